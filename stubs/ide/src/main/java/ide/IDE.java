/*
 * Stand-in for the IDE that hosts the configurator's window start: a main frame with the five
 * window areas, the launch menu and context tool bar of the configurator, and the buttons the IDE
 * offers for it (Generate, Save, Save As, Open, Import, Export, Revert, the tree's Full / Active
 * view). Started as
 * IDE ProjectPath=<.X folder> ConfigName=<configuration>, like the headless MHC.
 */
package ide;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.generate.Revert;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.ui.ContextToolBar;
import com.microchip.mhc.ui.LaunchMenu;
import com.microchip.mhc.window.WindowManager.ComponentArea;
import com.microchip.mhc.window.WindowManager.MainWindow;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class IDE {

    public static void main(String[] args) {
        Map<String, String> arguments = new HashMap<>();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            if (pair.length == 2) {
                arguments.put(pair[0], pair[1]);
            }
        }
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("IDE (stand-in): " + arguments.get("ProjectPath"));
            CoreIDE core = start(frame, arguments);
            if (core == null) {
                System.exit(-1);
            }
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    core.shutdown(false);
                    frame.dispose();
                    System.exit(0);
                }
            });
        });
    }

    /** Lays the frame out around the configurator and starts it; null when it didn't start. */
    public static CoreIDE start(JFrame frame, Map<String, String> arguments) {
        Map<ComponentArea, MainWindow> areas = new EnumMap<>(ComponentArea.class);
        for (ComponentArea area : ComponentArea.values()) {
            areas.put(area, new TabArea(frame));
        }
        new FileDiff();
        CoreIDE core = new CoreIDE(frame, areas);

        JSplitPane left = new JSplitPane(JSplitPane.VERTICAL_SPLIT, areas.get(ComponentArea.EXPLORER).getTabPane(), areas.get(ComponentArea.NAVIGATOR).getTabPane());
        JSplitPane right = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, areas.get(ComponentArea.EDITOR).getTabPane(), areas.get(ComponentArea.PROPERTIES).getTabPane());
        JSplitPane top = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
        JSplitPane main = new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, areas.get(ComponentArea.OUTPUT).getTabPane());
        left.setResizeWeight(0.7);
        right.setResizeWeight(0.7);
        top.setDividerLocation(450);
        main.setResizeWeight(0.75);
        frame.setSize(new Dimension(1200, 800));

        if (core.startup(arguments) != 0) {
            frame.dispose();
            return null;
        }

        JToolBar buttons = new JToolBar();
        buttons.setFloatable(false);
        buttons.add(button("Generate", () -> Generate.showDialog()));
        buttons.add(button("Save", () -> core.save()));
        buttons.add(button("Save As", () -> core.saveAs()));
        buttons.add(button("Open", () -> HConfig.open(false)));
        buttons.add(button("Import", () -> ImportExportManager.doImport()));
        buttons.add(button("Export", () -> ImportExportManager.doExport()));
        JButton revert = button("Revert", () -> Revert.revertToLatest());
        revert.setEnabled(false);
        Revert.addRevertListener(revert::setEnabled);
        buttons.add(revert);
        JComboBox<HConfig.TreeViewMode> view = new JComboBox<>(HConfig.TreeViewMode.values());
        view.addActionListener(e -> HConfig.setTreeView((HConfig.TreeViewMode) view.getSelectedItem()));
        buttons.add(view);
        JPanel bars = new JPanel(new BorderLayout());
        bars.add(buttons, BorderLayout.WEST);
        bars.add(ContextToolBar.getInstance(), BorderLayout.CENTER);

        JMenu launch = new JMenu("Tools");
        launch.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                launch.removeAll();
                for (JMenuItem item : LaunchMenu.getItems()) {
                    launch.add(item);
                }
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        JMenuBar menus = new JMenuBar();
        menus.add(launch);

        frame.setJMenuBar(menus);
        frame.getContentPane().add(bars, BorderLayout.NORTH);
        frame.getContentPane().add(main, BorderLayout.CENTER);
        frame.setVisible(true);
        return core;
    }

    private static JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        return button;
    }
}
