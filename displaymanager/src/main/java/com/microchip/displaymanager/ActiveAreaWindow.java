/*
 * Draws a diagram of a display's active area with its porch regions around it, and redraws it when
 * display values change. The panel registers with Events when it is built, and handleEvent
 * repaints on global state loads or resets and on updates to the display symbols it checks. Each
 * paint builds a new ScreenState from the orientation symbol and the DisplayManager database and
 * centres the active rectangle in the panel. It then draws the four porch bands, the dark corner
 * blocks and, last, the grey active area with its labels.
 */
package com.microchip.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.symbol.ComboSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JLabel;

public final class ActiveAreaWindow extends javax.swing.JPanel implements EventHandler 
{
    public static String Name = "display";
    
    public int MIN_PORCH_MARGIN = 18;
    private String labelText = "";
    private String labelTop = "";
    private String labelRight = "";
    private String labelLeft = "";
    private String labelBottom = "";
    private String bottomRightText = "";
    
    /**
     * Off-screen label used to measure and render each HTML porch caption; getHTMLStringRect and
     * drawHTMLString both set its text, so each call works on the string passed to it.
     */
    JLabel htmlLabel = new JLabel();
    
    /**
     * Values gathered for one paint pass and passed to each painter; activeWidth and activeHeight
     * are the on-screen sizes after rotation, and physicalTopLeft is the active area's top-left
     * corner in panel coordinates, around which every band and label is placed.
     */
    private static class ScreenState
    {
        Point physicalTopLeft;
        int orientation;
        int horzBackPorch;
        int horzFrontPorch;
        int horzPulseWidth;
        int vertBackPorch;
        int vertFrontPorch;
        int vertPulseWidth;
        int width;
        int activeWidth;
        int height;
        int activeHeight;
    };
    
    private final String topLeftText = "x,y = 0,0";

    /**
     * Builds the scroll pane, scrolls 20 pixels per unit step and registers with Events so that
     * filtered database notifications reach handleEvent.
     */
    public ActiveAreaWindow() 
    {
        initComponents();
        this.jScrollPane.getVerticalScrollBar().setUnitIncrement(20);
        
        Events.addHandler(this);
    }
    
    @Override
    public String getHandlerName()
    {
        return this.getClass().getSimpleName();
    }

    private javax.swing.JPanel drawAreaContainer;
    private javax.swing.JScrollPane jScrollPane;

    /**
     * One scroll pane fills the panel through BorderLayout; its viewport holds a container with a
     * null layout, so anything added to it needs explicit bounds.
     */
    private void initComponents() 
    {

        jScrollPane = new javax.swing.JScrollPane();
        drawAreaContainer = new javax.swing.JPanel();

        setPreferredSize(new java.awt.Dimension(200, 400));
        setLayout(new java.awt.BorderLayout());

        
        jScrollPane.setPreferredSize(new java.awt.Dimension(2, 456));

        drawAreaContainer.setLayout(null);

        jScrollPane.setViewportView(drawAreaContainer);

        add(jScrollPane, java.awt.BorderLayout.CENTER);
    }
    
    /**
     * handleEvent relies on getting only these three classes, because anything that is not a load
     * or reset event is cast to ValueUpdatedEvent.
     */
    Class<?>[] FILTER = { 
        DatabaseInterface.ValueUpdatedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class
    };
    
    @Override
    public Class<?>[] getEventFilters()
    {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception 
    {
        // A load or reset can change every display value at once, so the whole diagram is redrawn.
        if ( (evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent) || (evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent))
            repaint();
        else
        {
            DatabaseInterface.ValueUpdatedEvent dbEvt = (DatabaseInterface.ValueUpdatedEvent)evt;
            // Updates to any other value name are ignored, so any new symbol that paint reads must
            // be added here or changes to it will not show.
            if ( dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzBackPorch.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzFrontPorch.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzPulseWidth.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertBackPorch.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertFrontPorch.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertPulseWidth.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayWidth.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHeight.toString()) ||
                 dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayOrientation.toString() )
               )
            {
                repaint();
            }
        }
        
    } 

    /**
     * Fills the band above the active area with the porch that orientation puts there (VBP at 0,
     * HBP at 90, VFP at 180, HFP at 270) and centres its caption over the active width, with the
     * caption's bottom 3 pixels above the active edge.
     */
    private void paintVBackPorch(Graphics2D g, ScreenState state)
    {
        String text = null;
        Color porchColor = null;
        int width = 0;
        
        // An orientation other than 0, 90, 180 or 270 matches no case, which leaves the porch size
        // at zero and the text and colour null.
        switch(state.orientation)
        {
            case 0:
                text = "<html>t<sub>VBP</sub></html>";
                width = state.vertBackPorch;
                porchColor = DisplayManager.VertBackPorchColor;
                break;
            case 90:
                text = "<html>t<sub>HBP</sub></html>";
                width = state.horzBackPorch;
                porchColor = DisplayManager.HorzBackPorchColor;
                break;
            case 180:
                text = "<html>t<sub>VFP</sub></html>";
                width = state.vertFrontPorch;
                porchColor = DisplayManager.VertFrontPorchColor;
                break;
            case 270:
                text = "<html>t<sub>HFP</sub></html>";
                width = state.horzFrontPorch;
                porchColor = DisplayManager.HorzFrontPorchColor;
                break;
        }
        
        g.setColor(porchColor);
        // The band ends at the active edge; with a top-left y of 114 and a porch of 12 it fills
        // rows 102 to 113.
        g.fillRect(state.physicalTopLeft.x, (state.physicalTopLeft.y - width), state.activeWidth, width);
        
        java.awt.Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        drawHTMLString(g, text, (state.physicalTopLeft.x + (state.activeWidth/2) - (rect.width/2)), (state.physicalTopLeft.y - rect.height - 3));
    }
    
    /**
     * Mirror of paintVBackPorch for the band that starts at the active area's bottom edge; for
     * orientations 0, 90, 180 and 270 it shows VFP, HFP, VBP and HFP's partner HBP, and its
     * caption sits 5 pixels below the edge.
     */
    private void paintVFrontPorch(Graphics2D g, ScreenState state)
    {
        Point p = new Point(state.physicalTopLeft);
        p.y += state.activeHeight;
        
        String text = null;
        Color porchColor = null;
        int width = 0;
        
        switch(state.orientation)
        {
            case 0:
                text = "<html>t<sub>VFP</sub></html>";
                width = state.vertFrontPorch;
                porchColor = DisplayManager.VertFrontPorchColor;
                break;
            case 90:
                text = "<html>t<sub>HFP</sub></html>";
                width = state.horzFrontPorch;
                porchColor = DisplayManager.HorzFrontPorchColor;
                break;
            case 180:
                text = "<html>t<sub>VBP</sub></html>";
                width = state.vertBackPorch;
                porchColor = DisplayManager.VertBackPorchColor;
                break;
            case 270:
                text = "<html>t<sub>HBP</sub></html>";
                width = state.horzBackPorch;
                porchColor = DisplayManager.HorzBackPorchColor;
                break;
        }
        
        g.setColor(porchColor);
        g.fillRect(p.x, p.y, state.activeWidth, width);
        
        java.awt.Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        drawHTMLString(g, text, (state.physicalTopLeft.x + (state.activeWidth/2) - (rect.width/2)), (state.physicalTopLeft.y + state.activeHeight + 5));
    }
    
    /**
     * Fills the band left of the active area, as tall as activeHeight, with HBP, VFP, HFP or VBP
     * for the four orientations; the caption ends 5 pixels left of the edge, and its top is at the
     * vertical centre plus half the caption height.
     */
    private void paintHBackPorch(Graphics2D g, ScreenState state)
    {
        Point p = new Point(state.physicalTopLeft);
        
        String text = null;
        Color porchColor = null;
        int width = 0;
        
        switch(state.orientation)
        {
            case 0:
                text = "<html>t<sub>HBP</sub></html>";
                width = state.horzBackPorch;
                porchColor = DisplayManager.HorzBackPorchColor;
                break;
            case 90:
                text = "<html>t<sub>VFP</sub></html>";
                width = state.vertFrontPorch;
                porchColor = DisplayManager.VertFrontPorchColor;
                break;
            case 180:
                text = "<html>t<sub>HFP</sub></html>";
                width = state.horzFrontPorch;
                porchColor = DisplayManager.HorzFrontPorchColor;
                break;
            case 270:
                text = "<html>t<sub>VBP</sub></html>";
                width = state.vertBackPorch;
                porchColor = DisplayManager.VertBackPorchColor;
                break;
        }
        
        g.setColor(porchColor);
        g.fillRect( (state.physicalTopLeft.x - width), p.y, width, state.activeHeight);
    
        java.awt.Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        drawHTMLString(g, text, (state.physicalTopLeft.x - rect.width - 5), (state.physicalTopLeft.y + state.activeHeight/2 + rect.height/2));
    }

    /**
     * Right-hand counterpart, which starts at x plus activeWidth and shows HFP, VBP, HBP or VFP
     * for the four orientations; the caption starts 5 pixels right of the edge.
     */
    private void paintHFrontPorch(Graphics2D g, ScreenState state)
    {
        Point p = new Point(state.physicalTopLeft);
        
        String text = null;
        Color porchColor = null;
        int width = 0;
        
        switch(state.orientation)
        {
            case 0:
                text = "<html>t<sub>HFP</sub></html>";
                width = state.horzFrontPorch;
                porchColor = DisplayManager.HorzFrontPorchColor;
                break;
            case 90:
                text = "<html>t<sub>VBP</sub></html>";
                width = state.vertBackPorch;
                porchColor = DisplayManager.VertBackPorchColor;
                break;
            case 180:
                text = "<html>t<sub>HBP</sub></html>";
                width = state.horzBackPorch;
                porchColor = DisplayManager.HorzBackPorchColor;
                break;
            case 270:
                text = "<html>t<sub>VFP</sub></html>";
                width = state.vertFrontPorch;
                porchColor = DisplayManager.VertFrontPorchColor;
                break;
        }
        
        p.x += state.activeWidth;
        g.setColor(porchColor);
        g.fillRect(p.x, p.y, width, state.activeHeight);

        java.awt.Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        drawHTMLString(g, text, (state.physicalTopLeft.x + state.activeWidth + 5), (state.physicalTopLeft.y + state.activeHeight/2 + rect.height/2));
    }
    
    /**
     * Fills the active rectangle in light grey and writes three captions with drawString, whose y
     * is the text baseline: the size in the centre, the origin at the top-left and the last pixel
     * coordinate at the bottom-right.
     */
    private void paintActiveArea(Graphics2D g, ScreenState state)
    {
        Point p = new Point(state.physicalTopLeft);
        
        g.setColor(Color.lightGray);
        g.fillRect(p.x, p.y, state.activeWidth, state.activeHeight);        
        g.setColor(Color.black);
        
        String active = String.format("(%d x %d)", state.activeWidth, state.activeHeight);
        java.awt.Rectangle rect = getStringRect(g.getFont(), active);
        g.drawString(active, (state.physicalTopLeft.x + (state.activeWidth/2) - (rect.width/2)), (state.physicalTopLeft.y + (state.activeHeight/2) + (rect.height/2)));
        
        String topLeft = String.format("(0,0)");
        rect = getStringRect(g.getFont(), topLeft);
        g.drawString(topLeft, (state.physicalTopLeft.x + 5), (state.physicalTopLeft.y + rect.height));
        
        // Coordinates are zero-based, so a 480 by 272 area is labelled (479,271) and right-aligned
        // 5 pixels in from the corner.
        String bottomRight = String.format("(%d,%d)", state.activeWidth - 1, state.activeHeight - 1);
        rect = getStringRect(g.getFont(), bottomRight);
        g.drawString(bottomRight, (state.physicalTopLeft.x + state.activeWidth - rect.width - 5), (state.physicalTopLeft.y + state.activeHeight - 5));
    }
    
    /**
     * Fills the four corner blocks between the bands in dark grey; each block's size comes
     * directly from the horizontal and vertical porch fields, so the top-left block is
     * horzBackPorch by vertBackPorch and ends at physicalTopLeft.
     */
    private void paintVoidAreas(Graphics2D g, ScreenState state)
    {
        g.setColor(Color.darkGray);
        
        Point p = new Point(state.physicalTopLeft);
        p.x -= state.horzBackPorch;
        p.y -= state.vertBackPorch;
        g.fillRect(p.x, p.y, state.horzBackPorch, state.vertBackPorch);
        
        p = new Point(state.physicalTopLeft);
        p.x -= state.horzBackPorch;
        p.y += state.activeHeight;
        g.fillRect(p.x, p.y, state.horzBackPorch, state.vertFrontPorch);
        
        p = new Point(state.physicalTopLeft);
        p.x += state.activeWidth;
        p.y -= state.vertBackPorch;
        g.fillRect(p.x, p.y, state.horzFrontPorch, state.vertBackPorch);
        
        p = new Point(state.physicalTopLeft);
        p.x += state.activeWidth;
        p.y += state.activeHeight;
        g.fillRect(p.x, p.y, state.horzFrontPorch, state.vertFrontPorch);
    }
    /**
     * Clears the whole panel to the system control colour and then rebuilds the state on every
     * call, so each repaint shows the values the database holds at that moment.
     */
    @Override
    public void paint(java.awt.Graphics g)
    {
        java.awt.Dimension sz = getSize();
        
        g.setColor(java.awt.SystemColor.control);
        g.fillRect(0, 0, sz.width, sz.height);
        
        ScreenState state = new ScreenState();
        
        // The gfx_hal DisplayOrientation combo value is a string parsed as degrees; a non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        ComboSymbol sym = (ComboSymbol)Database.get().getComponentManager().getSymbolByID(null, "gfx_hal", "DisplayOrientation");
        state.orientation = Integer.valueOf((String)sym.getValue());
        
        switch(state.orientation)
        {
            case 0:
            case 180:
                state.activeWidth = DisplayManager.getInstance().getDatabase().getDisplayWidth();
                state.activeHeight = DisplayManager.getInstance().getDatabase().getDisplayHeight();
                state.width = state.horzBackPorch + state.activeWidth + state.horzFrontPorch;
                state.height = state.vertBackPorch + state.activeHeight + state.vertFrontPorch;
                break;
            
            // Quarter turns swap the stored dimensions, so a 480 by 272 display is drawn 272 wide
            // and 480 tall.
            case 90:
            case 270:
                state.activeHeight = DisplayManager.getInstance().getDatabase().getDisplayWidth();
                state.activeWidth = DisplayManager.getInstance().getDatabase().getDisplayHeight();
                state.width = state.horzBackPorch + state.activeWidth + state.vertFrontPorch;
                state.height = state.vertBackPorch + state.activeHeight + state.horzFrontPorch;
                break;
        }
        
        state.horzBackPorch = DisplayManager.getInstance().getDatabase().getHorizontalBackPorch();
        state.horzFrontPorch = DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch();
        state.horzPulseWidth = DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth();
        state.vertBackPorch = DisplayManager.getInstance().getDatabase().getVerticalBackPorch();
        state.vertFrontPorch = DisplayManager.getInstance().getDatabase().getVerticalFrontPorch();
        state.vertPulseWidth = DisplayManager.getInstance().getDatabase().getVerticalPulseWidth();
        
        // Integer halves centre the area; a 600 by 500 panel and a 480 by 272 area put the corner
        // at (60,114).
        state.physicalTopLeft = new Point();
        state.physicalTopLeft.x = sz.width/2 - state.activeWidth/2;
        state.physicalTopLeft.y = sz.height/2 - state.activeHeight/2;
        
        paintVBackPorch((Graphics2D)g, state);
        paintVFrontPorch((Graphics2D)g, state);
        
        paintHBackPorch((Graphics2D)g, state);
        paintHFrontPorch((Graphics2D)g, state);
        
        paintVoidAreas((Graphics2D)g, state);
        paintActiveArea((Graphics2D)g, state);
    }
    
    /**
     * Gets FontMetrics from a throwaway Canvas; the width is the string's advance and the height
     * is the font's line height, with x and y left at zero.
     */
    private static java.awt.Rectangle getStringRect(Font font, String text)
    {
        java.awt.Canvas cv = new java.awt.Canvas();
        FontMetrics fm = cv.getFontMetrics(font);
        return new java.awt.Rectangle(fm.stringWidth(text), fm.getHeight());
    }
    
    /**
     * Measures with the label's current font, which drawHTMLString sets from the graphics, so
     * before the first draw the label's default font is used.
     */
    private java.awt.Rectangle getHTMLStringRect(Graphics g, String html)
    {
        htmlLabel.setText(html);
        return new java.awt.Rectangle(0, 0, htmlLabel.getPreferredSize().width, htmlLabel.getPreferredSize().height);
    }
    
    /**
     * Moves the graphics origin to (x,y) because the label paints from its own origin, and moves
     * it back so later drawing is not shifted; the label is in no container, so setSize gives it
     * the preferred size it would otherwise lack.
     */
    private void drawHTMLString(Graphics g, String html, int x, int y)
    {
        g.translate(x, y);
        htmlLabel.setText(html);
        htmlLabel.setFont(g.getFont());
        htmlLabel.setSize(htmlLabel.getPreferredSize());
        htmlLabel.paint(g);
        g.translate(-x, -y);
    }
}
