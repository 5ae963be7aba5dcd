package com.microchip.mhc.displaymanager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;

import javax.swing.JPanel;

/**
 * Label column of the H-SYNC tab: one strip per row of HSyncWavePanel (H-SYNC, pixel clock, Data
 * Enable), each HSyncWavePanel.ROW_HEIGHT_MAX pixels tall.
 */
public class HSyncLabelPanel extends JPanel {

    private final int yOffset = 2;

    @Override
    public void paint(Graphics g_in) {
        Graphics2D g = (Graphics2D) g_in;

        // clear entire panel
        g.setColor(SystemColor.control);
        g.fillRect(0, yOffset, getSize().width, getSize().height);

        // paint the three row strips

        g.setColor(Color.lightGray);
        // The gray, white, gray order matches the row strips painted by HSyncWavePanel.paint, so
        // each label sits beside its own wave.
        g.fillRect(0, yOffset, getSize().width, HSyncWavePanel.ROW_HEIGHT_MAX);

        g.setColor(Color.white);
        g.fillRect(0, yOffset + HSyncWavePanel.ROW_HEIGHT_MAX, getSize().width, HSyncWavePanel.ROW_HEIGHT_MAX);

        g.setColor(Color.lightGray);
        g.fillRect(0, yOffset + HSyncWavePanel.ROW_HEIGHT_MAX * 2, getSize().width, HSyncWavePanel.ROW_HEIGHT_MAX);

        // Rows are spaced by HSyncWavePanel.ROW_HEIGHT_MAX, so changing that constant moves these
        // labels along with the wave rows.
        WaveformWindow.drawLabel(g, 10, 0, HSyncWavePanel.ROW_HEIGHT_MAX, "H-SYNC");
        WaveformWindow.drawLabel(g, 10, HSyncWavePanel.ROW_HEIGHT_MAX, HSyncWavePanel.ROW_HEIGHT_MAX, "Pixel Clock");
        WaveformWindow.drawLabel(g, 10, HSyncWavePanel.ROW_HEIGHT_MAX * 2, HSyncWavePanel.ROW_HEIGHT_MAX, "Data Enable");
    }
}
