/*
 * Stand-in for the maker's graphics help library (com.microchip.gfx.common.help.PopupHelpDialog),
 * which can't be had: the same as com.microchip.utils.help.PopupHelpDialog.
 */
package com.microchip.gfx.common.help;

import java.awt.Frame;

public class PopupHelpDialog extends com.microchip.utils.help.PopupHelpDialog {

    public PopupHelpDialog(Frame owner) {
        super(owner);
    }
}
