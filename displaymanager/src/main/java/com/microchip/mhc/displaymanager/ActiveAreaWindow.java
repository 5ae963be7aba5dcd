/*
 * Draws a scaled diagram of the configured display: the active pixel area, the hidden frame around
 * it, and coloured bands for the horizontal and vertical front and back porches, each labelled
 * with its sizes. Painting drives the work: DrawArea.paintComponent calls establishAreas, which
 * refreshes DisplayManager's values and rewrites the rectangles and label strings held in fields
 * of the enclosing window. It then resizes and re-centres the draw area, and paintComponent fills
 * and labels those shapes. The constructor must call initComponents before touching launchScript,
 * drawAreaContainer or jScrollPane, since that method creates them. A toolbar button opens
 * DisplayManager's script edit dialog, and showing or hiding the window shows or hides that
 * button.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.ui.ContextToolBar;
import com.microchip.mhc.window.CloseableWindow;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Draw the configurable display and borders
 */
public final class ActiveAreaWindow extends CloseableWindow {

    /**
     * Passed to the CloseableWindow constructor as the window name; it is a non-final static, so
     * reassigning it before construction changes the name used.
     */
    public static String Name = "display";
    // Minimum drawn size of a porch
    public int MIN_PORCH_MARGIN = 18;
    /**
     * Centre label such as "Active Area 480x272 pixels"; establishAreas rewrites it in each of the
     * four orientation cases, and any other orientation value leaves the previous text.
     */
    private String labelText = "";
    /**
     * The four side labels go on the porch bands; in the Aggressive layouts the unused sides are
     * set to a single space so nothing visible is drawn there.
     */
    private String labelTop = "";
    private String labelRight = "";
    private String labelLeft = "";
    private String labelBottom = "";
    /**
     * Coordinate of the last active pixel, drawn inside the lower right corner of the screen area.
     */
    private String bottomRightText = "";
    /**
     * Fixed because the first active pixel is always reported as 0,0, whatever the orientation.
     */
    private final String topLeftText = "x,y = 0,0";
    /**
     * Origin for every rectangle; at 0,0 all bounds are in the draw area's own coordinates, which
     * is what paintComponent's lines to 0 and to hiddenArea.width rely on.
     */
    private final java.awt.Point topLeft;
    /**
     * Baseline start of the centre label, set at the end of establishAreas from the final
     * screenArea.
     */
    private final java.awt.Point activeLabelPoint;
    /**
     * Active pixel area; width and height are swapped for the 90 and 270 orientations.
     */
    private final java.awt.Rectangle screenArea;
    /**
     * Whole frame including porches; its size matches the size given to drawArea, so its fill
     * covers the panel.
     */
    private final java.awt.Rectangle hiddenArea;
    /**
     * The porch rectangles are created once and mutated in place by setBounds on each
     * establishAreas call, so paintComponent always reads the latest geometry.
     */
    private final java.awt.Rectangle vFrontPorch;
    private final java.awt.Rectangle vBackPorch;
    private final java.awt.Rectangle hFrontPorch;
    private final java.awt.Rectangle hBackPorch;
    /**
     * The painted panel; establishAreas sets its size and location directly because its container
     * has no layout manager.
     */
    private final DrawArea drawArea;
    /**
     * Panel with a null layout that holds drawArea; its preferred size is padded by 200 pixels per
     * axis so the scroll pane can scroll around the diagram.
     */
    private JPanel drawAreaContainer;
    private JScrollPane jScrollPane;
    /**
     * Toolbar button that opens the script editor; it starts hidden and is shown by paintComponent
     * and onShow.
     */
    private JButton launchScript;

    /**
     * Panel whose every paint recomputes the layout from configuration, so a configuration change
     * shows up on the next repaint without other notification.
     */
    public class DrawArea extends JPanel {

        /**
         * Fills the areas in a fixed order, draws dashed guide lines, then writes the labels, two
         * of them in rotated coordinates.
         */
        @Override
        protected void paintComponent(Graphics g) {
            // Must run first: every rectangle, label and position used below is read from fields
            // that establishAreas fills.
            establishAreas();
            showEditScriptButton();
            Graphics2D g2 = (Graphics2D) g;
            g2.setColor(Color.darkGray);
            // The hidden frame is filled first as background; each later fill paints over it, and
            // the porches are filled after the screen area.
            g2.fill(hiddenArea);
            g2.setColor(Color.lightGray);
            g2.fill(screenArea);
            // Colour key: red horizontal front porch, green horizontal back porch, orange vertical
            // front porch, magenta vertical back porch.
            g2.setColor(Color.red);
            g2.fill(hFrontPorch);
            g2.setColor(Color.green);
            g2.fill(hBackPorch);
            g2.setColor(Color.orange);
            g2.fill(vFrontPorch);
            g2.setColor(Color.magenta);
            g2.fill(vBackPorch);
            g2.setColor(Color.black);
            final Stroke oldStroke = g2.getStroke();
            // A one-element dash array gives equal 5 pixel dashes and 5 pixel gaps.
            final float[] dash1 = {5.0f};
            final BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5.0f, dash1, 0.0f);
            g2.setStroke(dashed);
            // Diagonal across the active area, from its lower left corner to its upper right
            // corner.
            g2.drawLine(screenArea.x, screenArea.y + screenArea.height, screenArea.x + screenArea.width, screenArea.y );
            // Connect the screen to the border
            g2.setColor(Color.white);
            // These white lines extend each edge of the active area out to the frame border,
            // splitting the porch bands at the screen corners; the horizontal ones run to x 0 and
            // hiddenArea.width, the vertical ones to y 0 and hiddenArea.height.
            g2.drawLine(0, screenArea.y, screenArea.x, screenArea.y); //top left
            g2.drawLine(screenArea.x + screenArea.width, screenArea.y,
                    hiddenArea.width, screenArea.y); //top right
            g2.drawLine(0, screenArea.y + screenArea.height, screenArea.x, screenArea.y + screenArea.height); //bottom left
            g2.drawLine(screenArea.x + screenArea.width, screenArea.y + screenArea.height,
                    hiddenArea.width, screenArea.y + screenArea.height); //bottom right
            g2.drawLine(screenArea.x, 0, screenArea.x, screenArea.y); // vertical top left
            g2.drawLine(screenArea.x, screenArea.y + screenArea.height, screenArea.x, hiddenArea.height); // vertical bot left
            g2.drawLine(screenArea.x + screenArea.width, 0, screenArea.x + screenArea.width, screenArea.y); // vertical top right
            g2.drawLine(screenArea.x + screenArea.width, screenArea.y + screenArea.height, screenArea.x + screenArea.width, hiddenArea.height); // v bot right
            // Restore the original stroke
            g2.setStroke(oldStroke);
            // And then labels
            g2.setColor(Color.black);
            // Centre label, about 50 pixels left of the screen's centre so the text sits roughly
            // in the middle.
            g2.drawString(labelText, activeLabelPoint.x, activeLabelPoint.y);
            // Offset 5 pixels right and 15 down so the text's ascent stays inside the screen's top
            // left corner.
            g2.drawString(topLeftText, screenArea.x + 5, screenArea.y + 15);
            // Starts 90 pixels left of the screen's right edge and 5 above its bottom so the
            // coordinate text fits inside the corner.
            g2.drawString(bottomRightText, screenArea.x + screenArea.width - 90, screenArea.y + screenArea.height - 5);
            // Starts 60 pixels left of the frame's horizontal centre, 5 pixels above the screen,
            // inside the top porch band.
            g2.drawString(labelTop, hiddenArea.width / 2 - 60, screenArea.y - 5);
            // 15 pixels below the screen's bottom edge, so the text sits inside the bottom porch
            // band.
            g2.drawString(labelBottom, hiddenArea.width / 2 - 60, screenArea.y + screenArea.height + 15);
            // With y pointing down, a 90 degree rotation maps a user point (u, v) to panel point
            // (-v, u), so text drawn after this runs downward.
            g2.rotate(Math.toRadians(90));
            // Side labels are drawn in rotated coordinates
            g2.drawString(labelRight, hiddenArea.height / 2 - 75, -1 * (screenArea.x + screenArea.width + 5));
            // Total rotation is now 270 degrees, which maps (u, v) to (v, -u). The left label
            // therefore lands at panel x = screenArea.x - 5 and panel y = half the frame height +
            // 60, reading upward inside the left band.
            g2.rotate(Math.toRadians(180));
            g2.drawString(labelLeft, -hiddenArea.height / 2 - 60, screenArea.x - 5);
        }
    }

    /**
     * Builds the components, registers the hidden toolbar button, allocates the shared geometry
     * objects and adds the draw area at a placeholder position and size until the first paint lays
     * it out.
     */
    public ActiveAreaWindow() {
        super(Name, "Display Diagram");
        // Creates launchScript, jScrollPane and drawAreaContainer, so it must come before any of
        // the following lines that use them.
        initComponents();
        launchScript.setText("Edit Custom Display Launch Code");
        // Keeps the button's current height and sets its width to 120.
        launchScript.setSize(120, launchScript.getHeight());
        launchScript.setVisible(false);
        // Registers the button under the "displayManager" and "editscript" keys; visibility is
        // then toggled by showEditScriptButton and hideEditScriptButton.
        ContextToolBar.getInstance().addItem("displayManager", "editscript", launchScript);
        topLeft = new java.awt.Point(0, 0);
        activeLabelPoint = new java.awt.Point();
        hiddenArea = new java.awt.Rectangle();
        screenArea = new java.awt.Rectangle();
        vFrontPorch = new java.awt.Rectangle();
        vBackPorch = new java.awt.Rectangle();
        hFrontPorch = new java.awt.Rectangle();
        hBackPorch = new java.awt.Rectangle();
        drawArea = new DrawArea();
        // The container has a null layout, so the draw area gets an explicit location and size
        // below; establishAreas replaces both on every paint.
        drawAreaContainer.add(drawArea);
        drawArea.setLocation(100, 100);
        drawArea.setSize(600, 600);
        // Makes each scroll-arrow step move 20 pixels instead of the default.
        jScrollPane.getVerticalScrollBar().setUnitIncrement(20);
    }

    /**
     * Calculate where and how big everything should be based upon configuration
     * values.
     *
     */
    public void establishAreas() {
        // Sizes in the unrotated sense: width runs along the horizontal timing and height along
        // the vertical; the 90 and 270 cases swap them when sizing.
        int width;
        int height;
        // Update model values for Draw Areas before using them!
        DisplayManager.updateValuesFromConfiguration();
        // Each porch is drawn at least MIN_PORCH_MARGIN pixels thick so thin porches stay visible
        // and leave room for a label; a back porch of 4 is drawn as 18, one of 40 stays 40.
        int minHorBackPorch = DisplayManager.getHorizontalBackPorch() > MIN_PORCH_MARGIN ?
                DisplayManager.getHorizontalBackPorch() : MIN_PORCH_MARGIN;
        int minHorFrontPorch = DisplayManager.getHorizontalFrontPorch() > MIN_PORCH_MARGIN ?
                DisplayManager.getHorizontalFrontPorch() : MIN_PORCH_MARGIN;
        int minVerBackPorch = DisplayManager.getVerticalBackPorch() > MIN_PORCH_MARGIN ?
                DisplayManager.getVerticalBackPorch() : MIN_PORCH_MARGIN;
        int minVerFrontPorch = DisplayManager.getVerticalFrontPorch() > MIN_PORCH_MARGIN ?
                DisplayManager.getVerticalFrontPorch() : MIN_PORCH_MARGIN;
        // With Aggressive refresh the front porches are drawn at their real size
        if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
            minVerFrontPorch = DisplayManager.getVerticalFrontPorch();
            minHorFrontPorch = DisplayManager.getHorizontalFrontPorch();
        }
        // Pulse width is drawn as part of the "back porch"
        minHorBackPorch += DisplayManager.getHorizontalPulseWidth();
        minVerBackPorch += DisplayManager.getVerticalPulseWidth();
        // These generate modes get no shaded porch areas
        if ((DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.GENERATE_GENERIC)
                || (DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.DO_NOT_GENERATE)
                || (DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.GENERATE_ILI9488_SPI_4)
                || (DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_16)
                || (DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_8)) {
            minHorBackPorch = 0;
            minHorFrontPorch = 0;
            minVerBackPorch = 0;
            minVerFrontPorch = 0;
        }
        // Example: resolution 480x272, horizontal back 43 plus pulse 2, front 8 clamped to 18,
        // vertical back 12 clamped to 18 plus pulse 10, front 4 clamped to 18. That gives width 45
        // + 480 + 18 = 543 and height 28 + 272 + 18 = 318.
        width = minHorBackPorch
                + DisplayManager.getHorizontalResolution()
                + minHorFrontPorch;
        height = minVerBackPorch
                + DisplayManager.getVerticalResolution()
                + minVerFrontPorch;
        // An orientation string other than these four matches no case, so the rectangles, labels
        // and draw area size keep their values from the previous call.
        switch (DisplayManager.getOrientation()) {
            // Unrotated: the back porches sit above and left of the screen and the front porches
            // below and right of it.
            case "0":
                // Normal 0 degree orientation
                labelText = "Active Area "
                        + String.valueOf(DisplayManager.getHorizontalResolution())
                        + "x"
                        + String.valueOf(DisplayManager.getVerticalResolution())
                        + " pixels";
                hiddenArea.setBounds(topLeft.x,
                        topLeft.y,
                        width,
                        height);
                // Aggressive layout stacks both porches on the top and left sides. The vertical
                // back porch runs along the top with the vertical front porch just below it, and
                // the horizontal back porch is at the left with the horizontal front porch beside
                // it. The screen is offset by back plus front on each axis, and one combined label
                // is written on each of those two sides.
                if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
                    screenArea.setBounds(topLeft.x + minHorBackPorch + minHorFrontPorch,
                            topLeft.y + minVerBackPorch + minVerFrontPorch,
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution());
                    vBackPorch.setBounds(topLeft.x + minHorBackPorch + minHorFrontPorch,
                            topLeft.y,
                            DisplayManager.getHorizontalResolution(),
                            minVerBackPorch);
                    vFrontPorch.setBounds(topLeft.x + minHorBackPorch + minHorFrontPorch,
                            topLeft.y + minVerBackPorch,
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalFrontPorch());
                    hBackPorch.setBounds(topLeft.x,
                            topLeft.y + minVerBackPorch + minVerFrontPorch,
                            minHorBackPorch,
                            DisplayManager.getVerticalResolution());
                    hFrontPorch.setBounds(topLeft.x + minHorBackPorch,
                            topLeft.y + minVerBackPorch + minVerFrontPorch,
                            DisplayManager.getHorizontalFrontPorch(),
                            DisplayManager.getVerticalResolution());
                    labelTop = "Vertical Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalFrontPorch())
                            + ")";
                    labelBottom = " ";
                    labelLeft = "Horizontal Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch())
                            + ")";
                    labelRight = " ";
                } else {
                    // Conventional frame, traced with the example values: the screen sits at (45,
                    // 28) with size 480x272; the vertical front porch starts at y 300 and is 18
                    // tall, ending at 318; the horizontal front porch starts at x 525 and is 18
                    // wide, ending at 543.
                    screenArea.setBounds(topLeft.x + minHorBackPorch,
                            topLeft.y + minVerBackPorch,
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution());
                    vBackPorch.setBounds(topLeft.x + minHorBackPorch,
                            topLeft.y,
                            DisplayManager.getHorizontalResolution(),
                            minVerBackPorch);
                    vFrontPorch.setBounds(topLeft.x + minHorBackPorch,
                            topLeft.y + minVerBackPorch + DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution(),
                            minVerFrontPorch);
                    hBackPorch.setBounds(topLeft.x,
                            topLeft.y + minVerBackPorch,
                            minHorBackPorch,
                            DisplayManager.getVerticalResolution());
                    hFrontPorch.setBounds(topLeft.x + minHorBackPorch + DisplayManager.getHorizontalResolution(),
                            topLeft.y + minVerBackPorch,
                            minHorFrontPorch,
                            DisplayManager.getVerticalResolution());
                    labelTop = "Vertical Back Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + ")";
                    labelBottom = "Vertical Front Porch ("
                            + String.valueOf(DisplayManager.getVerticalFrontPorch()) + ")";
                    labelLeft = "Horizontal Back Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + ")";
                    labelRight = "Horizontal Front Porch ("
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch()) + ")";
                }
                // Pixels count from zero, so a 480x272 panel reports "x,y = 479,271".
                bottomRightText = "x,y = "
                        + String.valueOf(DisplayManager.getHorizontalResolution() - 1)
                        + ","
                        + String.valueOf(DisplayManager.getVerticalResolution() - 1);
                // The panel gets the full frame size so the hiddenArea fill covers it exactly.
                drawArea.setSize(width, height);
                break;
            // The frame is transposed: the frame width is the vertical total and its height the
            // horizontal total. Vertical porches become columns on the left and right, horizontal
            // porches become rows on top and bottom, and the pixel counts in the label are
            // swapped.
            case "90":
                hiddenArea.setBounds(topLeft.x,
                        topLeft.y,
                        height,
                        width);
                labelText = "Active Area "
                        + String.valueOf(DisplayManager.getVerticalResolution())
                        + "x"
                        + String.valueOf(DisplayManager.getHorizontalResolution())
                        + " pixels";
                // Aggressive transposed layout: vertical back then front porch columns on the
                // left, horizontal back then front porch rows on top, and the screen offset past
                // both.
                if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
                    screenArea.setBounds(topLeft.x + minVerBackPorch + minVerFrontPorch,
                            topLeft.y + minHorBackPorch + minHorFrontPorch,
                            DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution());
                    vBackPorch.setBounds(topLeft.x,
                            topLeft.y + minHorBackPorch + minHorFrontPorch,
                            minVerBackPorch,
                            DisplayManager.getHorizontalResolution());
                    vFrontPorch.setBounds(topLeft.x + minVerBackPorch,
                            topLeft.y + minHorBackPorch + minHorFrontPorch,
                            DisplayManager.getVerticalFrontPorch(),
                            DisplayManager.getHorizontalResolution());
                    hBackPorch.setBounds(topLeft.x + minVerBackPorch + minVerFrontPorch,
                            topLeft.y,
                            DisplayManager.getVerticalResolution(),
                            minHorBackPorch);
                    hFrontPorch.setBounds(topLeft.x + minVerBackPorch + minVerFrontPorch,
                            topLeft.y + minHorBackPorch,
                            DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalFrontPorch());
                    labelLeft = "Vertical Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalFrontPorch())
                            + ")";
                    labelBottom = " ";
                    labelTop = "Horizontal Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch())
                            + ")";
                    labelRight = " ";
                } else {
                    // With the example values the screen sits at (28, 45) and is 272x480; the
                    // vertical front porch starts at x 300 and the horizontal front porch at y
                    // 525, and the panel becomes 318x543.
                    screenArea.setBounds(topLeft.x + minVerBackPorch,
                            topLeft.y + minHorBackPorch,
                            DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution());
                    vBackPorch.setBounds(topLeft.x,
                            topLeft.y + minHorBackPorch,
                            minVerBackPorch,
                            DisplayManager.getHorizontalResolution());
                    vFrontPorch.setBounds(topLeft.x + minVerBackPorch + DisplayManager.getVerticalResolution(),
                            topLeft.y + minHorBackPorch,
                            minVerFrontPorch,
                            DisplayManager.getHorizontalResolution());
                    hBackPorch.setBounds(topLeft.x + minVerBackPorch,
                            topLeft.y,
                            DisplayManager.getVerticalResolution(),
                            minHorBackPorch);
                    hFrontPorch.setBounds(topLeft.x + minVerBackPorch,
                            topLeft.y + minHorBackPorch + DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution(),
                            minHorFrontPorch);
                    labelTop = "Horizontal Back Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + ")";
                    labelBottom = "Horizontal Front Porch ("
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch()) + ")";
                    labelLeft = "Vertical Back Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + ")";
                    labelRight = "Vertical Front Porch ("
                            + String.valueOf(DisplayManager.getVerticalFrontPorch()) + ")";
                }
                // Swapped to match the transposed frame, so the example reports "x,y = 271,479".
                bottomRightText = "x,y = "
                        + String.valueOf(DisplayManager.getVerticalResolution() - 1)
                        + ","
                        + String.valueOf(DisplayManager.getHorizontalResolution() - 1);
                drawArea.setSize(height, width);
                break;
            // Same frame size as 0 degrees but mirrored: front porches now lie above and left of
            // the screen and back porches below and right of it.
            case "180":
                hiddenArea.setBounds(topLeft.x,
                        topLeft.y,
                        width,
                        height);
                labelText = "Active Area "
                        + String.valueOf(DisplayManager.getHorizontalResolution())
                        + "x"
                        + String.valueOf(DisplayManager.getVerticalResolution())
                        + " pixels";
                // Aggressive mirrored layout: the screen sits at the origin, the front porches are
                // right next to it on the right and below, and the back porches lie beyond them.
                // The raw front porch getters used for offsets hold the same values as the min
                // variables unless a generate mode above zeroed those variables.
                if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
                    screenArea.setBounds(topLeft.x,
                            topLeft.y,
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution());
                    vBackPorch.setBounds(topLeft.x,
                            topLeft.y + DisplayManager.getVerticalResolution()
                            + DisplayManager.getVerticalFrontPorch(),
                            DisplayManager.getHorizontalResolution(),
                            minVerBackPorch);
                    vFrontPorch.setBounds(topLeft.x,
                            topLeft.y + DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalFrontPorch());
                    hBackPorch.setBounds(topLeft.x + DisplayManager.getHorizontalResolution()
                            + DisplayManager.getHorizontalFrontPorch(),
                            topLeft.y,
                            minHorBackPorch,
                            DisplayManager.getVerticalResolution());
                    hFrontPorch.setBounds(topLeft.x + DisplayManager.getHorizontalResolution(),
                            topLeft.y,
                            DisplayManager.getHorizontalFrontPorch(),
                            DisplayManager.getVerticalResolution());
                    labelBottom = "Vertical Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalFrontPorch())
                            + ")";
                    labelTop = " ";
                    labelRight = "Horizontal Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch())
                            + ")";
                    labelLeft = " ";
                } else {
                    // With the example values the screen starts at (18, 18); the vertical back
                    // porch starts at y 290 and is 28 tall, ending at 318, and the horizontal back
                    // porch starts at x 498 and is 45 wide, ending at 543.
                    screenArea.setBounds(topLeft.x + minHorFrontPorch,
                            topLeft.y + minVerFrontPorch,
                            DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution());
                    vBackPorch.setBounds(topLeft.x + minHorFrontPorch,
                            topLeft.y + minVerFrontPorch + DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution(),
                            minVerBackPorch);
                    vFrontPorch.setBounds(topLeft.x + minHorFrontPorch,
                            topLeft.y,
                            DisplayManager.getHorizontalResolution(),
                            minVerFrontPorch);
                    hFrontPorch.setBounds(topLeft.x,
                            topLeft.y + minVerFrontPorch,
                            minHorFrontPorch,
                            DisplayManager.getVerticalResolution());
                    hBackPorch.setBounds(topLeft.x + minHorFrontPorch + DisplayManager.getHorizontalResolution(),
                            topLeft.y + minVerFrontPorch,
                            minHorBackPorch,
                            DisplayManager.getVerticalResolution());
                    labelTop = "Vertical Front Porch ("
                            + String.valueOf(DisplayManager.getVerticalFrontPorch()) + ")";
                    labelBottom = "Vertical Back Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + ")";
                    labelLeft = "Horizontal Front Porch ("
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch()) + ")";
                    labelRight = "Horizontal Back Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + ")";
                }
                bottomRightText = "x,y = "
                        + String.valueOf(DisplayManager.getHorizontalResolution() - 1)
                        + ","
                        + String.valueOf(DisplayManager.getVerticalResolution() - 1);
                drawArea.setSize(width, height);
                break;
            // Transposed like 90 degrees but mirrored: vertical front porch on the left and back
            // porch on the right, horizontal front porch on top and back porch on the bottom.
            case "270":
                hiddenArea.setBounds(topLeft.x,
                        topLeft.y,
                        height,
                        width);
                labelText = "Active Area "
                        + String.valueOf(DisplayManager.getVerticalResolution())
                        + "x"
                        + String.valueOf(DisplayManager.getHorizontalResolution())
                        + " pixels";
                // Aggressive layout with the screen at the origin: the vertical front and then
                // back porch columns lie to its right, the horizontal front and then back porch
                // rows below it, and the combined labels go on the right and bottom.
                if (DisplayManager.getRefreshStrategy().equals("Aggressive")) {
                    screenArea.setBounds(topLeft.x,
                            topLeft.y,
                            DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution());
                    vBackPorch.setBounds(topLeft.x + DisplayManager.getVerticalResolution()
                            + minVerFrontPorch,
                            topLeft.y,
                            minVerBackPorch,
                            DisplayManager.getHorizontalResolution());
                    vFrontPorch.setBounds(topLeft.x + DisplayManager.getVerticalResolution(),
                            topLeft.y,
                            minVerFrontPorch,
                            DisplayManager.getHorizontalResolution());
                    hBackPorch.setBounds(topLeft.x,
                            topLeft.y + DisplayManager.getHorizontalResolution()
                            + minHorFrontPorch,
                            DisplayManager.getVerticalResolution(),
                            minHorBackPorch);
                    hFrontPorch.setBounds(topLeft.x,
                            topLeft.y + DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution(),
                            minHorFrontPorch);
                    labelRight = "Vertical Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalFrontPorch())
                            + ")";
                    labelTop = " ";
                    labelBottom = "Horizontal Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch())
                            + ")";
                    labelLeft = " ";
                } else {
                    // With the example values the screen starts at (18, 18) and is 272x480; the
                    // vertical back porch column starts at x 290 and the horizontal back porch row
                    // at y 498.
                    screenArea.setBounds(topLeft.x + minVerFrontPorch,
                            topLeft.y + minHorFrontPorch,
                            DisplayManager.getVerticalResolution(),
                            DisplayManager.getHorizontalResolution());
                    vBackPorch.setBounds(topLeft.x + minVerFrontPorch + DisplayManager.getVerticalResolution(),
                            topLeft.y + minHorFrontPorch,
                            minVerBackPorch,
                            DisplayManager.getHorizontalResolution());
                    vFrontPorch.setBounds(topLeft.x,
                            topLeft.y + minHorFrontPorch,
                            minVerFrontPorch,
                            DisplayManager.getHorizontalResolution());
                    hBackPorch.setBounds(topLeft.x + minVerFrontPorch,
                            topLeft.y + minHorFrontPorch + DisplayManager.getHorizontalResolution(),
                            DisplayManager.getVerticalResolution(),
                            minHorBackPorch);
                    hFrontPorch.setBounds(topLeft.x + minVerFrontPorch,
                            topLeft.y,
                            DisplayManager.getVerticalResolution(),
                            minHorFrontPorch);
                    labelTop = "Horizontal Front Porch ("
                            + String.valueOf(DisplayManager.getHorizontalFrontPorch()) + ")";
                    labelBottom = "Horizontal Back Porch ("
                            + String.valueOf(DisplayManager.getHorizontalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getHorizontalPulseWidth())
                            + ")";
                    labelLeft = "Vertical Front Porch ("
                            + String.valueOf(DisplayManager.getVerticalFrontPorch()) + ")";
                    labelRight = "Vertical Back Porch ("
                            + String.valueOf(DisplayManager.getVerticalBackPorch())
                            + " + "
                            + String.valueOf(DisplayManager.getVerticalPulseWidth())
                            + ")";
                }
                bottomRightText = "x,y = "
                        + String.valueOf(DisplayManager.getVerticalResolution() - 1)
                        + ","
                        + String.valueOf(DisplayManager.getHorizontalResolution() - 1);
                drawArea.setSize(height, width);
                break;
        }
        // Example, 0 degrees non-Aggressive: 480 / 2 + 45 - 50 = 235 and 272 / 2 + 28 = 164.
        activeLabelPoint.setLocation(screenArea.width / 2 + screenArea.x - 50,
                screenArea.height / 2 + screenArea.y);
        // With a null layout the container cannot compute its own size, so minimum and preferred
        // sizes are set to the draw area plus a 200 pixel margin per axis; the scroll pane uses
        // the preferred size to decide when to scroll.
        drawAreaContainer.setMinimumSize(new Dimension(200 + drawArea.getWidth(), 200 + drawArea.getHeight()));
        drawAreaContainer.setPreferredSize(new Dimension(200 + drawArea.getWidth(), 200 + drawArea.getHeight()));
        // Marks the container for relayout so the scroll pane can pick up the new preferred size.
        drawAreaContainer.invalidate();
        // Centres the panel in the container's current size; a 743x518 container with a 543x318
        // panel gives location (371 - 271, 259 - 159) = (100, 100).
        drawArea.setLocation(drawAreaContainer.getSize().width / 2 - drawArea.getWidth() / 2,
                drawAreaContainer.getSize().height / 2 - drawArea.getHeight() / 2);
    }

    /**
     * Builds the Swing components of this window.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Each component is created here before the constructor configures it.
        launchScript = new javax.swing.JButton();
        jScrollPane = new javax.swing.JScrollPane();
        drawAreaContainer = new javax.swing.JPanel();

        // Clicking the toolbar button opens the script editor through launchScriptActionPerformed.
        launchScript.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                launchScriptActionPerformed(evt);
            }
        });

        // The window uses a BorderLayout with the scroll pane filling its centre.
        setPreferredSize(new java.awt.Dimension(200, 400));
        setLayout(new java.awt.BorderLayout());

        jScrollPane.setPreferredSize(new java.awt.Dimension(2, 456));

        // No layout manager, so establishAreas alone positions and sizes the draw area inside this
        // panel.
        drawAreaContainer.setLayout(null);
        jScrollPane.setViewportView(drawAreaContainer);

        add(jScrollPane, java.awt.BorderLayout.CENTER);
    }

    /**
     * Delegates to DisplayManager, which owns the script editing dialog.
     */
    private void launchScriptActionPerformed(java.awt.event.ActionEvent evt) {
        DisplayManager.showScriptEditDialog();
    }

    /**
     * Brings the display manager's windows back into focus and puts the edit button back on the
     * toolbar.
     */
    public void onShow() {
        DisplayManager.refocusWindows();
        showEditScriptButton();
    }

    /**
     * Removes the edit button from view while the diagram is hidden.
     */
    public void onHide() {
        hideEditScriptButton();
    }

    /**
     * Also called from every paint, so a repaint makes the button visible again even after
     * hideEditScriptButton.
     */
    public void showEditScriptButton() {
        launchScript.setVisible(true);
    }

    public void hideEditScriptButton() {
        launchScript.setVisible(false);
    }

    /**
     * Closing delegates to DisplayManager.hide instead of hiding only this window.
     */
    @Override
    public void onCloseAction() {
        DisplayManager.hide();
    }
}
