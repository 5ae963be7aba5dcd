/*
 * Adds an export entry whose exec builds a tree from the configuration menus and opens
 * ExportDialog on it. parseExportMenu turns an accepted menu into a node, and
 * parseExportMenuEntries adds its accepted submenus as children and drops symbols. Only menus
 * become nodes.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.hconfig.OptionTree.Model;
import com.microchip.mhc.hconfig.OptionTree.Node;
import com.microchip.mhc.importexport.ImportExportManager;

import java.util.Iterator;

public class Exporter extends ImportExportManager.ImporterExporter
{

    public Exporter()
    {
        super( "MPLAB Harmony & Application Configuration Options", 
               "Export MPLAB Harmony & Application Configuration Options" );
    }


    @Override
    public void exec()
    {
        HconfigParseState ps = HConfig.getParseState();
        // MarkInactiveNode is called with false on the root menu and the root's own inactive flag
        // is then cleared, so the root passes the inactive test in parseExportMenu.
        HConfigUIX.MarkInactiveNode( ps.getRootMenu(), false );
        ps.getRootMenu().isInactive( false );
        Model model = new Model( parseExportMenu( ps.getRootMenu() ) );
        ExportDialog dlg = new ExportDialog( model );
        dlg.setVisible( true );
    }


    private Node parseExportMenu( MenuEntry menuEntry )
    {
        Node parent = null;
        // A hidden, inactive, comment or error menu gives null, and its whole subtree stays out of
        // the tree.
        if( menuEntry.isVisible() && !menuEntry.isInactive() && !menuEntry.isComment() && !menuEntry.isError() )
        {
            parent = new Node( menuEntry, null );
            parseExportMenuEntries( menuEntry.objlist.iterator(), parent, null );
        }
        return parent;
    }


    private Object parseExportMenuEntries( Iterator<Object> iteratorObj, Node parent, Symbol prevSym )
    {
        Object obj = null;

        // obj carries a lookahead item between passes. A break leaves it set and it is returned to
        // the caller; otherwise it is cleared after each menu or symbol.
        while( (obj != null) || (iteratorObj.hasNext() == true) )
        {
            if( obj == null )

                obj = iteratorObj.next();

            if( obj instanceof MenuEntry )
            {
                MenuEntry menuEntry = (MenuEntry) obj;

                if( (prevSym != null) && (menuEntry.dependsOnSymbol( prevSym ) == false) )
                {
                    break; // jump out
                }

                Node menuParentNode = parseExportMenu( menuEntry );
                if( menuParentNode != null )
                {
                    parent.add( menuParentNode );
                }
                obj = null; // obj has been processed
            }
            else if( obj instanceof Symbol )
            {
                obj = null; // we only want menus in this list
            }
        }

        return obj; // return (lookahead) obj
    }
}
