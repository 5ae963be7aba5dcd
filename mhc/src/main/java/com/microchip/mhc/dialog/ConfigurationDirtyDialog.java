/*
 * Modal dialog shown over the root window. Save calls Core.save and then closes; Don't Save or
 * closing the window only closes it. No choice is recorded, so the only lasting effect of Save is
 * the save itself.
 */
package com.microchip.mhc.dialog;

import com.microchip.mhc.Core;
import com.microchip.mhc.ui.UIIntf;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asked before generating when the configuration has unsaved changes: the user saves it first or
 * generates without saving.
 */
public class ConfigurationDirtyDialog extends JDialog {

    public ConfigurationDirtyDialog() {
        super(UIIntf.getInstance().getRootWindow(), "Unsaved Configuration", true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JLabel label = new JLabel("<html>The configuration has unsaved changes.<br>Save it before generating?</html>");
        label.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

        JButton save = new JButton("Save");
        save.addActionListener(e -> {
            // The save runs before dispose, while the dialog is still shown.
            Core.getInstance().save();
            dispose();
        });
        JButton skip = new JButton("Don't Save");
        skip.addActionListener(e -> dispose());

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(save);
        buttons.add(skip);
        getContentPane().add(label, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        // Centered after pack(), when the dialog's size is known.
        UIIntf.getInstance().centerWindow(this);
    }
}
