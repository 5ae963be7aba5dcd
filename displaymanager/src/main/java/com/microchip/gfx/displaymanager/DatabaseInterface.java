/*
 * Declares the storage contract the display manager reads and writes: display size, horizontal and
 * vertical sync timing (back porch, pulse width, front porch, polarity inversion), data inversion,
 * orientation and a timing-simulation switch, plus pixel clock and refresh rate. DisplayManager
 * picks one concrete subclass by mode and hands it out through getDatabase, so callers work only
 * against these abstract methods. ValueUpdatedEvent carries the name of a changed value.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.utils.event.Event;

abstract public class DatabaseInterface {
    public abstract void destroy();
    
    public abstract int getDisplayWidth();
    public abstract void setDisplayWidth(int width);
    public abstract int getDisplayHeight();
    public abstract void setDisplayHeight(int height);
    public abstract void resetDisplaySettings();

    public abstract void resetTimingSettings();
    
    public abstract int getHorizontalBackPorch();
    public abstract void setHorizontalBackPorch(int horizontalBackPorch);
    public abstract int getHorizontalPulseWidth();
    public abstract void setHorizontalPulseWidth(int horizontalPulseWidth);
    public abstract int getHorizontalFrontPorch();
    public abstract void setHorizontalFrontPorch(int horizontalFrontPorch);
    public abstract boolean getHorizontalInverted();
    public abstract void setHorizontalInverted(boolean inverted);
    
    public abstract int getVerticalBackPorch();
    public abstract void setVerticalBackPorch(int verticalBackPorch);
    public abstract int getVerticalPulseWidth();
    public abstract void setVerticalPulseWidth(int verticalPulseWidth);
    public abstract int getVerticalFrontPorch();
    public abstract void setVerticalFrontPorch(int verticalFrontPorch);
    public abstract boolean getVerticalInverted();
    public abstract void setVerticalInverted(boolean inverted);

    public abstract boolean getDataInverted();
    public abstract void setDataInverted(boolean inverted);
    
    public abstract String getOrientation();
    public abstract void setOrientation(String orientation);
    
    public abstract void setDisplayTimingSimulationEnabled(boolean enabled);
    public abstract boolean getDisplayTimingSimulationEnabled();
    /**
     * Pixel clock and refresh rate have no setters here, so callers can only read them.
     */
    public abstract int getDisplayPixelClock();
    public abstract int getDisplayRefreshRate();

    /**
     * A non-static inner class, so each event must be created through an enclosing instance, e.g.
     * db.new ValueUpdatedEvent(name).
     */
    public class ValueUpdatedEvent extends Event {
        public String valueName;
        public ValueUpdatedEvent(String name) {
            this.valueName = name;
        }
    }
}
