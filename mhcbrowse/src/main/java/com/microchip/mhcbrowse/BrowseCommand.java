/*
 * Implements the browse command, which takes four arguments. It opens a file chooser rooted at the
 * project configuration path and filters files by the listed name endings. If the user approves a
 * file, it stores that file's project-relative, forward-slash path as the value of the named
 * HConfig symbol.
 */
package com.microchip.mhcbrowse;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.UIIntf;

import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class BrowseCommand extends Execute.Command {

    public String getName() {
        return "HConfig File Browser";
    }
    
    public String getCommand () {
       return "browse";
    }

    // args: dialog title, filter description, comma-separated extensions, target symbol
    public void exec(final List<String> args) {

        // Any other argument count returns silently, so no dialog opens and no symbol changes.
        if (args.size() != 4)
            return;

        // An empty third argument splits into one empty string, which every name ends with, so all
        // files pass the filter.
        final String[] exts = args.get(2).split(",");

        JFileChooser fc = new JFileChooser(Environment.projectConfigurationPath());
        fc.setDialogTitle(args.get(0));

        fc.setFileFilter(new FileFilter() {

            @Override
            public boolean accept(File path) {

                if (path.isDirectory())
                    return true;

                if (exts.length == 0)
                    return true;

                String name = path.toString();

                for (int i = 0; i < exts.length; i++)
                    if (name.endsWith(exts[i]))
                        return true;

                return false;
            }

            @Override
            public String getDescription() {
                return args.get(1);
            }
        });

        // Blocks until the user closes the dialog.
        int rVal = fc.showOpenDialog(UIIntf.getInstance().getRootWindow());

        // Cancelling or an error leaves the symbol unchanged.
        if (rVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            String npath = Environment.relativeToProject(file.getAbsolutePath());
            npath = Environment.toForwardSlash(npath);
            HConfig.setSymbolValue(args.get(3), npath);
        }
    }
}
