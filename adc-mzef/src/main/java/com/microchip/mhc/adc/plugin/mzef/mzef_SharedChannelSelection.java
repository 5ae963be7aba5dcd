package com.microchip.mhc.adc.plugin.mzef;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Picks the analog inputs the shared ADC7 converts, each single ended or differential, and
 * stores the choice in the view's ADC7 channel tables; the caller then rebuilds the scan list
 * from them. Modal, so the tables are set when main returns.
 */
public class mzef_SharedChannelSelection extends JDialog {
    // Shared inputs AN5 to AN43
    private static final int FIRST_INPUT = 5;
    private static final int NUMBER_OF_INPUTS = 39;

    private final JCheckBox[] ckbInputs = new JCheckBox[NUMBER_OF_INPUTS];
    /**
     * Index i of both arrays stands for input AN(FIRST_INPUT + i).
     */
    private final JComboBox<?>[] cboModes = new JComboBox<?>[NUMBER_OF_INPUTS];

    /**
     * Shows the selection; the two numbers the view passes are not read.
     */
    public static void main(String[] args, long first, long second) {
        mzef_SharedChannelSelection dialog = new mzef_SharedChannelSelection();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    private mzef_SharedChannelSelection() {
        super((java.awt.Frame) null, "ADC7 Shared Channel Selection", true);
        JPanel inputs = new JPanel(new GridLayout(0, 2, 10, 2));
        for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
            int input = FIRST_INPUT + i;
            ckbInputs[i] = new JCheckBox("AN" + input, MZEF_ADCView.getADC7_ChannelInput(input));
            cboModes[i] = new JComboBox<>(new String[]{"Single ended", "Differential"});
            // Index 0 is single ended and 1 is differential. A stored value other than -1, 0 or 1
            // makes setSelectedIndex throw IllegalArgumentException.
            cboModes[i].setSelectedIndex(MZEF_ADCView.getADC7_ChannelNegInputSelection(input));
            inputs.add(ckbInputs[i]);
            inputs.add(cboModes[i]);
        }
        JScrollPane scroll = new JScrollPane(inputs);
        scroll.setPreferredSize(new Dimension(300, 400));

        JButton btnOk = new JButton("OK");
        // OK writes back every input, checked or not, with its mode, so an unchecked input still
        // keeps the mode chosen here.
        btnOk.addActionListener(e -> {
            boolean anySelected = false;
            for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
                MZEF_ADCView.setADC7_ChannelInput(FIRST_INPUT + i, ckbInputs[i].isSelected());
                MZEF_ADCView.setADC7_ChannelNegInputSelection(FIRST_INPUT + i, cboModes[i].getSelectedIndex());
                anySelected |= ckbInputs[i].isSelected();
            }
            // Global scan is switched on only when at least one input is checked, and off
            // otherwise.
            MZEF_ADCView.GlobalScanEnable(anySelected);
            dispose();
        });
        JButton btnCancel = new JButton("Cancel");
        // Cancel writes nothing, so the tables keep their previous values.
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnOk);
        buttons.add(btnCancel);

        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }
}
