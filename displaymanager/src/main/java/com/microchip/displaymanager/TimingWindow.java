/*
 * Panel of timing spinners and polarity checkboxes in a scrolling grid, kept in step with the
 * DatabaseInterface in both directions. The constructor builds the controls, fills them from the
 * database and then registers for database events. Each event refills all controls. User edits go
 * from each control's listener to the matching setter, and the readingValues flag stops a refill
 * from writing its own values back. DisplayManager.getInstance() has to return a manager with a
 * database whenever the constructor, an event, reset or a control change runs.
 */
package com.microchip.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Signal timing panel: horizontal and vertical porches and pulse widths and the H-SYNC, V-SYNC and
 * Data Enable polarities. Each control writes its value through the DatabaseInterface setter of the
 * same name; reset() restores the database's timing defaults and shows them; a change in the
 * database shows at once.
 */
public class TimingWindow extends javax.swing.JPanel implements EventHandler
{
    /**
     * True while the controls are being filled from the database, so the handlers do not write the
     * same values back.
     */
    private boolean readingValues;

    public TimingWindow()
    {
        initComponents();

        // Scrolls 20 pixels per unit step, such as a wheel notch or an arrow click.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);

        // Filled before registering, so the controls show the database's values from the start.
        // Listener calls caused by the filling are blocked by readingValues.
        readValues();

        // From this point on, each filtered database event refills the controls.
        Events.addHandler(this);
    }

    @Override
    public String getHandlerName()
    {
        // The handler is identified by the simple class name, "TimingWindow".
        return getClass().getSimpleName();
    }

    /**
     * Returned as is by getEventFilters. It names the only event classes this handler is given:
     * symbol changes, component state loaded or reset, and the interface's own value updates.
     */
    Class<?>[] FILTER = {
        DatabaseEvents.SymbolValueChangedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class,
        DatabaseInterface.ValueUpdatedEvent.class
    };

    @Override
    public Class<?>[] getEventFilters()
    {
        return FILTER;
    }

    /**
     * Any of these events may change the timing values, so all of them are read again.
     */
    @Override
    public void handleEvent(Event evt) throws Exception
    {
        // The refill runs with readingValues set, so the controls' listeners do not write the same
        // values back and raise further events.
        readValues();
    }

    private void initComponents()
    {
        scrollPane = new JScrollPane();
        timingPanel = new JPanel();
        // Each spinner starts at 0, with a minimum of 0, no maximum and a step of 1; readValues
        // replaces these with the database values right after initComponents.
        horzBackPorchSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        horzPulseWidthSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        horzFrontPorchSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        hsyncNegativeCheck = new JCheckBox("H-SYNC Negative");
        vertBackPorchSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        vertPulseWidthSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        vertFrontPorchSpinner = new JSpinner(new SpinnerNumberModel(0, 0, null, 1));
        vsyncNegativeCheck = new JCheckBox("V-SYNC Negative");
        dataNegativeCheck = new JCheckBox("Data Enable Negative");

        // A minimum of 1 by 1 lets a parent layout shrink the panel almost completely, with the
        // scroll pane then scrolling the controls.
        setMinimumSize(new java.awt.Dimension(1, 1));
        setLayout(new java.awt.BorderLayout());

        // Listeners in the order of the DatabaseInterface setters they call.
        horzBackPorchSpinner.addChangeListener(new HorzBackPorchSpinnerListener(this));
        horzPulseWidthSpinner.addChangeListener(new HorzPulseWidthSpinnerListener(this));
        horzFrontPorchSpinner.addChangeListener(new HorzFrontPorchSpinnerListener(this));
        // Checkboxes use item listeners, which fire when the selection flips, including flips
        // caused by setSelected in readValues.
        hsyncNegativeCheck.addItemListener(new HsyncNegativeCheckListener(this));
        vertBackPorchSpinner.addChangeListener(new VertBackPorchSpinnerListener(this));
        vertPulseWidthSpinner.addChangeListener(new VertPulseWidthSpinnerListener(this));
        vertFrontPorchSpinner.addChangeListener(new VertFrontPorchSpinnerListener(this));
        vsyncNegativeCheck.addItemListener(new VsyncNegativeCheckListener(this));
        dataNegativeCheck.addItemListener(new DataNegativeCheckListener(this));

        timingPanel.setLayout(new GridBagLayout());
        // row counts up from 0, one grid row per call, so rows can be added or moved without
        // renumbering. The horizontal rows come before the vertical ones, so the n-th "Back
        // Porch:" label from 0 is horizontal for 0 and vertical for 1.
        int row = 0;
        addHeading(new JLabel("Horizontal (pixel clocks)"), row++);
        addRow("Back Porch:", horzBackPorchSpinner, row++);
        addRow("Pulse Width:", horzPulseWidthSpinner, row++);
        addRow("Front Porch:", horzFrontPorchSpinner, row++);
        addHeading(hsyncNegativeCheck, row++);
        addHeading(new JSeparator(), row++);
        addHeading(new JLabel("Vertical (lines)"), row++);
        addRow("Back Porch:", vertBackPorchSpinner, row++);
        addRow("Pulse Width:", vertPulseWidthSpinner, row++);
        addRow("Front Porch:", vertFrontPorchSpinner, row++);
        addHeading(vsyncNegativeCheck, row++);
        addHeading(new JSeparator(), row++);
        addHeading(dataNegativeCheck, row++);

        // An empty last row takes the spare height, so the controls stay at the top.
        GridBagConstraints filler = new GridBagConstraints();
        filler.gridy = row;
        filler.weighty = 1.0;
        timingPanel.add(new JPanel(), filler);

        // The grid scrolls inside the viewport, and the scroll pane fills the panel's center.
        scrollPane.setViewportView(timingPanel);

        add(scrollPane, java.awt.BorderLayout.CENTER);
    }

    private void addHeading(JComponent comp, int row)
    {
        GridBagConstraints c = new GridBagConstraints();
        // Headings, checkboxes and separators span both columns and stretch across, with 8 pixels
        // at each side.
        c.gridx = 0;
        c.gridy = row;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.insets = new Insets(4, 8, 4, 8);
        timingPanel.add(comp, c);
    }

    private void addRow(String label, JSpinner spinner, int row)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = row;
        c.anchor = GridBagConstraints.WEST;
        // Labels sit in column 0, indented 20 pixels against the headings' 8.
        c.insets = new Insets(2, 20, 2, 8);
        timingPanel.add(new JLabel(label), c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = row;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 0, 2, 8);
        // Spinners get a fixed width of 80 pixels but keep their own preferred height, so the
        // value column lines up.
        spinner.setPreferredSize(new java.awt.Dimension(80, spinner.getPreferredSize().height));
        timingPanel.add(spinner, c);
    }

    /**
     * Shows the database's timing values in the controls.
     */
    private void readValues()
    {
        DatabaseInterface db = DisplayManager.getInstance().getDatabase();

        // Set before the first control is touched, because setValue and setSelected fire the
        // listeners at once when the value changes, and the listeners check this flag.
        readingValues = true;
        horzBackPorchSpinner.setValue(db.getHorizontalBackPorch());
        horzPulseWidthSpinner.setValue(db.getHorizontalPulseWidth());
        horzFrontPorchSpinner.setValue(db.getHorizontalFrontPorch());
        hsyncNegativeCheck.setSelected(db.getHorizontalInverted());
        vertBackPorchSpinner.setValue(db.getVerticalBackPorch());
        vertPulseWidthSpinner.setValue(db.getVerticalPulseWidth());
        vertFrontPorchSpinner.setValue(db.getVerticalFrontPorch());
        vsyncNegativeCheck.setSelected(db.getVerticalInverted());
        dataNegativeCheck.setSelected(db.getDataInverted());
        readingValues = false;
    }

    /**
     * Restores the database's timing defaults and shows them.
     */
    public void reset()
    {
        // Resets first and then refills directly, so the controls show the defaults without
        // depending on a database event.
        DisplayManager.getInstance().getDatabase().resetTimingSettings();
        readValues();
    }

    void horzBackPorchSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        // Skipped while readValues fills the controls. Otherwise the value goes to the setter; for
        // example, a click from 30 to 31 writes 31. The cast holds because the model was built
        // from ints.
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setHorizontalBackPorch((Integer)horzBackPorchSpinner.getValue());
    }

    void horzPulseWidthSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setHorizontalPulseWidth((Integer)horzPulseWidthSpinner.getValue());
    }

    void horzFrontPorchSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setHorizontalFrontPorch((Integer)horzFrontPorchSpinner.getValue());
    }

    void hsyncNegativeCheckItemStateChanged(java.awt.event.ItemEvent evt)
    {
        // The box's own isSelected is read, and it already holds the new state when the item
        // listener runs.
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setHorizontalInverted(hsyncNegativeCheck.isSelected());
    }

    void vertBackPorchSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        // The vertical rows write to the vertical setters in lines, against pixel clocks for the
        // horizontal ones.
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setVerticalBackPorch((Integer)vertBackPorchSpinner.getValue());
    }

    void vertPulseWidthSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setVerticalPulseWidth((Integer)vertPulseWidthSpinner.getValue());
    }

    void vertFrontPorchSpinnerStateChanged(javax.swing.event.ChangeEvent evt)
    {
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setVerticalFrontPorch((Integer)vertFrontPorchSpinner.getValue());
    }

    void vsyncNegativeCheckItemStateChanged(java.awt.event.ItemEvent evt)
    {
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setVerticalInverted(vsyncNegativeCheck.isSelected());
    }

    void dataNegativeCheckItemStateChanged(java.awt.event.ItemEvent evt)
    {
        // A checked box sets data inverted to true; the host tests see this as
        // DisplayDataEnablePolarity true.
        if(!readingValues)
            DisplayManager.getInstance().getDatabase().setDataInverted(dataNegativeCheck.isSelected());
    }

    /**
     * Assigned in initComponents before any listener or readValues can run, and used by both
     * afterwards.
     */
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JPanel timingPanel;
    private javax.swing.JSpinner horzBackPorchSpinner;
    private javax.swing.JSpinner horzPulseWidthSpinner;
    private javax.swing.JSpinner horzFrontPorchSpinner;
    private javax.swing.JCheckBox hsyncNegativeCheck;
    private javax.swing.JSpinner vertBackPorchSpinner;
    private javax.swing.JSpinner vertPulseWidthSpinner;
    private javax.swing.JSpinner vertFrontPorchSpinner;
    private javax.swing.JCheckBox vsyncNegativeCheck;
    private javax.swing.JCheckBox dataNegativeCheck;
}
