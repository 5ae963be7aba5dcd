/*
 * Shows a modal Swing form for the ILI9488 4-line SPI settings: SPI port index, draw size, RGB/BGR
 * order, row/column exchange, and column and row address order. The constructor loads each combo
 * box from DisplayManager's getters while the static _eventEnable flag is false, then sets it true
 * so that later user selections reach the item listeners. Each listener passes the newly selected
 * item's text to the matching DisplayManager setter and repaints the read-only windows at once, so
 * edits take effect before the dialog closes. OK, Esc and the window's close box all end in
 * doClose, which records RET_OK or RET_CANCEL and disposes the dialog; cancelling does not undo
 * edits already applied.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.ui.UIIntf;

public class ConfigureILI9488SpiDialog extends javax.swing.JDialog {

    /**
     * A return status code - returned if the dialog has been cancelled
     */
    public static final int RET_CANCEL = 0;
    /**
     * A return status code - returned if OK button has been pressed
     */
    public static final int RET_OK = 1;
    /**
     * Gate checked first by every combo-box listener; while false, selection events are ignored so
     * that loading values into the boxes does not write them back into DisplayManager. It is
     * static, so it is shared by every instance of this dialog.
     */
    private static boolean _eventEnable = false;
    /**
     * Assigned only by main, which keeps the standalone instance here; the constructor never sets
     * it.
     */
    public static ConfigureILI9488SpiDialog _instance = null;

    /**
     * Creates new form ConfigureILI9488SpiDialog
     */
    public ConfigureILI9488SpiDialog(java.awt.Frame parent, boolean modal) {
        // The owner is always UIIntf's root window and the dialog is always modal, whatever parent
        // and modal are passed in; a caller's setVisible(true) therefore blocks until doClose
        // hides the dialog.
        super(UIIntf.getInstance().getRootWindow(), true);
        // Components must exist before the combo boxes can be loaded below, and centerWindow is
        // called after initComponents has packed the dialog to its final size.
        initComponents();
        UIIntf.getInstance().centerWindow(this);
        setIconImage(UIIntf.getInstance().getMHCIcon());

        // Selection changes made by the following setSelectedItem calls fire item events; with the
        // flag off, each listener returns at once instead of calling a DisplayManager setter and
        // repainting.
        _eventEnable = false;
        // The box is not editable, so a stored value that equals none of the listed strings leaves
        // the current item selected, which after construction is the first entry, for example "0"
        // here or "Line" for draw size.
        jComboBox_spiPortIndex.setSelectedItem(DisplayManager.getILI9488SpiPortIndex());
        jComboBox_drawSize.setSelectedItem(DisplayManager.getILI9488DrawSize());
        jComboBox_rgbOrder.setSelectedItem(DisplayManager.getILI9488RgbOrder());
        jComboBox_rowColumnExchange.setSelectedItem(DisplayManager.getILI9488RowColumnExchange());
        jComboBox_columnAddressOrder.setSelectedItem(DisplayManager.getILI9488ColumnAddressOrder());
        jComboBox_rowAddressOrder.setSelectedItem(DisplayManager.getILI9488RowAddressOrder());
        // From here on, only changes made by the user, or by later code, reach the DisplayManager
        // setters.
        _eventEnable = true;
        //Close the dialog when Esc is pressed
        String cancelName = "cancel";
        // The binding is placed on the root pane for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Esc
        // works whichever child control has focus.
        javax.swing.InputMap inputMap = getRootPane().getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), cancelName);
        javax.swing.ActionMap actionMap = getRootPane().getActionMap();
        // The action behind the "cancel" key stroke follows the same path as closing the window:
        // status RET_CANCEL, then hide and dispose.
        actionMap.put(cancelName, new javax.swing.AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doClose(RET_CANCEL);
            }
        });
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() {
        // Reads RET_CANCEL unless the OK button set RET_OK; it is meant to be read after the modal
        // dialog has returned from setVisible(true).
        return returnStatus;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the labels, six combo boxes and the OK button, wires each control's listener,
        // lays them out and sizes the dialog; the constructor depends on this running before it
        // selects any values.
        okButton = new javax.swing.JButton();
        jLabel_title = new javax.swing.JLabel();
        jLabel_spiPortIndex = new javax.swing.JLabel();
        jComboBox_spiPortIndex = new javax.swing.JComboBox<>();
        jLabel_drawSize = new javax.swing.JLabel();
        jComboBox_drawSize = new javax.swing.JComboBox<>();
        jLabel_rgbOrder = new javax.swing.JLabel();
        jComboBox_rgbOrder = new javax.swing.JComboBox<>();
        jLabel_rowColumnExchange = new javax.swing.JLabel();
        jComboBox_rowColumnExchange = new javax.swing.JComboBox<>();
        jLabel_columnAddressOrder = new javax.swing.JLabel();
        jComboBox_columnAddressOrder = new javax.swing.JComboBox<>();
        jLabel_rowAddressOrder = new javax.swing.JLabel();
        jComboBox_rowAddressOrder = new javax.swing.JComboBox<>();

        // Clicking the title bar's close box routes to closeDialog, which closes with RET_CANCEL.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        okButton.setText("OK");
        // OK is the only path that records RET_OK.
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        jLabel_title.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel_title.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_title.setText("ILI9488 (SPI 4-Line) Configuration Settings");
        jLabel_title.setFocusable(false);

        jLabel_spiPortIndex.setText("SPI Port Index");

        // Port choices are the strings "0" to "5", and the selected string itself is what reaches
        // setILI9488SpiPortIndex.
        jComboBox_spiPortIndex.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"0", "1", "2", "3", "4", "5"}));
        jComboBox_spiPortIndex.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        // Each combo box has its own listener method; all six follow the same flag check, deselect
        // filter, setter call and repaint.
        jComboBox_spiPortIndex.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_spiPortIndexItemStateChanged(evt);
            }
        });

        jLabel_drawSize.setText("Draw Size");

        // The two entries are passed on as the exact text "Line" or "Pixel".
        jComboBox_drawSize.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Line", "Pixel"}));
        jComboBox_drawSize.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        jComboBox_drawSize.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_drawSizeItemStateChanged(evt);
            }
        });

        // The doubled backslash in the Java literal shows as a single backslash in the label.
        jLabel_rgbOrder.setText("RGB\\BGR Order");

        // The displayed text "BGR" or "RGB" is the value handed to setILI9488RgbOrder.
        jComboBox_rgbOrder.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"BGR", "RGB"}));
        jComboBox_rgbOrder.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        jComboBox_rgbOrder.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_rgbOrderItemStateChanged(evt);
            }
        });

        jLabel_rowColumnExchange.setText("Row Column Exchange");

        // Either "Normal Mode" or "Reverse Mode" is passed through as text to
        // setILI9488RowColumnExchange.
        jComboBox_rowColumnExchange.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Normal Mode", "Reverse Mode"}));
        jComboBox_rowColumnExchange.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        jComboBox_rowColumnExchange.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_rowColumnExchangeItemStateChanged(evt);
            }
        });

        jLabel_columnAddressOrder.setText("Column address order");

        // Either "Right to Left" or "Left to Right" is passed through as text to
        // setILI9488ColumnAddressOrder.
        jComboBox_columnAddressOrder.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Right to Left", "Left to Right"}));
        jComboBox_columnAddressOrder.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        jComboBox_columnAddressOrder.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_columnAddressOrderItemStateChanged(evt);
            }
        });

        jLabel_rowAddressOrder.setText("Row address order");

        // Either "Top to Bottom" or "Bottom to Top" is passed through as text to
        // setILI9488RowAddressOrder.
        jComboBox_rowAddressOrder.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Top to Bottom", "Bottom to Top"}));
        jComboBox_rowAddressOrder.setToolTipText("<html>This controls the behavior of interrupts fired during each display refresh cycle.  <br>\nThe conventional refresh mode will utilize more DMA interrupts, but may be tolerated by a larger number of displays.  <br>\nThe aggressive mode will provide some DMA interrupt savings if the display can accept such timing behavior.</html>");
        jComboBox_rowAddressOrder.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_rowAddressOrderItemStateChanged(evt);
            }
        });

        // GroupLayout must be given both a horizontal and a vertical group, and each component has
        // to appear in both.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, each row is a label, an 18-pixel gap and a stretchable combo box; the
        // fixed leading gaps of differing width (69, 39, 46, 18 or none) shift the shorter labels
        // so the combo boxes roughly line up, and the OK button is pushed to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel_title, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(69, 69, 69)
                                        .addComponent(jLabel_drawSize)
                                        .addGap(18, 18, 18)
                                        .addComponent(jComboBox_drawSize, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(39, 39, 39)
                                        .addComponent(jLabel_rgbOrder)
                                        .addGap(18, 18, 18)
                                        .addComponent(jComboBox_rgbOrder, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jLabel_columnAddressOrder)
                                        .addGap(18, 18, 18)
                                        .addComponent(jComboBox_columnAddressOrder, 0, 155, Short.MAX_VALUE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(46, 46, 46)
                                        .addComponent(jLabel_spiPortIndex)
                                        .addGap(18, 18, 18)
                                        .addComponent(jComboBox_spiPortIndex, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addGap(67, 67, 67))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addComponent(jLabel_rowAddressOrder)
                                .addGap(18, 18, 18)
                                .addComponent(jComboBox_rowAddressOrder, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jLabel_rowColumnExchange)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBox_rowColumnExchange, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically the rows run title, port index, draw size, RGB order, row/column exchange,
        // column order, row order, then OK; each label and combo pair is baseline-aligned.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel_title, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_spiPortIndex, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_spiPortIndex))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_drawSize, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_drawSize))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_rgbOrder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_rgbOrder))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_rowColumnExchange, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_rowColumnExchange))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_columnAddressOrder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_columnAddressOrder))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox_rowAddressOrder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel_rowAddressOrder))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(okButton)
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // Pressing Enter in the dialog activates OK, which closes with RET_OK.
        getRootPane().setDefaultButton(okButton);
        // Sizes the dialog to the preferred layout before the constructor centres it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Closes the dialog
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
        // Settings changed through the combo boxes stay as set; only the return status records the
        // cancel.
        doClose(RET_CANCEL);
    }//GEN-LAST:event_closeDialog

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        // Values were already stored by the listeners, so OK repaints once more and records the
        // status.
        DisplayManager.repaintReadOnlyWindows();
        doClose(RET_OK);
    }//GEN-LAST:event_okButtonActionPerformed

    private void jComboBox_spiPortIndexItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_spiPortIndexItemStateChanged
        // Skips events fired while the constructor is still loading saved values.
        if (!_eventEnable) {
            return;
        }
        // The value 2 is ItemEvent.DESELECTED. Picking a new entry fires a deselect for the old
        // item and a select for the new one; for example switching from "1" to "3" sends
        // DESELECTED "1", dropped here, then SELECTED "3", which is stored.
        if (evt.getStateChange() == 2) {
            return;
        }
        // The item is the entry's display string, so DisplayManager receives the same text the
        // user sees.
        DisplayManager.setILI9488SpiPortIndex(evt.getItem().toString());
        // Repainting right after each setter lets the read-only windows show the new setting while
        // the dialog is still open.
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_spiPortIndexItemStateChanged

    private void jComboBox_drawSizeItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_drawSizeItemStateChanged
        if (!_eventEnable) {
            return;
        }
        // Only the newly selected entry is stored; the deselect for the previous entry returns
        // here.
        if (evt.getStateChange() == 2) {
            return;
        }
        // Stores "Line" or "Pixel" as chosen.
        DisplayManager.setILI9488DrawSize(evt.getItem().toString());
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_drawSizeItemStateChanged

    private void jComboBox_rgbOrderItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_rgbOrderItemStateChanged
        if (!_eventEnable) {
            return;
        }
        // Dropping the deselect event keeps the setter from being called with the old value.
        if (evt.getStateChange() == 2) {
            return;
        }
        // Stores "BGR" or "RGB" as chosen.
        DisplayManager.setILI9488RgbOrder(evt.getItem().toString());
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_rgbOrderItemStateChanged

    private void jComboBox_rowColumnExchangeItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_rowColumnExchangeItemStateChanged
        if (!_eventEnable) {
            return;
        }
        // Lets only the SELECTED half of the event pair through.
        if (evt.getStateChange() == 2) {
            return;
        }
        // Stores "Normal Mode" or "Reverse Mode" as chosen.
        DisplayManager.setILI9488RowColumnExchange(evt.getItem().toString());
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_rowColumnExchangeItemStateChanged

    private void jComboBox_columnAddressOrderItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_columnAddressOrderItemStateChanged
        if (!_eventEnable) {
            return;
        }
        // Filters out the event for the entry being left.
        if (evt.getStateChange() == 2) {
            return;
        }
        // Stores "Right to Left" or "Left to Right" as chosen.
        DisplayManager.setILI9488ColumnAddressOrder(evt.getItem().toString());
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_columnAddressOrderItemStateChanged

    private void jComboBox_rowAddressOrderItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_rowAddressOrderItemStateChanged
        if (!_eventEnable) {
            return;
        }
        // Filters out the event for the entry being left.
        if (evt.getStateChange() == 2) {
            return;
        }
        // Stores "Top to Bottom" or "Bottom to Top" as chosen.
        DisplayManager.setILI9488RowAddressOrder(evt.getItem().toString());
        DisplayManager.repaintReadOnlyWindows();
    }//GEN-LAST:event_jComboBox_rowAddressOrderItemStateChanged

    private void doClose(int retStatus) {
        // Set before hiding so that a caller returning from the modal setVisible(true) already
        // reads the final status; the field starts as RET_CANCEL.
        returnStatus = retStatus;
        // Hiding ends the modal wait in the caller; dispose then releases the window's native
        // resources.
        setVisible(false);
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the dialog on the Swing event thread, as Swing components require.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The JFrame passed here is not used as the owner, because the constructor always
                // attaches to UIIntf's root window.
                _instance = new ConfigureILI9488SpiDialog(new javax.swing.JFrame(), true);
                // This listener is added after the one from initComponents, so closing the window
                // first runs closeDialog and then ends the whole JVM.
                _instance.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                // As the dialog is modal, this call returns only once the dialog has been hidden.
                _instance.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox_columnAddressOrder;
    private javax.swing.JComboBox jComboBox_drawSize;
    private javax.swing.JComboBox jComboBox_rgbOrder;
    private javax.swing.JComboBox jComboBox_rowAddressOrder;
    private javax.swing.JComboBox jComboBox_rowColumnExchange;
    private javax.swing.JComboBox jComboBox_spiPortIndex;
    private javax.swing.JLabel jLabel_columnAddressOrder;
    private javax.swing.JLabel jLabel_drawSize;
    private javax.swing.JLabel jLabel_rgbOrder;
    private javax.swing.JLabel jLabel_rowAddressOrder;
    private javax.swing.JLabel jLabel_rowColumnExchange;
    private javax.swing.JLabel jLabel_spiPortIndex;
    private javax.swing.JLabel jLabel_title;
    private javax.swing.JButton okButton;
    // End of variables declaration//GEN-END:variables

    private int returnStatus = RET_CANCEL;
}
