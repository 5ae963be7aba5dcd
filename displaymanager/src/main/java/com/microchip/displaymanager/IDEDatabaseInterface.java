/*
 * Implements DatabaseInterface on the IDE's configuration database: each getter and setter reads
 * or writes one symbol of the active gfx_hal component, named by the HALSymbol constant of the
 * same name. Reads cast the symbol's current value to the expected type; writes store it as a user
 * value, and the reset methods clear those user values. The constructor looks up the component
 * once and registers with Events, so a SymbolValueChangedEvent on the bus is reissued as a
 * ValueUpdatedEvent carrying the symbol's ID. destroy unregisters it again.
 */
package com.microchip.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.component.Component;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

public class IDEDatabaseInterface extends DatabaseInterface implements EventHandler {

    /**
     * Fetched once in the constructor, so a gfx_hal component activated or replaced later is not
     * picked up; if the lookup gives null, every accessor throws NullPointerException.
     */
    private Component HALComponent;

    /**
     * Constant names serve as the symbol IDs through the enum's default toString(), so renaming a
     * constant changes which symbol is read or written.
     */
    public static enum HALSymbol {

        DisplayWidth, DisplayHeight, DisplayOrientation,
        DisplayHorzPulseWidth, DisplayHorzBackPorch, DisplayHorzFrontPorch, DisplayHSYNCNegative,
        DisplayVertPulseWidth, DisplayVertBackPorch, DisplayVertFrontPorch, DisplayVSYNCNegative,
        DisplayDataEnablePolarity
    }

    public IDEDatabaseInterface() {

        HALComponent = Database.get().getComponentManager().getActiveComponent("gfx_hal");
        // Does nothing if Events has not been initialized yet, in which case no ValueUpdatedEvent
        // is ever raised.
        Events.addHandler(this);
    }

    @Override
    public void destroy() {
        Events.removeHandler(this);
    }

    @Override
    public String getHandlerName() {
        return this.getClass().getSimpleName();
    }

    /**
     * ValueUpdatedEvent is not listed, so this handler does not receive the events it raises
     * itself.
     */
    Class<?>[] FILTER = new Class<?>[]{
        DatabaseEvents.SymbolValueChangedEvent.class,};

    @Override
    public Class<?>[] getEventFilters() {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception {
        if (evt instanceof DatabaseEvents.SymbolValueChangedEvent) {

            DatabaseEvents.SymbolValueChangedEvent symEvt = (DatabaseEvents.SymbolValueChangedEvent) evt;
            // Raised for a symbol of any component, not only gfx_hal. In IDE mode the original
            // event also reaches the bus through the bridge in Events, so a listener filtering on
            // both types, such as HSyncWaveFormPanel, handles one change twice.
            Events.raiseEventLater(new ValueUpdatedEvent(symEvt.sym.getID()));

        } else {
            Events.raiseEventLater(evt);
        }
    }

    @Override
    public int getDisplayWidth() {
        // The (int) cast requires the symbol value to be an Integer; any other type throws
        // ClassCastException.
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayWidth.toString());
    }

    @Override
    public void setDisplayWidth(int width) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayWidth.toString(), width);
    }

    @Override
    public int getDisplayHeight() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayHeight.toString());
    }

    @Override
    public void setDisplayHeight(int height) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHeight.toString(), height);
    }

    /**
     * Clears only width and height; orientation keeps any user value.
     */
    @Override
    public void resetDisplaySettings() {
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayWidth.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayHeight.toString())).clearUserValue();
    }

    @Override
    public int getHorizontalBackPorch() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayHorzBackPorch.toString());
    }

    @Override
    public void setHorizontalBackPorch(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzBackPorch.toString(), val);
    }

    @Override
    public int getHorizontalPulseWidth() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayHorzPulseWidth.toString());
    }

    @Override
    public void setHorizontalPulseWidth(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzPulseWidth.toString(), val);
    }

    @Override
    public int getHorizontalFrontPorch() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayHorzFrontPorch.toString());
    }

    @Override
    public void setHorizontalFrontPorch(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHorzFrontPorch.toString(), val);
    }

    @Override
    public boolean getHorizontalInverted() {
        // The (boolean) cast requires the symbol value to be a Boolean.
        return (boolean) HALComponent.getSymbolValue(HALSymbol.DisplayHSYNCNegative.toString());
    }

    @Override
    public void setHorizontalInverted(boolean invert) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayHSYNCNegative.toString(), invert);
    }

    @Override
    public int getVerticalBackPorch() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayVertBackPorch.toString());
    }

    @Override
    public void setVerticalBackPorch(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertBackPorch.toString(), val);
    }

    @Override
    public int getVerticalPulseWidth() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayVertPulseWidth.toString());
    }

    @Override
    public void setVerticalPulseWidth(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertPulseWidth.toString(), val);
    }

    @Override
    public int getVerticalFrontPorch() {
        return (int) HALComponent.getSymbolValue(HALSymbol.DisplayVertFrontPorch.toString());
    }

    @Override
    public void setVerticalFrontPorch(int val) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVertFrontPorch.toString(), val);
    }

    @Override
    public boolean getVerticalInverted() {
        return (boolean) HALComponent.getSymbolValue(HALSymbol.DisplayVSYNCNegative.toString());
    }

    @Override
    public void setVerticalInverted(boolean invert) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayVSYNCNegative.toString(), invert);
    }

    @Override
    public boolean getDataInverted() {
        return (boolean) HALComponent.getSymbolValue(HALSymbol.DisplayDataEnablePolarity.toString());
    }

    @Override
    public void setDataInverted(boolean invert) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayDataEnablePolarity.toString(), invert);
    }

    /**
     * Clears all nine timing symbols, which are pulse width, both porches and sync polarity for
     * each axis plus data enable polarity. Each lookup is cast to ConfigSymbol, so a symbol of
     * another type throws ClassCastException partway through, after the earlier ones are already
     * cleared.
     */
    @Override
    public void resetTimingSettings() {
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayHorzPulseWidth.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayHorzBackPorch.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayHorzFrontPorch.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayHSYNCNegative.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayVertPulseWidth.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayVertBackPorch.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayVertFrontPorch.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayVSYNCNegative.toString())).clearUserValue();
        ((ConfigSymbol) HALComponent.getSymbolByID(HALSymbol.DisplayDataEnablePolarity.toString())).clearUserValue();
    }

    /**
     * Returned as stored; no check is made against any set of allowed orientations.
     */
    @Override
    public String getOrientation() {
        return (String) HALComponent.getSymbolValue(HALSymbol.DisplayOrientation.toString());
    }

    @Override
    public void setOrientation(String orientation) {
        HALComponent.setSymbolUserValue(HALSymbol.DisplayOrientation.toString(), orientation);
    }
}
