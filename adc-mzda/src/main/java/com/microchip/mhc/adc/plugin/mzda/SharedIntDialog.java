package com.microchip.mhc.adc.plugin.mzda;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Sets, for each analog input the shared ADC7 converts, whether it is read by interrupt or by
 * polling, in the view's ADC7 channel mode table (input AN(n) at entry n - 5). Modal.
 */
public class SharedIntDialog extends JDialog {
    // Shared inputs AN5 to AN43
    private static final int FIRST_INPUT = 5;
    private static final int NUMBER_OF_INPUTS = 39;

    private final List<JCheckBox> ckbInterrupts = new ArrayList<>();

    public static void main(String[] args) {
        SharedIntDialog dialog = new SharedIntDialog();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    private SharedIntDialog() {
        super((java.awt.Frame) null, "ADC7 Shared Channel Interrupts", true);
        JPanel inputs = new JPanel(new GridLayout(0, 1, 0, 2));
        inputs.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Only the selected inputs are listed; each box is named after its input, "AN<n>".
        for (int input = FIRST_INPUT; input < FIRST_INPUT + NUMBER_OF_INPUTS; input++) {
            if (MZDA_ADCView.getADC7_ChannelInput(input - FIRST_INPUT)) {
                JCheckBox ckbInterrupt = new JCheckBox("AN" + input + " Interrupt", MZDA_ADCView.getADC7_ChannelMode(input - FIRST_INPUT));
                ckbInterrupt.setName("AN" + input);
                ckbInterrupts.add(ckbInterrupt);
                inputs.add(ckbInterrupt);
            }
        }
        if (ckbInterrupts.isEmpty()) {
            inputs.add(new JLabel("No shared channel is selected."));
        }

        JButton btnOk = new JButton("OK");
        btnOk.addActionListener(e -> {
            for (JCheckBox ckbInterrupt : ckbInterrupts) {
                MZDA_ADCView.setADC7_ChannelMode(Integer.parseInt(ckbInterrupt.getName().substring(2)) - FIRST_INPUT, ckbInterrupt.isSelected());
            }
            dispose();
        });
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnOk);
        buttons.add(btnCancel);

        getContentPane().add(inputs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }
}
