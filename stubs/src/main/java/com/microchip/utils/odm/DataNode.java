/*
 * Stand-in for the maker's ordered data model library (com.microchip.utils.odm), which can't be
 * had: one element of the ordered XML data model, with its attributes, text value and children.
 */
package com.microchip.utils.odm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataNode {

    private final String name;
    private String value;
    final Map<String, String> attributes = new LinkedHashMap<>();
    final List<DataNode> children = new ArrayList<>();

    public DataNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public boolean hasAttribute(String key) {
        return attributes.containsKey(key);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void addChild(DataNode child) {
        children.add(child);
    }

    public List<DataNode> getChildren() {
        return children;
    }

    public List<DataNode> getChildrenByName(String childName) {
        List<DataNode> list = new ArrayList<>();
        for (DataNode child : children) {
            if (child.name.equals(childName)) {
                list.add(child);
            }
        }
        return list;
    }

    public DataNode getFirstChildByName(String childName) {
        for (DataNode child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    public int getChildCount() {
        return children.size();
    }

    public String getChildValue(String childName) {
        DataNode child = getFirstChildByName(childName);
        return child == null ? null : child.value;
    }
}
