/*
 * Shows five display-manager panels in one frame as dockable tiles of a DockingFrames CControl.
 * Its menu items reset the display settings, the timing settings in the database, or both. The
 * constructor first builds the menu and an empty dock panel, then sizes and centres the frame. It
 * then creates the control, wraps each panel in a DefaultSingleCDockable and places the tiles with
 * resetMainDockAreas, which needs the control and all five dockables to exist. The frame does
 * nothing by itself on close, and shutdown destroys the control before disposing the frame.
 */
package com.microchip.gfx.displaymanager;

import bibliothek.gui.dock.common.CControl;
import bibliothek.gui.dock.common.CGrid;
import bibliothek.gui.dock.common.CGridArea;
import bibliothek.gui.dock.common.DefaultSingleCDockable;
import bibliothek.gui.dock.station.split.SplitDockPathProperty;

import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Main frame of the display manager: the display settings, driver settings, active area and the
 * H-SYNC / V-SYNC waveforms as docking tiles in one CControl content area, with a Reset menu.
 */
public final class MainWindow extends javax.swing.JFrame
{
    /**
     * Owns the docking content area placed in dockArea; shutdown sets it to null, after which
     * resetMainDockAreas would dereference null.
     */
    CControl control;
    /**
     * Each dockable wraps the panel of the matching field below; the first constructor argument is
     * the id the control tells them apart by, the second the tab title.
     */
    DefaultSingleCDockable displaySettingsDock;
    DefaultSingleCDockable driverSettingsDock;
    DefaultSingleCDockable activeAreaDock;
    DefaultSingleCDockable hsyncDock;
    DefaultSingleCDockable vsyncDock;
    DisplaySettingsWindow displaySettingsWindow;
    DriverSettingsWindow driverWindow;
    ActiveAreaWindow activeAreaWindow;
    HSyncWaveFormPanel hsyncWindow;
    VsyncWaveFormPanel vsyncWindow;

    public MainWindow()
    {
        // Must run first: it creates dockArea, into which the control's content area is added
        // below; the Reset listeners it installs read displaySettingsWindow only when clicked,
        // after the constructor assigned it.
        initComponents();
        setTitle("Display Manager");
        // Sizes the frame 200 by 100 pixels smaller than the default screen and centres it.
        GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        int width = gd.getDisplayMode().getWidth();
        int height = gd.getDisplayMode().getHeight();
        setSize(width - 200, height - 100);
        // For a 1920 by 1080 screen the frame is 1720 by 980, placed at 960 - 860 = 100 and 540 -
        // 490 = 50.
        setLocation(width / 2 - getWidth() / 2, height / 2 - getHeight() / 2);

        control = new CControl(this);
        dockArea.add(control.getContentArea(), BorderLayout.CENTER);

        displaySettingsWindow = new DisplaySettingsWindow();
        displaySettingsDock = new DefaultSingleCDockable("DisplaySettings", "Display Settings");
        displaySettingsDock.add(displaySettingsWindow);
        driverWindow = new DriverSettingsWindow();
        driverSettingsDock = new DefaultSingleCDockable("DriverSettings", "Driver Settings");
        driverSettingsDock.add(driverWindow);
        activeAreaWindow = new ActiveAreaWindow();
        activeAreaDock = new DefaultSingleCDockable("ActiveArea", "Active Area");
        activeAreaDock.add(activeAreaWindow);
        hsyncWindow = new HSyncWaveFormPanel();
        hsyncDock = new DefaultSingleCDockable("HsyncForm", "H-SYNC Wave Forms");
        hsyncDock.add(hsyncWindow);
        vsyncWindow = new VsyncWaveFormPanel();
        vsyncDock = new DefaultSingleCDockable("VsyncForm", "V-SYNC Wave Forms");
        vsyncDock.add(vsyncWindow);
        // Called only after all five dockables exist, since the layout adds each of them to the
        // control.
        resetMainDockAreas();

        // Needed because initComponents sets DO_NOTHING_ON_CLOSE; without this listener the close
        // button would have no effect.
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                // DisplayManager's teardown shuts this window down.
                DisplayManager.getInstance().destroy();
            }
        });
    }

    private void initComponents()
    {
        dockArea = new javax.swing.JPanel();
        jMenuBar1 = new javax.swing.JMenuBar();
        resetMenu = new javax.swing.JMenu();
        resetAllItem = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        displaySettingsItem = new javax.swing.JMenuItem();
        timingSettingsItem = new javax.swing.JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        dockArea.setBackground(java.awt.SystemColor.controlDkShadow);
        dockArea.setLayout(new java.awt.BorderLayout());

        resetMenu.setText("Reset");

        resetAllItem.setText("All Settings");
        // Does both resets that the two items below do on their own, display settings first.
        resetAllItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                displaySettingsWindow.reset();
                DisplayManager.getInstance().getDatabase().resetTimingSettings();
            }
        });
        resetMenu.add(resetAllItem);
        resetMenu.add(jSeparator1);

        displaySettingsItem.setText("Display Settings");
        displaySettingsItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                displaySettingsWindow.reset();
            }
        });
        resetMenu.add(displaySettingsItem);

        timingSettingsItem.setText("Timing Settings");
        timingSettingsItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DisplayManager.getInstance().getDatabase().resetTimingSettings();
            }
        });
        resetMenu.add(timingSettingsItem);

        jMenuBar1.add(resetMenu);

        setJMenuBar(jMenuBar1);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(dockArea, BorderLayout.CENTER);
    }

    /**
     * The docking control is destroyed before the frame is disposed; getControl returns null
     * afterwards.
     */
    public void shutdown()
    {
        // The control is destroyed while the frame still exists, then the field is cleared so
        // getControl reports that no control is left.
        control.destroy();
        control = null;
        dispose();
    }

    public CControl getControl()
    {
        return control;
    }

    /**
     * Lays out the default tiles: display settings, active area and driver settings side by side
     * above the waveforms, with V-SYNC stacked on H-SYNC as tabs.
     */
    public void resetMainDockAreas()
    {
        CGrid grid = new CGrid(control);
        // Arguments are x, y, width and height in grid units: the top row splits a width of 10 as
        // 3, 5 and 2, and the H-SYNC tile spans all 10 below it.
        grid.add(0, 0, 3, 6.5f, displaySettingsDock);
        grid.add(3, 0, 5, 6.5f, activeAreaDock);
        grid.add(8, 0, 2, 6.5f, driverSettingsDock);
        grid.add(0, 8, 10, 3.5f, hsyncDock);
        control.getContentArea().deploy(grid);
        CGridArea gridArea = control.getContentArea().getCenterArea();
        // V-SYNC is not in the grid: it is registered and shown separately, then dropped at the
        // split-dock path of the H-SYNC tile so it takes that same place; toFront then leaves
        // H-SYNC showing.
        control.addDockable(vsyncDock);
        vsyncDock.setVisible(true);
        SplitDockPathProperty path = gridArea.getStation().getDockablePathProperty(hsyncDock.intern());
        gridArea.getStation().drop(vsyncDock.intern(), path);
        hsyncDock.toFront();
    }

    public void showHsyncWaveForm()
    {
        hsyncDock.toFront();
    }

    public void showVsyncWaveForm()
    {
        vsyncDock.toFront();
    }

    /**
     * BorderLayout panel filling the content pane; its centre holds the control's content area.
     */
    private javax.swing.JPanel dockArea;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JMenuItem displaySettingsItem;
    private javax.swing.JMenuItem resetAllItem;
    private javax.swing.JMenu resetMenu;
    private javax.swing.JMenuItem timingSettingsItem;
}
