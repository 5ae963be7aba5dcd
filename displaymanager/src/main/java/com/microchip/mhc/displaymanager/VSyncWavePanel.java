/*
 * Draws a timing diagram of the vertical sync period in three stacked rows (VSync, then HSync,
 * then Data Enable), repeated once per period with a gray column between repetitions.
 * recalcuateMetrics reads the zoom, porch and pulse-width values from DisplayManager into pixel
 * and clock-count fields and sizes the component. paint reads those fields together with the live
 * polarity, refresh-strategy and generate-mode settings. Each period is MARGIN_PULSES +
 * totalPulses clocks wide. Every draw helper takes a start x and builds its segments from clock
 * counts times clockPulseWidth. The "Aggressive" refresh strategy moves the VSync pulse and the
 * porch markers relative to the front porch.
 */
package com.microchip.mhc.displaymanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;

import javax.swing.JViewport;

public class VSyncWavePanel extends JViewport {

    /**
     * Pixel layout at zoom 1: a clock is CLOCK_PULSE_WIDTH wide before zooming and each of the
     * three rows is ROW_HEIGHT_MAX tall. A signal's two levels sit Y_MARGIN and Y_MARGIN +
     * HIGH_LOW_LINE_LENGTH below its row top, which is 15 and 47 in the first row. MARGIN_PULSES
     * counts clocks, not pixels.
     */
    static int CLOCK_PULSE_WIDTH = 12;
    static int CLOCK_PULSE_HALF_WIDTH = CLOCK_PULSE_WIDTH / 2;
    static int HSYNC_ROW_HEIGHT_MIN = 0;
    static int ROW_HEIGHT_MAX = 62;
    static int START_OFFSET = 5;
    static int Y_MARGIN = 15;
    static int HIGH_LOW_LINE_LENGTH = 32;
    static int MARGIN_PULSES = 10;
    static int HSYNC_MARGIN = 2;

    /**
     * Zoomed pixel widths written by recalcuateMetrics. paint reads them without recomputing, so
     * they stay zero until recalcuateMetrics has run and go stale after a zoom change until it
     * runs again.
     */
    int clockPulseWidth, clockPulsePlateau, clockPulseMargin, clockDataMargin, clockDataPlateau;
    /**
     * Clock counts: the three porch and pulse values read from DisplayManager, with totalPulses
     * adding two MARGIN_PULSES to their sum. One drawn period spans MARGIN_PULSES + totalPulses
     * clocks.
     */
    int pulseWidthPulses, backPorchPulses, totalPulses, frontPorchPulses, totalPeriodPulses;

    /**
     * Must be called after any zoom, porch, pulse-width or period-count change, so that the fields
     * and the preferred size match what paint draws. invalidate lets the enclosing layout pick up
     * the new size.
     */
    void recalcuateMetrics() {

        int zoomFactor = DisplayManager.getZoomFactor();
        int totalWidth = 0;

        clockPulseWidth = CLOCK_PULSE_WIDTH * zoomFactor;
        clockPulseMargin = HSYNC_MARGIN * zoomFactor;
        // Each clock is split into a short HSync pulse of clockPulseMargin and a plateau filling
        // the rest; at zoom 1 that is 2 + 10 = 12 pixels.
        clockPulsePlateau = clockPulseWidth - clockPulseMargin;
        // Data Enable uses a margin 3 pixels wider and a plateau 3 pixels shorter, leaving 3
        // pixels at the end. Margin + plateau + 3 therefore always equals clockPulseWidth; at zoom
        // 1 that is 5 + 4 + 3.
        clockDataMargin = clockPulseMargin + 3;
        clockDataPlateau = clockPulseWidth - clockDataMargin - 3;

        pulseWidthPulses = DisplayManager.getVerticalPulseWidth();
        backPorchPulses = DisplayManager.getVerticalBackPorch();
        frontPorchPulses = DisplayManager.getVerticalFrontPorch();

        totalPulses = frontPorchPulses + pulseWidthPulses + backPorchPulses + MARGIN_PULSES * 2;
        totalPeriodPulses = MARGIN_PULSES + totalPulses + MARGIN_PULSES;

        // The width covers period count periods as paint draws them, MARGIN_PULSES + totalPulses
        // clocks each followed by a gray separator, plus LABEL_COLUMN_WIDTH to spare. For example,
        // at zoom 1 with front porch 2, pulse width 3 and back porch 5, totalPulses is 30, so each
        // period adds 40 * 12 = 480 pixels plus the 50-pixel separator.
        totalWidth = WaveformWindow.LABEL_COLUMN_WIDTH + ((MARGIN_PULSES + totalPulses) * clockPulseWidth + WaveformWindow.GRAY_AREA_WIDTH) * DisplayManager.getPeriodCount();

        // The height fits exactly the three rows, 3 * 62 = 186 pixels.
        setMinimumSize(new Dimension(totalWidth, ROW_HEIGHT_MAX * 3));
        setPreferredSize(new Dimension(totalWidth, ROW_HEIGHT_MAX * 3));
        invalidate();
        repaint();
    }

    /**
     * Fills a GRAY_AREA_WIDTH column over all three rows starting at x and marks one level in each
     * row, chosen by that signal's polarity.
     */
    private void drawGrayArea(Graphics2D g, int x, int y) {
        g.setColor(SystemColor.control);
        g.fillRect(x, 0, WaveformWindow.GRAY_AREA_WIDTH, ROW_HEIGHT_MAX * 3);

        // For VSync and HSync the marked level equals y1 in their draw helpers, the level those
        // waves rest at between pulses. For Data Enable it equals y2 in the Data Enable helpers.
        WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, 
                DisplayManager.getVSyncPolarity() ? Y_MARGIN : Y_MARGIN + HIGH_LOW_LINE_LENGTH);

        WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, 
                DisplayManager.getHSyncPolarity() ? 
                    ROW_HEIGHT_MAX + Y_MARGIN : ROW_HEIGHT_MAX + Y_MARGIN + HIGH_LOW_LINE_LENGTH);
        
        if (DisplayManager.getUseDataEnable()) {
            WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, 
                DisplayManager.getDataEnablePolarity() ? 
                   ROW_HEIGHT_MAX * 2 + Y_MARGIN : ROW_HEIGHT_MAX * 2 + Y_MARGIN + HIGH_LOW_LINE_LENGTH);
        }
        else {
            // With Data Enable off, the mark goes to the row's middle, the same flat level the
            // Data Enable helpers draw in that case.
            WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, 
                ROW_HEIGHT_MAX * 2 + Y_MARGIN + HIGH_LOW_LINE_LENGTH / 2);
        }
    }

    /**
     * Draws one period's VSync trace: the resting level y1, a step to y2 for pulseWidthPulses
     * clocks, then back to y1 until the period ends. Polarity true puts the resting level at the
     * top (y 15) and the pulse at the bottom (y 47); false swaps them.
     */
    private void drawVSyncWave(Graphics2D g, int startX) {
        // Draw the VSync signal wave up to the start of the pulse
        g.setColor(Color.black);
        int x1 = startX, x2 = 0;

        int y1 = DisplayManager.getVSyncPolarity() ? Y_MARGIN : Y_MARGIN + HIGH_LOW_LINE_LENGTH;
        int y2 = DisplayManager.getVSyncPolarity() ? y1 + HIGH_LOW_LINE_LENGTH : Y_MARGIN;

        // Aggressive starts the pulse right after the leading margin; otherwise the front porch is
        // crossed first. For example, at zoom 1 with front porch 2 the step falls at startX + 120
        // or startX + 144.
        if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
            x2 = x1 + clockPulseWidth * MARGIN_PULSES;
        } else {
            x2 = x1 + clockPulseWidth * (frontPorchPulses + MARGIN_PULSES);
        }
        g.drawLine(x1, y1, x2, y1);
        g.drawLine(x2, y1, x2, y2);
        
        // Draw the plateau
        x1 = x2;
        x2 = x1 + pulseWidthPulses * clockPulseWidth;
        g.drawLine(x1, y2, x2, y2);

        g.setColor(Color.cyan);
        // A 1-pixel cyan bar at the row middle (y 31) spans the pulse.
        g.drawRect(x1, ROW_HEIGHT_MAX / 2, x2 - x1, 1);
        g.setColor(Color.black);

        // Finally draw a line back to the low level
        x1 = x2;
        g.drawLine(x1, y1, x1, y2);
        
        // Ends at the same x that paint advances by, so consecutive periods meet at the gray
        // column.
        x2 = startX + (MARGIN_PULSES + totalPulses) * clockPulseWidth;
        g.drawLine(x1, y1, x2, y1);
    }

    
    /**
     * Each loop pass draws one clock: an edge, the short clockPulseMargin stretch at y2, another
     * edge, then the clockPulsePlateau stretch at y1. Together these advance x by exactly
     * clockPulseWidth. A pulses value of zero draws nothing.
     */
    private void drawHSyncPulses(Graphics2D g, int startX, int pulses) {
        // Draw the HSync signal wave which consists of a series of pulses
        int yStart = ROW_HEIGHT_MAX;
        int x1 = startX, x2 = x1;
        int y1 = DisplayManager.getHSyncPolarity() ? 
                yStart + Y_MARGIN : yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH;
        int y2 = DisplayManager.getHSyncPolarity() ? 
                y1 + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;

        g.setColor(Color.black);
        for (int i = 0; i < pulses; i++) {
            g.drawLine(x1, y1, x1, y2);
            x2 = x1 + clockPulseMargin;
            g.drawLine(x1, y2, x2, y2);
            x1 = x2;
            g.drawLine(x1, y1, x1, y2);
            x2 = x1 + clockPulsePlateau;
            g.drawLine(x1, y1, x2, y1);
            x1 = x2;
        }
    }
    
    /**
     * Works like drawHSyncPulses but with the Data Enable levels flipped: polarity true puts y1 at
     * the bottom of the third row (y 171) and y2 at the top (y 139). Each pass draws
     * clockDataMargin at y2, clockDataPlateau at y1 and the 3-pixel remainder at y2, again
     * totalling clockPulseWidth.
     */
    private void drawDataEnableWave(Graphics2D g, int startX, int pulses) {
        // Draw the DataEnable signal wave which consists of a series of pulses
        int yStart = ROW_HEIGHT_MAX * 2;
        int x1 = startX;
        int x2 = x1 + clockDataMargin;
        int y1 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
        int y2 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;
        
        // With Data Enable off both levels collapse to the row's middle (y 155), so the edges have
        // zero length and a flat line results. The same override appears in the three helpers
        // below.
        if (!DisplayManager.getUseDataEnable()) {
            y1 = yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH / 2;
            y2 = y1;
        }
        g.setColor(Color.black);
        for (int i = 0; i < pulses; i++) {
            g.drawLine(x1, y2, x2, y2);
            x1 = x2;
            g.drawLine(x1, y1, x1, y2);
            x2 = x1 + clockDataPlateau;
            g.drawLine(x1, y1, x2, y1);
            x1 = x2;
            g.drawLine(x1, y1, x1, y2);
            x2 = x1 + clockPulseWidth - clockDataMargin - clockDataPlateau;
            g.drawLine(x1, y2, x2, y2);
            x1 = x2;
            // Sets up the next pass's first stretch, since x2 was last used for the remainder.
            x2 = x1 + clockDataMargin;
        }
    }
    
    /**
     * Draws only the y2 level of the Data Enable row, with no edges. paint uses it to cover the
     * front porch clocks after the leading pulses.
     */
    private void drawBackMarginLine(Graphics2D g, int startX, int endX) {
        // Draw the inactive Data Enable level
        // between startX and endX
        int yStart = ROW_HEIGHT_MAX * 2;
        g.setColor(Color.black);
        int x1 = startX;
        int x2 = endX;
        int y1 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
        int y2 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;
        
        if (!DisplayManager.getUseDataEnable()) {
            y1 = yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH / 2;
            y2 = y1;
        }
        g.drawLine(x1, y2, x2, y2);
    }

    private void drawBackPorchLine(Graphics2D g, int startX) {
        // Draw a line which represents the back porch
        int yStart = ROW_HEIGHT_MAX * 2;
        g.setColor(Color.black);
        int x1 = startX, x2;
        int y1 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
        int y2 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;
        
        if (!DisplayManager.getUseDataEnable()) {
            y1 = yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH / 2;
            y2 = y1;
        }
        
        // Aggressive draws exactly the back porch. Otherwise the line also covers the pulse width
        // before it, and x1 is moved past that part so the magenta marker (row middle, y 155)
        // spans only the backPorchPulses clocks.
        if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
            x2 = x1 + backPorchPulses * clockPulseWidth;
            g.drawLine(x1, y2, x2, y2);
        }
        else {
            x2 = x1 + (backPorchPulses + pulseWidthPulses) * clockPulseWidth;
            g.drawLine(x1, y2, x2, y2);
            x1 += pulseWidthPulses * clockPulseWidth;
        }
       
        g.setColor(Color.magenta);
        g.drawRect(x1, yStart + ROW_HEIGHT_MAX / 2, backPorchPulses * clockPulseWidth, 1);
        g.setColor(Color.black);
    }

    /**
     * Draws the front porch span with an orange marker at the row middle, then a further
     * frontPorchPulses clocks of the y2 level after it.
     */
    private void drawFrontPorchLines(Graphics2D g, int startX, int index) {
        // Draw a line which represents the front porch
        int yStart = ROW_HEIGHT_MAX * 2;
        g.setColor(Color.black);
        int x1 = startX, x2;
        int y1 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
        int y2 = DisplayManager.getDataEnablePolarity() ? 
                yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;
        
        if (!DisplayManager.getUseDataEnable()) {
            y1 = yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH / 2;
            y2 = y1;
        }
        
        // Aggressive draws a line of front porch plus pulse width and starts the marker
        // pulseWidthPulses clocks in, so the marker covers the last frontPorchPulses clocks.
        // Otherwise the marker covers the whole front porch line from startX.
        if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
            x2 = x1 + (frontPorchPulses + pulseWidthPulses) * clockPulseWidth;
            g.drawLine(x1, y2, x2, y2);
            x1 += pulseWidthPulses * clockPulseWidth;
        }
        else {
            x2 = x1 + frontPorchPulses * clockPulseWidth;
            g.drawLine(x1, y2, x2, y2);
        }
        
        g.setColor(Color.orange);
        g.drawRect(x1, yStart + ROW_HEIGHT_MAX / 2, x2 - x1, 1);
        g.setColor(Color.black);
        
        x1 = x2;
        x2 = x1 + frontPorchPulses * clockPulseWidth;
        g.drawLine(x1, y2, x2, y2);
    }

    @Override
    public void paint(Graphics graphics) {

        Graphics2D g = (Graphics2D) graphics;
        g.setColor(SystemColor.control);
        g.fillRect(0, 0, getSize().width, getSize().height);

        // First the background tinted rows to reflect VSync, HSync and Data Enable
        g.setColor(Color.lightGray);
        // Three bands of ROW_HEIGHT_MAX, one per signal, in the order the draw helpers use: VSync
        // at y 0, HSync at y 62, Data Enable at y 124.
        g.fillRect(0, 0, getSize().width, ROW_HEIGHT_MAX);
        g.setColor(Color.white);
        g.fillRect(0, ROW_HEIGHT_MAX, getSize().width, ROW_HEIGHT_MAX);
        g.setColor(Color.lightGray);
        g.fillRect(0, ROW_HEIGHT_MAX * 2, getSize().width, ROW_HEIGHT_MAX);

        // Now draw the waves
        int x = 0;

        // Draw the vertical line at the left edge
        g.setColor(Color.darkGray);
        g.drawLine(x - 1, 0, x - 1, getSize().height);

        for (int i = 0; i < DisplayManager.getPeriodCount(); i++) {
            // Periods are drawn only for generate modes outside these five. For those five modes
            // nothing is drawn and x stays at 0, leaving only the tinted rows.
            if ((DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_GENERIC)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.DO_NOT_GENERATE)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_SPI_4)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_16)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_8)) {
                // First, draw the VSync wave
                drawVSyncWave(g, x);
                // HSync runs for the whole period. Data Enable pulses fill the leading
                // MARGIN_PULSES clocks, a y2 line covers the front porch, and pulses resume after
                // front porch, pulse width and back porch. They run for totalPulses minus those
                // three, that is 2 * MARGIN_PULSES clocks, so the row ends at the same x as the
                // other two.
                drawHSyncPulses(g, x, MARGIN_PULSES + totalPulses);
                drawDataEnableWave(g, x, MARGIN_PULSES);
                drawBackMarginLine(g, x + MARGIN_PULSES * clockPulseWidth,
                        x + (MARGIN_PULSES + frontPorchPulses) * clockPulseWidth);
                drawDataEnableWave(g,
                        x + (MARGIN_PULSES + frontPorchPulses + pulseWidthPulses +
                        backPorchPulses) * clockPulseWidth,
                        totalPulses - backPorchPulses - frontPorchPulses - pulseWidthPulses);

                if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
                    drawFrontPorchLines(g, x + MARGIN_PULSES * clockPulseWidth, i);
                    drawBackPorchLine(g, x + (MARGIN_PULSES + frontPorchPulses + pulseWidthPulses) * clockPulseWidth);
                    // All four dashed indicators take the margin end as their base and differ only
                    // in the clock count passed with clockPulseWidth: pulse width + front porch,
                    // 0, pulse width, and all three summed.
                    WaveformWindow.drawDashedIndicator(g, x + MARGIN_PULSES * clockPulseWidth, ROW_HEIGHT_MAX * 3, pulseWidthPulses + frontPorchPulses, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + MARGIN_PULSES * clockPulseWidth, ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + MARGIN_PULSES * clockPulseWidth, ROW_HEIGHT_MAX * 3, pulseWidthPulses, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + MARGIN_PULSES * clockPulseWidth, ROW_HEIGHT_MAX * 3, pulseWidthPulses + backPorchPulses + frontPorchPulses, clockPulseWidth);
                } else {
                    drawFrontPorchLines(g, x + MARGIN_PULSES * clockPulseWidth, i);
                    drawBackPorchLine(g, x + (MARGIN_PULSES + frontPorchPulses) * clockPulseWidth);
                    // Here the first base is the margin end and the other three are the front
                    // porch end, with counts 0, 0, pulse width, and pulse width + back porch.
                    WaveformWindow.drawDashedIndicator(g, x + MARGIN_PULSES * clockPulseWidth, ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + (MARGIN_PULSES + frontPorchPulses) * clockPulseWidth, ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + (MARGIN_PULSES + frontPorchPulses) * clockPulseWidth, ROW_HEIGHT_MAX * 3, pulseWidthPulses, clockPulseWidth);
                    WaveformWindow.drawDashedIndicator(g, x + (MARGIN_PULSES + frontPorchPulses) * clockPulseWidth, ROW_HEIGHT_MAX * 3, pulseWidthPulses + backPorchPulses, clockPulseWidth);
                }

                // Advances by one period plus the gray column, matching the per-period term of
                // totalWidth in recalcuateMetrics. A gray area is drawn after every period,
                // including the last.
                x += (MARGIN_PULSES + totalPulses) * clockPulseWidth;
                drawGrayArea(g, x, 0);
                x += WaveformWindow.GRAY_AREA_WIDTH;
            }
        }
    }
}
