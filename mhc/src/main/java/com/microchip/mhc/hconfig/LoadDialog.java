/*
 * A borderless, fixed 240 by 40 pixel modal box shows a loading message beside an icon, centered
 * over the application's root window. It has no controls, so other code must hide or dispose of
 * it.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.ui.UIIntf;

public class LoadDialog extends javax.swing.JDialog {

    /**
     * Creates new form LoadDialog
     */
    public LoadDialog() 
    {
        // The root window is the owner and true makes the dialog modal, so showing it blocks the
        // caller until it is hidden. Centering follows initComponents because pack sets the size.
        super(UIIntf.getInstance().getRootWindow(), true);
        initComponents();
        UIIntf.getInstance().centerWindow(this);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        launchLabel = new javax.swing.JLabel();
        iconLabel = new javax.swing.JLabel();

        // Close requests from the window system are ignored, so only code can dismiss it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(240, 40));
        setModal(true);
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.LINE_AXIS));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.setMaximumSize(new java.awt.Dimension(240, 40));
        jPanel1.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel1.setPreferredSize(new java.awt.Dimension(240, 40));
        // With no layout manager, each label is placed by setBounds and must fit inside the 240 by
        // 40 panel.
        jPanel1.setLayout(null);

        launchLabel.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        launchLabel.setText("Loading MHC Configuration File");
        jPanel1.add(launchLabel);
        // The text spans x 32 to 222, just right of the icon at x 10 to 30.
        launchLabel.setBounds(32, 11, 190, 17);

        iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/resources/mhc_icon.png"))); // NOI18N
        jPanel1.add(iconLabel);
        iconLabel.setBounds(10, 10, 20, 20);

        getContentPane().add(jPanel1);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel iconLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel launchLabel;
    // End of variables declaration//GEN-END:variables
}
