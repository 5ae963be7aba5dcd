/*
 * Static registry of dirty-state providers and of the listeners for dirty and save events. The
 * three sets exist only between initialize and destroy; outside that window, every add and remove
 * is ignored, every query returns false, and notifications do nothing. dirtyStateChanged combines
 * the states of all registered interfaces and pushes the result to the dirty listeners.
 * notifySaveListeners fans out a save event.
 */
package com.microchip.mhc;

import java.util.HashSet;
import java.util.Set;

public class StateManager {

    public static void initialize() {
        // Calling initialize again replaces all three sets, which drops every earlier
        // registration.
        _dirtyInterfaces = new HashSet<>();
        _dirtyListeners = new HashSet<>();
        _saveListeners = new HashSet<>();
    }

    /**
     * Clearing and then nulling each set sends later calls into their null-guarded no-op paths.
     */
    public static void destroy() {
        if (_dirtyInterfaces != null) {
            _dirtyInterfaces.clear();
            _dirtyInterfaces = null;
        }
        if (_dirtyListeners != null) {
            _dirtyListeners.clear();
            _dirtyListeners = null;
        }
        if (_saveListeners != null) {
            _saveListeners.clear();
            _saveListeners = null;
        }
    }

    /* Dirty state management */
    public static interface DirtyInterface {

        public String getName();

        public boolean getDirtyState();
    }

    public static interface DirtyListener {

        public void dirtyStateChanged(boolean state);
    }

    private static Set<DirtyInterface> _dirtyInterfaces;
    private static Set<DirtyListener> _dirtyListeners;

    /**
     * Returns true as soon as any interface reports dirty. For example, interfaces with the states
     * false, true, false give true after two checks.
     */
    public static boolean getGlobalDirtyState() {

        if (_dirtyInterfaces == null) {
            return false;
        }

        for (DirtyInterface intf : _dirtyInterfaces) {
            if (intf.getDirtyState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Interfaces are matched by name, and an unknown name gives false. If two registered
     * interfaces share a name, whichever one the HashSet yields first decides the result.
     */
    public static boolean getInterfaceDirtyState(final String _interfaceName) {

        if (_dirtyInterfaces == null) {
            return false;
        }

        for (DirtyInterface intf : _dirtyInterfaces) {
            if (intf.getName().equals(_interfaceName)) {
                return intf.getDirtyState();
            }
        }
        return false;
    }

    public static void addDirtyInterface(final DirtyInterface _interface) {
        if (_dirtyInterfaces == null) {
            return;
        }

        // Set semantics apply: adding an interface that is already equal to a member keeps a
        // single entry.
        _dirtyInterfaces.add(_interface);
    }

    public static void removeDirtyInterface(final DirtyInterface _interface) {
        if (_dirtyInterfaces == null) {
            return;
        }

        _dirtyInterfaces.remove(_interface);
    }

    /**
     * An exception from any listener is swallowed here, and listeners not yet reached are skipped.
     */
    public static void dirtyStateChanged() {
        try {
            _notifyDirtyListeners(getGlobalDirtyState());
        } catch (Exception ex) {
        }
    }

    public static void addDirtyListener(final DirtyListener _listener) {
        if (_dirtyListeners == null) {
            return;
        }

        _dirtyListeners.add(_listener);
    }

    public static void removeDirtyListener(final DirtyListener _listener) {
        if (_dirtyListeners == null) {
            return;
        }

        _dirtyListeners.remove(_listener);
    }

    private static void _notifyDirtyListeners(final boolean _dirty) throws Exception {

        if (_dirtyListeners == null) {
            return;
        }
        // The listener call order follows HashSet iteration, so it is unspecified.
        for (DirtyListener l : _dirtyListeners) {
            l.dirtyStateChanged(_dirty);
        }
    }

    /* Save management */
    public static interface SaveListener {

        public void saveEvent();
    }
    private static Set<SaveListener> _saveListeners;

    public static void addSaveListener(final SaveListener _listener) {

        if (_saveListeners == null) {
            return;
        }

        _saveListeners.add(_listener);
    }

    public static void removeSaveListener(final SaveListener _listener) {

        if (_saveListeners == null) {
            return;
        }

        _saveListeners.remove(_listener);
    }

    public static void notifySaveListeners() {
        if (_saveListeners == null) {
            return;
        }

        // Unlike dirtyStateChanged, this method lets an exception from a save listener propagate
        // to the caller, and the remaining listeners are not called.
        for (SaveListener l : _saveListeners) {
            l.saveEvent();
        }
    }
}
