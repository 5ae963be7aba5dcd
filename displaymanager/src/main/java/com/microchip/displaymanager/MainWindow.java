/*
 * Builds the main frame: a menu bar with reset actions above a panel that hosts a docking control.
 * Each of seven panels is wrapped in its own single dockable. The constructor sizes and centres
 * the frame from the default screen, creates the control, wraps the panels, and then lays the
 * docks out through resetMainDockAreas, which needs the control to exist first. The Reset menu
 * items call reset on the display-settings and timing panels. shutdown destroys the control and
 * disposes of the frame, after which control is null and getControl returns null.
 */
package com.microchip.displaymanager;

import bibliothek.gui.dock.common.CControl;
import bibliothek.gui.dock.common.CGrid;
import bibliothek.gui.dock.common.CGridArea;
import bibliothek.gui.dock.common.DefaultSingleCDockable;
import bibliothek.gui.dock.station.split.SplitDockPathProperty;

import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class MainWindow extends javax.swing.JFrame
{
  private final static String WIN_LAYOUT = "dm_layout.xml";
  /**
   * Docking control for the whole frame; created in the constructor before any dockable is placed
   * and set to null by shutdown, so methods that use it must not run after shutdown.
   */
  CControl control;
  DefaultSingleCDockable displaySettingsDock;
  DefaultSingleCDockable driverSettingsDock;
  DefaultSingleCDockable timingDock;
  DefaultSingleCDockable activeAreaDock;
  DefaultSingleCDockable settingsDock;
  DefaultSingleCDockable hsyncDock;
  DefaultSingleCDockable vsyncDock;
  DisplaySettingsWindow displaySettingsWindow;
  TimingWindow timingWindow;
  ActiveAreaWindow activeAreaWindow;
  HSyncWaveFormPanel hsyncWindow;
  VsyncWaveFormPanel vsyncWindow;
  SettingsWindow settingsWindow;
  DriverSettingsWindow driverWindow;
  /**
   * Kept in a field so that shutdown can remove exactly this listener; the separate closing
   * listener added at the end of the constructor stays registered.
   */
  WindowAdapter winListener;

  private void loadIcon()
  {
    InputStream imgStream = null;
    try
    {
      String imageName = "/com/microchip/displaymanager/resources/mhc_icon32.png";
      // The icon is looked up on the class path; if that lookup throws, the method returns and the
      // frame keeps its default icon.
      imgStream = MainWindow.class.getResourceAsStream(imageName);
    }
    catch (Exception ex)
    {
      return;
    }

    // A read failure (IOException) is ignored, which also leaves the default icon in place.
    try
    {
      BufferedImage mhcIcon = ImageIO.read(imgStream);
      setIconImage(mhcIcon);
    }
    catch (IOException ex)
    {
    }
  }

  /**
   * Creates new form MainWindow
   */
  public MainWindow()
  {
    // initComponents must run first because it creates dockArea, which the control's content area
    // is added to further down.
    initComponents();
    loadIcon();
    disableCoreWarning();
    setTitle("Display Manager");
    initWindowListener();
    // The frame is made 200 pixels narrower and 100 pixels shorter than the default screen's
    // display mode and centred on it; on a 1920x1080 screen it becomes 1720x980 at (100, 50).
    // getWidth and getHeight already return the new size because setSize applies at once.
    GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
    int width = gd.getDisplayMode().getWidth();
    int height = gd.getDisplayMode().getHeight();
    setSize(width - 200, height - 100);
    Point pos = new Point(width / 2 - getWidth() / 2, height / 2 - getHeight() / 2);
    setLocation(pos);
    // The control must exist before any dockable is laid out, since resetMainDockAreas builds its
    // grid on it.
    control = new CControl(this);
    dockArea.add(control.getContentArea(), BorderLayout.CENTER);
    // Setup Windows
    displaySettingsWindow = new DisplaySettingsWindow();
    // Each panel goes into its own dockable; the first string is the dockable's unique id and the
    // second is the title shown on it.
    displaySettingsDock = new DefaultSingleCDockable("DisplaySettings", "Display Settings");
    displaySettingsDock.add(displaySettingsWindow);
    driverWindow = new DriverSettingsWindow();
    driverSettingsDock = new DefaultSingleCDockable("DriverSettings", "Driver Settings");
    driverSettingsDock.add(driverWindow);
    timingWindow = new TimingWindow();
    timingDock = new DefaultSingleCDockable("TimingWindow", "Signal Timing");
    timingDock.add(timingWindow);
    activeAreaWindow = new ActiveAreaWindow();
    activeAreaDock = new DefaultSingleCDockable("ActiveArea", "Active Area");
    activeAreaDock.add(activeAreaWindow);
    hsyncWindow = new HSyncWaveFormPanel();
    hsyncDock = new DefaultSingleCDockable("HsyncForm", "H-SYNC Wave Forms");
    hsyncDock.add(hsyncWindow);
    vsyncWindow = new VsyncWaveFormPanel();
    vsyncDock = new DefaultSingleCDockable("VsyncForm", "V-SYNC Wave Forms");
    vsyncDock.add(vsyncWindow);
    settingsWindow = new SettingsWindow();
    settingsDock = new DefaultSingleCDockable("Settings", "Settings");
    settingsDock.add(settingsWindow);
    // Lays out the docks only now, after every dockable it places has been created.
    resetMainDockAreas();

    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        // Closing the frame hands teardown to DisplayManager and disposes of this window, since the
        // close operation is DO_NOTHING_ON_CLOSE; with it the standalone program ends.
        DisplayManager.getInstance().destroy();
        shutdown();
      }
    });

  }

  private void initComponents() {

    dockArea = new javax.swing.JPanel();
    jMenuBar1 = new javax.swing.JMenuBar();
    resetMenu = new javax.swing.JMenu();
    resetAllItem = new javax.swing.JMenuItem();
    jSeparator1 = new javax.swing.JPopupMenu.Separator();
    displaySettingsItem = new javax.swing.JMenuItem();
    timingSettingsItem = new javax.swing.JMenuItem();

    // The close button does nothing by itself; closing is carried out by the window listeners that
    // the constructor adds.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

    dockArea.setBackground(java.awt.SystemColor.controlDkShadow);
    dockArea.setLayout(new java.awt.BorderLayout());

    resetMenu.setText("Reset");

    resetAllItem.setText("All Settings");
    resetAllItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        resetAllItemActionPerformed(evt);
      }
    });
    resetMenu.add(resetAllItem);
    resetMenu.add(jSeparator1);

    displaySettingsItem.setText("Display Settings");
    displaySettingsItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        displaySettingsItemActionPerformed(evt);
      }
    });
    resetMenu.add(displaySettingsItem);

    timingSettingsItem.setText("Timing Settings");
    timingSettingsItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        timingSettingsItemActionPerformed(evt);
      }
    });
    resetMenu.add(timingSettingsItem);

    jMenuBar1.add(resetMenu);

    setJMenuBar(jMenuBar1);

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // dockArea fills the content pane, starting at 800x579 and free to grow; the constructor's
    // later setSize replaces the size that pack gives.
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(dockArea, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(dockArea, javax.swing.GroupLayout.DEFAULT_SIZE, 579, Short.MAX_VALUE)
    );

    pack();
  }

  private void displaySettingsItemActionPerformed(java.awt.event.ActionEvent evt)
  {
    displaySettingsWindow.reset();
  }

  private void timingSettingsItemActionPerformed(java.awt.event.ActionEvent evt)
  {
    timingWindow.reset();
  }

  private void resetAllItemActionPerformed(java.awt.event.ActionEvent evt)
  {
    // Resets the display settings before the timing settings.
    displaySettingsWindow.reset();
    timingWindow.reset();
  }

  /**
   * Order matters: the listener is removed and the docking control destroyed while the frame is
   * still alive, then its components are removed and the frame is disposed. It must run at most
   * once, since a second call finds control already null.
   */
  public void shutdown()
  {
    this.removeWindowListener(winListener);
    control.destroy();
    control = null;
    removeAll();
    dispose();
  }

  public CControl getControl()
  {
    // Returns null once shutdown has run.
    return control;
  }

  /**
   * DockingFrames 1.1.1, the latest served release, shows no warning about the core API and has no
   * DockController.disableCoreWarning(), so there is nothing to disable.
   */
  private void disableCoreWarning()
  {
  }

  private void initWindowListener()
  {
    // Sets the same close operation as initComponents, so closing the window does nothing unless a
    // listener acts on it.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    winListener = new WindowAdapter() {

      public void windowClosing(WindowEvent e)
      {

      }

      public void windowClosed(WindowEvent e)
      {

      }

    };
    addWindowListener(winListener);
  }

  public void setStatusText(String text)
  {

  }

  public void clearStatusText()
  {

  }

  private void _updateToolBar()
  {
  }

  void updateTitle()
  {

  }

  public void resetMainDockAreas()
  {
    // Lays the docks out on a grid ten columns wide. Display settings sits above timing in columns
    // 0-2, active area takes columns 3-7 and driver settings columns 8-9. The H-SYNC dock lies
    // below all of them across the full width. Heights are relative weights, so 2.1 plus 4.4
    // roughly matches the 6.5 of the columns beside them. The method needs control, so it cannot
    // run after shutdown.
    CGrid grid = new CGrid(control);
    grid.add(0, 0, 3, 2.1f, displaySettingsDock);
    grid.add(0, 2, 3, 4.4f, timingDock);
    grid.add(3, 0, 5, 6.5f, activeAreaDock);
    grid.add(8, 0, 2, 6.5f, driverSettingsDock);
    grid.add(0, 8, 10, 3.5f, hsyncDock);
    control.getContentArea().deploy(grid);
    CGridArea gridArea = control.getContentArea().getCenterArea();
    // The V-SYNC dock is registered and made visible first, then dropped at the H-SYNC dock's path
    // in the centre area so that the two share that place; toFront then brings the H-SYNC dock
    // forward.
    control.addDockable(vsyncDock);
    vsyncDock.setVisible(true);
    SplitDockPathProperty path = gridArea.getStation().getDockablePathProperty(
            hsyncDock.intern());
    gridArea.getStation().drop(vsyncDock.intern(), path);
    hsyncDock.toFront();
  }

  public HSyncWaveFormPanel getWaveFormWindow()
  {
    // Returns the H-SYNC panel only.
    return hsyncWindow;
  }

  public SettingsWindow getSettingsWindow()
  {
    return settingsWindow;
  }

  public ActiveAreaWindow getActiveAreaWindow()
  {
    return activeAreaWindow;
  }

    private javax.swing.JPanel dockArea;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JMenuItem displaySettingsItem;
    private javax.swing.JMenuItem resetAllItem;
    private javax.swing.JMenu resetMenu;
    private javax.swing.JMenuItem timingSettingsItem;

}
