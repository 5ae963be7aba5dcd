/*
 * Base panel for the windowing system that holds a component name, a display label and a dirty
 * flag, and turns Swing shown and hidden events into the overridable onShow and onHide hooks.
 * Calling closing() detaches that listener and runs onHide once, so later visibility changes no
 * longer reach the hooks.
 */
package com.microchip.mhc.window;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

/**
 * Extends JPanel for use in the MHC windowing system.
 */
public abstract class Window extends JPanel {
  protected String _displayName;
  protected boolean _dirty;

  private ComponentAdapter visibilityListener;

  public Window(String winName, String displayName) {
    this.setName(winName);
    _displayName = displayName;
    _dirty = false;

    visibilityListener = new ComponentAdapter() {
      public void componentShown(ComponentEvent e) {
        onShow();
      }

      public void componentHidden(ComponentEvent e) {
        onHide();
      }
    };

    this.addComponentListener(visibilityListener);
  }

  public void onShow() {
  }

  public void onHide() {
  }

  public boolean canClose() {
    return false;
  }

  public void closing() {
    this.removeComponentListener(visibilityListener);
    this.onHide();
  }

  public String getDisplayName() {
    String dispName = _displayName;

    // A dirty window shows a trailing asterisk, so "Main" is shown as "Main*".
    if(_dirty) {
      dispName = dispName + "*";
    }

    return dispName;
  }

  public boolean getDirty() {
    return _dirty;
    
  }
}
