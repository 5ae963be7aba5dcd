/*
 * Closable tool window titled "ADC Diagram" that shows an ADC panel inside a scroll pane. Closing
 * it only hides the manager's window, so the loaded model and its state survive.
 */
package com.microchip.mhc.adcmanager;

import com.microchip.mhc.window.CloseableWindow;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class Window extends CloseableWindow {
    public static String Name = "ADC";

    private JScrollPane jScrollPane1;

    public Window(JPanel adcPanel) {
        super(Name, "ADC Diagram");
        initComponents();
        jScrollPane1.setViewportView(adcPanel);
        // Scrolls 20 pixels per unit step instead of the scroll bar's default increment.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);
    }

    private void initComponents() {
        jScrollPane1 = new JScrollPane();

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Each axis uses the default minimum, a preferred size of 775 by 599, and no practical
        // maximum, so the scroll pane fills the window as it grows.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 775, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 599, Short.MAX_VALUE)
        );
    }

    @Override
    public void onCloseAction() {
        ADCManager.hideWindow();
    }
}
