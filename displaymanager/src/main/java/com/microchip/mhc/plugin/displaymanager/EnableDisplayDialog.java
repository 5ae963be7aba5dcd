/*
 * Offers to switch on the graphics stack before the display manager is opened, as a modal dialog
 * owned by the root window from UIIntf. Enable closes the dialog, sets USE_GFX_STACK, refreshes
 * the configuration tree and then shows the DisplayManager. Cancel only closes it. main builds the
 * dialog, keeps it in _instance and shows it, blocking until one of the two buttons disposes it.
 */
package com.microchip.mhc.plugin.displaymanager;

import com.microchip.mhc.displaymanager.DisplayManager;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.UIIntf;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shown by the "Display Manager" launch item when the graphics stack is not in use: offers to
 * enable it, and then opens the display manager.
 */
public class EnableDisplayDialog extends JDialog
{
    /**
     * Set by main before the dialog is shown, and not cleared when the dialog closes.
     */
    public static EnableDisplayDialog _instance;

    public EnableDisplayDialog()
    {
        // Because the dialog is modal, setVisible(true) in main blocks until the dialog is
        // disposed.
        super( UIIntf.getInstance().getRootWindow(), "Display Manager", true );
        initComponents();
        // Centering comes after initComponents, whose pack() gives the dialog its final size;
        // centering earlier would use a zero size.
        UIIntf.getInstance().centerWindow( this );
        this.setIconImage( UIIntf.getInstance().getMHCIcon() );
    }

    private void initComponents()
    {
        JLabel message = new JLabel( "<html>The Display Manager configures the display of the Graphics Stack,<br>"
                                     + "which this configuration does not use.<br><br>"
                                     + "Enable the Graphics Stack and open the Display Manager?</html>" );
        message.setBorder( BorderFactory.createEmptyBorder( 12, 12, 12, 12 ) );

        JButton enableButton = new JButton( "Enable" );
        enableButton.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent evt )
            {
                enableButtonActionPerformed( evt );
            }
        } );

        JButton cancelButton = new JButton( "Cancel" );
        cancelButton.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent evt )
            {
                dispose();
            }
        } );

        JPanel buttons = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
        buttons.add( enableButton );
        buttons.add( cancelButton );

        getContentPane().add( message, BorderLayout.CENTER );
        getContentPane().add( buttons, BorderLayout.SOUTH );
        // Pressing Enter anywhere in the dialog acts as a click on Enable.
        getRootPane().setDefaultButton( enableButton );
        pack();
    }

    private void enableButtonActionPerformed( ActionEvent evt )
    {
        // Closing the modal dialog first means it is gone before the display manager appears.
        dispose();
        // Only this symbol is changed here; everything else that depends on it follows from the
        // tree refresh below.
        HConfig.setBooleanSymbolValue( "USE_GFX_STACK", true, false );
        // The display symbols under the stack get their values before the manager reads them.
        HConfig.refreshTreeNow();
        DisplayManager.show( true );
    }

    public static void main( String args[] )
    {
        // The reference is stored before setVisible, because setVisible does not return until
        // Enable or Cancel disposes the dialog.
        _instance = new EnableDisplayDialog();
        _instance.setVisible( true );
    }
}
