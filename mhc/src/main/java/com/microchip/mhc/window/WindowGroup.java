package com.microchip.mhc.window;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * A concrete implementation of a JTabbedPane to be used in the MHC windowing
 * system.
 */
public class WindowGroup extends JTabbedPane {
  /**
   * Starts empty and no method shown here adds to it.
   */
  private List<Window> _windows;

  public WindowGroup() {
    _windows = new ArrayList<>();
  }

  public void destroy() {
  }

  /**
   * Linear scan by component name; returns null when no window matches.
   */
  public Window getWindowByName(String name) {
    for(Window w : _windows) {
      if(w.getName().equals(name)) {
        return w;
      }
    }

    return null;
  }
}
