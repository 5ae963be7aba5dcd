package com.microchip.mhc.window;

/**
 * An extension of the Window class that may be closed on demand.  A window is
 * closable if and only if instances of this class define what they do on close.
 */
public abstract class CloseableWindow extends Window {
  public CloseableWindow(String winName, String displayName) {
    super(winName, displayName);
  }

  /**
   * Final so every subclass stays closable; the manager's close path does not consult this flag,
   * so it only informs callers.
   */
  @Override
  public final boolean canClose() {
    return true;
  }

  /**
   * Defines what the window does on close.  Do any clean up here, like ask
   * the user if they would like to save their work.
   */
  public abstract void onCloseAction();
}
