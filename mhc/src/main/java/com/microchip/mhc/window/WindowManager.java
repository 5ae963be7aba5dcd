/*
 * Keeps a static registry of open windows keyed by component name, plus one MainWindow slot per
 * ComponentArea indexed by the area's ordinal. initialize() must run before setMainWindow,
 * openWindow or closeWindow, which use the collections without null checks; the other methods
 * return null, false or nothing when it has not run. openWindow registers a window and hands it to
 * its area's main window, and closeWindow undoes this and closes a main window left with no tabs.
 * The owning main window is found by asking each slot whether it contains the window.
 */
package com.microchip.mhc.window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Manages windows in MHC.
 */
public class WindowManager {
  /**
   * Open windows by name; openWindow refuses a second window with a name already present.
   */
  private static Map<String, Window> _windows;

  /**
   * Slots stay null until setMainWindow fills them.
   */
  private static List<MainWindow> _mainWindows;

  /**
   * An enumeration of the areas where windows belong.  This is mapped to
   * the 5 main windows present in MHC.
   */
  public enum ComponentArea {
    EXPLORER,
    EDITOR,
    PROPERTIES,
    NAVIGATOR,
    OUTPUT,
  };

  public interface MainWindow {
    void openWindow();

    void closeWindow();

    JFrame getRoot();

    JTabbedPane getTabPane();

    void addWindow(Window win);

    void removeWindow(Window win);

    void focusWindow(Window win);

    int getTabCount();

    boolean containsWindow(Window win);

    void refreshTabNames();

    void makeActive();
  }

  /**
   * Adds one null per area so set and get by ordinal work; calling it again replaces both
   * collections without closing anything they held.
   */
  public static void initialize() {
    _mainWindows = new ArrayList<>();
    for (ComponentArea value : ComponentArea.values()) {
      _mainWindows.add(null);
    }

    _windows = new HashMap<>();
  }

  /**
   * Registered windows only get onHide here, not closing(), and the list is emptied, so
   * getTabWindow returns null afterwards.
   */
  public static void destroy() {
    if(_mainWindows != null) {
      for(MainWindow tabw : _mainWindows) {
        if(tabw != null) {
          tabw.closeWindow();
        }
      }

      _mainWindows.clear();
    }

    if(_windows != null) {
      for(Window win : _windows.values()) {
        win.onHide();
      }

      _windows.clear();
    }
  }

  public static MainWindow getTabWindow(ComponentArea area) {
    if(_mainWindows == null || _mainWindows.isEmpty()) {
      return null;
    }

    return _mainWindows.get(area.ordinal());
  }

  public static void focus() {
    if(_mainWindows == null) {
      return;
    }

    for(MainWindow mw : _mainWindows) {
      if(mw != null) {
        mw.makeActive();
      }
    }
  }

  public static void notifyWindowNameChanged(Window win) {
    MainWindow mw = _getParent(win);

    if(mw != null) {
      mw.refreshTabNames();
    }
  }

  /**
   * True as soon as any registered window is dirty.
   */
  public static boolean getDirtyState() {
    if(_windows == null) {
      return false;
    }

    for(Window win : _windows.values()) {
      if(win.getDirty()) {
        return true;
      }
    }

    return false;
  }

  public static void setMainWindow(MainWindow mw, ComponentArea area) {
    _mainWindows.set(area.ordinal(), mw);
  }

  /**
   * Ignored for a null window, a name already registered, or an area without a main window;
   * otherwise the window is registered and gets onShow before its main window is opened, activated
   * and given the tab.
   */
  public static void openWindow(Window win, ComponentArea area) {
    if(win == null) {
      return;
    }

    if(_windows.containsKey(win.getName())) {
      return;
    }

    MainWindow mw = _mainWindows.get(area.ordinal());

    if(mw == null) {
      return;
    }

    _windows.put(win.getName(), win);

    win.onShow();

    mw.openWindow();
    mw.makeActive();
    mw.addWindow(win);
  }

  public static void closeWindow(Window win) {
    if(win == null) {
      return;
    }

    if(!_windows.containsKey(win.getName())) {
      return;
    }

    // Runs before the tab is removed, so the visibility listener is already gone and removal
    // cannot call onHide a second time through it.
    win.closing();

    MainWindow parent = _getParent(win);

    if(parent != null) {
      parent.removeWindow(win);
      
      // The slot keeps the closed main window, so a later openWindow for that area opens it again.
      if (parent.getTabCount() == 0) {
        int i = _mainWindows.indexOf(parent);

        parent.closeWindow();
      }
    }

    // The name is dropped even when no main window contained the window.
    _windows.remove(win.getName());
  }

  public static void focusWindow(Window win) {
    if(win == null) {
      return;
    }

    if(_windows == null) {
      return;
    }

    if(!_windows.containsKey(win.getName())) {
      return;
    }

    MainWindow parent = _getParent(win);

    if(parent != null) {
      parent.focusWindow(win);
    }
  }

  public static Window getWindow(String name) {
    if(_windows == null) {
      return null;
    }

    return _windows.get(name);
  }

  /**
   * Unknown names and windows that no main window contains are ignored.
   */
  public static void setWindowActive(String name) {
    if(_windows == null || !_windows.containsKey(name)) {
      return;
    }

    Window win = getWindow(name);

    if(win == null) {
      return;
    }

    MainWindow parent = _getParent(win);

    if(parent == null) {
      return;
    }

    parent.makeActive();
    parent.getTabPane().setSelectedComponent(win);
  }

  /**
   * Slots are checked in area order and the first match wins.
   */
  private static MainWindow _getParent(Window win) {
    if(_mainWindows == null) {
      return null;
    }

    for(MainWindow mw : _mainWindows) {
      if((mw != null) && (mw.containsWindow(win))) {
        return mw;
      }
    }

    return null;
  }

  /**
   * Unlike getTabWindow, a null area or a list shorter than the enum gives null instead of an
   * exception.
   */
  public static MainWindow getMainWindow(ComponentArea area) {
    if(_mainWindows == null || _mainWindows.isEmpty() || area == null) {
      return null;
    }

    int ordinal = area.ordinal();

    if (ordinal>= _mainWindows.size() ) {
      return null;
    }

    return _mainWindows.get(area.ordinal());
  }
}
