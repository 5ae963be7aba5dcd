/*
 * Shared helpers for the object parsers: reading XML tag text, reading tag integers, looking up
 * event code, and turning an event's Actions element into template values. Subclasses call
 * getTextValue for each property, then parse_event for each accepted event. parse_event writes
 * numbered NAME and CODE keys for each action, followed by a COUNT key. All members are static and
 * write only into the values map the caller passes in, so results depend on the order of calls
 * only through that map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

abstract class GraphicsObjectParser {
    
    /**
     * Searches every descendant Event element, not only direct children, for one whose name
     * attribute equals attributeName. It returns that element's whole text content, or null when
     * none matches or an exception is logged.
     */
    protected static String getEventCode(Element ele, String attributeName)
    {
        try {
            String textVal = null;
            NodeList nl = ele.getElementsByTagName("Event");
            if(nl != null && nl.getLength() > 0) {
                for(int i = 0; i < nl.getLength(); i++) {
                    Element el = (Element)nl.item(i);
                    if(el != null) {
                        if(el.hasAttribute("name") && el.getAttribute("name").equals(attributeName))
                        {
                            // The loop does not stop at a match, so when several events share the
                            // name, the last one in document order wins.
                            textVal = el.getTextContent(); 
                        }
                    }
                }
            }
            return textVal;
        }catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Event Code Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return null;
        }
    }
    
    /**
     * Returns the value of the first child node of the first descendant with this tag, in document
     * order. The result is null when the tag is absent or the element has no children.
     */
    protected static String getTextValue(Element ele, String tagName) {
        String textVal = null;
        NodeList nl = ele.getElementsByTagName(tagName);
        if(nl != null && nl.getLength() > 0) {
            Element el = (Element)nl.item(0);
            if(el != null && el.getFirstChild() != null)
                textVal = el.getFirstChild().getNodeValue();
        }
        return textVal;
    }
    
	/**
	 * A missing tag or non-numeric text makes parseInt throw, so the method logs the error and
	 * returns 0 instead.
	 */
	protected static int getIntValue(Element ele, String tagName) {
        try {
            return Integer.parseInt(getTextValue(ele, tagName));
        } catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Int Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return 0;
        }
    }
    
    /**
     * Keys follow prefix_index_EVENT_postfix_ACTION_n_NAME and ..._CODE, with n counting only the
     * actions that are kept. This lets templates iterate from 0 up to the COUNT key.
     */
    public static void parse_event(String objectName, String eventName, Element event, String indexString, Map<String, Object> values, String prefix, String postfix)
    {
        org.w3c.dom.Element actions = Utils.findElement(event, "Actions");
        if(actions!=null)
        {
            List<Element> actionElements = Utils.findElementsByName(actions,"Action");
            
            int index=0;
            for(Element action: actionElements)
            {
                if(action.hasAttribute("valid"))
                {
                    // A skipped action does not advance the index, so the remaining actions stay
                    // numbered without gaps.
                    if(action.getAttribute("valid").equals("false"))
                    {
                        Log.write("GOL Code Generator", Log.Severity.Warning, "Graphics Code Generator - Object:  " + objectName + " Event:  " + eventName + "  -  Skipping invalid action \"" + action.getAttribute("name") + "\"", Log.Level.USER);
                        continue;
                    }
                }
                
                // For example, prefix CONFIG_HGC_EDITBOX, index "2" and postfix ADD_CHAR give
                // "CONFIG_HGC_EDITBOX_2_EVENT_ADD_CHAR_ACTION_0_NAME" for the first kept action.
                String actionName = prefix + "_" + indexString + "_EVENT_"+postfix+"_ACTION_" + index + "_NAME";
                String actionNameVal = action.getAttribute("name");
                
                values.put(actionName, actionNameVal);
                
                //for template actions
                if(action.getAttribute("type").equals("template"))
                {                          
                    // Template actions take their target name from the Target text, and the
                    // target's type and screen flag from its attributes.
                    Element targetNameEl = Utils.findElement(action, "Target");
                    String targetName = targetNameEl.getTextContent();
                    String targetType = targetNameEl.getAttribute("type");
                    // getAttribute returns an empty string for a missing attribute, and
                    // parseBoolean turns that into false.
                    boolean isScreen = Boolean.parseBoolean(targetNameEl.getAttribute("screen"));

                    String actionText = Utils.findElementGetTextValue(action, "Action");

                    Element dataEl = Utils.findElement(action, "Data");

                    // Without a Data element, empty strings are passed as both the data and its
                    // type.
                    String data = "";
                    String dataType = "";

                    if(dataEl!=null)
                    {
                        data = dataEl.getTextContent();
                        dataType = dataEl.getAttribute("type");
                    }

                    String actionCode = prefix + "_" + indexString + "_EVENT_"+postfix+"_ACTION_" + index + "_CODE";
                    
                    // The event controller builds the code from the target, action text and data,
                    // and its result is stored under the CODE key.
                    values.put(actionCode, GraphicsCodeGenerator.eventController.generateEvent(targetName, targetType, isScreen, actionText, dataType, data, 4));                        
                }
                else if(action.getAttribute("type").equals("custom")) // for custom actions
                {
                    // Custom actions store the user's Text element as code, with four tabs added
                    // in front of each line.
                    String actionCode = prefix + "_" + indexString + "_EVENT_"+postfix+"_ACTION_" + index + "_CODE";

                    String code = Utils.findElementGetTextValue(action, "Text");

                    if(code!=null)
                    {
                        // The split accepts both CRLF and LF line endings, and every output line
                        // ends with a single "\n".
                        String[] codeLines = code.split("\\r?\\n");

                        StringBuilder indentedCode = new StringBuilder();

                        String indentPrefix = "\t\t\t\t";
                        for(int i = 0; i < codeLines.length; i++)
                        {
                            String line = codeLines[i];
                            indentedCode.append(indentPrefix).append(line).append("\n");
                        }
                        // The StringBuilder itself is stored, not a String, so readers of the map
                        // must not cast this value to String.
                        values.put(actionCode, indentedCode);
                    }
                    else
                    {
                        // A custom action with no Text still gets a CODE key, holding a
                        // placeholder comment line.
                        String emptyActionText = "\t\t\t\t//TODO: Empty Custom Action";
                        values.put(actionCode, emptyActionText);
                    }
                }
                
                // Actions of any other type still receive a NAME key and are counted, but get no
                // CODE key.
                index++;
            }
            // The COUNT key is written only when at least one action was kept. When there are no
            // actions, or all of them were skipped, no COUNT key is written.
            if(index!=0)
            {
                String actionCountStr = prefix + "_" + indexString + "_EVENT_"+postfix+"_ACTION_COUNT";                
                String actionCountNum = String.valueOf(index);                 
                values.put(actionCountStr, actionCountNum);
            }
        }
    }
}
