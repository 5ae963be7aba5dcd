/*
 * Draws a diagram of a display's timing layout, rotated to the configured orientation: the active
 * pixel area is in the center, porch and pulse-width bands lie on its four sides, and dark corner
 * blocks fill the gaps between the bands. The constructor registers the panel with Events, and
 * handleEvent repaints whenever the global state is loaded or reset, or when one of the listed
 * display symbols changes. Each paint builds a fresh ScreenState from the database, centers the
 * active area in the panel, and passes that state to the four porch painters, the corner painter
 * and the active-area painter, in that order. HTML labels with subscripts are measured and drawn
 * through one shared JLabel.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.symbol.ComboSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JLabel;

/**
 * Main display manager window in ActiveArea mode
 * 
 */
public final class ActiveAreaWindow extends javax.swing.JPanel implements  EventHandler  {
    public static String  Name = "display";
    public int            MIN_PORCH_MARGIN = 18;
    
    private String                   labelText   = ""; 
    private String                   labelTop    = ""; 
    private String                   labelRight  = ""; 
    private String                   labelLeft   = "";
    private String                   labelBottom = ""; 
    private String                   bottomRightText = "";
    JLabel htmlLabel = new JLabel();
    
    private final String topLeftText = "x,y = 0,0";

    private javax.swing.JPanel drawAreaContainer;
    private javax.swing.JScrollPane jScrollPane;
 
    /**
     * Snapshot of the geometry for one paint pass, rebuilt on every paint call and read by each
     * painter. All values are in pixels. physicalTopLeft is the panel coordinate of the active
     * area's top-left corner, and activeWidth/activeHeight are already swapped for 90 and 270
     * degree orientations.
     */
    private static class ScreenState {
        Point   physicalTopLeft;
        int     orientation;
        int     horzBackPorch;
        int     horzFrontPorch;
        int     horzPulseWidth;
        int     vertBackPorch;
        int     vertFrontPorch;
        int     vertPulseWidth;
        int     width;
        int     activeWidth;
        int     height;
        int     activeHeight;
    }
    /**
     * Creates new form ActiveAreaWindow
     */
    public ActiveAreaWindow() {
        // The scroll pane must be created here before the next line reads its vertical scroll bar.
        initComponents();
        // Each wheel or arrow step scrolls 20 pixels instead of the default single unit.
        this.jScrollPane.getVerticalScrollBar().setUnitIncrement(20);
        // Registers this panel so the event dispatcher can deliver the event types listed in
        // FILTER to handleEvent.
        Events.addHandler(this);

    }

    
    /**
     * This method is called from within the constructor to initialize the form.
     */
	private void initComponents() {

        this.jScrollPane  = new javax.swing.JScrollPane();
        this.drawAreaContainer = new javax.swing.JPanel();

        setPreferredSize(new java.awt.Dimension(200, 400));

        this.setLayout(new java.awt.BorderLayout());

        this.jScrollPane.setPreferredSize(new java.awt.Dimension(2, 456));

        // With no layout manager, anything placed in this container has to be given its bounds
        // explicitly.
        this.drawAreaContainer.setLayout(null);
        this.jScrollPane.setViewportView(this.drawAreaContainer);

        add( this.jScrollPane, java.awt.BorderLayout.CENTER );
    }
    
	@Override
	public String getHandlerName() {
		return getClass().getSimpleName();
	}

    /**
     * Event classes this handler declares interest in. handleEvent relies on this list: any event
     * that is not one of the two global-state events is cast to ValueUpdatedEvent.
     */
    Class<?>[] FILTER = { DatabaseInterface.ValueUpdatedEvent.class,
                          DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
                          DatabaseEvents.ComponentGlobalStateResetEvent.class};
	
    @Override
    public Class<?>[] getEventFilters() {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception 
    {
        // Loading or resetting the global state can change every display value at once, so the
        // whole diagram is redrawn without checking names.
        if( evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent ||
            evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent )
        {
            repaint();
        } else {
           // A delivered event of any other type would throw ClassCastException here, because only
           // the filtered types are expected.
           DatabaseInterface.ValueUpdatedEvent dbEvt = (DatabaseInterface.ValueUpdatedEvent)evt;
            // Value names are compared against the string form of each HAL symbol constant.
            // Updates to any other symbol are ignored, so unrelated database changes cause no
            // repaint.
            if( dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzBackPorch.toString())      ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzFrontPorch.toString())     ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHorzPulseWidth.toString())     ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertBackPorch.toString())      ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertFrontPorch.toString())     ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayVertPulseWidth.toString())     ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayWidth.toString())              ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayHeight.toString())             ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayOrientation.toString())        ||
                dbEvt.valueName.equals(IDEDatabaseInterface.HALSymbol.DisplayTimingSimulationEnabled.toString())  )
            {
                repaint();
            }
        }
        
    }

    /**
     * Fills the band above the active area and labels it. Which timing value the top band
     * represents depends on orientation: 0 gives VBP+VPW, 90 gives HBP+HPW, 180 gives VFP and 270
     * gives HFP. The band spans only the active width, and paintVoidAreas fills the corners.
     */
    private void paintVBackPorch( Graphics2D g, ScreenState state )
    {
        String text = null;
        Color  porchColor = null;
        Color  pulseColor = null;
        int width = 0;
        int pulseWidth = 0;
        
        switch( state.orientation ) 
        {
            case 0:
                text = "<html>t<sub>VBP</sub>+ t<sub>VPW</sub></html>";
                // Example: vertBackPorch 12 and vertPulseWidth 10 give a band 22 pixels tall, with
                // the innermost 10 pixels later recolored as pulse width.
                width = state.vertBackPorch + state.vertPulseWidth;
                pulseWidth = state.vertPulseWidth;
                porchColor = DisplayManager.VertBackPorchColor;
                pulseColor = DisplayManager.VertPulseWidthColor;
                break;
            case 90:
                text = "<html>t<sub>HBP</sub>+ t<sub>HPW</sub></html>";
                width = state.horzBackPorch + state.horzPulseWidth;
                pulseWidth = state.horzPulseWidth;
                porchColor = DisplayManager.HorzBackPorchColor;
                pulseColor = DisplayManager.HorzPulseWidthColor;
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
        
        // Paint the backporch color and pulsewidth color using width and pulsewidth
        // pulsewidth is zero if its not present
        g.setColor(porchColor);
        // The band's bottom edge touches the active area's top edge. With the top at y=180 and
        // width 22, it is filled from y=158 to y=179.
        g.fillRect(state.physicalTopLeft.x, state.physicalTopLeft.y - width, state.activeWidth, width);
        
        if( pulseColor != null )
        {
            g.setColor(pulseColor);
            // The pulse strip is painted over the porch color, next to the active area. Swapping
            // these two fills would hide the pulse strip. At 180 and 270 degrees pulseColor stays
            // null and only the porch is drawn.
            g.fillRect(state.physicalTopLeft.x, state.physicalTopLeft.y-pulseWidth, state.activeWidth, pulseWidth);
            
        }
        
        Rectangle rect = getHTMLStringRect(g,text);
        
        g.setColor(Color.black);
        // Centers the label horizontally over the active area and puts its bottom 3 pixels above
        // the top edge. With the top at y=180 and a label 16 pixels tall, the label's top lands at
        // y=161.
        int x = state.physicalTopLeft.x + state.activeWidth/2-rect.width/2;
        int y = state.physicalTopLeft.y -rect.height - 3;
        drawHTMLString(g, text, x, y );
     }

    /**
     * Fills the band below the active area and labels it. Per orientation: 0 gives VFP, 90 gives
     * HFP, 180 gives VBP+VPW and 270 gives HBP+HPW.
     */
    private void paintVFrontPorch( Graphics2D g, ScreenState state )
    {
        Point p = new Point(state.physicalTopLeft);
        // p starts at the active area's bottom edge. For example, a top of 180 plus activeHeight
        // 240 gives y=420, and the band grows downward from there.
        p.y += state.activeHeight;
        String text = null;
        Color  porchColor = null;
        Color  pulseColor = null;
        int width = 0;
        int pulseWidth = 0;
        
        switch( state.orientation ) 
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
                text = "<html>t<sub>VBP</sub>+ t<sub>VPW</sub></html>";
                width = state.vertBackPorch + state.vertPulseWidth;
                pulseWidth = state.vertPulseWidth;
                porchColor = DisplayManager.VertBackPorchColor;
                pulseColor = DisplayManager.VertPulseWidthColor;
                break;
            case 270:
                text = "<html>t<sub>HBP</sub>+ t<sub>HPW</sub></html>";
                width = state.horzBackPorch + state.horzPulseWidth;
                pulseWidth = state.horzPulseWidth;
                porchColor = DisplayManager.HorzBackPorchColor;
                pulseColor = DisplayManager.HorzPulseWidthColor;
                break;
        }
        
        // Paint the front porch
        g.setColor(porchColor);
        g.fillRect(p.x, p.y, state.activeWidth, width);
    
        if( pulseColor != null )
        {
            g.setColor(pulseColor);
            // The pulse strip starts at the same y as the band, so it sits directly against the
            // active area's bottom edge.
            g.fillRect(p.x, p.y, state.activeWidth, pulseWidth);
            
        }
        
        Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        // The label's top-left is placed 5 pixels below the active area, centered horizontally on
        // it.
        drawHTMLString(g, text, state.physicalTopLeft.x + state.activeWidth/2-rect.width/2, state.physicalTopLeft.y+state.activeHeight + 5 );
    }
    
    /**
     * Fills the band left of the active area and labels it. Per orientation: 0 gives HBP+HPW, 90
     * gives VFP, 180 gives HFP and 270 gives VBP+VPW. The band's height is the active height.
     */
    private void paintHBackPorch( Graphics2D g, ScreenState state )
    {
        
        Point p = new Point(state.physicalTopLeft);
        
        String text = null;
        Color  porchColor = null;
        Color  pulseColor = null;
        int width = 0;
        int pulseWidth = 0;
        
        switch( state.orientation ) 
        {
            case 0:
                text = "<html>t<sub>HBP</sub>+ t<sub>HPW</sub></html>";
                width = state.horzBackPorch + state.horzPulseWidth;
                pulseWidth = state.horzPulseWidth;
                porchColor = DisplayManager.HorzBackPorchColor;
                pulseColor = DisplayManager.HorzPulseWidthColor;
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
                text = "<html>t<sub>VBP</sub>+ t<sub>VPW</sub></html>";
                width = state.vertBackPorch + state.vertPulseWidth;
                pulseWidth = state.vertPulseWidth;
                porchColor = DisplayManager.VertBackPorchColor;
                pulseColor = DisplayManager.VertPulseWidthColor;
                break;
        }
        
  
        // Paint the backporch color and pulsewidth color using width and pulsewidth
        // pulsewidth is zero if its not present
        g.setColor(porchColor);
        // The band ends exactly at the active area's left edge. With x=40 and width 30, it covers
        // x=10..39.
        g.fillRect(state.physicalTopLeft.x - width, p.y, width, state.activeHeight);
        
        if( pulseColor != null )
        {
            g.setColor(pulseColor);
            // The pulse strip occupies the pulseWidth columns just left of the active area, over
            // the porch color.
            g.fillRect(state.physicalTopLeft.x - pulseWidth, p.y, pulseWidth, state.activeHeight);
            
        }
        
        Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        // The label is right-aligned 5 pixels left of the active area. Its top edge is half a
        // label height below the active area's vertical midpoint, because drawHTMLString positions
        // by top-left corner.
        drawHTMLString(g, text, (state.physicalTopLeft.x - rect.width - 5), state.physicalTopLeft.y+state.activeHeight/2+rect.height/2 );
    }
    
    /**
     * Fills the band right of the active area and labels it. Per orientation: 0 gives HFP, 90
     * gives VBP+VPW, 180 gives HBP+HPW and 270 gives VFP.
     */
    private void paintHFrontPorch( Graphics2D g, ScreenState state )
    {
        Point p = new Point(state.physicalTopLeft);
        String text = null;
        Color  porchColor = null;
        Color  pulseColor = null;
        int width = 0;
        int pulseWidth = 0;
        
        switch( state.orientation ) 
        {
            case 0:
                text = "<html>t<sub>HFP</sub></html>";
                width = state.horzFrontPorch;
                porchColor = DisplayManager.HorzFrontPorchColor;
                break;
            case 90:
                text = "<html>t<sub>VBP</sub>+ t<sub>VPW</sub></html>";
                width = state.vertBackPorch + state.vertPulseWidth;
                pulseWidth = state.vertPulseWidth;
                porchColor = DisplayManager.VertBackPorchColor;
                pulseColor = DisplayManager.VertPulseWidthColor;
                break;
            case 180:
                text = "<html>t<sub>HBP</sub>+ t<sub>HPW</sub></html>";
                width = state.horzBackPorch + state.horzPulseWidth;
                pulseWidth = state.horzPulseWidth;
                porchColor = DisplayManager.HorzBackPorchColor;
                pulseColor = DisplayManager.HorzPulseWidthColor;
                break;
            case 270:
                text = "<html>t<sub>VFP</sub></html>";
                width = state.vertFrontPorch;
                porchColor = DisplayManager.VertFrontPorchColor;
                break;
        }
        
        // Moves p to the active area's right edge, so the band starts at the first column past it
        // and extends right by width.
        p.x += state.activeWidth;
        g.setColor(porchColor);
        g.fillRect(p.x, p.y, width, state.activeHeight);
    
        if( pulseColor != null )
        {
            g.setColor(pulseColor);
            // At 90 and 180 degrees the pulse strip is drawn first against the active area, inside
            // the wider porch band.
            g.fillRect(p.x, p.y, pulseWidth, state.activeHeight);
        }
        
        Rectangle rect = getHTMLStringRect(g, text);
        g.setColor(Color.black);
        // The label starts 5 pixels right of the active area, using the same vertical placement as
        // paintHBackPorch.
        drawHTMLString(g, text, (state.physicalTopLeft.x+state.activeWidth + 5), state.physicalTopLeft.y+state.activeHeight/2+rect.height/2 );
    
    }

    /**
     * Fills the active area light gray and writes its size in the center. It then labels two
     * opposite corners with the origin and the last pixel coordinate, choosing corners by
     * orientation.
     */
    private void paintActiveArea( Graphics2D g, ScreenState state )
    {
        Point p = new Point(state.physicalTopLeft);
        g.setColor(Color.lightGray);
        g.fillRect(p.x, p.y, state.activeWidth, state.activeHeight);
        

        g.setColor(Color.black);
        // For a 320x240 active area the text is "(320 x 240)". At 90 and 270 degrees these are
        // already the swapped values.
        String active = String.format("(%d x %d)", state.activeWidth, state.activeHeight);
        Rectangle rect = getStringRect(g.getFont(), active);
        // drawString positions by baseline, so adding half the text height to the midpoint puts
        // the text roughly centered vertically.
        g.drawString(active, state.physicalTopLeft.x + state.activeWidth/2 - rect.width/2, state.physicalTopLeft.y+state.activeHeight/2+rect.height/2);
    
        // The origin corner rotates with orientation: top-left at 0, top-right at 90, bottom-right
        // at 180 and bottom-left at 270. The opposite corner shows the maximum coordinate. Top
        // labels use a baseline one text height below the edge, bottom labels use a baseline 5
        // pixels above it, and right labels end 5 pixels before the edge.
        switch( state.orientation ) {
            case 0:
                String topLeft = String.format("(0,0)");
                rect = getStringRect(g.getFont(), topLeft);
                g.drawString(topLeft, state.physicalTopLeft.x + 5, state.physicalTopLeft.y + rect.height);
            
                // The last pixel is one less than each dimension. For 320x240 the label is
                // "(319,239)".
                String bottomRight = String.format("(%d,%d)", state.activeWidth-1, 
                                                              state.activeHeight-1);
                rect = getStringRect(g.getFont(), bottomRight);
                g.drawString(bottomRight, state.physicalTopLeft.x+state.activeWidth-rect.width - 5, state.physicalTopLeft.y+state.activeHeight-5);
                break;
            case 90:
                String topRight = String.format("(0,0)");
                rect = getStringRect(g.getFont(), topRight);
                g.drawString(topRight, state.physicalTopLeft.x+state.activeWidth-rect.width - 5, 
                                       state.physicalTopLeft.y + rect.height);

                // Uses the swapped active dimensions. A 480x272 display at 90 degrees gives
                // activeWidth 272 and activeHeight 480, so the label reads "(271,479)".
                String bottomLeft = String.format("(%d,%d)", state.activeWidth-1, 
                                                             state.activeHeight-1);
                rect = getStringRect(g.getFont(), bottomLeft);
                g.drawString(bottomLeft, state.physicalTopLeft.x+5, 
                                         state.physicalTopLeft.y+state.activeHeight-5);
                break;
            case 180:
                topLeft = String.format("(%d,%d)", state.activeWidth-1, 
                                                   state.activeHeight-1);
                rect = getStringRect(g.getFont(), topLeft);
                g.drawString(topLeft, state.physicalTopLeft.x + 5, 
                                      state.physicalTopLeft.y + rect.height);
            
                bottomRight = String.format("(0,0)");
                rect = getStringRect(g.getFont(), bottomRight);
                g.drawString(bottomRight, state.physicalTopLeft.x+state.activeWidth-rect.width-5, state.physicalTopLeft.y+state.activeHeight-5);
                break;
            case 270:
                bottomLeft = String.format("(0,0)");
                rect = getStringRect(g.getFont(), bottomLeft);
                g.drawString(bottomLeft, state.physicalTopLeft.x + 5, 
                                         state.physicalTopLeft.y+state.activeHeight-5);

                topRight = String.format("(%d,%d)", state.activeWidth-1, 
                                                    state.activeHeight-1);
                rect = getStringRect(g.getFont(), topRight);
                g.drawString(topRight, state.physicalTopLeft.x+state.activeWidth-rect.width - 5, 
                                       state.physicalTopLeft.y + rect.height);
                break;
        }
    }

    /**
     * Fills the four dark corner blocks between adjacent bands. Each block's width matches the
     * left or right band on its side and its height matches the top or bottom band, so the pieces
     * form one rectangle around the active area. The per-orientation band assignments here must
     * stay in step with the four porch painters.
     */
    private void paintVoidAreas( Graphics2D g, ScreenState state )
    {

        g.setColor(Color.darkGray);
    
        switch( state.orientation )
        {

            // At 0 degrees the left band is HBP+HPW, the right band is HFP, the top band is
            // VBP+VPW and the bottom band is VFP.
            case 0:
                // paint upper left void area
                Point p = new Point(state.physicalTopLeft);

                p.x -= (state.horzBackPorch + state.horzPulseWidth);
                p.y -= (state.vertBackPorch + state.vertPulseWidth );

                g.fillRect(p.x, p.y, (state.horzBackPorch + state.horzPulseWidth),(state.vertBackPorch + state.vertPulseWidth) );

                // paint lower left void area
                p = new Point(state.physicalTopLeft);

                p.x -= (state.horzBackPorch + state.horzPulseWidth);
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, (state.horzBackPorch + state.horzPulseWidth),
                        state.vertFrontPorch);

                // paint upper right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y -= (state.vertBackPorch + state.vertPulseWidth);

                g.fillRect(p.x, p.y, state.horzFrontPorch, (state.vertBackPorch + state.vertPulseWidth ));

                // paint lower right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, state.horzFrontPorch, state.vertFrontPorch);
                break;

            // At 90 degrees the top band is HBP+HPW, the bottom band is HFP, the right band is
            // VBP+VPW and the left band is VFP.
            case 90:
                // paint upper right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y -= (state.horzBackPorch + state.horzPulseWidth);

                g.fillRect(p.x, p.y, (state.vertBackPorch + state.vertPulseWidth), (state.horzBackPorch + state.horzPulseWidth) );

                // paint upper left void area
                p = new Point(state.physicalTopLeft);

                p.x -= state.vertFrontPorch;
                p.y -= (state.horzBackPorch + state.horzPulseWidth);

                g.fillRect(p.x, p.y, state.vertFrontPorch,(state.horzBackPorch + state.horzPulseWidth) );


                // paint lower right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, (state.vertBackPorch + state.vertPulseWidth), state.horzFrontPorch );

                // paint lower left void area
                p = new Point(state.physicalTopLeft);

                p.x -= state.vertFrontPorch;
                p.y += state.activeHeight;
                g.fillRect(p.x, p.y, state.vertFrontPorch, state.horzFrontPorch );
                break;

            // At 180 degrees the right band is HBP+HPW, the left band is HFP, the bottom band is
            // VBP+VPW and the top band is VFP.
            case 180:

                // paint lower right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, (state.horzBackPorch + state.horzPulseWidth),(state.vertBackPorch + state.vertPulseWidth) );

                // paint upper right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y -= state.vertFrontPorch;

                g.fillRect(p.x, p.y, (state.horzBackPorch + state.horzPulseWidth), state.vertFrontPorch );

                // paint lower left void area
                p = new Point(state.physicalTopLeft);

                p.x -= state.horzFrontPorch;
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, state.horzFrontPorch, (state.vertBackPorch + state.vertPulseWidth) );

                // paint upper left void area
                p = new Point(state.physicalTopLeft);

                p.x -= state.horzFrontPorch;
                p.y -= state.vertFrontPorch;

                g.fillRect(p.x, p.y, state.horzFrontPorch, state.vertFrontPorch );
                break;

            // At 270 degrees the bottom band is HBP+HPW, the top band is HFP, the left band is
            // VBP+VPW and the right band is VFP.
            case 270:
                // paint lower left void area
                p = new Point(state.physicalTopLeft);

                p.x -= (state.vertBackPorch + state.vertPulseWidth);
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, (state.vertBackPorch + state.vertPulseWidth), (state.horzBackPorch + state.horzPulseWidth) );

                // paint lower right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y += state.activeHeight;

                g.fillRect(p.x, p.y, state.vertFrontPorch, (state.horzBackPorch + state.horzPulseWidth) );

                // paint upper left void area
                p = new Point(state.physicalTopLeft);

                p.x -= (state.vertBackPorch + state.vertPulseWidth);
                p.y -= state.horzFrontPorch;

                g.fillRect(p.x, p.y, (state.vertBackPorch + state.vertPulseWidth), state.horzFrontPorch );

                // paint upper right void area
                p = new Point(state.physicalTopLeft);

                p.x += state.activeWidth;
                p.y -= state.horzFrontPorch;

                g.fillRect(p.x, p.y, state.vertFrontPorch, state.horzFrontPorch );
                break;
        }

    }
    
    /**
     * Paints the whole diagram directly onto the panel. It reads every value fresh from the
     * database on each call, so a repaint alone is enough to reflect changes.
     */
    @Override
    public void paint(Graphics g)
    {
        Dimension sz = getSize();
        // Clears the full panel to the system control color so shapes from an earlier size or
        // orientation do not remain.
        g.setColor(SystemColor.control);
        g.fillRect(0, 0, sz.width, sz.height);
        
        ScreenState state = new ScreenState( );
        // The orientation comes from the HAL component's combo symbol as a string value that must
        // parse as an integer. A non-numeric value throws NumberFormatException from
        // Integer.valueOf.
        ComboSymbol sym = (ComboSymbol) Database.get().getComponentManager().getSymbolByID( null, DisplayManager.halComponentSymbol, "DisplayOrientation" );
        state.orientation = Integer.valueOf( (String)sym.getValue() );
        
        switch( state.orientation )
        {
            case 0:
            case 180:
                // At 0 and 180 degrees the active area uses the display width and height as
                // stored.
                state.activeWidth = DisplayManager.getInstance().getDatabase().getDisplayWidth();
                state.activeHeight = DisplayManager.getInstance().getDatabase().getDisplayHeight();
                
                state.width = state.horzBackPorch + 
                                state.horzPulseWidth + 
                                state.activeWidth +
                                state.horzFrontPorch;
                state.height = state.vertBackPorch + 
                                state.vertPulseWidth +
                                state.activeHeight + 
                                state.vertFrontPorch;
                break;
            case 90:
            case 270:
                // when rotation is not 0 or 180, width and height are intended to be inverted.
                state.activeHeight = DisplayManager.getInstance().getDatabase().getDisplayWidth();
                state.activeWidth = DisplayManager.getInstance().getDatabase().getDisplayHeight();
                
                state.width = state.horzBackPorch + 
                                state.horzPulseWidth + 
                                state.activeWidth +
                                state.vertFrontPorch;
                state.height = state.vertBackPorch + 
                                state.vertPulseWidth +
                                state.activeHeight + 
                                state.horzFrontPorch;
                break;
        }
        
        // The porch and pulse values are read after the switch. The width and height sums above
        // therefore use the zero defaults of the new ScreenState, and only these six fields carry
        // database values to the painters.
        state.horzBackPorch = DisplayManager.getInstance().getDatabase().getHorizontalBackPorch();
        state.horzFrontPorch = DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch();
        state.horzPulseWidth = DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth( );
        state.vertBackPorch = DisplayManager.getInstance().getDatabase().getVerticalBackPorch();
        state.vertFrontPorch = DisplayManager.getInstance().getDatabase().getVerticalFrontPorch();
        state.vertPulseWidth = DisplayManager.getInstance().getDatabase().getVerticalPulseWidth( );
        
        
        state.physicalTopLeft = new Point();
        // Centers the active area, with integer division rounding down. In a 400x600 panel a
        // 320x240 area gets its top-left at (40,180). If the area is larger than the panel, the
        // offset goes negative and its edges fall outside the visible region.
        state.physicalTopLeft.x = (sz.width / 2 - state.activeWidth/2);
        state.physicalTopLeft.y = (sz.height / 2 - state.activeHeight/2);
        
        // The bands are drawn before the corners and the active area, and each band painter lays
        // its pulse strip over its own porch color.
        paintVBackPorch( (Graphics2D)g, state);
        paintVFrontPorch((Graphics2D)g, state);
        paintHBackPorch( (Graphics2D)g, state);
        paintHFrontPorch((Graphics2D)g, state  );
        
        paintVoidAreas( (Graphics2D)g, state );
        
        paintActiveArea( (Graphics2D)g, state );
        
    }

    /**
     * Measures plain text with the metrics of a throwaway Canvas. The result is a Rectangle at
     * (0,0) whose width is the text's advance width and whose height is the font's full line
     * height, ascent plus descent plus leading.
     */
    private static Rectangle getStringRect( Font font, String text )
    {
        Canvas cv = new Canvas();
        FontMetrics fm = cv.getFontMetrics(font);

        return new Rectangle(fm.stringWidth(text), fm.getHeight());
    }

    /**
     * Measures HTML text through the shared label's preferred size, using the label's current
     * font. That font is the one last applied by drawHTMLString, or the label default before any
     * draw. The Graphics argument is not consulted.
     */
    private Rectangle getHTMLStringRect(Graphics g, String html )
    {
        htmlLabel.setText( html );
        return new Rectangle(0, 0, htmlLabel.getPreferredSize().width, htmlLabel.getPreferredSize().height);
    }
    
    /**
     * Renders HTML text with the shared label so that subscripts display. (x, y) becomes the
     * label's top-left corner, not a text baseline.
     */
    private void drawHTMLString(Graphics g, String html, int x, int y )
    {
        // Shifts the origin so the label, which paints at its own (0,0), lands at (x, y).
        g.translate(x, y );
        htmlLabel.setText( html );
        
        htmlLabel.setFont(g.getFont() );
        // A JLabel with no size paints nothing, so it is sized to its preferred size for the
        // current text and font.
        htmlLabel.setSize( htmlLabel.getPreferredSize() );
        
        htmlLabel.paint(g );
        // Restores the original origin so later fills in the same paint pass still use panel
        // coordinates.
        g.translate(-x, -y);
    } 
}
