package com.microchip.mhc.displaymanager;

import com.microchip.mhc.window.CloseableWindow;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * View that shows the current display timing graphically.
 */
public final class WaveformWindow extends CloseableWindow {
    public static String Name = "waveformWindow";
    
    public static int MARKING_LINE_Y_OFFSET = 5;
    public static int WAVE_ROW_WIDTH = 1600; // pixels
    public static int WAVE_ROW_HEIGHT = 80; // pixels
    public static int WAVE_ROW_Y_OFFSET = 15; // pixels
    public static int WAVE_PULSE_HEIGHT = 50; // pixels
    public static int WAVE_CUTOFF_START = 800; // placement of the "..." for the waveform, pixels from origin
    public static int WAVE_CUTOFF_WIDTH = 20; // the width of the "..." for the waveform cutoff
    /**
     * Computed once at class load, so changing WAVE_CUTOFF_START later does not move this end
     * point.
     */
    public static int WAVE_CUTOFF_END = WAVE_CUTOFF_START + WAVE_CUTOFF_WIDTH; // end of the "..."
    public static int WAVE_START_X = 0; // pixels from origin where wave starts
    public static int PIXEL_CLOCK_HALF_WAVE_LENGTH_WIDTH = 3; // pixels
    public static final int HSYNC_DOWN_PULSE_WIDTH = 2; // pixels
    public static final int HSYNC_UP_PULSE_MULTIPLE = 6; // multiple of width of HSYNC_DOWN_PULSE_WIDTH
    // width of HSYNC wave pulses, in pixels
    public static int HSYNC_PULSE_WIDTH = (HSYNC_UP_PULSE_MULTIPLE * HSYNC_DOWN_PULSE_WIDTH) + HSYNC_DOWN_PULSE_WIDTH;
    // term used to describe the VSYNC wave period 
    public static int VSYNC_SPAN = 100; // units
    
    // these two variables command the width of the left label column and amount of HSYNC pulses 
    // to leave free either side of the current HSYNC metric.
    static int LABEL_COLUMN_WIDTH = 100; // pixels
    static int HSYNC_MARGIN_PULSES = 10;
    
    // the white-space before the origin of the paint where the HSYNC can be adjusted
    static int GRAY_AREA_WIDTH = 50; // pixels
    
    /** Reference points for the HSYNC metrics
     *  hsyncMinY - the graphical floor of the current HSYNC waveforms
     *  hsyncMaxy - the graphical ceiling of the current HSYNC waveforms
     *  hsyncStartWidth - pixels from origin where the HSYNC pulse is peeking out
     *  hsyncPulseWidth - pixels from the start of the cursor where the HSYNC pulse appears
     *  hsyncMiddleHighWidth - pixels that the high part of the middle of the HSYNC pulse appears
     *  hsyncMiddleLowWidth - pixels that the low part of the middle of the HSYNC pulse appears
     *  hsyncEndWidth - pixels before the end of the HSYNC pulse 
     */
    int hsyncMinY, hsyncMaxy, hsyncStartWidth, hsyncPulseWidth, hsyncMiddleHighWidth, hsyncMiddleLowWidth,
        hsyncEndWidth, vsyncHsyncPulseWidth;
                
    /**
     * One label shared by every drawLabel call and reassigned by each new window, so labels must
     * be drawn one at a time on the event thread.
     */
    static JLabel label; // used to draw the marking labels for the wave
    
    // Global waveforms used to draw the Display Timing tab.
    public static GeneralPath pixelClockWave = new GeneralPath();
    public static GeneralPath hsyncHsyncWave = new GeneralPath();
    public static GeneralPath hsyncDataEnableWave = new GeneralPath();
    public static GeneralPath vsyncWave = new GeneralPath();
    public static GeneralPath vsyncHsyncWave = new GeneralPath();
    public static GeneralPath vsyncDataEnableWave = new GeneralPath();    

    // wave and label panels
    private final HSyncWavePanel hsyncPanel;
    private final VSyncWavePanel vsyncPanel;
    private final HSyncLabelPanel hsyncLabelPanel;
    private final VSyncLabelPanel vsyncLabelPanel;
    
    private JPanel jPanelHSync;
    private JPanel jPanelHSyncLabel;
    private JPanel jPanelVSync;
    private JPanel jPanelVSyncLabel;
    private JScrollPane jScrollPaneHSync;
    private JScrollPane jScrollPaneVSync;
    private JTabbedPane jTabbedPane1;
    
    
    public WaveformWindow() {
        super(Name, "Display Timing");
       
        initComponents();
        
        hsyncPanel = new HSyncWavePanel();
        hsyncPanel.setPreferredSize(new Dimension(100, 100));
        
        vsyncPanel = new VSyncWavePanel();
        vsyncPanel.setPreferredSize(new Dimension(100, 100));
        
        // label panel creation
        hsyncLabelPanel = new HSyncLabelPanel();
        hsyncLabelPanel.setPreferredSize(new Dimension(100, 270));
        hsyncLabelPanel.setBackground(Color.lightGray);
        
        vsyncLabelPanel = new VSyncLabelPanel();
        vsyncLabelPanel.setPreferredSize(new Dimension(100, 270));
        vsyncLabelPanel.setBackground(Color.lightGray);
        
        // used to paint the marking labels
        label = new JLabel();
        label.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        label.setBackground(SystemColor.control);
        label.setOpaque(true);
        
        // Only the wave panels scroll; the label panels sit outside the viewport so the label
        // column stays fixed while scrolling.
        jScrollPaneHSync.setViewportView(hsyncPanel);
        jScrollPaneVSync.setViewportView(vsyncPanel);
        
        jPanelHSyncLabel.setLayout(new BorderLayout());
        jPanelHSyncLabel.add(hsyncLabelPanel, BorderLayout.CENTER);
        
        jPanelVSyncLabel.setLayout(new BorderLayout());
        jPanelVSyncLabel.add(vsyncLabelPanel, BorderLayout.CENTER);
        
        // Recomputes both panels' metrics on every resize, so the drawn waveforms follow the
        // window's new size.
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent e) {
                hsyncPanel.recalcuateMetrics();
                vsyncPanel.recalcuateMetrics();
            }
        });
    }
    
    /** Generates a simple rectangle for dimensions
     * 
     * @param font
     * @param text
     * @return a rectangle with dimensions of the font and text
     */
    public static Rectangle getStringRect(Font font, String text) {
        // The Canvas only supplies FontMetrics; it is never shown. Width is the advance of the
        // whole string and height is the font's line height.
        Canvas cv = new Canvas();
        FontMetrics fm = cv.getFontMetrics(font);
        return new Rectangle(fm.stringWidth(text), fm.getHeight());
    }
    
    /**
     * Draws a label onto a 2d graphics, into a centered area
     * @param g = the context to paint the buffer into
     * @param x = the X location to start the paint at
     * @param y = the Y location to start the paint at
     * @param height  the height of the region to center the text inside
     * @param text = the text label
     */
    static void drawLabel(Graphics2D g, int x, int y, int height, String text) {

        label.setText(text);
        label.revalidate();
        // Resizes the shared label to its preferred size for the new text, so the buffer below
        // matches the text exactly; revalidate alone only marks it for layout.
        label.setSize(label.getPreferredSize());   
              
        // The extra pixel row keeps the bottom edge of the one-pixel border inside the image,
        // since drawRect spans height - 1 rows.
        BufferedImage bImage = new BufferedImage(label.getSize().width, label.getSize().height + 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = bImage.createGraphics();

        label.paint(g2d);
        
        // Uses the graphics' default colour, so the border's colour depends on the image context
        // rather than the label.
        g2d.drawRect(0, 0, bImage.getWidth() - 1, bImage.getHeight() - 1);

        // adds the image to a buffer and center the text vertically
        g.drawImage(bImage, x, y + ((height /2) - bImage.getHeight() / 2), null);
    }
    
    /**
     * Draws a vertical dashed line for the HSYNC to indicate the placement of a pulse on the wave
     * @param g Graphics object to paint to
     * @param x
     * @param height
     * @param pulseIdx 
     * @param pulseWidth
     */
    static void drawDashedIndicator(Graphics2D g, int x, int height, int pulseIdx, int pulseWidth) {
        Stroke oldStroke = g.getStroke();
        // Equal 3-pixel dashes and gaps.
        float dash1[] = {3f};
                
        BasicStroke dashed 
          = new BasicStroke(1.0f, 
                            BasicStroke.CAP_BUTT, 
                            BasicStroke.JOIN_MITER, 
                            1.0f, dash1, 0.0f);
        
        g.setStroke(dashed);
        
        // paint the vertical dashed line at the pulse position
        g.setColor(Color.darkGray);
        // Marks the start of pulse number pulseIdx; for x = 50, pulseIdx = 2, pulseWidth = 14 the
        // line is at 78.
        g.drawLine(x + (pulseIdx * pulseWidth), 0, x + (pulseIdx * pulseWidth), height);
        
        // Restores the caller's stroke so later drawing is not dashed. The colour is left changed.
        g.setStroke(oldStroke);
    }
    
    /**
     * Indicates a repetitious line of waves in the VSYNC visualization
     * @param g
     * @param startX
     * @param endX
     * @param y 
     */
    static void drawRedundantIndicator(Graphics2D g, int startX, int endX, int y) {
        Stroke oldStroke = g.getStroke();
        float dash1[] = {3f};
                
        BasicStroke dashed 
          = new BasicStroke(1.0f, 
                            BasicStroke.CAP_BUTT, 
                            BasicStroke.JOIN_MITER, 
                            1.0f, dash1, 0.0f);
        
        g.setStroke(dashed);
        
        // paint the horizontal dashed line
        g.setColor(Color.black);
        g.drawLine(startX, y, endX, y);
        
        // Restores the caller's stroke; the colour stays black.
        g.setStroke(oldStroke);
    }
        
    /**
     * Focuses display on the HSYNC tab
     */
    public void focusHSyncTab() {
        // Index 1 is the HSYNC tab, because initComponents adds VSYNC first.
        this.jTabbedPane1.setSelectedIndex(1);
    }
    
    /**
     * Focuses display on the VSYNC tab
     */
    public void focusVSyncTab() {
        // Index 0 is the VSYNC tab, the first one added.
        this.jTabbedPane1.setSelectedIndex(0);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanelVSync = new javax.swing.JPanel();
        jPanelVSyncLabel = new javax.swing.JPanel();
        jScrollPaneVSync = new javax.swing.JScrollPane();
        jPanelHSync = new javax.swing.JPanel();
        jPanelHSyncLabel = new javax.swing.JPanel();
        jScrollPaneHSync = new javax.swing.JScrollPane();

        setLayout(new java.awt.BorderLayout());

        jTabbedPane1.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
        jTabbedPane1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        jPanelVSync.setPreferredSize(new java.awt.Dimension(100, 270));
        jPanelVSync.setLayout(new java.awt.BorderLayout());

        jPanelVSyncLabel.setBackground(java.awt.Color.lightGray);
        jPanelVSyncLabel.setPreferredSize(new java.awt.Dimension(100, 270));

        javax.swing.GroupLayout jPanelVSyncLabelLayout = new javax.swing.GroupLayout(jPanelVSyncLabel);
        jPanelVSyncLabel.setLayout(jPanelVSyncLabelLayout);
        jPanelVSyncLabelLayout.setHorizontalGroup(
            jPanelVSyncLabelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanelVSyncLabelLayout.setVerticalGroup(
            jPanelVSyncLabelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 270, Short.MAX_VALUE)
        );

        jPanelVSync.add(jPanelVSyncLabel, java.awt.BorderLayout.WEST);
        jPanelVSyncLabel.getAccessibleContext().setAccessibleParent(jPanelVSync);
        jPanelVSync.add(jScrollPaneVSync, java.awt.BorderLayout.CENTER);

        // this code will allow this tab to be translated (tabTitle)
        ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/displaymanager/Bundle"); 
        jTabbedPane1.addTab(bundle.getString("WaveformWindow.jPanelVSync.TabConstraints.tabTitle"), jPanelVSync);

        jPanelHSync.setLayout(new java.awt.BorderLayout());

        jPanelHSyncLabel.setBackground(java.awt.Color.lightGray);
        jPanelHSyncLabel.setPreferredSize(new java.awt.Dimension(100, 270));

        javax.swing.GroupLayout jPanelHSyncLabelLayout = new javax.swing.GroupLayout(jPanelHSyncLabel);
        jPanelHSyncLabel.setLayout(jPanelHSyncLabelLayout);
        jPanelHSyncLabelLayout.setHorizontalGroup(
            jPanelHSyncLabelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanelHSyncLabelLayout.setVerticalGroup(
            jPanelHSyncLabelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 270, Short.MAX_VALUE)
        );

        jPanelHSync.add(jPanelHSyncLabel, java.awt.BorderLayout.WEST);
        jPanelHSync.add(jScrollPaneHSync, java.awt.BorderLayout.CENTER);

        // this code will allow this tab to be translated (tabTitle)
        jTabbedPane1.addTab(bundle.getString("WaveformWindow.jPanelHSync.TabConstraints.tabTitle"), jPanelHSync);

        add(jTabbedPane1, java.awt.BorderLayout.CENTER);
    }

    public void onCloseAction() {

    }

    /**
     * Same work as the resize listener, for callers that change timing without resizing.
     */
    void recalculateMetrics() {
        hsyncPanel.recalcuateMetrics();
        vsyncPanel.recalcuateMetrics();
    }
}
