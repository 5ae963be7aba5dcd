package ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.dialog.InitialConfigurationDialog;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.importexport.ImportExportManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the window start, through CoreIDE in the IDE stand-in's frame, on a copy of the
 * sample. Dialogs are answered by pressing their buttons.
 */
public class WindowStartTest {

    private static File root;
    private static File config;
    private static CoreIDE core;

    @BeforeClass
    public static void start() throws Exception {
        root = Files.createTempDirectory("sample").toFile();
        config = new File(root, "apps/demo/firmware/src/system_config/default");
        core = startSample(root);
    }

    /** Copies the sample, with the plug-in jars the build laid out, and starts it in the IDE stand-in. */
    static CoreIDE startSample(File root) throws Exception {
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "../sample"), root);
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "../../target/mhc/plugins"), new File(root, "framework/utilities/mhc/plugins"));
        Map<String, String> args = Map.of("ProjectPath", new File(root, "apps/demo/firmware/demo.X").getPath(), "ConfigName", "default");
        return onEdt(() -> IDE.start(new JFrame(), args));
    }

    @AfterClass
    public static void stop() throws Exception {
        onEdt(() -> core.shutdown(true));
    }

    @Test
    public void treeHoldsTheMhcValuesAndPropagatesABool() throws Exception {
        assertEquals("blinky", onEdt(() -> HConfig.getStringSymbolValue("APP_NAME")));
        assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("USE_SYS_INT")));

        onEdt(() -> HConfig.setBooleanSymbolValue("DRV_DEMO_INTERRUPT_MODE", false, true));
        assertEquals(false, onEdt(() -> HConfig.getBooleanSymbolValue("USE_SYS_INT")));
        assertTrue(onEdt(() -> HConfig.getSymbol("DRV_DEMO_INTERRUPT_PRIORITY").getVisible().equalsNo()));

        onEdt(() -> HConfig.setBooleanSymbolValue("DRV_DEMO_INTERRUPT_MODE", true, true));
        assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("USE_SYS_INT")));
    }

    @Test
    public void executeRunsTheRegisteredCommand() throws Exception {
        List<String> ran = new ArrayList<>();
        Execute.addCommand(new Execute.Command() {
            public String getName() {
                return "Show";
            }

            public String getCommand() {
                return "app_show_command";
            }

            public void exec(List<String> vals) {
                ran.add(getCommand());
            }
        });
        onEdt(() -> Execute.execute(HConfig.getSymbol("APP_SHOW_COMMAND").getStringValue()));
        assertEquals(List.of("app_show_command"), ran);
    }

    @Test
    public void generateAsksToSaveThenWritesTheFiles() throws Exception {
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "generated"));
        SwingUtilities.invokeLater(Generate::showDialog);
        click("Save");
        click("Generate");
        awaitText(new File(config, "system_config.h"), "System configuration of generated");
        awaitText(new File(config, "default.mhc"), "CONFIG_APP_NAME=\"generated\"");
        awaitText(new File(config, "configuration.xml"), "<Name>system_config.h</Name>");
    }

    @Test
    public void saveWritesTheMhcAndOpenReadsOneBack() throws Exception {
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "saved"));
        onEdt(() -> core.save());
        awaitText(new File(config, "default.mhc"), "CONFIG_APP_NAME=\"saved\"");

        File other = new File(root, "other.mhc");
        Files.write(other.toPath(), "CONFIG_APP_NAME=\"opened\"\n".getBytes(StandardCharsets.UTF_8));
        onEdt(() -> HConfig.open(other.getPath(), true));
        assertEquals("opened", onEdt(() -> HConfig.getStringSymbolValue("APP_NAME")));
    }

    @Test
    public void exportedBackupImportsBack() throws Exception {
        File header = new File(config, "system_config.h");
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "backedup"));
        onEdt(() -> Generate.generateConfiguration(false, false, true, Generate.MergeStrategy.OVERWRITE));
        awaitText(header, "System configuration of backedup");
        String generated = FileUtils.readFileToString(header, StandardCharsets.UTF_8);

        File bak = new File(root, "state.bak");
        SwingUtilities.invokeLater(ImportExportManager::doExport);
        choose("Export", bak);
        awaitText(bak, "");

        Files.write(header.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        SwingUtilities.invokeLater(ImportExportManager::doImport);
        choose("Import", bak);
        awaitText(header, generated);
    }

    @Test
    public void aDeclinedLicenceStopsTheGeneration() throws Exception {
        onEdt(() -> HConfig.setSymbolValue("3RDPARTY_RTOS_USED", "uC/OS-III"));
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "declined"));
        SwingUtilities.invokeLater(() -> Generate.generateConfiguration(false, false, true, Generate.MergeStrategy.OVERWRITE));
        click("Disagree");
        click("OK");
        onEdt(() -> HConfig.setSymbolValue("3RDPARTY_RTOS_USED", ""));
        File header = new File(config, "system_config.h");
        assertFalse(header.exists() && FileUtils.readFileToString(header, StandardCharsets.UTF_8).contains("declined"));
    }

    @Test
    public void revertGoesBackToTheLastBackup() throws Exception {
        File header = new File(config, "system_config.h");
        String name = onEdt(() -> HConfig.getStringSymbolValue("APP_NAME"));
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "reverted"));
        onEdt(() -> core.save());
        for (int i = 0; i < 2; i++) {
            SwingUtilities.invokeLater(Generate::showDialog);
            click("Generate");
            await(JButton.class, b -> "Generate".equals(b.getText()) && !b.isEnabled());
            while (onEdt(() -> Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing()))) {
                Thread.sleep(100);
            }
        }
        String generated = FileUtils.readFileToString(header, StandardCharsets.UTF_8);

        Files.write(header.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "edited"));
        JButton revert = inFrame(JButton.class, b -> "Revert".equals(b.getText()));
        assertTrue(revert.isEnabled());
        onEdt(() -> revert.doClick());
        awaitText(header, generated);
        assertEquals("reverted", onEdt(() -> HConfig.getStringSymbolValue("APP_NAME")));
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", name));
    }

    @Test
    public void theActiveViewHidesWhatIsOff() throws Exception {
        JComboBox<?> view = inFrame(JComboBox.class, c -> c.getItemAt(0) == HConfig.TreeViewMode.FULL);
        JTree tree = inFrame(JTree.class, t -> true);
        int full = onEdt(() -> tree.getRowCount());
        onEdt(() -> view.setSelectedItem(HConfig.TreeViewMode.ACTIVE));
        assertTrue(onEdt(() -> tree.getRowCount()) < full);
        onEdt(() -> view.setSelectedItem(HConfig.TreeViewMode.FULL));
        assertEquals(full, (int) onEdt(() -> tree.getRowCount()));
    }

    @Test
    public void theRecommendedConfigurationOpensOnlyWhenChosen() throws Exception {
        File recommended = new File(root, "framework/bsp/demo_board/system_config/recommended/recommended.mhc");
        FileUtils.writeStringToFile(recommended, FileUtils.readFileToString(new File(config, "default.mhc"), StandardCharsets.UTF_8)
                .replaceFirst("CONFIG_APP_NAME=\".*\"", "CONFIG_APP_NAME=\"recommended\""), StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(root, "framework/utilities/mhc/config/targetboards/demo_board.xml"),
                "<TargetBoardInfo><TargetBoardName>demo_board</TargetBoardName><TargetDeviceName>PIC32MX795F512L</TargetDeviceName>"
                + "<DefaultBoardConfigurationPath>" + recommended + "</DefaultBoardConfigurationPath></TargetBoardInfo>", StandardCharsets.UTF_8);
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "blinky"));

        SwingUtilities.invokeLater(() -> new InitialConfigurationDialog().setVisible(true));
        JTextField path = await(JTextField.class, f -> true);
        String beforeTheChoice = onEdt(() -> HConfig.getStringSymbolValue("APP_NAME"));
        click("Open");
        for (int i = 0; i < 100 && !"recommended".equals(onEdt(() -> HConfig.getStringSymbolValue("APP_NAME"))); i++) {
            Thread.sleep(100);
        }
        assertEquals(recommended.getPath(), onEdt(() -> path.getText()));
        assertEquals("blinky", beforeTheChoice);
        assertEquals("recommended", onEdt(() -> HConfig.getStringSymbolValue("APP_NAME")));
        onEdt(() -> HConfig.setSymbolValue("APP_NAME", "blinky"));
    }

    @Test
    public void anIntOutOfRangeIsMarkedErroneous() throws Exception {
        onEdt(() -> HConfig.setSymbolValue("DRV_DEMO_INSTANCES_NUMBER", "9"));
        assertTrue(onEdt(() -> HConfig.getSymbol("DRV_DEMO_INSTANCES_NUMBER").isErroneous()));
        onEdt(() -> HConfig.setSymbolValue("DRV_DEMO_INSTANCES_NUMBER", "2"));
    }

    /** Picks the backup importer or exporter in the dialog and the file in its chooser. */
    static void choose(String button, File file) throws Exception {
        JList<?> list = await(JList.class, l -> l.getModel().getSize() == 2);
        onEdt(() -> list.setSelectedIndex(1));
        click(button);
        JFileChooser chooser = await(JFileChooser.class, c -> true);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    static void click(String text) throws Exception {
        JButton button = await(JButton.class, b -> text.equals(b.getText()));
        SwingUtilities.invokeLater(button::doClick);
    }

    static void awaitText(File file, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (file.exists() && FileUtils.readFileToString(file, StandardCharsets.UTF_8).contains(text)) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(file + " never held " + text);
    }

    /** A showing component of the IDE's frame that passes the test. */
    static <T extends Component> T inFrame(Class<T> type, Predicate<T> test) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        onEdt(() -> search(SwingUtilities.getWindowAncestor(core.getTreeContainer()), type, test, found));
        return found.get();
    }

    /** A showing component of a dialog, of this type, that passes the test. */
    static <T extends Component> T await(Class<T> type, Predicate<T> test) throws Exception {
        for (int i = 0; i < 100; i++) {
            AtomicReference<T> found = new AtomicReference<>();
            onEdt(() -> {
                for (java.awt.Window window : java.awt.Window.getWindows()) {
                    if (window instanceof Dialog && window.isShowing()) {
                        search(window, type, test, found);
                    }
                }
            });
            if (found.get() != null) {
                return found.get();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed");
    }

    private static <T extends Component> void search(Component c, Class<T> type, Predicate<T> test, AtomicReference<T> found) {
        if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c))) {
            found.set(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                search(child, type, test, found);
            }
        }
    }

    static void onEdt(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    static <T> T onEdt(Callable<T> action) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(action.call());
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        return result.get();
    }
}
