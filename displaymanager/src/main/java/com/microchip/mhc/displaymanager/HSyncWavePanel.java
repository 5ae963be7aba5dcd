package com.microchip.mhc.displaymanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;

import javax.swing.JViewport;

/**
 * Draws one or more horizontal sync periods as three stacked rows: H-SYNC on top, the pixel clock
 * in the middle and Data Enable at the bottom, each ROW_HEIGHT_MAX pixels tall.
 */
public class HSyncWavePanel extends JViewport {

     // these metrics are based on the number of pixels for pixel clock pulses
     static int CLOCK_PULSE_COUNT = 382;
     static int CLOCK_PULSE_WIDTH = 4;
     static int CLOCK_PULSE_HALF_WIDTH = 2;
     static int HSYNC_ROW_HEIGHT_MIN = 0;
     static int ROW_HEIGHT_MAX = 62;
     static int START_OFFSET = 5;
     static int Y_MARGIN = 15;
     static int HIGH_LOW_LINE_LENGTH = 32;
     /**
      * Margin pulses pad the drawing so that the edges of the waveform are visible on both sides
      * of the porches and the strobe.
      */
     static int MARGIN_PULSES = 10;     // number of pulses to show left and right of this waveform
     // these fields define the metrics for drawing a wave for the current period
     int clockPulseWidth;               // pixel width of a full pixel clock cycle
     int clockPulseHalfWidth;           // pixel width of a half pixel clock cycle
     int pulseWidthPulses;              // Number of pixel clock pulses the strobe pulse is
     int backPorchPulses;               // Number of pixel clock pulses the back porch is
     /**
      * The comment above is accurate: totalPulses already includes both margins, so
      * totalPeriodPulses adds a third margin on top of it.
      */
     int totalPulses;                   // front porch + strobe + back porch + 2 * MARGIN_PULSES
     int frontPorchPulses;              // Number of pixel clock pulses the front porch is
     int totalPeriodPulses;             // MARGIN_PULSES + totalPulses

     /**
      * Metrics are zero until recalcuateMetrics runs, so painting before that call draws nothing
      * of useful width.
      */
     public HSyncWavePanel() {
          super();
     }

     // calculate metrics for drawing waveform at current zoom level
     void recalcuateMetrics() {
          // Must be called again whenever the zoom factor, the porch or pulse widths or the period
          // count change, because paint reads only the cached fields.
          int x = 0;
          int zoomFactor = DisplayManager.getZoomFactor();
          clockPulseWidth = CLOCK_PULSE_WIDTH * zoomFactor;
          clockPulseHalfWidth = CLOCK_PULSE_HALF_WIDTH * zoomFactor;
          pulseWidthPulses   = DisplayManager.getHorizontalPulseWidth();
          backPorchPulses    = DisplayManager.getHorizontalBackPorch();
          frontPorchPulses   = DisplayManager.getHorizontalFrontPorch();
          // For example, with front porch 2, pulse 41, back porch 2 and MARGIN_PULSES 10,
          // totalPulses is 2 + 41 + 2 + 20 = 65 and totalPeriodPulses is 75.
          totalPulses = frontPorchPulses + pulseWidthPulses + backPorchPulses + MARGIN_PULSES * 2;
          totalPeriodPulses = MARGIN_PULSES +  totalPulses;
          // The width reserves LABEL_COLUMN_WIDTH plus every period at the current zoom, each
          // followed by the gray separator that paint draws; at zoom 1 with 75 pulses of 4 pixels
          // each, one period is 300 pixels plus the 50-pixel separator.
          x = WaveformWindow.LABEL_COLUMN_WIDTH + (totalPeriodPulses * clockPulseWidth + WaveformWindow.GRAY_AREA_WIDTH) * DisplayManager.getPeriodCount() ;
          // The height always covers all three rows, whatever the content.
          setMinimumSize(new Dimension(x, ROW_HEIGHT_MAX * 3));
          setPreferredSize(new Dimension(x, ROW_HEIGHT_MAX * 3));
          invalidate();
          repaint();
     }

	/**
	 * The y argument is ignored; the gray band always spans all three rows starting at the top.
	 */
	private void drawGrayArea(Graphics2D g, int x, int y){
          // draw gray area shows the gap between H-sync periods
          g.setColor(SystemColor.control);
          g.fillRect(x,0, WaveformWindow.GRAY_AREA_WIDTH, ROW_HEIGHT_MAX * 3);
          // Each indicator is placed on the idle level of its row, so it follows the polarity of
          // that signal.
          WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, DisplayManager.getHSyncPolarity() ? Y_MARGIN : Y_MARGIN + HIGH_LOW_LINE_LENGTH);
          WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, ROW_HEIGHT_MAX + Y_MARGIN);
          if (DisplayManager.getUseDataEnable()){
               WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, DisplayManager.getDataEnablePolarity() ? (2 * ROW_HEIGHT_MAX) + Y_MARGIN + HIGH_LOW_LINE_LENGTH : (2 * ROW_HEIGHT_MAX) + Y_MARGIN);
          } else {
               // With Data Enable unused, the line sits at mid-row, which matches the flat line
               // drawn by the Data Enable wave methods.
               WaveformWindow.drawRedundantIndicator(g, x, x + WaveformWindow.GRAY_AREA_WIDTH, (2 * ROW_HEIGHT_MAX) + Y_MARGIN + (HIGH_LOW_LINE_LENGTH / 2));
          }
     }

	private void drawHSyncWave(Graphics2D g, int x){
          // draw the front porch, strobe, and back porch for this HSYNC period
          int y1 = 0;
          int y2 = 0;
          int x1 = 0;
          int x2 = 0;

          g.setColor(java.awt.Color.black);

          x1 = x;
          x2 = 0;

          // The polarity flag picks which of the two rows levels is idle (y1) and which is active
          // (y2).
          y1 = DisplayManager.getHSyncPolarity() ? Y_MARGIN : Y_MARGIN + HIGH_LOW_LINE_LENGTH;
          y2 = DisplayManager.getHSyncPolarity() ? y1 + HIGH_LOW_LINE_LENGTH : Y_MARGIN;


          // In the Aggressive strategy the front porch is drawn after the strobe instead of before
          // it, so the strobe starts right after the left margin.
          if (DisplayManager.getRefreshStrategy().equals("Aggressive")){
               x2 = x1 + clockPulseWidth *  (MARGIN_PULSES);
          } else {
               x2 = x1 + clockPulseWidth *  (frontPorchPulses + MARGIN_PULSES);
          }

          //front gray area of h-sync waveform
          g.drawLine(x1, y1, x2, y1);
          g.drawLine(x2, y1, x2, y2);

          x1 = x2;
          x2 = x1 + pulseWidthPulses * clockPulseWidth;

          // line indicating strobe head of hsync signal
          // strobe area of h-sync pulse
          g.drawLine(x1, y2, x2, y2);
          g.setColor(java.awt.Color.blue);
          // The blue bar marks the strobe width at mid-row height.
          g.drawRect(x1, ROW_HEIGHT_MAX / 2, x2 - x1, 1);

          g.setColor(java.awt.Color.black);
          //back gray area of h-sync waveform
          x1 = x2;
          g.drawLine(x1, y1, x1, y2);
          // The idle line runs to the same period end that paint advances by, so consecutive
          // periods join at the gray area.
          x2 = x + (MARGIN_PULSES + totalPulses) * clockPulseWidth;
          g.drawLine(x1, y1, x2, y1);

     }

	/**
	 * Each pulse is drawn as a rising edge, a half-width segment on the y2 level, a falling edge
	 * and a half-width segment on y1; a pulses value of zero or less draws nothing.
	 */
	private void drawPixelClock(Graphics2D g, int x, int pulses){
          int y1 = 0;
          int y2 = 0;
          int x1 = 0;
          int x2 = 0;
          y1 = ROW_HEIGHT_MAX + Y_MARGIN;
          y2 = y1 + HIGH_LOW_LINE_LENGTH;
          x1 = x;
          g.setColor(java.awt.Color.black);

          // draw full pulses of clock
          int i = 0;
          for (i = 0; i < pulses; i++){
               g.drawLine(x1, y1, x1, y2);
               x2 = x1 +  clockPulseHalfWidth;
               g.drawLine(x1, y2, x2, y2);
               g.drawLine(x2, y2, x2, y1);
               x1 = x2;
               x2 = x1  +  clockPulseHalfWidth;
               g.drawLine(x1, y1, x2, y1);
               x1 = x2;
          }
	}

	/**
	 * The x argument must already be offset to the start of the active region: past the left
	 * margin in Aggressive mode, and also past the front porch otherwise.
	 */
	private void drawBackDataEnableWave(Graphics2D g, int x){
          // draw back porch and close off unused area for data enable
          int y1 = 0;
          int y2 = 0;
          int x1 = 0;
          int x2 = 0;
          int yStart = ROW_HEIGHT_MAX * 2;
          g.setColor(java.awt.Color.black);
          x1 = x;
          y1 = DisplayManager.getDataEnablePolarity() ?  yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
          y2 = DisplayManager.getDataEnablePolarity() ?  yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;

          // When Data Enable is unused, the whole row collapses to a flat line at mid-row.
          if (!DisplayManager.getUseDataEnable()){
               y1 = yStart + Y_MARGIN + (HIGH_LOW_LINE_LENGTH/2);
               y2 = y1;
          }

          // active part of data enable, then back porch
          if (DisplayManager.getRefreshStrategy().equals("Aggressive")){
               // In Aggressive mode the active span also covers the front porch, which is drawn
               // after the strobe.
               x2 = x1 + clockPulseWidth * ( pulseWidthPulses + frontPorchPulses);
          } else {
               x2 = x1 + clockPulseWidth * ( pulseWidthPulses);
          }
          g.drawLine(x1, y2, x2, y2);
          x1 = x2;
          x2 = x1 + clockPulseWidth * backPorchPulses;
          g.drawLine(x1, y2, x2, y2);
          g.drawLine(x2, y1, x2, y2);
          g.setColor(java.awt.Color.green);
          // The green bar marks the back porch width at mid-row height.
          g.drawRect(x1, yStart + ROW_HEIGHT_MAX / 2, backPorchPulses * clockPulseWidth, 1);
          g.setColor(java.awt.Color.black);
          x1 = x2;
          // The tail covers both margins, which makes up for the left margin already skipped by
          // the offset x.
          x2 = x1 + 2 * MARGIN_PULSES * clockPulseWidth;
          g.drawLine(x1, y1, x2, y1);
	}

	private void drawFrontDataEnableWave(Graphics2D g, int x){
          // draw front porch and close off used area for data enable
          int y1 = 0;
          int y2 = 0;
          int x1 = 0;
          int x2 = 0;
          int yStart = ROW_HEIGHT_MAX * 2;
          g.setColor(java.awt.Color.black);
          x1 = x;
          y1 = DisplayManager.getDataEnablePolarity() ?  yStart + Y_MARGIN + HIGH_LOW_LINE_LENGTH : yStart + Y_MARGIN;
          y2 = DisplayManager.getDataEnablePolarity() ?  yStart + Y_MARGIN : y1 + HIGH_LOW_LINE_LENGTH;

          if (!DisplayManager.getUseDataEnable()){
               y1 = yStart + Y_MARGIN + (HIGH_LOW_LINE_LENGTH/2);
               y2 = y1;
          }

          // line indicating strobe head of data enable signal
          x2 = x1 +  clockPulseWidth *  (MARGIN_PULSES);
          g.drawLine(x1, y1, x2, y1);
          g.drawLine(x2, y1, x2, y2);

          // if data enable uses full horizontal period, draw line indicating the front porch width
          if (DisplayManager.getRefreshStrategy().equals("Aggressive")){
               x1 = x2 + pulseWidthPulses * clockPulseWidth;
               x2 =  x1 + frontPorchPulses * clockPulseWidth;

               g.setColor(java.awt.Color.red);
               g.drawRect(x1, yStart + ROW_HEIGHT_MAX / 2, x2 - x1, 1);
               g.setColor(java.awt.Color.black);
          } else {
               x1 = x2;
               x2 = x1 +   frontPorchPulses * clockPulseWidth;
               g.drawLine(x1, y2, x2, y2);
               g.setColor(java.awt.Color.red);
               g.drawRect(x1, yStart + ROW_HEIGHT_MAX / 2, x2 - x1, 1);
               g.setColor(java.awt.Color.black);
          }
	}

     /**
      * Rows and the background are repainted in full on each call, so the waveform is never drawn
      * over stale content.
      */
     public void paint(Graphics g_in){

          Graphics2D g = (Graphics2D) g_in;
          int x = 0;
          int y = 0;

          // clear entire panel 
          g.setColor(SystemColor.control);
          g.fillRect(0,0, getSize().width, getSize().height);

          // paint the three row strips

          g.setColor(Color.lightGray);
          g.fillRect(0,0, getSize().width, ROW_HEIGHT_MAX);

          g.setColor(Color.white);
          g.fillRect(0,ROW_HEIGHT_MAX, getSize().width, ROW_HEIGHT_MAX);

          g.setColor(Color.lightGray);
          g.fillRect(0,ROW_HEIGHT_MAX * 2, getSize().width, ROW_HEIGHT_MAX);

          x = 0;
          y =0;
          // draw separator line at the left edge
          g.setColor(Color.darkGray);
          // x - 1 is -1, so this line lands just outside the clip area on the left.
          g.drawLine(x - 1, y, x - 1, getSize().height);


          // draw a rectangular wave for each HSYNC period
          for (int i = 0; i < DisplayManager.getPeriodCount(); i++){
               
               // do not generate mode, for ILI9488 and generic all fields are not shown 
               if ((DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_GENERIC) && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.DO_NOT_GENERATE)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_SPI_4)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_16)
                    && (DisplayManager.getGenerateMode() != DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_8)){
          	   
     	       // draw the front porch, strobe, and back porch for this HSYNC period

     	       // draw H_Sync signal
     	       drawHSyncWave(g, x);

     	       // draw pixel clock
     	       drawPixelClock(g, x, MARGIN_PULSES + totalPulses );        

     	       // draw front and back porch areas of data enable 
     	       drawFrontDataEnableWave(g, x);		
     	       if (DisplayManager.getRefreshStrategy().equals("Aggressive")){
     	            // The dashed indicators mark the boundaries of the porch and strobe, counted
     	            // in pulses from the given x.
     	            drawBackDataEnableWave(g, x + clockPulseWidth * MARGIN_PULSES);	  
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * MARGIN_PULSES, ROW_HEIGHT_MAX * 3, (pulseWidthPulses + frontPorchPulses), clockPulseWidth);      
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * MARGIN_PULSES, ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);       
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * MARGIN_PULSES, ROW_HEIGHT_MAX * 3, (pulseWidthPulses), clockPulseWidth);
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * MARGIN_PULSES, ROW_HEIGHT_MAX * 3, (pulseWidthPulses + backPorchPulses +  frontPorchPulses), clockPulseWidth);
     	       } else {
     	            drawBackDataEnableWave(g, x + clockPulseWidth * (MARGIN_PULSES + frontPorchPulses));
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * MARGIN_PULSES, ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);       
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * (MARGIN_PULSES + frontPorchPulses), ROW_HEIGHT_MAX * 3, 0, clockPulseWidth);       
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * (MARGIN_PULSES + frontPorchPulses), ROW_HEIGHT_MAX * 3, (pulseWidthPulses), clockPulseWidth);
     	            WaveformWindow.drawDashedIndicator(g, x + clockPulseWidth * (MARGIN_PULSES + frontPorchPulses), ROW_HEIGHT_MAX * 3, (pulseWidthPulses + backPorchPulses), clockPulseWidth);
     	       }

     	       // advance to next x location for next period
     	       x += (MARGIN_PULSES + totalPulses) * clockPulseWidth;

     	       drawGrayArea(g,x,0);
     	       x += WaveformWindow.GRAY_AREA_WIDTH;
               }
          }
     }
}
