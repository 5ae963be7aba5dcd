/*
 * Connects the display manager to the configuration database through the display HAL component,
 * mapping each DatabaseInterface getter and setter onto one of that component's symbols. Symbol
 * IDs are the HALSymbol constant names. Getters cast the stored Object value to the expected type,
 * and setters store a user value. The constructor looks up the active HAL component once and
 * registers for symbol changes, which handleEvent turns into deferred ValueUpdatedEvents; destroy
 * removes that registration.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.component.FrameworkComponent;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

public class IDEDatabaseInterface extends DatabaseInterface implements EventHandler
{
    /**
     * Each constant's name is used verbatim as a symbol ID through the enum's default toString, so
     * renaming a constant changes which symbol is read or written. HSyncWaveFormPanel compares
     * several of the same IDs as literal strings.
     */
    public enum HALSymbol
    {
        DisplayWidth,
        DisplayHeight,
        DisplayOrientation,

        DisplayHorzPulseWidth,
        DisplayHorzBackPorch,
        DisplayHorzFrontPorch,
        DisplayHSYNCNegative,
        DisplayVertPulseWidth,
        DisplayVertBackPorch,
        DisplayVertFrontPorch,
        DisplayVSYNCNegative,
        DisplayDataEnablePolarity,
        DisplayTimingSimulationEnabled,
        PixelClock,
        RefreshRate,
    }

    /**
     * Never reassigned, so every accessor works on the component that was active when this object
     * was constructed.
     */
    private FrameworkComponent HALComponent;

    public IDEDatabaseInterface()
    {
        HALComponent = (FrameworkComponent)Database.get().getComponentManager().getActiveComponent(DisplayManager.halComponentSymbol);
        // Stays registered until destroy removes this handler.
        Events.addHandler(this);
    }

    @Override
    public void destroy()
    {
        Events.removeHandler(this);
    }

    @Override
    public String getHandlerName()
    {
        return getClass().getSimpleName();
    }

    /**
     * Only symbol-change events are requested; handleEvent's else branch re-raises any other event
     * unchanged.
     */
    Class<?>[] FILTER = new Class<?>[]
    {
        DatabaseEvents.SymbolValueChangedEvent.class,
    };

    @Override
    public Class<?>[] getEventFilters()
    {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception
    {
        if (evt instanceof DatabaseEvents.SymbolValueChangedEvent)
        {
            DatabaseEvents.SymbolValueChangedEvent symEvt = (DatabaseEvents.SymbolValueChangedEvent)evt;
            // There is no component check here, so a change to any symbol becomes a
            // ValueUpdatedEvent carrying just its ID, raised later rather than during the
            // database's own notification.
            Events.raiseEventLater(new ValueUpdatedEvent(symEvt.sym.getID()));
        }
        else
        {
            Events.raiseEventLater(evt);
        }
    }

    @Override
    public int getDisplayPixelClock()
    {
        // PixelClock and RefreshRate are only read here: this class has no setter for them, and
        // resetTimingSettings leaves them alone.
        return (int)HALComponent.getSymbolValue(HALSymbol.PixelClock.toString());
    }

    @Override
    public int getDisplayRefreshRate()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.RefreshRate.toString());
    }

    @Override
    public int getDisplayWidth()
    {
        // Like every int getter, this needs the stored value to be an Integer; any other type
        // makes the cast throw ClassCastException.
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayWidth.toString());
    }

    @Override
    public void setDisplayWidth(int width)
    {
        // Stores a user value, which resetDisplaySettings later clears.
        HALComponent.setSymbolUserValue(HALSymbol.DisplayWidth.toString(), width);
    }

    @Override
    public int getDisplayHeight()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayHeight.toString());
    }

    @Override
    public void setDisplayHeight(int height)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHeight.toString(), height);
    }

    /**
     * Clears only width and height, so orientation keeps its user value; each symbol is cast to
     * ConfigSymbol to reach clearUserValue.
     */
    @Override
    public void resetDisplaySettings()
    {
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayWidth.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayHeight.toString())).clearUserValue();
    }

    @Override
    public int getHorizontalBackPorch()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayHorzBackPorch.toString());
    }

    @Override
    public void setHorizontalBackPorch(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzBackPorch.toString(), val);
    }

    @Override
    public int getHorizontalPulseWidth()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayHorzPulseWidth.toString());
    }

    @Override
    public void setHorizontalPulseWidth(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzPulseWidth.toString(), val);
    }

    @Override
    public int getHorizontalFrontPorch()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayHorzFrontPorch.toString());
    }

    @Override
    public void setHorizontalFrontPorch(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzFrontPorch.toString(), val);
    }

    /**
     * True means HSYNC is negative; HSyncWaveFormPanel negates this value and so draws the wave
     * starting low.
     */
    @Override
    public boolean getHorizontalInverted()
    {
        return (boolean)HALComponent.getSymbolValue(HALSymbol.DisplayHSYNCNegative.toString());
    }

    @Override
    public void setHorizontalInverted(boolean invert)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHSYNCNegative.toString(), invert);
    }

    @Override
    public int getVerticalBackPorch()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayVertBackPorch.toString());
    }

    @Override
    public void setVerticalBackPorch(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertBackPorch.toString(), val);
    }

    @Override
    public int getVerticalPulseWidth()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayVertPulseWidth.toString());
    }

    @Override
    public void setVerticalPulseWidth(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertPulseWidth.toString(), val);
    }

    @Override
    public int getVerticalFrontPorch()
    {
        return (int)HALComponent.getSymbolValue(HALSymbol.DisplayVertFrontPorch.toString());
    }

    @Override
    public void setVerticalFrontPorch(int val)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertFrontPorch.toString(), val);
    }

    @Override
    public boolean getVerticalInverted()
    {
        return (boolean)HALComponent.getSymbolValue(HALSymbol.DisplayVSYNCNegative.toString());
    }

    @Override
    public void setVerticalInverted(boolean invert)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVSYNCNegative.toString(), invert);
    }

    /**
     * Reads DisplayDataEnablePolarity, so "inverted" is whatever that symbol holds; the waveform
     * panel treats true as starting low.
     */
    @Override
    public boolean getDataInverted()
    {
        return (boolean)HALComponent.getSymbolValue(HALSymbol.DisplayDataEnablePolarity.toString());
    }

    @Override
    public void setDataInverted(boolean invert)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayDataEnablePolarity.toString(), invert);
    }

    /**
     * The simulation flag can be set and read here but is not cleared by resetTimingSettings.
     */
    @Override
    public void setDisplayTimingSimulationEnabled(boolean enable)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayTimingSimulationEnabled.toString(), enable);
    }

    @Override
    public boolean getDisplayTimingSimulationEnabled()
    {
        return (boolean)HALComponent.getSymbolValue(HALSymbol.DisplayTimingSimulationEnabled.toString());
    }

    /**
     * Clears user values of nine symbols: horizontal and vertical pulse width, back porch, front
     * porch and sync polarity, plus data enable polarity.
     */
    @Override
    public void resetTimingSettings()
    {
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayHorzPulseWidth.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayHorzBackPorch.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayHorzFrontPorch.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayHSYNCNegative.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayVertPulseWidth.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayVertBackPorch.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayVertFrontPorch.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayVSYNCNegative.toString())).clearUserValue();
        ((ConfigSymbol)HALComponent.getSymbolByID(HALSymbol.DisplayDataEnablePolarity.toString())).clearUserValue();
    }

    /**
     * Orientation is stored as a String and cast directly from the symbol value.
     */
    @Override
    public String getOrientation()
    {
        return (String)HALComponent.getSymbolValue(HALSymbol.DisplayOrientation.toString());
    }

    @Override
    public void setOrientation(String orientation)
    {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayOrientation.toString(), orientation);
    }
}
