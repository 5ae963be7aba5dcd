/*
 * Builds a scrollable panel for editing the display's template, width, height and orientation.
 * Each control is created against the "gfx_hal" component through Database.get() and Events.get().
 * The constructor has to call initComponents first, because every later line reads the controls it
 * creates. User edits arrive through WidthSpinnerListener, HeightSpinnerListener and
 * OrientComboListener, which call the package-private handlers here, and those push the new value
 * into DisplayManager's database. reset() covers the width, height and orientation controls only;
 * the template combo is not touched.
 */
package com.microchip.displaymanager;

import com.microchip.mh3.database.Database;
import com.microchip.utils.databaseUI.ComponentComboBox;
import com.microchip.utils.databaseUI.DatabaseCombo;
import com.microchip.utils.databaseUI.DatabaseSpinner;

public class DisplaySettingsWindow extends javax.swing.JPanel {
    public DisplaySettingsWindow() {
        initComponents();

        // Each scroll-wheel notch or arrow click moves the view 20 pixels instead of the scroll
        // bar's default unit.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        scrollPane.setViewportView(timingPanel);

        // The template text is set on the label first and then copied to the combo, so both show
        // the same hint.
        templateLabel.setToolTipText("Use to activate and bind a display device template.  This template contains the recommended settings for a given display device.");
        templateCombo.setToolTipText(templateLabel.getToolTipText());

        // These labels copy the tooltip their control holds at this moment. A later change to a
        // control's tooltip is not mirrored, and a control with no tooltip leaves its label with
        // none as well.
        widthLabel.setToolTipText(widthSpinner.getToolTipText());
        heightLabel.setToolTipText(heightSpinner.getToolTipText());
        orientLabel.setToolTipText(orientCombo.getToolTipText());
    }

    /**
     * Creates every control, gives the spinners and the orientation combo their models and
     * listeners, then arranges them with a GroupLayout inside the scroll pane.
     */
    private void initComponents()
    {


        scrollPane = new javax.swing.JScrollPane();
        timingPanel = new javax.swing.JPanel();
        templateLabel = new javax.swing.JLabel();
        // The combo is tied to the "gfx_display" entry of "gfx_hal", while the spinners and the
        // orientation combo below are tied to "gfx_hal" symbol names.
        templateCombo = new ComponentComboBox("gfx_hal", "gfx_display", Database.get(), Events.get());
        widthLabel = new javax.swing.JLabel();
        heightLabel = new javax.swing.JLabel();
        widthSpinner = new DatabaseSpinner("gfx_hal", "DisplayWidth", Database.get(), Events.get());
        jLabel14 = new javax.swing.JLabel();
        heightSpinner = new DatabaseSpinner("gfx_hal", "DisplayHeight", Database.get(), Events.get());
        jLabel15 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        orientLabel = new javax.swing.JLabel();
        orientCombo = new DatabaseCombo("gfx_hal", "DisplayOrientation", Database.get(), Events.get());

        setToolTipText("Harmony Graphics Composer Properties Window");
        // A very large maximum and a 1x1 minimum let the BorderLayout parent stretch or shrink the
        // panel freely.
        setMaximumSize(new java.awt.Dimension(32768, 32768));
        setMinimumSize(new java.awt.Dimension(1, 1));
        setLayout(new java.awt.BorderLayout());

        scrollPane.setBackground(new java.awt.Color(255, 255, 255));
        scrollPane.setAutoscrolls(true);

        // Fixing the preferred size overrides the size the GroupLayout would compute, and the
        // scroll pane goes by this 400x100 value when it decides whether to scroll.
        timingPanel.setPreferredSize(new java.awt.Dimension(400, 100));

        templateLabel.setText("Template:");

        widthLabel.setText("Width:");

        heightLabel.setText("Height:");

        // The model replaces whatever the DatabaseSpinner set up: starts at 480, minimum 0, no
        // upper bound (null), step 1; the DatabaseSpinner then shows the database value in it.
        widthSpinner.setModel(new javax.swing.SpinnerNumberModel(480, 0, null, 1));
        // The listener is registered on the spinner, not on its model, so it keeps firing if the
        // model is replaced again. Each change ends up in widthSpinnerStateChanged.
        widthSpinner.addChangeListener(new WidthSpinnerListener(this));

        jLabel14.setText("(pixels)");

        // Same shape as the width model: starts at 272, never below 0, no upper limit, and steps
        // by 1.
        heightSpinner.setModel(new javax.swing.SpinnerNumberModel(272, 0, null, 1));
        heightSpinner.addChangeListener(new HeightSpinnerListener(this));

        jLabel15.setText("(pixels)");

        orientLabel.setText("Orientation:");

        // Orientations are kept as strings of degrees. orientComboActionPerformed casts the
        // selection to String, so any replacement model must also hold Strings.
        orientCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "90", "180", "270" }));
        // JComboBox fires action events when the selection is set from code as well as from the
        // user, so either kind of change reaches orientComboActionPerformed.
        orientCombo.addActionListener(new OrientComboListener(this));

        // Horizontally there is a column of labels, an 18-pixel gap, and then the controls. The
        // template combo stretches to the full width, and the orientation combo and both spinners
        // share one width (the width spinner prefers 80). The "(pixels)" labels follow after an
        // unrelated gap, and a 0–195 pixel flexible gap takes up the extra space.
        javax.swing.GroupLayout timingPanelLayout = new javax.swing.GroupLayout(timingPanel);
        timingPanel.setLayout(timingPanelLayout);
        timingPanelLayout.setHorizontalGroup(
            timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(timingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jSeparator1)
                    .addGroup(timingPanelLayout.createSequentialGroup()
                        .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(templateLabel)
                            .addComponent(widthLabel)
                            .addComponent(heightLabel)
                            .addComponent(orientLabel))
                        .addGap(18, 18, 18)
                        .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(templateCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(timingPanelLayout.createSequentialGroup()
                                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(orientCombo, javax.swing.GroupLayout.Alignment.LEADING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(heightSpinner, javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(widthSpinner, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel15)
                                    .addComponent(jLabel14))
                                .addGap(0, 195, Short.MAX_VALUE)))))
                .addContainerGap())
        );
        // Vertically the order is: the template row, a 10-pixel separator, a 9-pixel gap, then the
        // width, height and orientation rows. Each spinner row is baseline-aligned with its label.
        timingPanelLayout.setVerticalGroup(
            timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(timingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(templateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(templateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel14)
                    .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(widthLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(widthSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel15, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(heightLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(heightSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(timingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(orientCombo)
                    .addComponent(orientLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The view is attached again in the constructor after this call; both calls set the same
        // panel.
        scrollPane.setViewportView(timingPanel);

        add(scrollPane, java.awt.BorderLayout.CENTER);

        // The accessible name and description of the scroll pane are cleared to empty strings.
        scrollPane.getAccessibleContext().setAccessibleName("");
        scrollPane.getAccessibleContext().setAccessibleDescription("");
    }

    /**
     * The casts succeed because initComponents creates these fields as DatabaseSpinner and
     * DatabaseCombo, even though the fields are declared as plain Swing types.
     */
    public void reset() {
        ((DatabaseSpinner)widthSpinner).reset();
        ((DatabaseSpinner)heightSpinner).reset();
        ((DatabaseCombo)orientCombo).reset();
    }

    /**
     * The handlers pass the bound controls' values on to the display manager's database, which
     * raises the update events the diagram redraws on.
     */
    void widthSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        // The model was created with Integer arguments, so getValue returns an Integer. For
        // example, one up-click from 480 passes 481 to setDisplayWidth.
        DisplayManager.getInstance().getDatabase().setDisplayWidth((Integer)widthSpinner.getValue());
    }

    void heightSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        // The model's minimum of 0 keeps values at 0 or above, so a down-click at 0 leaves the
        // value unchanged and the stored height stays 0.
        DisplayManager.getInstance().getDatabase().setDisplayHeight((Integer)heightSpinner.getValue());
    }

    void orientComboActionPerformed(java.awt.event.ActionEvent evt) {
        // The selected string, for example "90", is passed as it is; no conversion to a number
        // happens here.
        DisplayManager.getInstance().getDatabase().setOrientation((String)orientCombo.getSelectedItem());
    }

    /**
     * The fields are declared by their base Swing types, which is why reset() has to cast them
     * back to the database control classes.
     */
    private javax.swing.JLabel heightLabel;
    private javax.swing.JSpinner heightSpinner;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JComboBox<String> orientCombo;
    private javax.swing.JLabel orientLabel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JComboBox<String> templateCombo;
    private javax.swing.JLabel templateLabel;
    private javax.swing.JPanel timingPanel;
    private javax.swing.JLabel widthLabel;
    private javax.swing.JSpinner widthSpinner;

}
