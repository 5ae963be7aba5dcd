/*
 * Keeps display and timing settings in plain fields with built-in defaults: 480x272, horizontal
 * pulse 42, vertical pulse 10, every porch 2, every polarity flag off and orientation "0". Each
 * setter stores its value and then raises a ValueUpdatedEvent named by the matching HALSymbol, so
 * listeners learn which value changed and can read it back through the getter. The two reset
 * methods restore the defaults of their group and raise one event per value. destroy has nothing
 * to release.
 */
package com.microchip.displaymanager;

public class StandaloneDatabaseInterface extends DatabaseInterface
{
  /**
   * These starting values are the same defaults that resetDisplaySettings and resetTimingSettings
   * restore.
   */
  int width = 480;
  int height = 272;
  int horzPulseWidth = 42;
  int horzBackPorch = 2;
  int horzFrontPorch = 2;
  boolean hsyncNegative = false;
  int vertPulseWidth = 10;
  int vertFrontPorch = 2;
  int vertBackPorch = 2;
  boolean vsyncNegative = false;
  /**
   * With no initialiser this starts false, which is also the value resetTimingSettings restores.
   */
  boolean dataNegative;
  /**
   * Held as a string; setOrientation only ever stores "0", "90", "180" or "270".
   */
  String orientation = "0";

  public StandaloneDatabaseInterface()
  {
  }

  @Override
  public void destroy()
  {

  }

  @Override
  public int getDisplayWidth()
  {
    return width;
  }

  @Override
  public void setDisplayWidth(int val)
  {
    // Setters do no range check, so zero or negative values are stored as given, and the event
    // fires even when the value is unchanged. The field is set before the event is raised so that
    // a listener reading the getter sees the new value.
    width = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayWidth.toString()));
  }

  @Override
  public int getDisplayHeight()
  {
    return height;
  }

  @Override
  public void setDisplayHeight(int val)
  {
    height = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHeight.toString()));
  }

  @Override
  public void resetDisplaySettings()
  {
    // Restores the 480x272 default and raises an update event for each dimension.
    width = 480;
    height = 272;
    // Both fields are set before either event fires, so a listener reacting to the width event
    // already reads the default height.
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayWidth.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHeight.toString()));
  }

  @Override
  public int getHorizontalBackPorch()
  {
    return horzBackPorch;
  }

  @Override
  public void setHorizontalBackPorch(int val)
  {
    horzBackPorch = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzBackPorch.toString()));
  }

  @Override
  public int getHorizontalPulseWidth()
  {
    return horzPulseWidth;
  }

  @Override
  public void setHorizontalPulseWidth(int val)
  {
    horzPulseWidth = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzPulseWidth.toString()));
  }

  @Override
  public int getHorizontalFrontPorch()
  {
    return horzFrontPorch;
  }

  @Override
  public void setHorizontalFrontPorch(int val)
  {
    horzFrontPorch = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzFrontPorch.toString()));
  }

  @Override
  public boolean getHorizontalInverted()
  {
    return hsyncNegative;
  }

  @Override
  public void setHorizontalInverted(boolean val)
  {
    hsyncNegative = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHSYNCNegative.toString()));
  }

  @Override
  public int getVerticalBackPorch()
  {
    return vertBackPorch;
  }

  @Override
  public void setVerticalBackPorch(int val)
  {
    vertBackPorch = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertBackPorch.toString()));
  }

  @Override
  public int getVerticalPulseWidth()
  {
    return vertPulseWidth;
  }

  @Override
  public void setVerticalPulseWidth(int val)
  {
    vertPulseWidth = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertPulseWidth.toString()));
  }

  @Override
  public int getVerticalFrontPorch()
  {
    return vertFrontPorch;
  }

  @Override
  public void setVerticalFrontPorch(int val)
  {
    vertFrontPorch = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertFrontPorch.toString()));
  }

  @Override
  public boolean getVerticalInverted()
  {
    return vsyncNegative;
  }

  @Override
  public void setVerticalInverted(boolean val)
  {
    vsyncNegative = val;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVSYNCNegative.toString()));
  }

  @Override
  public boolean getDataInverted()
  {
    return dataNegative;
  }

  @Override
  public void setDataInverted(boolean invert)
  {
    dataNegative = invert;
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayDataEnablePolarity.toString()));
  }

  @Override
  public void resetTimingSettings()
  {
    // Restores the same timing defaults as the field initialisers and raises an update event for
    // each of them.
    horzPulseWidth = 42;
    horzFrontPorch = 2;
    horzBackPorch = 2;
    hsyncNegative = false;
    vertPulseWidth = 10;
    vertFrontPorch = 2;
    vertBackPorch = 2;
    vsyncNegative = false;
    dataNegative = false;
    // The events follow all the assignments, so a listener reacting to any one of them already
    // sees every timing value at its default.
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzPulseWidth.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzFrontPorch.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHorzBackPorch.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayHSYNCNegative.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertPulseWidth.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertFrontPorch.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVertBackPorch.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayVSYNCNegative.toString()));
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayDataEnablePolarity.toString()));
  }

  @Override
  public String getOrientation()
  {
    return orientation;
  }

  @Override
  public void setOrientation(String or)
  {
    // Only the four right-angle strings are stored. Any other string, such as "45", leaves the
    // previous orientation in place, but the event is still raised and listeners read back the old
    // value. A null argument throws NullPointerException at the first equals call.
    if (or.equals("0") || or.equals("90") || or.equals("180") || or.equals("270"))
    {
      orientation = or;
    }
    Events.raiseEvent(new DatabaseInterface.ValueUpdatedEvent(IDEDatabaseInterface.HALSymbol.DisplayOrientation.toString()));
  }

}
