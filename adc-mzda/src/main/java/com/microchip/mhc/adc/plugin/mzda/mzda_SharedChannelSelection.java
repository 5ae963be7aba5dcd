package com.microchip.mhc.adc.plugin.mzda;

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
 * Picks the analog inputs the shared ADC7 converts, each single ended or differential, stores
 * the choice in the view's ADC7 channel tables (input AN(n) at entry n - 5) and rebuilds the scan
 * list from them.
 */
public class mzda_SharedChannelSelection extends JDialog {
    // Shared inputs AN5 to AN43
    private static final int FIRST_INPUT = 5;
    private static final int NUMBER_OF_INPUTS = 39;

    private final JCheckBox[] ckbInputs = new JCheckBox[NUMBER_OF_INPUTS];
    private final JComboBox<?>[] cboModes = new JComboBox<?>[NUMBER_OF_INPUTS];

    /**
     * Shows the selection; the two numbers the view passes are not read.
     */
    public static void main(String[] args, long first, long second) {
        mzda_SharedChannelSelection dialog = new mzda_SharedChannelSelection();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    private mzda_SharedChannelSelection() {
        super((java.awt.Frame) null, "ADC7 Shared Channel Selection", true);
        JPanel inputs = new JPanel(new GridLayout(0, 2, 10, 2));
        for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
            int input = FIRST_INPUT + i;
            ckbInputs[i] = new JCheckBox("AN" + input, MZDA_ADCView.getADC7_ChannelInput(i));
            cboModes[i] = new JComboBox<>(new String[]{"Single ended", "Differential"});
            cboModes[i].setSelectedIndex(MZDA_ADCView.getADC7_ChannelNegInputSelection(i));
            inputs.add(ckbInputs[i]);
            inputs.add(cboModes[i]);
        }
        JScrollPane scroll = new JScrollPane(inputs);
        scroll.setPreferredSize(new Dimension(300, 400));

        JButton btnOk = new JButton("OK");
        btnOk.addActionListener(e -> {
            for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
                MZDA_ADCView.setADC7_ChannelInput(i, ckbInputs[i].isSelected());
                MZDA_ADCView.setADC7_ChannelNegInputSelection(i, cboModes[i].getSelectedIndex());
            }
            MZDA_ADCView.SetScan_HConfig_Channel_Setting();
            dispose();
        });
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnOk);
        buttons.add(btnCancel);

        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }
}
