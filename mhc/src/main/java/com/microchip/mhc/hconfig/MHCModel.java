/*
 * Holds an ordered list of name, type and value entries for one configuration file;
 * MHC.parseMHCFile appends them per matched line and MHC.processConfiguredData applies them to
 * symbols in list order.
 */
package com.microchip.mhc.hconfig;

import java.util.ArrayList;
import java.util.List;

public class MHCModel {

  static public class Entry {
    public enum Type {
      Boolean, Integer, Hex, String
    };

    public String name;
    public String value;
    public Type type;

    /**
     * Type comes from the first non-null of conf, signedInt, hex, string; if all are null, value
     * and type stay null.
     */
    public Entry(String name, String conf, String signedInt, String hex,
        String string) {
      this.name = name;
      if (conf != null) {
        this.value = conf;
        this.type = Type.Boolean;
      } else if (signedInt != null) {
        this.value = signedInt;
        this.type = Type.Integer;
      } else if (hex != null) {
        this.value = hex;
        this.type = Type.Hex;
      } else if (string != null) {
        this.value = string;
        this.type = Type.String;
      }
    }

    public Entry(String name, Type type, String value) {
      this.name = name;
      this.type = type;
      this.value = value;
    }

    public int getHexValue() {
      if (type != Type.Hex)
        return 0;
      // Drops the two-character prefix, so "0x1F" parses "1F" as 31; values beyond int range throw
      // NumberFormatException.
      return Integer.valueOf(value.substring(2), 16);
    }

    public int getIntValue() {
      if (type != Type.Integer)
        return 0;
      return Integer.valueOf(value, 10);
    }

    public boolean getBooleanValue() {
      // Only "y" is true; "n", "m" or anything else gives false.
      return value.equals("y");
    }

    public String getStringValue() {
      return value;
    }
  };

  List<Entry> entries = new ArrayList<Entry>();
  /**
   * When true after a load, MHC.read marks the configuration dirty instead of clean.
   */
  boolean modified;

  public void addEntry(String name, String conf, String signedInt, String hex,
      String string) {
    Entry entry = new Entry(name, conf, signedInt, hex, string);
    entries.add(entry);
  }

  public void addEntry(String name, Entry.Type type, String value) {
    Entry entry = new Entry(name, type, value);
    entries.add(entry);
  }

  public Entry getEntry(String name) {
    // Linear scan returning the first entry with this name; later duplicates are not reached.
    for (Entry entry : entries) {
      if (entry.name.equals(name))
        return entry;
    }
    return null;
  }

  public void removeEntry(String name) {
    for (Entry entry : entries) {
      if (entry.name.equals(name)) {
        // Returning right after the removal ends the iteration before the list change could break
        // it; only the first match is removed.
        entries.remove(entry);
        return;
      }
    }
  }
}
