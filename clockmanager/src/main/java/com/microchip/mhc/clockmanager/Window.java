/*
 * Swing window that shows a given clock view inside a scroll pane; closing it only hides the clock
 * window through ClockManager, so the model and its state survive.
 */
package com.microchip.mhc.clockmanager;

import com.microchip.mhc.window.CloseableWindow;

import javax.swing.JPanel;

//--- CLASS: Clock Window ---//
public final class Window extends CloseableWindow
{

    /**
     * Identifier passed to CloseableWindow along with the title.
     */
    public static String Name = "clock";

    /**
     * Constructor
     */
    public Window(JPanel clockView)
    {
        super(Name, "Clock Diagram");
        // Must run before the viewport is set, because it creates jScrollPane1.
        this.initComponents();
        this.jScrollPane1.setViewportView(clockView);
        // Each arrow or wheel step scrolls 20 units instead of the default small step.
        this.jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);
    }

    private javax.swing.JScrollPane jScrollPane1;

    private void initComponents()
    {
        jScrollPane1 = new javax.swing.JScrollPane();
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane prefers 775 by 599 and stretches to fill the window in both directions.
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 775, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 599, Short.MAX_VALUE));
    }

    //-- Overrides --//

    /**
     * Closing function that is called when user clicks close button
     */
    @Override
    public void onCloseAction()
    {
        ClockManager.hideWindow();
    }
}
