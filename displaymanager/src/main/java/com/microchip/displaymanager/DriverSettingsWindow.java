/*
 * Builds a scrollable panel holding a display-driver selector and a group of driver capability
 * hint controls. Each control is created against a named symbol of the "gfx_hal" component through
 * Database.get() and Events.get(). A non-floating toolbar above the hints carries a help button.
 * That button opens a PopupHelpDialog with HTML assembled from the label and cleaned description
 * of each hint symbol, but the entries are added only when DisplayManager runs in IDE mode.
 * DriverComboModel is a ComboBoxModel that lists driver components with a leading "None" entry. It
 * refills itself from the component manager only outside standalone mode.
 */
package com.microchip.displaymanager;

import com.microchip.h3.database.component.Component;
import com.microchip.h3.database.component.ComponentDependency;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.databaseUI.ComponentComboBox;
import com.microchip.utils.databaseUI.DatabaseCheckbox;
import com.microchip.utils.databaseUI.DatabaseCombo;
import com.microchip.utils.databaseUI.DatabaseSpinner;
import com.microchip.utils.help.PopupHelpDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataListener;

/**
 * Display Manager properties window
 */
public class DriverSettingsWindow extends javax.swing.JPanel {
    /**
     * initComponents must run first, because the scroll and tooltip setup below read the controls
     * it creates.
     */
    public DriverSettingsWindow() {
        initComponents();

        // Each scroll-wheel notch or arrow click moves the view 20 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        scrollPane.setViewportView(timingPanel);

        // Each label copies its control's current tooltip. Controls whose tooltip is set later do
        // not update their labels.
        colorModeLabel.setToolTipText(colorModeCombo.getToolTipText());
        paletteLabel.setToolTipText(paletteCheck.getToolTipText());
        doubleBufferLabel.setToolTipText(doubleBufferCheck.getToolTipText());
        aggressiveRefreshLabel.setToolTipText(aggressiveRefreshCheck.getToolTipText());
        hardwareLayerLabel.setToolTipText(hardwareLayerSpinner.getToolTipText());
    }

    /**
     * Creates the driver combo, the hint controls and the toolbar, wires the help button, and lays
     * everything out in the timing panel inside the scroll pane.
     */
    private void initComponents()
    {
        scrollPane = new JScrollPane();
        timingPanel = new JPanel();
        jLabel7 = new JLabel();
        // The driver selector is tied to the "gfx_display_driver" entry of "gfx_hal".
        driverCombo = new ComponentComboBox("gfx_hal", "gfx_display_driver", Database.get(), Events.get());
        colorModeLabel = new JLabel();
        // The five hint symbol names used for these controls are the same names
        // helpButtonActionPerformed looks up for its help entries.
        colorModeCombo = new DatabaseCombo("gfx_hal", "ColorModeHint", Database.get(), Events.get());
        jSeparator1 = new JSeparator();
        paletteLabel = new JLabel();
        paletteCheck = new DatabaseCheckbox("gfx_hal", "GlobalPaletteModeHint", Database.get(), Events.get());
        doubleBufferLabel = new JLabel();
        doubleBufferCheck = new DatabaseCheckbox("gfx_hal", "DoubleBufferHint", Database.get(), Events.get());
        aggressiveRefreshLabel = new JLabel();
        aggressiveRefreshCheck = new DatabaseCheckbox("gfx_hal", "LCCRefreshHint", Database.get(), Events.get());
        hardwareLayerLabel = new JLabel();
        hardwareLayerSpinner = new DatabaseSpinner("gfx_hal", "HardwareLayerCountHint", Database.get(), Events.get());
        jToolBar1 = new JToolBar();
        jLabel6 = new JLabel();
        // The filler can be 0 pixels or stretch up to 32767 wide, so it takes all the spare
        // toolbar width and pushes the help button to the right end.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 0));
        helpButton = new JButton();

        setToolTipText("Harmony Graphics Composer Properties Window");
        setMaximumSize(new Dimension(32768, 32768));
        setMinimumSize(new Dimension(1, 1));
        setLayout(new BorderLayout());

        scrollPane.setBackground(new Color(255, 255, 255));
        scrollPane.setAutoscrolls(true);

        // Labels and controls without their own tooltip show this panel-level text while the
        // cursor is over the timing panel.
        timingPanel.setToolTipText("Configures the graphics core system to use the selected driver.");
        timingPanel.setPreferredSize(new Dimension(400, 100));

        jLabel7.setText("Display Driver:");

        colorModeLabel.setText("Color Mode");

        paletteLabel.setText("Global 8-bit Palette");

        doubleBufferLabel.setText("Double Buffering");

        aggressiveRefreshLabel.setText("Aggressive Refresh");

        hardwareLayerLabel.setText("Hardware Layer Count");

        // A non-floatable toolbar cannot be dragged out of the panel, so the hints header stays in
        // place.
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        jLabel6.setText("Driver Capability Hints:");

        jToolBar1.add(jLabel6);
        jToolBar1.add(filler1);

        // The icon is loaded from the classpath, so this resource path has to exist in the built
        // jar.
        helpButton.setIcon(new ImageIcon(getClass().getResource("/com/microchip/displaymanager/resources/Untitled.png")));
        // The anonymous listener just hands the event to helpButtonActionPerformed.
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(helpButton);

        // The driver combo sits 88 pixels in from the left margin so it lines up to the right of
        // its label. The hint labels share one column (color mode is fixed at 104 pixels),
        // followed by an 18-pixel gap and the hint controls (combo 200 pixels, spinner 100
        // pixels). A 0–153 pixel flexible gap absorbs extra width, and the toolbar spans the whole
        // width.
        GroupLayout timingPanelLayout = new GroupLayout(timingPanel);
        timingPanel.setLayout(timingPanelLayout);
        timingPanelLayout.setHorizontalGroup(
            timingPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(timingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(timingPanelLayout.createSequentialGroup()
                        .addGap(88, 88, 88)
                        .addComponent(driverCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jSeparator1)
                    .addGroup(Alignment.TRAILING, timingPanelLayout.createSequentialGroup()
                        .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(colorModeLabel, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7)
                            .addComponent(paletteLabel)
                            .addComponent(doubleBufferLabel)
                            .addComponent(aggressiveRefreshLabel)
                            .addComponent(hardwareLayerLabel))
                        .addGap(18, 18, 18)
                        .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(doubleBufferCheck)
                            .addComponent(aggressiveRefreshCheck)
                            .addComponent(paletteCheck)
                            .addComponent(hardwareLayerSpinner, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addComponent(colorModeCombo, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 153, Short.MAX_VALUE))
                        .addComponent(jToolBar1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the order is: the driver row on a shared baseline, a 10-pixel separator, the
        // 32-pixel toolbar, and then one row per hint. The hardware layer label is dropped 2
        // pixels, and a 102-pixel preferred gap sits at the bottom.
        timingPanelLayout.setVerticalGroup(
            timingPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(timingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(driverCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(colorModeLabel, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .addComponent(colorModeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(paletteLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addComponent(paletteCheck))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(doubleBufferCheck)
                    .addComponent(doubleBufferLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(aggressiveRefreshCheck)
                    .addComponent(aggressiveRefreshLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(timingPanelLayout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(timingPanelLayout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(hardwareLayerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(hardwareLayerSpinner, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(102, Short.MAX_VALUE))
        );

        scrollPane.setViewportView(timingPanel);

        add(scrollPane, BorderLayout.CENTER);

        scrollPane.getAccessibleContext().setAccessibleName("");
        scrollPane.getAccessibleContext().setAccessibleDescription("");
    }
    private void readAllFromDatabase() {
    }

    /**
     * Appends one nested list item, built from the named "gfx_hal" symbol's label and description,
     * to the help HTML being built.
     */
    private void addHelpEntry(StringBuilder str, String symbolName)
    {
        ConfigSymbol sym = (ConfigSymbol)Database.get().getComponentManager().getSymbolByID(null, "gfx_hal", symbolName);
        String desc = sym.getDescription();
        // Only descriptions that carry "<html>" are stripped, so that the tags do not end up
        // nested inside the surrounding help HTML. Plain descriptions are appended unchanged.
        if (desc.contains("<html>"))
        {
            // get rid of low-level html tags
            desc = desc.replace("<br>", " ");
            // Each pass takes the span from the first '<' to the first '>' and removes every copy
            // of it. For example, "<html>Use <b>two</b> buffers</html>" becomes "Use two buffers"
            // after four passes. The loop stops once either bracket is gone.
            while (desc.contains("<") && desc.contains(">"))
            {
                int start = desc.indexOf("<");
                int end = desc.indexOf(">");
                String val = desc.substring(start,end+1);
                desc = desc.replace(val, "");
            }
        }
        // The result is <li>label<ul><li>description</li></ul></li>, so each description shows
        // indented under its label.
        str.append("<li>").append(sym.getLabel());
        str.append("<ul><li>").append(desc);
        str.append("</li></ul>");
        str.append("</li>");
    }

    /**
     * Puts a symbol's raw description on a component as its tooltip. Swing renders it as HTML when
     * the text starts with <html>.
     */
    private void setTooltipHelp(JComponent comp, String symbolName)
    {
        ConfigSymbol sym = (ConfigSymbol) Database.get().getComponentManager().getSymbolByID(null, "gfx_hal", symbolName);

        comp.setToolTipText(sym.getDescription());
    }

    void helpButtonActionPerformed(ActionEvent evt) {
        // The enclosing window is cast to Frame, so this panel has to sit in a Frame (or in no
        // window at all) when the button is pressed.
        PopupHelpDialog dlg = new PopupHelpDialog((Frame)SwingUtilities.getWindowAncestor(this));
        dlg.setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
        dlg.setTitle("Display Driver Hints");

        StringBuilder helpText = new StringBuilder();
        helpText.append("<html>");
        helpText.append("This panel contains settings for display driver hints.  These hints are used to indicate or configure capabilties between display drivers and middleware.");
        helpText.append("  Individual display drivers may not support these options or may configure them to a known good value and make them read-only.  Likewise, middleware may use these to request functionality from a driver if that driver supports it.<br><br>");
        helpText.append("<br>");

        helpText.append("<ul>");
        // Outside IDE mode the list stays empty and only the introduction is shown. In IDE mode
        // the entries follow the order of the hint rows in the panel.
        if (DisplayManager.getInstance().getMode() == DisplayManager.Mode.IDE)
        {
            addHelpEntry(helpText, "ColorModeHint");

            addHelpEntry(helpText, "GlobalPaletteModeHint");

            addHelpEntry(helpText, "DoubleBufferHint");

            addHelpEntry(helpText, "LCCRefreshHint");

            addHelpEntry(helpText, "HardwareLayerCountHint");

        }
        helpText.append("</ul>");
        helpText.append("</html>");
        dlg.setText(helpText.toString());

        dlg.setVisible(true);
    }

    public void reset() {
    }

    /**
     * The entries are exposed as description strings, while the selection is held as the Component
     * itself. A null selection stands for "None".
     */
    private static class DriverComboModel implements ComboBoxModel<String>
    {
        // available display drivers; index 0 is the "None" entry
        List<Component> drivers;

        /**
         * This is null when no driver is bound to gfx_hal.
         */
        Component selectedDriver;

        // listeners for changes to display list
        Set<ListDataListener> listeners = new HashSet<>();

        /**
         * In standalone mode refreshValues returns at once, so a new model has no entries and
         * getSize returns 0.
         */
        public DriverComboModel()
        {
            drivers = new ArrayList<>();
            refreshValues();
        }
        // implements ComboBoxModel<String>#setSelectedItem
        @Override
        public void setSelectedItem(Object anItem) {
            // Any non-null item must be a Component; anything else fails the cast.
            if (anItem == null)
                selectedDriver = null;
            else selectedDriver = (Component)anItem;
        }

        // implements ComboBoxModel<String>#getSelectedItem
        @Override
        public Object getSelectedItem() {
            return selectedDriver;
        }

        // implements ComboBoxModel<String>#getSize
        @Override
        public int getSize() {
            // The count includes the null "None" slot, so two available drivers give a size of 3.
            return drivers.size();
        }

        // implements ComboBoxModel<String>#getElementAt
        @Override
        public String getElementAt(int index) {
            // Index 0 is answered without reading the list, because that slot holds null.
            if (index == 0)
            {
                return "None";
            }
            else return drivers.get(index).getDescription();
        }

        // implements ComboBoxModel<String>#addListDataListener
        @Override
        public void addListDataListener(ListDataListener l) {
            listeners.add(l);
        }

        // implements ComboBoxModel<String>#removeListDataListener
        @Override
        public void removeListDataListener(ListDataListener l) {
            listeners.remove(l);
        }

        /**
         * Rebuilds the list as: the null "None" slot, then the drivers that satisfy gfx_hal's
         * "Display Driver" dependency, then the components that offer that capability directly.
         * Entries are appended in that order with no check for repeats. The selection is then
         * reset and taken from whatever the "gfx_display_driver" dependency currently targets. In
         * standalone mode the existing contents are kept.
         */
        public void refreshValues()
        {
            if (DisplayManager.getInstance().getMode() == DisplayManager.Mode.Standalone)
                return;
            com.microchip.h3.database.component.Component gfxHal = Database.get().getComponentManager().getActiveComponent("gfx_hal");
            drivers.clear();
            drivers.add(null);

            drivers.addAll(Database.get().getComponentManager().satisfyDirectDependency(gfxHal, "Display Driver"));

            drivers.addAll(Database.get().getComponentManager().directCapabilityAvailable("Display Driver"));
            selectedDriver = null;
            // The selection is cleared first so that it reads None when the dependency has no
            // target.
            ComponentDependency dep = gfxHal.getDependency("gfx_display_driver");
            if (dep.getTargetComponent() != null)
                selectedDriver = dep.getTargetComponent();

        }

    };

    /**
     * The field types are plain Swing classes, although the bound controls are created as
     * database-aware subclasses in initComponents.
     */
    private javax.swing.JCheckBox aggressiveRefreshCheck;
    private javax.swing.JLabel aggressiveRefreshLabel;
    private javax.swing.JComboBox<String> colorModeCombo;
    private javax.swing.JLabel colorModeLabel;
    private javax.swing.JCheckBox doubleBufferCheck;
    private javax.swing.JLabel doubleBufferLabel;
    private javax.swing.JComboBox<String> driverCombo;
    private javax.swing.Box.Filler filler1;
    private javax.swing.JLabel hardwareLayerLabel;
    private javax.swing.JSpinner hardwareLayerSpinner;
    private javax.swing.JButton helpButton;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JCheckBox paletteCheck;
    private javax.swing.JLabel paletteLabel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JPanel timingPanel;

}
