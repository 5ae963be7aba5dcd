/*
 * Paints the label column for the V-sync waveform as three stacked strips, light gray, white and
 * light gray, each VSyncWavePanel.ROW_HEIGHT_MAX tall, titled V-SYNC, H-SYNC and Data Enable, so
 * their height follows that panel's row height.
 */
package com.microchip.mhc.displaymanager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;

import javax.swing.JPanel;

public class VSyncLabelPanel extends JPanel {

    /**
     * Every strip is shifted down by these 2 pixels, but the labels are not, since drawLabel
     * receives unshifted y values.
     */
    private final int yOffset = 2;

    @Override
    public void paint(Graphics g_in) {
        Graphics2D g = (Graphics2D) g_in;

        // clear entire panel
        g.setColor(SystemColor.control);
        // This clear starts at yOffset, so the top 2 pixels are never painted here.
        g.fillRect(0, yOffset, getSize().width, getSize().height);

        // paint the three row strips

        g.setColor(Color.lightGray);
        g.fillRect(0, yOffset, getSize().width, VSyncWavePanel.ROW_HEIGHT_MAX);

        g.setColor(Color.white);
        g.fillRect(0, yOffset + VSyncWavePanel.ROW_HEIGHT_MAX, getSize().width, VSyncWavePanel.ROW_HEIGHT_MAX);

        g.setColor(Color.lightGray);
        g.fillRect(0, yOffset + VSyncWavePanel.ROW_HEIGHT_MAX * 2, getSize().width, VSyncWavePanel.ROW_HEIGHT_MAX);

        WaveformWindow.drawLabel(g, 10, 0, VSyncWavePanel.ROW_HEIGHT_MAX, "V-SYNC");
        WaveformWindow.drawLabel(g, 10, VSyncWavePanel.ROW_HEIGHT_MAX, VSyncWavePanel.ROW_HEIGHT_MAX, "H-SYNC");
        WaveformWindow.drawLabel(g, 10, VSyncWavePanel.ROW_HEIGHT_MAX * 2, VSyncWavePanel.ROW_HEIGHT_MAX, "Data Enable");
    }
}
