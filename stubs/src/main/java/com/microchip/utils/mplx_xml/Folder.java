/*
 * Stand-in for the maker's MPLAB X project library (com.microchip.utils.mplx_xml), which can't be
 * had: a logical folder of nbproject/configurations.xml, with its items and sub-folders.
 */
package com.microchip.utils.mplx_xml;

import java.util.ArrayList;
import java.util.List;

public class Folder {

    public final List<Item> items = new ArrayList<>();
    public final List<Folder> children = new ArrayList<>();
    String name;
    String displayName;
    private Folder parent;

    Folder(Folder parent, String name, String displayName) {
        this.parent = parent;
        this.name = name;
        this.displayName = displayName;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Folder getParent() {
        return parent;
    }

    public Folder findFolderByDisplayName(String display) {
        for (Folder child : children) {
            if (child.displayName.equals(display)) {
                return child;
            }
        }
        return null;
    }

    public Item findItemByName(String fileName) {
        for (Item item : items) {
            if (item.fileName().equals(fileName)) {
                return item;
            }
        }
        return null;
    }

    public Item findItemByPath(String path) {
        for (Item item : items) {
            if (item.physicalPath.equals(path)) {
                return item;
            }
        }
        return null;
    }

    public void addItem(Item item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void removeItem(Item item) {
        items.remove(item);
    }

    public void removeFolder(Folder folder) {
        children.remove(folder);
    }
}
