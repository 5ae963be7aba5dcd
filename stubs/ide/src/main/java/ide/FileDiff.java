/*
 * Stand-in for the IDE's diff viewer: shows the generated and the current version of a changed
 * file side by side and writes the one the user keeps.
 */
package ide;

import com.microchip.mhc.diff.Diff;
import com.microchip.mhc.ui.UIIntf;

import java.awt.GridLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class FileDiff extends Diff {

    FileDiff() {
        _instance = this;
    }

    @Override
    public void diffFiles(File left, File right, boolean force) throws Exception {
        diffFiles(new String(Files.readAllBytes(left.toPath()), StandardCharsets.UTF_8), right, force);
    }

    @Override
    public void diffFiles(String output, File right, boolean force) throws Exception {
        String current = right.exists() ? new String(Files.readAllBytes(right.toPath()), StandardCharsets.UTF_8) : "";
        if (current.equals(output) && !force) {
            return;
        }
        JPanel panes = new JPanel(new GridLayout(1, 2, 6, 0));
        panes.add(new JScrollPane(new JTextArea(output, 30, 60)));
        panes.add(new JScrollPane(new JTextArea(current, 30, 60)));
        Object[] options = {"Keep Generated", "Keep Current"};
        int choice = JOptionPane.showOptionDialog(UIIntf.getInstance().getRootWindow(), panes, "Diff: " + right.getName(),
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        if (choice == 0) {
            Files.write(right.toPath(), output.getBytes(StandardCharsets.UTF_8));
        }
    }
}
