/*
 * Builds a scrolling form of five titled sections and keeps its editors in step with the
 * DisplayManager values and HConfig symbols behind them. updateValues copies the values in with
 * the listener gate _eventEnable closed, so filling the editors never writes anything back. Once
 * the gate opens, each listener pushes one edit to DisplayManager and repaints the read-only
 * windows. A static reference to the last built window lets checkIfNeedMemoryWarning update the
 * warning label from outside. Choosing a controller refreshes the HConfig tree and reloads every
 * editor, because the controller decides the lists, values and which editors are enabled.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.window.CloseableWindow;
import com.microchip.utils.help.PopupHelpDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Property editor of the display: the display and its controller, resolution, orientation,
 * timing, signal polarities, pixel clock divider, layer count, S1D13517 colour mode, and the zoom
 * and period count of the timing view. Each edit goes straight to the DisplayManager setter, which
 * writes the symbol; Configure opens the controller's own dialog.
 */
public final class SettingsWindow extends CloseableWindow {
    /**
     * First argument to the CloseableWindow constructor; it is a public non-final static, so any
     * code may replace it before a window is built.
     */
    public static String Name = "displaySettings";

    // Labels in GenerateMode order; setGenerateMode finds the mode by substring.
    private static final String[] CONTROLLERS = { "Low Cost Controllerless (LCC)", "LCDC", "GLCD", "Epson S1D13517",
                                                  "OTM2201A", "SSD1926", "SSD1963", "ILI9488 (SPI 4-LINE)",
                                                  "ILI9488 (8-bit Parallel/SMC)", "ILI9488 (16-bit Parallel/SMC)",
                                                  "Generic Customizable Driver", "None" };

    /**
     * Most recently constructed window, read by the static checkIfNeedMemoryWarning.
     */
    private static SettingsWindow _instance;

    /**
     * Gate for every listener here: false during construction and while updateValues fills the
     * editors, so the setValue, setSelectedItem and setModel calls made there neither write
     * symbols back nor repaint.
     */
    private boolean _eventEnable = false;
    /**
     * Set when the user picks a display; other code reads it with isDefaultScreenValuesRequested,
     * and only resetDefaultScreenValueRequest clears it.
     */
    private boolean _defaultScreenValuesRequested = false;

    private JComboBox<String> jComboBox_display;
    private JComboBox<String> jComboBox_controller;
    private JButton jButton_configure;
    private JSpinner jSpinner_width;
    private JSpinner jSpinner_height;
    private JComboBox<String> jComboBox_orientation;
    private JLabel jLabel_pixels;
    /**
     * Red text written by checkIfNeedMemoryWarning; empty text means no warning.
     */
    private JLabel jLabel_memoryWarning;
    private JSpinner jSpinner_horPulseWidth;
    private JSpinner jSpinner_horBackPorch;
    private JSpinner jSpinner_horFrontPorch;
    private JSpinner jSpinner_verPulseWidth;
    private JSpinner jSpinner_verBackPorch;
    private JSpinner jSpinner_verFrontPorch;
    private JCheckBox jCheckBox_hsyncNegative;
    private JCheckBox jCheckBox_vsyncNegative;
    private JCheckBox jCheckBox_useDataEnable;
    private JCheckBox jCheckBox_dataEnablePositive;
    private JCheckBox jCheckBox_resetPositive;
    private JCheckBox jCheckBox_backLightEnableHigh;
    private JCheckBox jCheckBox_backLightDisableHigh;
    private JLabel jLabel_masterClock;
    /**
     * Free text handed to DisplayManager as a string, with no parsing in this class.
     */
    private JTextField jTextField_pixelClockDivider;
    private JSpinner jSpinner_layers;
    private JComboBox<String> jComboBox_s1d13517ColorMode;
    private JSpinner jSpinner_zoom;
    private JSpinner jSpinner_periodCount;

    public SettingsWindow() {
        super(Name, "Display Settings");
        initComponents();
        // Assigned before updateValues, whose closing memory check returns at once while _instance
        // is null.
        _instance = this;
        updateValues();
        // Listeners are opened only now, after the editors hold the loaded values.
        _eventEnable = true;
    }

    /**
     * Shows a warning in the settings window when the LCC frame buffer does not fit the memory it
     * is to use: the internal memory, or the external memory with double buffering.
     */
    public static void checkIfNeedMemoryWarning() {
        // Static callers may run before any window exists, and there is then no label to update.
        if (_instance == null)
            return;

        // Starts empty, so every call outside LCC mode, and every LCC case that fits, clears a
        // warning shown earlier.
        String warning = "";
        if (DisplayManager.getGenerateMode() == DisplayManager.GenerateMode.GENERATE_LCC) {
            // Internal memory is checked only when external memory is off; with external memory
            // the check applies only with double buffering, so external single buffering never
            // warns.
            if (!DisplayManager.getUseExternalMemory() && !DisplayManager.isSufficientInternalMemory())
                warning = "Too little internal memory for the frame buffer";
            else if (DisplayManager.getUseExternalMemory() && DisplayManager.getUseDoubleBuffering()
                     && !DisplayManager.isSufficientMemoryForDoubleBuffering())
                warning = "Too little external memory for two frame buffers";
        }
        _instance.jLabel_memoryWarning.setText(warning);
    }

    public boolean isDefaultScreenValuesRequested() {
        return _defaultScreenValuesRequested;
    }

    public void resetDefaultScreenValueRequest() {
        _defaultScreenValuesRequested = false;
    }

    /**
     * Lets other code suspend the listeners while it changes values itself; updateValues saves and
     * restores the flag, so a call made while it is off leaves it off.
     */
    public void setEventEnable(boolean enable) {
        _eventEnable = enable;
    }

    /**
     * Loads the DisplayManager values into the editors without writing them back.
     */
    public void updateValues() {
        // The old state is saved rather than forced to true at the end: the constructor calls this
        // with the gate closed and must keep it closed, while the controller listener calls it
        // with the gate open and needs it open again.
        boolean eventEnable = _eventEnable;
        _eventEnable = false;

        // Item lists are rebuilt from each symbol's enum range on every call, so they follow the
        // current HConfig parse state.
        jComboBox_display.setModel(new DefaultComboBoxModel<>(enumValues("DRV_GFX_DISPLAY_TYPE").toArray(new String[0])));
        jComboBox_display.setSelectedItem(DisplayManager.getDisplayUsed());

        // only the controllers the framework offers are listed
        List<String> offered = enumValues("DRV_GFX_CONTROLLER_TYPE");
        DefaultComboBoxModel<String> controllers = new DefaultComboBoxModel<>();
        // Keeps a label when it contains any offered value as a substring, in CONTROLLERS order;
        // the break adds a label once even if several values match it. If "SSD1963" is offered,
        // only the "SSD1963" label matches it.
        for (String controller : CONTROLLERS) {
            for (String value : offered) {
                if (controller.contains(value)) {
                    controllers.addElement(controller);
                    break;
                }
            }
        }
        jComboBox_controller.setModel(controllers);
        DisplayManager.GenerateMode mode = DisplayManager.getGenerateMode();
        // The mode's ordinal indexes its label in CONTROLLERS; a null mode clears the selection.
        jComboBox_controller.setSelectedItem(mode == null ? null : CONTROLLERS[mode.ordinal()]);
        // Enabled for exactly the modes that configureButtonActionPerformed opens a dialog for.
        jButton_configure.setEnabled(mode == DisplayManager.GenerateMode.GENERATE_LCC
                                     || mode == DisplayManager.GenerateMode.GENERATE_ILI9488_SPI_4
                                     || mode == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_8
                                     || mode == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_16);

        // setValue here fires the change listeners, which return at once because the gate is
        // closed.
        jSpinner_width.setValue(DisplayManager.getHorizontalResolution());
        jSpinner_height.setValue(DisplayManager.getVerticalResolution());
        jComboBox_orientation.setModel(new DefaultComboBoxModel<>(enumValues("DRV_GFX_DISPLAY_ORIENTATION").toArray(new String[0])));
        jComboBox_orientation.setSelectedItem(DisplayManager.getOrientation());
        // Total pixel count, e.g. 480 by 272 gives 130560, followed by the display analogue in
        // parentheses; sizeChanged writes the same text.
        jLabel_pixels.setText(DisplayManager.getHorizontalResolution() * DisplayManager.getVerticalResolution()
                              + " (" + DisplayManager.getDisplayAnalogue() + ")");

        jSpinner_horPulseWidth.setValue(DisplayManager.getHorizontalPulseWidth());
        jSpinner_horBackPorch.setValue(DisplayManager.getHorizontalBackPorch());
        jSpinner_horFrontPorch.setValue(DisplayManager.getHorizontalFrontPorch());
        jSpinner_verPulseWidth.setValue(DisplayManager.getVerticalPulseWidth());
        jSpinner_verBackPorch.setValue(DisplayManager.getVerticalBackPorch());
        jSpinner_verFrontPorch.setValue(DisplayManager.getVerticalFrontPorch());

        // the polarity getters answer "positive", the setters take "negative"
        jCheckBox_hsyncNegative.setSelected(!DisplayManager.getHSyncPolarity());
        jCheckBox_vsyncNegative.setSelected(!DisplayManager.getVSyncPolarity());
        jCheckBox_useDataEnable.setSelected(DisplayManager.getUseDataEnable());
        // The Data Enable polarity box is editable only while Data Enable is used; signalChanged
        // keeps the same rule when that box is toggled.
        jCheckBox_dataEnablePositive.setSelected(DisplayManager.getDataEnablePolarity());
        jCheckBox_dataEnablePositive.setEnabled(DisplayManager.getUseDataEnable());
        jCheckBox_resetPositive.setSelected(DisplayManager.getResetPolarity());
        jCheckBox_backLightEnableHigh.setSelected(DisplayManager.getBackLightEnable());
        jCheckBox_backLightDisableHigh.setSelected(DisplayManager.getBackLightDisable());

        jLabel_masterClock.setText(DisplayManager.getMasterClockValue() + " MHz");
        // Shown as the stored string; pixelClockDividerChanged compares the field against that
        // same string.
        jTextField_pixelClockDivider.setText(DisplayManager.getPixelClockDivider());
        jSpinner_layers.setValue(Integer.valueOf(DisplayManager.getNumberOfLayers()));
        // The layer count applies to GLCD and LCDC only; its spinner allows 1 to 3.
        jSpinner_layers.setEnabled(mode == DisplayManager.GenerateMode.GENERATE_GLCD
                                   || mode == DisplayManager.GenerateMode.GENERATE_LCDC);
        jComboBox_s1d13517ColorMode.setModel(new DefaultComboBoxModel<>(enumValues("DRV_GFX_S1D13517_COLOR_MODE").toArray(new String[0])));
        // The selection comes straight from the HConfig symbol, not from a DisplayManager getter
        // as for the other editors.
        jComboBox_s1d13517ColorMode.setSelectedItem(HConfig.getStringSymbolValue("DRV_GFX_S1D13517_COLOR_MODE"));
        jComboBox_s1d13517ColorMode.setEnabled(mode == DisplayManager.GenerateMode.GENERATE_S1D13517);

        jSpinner_zoom.setValue(DisplayManager.getZoomFactor());
        jSpinner_periodCount.setValue(DisplayManager.getPeriodCount());

        // Runs last so the warning reflects the values just loaded.
        checkIfNeedMemoryWarning();
        _eventEnable = eventEnable;
    }

    /**
     * Returns the items of a symbol's enum range under the current parse state; a missing symbol,
     * or one without an enum range, gives an empty list and so an empty combo box.
     */
    private static List<String> enumValues(String symbolName) {
        Symbol sym = HConfig.getSymbol(symbolName);
        EnumSymbol es = (sym == null) ? null : Property.getEnumRange(sym.propertyList, HConfig.getParseState());
        return (es == null) ? new ArrayList<String>() : es.getValues();
    }

    private void initComponents() {
        jComboBox_display = new JComboBox<>();
        jComboBox_controller = new JComboBox<>();
        jButton_configure = new JButton("Configure...");
        // updateValues in the constructor overwrites these initial values, but the bounds stay and
        // limit what the user can enter: 1 to 4096 pixels for each side.
        jSpinner_width = new JSpinner(new SpinnerNumberModel(480, 1, 4096, 1));
        jSpinner_height = new JSpinner(new SpinnerNumberModel(272, 1, 4096, 1));
        jComboBox_orientation = new JComboBox<>();
        jLabel_pixels = new JLabel();
        jLabel_memoryWarning = new JLabel();
        jLabel_memoryWarning.setForeground(Color.red);
        // Pulse widths and porches range from 0 to 1024.
        jSpinner_horPulseWidth = new JSpinner(new SpinnerNumberModel(42, 0, 1024, 1));
        jSpinner_horBackPorch = new JSpinner(new SpinnerNumberModel(2, 0, 1024, 1));
        jSpinner_horFrontPorch = new JSpinner(new SpinnerNumberModel(2, 0, 1024, 1));
        jSpinner_verPulseWidth = new JSpinner(new SpinnerNumberModel(10, 0, 1024, 1));
        jSpinner_verBackPorch = new JSpinner(new SpinnerNumberModel(2, 0, 1024, 1));
        jSpinner_verFrontPorch = new JSpinner(new SpinnerNumberModel(2, 0, 1024, 1));
        jCheckBox_hsyncNegative = new JCheckBox();
        jCheckBox_vsyncNegative = new JCheckBox();
        jCheckBox_useDataEnable = new JCheckBox();
        jCheckBox_dataEnablePositive = new JCheckBox();
        jCheckBox_resetPositive = new JCheckBox();
        jCheckBox_backLightEnableHigh = new JCheckBox();
        jCheckBox_backLightDisableHigh = new JCheckBox();
        jLabel_masterClock = new JLabel();
        jTextField_pixelClockDivider = new JTextField(8);
        jSpinner_layers = new JSpinner(new SpinnerNumberModel(1, 1, 3, 1));
        jComboBox_s1d13517ColorMode = new JComboBox<>();
        // Bounds for the timing view: zoom 1 to 10, periods 1 to 20.
        jSpinner_zoom = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        jSpinner_periodCount = new JSpinner(new SpinnerNumberModel(6, 1, 20, 1));
        JButton jButton_help = new JButton("Help");

        jComboBox_display.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                // A combo box selection change fires DESELECTED for the old item and SELECTED for
                // the new one; skipping the first writes only the new value, once.
                if (!_eventEnable || evt.getStateChange() == ItemEvent.DESELECTED)
                    return;
                // a pre-defined display brings its default screen values (see DisplayManager)
                _defaultScreenValuesRequested = true;
                DisplayManager.setDisplayUsed(evt.getItem().toString());
                // the display's values come later with the symbol's change event, which repaints the diagram
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        DisplayManager.repaintAllWindows();
                    }
                });
            }
        });
        jComboBox_controller.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (!_eventEnable || evt.getStateChange() == ItemEvent.DESELECTED)
                    return;
                DisplayManager.setGenerateMode(evt.getItem().toString());
                // the chosen controller's symbols get their values before they are read
                HConfig.refreshTreeNow();
                DisplayManager.updateValuesFromConfiguration();
                // updateValues closes the gate while it runs, so rebuilding the controller list
                // here does not fire this listener again.
                updateValues();
                DisplayManager.repaintReadOnlyWindows();
            }
        });
        jButton_configure.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                configureButtonActionPerformed(evt);
            }
        });
        jSpinner_width.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                DisplayManager.setHorizontalResolution((Integer) jSpinner_width.getValue());
                // Resolution also sets the pixel count and the frame buffer size, so sizeChanged
                // refreshes the label and the memory warning as well as the diagrams.
                sizeChanged();
            }
        });
        jSpinner_height.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                DisplayManager.setVerticalResolution((Integer) jSpinner_height.getValue());
                sizeChanged();
            }
        });
        jComboBox_orientation.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (!_eventEnable || evt.getStateChange() == ItemEvent.DESELECTED)
                    return;
                DisplayManager.setOrientation(evt.getItem().toString());
                DisplayManager.repaintReadOnlyWindows();
            }
        });

        // One listener serves all six timing spinners; timingChanged tells them apart by source
        // identity.
        ChangeListener timingListener = new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                timingChanged(evt.getSource());
            }
        };
        jSpinner_horPulseWidth.addChangeListener(timingListener);
        jSpinner_horBackPorch.addChangeListener(timingListener);
        jSpinner_horFrontPorch.addChangeListener(timingListener);
        jSpinner_verPulseWidth.addChangeListener(timingListener);
        jSpinner_verBackPorch.addChangeListener(timingListener);
        jSpinner_verFrontPorch.addChangeListener(timingListener);

        // Unlike the combo box listeners, this one does not filter DESELECTED, because clearing a
        // box is a change to write.
        ItemListener signalListener = new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (!_eventEnable)
                    return;
                signalChanged(evt.getSource());
            }
        };
        jCheckBox_hsyncNegative.addItemListener(signalListener);
        jCheckBox_vsyncNegative.addItemListener(signalListener);
        jCheckBox_useDataEnable.addItemListener(signalListener);
        jCheckBox_dataEnablePositive.addItemListener(signalListener);
        jCheckBox_resetPositive.addItemListener(signalListener);
        jCheckBox_backLightEnableHigh.addItemListener(signalListener);
        jCheckBox_backLightDisableHigh.addItemListener(signalListener);

        // The divider is committed on Enter and on focus loss, and both may fire for one edit; the
        // gate is checked inside pixelClockDividerChanged rather than here.
        jTextField_pixelClockDivider.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pixelClockDividerChanged();
            }
        });
        jTextField_pixelClockDivider.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                pixelClockDividerChanged();
            }
        });
        jSpinner_layers.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                // The layer count is handed over as a string, e.g. "2".
                DisplayManager.setNumberOfLayers(String.valueOf(jSpinner_layers.getValue()));
                DisplayManager.repaintReadOnlyWindows();
            }
        });
        jComboBox_s1d13517ColorMode.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (!_eventEnable || evt.getStateChange() == ItemEvent.DESELECTED)
                    return;
                DisplayManager.setS1D13517ColorMode(evt.getItem().toString());
                DisplayManager.repaintReadOnlyWindows();
            }
        });
        jSpinner_zoom.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                DisplayManager.setZoomFactor((Integer) jSpinner_zoom.getValue());
            }
        });
        jSpinner_periodCount.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                if (!_eventEnable)
                    return;
                DisplayManager.setPeriodCount((Integer) jSpinner_periodCount.getValue());
            }
        });
        jButton_help.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        // Rows are appended in order; addRow derives each row index from the components already in
        // the section.
        JPanel display = section("Display");
        addRow(display, "Display", jComboBox_display);
        addRow(display, "Controller", jComboBox_controller);
        addRow(display, "", jButton_configure);
        addRow(display, "Width (pixels)", jSpinner_width);
        addRow(display, "Height (pixels)", jSpinner_height);
        addRow(display, "Orientation (degrees)", jComboBox_orientation);
        addRow(display, "Total Pixels", jLabel_pixels);
        addRow(display, "", jLabel_memoryWarning);

        JPanel timing = section("Timing (pixel clocks / lines)");
        addRow(timing, "Horizontal Pulse Width", jSpinner_horPulseWidth);
        addRow(timing, "Horizontal Back Porch", jSpinner_horBackPorch);
        addRow(timing, "Horizontal Front Porch", jSpinner_horFrontPorch);
        addRow(timing, "Vertical Pulse Width", jSpinner_verPulseWidth);
        addRow(timing, "Vertical Back Porch", jSpinner_verBackPorch);
        addRow(timing, "Vertical Front Porch", jSpinner_verFrontPorch);

        JPanel signals = section("Signals");
        addRow(signals, "H-SYNC Negative Polarity", jCheckBox_hsyncNegative);
        addRow(signals, "V-SYNC Negative Polarity", jCheckBox_vsyncNegative);
        addRow(signals, "Use Data Enable", jCheckBox_useDataEnable);
        addRow(signals, "Data Enable Positive Polarity", jCheckBox_dataEnablePositive);
        addRow(signals, "Reset Positive Polarity", jCheckBox_resetPositive);
        addRow(signals, "Backlight Enable Level High", jCheckBox_backLightEnableHigh);
        addRow(signals, "Backlight Disable Level High", jCheckBox_backLightDisableHigh);

        JPanel controller = section("Controller");
        addRow(controller, "Input Clock", jLabel_masterClock);
        addRow(controller, "Pixel Clock Divider", jTextField_pixelClockDivider);
        addRow(controller, "Number of Layers", jSpinner_layers);
        addRow(controller, "S1D13517 Color Mode", jComboBox_s1d13517ColorMode);

        JPanel view = section("Display Timing View");
        addRow(view, "Zoom", jSpinner_zoom);
        addRow(view, "Periods", jSpinner_periodCount);
        addRow(view, "", jButton_help);

        JPanel content = new JPanel();
        // Sections stack vertically in the order they are added.
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.add(display);
        content.add(timing);
        content.add(signals);
        content.add(controller);
        content.add(view);

        JPanel top = new JPanel(new BorderLayout());
        // Placed at NORTH so the sections keep their preferred heights at the top when the
        // viewport is taller than the form, instead of being stretched.
        top.add(content, BorderLayout.NORTH);
        JScrollPane jScrollPane = new JScrollPane(top);
        // Scrolls 20 pixels per arrow click or wheel step.
        jScrollPane.getVerticalScrollBar().setUnitIncrement(20);
        setLayout(new BorderLayout());
        add(jScrollPane, BorderLayout.CENTER);
    }

    private static JPanel section(String title) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));
        return panel;
    }

    private static void addRow(JPanel panel, String text, JComponent component) {
        // Each row adds two components, a label and an editor, so half the count is the next row
        // index: after three rows the section holds 6 components and the new row gets index 3.
        int row = panel.getComponentCount() / 2;
        JLabel label = new JLabel(text);
        // Ties the label to its editor for assistive technology.
        label.setLabelFor(component);
        // The label column has weightx 0 and the editor column 1, so extra width goes to the
        // editor column; fill NONE keeps each editor at its preferred size, anchored left.
        panel.add(label, new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(2, 4, 2, 8), 0, 0));
        panel.add(component, new GridBagConstraints(1, row, 1, 1, 1, 0, GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE, new Insets(2, 0, 2, 4), 0, 0));
    }

    private void sizeChanged() {
        DisplayManager.repaintReadOnlyWindows();
        jLabel_pixels.setText(DisplayManager.getHorizontalResolution() * DisplayManager.getVerticalResolution()
                              + " (" + DisplayManager.getDisplayAnalogue() + ")");
        checkIfNeedMemoryWarning();
    }

    private void timingChanged(Object source) {
        // Exactly one branch matches, since the listener is attached to these six spinners only;
        // the waveform choice below likewise treats every non-horizontal source as vertical.
        if (source == jSpinner_horPulseWidth)
            DisplayManager.setHorizontalPulseWidth((Integer) jSpinner_horPulseWidth.getValue());
        else if (source == jSpinner_horBackPorch)
            DisplayManager.setHorizontalBackPorch((Integer) jSpinner_horBackPorch.getValue());
        else if (source == jSpinner_horFrontPorch)
            DisplayManager.setHorizontalFrontPorch((Integer) jSpinner_horFrontPorch.getValue());
        else if (source == jSpinner_verPulseWidth)
            DisplayManager.setVerticalPulseWidth((Integer) jSpinner_verPulseWidth.getValue());
        else if (source == jSpinner_verBackPorch)
            DisplayManager.setVerticalBackPorch((Integer) jSpinner_verBackPorch.getValue());
        else if (source == jSpinner_verFrontPorch)
            DisplayManager.setVerticalFrontPorch((Integer) jSpinner_verFrontPorch.getValue());

        // show the waveform of the timing being edited
        if (source == jSpinner_horPulseWidth || source == jSpinner_horBackPorch || source == jSpinner_horFrontPorch)
            DisplayManager.setFocusOnHsyncWave();
        else
            DisplayManager.setFocusOnVsyncWave();
        DisplayManager.repaintReadOnlyWindows();
    }

    private void signalChanged(Object source) {
        if (source == jCheckBox_hsyncNegative)
            DisplayManager.setHsyncPolarity(jCheckBox_hsyncNegative.isSelected());
        else if (source == jCheckBox_vsyncNegative)
            DisplayManager.setVsyncPolarity(jCheckBox_vsyncNegative.isSelected());
        else if (source == jCheckBox_useDataEnable) {
            DisplayManager.setUseDataEnable(jCheckBox_useDataEnable.isSelected());
            // Keeps the polarity box enabled only while Data Enable is used, as updateValues does
            // on load.
            jCheckBox_dataEnablePositive.setEnabled(jCheckBox_useDataEnable.isSelected());
        }
        else if (source == jCheckBox_dataEnablePositive)
            DisplayManager.setDataEnablePolarity(jCheckBox_dataEnablePositive.isSelected());
        else if (source == jCheckBox_resetPositive)
            DisplayManager.setResetPolarity(jCheckBox_resetPositive.isSelected());
        else if (source == jCheckBox_backLightEnableHigh)
            DisplayManager.setBackLightEnable(jCheckBox_backLightEnableHigh.isSelected());
        else if (source == jCheckBox_backLightDisableHigh)
            DisplayManager.setBackLightDisable(jCheckBox_backLightDisableHigh.isSelected());
        DisplayManager.repaintReadOnlyWindows();
    }

    private void pixelClockDividerChanged() {
        // The gate is checked here because the text field listeners call this directly; unchanged
        // text, as on a focus loss right after Enter, writes nothing and skips the repaint.
        if (!_eventEnable || jTextField_pixelClockDivider.getText().equals(DisplayManager.getPixelClockDivider()))
            return;
        DisplayManager.setPixelClockDivider(jTextField_pixelClockDivider.getText());
        DisplayManager.repaintReadOnlyWindows();
    }

    private void configureButtonActionPerformed(ActionEvent evt) {
        // LCC, ILI9488 SPI and the two ILI9488 parallel modes have a dialog, with both parallel
        // widths sharing one; any other mode opens none.
        DisplayManager.GenerateMode mode = DisplayManager.getGenerateMode();
        if (mode == DisplayManager.GenerateMode.GENERATE_LCC)
            new ConfigureLCCDialog(null, true).setVisible(true);
        else if (mode == DisplayManager.GenerateMode.GENERATE_ILI9488_SPI_4)
            new ConfigureILI9488SpiDialog(null, true).setVisible(true);
        else if (mode == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_8
                 || mode == DisplayManager.GenerateMode.GENERATE_ILI9488_PMP_16)
            new ConfigureILI9488Pmp16Dialog(null, true).setVisible(true);
        // Runs once setVisible returns, and also when no dialog opened, so DisplayManager and then
        // the editors pick up whatever the dialog set.
        DisplayManager.updateValuesFromConfiguration();
        updateValues();
    }

    private void helpButtonActionPerformed(ActionEvent evt) {
        // The help dialog is owned by the window that contains this panel; the cast requires that
        // window to be a Frame.
        PopupHelpDialog dlg = new PopupHelpDialog((Frame) SwingUtilities.getWindowAncestor(this));
        dlg.setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
        dlg.setTitle("Display Settings");
        dlg.setText("<html>These settings describe the display and its controller; each change sets the"
                    + " configuration's symbol at once.<ul>"
                    + "<li><b>Display</b>: a pre-defined display loads its resolution and timing; a custom"
                    + " display keeps the values entered here.</li>"
                    + "<li><b>Controller</b>: the graphics controller that drives the display. Configure opens"
                    + " its own settings (LCC memory and refresh, ILI9488 interface).</li>"
                    + "<li><b>Timing</b>: pulse width and porches of H-SYNC in pixel clocks and of V-SYNC in"
                    + " lines, as drawn in the Display Diagram and the Display Timing.</li>"
                    + "<li><b>Signals</b>: polarities of the sync, data enable, reset and backlight lines.</li>"
                    + "<li><b>Pixel Clock Divider</b>: divides the controller's input clock down to the pixel"
                    + " clock.</li>"
                    + "<li><b>Zoom</b> and <b>Periods</b>: scale and number of periods of the Display Timing.</li>"
                    + "</ul></html>");
        dlg.setVisible(true);
    }

    @Override
    public void onCloseAction() {
        DisplayManager.hide();
    }
}
