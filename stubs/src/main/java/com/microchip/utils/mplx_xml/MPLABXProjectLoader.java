/*
 * Stand-in for the maker's MPLAB X project library (com.microchip.utils.mplx_xml), which can't be
 * had: reads an MPLAB X project's nbproject/configurations.xml into logical folders, items, source
 * roots, tool properties and linker libraries per configuration, and writes the changes back,
 * keeping every other element of the file as it was.
 */
package com.microchip.utils.mplx_xml;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MPLABXProjectLoader {

    public static class LoadResult {
        public boolean success;
        public String errorMsg;
    }

    private final File file;
    private Document doc;
    private Folder root;
    private String active;

    public MPLABXProjectLoader(File file, Map<String, String> configurations) {
        this.file = file;
    }

    public LoadResult read() {
        LoadResult res = new LoadResult();
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            dropBlankText(doc.getDocumentElement());
            Element logical = child(doc.getDocumentElement(), "logicalFolder");
            root = readFolder(null, logical);
            for (Element conf : confs()) {
                for (Element entry : children(conf, "item")) {
                    Item item = findItem(root, entry.getAttribute("path"));
                    if (item != null) {
                        item.excluded.put(conf.getAttribute("name"), Boolean.valueOf(entry.getAttribute("ex")));
                    }
                }
            }
            res.success = true;
        } catch (Exception ex) {
            res.errorMsg = "Unable to read " + file + ": " + ex.getMessage();
        }
        return res;
    }

    public void write() {
        if (doc == null) {
            return;
        }
        Element top = doc.getDocumentElement();
        Element old = child(top, "logicalFolder");
        Element logical = writeFolder(root);
        if (old != null) {
            top.replaceChild(logical, old);
        } else {
            top.insertBefore(logical, top.getFirstChild());
        }
        for (Element conf : confs()) {
            for (Element entry : children(conf, "item")) {
                conf.removeChild(entry);
            }
            writeItems(conf, root);
        }
        try {
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(file));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void setActiveConfiguration(String name) {
        active = name;
    }

    public List<String> getConfigurationNames() {
        List<String> names = new ArrayList<>();
        for (Element conf : confs()) {
            names.add(conf.getAttribute("name"));
        }
        return names;
    }

    public String getTargetDevice() {
        return getTargetDevice(active);
    }

    public String getTargetDevice(String configuration) {
        return toolsSet(configuration, "targetDevice");
    }

    public String getLanguageToolchain(String configuration) {
        return toolsSet(configuration, "languageToolchain");
    }

    private String toolsSet(String configuration, String key) {
        Element value = child(child(conf(configuration), "toolsSet"), key);
        return value == null ? null : value.getTextContent().trim();
    }

    /** Value of a property of the tool (C32, C32-AS, C32CPP, C32-LD) of the active configuration; null if absent. */
    public String getConfigProperty(String tool, String key) {
        Element property = property(tool, key, false);
        return property == null ? null : property.getAttribute("value");
    }

    public void setConfigProperty(String tool, String key, String value) {
        Element property = property(tool, key, true);
        if (property != null) {
            property.setAttribute("value", value);
        }
    }

    private Element property(String tool, String key, boolean create) {
        Element conf = conf(active);
        Element toolNode = child(conf, tool);
        if (toolNode == null && create && conf != null) {
            toolNode = (Element) conf.appendChild(doc.createElement(tool));
        }
        for (Element property : children(toolNode, "property")) {
            if (property.getAttribute("key").equals(key)) {
                return property;
            }
        }
        if (!create || toolNode == null) {
            return null;
        }
        Element property = doc.createElement("property");
        property.setAttribute("key", key);
        return (Element) toolNode.appendChild(property);
    }

    public List<String> getSourceRootList() {
        List<String> list = new ArrayList<>();
        for (Element elem : children(child(doc.getDocumentElement(), "sourceRootList"), "Elem")) {
            list.add(elem.getTextContent().trim());
        }
        return list;
    }

    public void setSourceRootList(List<String> list) {
        Element top = doc.getDocumentElement();
        Element roots = child(top, "sourceRootList");
        if (roots == null) {
            roots = (Element) top.insertBefore(doc.createElement("sourceRootList"), child(top, "confs"));
        }
        setTexts(roots, "Elem", list);
    }

    public Folder getRootFolder() {
        return root;
    }

    /** Finds, or makes, the folders of a logical path such as "Source Files/app" under a folder. */
    public Folder createFolderTree(Folder folder, String logicalPath) {
        for (String display : logicalPath.split("/")) {
            if (display.isEmpty()) {
                continue;
            }
            Folder next = folder.findFolderByDisplayName(display);
            folder = next != null ? next : new Folder(folder, display.replace(" ", ""), display);
        }
        return folder;
    }

    /** A new item of a file; its name in the logical folders is its file name. */
    public Item createItem(String physicalPath, String name) {
        return new Item(this, physicalPath);
    }

    // Libraries: linkerLibFileItem entries of a configuration's linkerTool

    public void addLibraryToConfiguration(String path) {
        List<String> libraries = getLibraries(active);
        if (!libraries.contains(path)) {
            libraries.add(path);
            setLibraries(active, libraries);
        }
    }

    public void removeLibrary(String path) {
        for (String conf : getConfigurationNames()) {
            List<String> libraries = getLibraries(conf);
            if (libraries.remove(path)) {
                setLibraries(conf, libraries);
            }
        }
    }

    public void removeLibraryFromConfiguration(String path) {
        excludeLibrary(path);
    }

    public void excludeLibrary(String path) {
        List<String> libraries = getLibraries(active);
        if (libraries.remove(path)) {
            setLibraries(active, libraries);
        }
    }

    public void setLibrariesForConfiguration(List<String> libraries) {
        setLibraries(active, libraries);
    }

    public void excludeLibraryFromOthers(String path) {
        for (String conf : getConfigurationNames()) {
            if (!conf.equals(active)) {
                List<String> libraries = getLibraries(conf);
                if (libraries.remove(path)) {
                    setLibraries(conf, libraries);
                }
            }
        }
    }

    private List<String> getLibraries(String configuration) {
        List<String> list = new ArrayList<>();
        for (Element item : children(libItems(configuration), "linkerLibFileItem")) {
            list.add(item.getTextContent().trim());
        }
        return list;
    }

    private void setLibraries(String configuration, List<String> libraries) {
        Element items = libItems(configuration);
        if (items == null) {
            Element compile = make(conf(configuration), "compileType");
            items = make(make(compile, "linkerTool"), "linkerLibItems");
        }
        setTexts(items, "linkerLibFileItem", libraries);
    }

    private Element libItems(String configuration) {
        return child(child(child(conf(configuration), "compileType"), "linkerTool"), "linkerLibItems");
    }

    /** Excludes the item with this logical path ("Source Files/app/main.c") from the active configuration. */
    public void excludeItem(String path) {
        Item item = findItem(root, path);
        if (item != null) {
            item.excluded.put(active, true);
        }
    }

    public void sanitizeFolderPaths() {
        sanitize(root);
    }

    private static void sanitize(Folder folder) {
        for (Item item : folder.items) {
            item.physicalPath = item.physicalPath.replace('\\', '/');
        }
        for (Folder child : folder.children) {
            sanitize(child);
        }
    }

    public void sanitizeLibraryPaths() {
        for (String conf : getConfigurationNames()) {
            List<String> libraries = new ArrayList<>();
            for (String library : getLibraries(conf)) {
                libraries.add(library.replace('\\', '/'));
            }
            setLibraries(conf, libraries);
        }
    }

    // XML helpers

    /** Drops the layout whitespace between elements, so that the written file is indented anew. */
    private static void dropBlankText(Node node) {
        for (Node child = node.getFirstChild(); child != null; ) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty()) {
                node.removeChild(child);
            } else {
                dropBlankText(child);
            }
            child = next;
        }
    }

    private Folder readFolder(Folder parent, Element element) {
        Folder folder = new Folder(parent, element.getAttribute("name"), element.getAttribute("displayName"));
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ((Element) node).getTagName().equals("logicalFolder")) {
                readFolder(folder, (Element) node);
            } else if (node instanceof Element && ((Element) node).getTagName().equals("itemPath")) {
                String path = node.getTextContent().trim();
                folder.items.add(new Item(this, path));
            }
        }
        return folder;
    }

    private Element writeFolder(Folder folder) {
        Element element = doc.createElement("logicalFolder");
        element.setAttribute("name", folder.name);
        element.setAttribute("displayName", folder.displayName);
        element.setAttribute("projectFiles", "true");
        for (Folder child : folder.children) {
            element.appendChild(writeFolder(child));
        }
        for (Item item : folder.items) {
            element.appendChild(doc.createElement("itemPath")).setTextContent(item.physicalPath);
        }
        return element;
    }

    private void writeItems(Element conf, Folder folder) {
        for (Item item : folder.items) {
            Boolean ex = item.excluded.get(conf.getAttribute("name"));
            if (ex != null) {
                Element entry = doc.createElement("item");
                entry.setAttribute("path", item.physicalPath);
                entry.setAttribute("ex", String.valueOf(ex));
                entry.setAttribute("overriding", "false");
                conf.appendChild(entry);
            }
        }
        for (Folder child : folder.children) {
            writeItems(conf, child);
        }
    }

    /** The item whose physical path, or logical path of folder display names and file name, is this path. */
    private static Item findItem(Folder folder, String path) {
        for (Item item : folder.items) {
            if (item.physicalPath.equals(path) || logicalPath(folder, item).equals(path)) {
                return item;
            }
        }
        for (Folder child : folder.children) {
            Item item = findItem(child, path);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    private static String logicalPath(Folder folder, Item item) {
        String path = item.fileName();
        for (Folder f = folder; f != null && f.getParent() != null; f = f.getParent()) {
            path = f.displayName + "/" + path;
        }
        return path;
    }

    private List<Element> confs() {
        return children(child(doc.getDocumentElement(), "confs"), "conf");
    }

    private Element conf(String name) {
        for (Element conf : confs()) {
            if (conf.getAttribute("name").equals(name)) {
                return conf;
            }
        }
        return null;
    }

    private Element make(Element parent, String name) {
        Element element = child(parent, name);
        return element != null ? element : (Element) parent.appendChild(doc.createElement(name));
    }

    private void setTexts(Element parent, String name, List<String> values) {
        for (Element old : children(parent, name)) {
            parent.removeChild(old);
        }
        for (String value : values) {
            parent.appendChild(doc.createElement(name)).setTextContent(value);
        }
    }

    private static Element child(Element parent, String name) {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        if (parent == null) {
            return list;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
                list.add((Element) node);
            }
        }
        return list;
    }
}
