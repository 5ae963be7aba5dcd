/*
 * Holds one menu node of a parsed configuration tree. It stores the node's prompt, its visibility
 * and direct-dependency expressions, several flags, and an ordered child list that mixes nested
 * MenuEntry and Symbol objects. A choice menu takes its prompt from choicePropertyList instead of
 * the stored prompt. updateMenuSymbolValues walks the child list depth-first, recomputing symbol
 * values and checking how many items of each visible choice are set. generateTemplateVars walks
 * the list the same way and fills the caller's map and lists with values, files, libraries and
 * tool parameters. All expression evaluation and error reporting goes through the
 * HconfigParseState held in ps.
 */
package com.microchip.mhc.hconfig;

import hconfig.hconfig.KconfigExpr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class MenuEntry {
	/**
	 * Children in display order; the walks below act only on MenuEntry and Symbol elements and
	 * skip anything else.
	 */
	public List<Object>objlist = new ArrayList<Object>();
	
	private String prompt = null;
	private KconfigExpr visibility = null;
	private Boolean comment = false;
	private Boolean	error = false;
	private Boolean choice = false;
	/**
	 * Properties of a choice menu, read for the prompt only when choice is true.
	 */
	public List<Property> choicePropertyList = new ArrayList<Property>();
	private Boolean choiceOptional = false;
	private KconfigExpr directDep = null;
	private String helpText = null;
	private String sourceFile = null;
	private EObject eobj = null;
	private Object tnRenderer = null;
	private Boolean inactive = false;
	private Boolean inImport = false;
    /**
     * Parse state passed to every expression evaluation and used for error reports.
     */
    public HconfigParseState ps = null;
	
	public MenuEntry(String s, HconfigParseState parseState) {
		prompt = s;
		ps = parseState;
	}
	/**
	 * For a choice, returns the first PROMPT property whose visibility is not NO, or null if there
	 * is none; otherwise returns the stored prompt, which may be null.
	 */
	public String getPrompt() {
		if (isChoice())
			return Property.getPrompt(choicePropertyList, ps);
		return prompt;
	}
	/**
	 * Falls back first to the first non-empty prompt text and then to the literal "Unknown", so
	 * callers get text even for a hidden entry.
	 */
	public String getUnconditionalPrompt() {
		if (isChoice())
			return Property.getUnconditionalPrompt(choicePropertyList, ps);
		if (prompt != null && !prompt.isEmpty())
			return prompt;
		return "Unknown";
	}
	public void setPrompt(String p) {
		prompt = p;
	}
	public KconfigExpr getVisibilityExpr() {
		return visibility;
	}
	public void setVisibilityExpr(KconfigExpr v) {
		visibility = v;
	}
	public Boolean isComment() {
		return comment;
	}
	public void isComment(Boolean ic) {
		comment = ic;
	}
	public Boolean isError() {
		return error;
	}
	public void isError(Boolean e) {
		error = e;
	}
	public Boolean isChoice() {
		return choice;
	}
	public void isChoice(Boolean ic) {
		choice = ic;
	}
	public Boolean choiceIsOptional() {
		return choiceOptional;
	}
	public void choiceIsOptional(Boolean opt) {
		choiceOptional = opt;
	}
	public KconfigExpr getDirectDepExpr() {
		return directDep;
	}
	public void setDirectDepExpr(KconfigExpr ke) {
		directDep = ke;
	}
	public String getHelpText() {
		return helpText;
	}
	public void setHelpText(String s) {
		helpText = s;
	}
	public String getSourceFile() {
		return sourceFile;
	}
	public void setSourceFile(String sf) {
		sourceFile = sf;
	}
	public EObject getEObject() {
		return eobj;
	}
	public void setEObject(EObject eo) {
		eobj = eo;
	}
	public Object getRenderer() {
		return tnRenderer;
	}
	public void setRenderer(Object tnr) {
		tnRenderer = tnr;
	}
	/**
	 * An entry with no current prompt is hidden, which for a choice means that none of its PROMPT
	 * properties is visible. A visibility expression hides the entry only when it evaluates to NO,
	 * and with no expression the entry is visible.
	 */
	public Boolean isVisible() {
		if (getPrompt() == null)
			return false;
		if (getVisibilityExpr() != null)
			if (HconfigExpr.exprCalcValue(getVisibilityExpr(), ps).equalsNo())
				return false;
		return true;
	}
	public Boolean isInactive() {
		return inactive;
	}
	
	public void isInImport(Boolean ii) {
		inImport = ii;
	}
	public Boolean isInImport() {
		return inImport;
	}
	public void isInactive(Boolean ii) {
		inactive = ii;
	}
	public void updateMenuSymbolValues() {
		Iterator<Object> objIter = objlist.iterator();
		
		while (objIter.hasNext()) {
			Object obj = objIter.next();
			if (obj instanceof MenuEntry) {
				MenuEntry childMenu = (MenuEntry)obj;
				// Symbol visibility inside the choice is refreshed before the recursive call, so
				// their values are computed against the current visibility.
				if (childMenu.isChoice()) {
					/* Special processing for choices */
					/* First we recalculate the visibility of all entries in the choice */
					Iterator<Object> choiceIter = childMenu.objlist.iterator();
					while (choiceIter.hasNext()) {
						Object choiceObj = choiceIter.next();
						
						if (choiceObj instanceof Symbol) 
							((Symbol)choiceObj).calculateVisibility();
					}
				}
				childMenu.updateMenuSymbolValues();
				// The count runs after the recursion, so it sees the values just computed.
				if (childMenu.isChoice() && childMenu.isVisible()) {
					/* Special processing for choices */
					/* If the choice is visible, we check whether only one item in the list has been set */
					int choiceCount = 0;
					Iterator<Object> choiceIter = childMenu.objlist.iterator();
					while (choiceIter.hasNext()) {
						Object choiceObj = choiceIter.next();
						if (choiceObj instanceof Symbol) { 
							if (((Symbol)choiceObj).getVisible().equalsYes() && ((Symbol)choiceObj).getTriStateValue().equalsYes())
								choiceCount++;
						}
					}
					if (choiceCount > 1)
						/* This should not be possible */
							ps.internalError("It should not be possible to check more than one choice in this list", childMenu.eobj);
					// Zero is an error only for a non-optional choice.
					if ((choiceCount == 0) && (!childMenu.choiceIsOptional()))
						ps.parseError("You must check at least one choice in this list", childMenu.eobj);
					// The second pass marks each visible symbol erroneous when the count is above
					// 1, or is 0 on a non-optional choice, and clears the flag otherwise. Hidden
					// symbols keep whatever flag they had.
					choiceIter = childMenu.objlist.iterator();
					/* We go through the list again and set the error flag of the visible entries */
					while (choiceIter.hasNext()) {
						Object choiceObj = choiceIter.next();
						if (choiceObj instanceof Symbol)
							if (((Symbol)choiceObj).getVisible().equalsYes())
								((Symbol)choiceObj).isErroneous((choiceCount > 1) || ((choiceCount == 0) && (!childMenu.choiceIsOptional())));
					}
				}
			}
			else if (obj instanceof Symbol) {
				((Symbol)obj).calculateCurrentValue();
			}
		}
	}
    /**
     * Looks only at the direct dependency expression, not at the visibility expression.
     */
    public Boolean dependsOnSymbol(Symbol sym) {
    	return HconfigExpr.exprDependsSymbol(getDirectDepExpr(), sym, ps);
    }
	/**
	 * Results accumulate in the caller's map and lists across the whole recursion, so a later
	 * symbol with the same name overwrites an earlier CONFIG_ entry.
	 */
	public void generateTemplateVars(Map<String, Object> vals, List<FileDesc> files, List<FileDesc> templates, 
			List<FileDesc> libraries, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams,
			List<ToolParam> assemblerParams) {
		Iterator<Object> objIter = objlist.iterator();
		
		while (objIter.hasNext()) {
			Object obj = objIter.next();
			if (obj instanceof MenuEntry)
				((MenuEntry)obj).generateTemplateVars(vals, files, templates, libraries, cCompilerParams, cppCompilerParams, assemblerParams);
			else if (obj instanceof Symbol) {
				Symbol sym = (Symbol)obj;
				switch (sym.getType()) {
					case S_BOOLEAN:
						// Stored as a Java Boolean that is true for any value other than NO.
						vals.put("CONFIG_"+sym.getName(), !sym.getTriStateValue().equalsNo());
						break;
					case S_INT:
					case S_HEX:
					case S_STRING:
						String str; 
						// For an erroneous symbol, the computed default is written instead of the
						// current string.
						if (sym.isErroneous())
							str = sym.calculateDefaultValue().getStringValue();
						else
							str = sym.getStringValue();
						vals.put("CONFIG_"+sym.getName(), str);
						break;
					case S_FILE:
						// The dependency is recalculated here, and the entry is emitted only when
						// it evaluates exactly to YES; the following cases use the same rule.
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) 
							files.add(new FileDesc(sym.getPhysicalPath(), sym.getLogicalPath()));
						break;
					case S_TEMPLATE:
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) 
							templates.add(new FileDesc(sym.getPhysicalPath(), sym.getLogicalPath()));
						break;
					case S_LIBRARY:
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) 
							libraries.add(new FileDesc(sym.getPhysicalPath(), null));
						break;
					case S_COMPILER:
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) {
							// The isCompilerCPP flag picks the C++ list over the C list.
							if (sym.isCompilerCPP()) 
								cppCompilerParams.add(new ToolParam(sym.getSubType(), sym.getPhysicalPath()));
							else
								cCompilerParams.add(new ToolParam(sym.getSubType(), sym.getPhysicalPath()));
						}
						break;
					case S_ASSEMBLER:
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) 
							assemblerParams.add(new ToolParam(sym.getSubType(), sym.getPhysicalPath()));
						break;
					case S_ADD:
						sym.directDependency().calcValue(ps);
						if (sym.directDependency().getValue().equals(TriState.YES)) {
							// S_ADD symbols with the same name append to one LIST_ entry. For
							// example, two enabled symbols named X with paths a and b give LIST_X
							// = [a, b] in walk order.
							String listName = "LIST_" + sym.getName();
							if (vals.containsKey(listName)) {
								@SuppressWarnings("unchecked")
								List<String> list = (List<String>)vals.get(listName);
								/* Append the path to the existing list */
								list.add(sym.getPhysicalPath());
							}
							else {
								List<String> list = new ArrayList<String>();
								list.add(sym.getPhysicalPath());
								vals.put(listName, list);
							}
						}
						break;
					default:
						break;
				}
			}
		}	
	}
}
