/*
 * Declares the abstract display settings that DisplayManager uses as its database: paired getters
 * and setters for resolution, porch and pulse timings, signal inversion and orientation, plus two
 * resets, teardown and a nested event for value changes.
 */
package com.microchip.displaymanager;

import com.microchip.utils.event.Event;

public abstract class DatabaseInterface 
{
    public abstract void destroy();
            
    public abstract int getDisplayWidth();
    public abstract void setDisplayWidth(int value);
    
    public abstract int getDisplayHeight();
    public abstract void setDisplayHeight(int value);
    
    public abstract void resetDisplaySettings();
    public abstract void resetTimingSettings();
    
    public abstract int getHorizontalBackPorch();
    public abstract void setHorizontalBackPorch(int value);
    
    public abstract int getHorizontalPulseWidth();
    public abstract void setHorizontalPulseWidth(int value);
    
    public abstract int getHorizontalFrontPorch();
    public abstract void setHorizontalFrontPorch(int value);
    
    public abstract boolean getHorizontalInverted();
    public abstract void setHorizontalInverted(boolean value);
    
    public abstract int getVerticalBackPorch();
    public abstract void setVerticalBackPorch(int value);
    
    public abstract int getVerticalPulseWidth();
    public abstract void setVerticalPulseWidth(int value);
    
    public abstract int getVerticalFrontPorch();
    public abstract void setVerticalFrontPorch(int value);
    
    public abstract boolean getVerticalInverted();
    public abstract void setVerticalInverted(boolean value);
    
    public abstract boolean getDataInverted();
    public abstract void setDataInverted(boolean value);
            
    public abstract String getOrientation();
    public abstract void setOrientation(String value);
    
    /**
     * ActiveAreaWindow compares valueName with HAL symbol names; as a non-static inner class, this
     * event can only be created through an instance, for example db.new ValueUpdatedEvent(name).
     */
    public class ValueUpdatedEvent extends Event
    {
        public String valueName;
        public ValueUpdatedEvent(String name)
        {
            valueName = name;
        }
    };
}
