/*
 * Shows a modal dialog where the user picks one log subsystem and one severity, and keeps both
 * choices as text for the caller. The constructor builds the widgets, then fills the two combo
 * boxes from every constant of Log.Subsystem and Log.Severity. Pressing Filter copies both
 * selections into fields and hides the dialog, while Cancel only hides it. Because the dialog is
 * modal and only hidden, a caller that shows it resumes after either button and can then read
 * getSubSystem and getSeverity, which stay null until Filter has been pressed once.
 */
package com.microchip.mhc.log;

import com.microchip.mhc.ui.UIIntf;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * The Class FilterDialog.
 */
public class FilterDialog extends javax.swing.JDialog {

    /**
     * Creates new form FilterDialog.
     */
    public FilterDialog() {
        // Passing true makes the dialog modal, so showing it blocks the caller until a button
        // hides it.
        super(UIIntf.getInstance().getRootWindow(), true);

        // This must run before the loops below, since it creates the combo boxes they fill.
        this.initComponents();
        UIIntf.getInstance().centerWindow(this);
        
        // Items are added in declaration order, and the first item added becomes the selection, so
        // Subsystem.None is preselected.
        for (Log.Subsystem subSystem : Log.Subsystem.values()) {
            this.subSystemCombo.addItem(subSystem);
        }
        
        // Severity.None is preselected the same way, so a Filter press always finds a selected
        // item in both boxes.
        for (Log.Severity severity : Log.Severity.values()) {
            this.severityCombo.addItem(severity);
        }
        
    }

    /**
     * Both fields hold enum names and only Filter sets them; Cancel or closing the window keeps
     * their earlier values, which are null on first use.
     */
    private String _severityLevel;
    private String _subsystem = null;
    /**
     * This method is called from within the constructor to initialise
     * the form.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        subSystemCombo = new javax.swing.JComboBox<Log.Subsystem>();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        severityCombo = new javax.swing.JComboBox<>();
        filter = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Closing from the title bar disposes the dialog without touching the stored selection.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jLabel1.setText("Keep lines containig:");

        subSystemCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                subSystemComboItemStateChanged(evt);
            }
        });

        jLabel2.setText("Sub system");

        jLabel3.setText("Severity");

        filter.setText("Filter");
        filter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // There are three columns: the caption, the two label and combo rows, and the buttons. The
        // severity box stretches, while the subsystem box is fixed at 111 pixels wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(28, 28, 28)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(18, 18, 18)
                        .addComponent(severityCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(subSystemCombo, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)))
                .addGap(39, 39, 39)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filter)
                    .addComponent(cancelButton))
                .addContainerGap(29, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(subSystemCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(filter))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(severityCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the dialog to the preferred sizes that the layout above works out.
        pack();
    }

    private void subSystemComboItemStateChanged(java.awt.event.ItemEvent evt) {
        
    }

    private void filterActionPerformed(java.awt.event.ActionEvent evt) {
        // These enums do not override toString, so the stored text is the constant name; choosing
        // Plugin stores "Plugin".
        _subsystem = this.subSystemCombo.getSelectedItem().toString();
        _severityLevel = this.severityCombo.getSelectedItem().toString();
        this.setVisible(false);
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Hides the dialog without storing anything, so the getters keep returning whatever Filter
        // last saved.
        this.setVisible(false);
    }

    /**
     * Gets the severity.
     *
     * @return the severity
     */
    public String getSeverity() {
        return _severityLevel;
    }
    
    /**
     * Gets the sub system.
     *
     * @return the sub system
     */
    public String getSubSystem() {
        return _subsystem;
    }

    private javax.swing.JButton cancelButton;
    private javax.swing.JButton filter;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JComboBox severityCombo;
    private javax.swing.JComboBox<Log.Subsystem> subSystemCombo;
}
