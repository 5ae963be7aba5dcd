/*
 * Shows the current configuration's generate settings in a modal dialog. Generate writes the
 * chosen settings back into the ConfigurationValueCollection and starts generation. The static
 * progress methods reach the dialog only through _instance, which main sets for as long as the
 * dialog is shown and then clears. Those methods move every widget change onto the event thread.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationValueCollection;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.UIIntf;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * The generate dialog: the user picks the backup, optimization and merge strategy settings of the
 * configuration and starts generation, which then shows its progress here. Every static call is
 * harmless when no dialog is open (headless generation).
 */
public class GenerateDialog extends JDialog {

    /**
     * Non-null only between main creating the dialog and setVisible returning. Otherwise the
     * progress calls do nothing.
     */
    private static GenerateDialog _instance;

    private final JCheckBox backup = new JCheckBox("Create a backup of the project before generating");
    private final JCheckBox optimization = new JCheckBox("Force compiler optimization");
    private final JComboBox<Generate.MergeStrategy> strategy = new JComboBox<>(Generate.MergeStrategy.values());
    private final JProgressBar progress = new JProgressBar();
    private final JLabel status = new JLabel(" ");
    private final JButton generate = new JButton("Generate");

    private GenerateDialog() {
        super(UIIntf.getInstance().getRootWindow(), "Generate Configuration", true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // The constructor needs a current configuration; the three controls start from its stored
        // settings.
        ConfigurationValueCollection cvc = ConfigurationManager.getCurrent();
        backup.setSelected(cvc.getBackupSetting());
        optimization.setSelected(cvc.getOptimizationSetting());
        strategy.setSelectedItem(cvc.getMergeStrategySetting());

        // Zero rows and one column: the grid grows one row per component added.
        JPanel settings = new JPanel(new GridLayout(0, 1, 4, 4));
        settings.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        settings.add(backup);
        settings.add(optimization);
        settings.add(new JLabel("Merge strategy:"));
        settings.add(strategy);
        settings.add(progress);
        settings.add(status);

        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dispose());
        generate.addActionListener(e -> start());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(generate);
        buttons.add(cancel);

        getContentPane().add(settings, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        UIIntf.getInstance().centerWindow(this);
    }

    private void start() {
        ConfigurationValueCollection cvc = ConfigurationManager.getCurrent();
        cvc.setBackupSetting(backup.isSelected());
        cvc.setOptimizationSetting(optimization.isSelected());
        cvc.setMergeStrategySetting((Generate.MergeStrategy) strategy.getSelectedItem());
        // The button stays disabled, so a second click cannot start another generation. The dialog
        // is closed through done or Cancel.
        generate.setEnabled(false);
        // The values passed are read from the controls again; they match what was just stored. The
        // standalone flag comes from the PROJECT_STANDALONE symbol.
        Generate.generateConfiguration(HConfig.getBooleanSymbolValue("PROJECT_STANDALONE"), backup.isSelected(),
                optimization.isSelected(), (Generate.MergeStrategy) strategy.getSelectedItem());
    }

    public static void main(String[] args) {
        _instance = new GenerateDialog();
        _instance.setVisible(true);
        // Cleared once the modal dialog has been disposed, so later progress calls find no dialog.
        _instance = null;
    }

    public static void showProgress(int total) {
        // Copied to a local, so the queued task still has the dialog even if _instance is cleared
        // before it runs.
        GenerateDialog dlg = _instance;
        if (dlg != null) {
            SwingUtilities.invokeLater(() -> {
                // For example, showProgress(5) sets the bar to 0 of 5, and five incrementProgress
                // calls fill it.
                dlg.progress.setMaximum(total);
                dlg.progress.setValue(0);
            });
        }
    }

    public static void incrementProgress(String message) {
        GenerateDialog dlg = _instance;
        if (dlg != null) {
            SwingUtilities.invokeLater(() -> {
                // Each call adds one step and shows its message, with no check against the
                // maximum.
                dlg.progress.setValue(dlg.progress.getValue() + 1);
                dlg.status.setText(message);
            });
        }
    }

    public static void done() {
        GenerateDialog dlg = _instance;
        if (dlg != null) {
            // Disposing ends the blocking setVisible in main, which then clears _instance.
            SwingUtilities.invokeLater(dlg::dispose);
        }
    }
}
