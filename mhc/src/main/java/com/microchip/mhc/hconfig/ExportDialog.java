/*
 * Modal dialog that shows the configuration menu tree, lets the user mark menus to export by
 * clicking, and writes the symbol values of the marked menus to a text file of CONFIG_ lines. A
 * click toggles a node's check state and the renderer colors each node by that state. Save or Save
 * As first checks that something is marked, then closes the dialog and calls write. write prints a
 * comment header; genExportNodes then walks the tree and hands each checked menu to genExportVars,
 * which recurses through its submenus and prints one line per exportable symbol. The target
 * directory and file name are static, so they carry over to later dialogs.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.options.Options;
import com.microchip.mhc.ui.UIIntf;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

@SuppressWarnings("serial")
public class ExportDialog extends javax.swing.JDialog 
{

    /**
     * Only assigned when the window is closing, and then to null; getResult returns it.
     */
    private String _result;
    /**
     * Static with fileName, so the location chosen by Save As stays the default for every later
     * dialog in the same run; the constructor fills both only when either is null or empty.
     */
    private static String path;
    private static String fileName;
    /**
     * Source file whose "# from" header was printed last; genExportVars prints a new header only
     * when a symbol's source file differs from this, so consecutive symbols from one file share a
     * header.
     */
    private String lastPrintedFilename = null;
    /**
     * Root of the model shown in the tree; both save handlers ask it whether anything is checked,
     * and export starts from it.
     */
    private OptionTree.Node exportRoot;


    /**
     * A single click toggles the check on the node under the pointer. A click outside any row
     * gives a null path and does nothing, and repaint makes the renderer draw the new colors.
     */
    private MouseListener exportListener = new MouseAdapter() 
    {
        public void mouseClicked(MouseEvent e) 
        {
            if (e.getClickCount() == 1) 
            {
                TreePath tp = optionTree.getPathForLocation(e.getX(), e.getY());
                if( tp == null )
                {
                    return;
                }
                Object obj = tp.getLastPathComponent();
                if( obj instanceof OptionTree.Node )
                {
                    OptionTree.Node node = (OptionTree.Node) obj;
                    node.toggleChecked();
                    optionTree.repaint();
                }
            }
        }
    };
    

    public String getResult()
    {
        return _result;
    }

    public ExportDialog( OptionTree.Model model ) 
    {
        super( UIIntf.getInstance().getRootWindow(), true );
        // initComponents must run first because it creates optionTree and mhcPath, which the
        // following lines use.
        initComponents();
        UIIntf.getInstance().centerWindow( this );
        setTitle( "Export MPLAB Harmony & Application Configuration Options" );
        exportRoot = (OptionTree.Node) model.getRoot();
        optionTree.setModel( model );
        optionTree.setCellRenderer( new ExportNodeRenderer() );
        optionTree.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
        optionTree.addMouseListener(exportListener);
        String configFile = Options.get( "ConfigFilePath" );
        // Defaults are computed only when path or fileName is still unset. With no ConfigFilePath
        // option and an active configuration named default, the directory is the firmware path
        // plus src/system_config/default and the name is export_default.mhc; otherwise the
        // configured file's directory is used and export_ is put in front of its file name.
        if( path == null || path.isEmpty() || 
            fileName == null || fileName.isEmpty() )
        {
            if( configFile == null )
            {
                path = Environment.projectFirmwarePath() + File.separator + "src" + File.separator + 
                    "system_config" + File.separator + Environment.activeConfigurationName();
                fileName = "export_" + Environment.activeConfigurationName() + ".mhc";
            }
            else
            {
                path = Environment.getFilePath( configFile );
                fileName = "export_" + Environment.getFileName( configFile );
            }  
        }
        // The read-only field shows the exact file that Save writes to.
        mhcPath.setText( path + File.separator + fileName );
        Log.write( Log.Subsystem.HConfig, Log.Severity.Info, 
                   "Default export configuration file: " + path + File.separator + fileName, Log.Level.USER );
    }
    
    /**
     * One JLabel is reused for every row, so each call sets text, foreground and opacity in every
     * branch; this keeps the look of an earlier row from carrying over.
     */
    class ExportNodeRenderer implements TreeCellRenderer 
    {
        private final JLabel labelRenderer = new JLabel();

        public ExportNodeRenderer()
        {

        }


        public JLabel getJLabel() { return labelRenderer; }


        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                        boolean expanded, boolean leaf, int row, boolean hasFocus) 
        {    
            OptionTree.Node node = (OptionTree.Node) value;
            String text = null;

            // A menu shows its prompt and a symbol its computed prompt, falling back to the symbol
            // name when that prompt is null or empty; any other object leaves the text null.
            if( node.object instanceof MenuEntry )
            {
                MenuEntry menu = (MenuEntry) node.object;
                text = menu.getPrompt();
            }
            else if( node.object instanceof Symbol )
            {
                Symbol sym = (Symbol) node.object;
                text = Property.getPrompt( sym.propertyList, HConfig.getParseState() );
                if( text == null || text.isEmpty() ) text = sym.getName();
            }

            labelRenderer.setText( Environment.expandEnvironmentVars(text) );
            
            // Checked nodes are black on green and nodes flagged isSubChecked gray on green;
            // others are black with no background painted, because the label is made non-opaque.
            if( node.isChecked )
            {
                labelRenderer.setForeground( Color.BLACK );
                labelRenderer.setBackground( Color.GREEN );                    
                labelRenderer.setOpaque( true );
            }
            else if( node.isSubChecked )
            {
                labelRenderer.setForeground( Color.GRAY );
                labelRenderer.setBackground( Color.GREEN );
                labelRenderer.setOpaque( true );
            }
            else
            {
                labelRenderer.setForeground( Color.BLACK );
                labelRenderer.setOpaque( false );
            }

            return labelRenderer;
        }
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        jScrollPane2 = new javax.swing.JScrollPane();
        optionTree = new javax.swing.JTree();
        jLabel1 = new javax.swing.JLabel();
        currentLabel = new javax.swing.JLabel();
        mhcSaveAs = new javax.swing.JButton();
        mhcSave = new javax.swing.JButton();
        mhcPath = new javax.swing.JTextField();

        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing( java.awt.event.WindowEvent evt )
            {
                closeDialog( evt );
            }
        } );

        jScrollPane2.setViewportView( optionTree );

        jLabel1.setText( "Select, by clicking, the configuration items to export:" );

        currentLabel.setText( "Current Export Configuration Path" );

        mhcSaveAs.setText( "Save As" );
        mhcSaveAs.setToolTipText("Export selected configuration to a file");
        mhcSaveAs.addActionListener( new java.awt.event.ActionListener()
        {
            public void actionPerformed( java.awt.event.ActionEvent evt )
            {
                mhcSaveAsActionPerformed( evt );
            }
        } );

        mhcSave.setText( "Save" );
        mhcSave.setToolTipText("Save the current export configuration into the selected file");
        mhcSave.addActionListener( new java.awt.event.ActionListener()
        {
            public void actionPerformed( java.awt.event.ActionEvent evt )
            {
                mhcSaveActionPerformed( evt );
            }
        } );

        mhcPath.setEditable( false );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout( getContentPane() );
        getContentPane().setLayout( layout );
        layout.setHorizontalGroup(
            layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING )
            .addGroup( layout.createSequentialGroup()
                .addContainerGap()
                .addGroup( layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING )
                    .addComponent( jScrollPane2 )
                    .addComponent( mhcPath )
                    .addGroup( javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap( 0, 0, Short.MAX_VALUE )
                        .addComponent( mhcSave, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE )
                        .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED )
                        .addComponent( mhcSaveAs, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE ) )
                    .addGroup( layout.createSequentialGroup()
                        .addGroup( layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING )
                            .addComponent( jLabel1 )
                            .addComponent( currentLabel ) )
                        .addGap( 0, 381, Short.MAX_VALUE ) ) )
                .addContainerGap() )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING )
            .addGroup( javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent( jLabel1 )
                .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED )
                .addComponent( jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 395, javax.swing.GroupLayout.PREFERRED_SIZE )
                .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.UNRELATED )
                .addComponent( currentLabel )
                .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED )
                .addComponent( mhcPath, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE )
                .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.UNRELATED )
                .addGroup( layout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE )
                    .addComponent( mhcSave )
                    .addComponent( mhcSaveAs ) )
                .addContainerGap( javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE ) )
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void closeDialog( java.awt.event.WindowEvent evt )//GEN-FIRST:event_closeDialog
    {//GEN-HEADEREND:event_closeDialog
        _result = null;
    }//GEN-LAST:event_closeDialog

    private void mhcSaveAsActionPerformed( java.awt.event.ActionEvent evt )//GEN-FIRST:event_mhcSaveAsActionPerformed
    {//GEN-HEADEREND:event_mhcSaveAsActionPerformed
        // Export needs at least one checked node; otherwise an error box is shown and no chooser
        // opens.
        if( exportRoot.isSomethingChecked() )
        {
            JFileChooser fc = new JFileChooser( path );
            fc.setDialogTitle( "Export Configuration As" );
            File file = new File( path );
            fc.setCurrentDirectory( file );
            // The filter lists directories and files whose path ends in .mhc, so folders can still
            // be browsed while only export files are shown.
            fc.setFileFilter( new FileFilter()
            {
                @Override
                public boolean accept( File path )
                {
                    if( path.isDirectory() )
                    {
                        return true;
                    }
                    String name = path.toString();
                    if( name.endsWith( ".mhc" ) )
                    {
                        return true;
                    }
                    return false;
                }


                @Override
                public String getDescription()
                {
                    return "*.mhc";
                }
            } );
            int rVal = fc.showSaveDialog( UIIntf.getInstance().getRootWindow() );
            if( rVal == JFileChooser.APPROVE_OPTION )
            {
                file = fc.getSelectedFile();
                // The remembered path and name come from the file that is written, ".mhc"
                // included.
                String npath = file.getAbsolutePath();
                // A chosen name of config becomes config.mhc, while config.mhc is kept as is.
                if( npath.endsWith( ".mhc" ) == false )
                {
                    npath += ".mhc";
                }
                file = new File( npath );
                // The static path and fileName are updated before writing, so this file becomes
                // the default for Save and for the next dialog.
                path = Environment.getFilePath( file.getPath() );
                fileName = file.getName();
                // The dialog is closed before writing, so a write failure appears in a message box
                // over the root window and not in this dialog.
                dispose();
                write( file );
            }
        }
        else
        {
            JFrame frame = new JFrame( "Nothing selected" );
            JOptionPane.showMessageDialog( frame, "You must select something to export by clicking the displayed tree", "Error", JOptionPane.ERROR_MESSAGE );
        }
    }//GEN-LAST:event_mhcSaveAsActionPerformed

    private void mhcSaveActionPerformed( java.awt.event.ActionEvent evt )//GEN-FIRST:event_mhcSaveActionPerformed
    {//GEN-HEADEREND:event_mhcSaveActionPerformed
        // Save writes straight to the path shown in mhcPath without a chooser, under the same
        // nothing-checked rule as Save As.
        if( exportRoot.isSomethingChecked() )
        {
            dispose();
            write(new File( path + File.separator + fileName ) );
        }
        else
        {
            JFrame frame = new JFrame( "Nothing selected" );
            JOptionPane.showMessageDialog( frame, "You must select something to export by clicking the displayed tree", "Error", JOptionPane.ERROR_MESSAGE );
        }
    }//GEN-LAST:event_mhcSaveActionPerformed

    
    /**
     * Logs the start, writes header and entries, and logs completion only when no exception
     * escaped; try-with-resources closes the stream even if generation throws.
     */
    private void write( File f )
    {
        try 
        {
            Log.write( Log.Subsystem.HConfig, Log.Severity.Info, "Exporting to " + f.getAbsolutePath(), Log.Level.USER );
            // PrintStream(File) throws FileNotFoundException when the file cannot be created or
            // opened; that is caught below and shown to the user, and the finished message is then
            // not logged.
            try( PrintStream fout = new PrintStream( f ) )
            {
                generateExportFile( fout );
                fout.flush();
            }
            Log.write( Log.Subsystem.HConfig, Log.Severity.Info, "Finished exporting to " + f.getAbsolutePath(), Log.Level.USER );
        } 
        catch( FileNotFoundException e )
        {
            JOptionPane.showMessageDialog( UIIntf.getInstance().getRootWindow(), "Could not write export file " + f.getAbsolutePath() + ": " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE );
        }
    }


    private void generateExportFile( PrintStream fout )
    {
        String harmonyVersionString = "Unknown";
        // The Harmony version comes from this symbol, recalculated first so the header holds its
        // current value; if the symbol is absent the header says Unknown.
        Symbol harmonyVersionSym = (Symbol) HConfig.getParseState().getSymbolTable().get( "MPLAB_HARMONY_VERSION_STRING" );
        if( harmonyVersionSym != null )
        {
            harmonyVersionSym.calculateCurrentValue();
            harmonyVersionString = harmonyVersionSym.getStringValue();
        }
        fout.println( "#" );
        fout.println( "# Export generated by Microchip Harmony Configurator (MHC) v" + Environment.pluginVersion() );
        fout.println( "#     Project name:    " + Environment.projectName() );
        fout.println( "#     Configuration:   " + Environment.activeConfigurationName() );
        fout.println( "#     Device:          " + Environment.processor() );
        fout.println( "#     Harmony version: " + harmonyVersionString );
        fout.println( "#" );
        genExportNodes( exportRoot, fout );
    }


    /**
     * Depth-first walk. A checked node exports its whole menu through genExportVars and its
     * children are not visited again, so nothing is written twice; an unchecked node only passes
     * the walk on to its children. A checked node whose object is not a MenuEntry writes nothing,
     * and the walk does not go below it.
     */
    private void genExportNodes( OptionTree.Node node, PrintStream fout )
    {
        if( node == null )
            return;

        if( node.isChecked )
        {
            if( node.object instanceof MenuEntry )
                genExportVars( (MenuEntry) node.object, fout );
        }
        else
        {
            @SuppressWarnings("unchecked")
            Enumeration<OptionTree.Node> siblings = (Enumeration<OptionTree.Node>)(Enumeration<?>) node.children();
            while( siblings.hasMoreElements() )
            {
                OptionTree.Node childnode = siblings.nextElement();
                genExportNodes( childnode, fout );
            }
        }
    }


    /**
     * Writes the menu's objects in list order and recurses only into submenus that are visible and
     * not inactive, so a hidden or inactive submenu drops out with all its symbols. Symbol types
     * other than boolean, int, hex and string match no case and write nothing.
     */
    private void genExportVars( MenuEntry menuEntry, PrintStream fout )
    {
        for( Object obj : menuEntry.objlist )
        {
            if( obj instanceof MenuEntry )
            {
                MenuEntry menu = (MenuEntry) obj;
                if( menu.isVisible() && !menu.isInactive() )
                {
                    genExportVars( menu, fout );
                }
            }
            else if( obj instanceof Symbol )
            {
                Symbol sym = (Symbol) obj;
				// Symbols excluded from MHC are left out of the export.
				if( sym.excludeFromMHC())
				{
					continue;
				}
                switch( sym.getType() )
                {
                    case S_BOOLEAN:
                        // This continue skips the rest of the loop body, not just the switch, so a
                        // symbol whose visibility is no goes unwritten unless forced.
                        if( sym.getVisible().equalsNo() && !sym.getForce() )
                        {
                            continue;
                        }
                        // A header is printed only for a non-null source file that differs from
                        // the last one printed, with $DEVICE replaced by the processor name. A
                        // symbol with no source file neither prints a header nor changes
                        // lastPrintedFilename.
                        if( ((lastPrintedFilename == null) || (lastPrintedFilename.equals( sym.getSourceFile() ) == false)) && (sym.getSourceFile() != null) )
                        {
                            fout.println( "#" );
                            fout.println( "# from " + sym.getSourceFile().replace("$DEVICE", Environment.processor()) );
                            fout.println( "#" );
                            lastPrintedFilename = sym.getSourceFile();
                        }
                        // Any tri-state value other than no is written as y; a boolean FOO that is
                        // no gives CONFIG_FOO=n.
                        fout.println( "CONFIG_" + sym.getName() + "=" + (sym.getTriStateValue().equalsNo().booleanValue() ? "n" : "y") );
                        break;

                    case S_INT:
                    case S_HEX:
                    case S_STRING:
                        if( sym.getVisible().equalsNo() && !sym.getForce() )
                        {
                            continue;
                        }
                        if( ((lastPrintedFilename == null) || (lastPrintedFilename.equals( sym.getSourceFile() ) == false)) && (sym.getSourceFile() != null) )
                        {
                            fout.println( "#" );
                            fout.println( "# from " + sym.getSourceFile().replace("$DEVICE", Environment.processor()) );
                            fout.println( "#" );
                            lastPrintedFilename = sym.getSourceFile();
                        }
                        String str;
						// An erroneous symbol exports its default value instead of its current
						// one.
						if( sym.isErroneous() )
						{
							str = sym.calculateDefaultValue().getStringValue();
						} else {
							str = sym.getStringValue();
						}
						// Only strings are quoted: a string NAME holding abc gives
						// CONFIG_NAME="abc", while an int SIZE holding 16 gives CONFIG_SIZE=16.
						if( sym.getType() == Symbol.SymType.S_STRING )
                        {
                            fout.println( "CONFIG_" + sym.getName() + "=\"" + str + "\"" );
                        }
                        else
                        {
                            fout.println( "CONFIG_" + sym.getName() + "=" + str );
                        }
                        break;
                }
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel currentLabel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField mhcPath;
    private javax.swing.JButton mhcSave;
    private javax.swing.JButton mhcSaveAs;
    /**
     * Shows the export model; the constructor sets its model, its renderer and its click listener.
     */
    private javax.swing.JTree optionTree;
    // End of variables declaration//GEN-END:variables
}
