/*
 * Stand-in for the help library's pop-up help dialog (com.microchip.utils.help.PopupHelpDialog),
 * which can't be had: a non-modal dialog that shows a page of HTML help text, with a Close button.
 */
package com.microchip.utils.help;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PopupHelpDialog extends JDialog {

    private final JEditorPane text = new JEditorPane("text/html", "");

    public PopupHelpDialog(Frame owner) {
        super(owner, "Help", false);
        text.setEditable(false);
        JScrollPane scroll = new JScrollPane(text);
        scroll.setPreferredSize(new Dimension(480, 360));
        JButton close = new JButton("Close");
        close.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    /** Shows the HTML text from its top. */
    public void setText(String html) {
        text.setText(html);
        text.setCaretPosition(0);
    }
}
