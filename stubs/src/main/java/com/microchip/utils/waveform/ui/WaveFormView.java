/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: the
 * component that draws a WaveFormModel, one row per wave with its name on the left, the rulers as
 * dashed lines and the measurements as coloured bands labelled with their length.
 */
package com.microchip.utils.waveform.ui;

import com.microchip.utils.waveform.WaveForm;
import com.microchip.utils.waveform.WaveFormAbsolute;
import com.microchip.utils.waveform.WaveFormModel;
import com.microchip.utils.waveform.WaveFormRelative;
import com.microchip.utils.waveform.period.WaveFormMargin;
import com.microchip.utils.waveform.period.WaveFormPeriod;
import com.microchip.utils.waveform.utils.WaveFormMeasurement;
import com.microchip.utils.waveform.utils.WaveFormRuler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.util.List;

import javax.swing.JComponent;

public class WaveFormView extends JComponent {

    private static final int ROW_HEIGHT = 56;
    private static final int LEVEL_GAP = 12;
    private static final int BORDER = 10;

    private final WaveFormModel model;

    public WaveFormView() {
        this(new WaveFormModel());
    }

    protected WaveFormView(WaveFormModel model) {
        this.model = model;
        setOpaque(true);
        setBackground(Color.white);
    }

    public WaveFormModel getModel() {
        return model;
    }

    /** Lays the model out anew after its values changed, and redraws. */
    public void rebuild() {
        model.layout();
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(400, 2 * BORDER + ROW_HEIGHT * Math.max(1, model.getWaveForms().size()));
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());

        List<WaveForm> waves = model.getWaveForms();
        FontMetrics fm = g.getFontMetrics();
        int labelWidth = 0;
        for (WaveForm wave : waves) {
            labelWidth = Math.max(labelWidth, fm.stringWidth(wave.getPrettyName()));
        }
        int left = BORDER + labelWidth + BORDER;
        int total = model.getTotalWidth();
        double scale = (getWidth() - left - BORDER) / (double) Math.max(1, total);
        int rowHeight = Math.max(3 * LEVEL_GAP, Math.min(ROW_HEIGHT, (getHeight() - 2 * BORDER) / Math.max(1, waves.size())));

        // measurements behind the waves
        for (WaveFormMeasurement mes : model.getMeasurements()) {
            int row = rowOf(mes.getWaveId());
            if (row < 0) {
                continue;
            }
            int from = model.getRulerPosition(mes.getStartRuler());
            int to = model.getRulerPosition(mes.getEndRuler());
            int x1 = left + (int) Math.round(Math.min(from, to) * scale);
            int x2 = left + (int) Math.round(Math.max(from, to) * scale);
            int y = BORDER + row * rowHeight;
            g.setColor(mes.getColor());
            g.fillRect(x1, y + 2, Math.max(1, x2 - x1), rowHeight - 4);
            String text = Integer.toString(Math.abs(to - from));
            g.setColor(Color.black);
            g.drawString(text, (x1 + x2 - fm.stringWidth(text)) / 2, y + (rowHeight + fm.getAscent()) / 2 - 2);
        }

        // rulers across all rows
        Stroke plain = g.getStroke();
        g.setColor(Color.gray);
        g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] {4, 4}, 0));
        for (WaveFormRuler ruler : model.getRulers()) {
            int x = left + (int) Math.round(model.getPosition(ruler.getReference()) * scale);
            g.drawLine(x, BORDER, x, BORDER + waves.size() * rowHeight);
        }

        // the waves and their names
        g.setStroke(new BasicStroke(2));
        int end = model.getRightAnchor();
        for (int row = 0; row < waves.size(); row++) {
            WaveForm wave = waves.get(row);
            int top = BORDER + row * rowHeight;
            int high = top + LEVEL_GAP;
            int low = top + rowHeight - LEVEL_GAP;
            g.setColor(Color.black);
            g.drawString(wave.getPrettyName(), BORDER, top + (rowHeight + fm.getAscent()) / 2);
            boolean level = wave.isStartPositive();
            int x = 0;
            if (wave instanceof WaveFormAbsolute) {
                WaveFormAbsolute clock = (WaveFormAbsolute) wave;
                while (x < end) {
                    int width = Math.max(1, level ? clock.getPositiveWidth() : clock.getNegativeWidth());
                    int next = Math.min(end, x + width);
                    int y = level ? high : low;
                    g.drawLine(left + (int) Math.round(x * scale), y, left + (int) Math.round(next * scale), y);
                    if (next < end) {
                        int xs = left + (int) Math.round(next * scale);
                        g.drawLine(xs, high, xs, low);
                    }
                    level = !level;
                    x = next;
                }
            } else {
                for (WaveFormPeriod period : ((WaveFormRelative) wave).getPeriods()) {
                    int start = model.getStart(period);
                    if (period instanceof WaveFormMargin) {
                        continue;
                    }
                    if (period.isTransition()) {
                        int xs = left + (int) Math.round(start * scale);
                        g.drawLine(xs, high, xs, low);
                        level = !level;
                    }
                    int width = period.getWidth(model);
                    int y = level ? high : low;
                    g.drawLine(left + (int) Math.round(start * scale), y, left + (int) Math.round((start + width) * scale), y);
                }
            }
        }
        g.setStroke(plain);
        g.dispose();
    }

    private int rowOf(String waveId) {
        List<WaveForm> waves = model.getWaveForms();
        for (int i = 0; i < waves.size(); i++) {
            if (waves.get(i).getId().equals(waveId)) {
                return i;
            }
        }
        return -1;
    }
}
