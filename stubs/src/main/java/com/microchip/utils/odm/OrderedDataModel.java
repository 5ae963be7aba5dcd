/*
 * Stand-in for the maker's ordered data model library (com.microchip.utils.odm), which can't be
 * had: an XML document of named categories under one root element, read from and written to a
 * file (the configuration's configuration.xml) with the JDK's XML parser, in document order.
 */
package com.microchip.utils.odm;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OrderedDataModel {

    public static class LoadResult {
        public enum Reason {
            InvalidXML, Other, DoesNotExist
        }

        public boolean result;
        public Reason reason;
        public String msg;

        public LoadResult() {
        }

        public LoadResult(boolean result) {
            this.result = result;
        }
    }

    private String path;
    private DataNode root = new DataNode("Configuration");

    public OrderedDataModel() {
    }

    public OrderedDataModel(String name, String path) {
        this.path = path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public DataNode getRootNode() {
        return root;
    }

    public DataNode getCategory(String name) {
        return root.getFirstChildByName(name);
    }

    /** Returns a new, empty category; with replace set, a category of that name is dropped first. */
    public DataNode addCategory(String name, boolean replace) {
        DataNode node = getCategory(name);
        if (node != null && !replace) {
            return node;
        }
        removeCategory(name);
        node = new DataNode(name);
        root.addChild(node);
        return node;
    }

    public void removeCategory(String name) {
        root.children.removeIf(child -> child.getName().equals(name));
    }

    public LoadResult load() {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            LoadResult res = new LoadResult(false);
            res.reason = LoadResult.Reason.DoesNotExist;
            res.msg = "File does not exist: " + path;
            return res;
        }
        return read(new InputSource(file.toURI().toString()));
    }

    public LoadResult loadFromString(String xml) {
        return read(new InputSource(new StringReader(xml)));
    }

    private LoadResult read(InputSource source) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
            root = toNode(doc.getDocumentElement());
            return new LoadResult(true);
        } catch (Exception ex) {
            LoadResult res = new LoadResult(false);
            res.reason = LoadResult.Reason.InvalidXML;
            res.msg = ex.getMessage();
            return res;
        }
    }

    private static DataNode toNode(Element element) {
        DataNode node = new DataNode(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            node.setAttribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child instanceof Element) {
                node.addChild(toNode((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        // Text of an element without children is kept whole; beside children it is layout.
        if (!text.toString().trim().isEmpty()) {
            node.setValue(node.getChildCount() == 0 ? text.toString() : text.toString().trim());
        }
        return node;
    }

    private static Element toElement(Document doc, DataNode node) {
        Element element = doc.createElement(node.getName());
        for (Map.Entry<String, String> attribute : node.attributes.entrySet()) {
            element.setAttribute(attribute.getKey(), String.valueOf(attribute.getValue()));
        }
        if (node.getValue() != null) {
            element.appendChild(doc.createTextNode(node.getValue()));
        }
        for (DataNode child : node.children) {
            element.appendChild(toElement(doc, child));
        }
        return element;
    }

    public boolean save() {
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            java.nio.file.Files.write(file.toPath(), toString().getBytes("UTF-8"));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /** The model as an indented XML document. */
    @Override
    public String toString() {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(toElement(doc, root));
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
