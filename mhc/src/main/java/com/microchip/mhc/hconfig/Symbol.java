package com.microchip.mhc.hconfig;

import hconfig.hconfig.ConfigLiteral;
import hconfig.hconfig.KconfigExpr;
import hconfig.hconfig.RangeExpr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.eclipse.emf.ecore.EObject;

//
// Implements Hconfiguration symbol
//
public class Symbol {
    public enum SymType {
        S_UNKNOWN,
        S_BOOLEAN,
        S_TRISTATE,
        S_INT,
        S_HEX,
        S_STRING,
        S_FILE,
        S_TEMPLATE,
        S_LIBRARY,
        S_EXECUTE,
        S_IMPORT,
        S_COMPILER,
        S_ASSEMBLER,
        S_ADD
    }

    public enum SymSubType {
        SST_UNKNOWN,
        SST_DEFINE,
        SST_UNDEFINE,
        SST_INCLUDE_PATH
    }

    // Runnable class for deferred symbol change event notification
    private class SymbolNotifyRunnable implements Runnable {
        private final boolean _loading;

        public SymbolNotifyRunnable(boolean loading) {
            _loading = loading;
        }

        public void run() {
            // If event has already been fired, do nothing
            if (_notificationRunnable == null) {
                return;
            }
            // Notify all registered listeners
            for (SymbolListener l : _listeners) {
                l.symbolChanged(Symbol.this, _loading);
            }
            _notificationRunnable = null;
        }
    }

    // Convenience methods for working with symbol listeners
    public void addListener(SymbolListener l) {
        if (!_listeners.contains(l)) {
            _listeners.add(l);
        }
    }

    public void removeListener(SymbolListener l) {
        if (_listeners.contains(l)) {
            _listeners.remove(l);
        }
    }

    private void notifyListeners() {
        if (!HConfig.getDeferredNotificationEnabled()) {
            // Clearing the pending runnable makes any already-queued deferred event return without
            // notifying, because this immediate notification replaces it.
            _notificationRunnable = null;
            for (SymbolListener l : _listeners) {
                l.symbolChanged(Symbol.this, HConfig.getMHCLoadingFlag());
            }
        } else {
            // In deferred mode, repeated changes before the runnable runs collapse into one event
            // on the Swing event thread. That event carries the loading flag captured at the first
            // change.
            if (_notificationRunnable == null) {
                _notificationRunnable = new SymbolNotifyRunnable(HConfig.getMHCLoadingFlag());
                SwingUtilities.invokeLater(_notificationRunnable);
            }
        }
    }

    private String name = null;
    private SymType type = SymType.S_UNKNOWN;
    private SymSubType subtype = SymSubType.SST_UNKNOWN;
    private SymbolValue curr = new SymbolValue("n", TriState.NO);    // Calculated value
    private SymbolValue userValue = new SymbolValue("", TriState.NO); // Unchecked user value
    private String importValue = null;
    private TriState visible = TriState.YES;
    private boolean force = false;      // Force symbol to be visible in MHC
    private boolean forceUpdate = false; // Force symbol to be reevaluated
    private Boolean constant = false;    // Constant value (n, m, y, "string" or 0x0something
    private Boolean valid = false;       // Symbol has been calculated
    private Boolean erroneous = false;   // Symbols range calculation has failed or note
    private Boolean changed = false;     // Value has been changed, for degubbing
    private Boolean def_user = false;    // true for manual edits to tree
    private Boolean persistent = false;
    private Boolean ignoreUpdate = false; // Shoud ignore when generating project
    private Boolean choice = false;
    private Boolean compilerCPP = false;
    public List<Property> propertyList = new ArrayList<>();
    private String helpText = null;
    private String sourceFile = null;
    private ExprValue dir_dep = new ExprValue(null,TriState.YES);
    private ExprValue rev_dep = new ExprValue(null,TriState.YES);
    public List<Symbol> setList = new ArrayList<>();
    private Object tnRenderer = null;
    private EObject eobj = null;
    private String physicalPath = null;
    private String logicalPath = null;
    private Boolean excludeFromConfiguration = false;
    private MenuEntry menu = null;
    private HconfigParseState ps = null;
    private SymbolNotifyRunnable _notificationRunnable;
    List<SymbolListener> _listeners;

    // Public interface starts here
    public Symbol(HconfigParseState parseState) {
        ps = parseState;
        _listeners = new ArrayList<>();
        _notificationRunnable = null;
    }

    // Access functions to hide data
    public String getName() {
        return name;
    }

    public void setName(String s) {
        name = s;
    }

    public SymType getType() {
        return type;
    }

    public void setType(SymType st) {
        // The type can be set only once. Setting the same type again is a no-op, while a different
        // type is reported as a parse error and the first type is kept.
        if (getType() == SymType.S_UNKNOWN) {
            type = st;
        } else if (getType() != st) {
            ps.parseError("Conflicting types for symbol " + getName(), getEObject());
        }
    }

    public SymSubType getSubType() {
        return subtype;
    }

    public void setSubType(SymSubType st) {
        subtype = st;
    }

    public SymbolValue getSymbolValue() {
        // Default value if not calculated yet
        if (curr == null) {
            return new SymbolValue("n", TriState.NO);
        }
        return curr;
    }

    public void setSymbolValue(SymbolValue sv) {
        curr = sv;
    }

    public String getStringValue() {
        // Prepare return value
        switch (getType()) {
        // Bool and tristate always read as "n" or "y". Any non-NO tristate, including module or
        // error, gives "y".
        case S_BOOLEAN:
        case S_TRISTATE:
        {
            TriState val = getTriStateValue();
            if (val.equalsNo()) {
                return "n";
            }
            return "y";
        }
        default:
            break;
        }
        return getSymbolValue().getStringValue();
    }

    public void setStringValue(String s) {
        getSymbolValue().setStringValue(s);
    }

    public TriState getTriStateValue() {
        return getSymbolValue().getTriStateValue();
    }

    public void setTriStateValue(TriState ts) {
        getSymbolValue().setTriStateValue(ts);
    }

    public String getUserDefinedString() {
        return userValue.getStringValue();
    }

    public void setUserDefinedString(String s) {
        switch (getType()) {
        case S_BOOLEAN:
        case S_TRISTATE:
            switch (s) {
                case "y":
                case "Y":
                    setUserDefinedTriState(TriState.YES);
                    break;
                case "n":
                case "N":
                    setUserDefinedTriState(TriState.NO);
                    break;
            }
            break;
        default:
            // See if this is the default value
            if (!force && calculateDefaultValue().getStringValue().equals(s)) {
                // See if this is an override, be sure really software change
                if (hasBeenUserDefined()) {
                    hasBeenUserDefined(false);
                    hasBeenChanged(true);
                }
            } else if (!hasBeenUserDefined() || getUserDefinedString() == null ||
                    !getUserDefinedString().equals(s)) {
                hasBeenUserDefined(true);
                userValue.setStringValue(s);
                hasBeenChanged(true);
            }
            break;
        }
    }

    public String getImportValue() {
        return importValue;
    }

    public void setImportValue(String s) {
        importValue = s;
    }


    // Special helper function, no check out verification, e.g. for Include Path and Compiler Defs
    public void setUserDefinedStringUncond(String ts) {
        switch (getType()) {
            case S_BOOLEAN:
            case S_TRISTATE:
                switch (ts) {
                case "y":
                case "Y":
                    setUserDefinedTriStateUncond(TriState.YES);
                    break;
                case "n":
                case "N":
                    setUserDefinedTriStateUncond(TriState.NO);
                    break;
                }
                break;
        default:
            // Same as setUserDefinedString but with no default check, so a value equal to the
            // default stays marked user-defined.
            if (!hasBeenUserDefined() || getUserDefinedString() == null || !getUserDefinedString().equals(ts)) {
                hasBeenUserDefined(true);
                userValue.setStringValue(ts);
                hasBeenChanged(true);
            }
            break;
        }
    }

    public TriState getUserDefinedTriState() {
        return userValue.getTriStateValue();
    }

    public void setUserDefinedTriState(TriState ts) {
        // Selecting one choice member sets every Symbol in the menu, this one included, to NO and
        // clears their user flags. The code after this loop then sets this member. Each reset
        // fires a change notification.
        if (isChoice() & ts.equalsYes()) {
            // Unset other members of choice for silent set choice switch
            Iterator<Object> objIter = menu.objlist.iterator();
            while (objIter.hasNext()) {
                Object obj = objIter.next();
                if (obj instanceof Symbol) {
                    Symbol sym = (Symbol)obj;
                    sym.curr.setTriStateValue(TriState.NO);
                    sym.hasBeenUserDefined(false);
                    sym.hasBeenChanged(true);
                }
            }
        }
        // See if this is the default value
        if (calculateDefaultValue().getTriStateValue().equals(ts)) {
            // See if a change, be sure really software change
            if (hasBeenUserDefined()) {
                // Clear user defined, set new tristate value in curr
                curr.setTriStateValue(ts);
                hasBeenUserDefined(false);
                hasBeenChanged(true);
            }
        } else if (!hasBeenUserDefined() || !getUserDefinedTriState().equals(ts)) {
            hasBeenUserDefined(true);
            userValue.setTriStateValue(ts);
            curr.setTriStateValue(ts);
            hasBeenChanged(true);
        }
    }

    public void setUserDefinedTriStateUncond(TriState ts) {
        // No default check, just set if happens to be different
        if (!hasBeenUserDefined() || !getUserDefinedTriState().equals(ts)) {
            hasBeenUserDefined(true);
            userValue.setTriStateValue(ts);
            curr.setTriStateValue(ts);
            hasBeenChanged(true);
        }
    }

    public TriState getVisible() {
        return visible;
    }

    public void setVisible(TriState v) {
        visible = v;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean b) {
        force = b;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean b) {
        forceUpdate = b;
    }

    public Boolean isConstant() {
        return constant;
    }

    public void isConstant(Boolean c) {
        constant = c;
    }

    public Boolean isValid() {
        return valid;
    }

    public void isValid(Boolean v) {
        valid = v;
    }

    public Boolean isErroneous() {
        return erroneous;
    }

    public void isErroneous(Boolean e) {
        erroneous = e;
    }

    public Boolean hasBeenChanged() {
        return changed;
    }

    public void hasBeenChanged(Boolean hbc) {
        changed = hbc;
        // Every true assignment counts as one project change and notifies the project and
        // listeners, even if the flag was already true. Setting it false notifies nobody.
        if (hbc == true) {
            // Increment symbol change count in project
            ps.addChangeCount(1);
            // Send message to listenerts or directly to ProjectConfigNode
            HConfig.symbolChanged(this);
            // Notify listeners to mark dirty
            notifyListeners();
        }
    }

    public Boolean hasBeenUserDefined() {
        return def_user;
    }

    // This is to set directly, if want user defined properly use setUserDefined
    public void hasBeenUserDefined(Boolean ud) {
        def_user = ud;
    }

    public void isPersistent(Boolean ip) {
        persistent = ip;
    }

    public Boolean isPersistent() {
        return persistent;
    }

    public Boolean shouldIgnoreUpdate() {
        return ignoreUpdate;
    }

    public void shouldIgnoreUpdate(Boolean iu) {
        ignoreUpdate = iu;
    }

    public Boolean isChoice() {
        return choice;
    }

    public void isChoice(Boolean ic) {
        choice = ic;
    }

    public Boolean isCompilerCPP() {
        return compilerCPP;
    }
    public void isCompilerCPP(Boolean iscpp) {
        compilerCPP = iscpp;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String ht) {
        helpText = ht;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sf) {
        sourceFile = sf;
    }

    public ExprValue directDependency() {
        return dir_dep;
    }

    public ExprValue reverseDependency() {
        return rev_dep;
    }

    public Object getRenderer() {
        return tnRenderer;
    }

    public void setRenderer(Object tnr) {
        tnRenderer = tnr;
    }

    public EObject getEObject() {
        return eobj;
    }

    public void setEObject(EObject eo) {
        eobj = eo;
    }

    public String getPhysicalPath() {
        return physicalPath;
    }

    public void setPhysicalPath(String pp) {
        physicalPath = pp;
    }

    public String getLogicalPath() {
        return logicalPath;
    }

    public void setLogicalPath(String lp) {
        logicalPath = lp;
    }

    // Enclosing menu entry
    public MenuEntry getEnclosingMenu() {
        return menu;
    }

    public void setEnclosingMenu(MenuEntry mentry) {
        menu = mentry;
    }

    public Boolean excludeFromMHC() {
        return excludeFromConfiguration;
    }

    public void excludeFromMHC(Boolean efm) {
        excludeFromConfiguration = efm;
    }

    // API functions
    // Calculate visibility & direct dependency for this symbol if needed
    public void calculateVisibility() {
        // Initially not visible
        TriState tri = TriState.NO;

        // Visibility is the OR of the visibility of every prompt property. With no prompts it is
        // NO.
        for(Property prop : propertyList) {
            if (prop.getPrompt() != null) {
                prop.getVisible().calcValue(ps);
                tri = TriState.EXPR_OR(tri, prop.getVisible().getValue());
            }
        }

        // Each of the three recalculations notifies only when its value actually changes.
        if(!getVisible().equals(tri)) {
            setVisible(tri);
            // GUI need to know about this change
            hasBeenChanged(true);
        }

        // Set direct dependencies
        tri = TriState.YES;
        if (directDependency().getExpr() != null) {
            tri = HconfigExpr.exprCalcValue(directDependency().getExpr(), ps);
        }
        if(!directDependency().getValue().equals(tri)) {
            directDependency().setValue(tri);
            // GUI need to know about this change
            hasBeenChanged(true);
        }

        // Set reverse dependencies
        tri = TriState.NO;
        if (reverseDependency().getExpr() != null) {
            tri = HconfigExpr.exprCalcValue(reverseDependency().getExpr(), ps);
        }
        if(!reverseDependency().getValue().equals(tri)) {
            reverseDependency().setValue(tri);
            // GUI need to know about this change
            hasBeenChanged(true);
        }
    }

    public void calculatePersistence() {
        Property persist = Property.getPersistentProperty(propertyList, ps);
        // Persistence follows whether a persistent property is currently active, with a
        // notification on each flip.
        if (persist == null && isPersistent()) {
            isPersistent(false);
            // GUI need to know about this change
            hasBeenChanged(true);
        } else if (persist != null && !isPersistent()) {
            isPersistent(true);
            // GUI need to know about this change
            hasBeenChanged(true);
        }
    }

    // Get default property value
    public SymbolValue calculateDefaultValue() {
        SymbolValue newval;

        // Dummy symbol
        switch (getType()) {
        case S_BOOLEAN:
        case S_TRISTATE:
            // Relies on the symbol table holding a constant symbol named "n". Cloning it keeps
            // that shared constant from being changed.
            newval = ((Symbol)ps.getSymbolTable().get("n")).getSymbolValue().Clone();
            break;
        case S_INT:
            newval = new SymbolValue("0",TriState.NO);
            break;
        case S_HEX:
            newval = new SymbolValue("0x0",TriState.NO);
            break;
        case S_STRING:
            newval = new SymbolValue("",TriState.NO);
            break;
        default:
            newval = new SymbolValue(getName(),TriState.NO);
            break;
        }

        // See if visible for default value
        calculateVisibility();

        switch (getType()) {
        case S_BOOLEAN:
        case S_TRISTATE:
            // Only a visible choice member becomes YES, and only when it is the choice's default.
            // Hidden members keep the "n" base.
            if (isChoice() && getVisible().equalsYes()) {
                // Need to find out how choices setting defined when not visible
                Property prop = Property.getDefaultProperty(menu.choicePropertyList, ps);
                if (prop != null) {
                    KconfigExpr val = prop.getValue();
                    if (val != null && val instanceof ConfigLiteral) {
                        ConfigLiteral cl = (ConfigLiteral)val;
                        if(cl.getConf() != null) {
                            Symbol sym = (Symbol)ps.getSymbolTable().get(cl.getConf());
                            if (sym == this) {
                                newval.setTriStateValue(TriState.YES);
                            }
                        }
                    }
                }
                break;
            } else if (!isChoice()) {
                Property prop = Property.getDefaultProperty(propertyList, ps);
                if (prop != null) {
                    newval.setTriStateValue(TriState.EXPR_AND(HconfigExpr.exprCalcValue(prop.getValue(), ps), prop.getVisible().getValue()));
                }
            }
            // This mirrors the 'select' and set-property handling in calculateCurrentValue, so
            // that a reset restores the same value. Errors are silent here (flagErrors false).
            if (setList.isEmpty()) {
                // Only do if not calculated by setter properties
                newval.setTriStateValue(TriState.EXPR_OR(newval.getTriStateValue(), reverseDependency().getValue()));
            } else {
                if (reverseDependency().getValue().equalsYes()) {
                    SymbolValue newSetVal = calculateSetValue(false);
                    if (newSetVal != null) {
                        newval = newSetVal;
                    } else {
                        newval.setTriStateValue(TriState.EXPR_OR(newval.getTriStateValue(), reverseDependency().getValue()));
                    }
                }
            }
            break;
        case S_INT:
        case S_HEX:
        case S_STRING:
        case S_EXECUTE:
        case S_IMPORT:
        {
            Property prop = Property.getDefaultProperty(propertyList, ps);
            if (prop != null) {
                // Only a default that is a simple symbol is used. It is evaluated first so its
                // current value is read.
                Symbol ds = prop.getSimpleSymbol();
                if (ds != null) {
                    ds.calculateCurrentValue();
                    newval.setStringValue(ds.getStringValue());
                }
            }
            // if a int/string has a set value from it's dependencies, ensure it's using the set value
            if (!setList.isEmpty() && reverseDependency().getValue().equalsYes()) {
                SymbolValue newSetVal = calculateSetValue(false);
                if (newSetVal != null) {
                    newval = newSetVal;
                }
            }
        }
            break;
        default:
            break;
        }

        return newval;
    }


    // Calculate the symbol value from the set properties
    // flagErrors set to true flags errors to user
    // flagErrors set to false runs a silent evaluation, used for the reset values
    // set when user hits the reset button, avoids being swamped by errors
    public SymbolValue calculateSetValue(Boolean flagErrors) {
        SymbolValue newval = null;
        Boolean bFoundValue = false;
        Boolean bErrorFound = false;
        Property firstProp = null;
        // Calculate set value from set from list
        if (setList.size() > 0) {
            for (Symbol setSym : setList) {
                for (Property prop : setSym.propertyList) {
                    if (prop.getType() == Property.PropertyType.SET) {
                        prop.getVisible().calcValue(ps);
                        if (prop.getVisible().getValue().equalsYes()) {
                            Symbol ds = prop.getSimpleSymbol();
                            Symbol propSetSym;
                            Object obj = ps.getSymbolTable().get(prop.getName());

                            if (obj instanceof Symbol) {
                                propSetSym = (Symbol)obj;
                            } else {
                                propSetSym = null;
                            }

                            // A SET property counts only when its target name resolves to this
                            // symbol and its value is a simple symbol. The first match fixes the
                            // value and its tristate. Later matches with different strings turn
                            // the result into the error marker.
                            if (ds != null && this == propSetSym) {
                                ds.calculateCurrentValue();
                                if (bFoundValue == false) {
                                    newval = new SymbolValue(ds.getStringValue(), HconfigExpr.exprCalcValue(prop.getValue(), ps));
                                    firstProp = prop;
                                    bFoundValue = true;
                                } else if (newval.getStringValue().equals(ds.getStringValue()) == false) {
                                    // Conflict when values assigned not equal
                                    // Set the value to ! We have a Problem !
                                    if (flagErrors) {
                                        // The header lines and the first value are reported once.
                                        // Each further conflicting value adds its own "Next value"
                                        // line.
                                        if (!bErrorFound) {
                                            ps.parseError("The symbol " + getName() + " has been set multiple " +
                                                    "times " + "with values that conflict.", getEObject());
                                            ps.parseError("- The conflict must be resolved by user input.", null);
                                            ps.parseError("- First value set to " + newval.getStringValue(), firstProp.getEObject());
                                            isErroneous(true);
                                        }
                                        ps.parseError("- Next value set to " + ds.getStringValue(), prop.getEObject());
                                        bErrorFound = true;
                                    }
                                    newval.setStringValue("!!!User Input Required!!!");
                                    newval.setTriStateValue(TriState.ERROR);
                                }
                                // Keep looking for errors
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Returns null when no visible SET property targets this symbol, and callers then fall
        // back to their own value.
        return newval;
    }


    // Calculate current value
    public void calculateCurrentValue() {
        // Return if already calculated
        if(isValid()) {
            return;
        }

        // Protect against re-entry
        isValid(true);

        // Save for later comparison
        SymbolValue oldval = getSymbolValue().Clone();
        SymbolValue newval;

        // Initialise symbol value depending on symbol type
        switch (type) {
        case S_BOOLEAN:
        case S_TRISTATE:
            newval = ((Symbol)ps.getSymbolTable().get("n")).getSymbolValue().Clone();
            break;
        case S_INT:
        case S_HEX:
        case S_STRING:
        case S_EXECUTE:
        case S_IMPORT:
            newval = new SymbolValue("",TriState.NO);
            break;
        // These types return while valid is already true, so curr, visibility and the change latch
        // are never touched. They are evaluated only once until someone clears valid.
        case S_FILE:
        case S_TEMPLATE:
        case S_LIBRARY:
        case S_COMPILER:
        case S_ASSEMBLER:
        case S_ADD:
                // These symbol products not of specific use, unless to get includes paths,
                // lib paths and files, etc. Symbol just needed to be processed and then discarded
            return;
        default:
            newval = new SymbolValue(getName(), TriState.NO);
            break;
        }

        // Calculate persistence
        calculatePersistence();

        // Need visibility for default value
        calculateVisibility();

        // Set current value before start calculations
        setSymbolValue(newval.Clone());

        switch (getType()) {
        case S_BOOLEAN:
        case S_TRISTATE:
            // For setting the choice when visible or forced visible
            if (isChoice() && (getVisible().equalsYes() || getForce())) {
                Property prop = Property.getDefaultProperty(menu.choicePropertyList, ps);
                if (prop != null) {
                    KconfigExpr val = prop.getValue();
                    if (val != null && val instanceof ConfigLiteral) {
                        ConfigLiteral cl = (ConfigLiteral)val;
                        if (cl.getConf() != null) {
                            Symbol sym = ((Symbol)ps.getSymbolTable().get(cl.getConf()));
                            if (sym == this) {
                                Boolean choiceAlreadySet = false;
                                // Before set to yes, check if one of the other members is set
                                Iterator<Object> objIter = menu.objlist.iterator();
                                while (objIter.hasNext()) {
                                    Object obj = objIter.next();
                                    if (obj instanceof Symbol && (Symbol)obj != this &&
                                        ((Symbol)obj).getVisible().equalsYes() && ((Symbol)obj).hasBeenUserDefined() &&
                                        ((Symbol)obj).getUserDefinedTriState().equalsYes()) { // Flag choices
                                        choiceAlreadySet = true;
                                    }
                                }
                                if (!choiceAlreadySet) {
                                    newval.setTriStateValue(TriState.YES);
                                }
                            }
                        }
                    }
                }
            }

            // Do the calculations we always need to do, whether visible or not
            // Includes own properties together with dependencies
            Boolean skipcode = false;
            // When the symbol is hidden and not forced, newval keeps the type default set above
            // (for bool/tristate, a clone of "n"), not the previous value. Reverse dependencies
            // below can still raise it.
            if (getVisible().equalsNo() && getForce() == false) {
                // If not visible, keep current value
            } else {
                // See if user defined value has been made default or not
                if (!force && calculateDefaultValue().getTriStateValue().equals(getUserDefinedTriState())) {
                    hasBeenUserDefined(false);
                }
                if (hasBeenUserDefined()) {
                    newval.setTriStateValue(getUserDefinedTriState());
                    skipcode = true;
                } else if (force){
                    // If set to force, maybe hidden but want it evaluated, leave visibility as is
                    newval = oldval;
                }
            }

            // Choice members take their value only from the choice default handled above. Their
            // own default property is ignored.
            if (!skipcode && !isChoice()) {
                // See if we have any properties from which to obtain value
                Property prop = Property.getDefaultProperty(propertyList, ps);
                if (prop != null) {
                    newval.setTriStateValue(TriState.EXPR_AND(HconfigExpr.exprCalcValue(prop.getValue(), ps), prop.getVisible().getValue()));
                }
            }

            if (directDependency().getValue().equalsNo() && !reverseDependency().getValue().equalsNo()) {
                ps.parseWarning(getName() + " has been 'select'ed, but has unmet dependencies", getEObject());
            }

            // If forced or user defined, ignore reverse dependency and set list
            if (force || hasBeenUserDefined()) {
                // Break out of this switch
            } else {
                // With no setters, the value is OR'ed with the reverse dependency, so a 'select'
                // with value y forces y. With setters, the set properties are consulted only when
                // the reverse dependency is exactly YES. If no set property targets this symbol,
                // the code falls back to the same OR.
                if (setList.isEmpty()) {
                    // Only do if not calculated by setter properties
                    newval.setTriStateValue(TriState.EXPR_OR(newval.getTriStateValue(), reverseDependency().getValue()));
                } else {
                    if (reverseDependency().getValue().equalsYes()) {
                        SymbolValue newSetVal = calculateSetValue(true);
                        if (newSetVal != null) {
                            newval = newSetVal;
                        } else {
                            newval.setTriStateValue(TriState.EXPR_OR(newval.getTriStateValue(), reverseDependency().getValue()));
                        }
                    }
                }
            }
            break;
        case S_INT:
        case S_HEX:
        case S_STRING:
        case S_EXECUTE:
        case S_IMPORT:
        {
            if (getVisible().equalsNo() && force == false) {
                // If not visible, keep current value
            } else {
                if (!force && calculateDefaultValue().getStringValue().equals(getUserDefinedString())) {
                    hasBeenUserDefined(false);
                }
                if (hasBeenUserDefined()) {
                    newval.setStringValue(getUserDefinedString());
                    // This break leaves the whole switch, so a user-defined int/hex/string value
                    // also skips the default property and set properties.
                    break;
                }
            }

            // No user defined value, see if we have any properties from which to obtain value
            Property prop = Property.getDefaultProperty(propertyList, ps);
            if (prop != null) {
                Symbol ds = prop.getSimpleSymbol();
                if (ds != null) {
                    ds.calculateCurrentValue();
                    newval.setStringValue(ds.getStringValue());
                }
                // Assert? ds should really not be null
            }

            // If integer/string has been set by setter properties, value selected is first select with Y
            // Note, this may not be what user intends, but is same behaviour as Kconfig
            if (!setList.isEmpty() && reverseDependency().getValue().equalsYes()) {
                // See if we have been set from any outside symbols
                SymbolValue newSetVal = calculateSetValue(true); // Calculate set value for int/string
                if (newSetVal != null) {
                    newval = newSetVal;
                }
            }
        }
        break;
        default:
        break;
        }

        // Save current value into symbol currentVal
        setSymbolValue(newval);

        // Hmmm, what about dependency override? Ignore it!
        if(!getVisible().equalsNo()) {
            validateRange();
        }

        // If changed, set latch
        if (!oldval.equals(getSymbolValue()) || forceUpdate == true) {
            hasBeenChanged(true);
        }
    }

    public BigInteger getIntegerVal() throws NumberFormatException {
        // Decimal parse of the displayed string, so "12" gives 12 and "0x10" throws
        // NumberFormatException. validateRange catches that and marks the symbol erroneous.
        return new BigInteger(getStringValue());
    }

    public BigInteger getHexVal() throws NumberFormatException {
        if (!getStringValue().startsWith("0x") && !getStringValue().startsWith("0X")) {
            throw new NumberFormatException();
        }
        // Only the "0x"/"0X" prefix is checked, and the check reads getStringValue() while the
        // parse reads curr directly; for hex symbols these are the same text. Example: "0x1F" has
        // its first two characters dropped and "1F" parsed base 16, giving 31. A value with
        // nothing after the prefix, such as "0x", throws NumberFormatException from BigInteger.
        return new BigInteger(curr.getStringValue().substring(2), 16);
    }

    private void validateRange() {
        Property prop = Property.getRangeProperty(propertyList, ps);
        // A missing range property means no bounds check, but the value must still parse.
        if (getType() == Symbol.SymType.S_INT) {
            try {
                BigInteger val = getIntegerVal();
                if (prop != null) {
                    RangeExpr re = (RangeExpr)prop.getValue();
                    // Range guaranteed by parser to exist but verify anyway
                    if ((re != null) && (re.getLeft() != null)) {
                        BigInteger minVal = HconfigExpr.integerRangeValue(re.getLeft(), ps);
                        if (re.getRight() != null) {
                            BigInteger maxVal = HconfigExpr.integerRangeValue(re.getRight(), ps);
                            if (val.compareTo(minVal) < 0) {
                                ps.parseError("Integer value (" + val.toString() + ") less than allowed (" + minVal.toString() + ")", re);
                                isErroneous(true);
                            } else if (val.compareTo(maxVal) > 0) {
                                ps.parseError("Integer value (" + val.toString() + ") greater than allowed (" + maxVal.toString() + ")", re);
                                isErroneous(true);
                            }
                        } else {
                            // A lower bound with no upper bound is reported and not checked at
                            // all.
                            ps.parseError("Expected maximum range expression", re);
                        }
                    } else {
                        ps.internalError("Malformed range expression", re);
                    }
                }
            } catch (NumberFormatException e) {
                ps.parseError("Invalid integer value (" + getStringValue() + ") for symbol " + getName(), null);
                isErroneous(true);
            }
        } else if (getType() == Symbol.SymType.S_HEX) {
            try {
                BigInteger val = getHexVal();
                if (prop != null) {
                    RangeExpr re = (RangeExpr)prop.getValue();
                    // Range guaranteed by parser to exist but verify anyway
                    if ((re != null) && (re.getLeft() != null)) {
                        BigInteger minVal = HconfigExpr.hexRangeValue(re.getLeft(), ps);
                        if (re.getRight() != null) {
                            BigInteger maxVal = HconfigExpr.hexRangeValue(re.getRight(), ps);
                            if (val.compareTo(minVal) < 0) {
                                ps.parseError("Hex value (0x" + val.toString(16) + ") less than allowed (0x" + minVal.toString(16) + ")", re);
                                isErroneous(true);
                            } else if (val.compareTo(maxVal) > 0) {
                                ps.parseError("Hex value (0x" + val.toString(16) + ") greater than allowed (0x" + maxVal.toString(16) + ")", re);
                                isErroneous(true);
                            }
                        } else {
                            ps.parseError("Expected maximum range expression", re);
                        }
                    } else {
                        ps.internalError("Malformed range expression", re);
                    }
                }
            } catch (NumberFormatException e) {
                ps.parseError("Invalid hex value (" + getStringValue() + ") for symbol " + getName(), null);
                isErroneous(true);
            }
        }  else if (getType() == Symbol.SymType.S_STRING) {
            EnumSymbol es = Property.getEnumRange(propertyList, ps);
            if (es != null) {
                String s = getStringValue();
                if (!es.getValues().contains(s)) {
                    ps.parseError("Value (" + s + ")  not valid for enumerated type (" + es.getName() + ")", null);
                    isErroneous(true);
                } else {
                    // A valid enum value records its usage index in the enum symbol for this
                    // symbol.
                    es.incUsageCount(this, es.getValues().indexOf(s));
                }
            }
        }
    }

    public Boolean dependsOnSymbol(Symbol sym) {
        // Only the direct dependency expression is examined, not reverse dependencies or set
        // properties.
        return HconfigExpr.exprDependsSymbol(directDependency().getExpr(), sym, ps);
    }
}
