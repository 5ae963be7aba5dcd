/*
 * Loads the project's Hconfig description and turns it into the in-memory menu tree and symbol
 * table held by the shared HconfigParseState. parseInitialFile picks the project file or the
 * fallback harmony.hconfig, parses it into an EMF Model through parseFile, and walks the
 * statements with processStatementSemantics. That walk recurses into menus, if blocks, choice
 * blocks and sourced or template-expanded files, and turns each symbol's options into Property
 * objects whose visibility carries the enclosing dependency expression. Only after the whole tree
 * is built does propagateReverseDependencies link select and set targets back to their sources,
 * followed by a final value update.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import hconfig.HconfigStandaloneSetup;
import hconfig.hconfig.AddStmt;
import hconfig.hconfig.AssemblerStmt;
import hconfig.hconfig.ChoiceOption;
import hconfig.hconfig.ChoiceStmt;
import hconfig.hconfig.CommentStmt;
import hconfig.hconfig.CommonStatement;
import hconfig.hconfig.CompilerStmt;
import hconfig.hconfig.ConfigLiteral;
import hconfig.hconfig.ConfigStmt;
import hconfig.hconfig.Default;
import hconfig.hconfig.Dependency;
import hconfig.hconfig.EnumStmt;
import hconfig.hconfig.ErrorStmt;
import hconfig.hconfig.ExecuteStmt;
import hconfig.hconfig.FileStmt;
import hconfig.hconfig.IfStmt;
import hconfig.hconfig.ImportStmt;
import hconfig.hconfig.KconfigExpr;
import hconfig.hconfig.LibraryStmt;
import hconfig.hconfig.MainmenuStmt;
import hconfig.hconfig.MenuStmt;
import hconfig.hconfig.MenuconfigStmt;
import hconfig.hconfig.MiscOption;
import hconfig.hconfig.Model;
import hconfig.hconfig.Option;
import hconfig.hconfig.Optional;
import hconfig.hconfig.Orstring;
import hconfig.hconfig.Persistent;
import hconfig.hconfig.Prompt;
import hconfig.hconfig.Range;
import hconfig.hconfig.Select;
import hconfig.hconfig.Set;
import hconfig.hconfig.SourceStmt;
import hconfig.hconfig.Statement;
import hconfig.hconfig.TemplateStmt;
import hconfig.hconfig.Type;
import hconfig.hconfig.Visible;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Builds menus and symbols from Hconfig files into a parse state supplied by the caller; one
 * instance works on one HconfigParseState, and parseInitialFile is the entry point that drives
 * every other method.
 */
public class HConfigFile {
	private HconfigStandaloneSetup hconfigStandaloneSetup;

	/**
	 * Shared parse state: receives every symbol (addToSymboltable), owns the root menu that the
	 * tree hangs from, and collects all errors, warnings and info messages reported here.
	 */
	private HconfigParseState ps;

	public HConfigFile(HconfigParseState parseState) {
		ps = parseState;
	}

	/**
	 * Returns true only when a file was found, parsed without fatal errors and fully processed;
	 * every failure path reports through ps and returns false rather than throwing.
	 */
	public boolean parseInitialFile() {

		// The $-prefixed names are expanded by Environment.expandEnvironmentVars, so the project
		// file is <firmware dir>/<project name>.hconfig.
		String hconfigFileName = "$PROJECT_FIRMWARE_DIRECTORY/$PROJECT_NAME.hconfig";
		File hconfigfile = new File(Environment.expandEnvironmentVars(hconfigFileName));
		
		// Before parsing the hconfig file, delete previous temporary hconfig files
		Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Deleting previous temporary files", Log.Level.USER);

		// Template-expanded sources write temp*.hconfig files into the JVM temp directory and
		// never remove them, so leftovers from earlier runs are cleared here before any new ones
		// are made.
		String tmpDirPath = System.getProperty("java.io.tmpdir");
		String tmpFilePattern = "*.hconfig";
		File directory = new File(tmpDirPath);
		Collection<File> filelist = null;

		// A null directory filter makes commons-io list only the top level of the temp directory;
		// subdirectories are not searched or cleaned.
		filelist = FileUtils.listFiles(directory, new WildcardFileFilter(tmpFilePattern), null);

		// The delete result is ignored, so a file that cannot be removed simply stays; the
		// wildcard matches every *.hconfig in the temp directory, not only ones created by this
		// class.
		for (File file : filelist) {
			@SuppressWarnings("unused")
			boolean isDeleted = file.delete();
		}

		Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
				"Searching for initial hconfig file: " + hconfigfile.getAbsolutePath(), Log.Level.USER);

    	// If the initial hconfig file is not in the project, then search for the
    	// top level harmony.hconfig file instead.
		if (hconfigfile.exists() == false) {
			// Fallback path; hconfigFileName is reassigned as well so the later call to
			// processStatementSemantics records the harmony.hconfig name as the root source file.
			hconfigFileName = "$HARMONY_VERSION_PATH/utilities/mhc/config/harmony.hconfig";
			hconfigfile = new File(Environment.expandEnvironmentVars(hconfigFileName));
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, "Search failed...", Log.Level.USER);
			Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Searching for initial hconfig file:  "
					+ hconfigfile.getAbsolutePath(), Log.Level.USER);

		}

		// Checked again because the fallback file may be missing too, which leads to the "No
		// Hconfig file found" branch.
		if (hconfigfile.exists() == true) {
		// The hconfig file will exist at this point
			Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Search succeeded...", Log.Level.USER);
			try {
				hconfigStandaloneSetup = new HconfigStandaloneSetup();
				// The static Xtext setup registers the Hconfig language with EMF; it must run
				// before parseFile so that ResourceSet.getResource can load .hconfig files.
				HconfigStandaloneSetup.doSetup();
				// Cleared before parsing so the check right after parseFile reflects only problems
				// found in this run.
				ps.setFatalErrors(false);
				Model model = parseFile(hconfigfile);
				if (ps.getFatalErrors()) {
					ps.parseInfo("MHC processing was terminated due to fatal parsing errors");
					return false;
				} else {
					// Processing starts at the root menu with no inherited dependency (null); the
					// unexpanded file name is passed because processStatementSemantics expands it
					// itself.
					processStatementSemantics(model.getStatements(), ps.getRootMenu(), null, hconfigFileName);
	
		            // Add reverse dependencies for all selected and set symbols
					propagateReverseDependencies();
		            // Values are recomputed last, once direct and reverse dependencies are in
		            // place on every symbol.
		            ps.updateAllSymbolValues();
					
					return true;
				}
			} catch (Exception ex) {
				ps.parseError("Parsing terminated due to unhandled exception", null);
				ps.parseInfo("Exception message: " + ex.getMessage());
				ps.parseInfo("Exception cause: " + ex.getCause());
				ps.parseInfo("Stack trace:");
				StackTraceElement st[] = ex.getStackTrace();
				for (StackTraceElement ste : st) {
					ps.parseInfo(ste.toString());
				}
				return false;
			}

		} else {
			ps.parseError("No Hconfig file found", null);
			return false;
		}
	}

	/**
	 * Loads one file as an EMF resource and returns its first root object as the Model, or null
	 * when the file is missing or has no contents. A Model is still returned when syntax errors
	 * were found; they are reported through ps, and the caller relies on the fatal-error flag
	 * rather than on null.
	 */
	private Model parseFile(File hconfigfile) {
		if (hconfigfile.exists()) {
			Model model = null;

			ps.parseInfo("Parsing Hconfig file: " + hconfigfile.getAbsolutePath());
			ResourceSet resourceSet = new ResourceSetImpl();
			URI uri = URI.createFileURI(hconfigfile.getAbsolutePath());
			Resource resource = resourceSet.getResource(uri, true);
			EList<EObject> objList = resource.getContents();
			// Only the first root object is used; an empty contents list leaves model null and is
			// reported a few lines below.
			if (!objList.isEmpty()) {
				model = (Model) objList.get(0);
			}
			EList<Resource.Diagnostic> errorList = resource.getErrors();
			EList<Resource.Diagnostic> warningList = resource.getWarnings();
			for (Resource.Diagnostic err : errorList) {
				ps.parseError(err.getMessage() + " in "
						+ (err.getLocation() == null ? hconfigfile.getAbsolutePath() : err.getLocation()) + " at line "
						+ Integer.toString((err.getLine()), 10), null);
			}

			// Output error for no contents
			if (objList.isEmpty()) {
				ps.parseError("No valid Hconfig contents found", null);
			}

			for (Resource.Diagnostic warning : warningList) {
				ps.parseWarning(warning.getMessage() + " in "
						+ (warning.getLocation() == null ? hconfigfile.getAbsolutePath() : warning.getLocation())
						+ " at line " + Integer.toString((warning.getLine()), 10), null);
			}

			return model;
		} else {
			ps.parseError(hconfigfile.getAbsolutePath() + " file not found", null);
			return null;
		}
	}

	/**
	 * Turns a symbol's option list into Property entries in two passes. The first pass folds every
	 * depends-on clause into cumulativeDeps (a local copy; the caller's expression is unchanged)
	 * and stores it as the symbol's direct dependency. The second pass builds one Property per
	 * option whose visibility is the option's own if-expression combined with that total. Example:
	 * inside a menu with dependency M, "depends on A" plus "bool 'Foo' if B" gives direct
	 * dependency Add(A, M) and a prompt visible under Add(B, Add(A, M)).
	 */
	private void processPropertySemantics(EList<Option> optionList, Object objRef, List<Property> propList,
			KconfigExpr cumulativeDeps) {

		for (Option opt : optionList) {
			if (opt instanceof Dependency) {
				// Dependencies on anything other than a Symbol are reported and left out of
				// cumulativeDeps.
				if (objRef instanceof Symbol) {
					// cumulativeDep is only used when the Dependency property is applied to a symbol
					cumulativeDeps = PropagatedAndDependency.Add(((Dependency) opt).getDepexpr(), cumulativeDeps);
				} else {
					ps.parseError("Depends entry must apply to either a symbol or a menu", (EObject) objRef);
				}
			}
		}

		if (objRef instanceof Symbol) {
			((Symbol) objRef).directDependency().setExpr(cumulativeDeps);
		}
		// The second pass needs the finished cumulativeDeps from the first, so a depends-on line
		// placed after a prompt still restricts that prompt.
		for (Option opt : optionList) {
			// A Property is created for every option, but it reaches propList only in the branches
			// that call propList.add.
			Property prop = new Property(ps);
			prop.setEObject(opt);
			if (opt instanceof Type) {
				String ts = ((Type) opt).getType();
				if (objRef instanceof Symbol) {
					// Every type keyword sets the symbol's type; the plain types add a PROMPT
					// property only when prompt text is given, so "bool" alone types the symbol
					// without adding anything to propList.
					switch (ts) {
					case "string": // symbol string
						((Symbol) objRef).setType(Symbol.SymType.S_STRING);
						if (((Type) opt).getTprompt() != null) {
							prop.setType(Property.PropertyType.PROMPT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(null);
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					case "bool": // symbol boolean
						((Symbol) objRef).setType(Symbol.SymType.S_BOOLEAN);
						if (((Type) opt).getTprompt() != null) {
							prop.setType(Property.PropertyType.PROMPT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(null);
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					case "tristate": // symbol tristate
						((Symbol) objRef).setType(Symbol.SymType.S_TRISTATE);
						if (((Type) opt).getTprompt() != null) {
							prop.setType(Property.PropertyType.PROMPT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(null);
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					case "int": // symbol int
						((Symbol) objRef).setType(Symbol.SymType.S_INT);
						if (((Type) opt).getTprompt() != null) {
							prop.setType(Property.PropertyType.PROMPT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(null);
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					case "hex": // symbol hex
						((Symbol) objRef).setType(Symbol.SymType.S_HEX);
						if (((Type) opt).getTprompt() != null) {
							prop.setType(Property.PropertyType.PROMPT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(null);
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					// def_bool and def_tristate also carry a default value. Their property is
					// added whenever a default expression is present, with or without prompt
					// text.
					case "def_bool": // symbol default
						((Symbol) objRef).setType(Symbol.SymType.S_BOOLEAN);
						if (((Type) opt).getDefexpr() != null) {
							prop.setType(Property.PropertyType.DEFAULT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(((Type) opt).getDefexpr());
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					case "def_tristate": // symbol tristate
						((Symbol) objRef).setType(Symbol.SymType.S_TRISTATE);
						if (((Type) opt).getDefexpr() != null) {
							prop.setType(Property.PropertyType.DEFAULT);
							prop.setPrompt(((Type) opt).getTprompt());
							prop.setValue(((Type) opt).getDefexpr());
							prop.getVisible()
									.setExpr(PropagatedAndDependency.Add(((Type) opt).getIfexpr(), cumulativeDeps));
							propList.add(prop);
						}
						break;
					// Any keyword outside the seven cases is reported as an internal error, and
					// the symbol keeps the type it had before this option.
					default:
						ps.internalError(ts + " not expected as a 'type'", opt);
						break;
					}
				} else {
					ps.parseError("Type entry must apply to a symbol", opt);
				}
			} else if (opt instanceof Prompt) {
				prop.setType(Property.PropertyType.PROMPT);
				prop.setPrompt(((Prompt) opt).getValue());
				prop.setValue(null);
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Prompt) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Range) {
				prop.setType(Property.PropertyType.RANGE);
				prop.setPrompt(null);
				prop.setValue(((Range) opt).getRangeexpr());
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Range) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Dependency) {
				// nothing to do here
			} else if (opt instanceof Select) {
				// Only the target name is stored; the link from the target back to this symbol is
				// made later by propagateReverseDependencies, once every symbol is in the table.
				prop.setType(Property.PropertyType.SELECT);
				prop.setName(((Select) opt).getName());
				prop.setValue(null);
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Select) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Set) {
				prop.setType(Property.PropertyType.SET);
				prop.setName(((Set) opt).getName());
				prop.setValue(((Set) opt).getValue());
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Set) opt).getIfexpr(), cumulativeDeps));
				// An "optionally" keyword marks the set as optional, which only suppresses the
				// missing-target warning in propagateReverseDependencies.
				prop.isOptional(((Set) opt).getOptionally() != null);
				propList.add(prop);
			} else if (opt instanceof Default) {
				prop.setType(Property.PropertyType.DEFAULT);
				prop.setPrompt(null);
				prop.setValue(((Default) opt).getValue());
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Default) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Persistent) {
				prop.setType(Property.PropertyType.PERSISTENT);
				prop.setPrompt(null);
				prop.setValue(null);
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Persistent) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof MiscOption) {
				// Only the "env" misc option is handled; any other misc option is reported as not
				// implemented and adds no property.
				if (((MiscOption) opt).getMiscOption().equals("env")) {
					prop.setType(Property.PropertyType.DEFAULT);
					prop.setPrompt(null);
					// Expand environment variable to get the value, and turn off visibility
					String envString = Environment.expandEnvironmentVarNoDollarSign(((MiscOption) opt).getString());

					// Create a PropagatedSymbolDependency object to hold this information
					PropagatedSymbolDependency psd = new PropagatedSymbolDependency();

					// The env value is stored as a literal matching the symbol's type, and the
					// symbol is excluded from MHC even when its type is rejected below.
					if (objRef instanceof Symbol) {
						((Symbol) objRef).excludeFromMHC(true);
						// The type read here is the one set by earlier options in this same loop,
						// so a type option must come before the env option; otherwise the symbol
						// is still S_UNKNOWN from its caller and hits the default error.
						switch (((Symbol) objRef).getType()) {
						case S_BOOLEAN:
						case S_TRISTATE:
							// symbol tristate or boolean
							psd.setConf(envString);
							prop.setValue(psd);
							propList.add(prop);
							break;
						case S_INT:
							// symbol int
							psd.setSigned_int(envString);
							prop.setValue(psd);
							propList.add(prop);
							break;
						case S_HEX:
							// symbol hex
							psd.setHex(envString);
							prop.setValue(psd);
							propList.add(prop);
							break;
						case S_STRING:
							// symbol string
							psd.setString(envString);
							prop.setValue(psd);
							propList.add(prop);
							break;
						default:
							ps.parseError("The Misc Option (env) cannot be applied to this type of symbol", opt);
						}

					} else {
						ps.parseError("This Misc Option (env) must be applied to a config symbol", opt);
					}

				} else {
					ps.parseError("This Misc Option is not yet implemented", opt);
				}
			} else if (opt.getHelpText() != null) {
				if (objRef instanceof Symbol) {
					((Symbol) objRef).setHelpText(opt.getHelpText());
				} else if (objRef instanceof MenuEntry) {
					((MenuEntry) objRef).setHelpText(opt.getHelpText());
				} else {
					ps.parseError("Help text must apply to either a symbol or a menu", (EObject) objRef);
				}
			} else {
				ps.internalError(
						"" + opt.getClass().getName() + " not expected in Properties list", opt);
			}
		}
	}

	/**
	 * Same two-pass scheme as processPropertySemantics, for a choice statement's own options:
	 * depends-on clauses are folded into the menu's direct dependency first, then prompts and
	 * defaults become properties visible under their if-expression plus that dependency.
	 */
	private void processChoicePropertySemantics(EList<ChoiceOption> choiceOptionList, MenuEntry menu,
	List<Property> propList, KconfigExpr cumulativeDeps) {

		for (ChoiceOption opt : choiceOptionList) {
			if (opt instanceof Dependency) {
				cumulativeDeps = PropagatedAndDependency.Add(((Dependency) opt).getDepexpr(), cumulativeDeps);
			}
		}

		// Set before the second pass and read back by the caller, which copies it into the choice
		// menu's visibility and passes it to the choice block as its inherited dependency.
		menu.setDirectDepExpr(cumulativeDeps);
		for (ChoiceOption opt : choiceOptionList) {
			Property prop = new Property(ps);
			prop.setEObject(opt);

			if (opt instanceof Prompt) {
				prop.setType(Property.PropertyType.PROMPT);
				prop.setPrompt(((Prompt) opt).getValue());
				prop.setValue(null);
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Prompt) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Dependency) {
				// nothing to do here
			} else if (opt instanceof Default) {
				prop.setType(Property.PropertyType.DEFAULT);
				prop.setPrompt(null);
				prop.setValue(((Default) opt).getValue());
				prop.getVisible().setExpr(PropagatedAndDependency.Add(((Default) opt).getIfexpr(), cumulativeDeps));
				propList.add(prop);
			} else if (opt instanceof Optional) {
				// An Optional option adds no property; it only flags the choice menu as optional.
				menu.choiceIsOptional(true);
			} else {
				ps.internalError(
						"" + opt.getClass().getName() + " not expected in Choice options list", opt);
			}
		}
		return;
	}

	/**
	 * Walks one statement list and attaches the resulting menus and symbols to currentMenu, in
	 * source order. cumulativeDeps is the dependency inherited from enclosing menus and if blocks;
	 * sourceFileName is recorded on each new entry for diagnostics. The method calls itself for if
	 * blocks, menus and sourced files, so nesting depth follows the Hconfig structure.
	 */
	private void processStatementSemantics(EList<Statement> statementList, MenuEntry currentMenu,
			KconfigExpr cumulativeDeps, String sourceFileName) {

		// Expanded here so every caller may pass a name still containing $ variables, such as the
		// template path below.
		sourceFileName = Environment.expandEnvironmentVars(sourceFileName);
		// The first file that contributes to a menu becomes its source file; later sourced files
		// do not overwrite it.
		if (currentMenu.getSourceFile() == null) {
			currentMenu.setSourceFile(sourceFileName);
		}
		if (statementList != null) {
			for (Statement stmt : statementList) {
				if (stmt instanceof CommonStatement) {
					CommonStatement commonStmt = (CommonStatement) stmt;
					// An if block creates no entry of its own: its statements go straight into
					// currentMenu with the if-expression added to the inherited dependency.
					if (commonStmt instanceof IfStmt) {

						IfStmt ifstmt = (IfStmt) stmt;
						processStatementSemantics(ifstmt.getStatements(), currentMenu,
								PropagatedAndDependency.Add(ifstmt.getIfexpr(), cumulativeDeps), sourceFileName);
					} else if (commonStmt instanceof CommentStmt) {

						CommentStmt commentStmt = (CommentStmt) stmt;
						// Comment entries start from the inherited dependency, add each of their
						// own depends-on clauses, and become visible exactly when that dependency
						// holds.
						MenuEntry menu = new MenuEntry(commentStmt.getValue(), ps);
						menu.isComment(true);
						menu.setSourceFile(sourceFileName);
						menu.setHelpText(commentStmt.getHelptext());
						menu.setDirectDepExpr(cumulativeDeps);
						EList<Dependency> listOfDependencies = commentStmt.getDependsList();
						for (Dependency dep : listOfDependencies) {
							menu.setDirectDepExpr(
									PropagatedAndDependency.Add(menu.getDirectDepExpr(), dep.getDepexpr()));
						}
						menu.setVisibilityExpr(menu.getDirectDepExpr());
						menu.setEObject(commentStmt);
						currentMenu.objlist.add(menu);
					} else if (commonStmt instanceof ErrorStmt) {

						ErrorStmt errorStmt = (ErrorStmt) stmt;
						MenuEntry menu = new MenuEntry(errorStmt.getValue(), ps);
						menu.isError(true);
						menu.setSourceFile(sourceFileName);
						menu.setHelpText(errorStmt.getHelptext());
						menu.setDirectDepExpr(cumulativeDeps);
						EList<Dependency> listOfDependencies = errorStmt.getDependsList();
						for (Dependency dep : listOfDependencies) {
							menu.setDirectDepExpr(
									PropagatedAndDependency.Add(menu.getDirectDepExpr(), dep.getDepexpr()));
						}
						menu.setVisibilityExpr(menu.getDirectDepExpr());
						menu.setEObject(errorStmt);
						currentMenu.objlist.add(menu);
					} else if (commonStmt instanceof ConfigStmt) {
						// The symbol starts as S_UNKNOWN and is added to the menu and symbol table
						// before its options are processed, since the options set its real type
						// and properties.
						ConfigStmt configstmt = (ConfigStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(configstmt.getName());
						sym.setType(Symbol.SymType.S_UNKNOWN);
						sym.setEObject(configstmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);
						processPropertySemantics(configstmt.getOptionList(), sym, sym.propertyList, cumulativeDeps);
					} else if (commonStmt instanceof MenuconfigStmt) {

						MenuconfigStmt menuconfigstmt = (MenuconfigStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(menuconfigstmt.getName());
						sym.setType(Symbol.SymType.S_UNKNOWN);
						sym.setEObject(menuconfigstmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);

						processPropertySemantics(menuconfigstmt.getOptionList(), sym, sym.propertyList, cumulativeDeps);
					} else if (commonStmt instanceof SourceStmt) { // a SourceStmt
						SourceStmt sourcestmt = (SourceStmt) commonStmt;
						if (sourcestmt.getNumInstances() == null) {
							List<Path> pathlist;
							String expandedPath = Environment.expandEnvironmentVars(sourcestmt.getPath());
							try {
								// Utils.findFiles may return several paths, each parsed and
								// processed in turn; an IOException skips the whole source
								// statement through the outer loop's continue.
								pathlist = Utils.findFiles(expandedPath);
							} catch (IOException e) {
								ps.parseError("Error processing Source statement string", sourcestmt);
								continue;
							}
							for (Path path : pathlist) {
								File file = path.toFile();
								// parseFile returns null when parsing yields no contents; it has
								// already reported the error, so the file is skipped.
								Model sourceModel = parseFile(file);
								// Continue to process the contents of the source file (recursive call)
								if (sourceModel != null) {
									// Sourced statements land in the same menu with the same
									// inherited dependency, so an included file behaves as if
									// pasted in place.
									processStatementSemantics(sourceModel.getStatements(), currentMenu, cumulativeDeps,
											file.getAbsolutePath());
								}
							}
						} else { // It is a Freemarker Template file

							// Get the number of instances first
							int numInstances;
							try {
								// A negative or non-numeric count is reported and forced to 0,
								// which still locates and loads the template below but renders it
								// zero times.
								numInstances = Integer.parseInt(sourcestmt.getNumInstances());

								if (numInstances < 0) {
									numInstances = 0;
									ps.parseError(
											"Incorrect integer (" + sourcestmt.getNumInstances()
													+ ") - file not processed",sourcestmt);
								}
							}

							catch( NumberFormatException e )
							{
							    numInstances = 0;
								ps.parseError("Incorrect integer (" + sourcestmt.getNumInstances()
								  + ") - file not processed",sourcestmt );
							}

							String ftlFileName = Environment.expandEnvironmentVars(((SourceStmt) commonStmt).getPath());
							ps.parseInfo(
									"Parsing Hconfig file " + Integer.toString(numInstances, 10) + " times: " + ftlFileName);

							List<Path> pathlist;
							try {
								pathlist = Utils.findFiles(ftlFileName);
								} catch (IOException e) {
								ps.parseError("Error processing Source statement string", sourcestmt);
								continue;
								}
							for (Path path : pathlist) {
								File ftlFile = path.toFile();

								// A fresh FreeMarker Configuration per template file, loading from
								// that file's own directory so getTemplate can use the bare file
								// name.
								Configuration cfg = new Configuration();

								try {
									// Specify the directory the template files come from
									cfg.setDirectoryForTemplateLoading(ftlFile.getParentFile());
								} catch (IOException ex) {
									ps.parseError("Freemarker error: " + ex.getMessage(),null);
									ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
									// Inside the path loop, each continue here skips only the
									// current template file.
									continue;
								}

								cfg.setObjectWrapper(new DefaultObjectWrapper());

								// Set the charset template files are stored in
								cfg.setDefaultEncoding("UTF-8");

								// Sets how errors will appear.
								cfg.setTemplateExceptionHandler(TemplateExceptionHandler.DEBUG_HANDLER);

								// Using the configuration cfg Get or create a template
								Template sourceTemplate;
								try {
									sourceTemplate = cfg.getTemplate(ftlFile.getName());
								} catch (IOException ex) {
									ps.parseError("Freemarker error: " + ex.getMessage(),null);
									ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
									continue;
								}

								// Each pass renders the template with INSTANCE bound to the pass
								// number; a count of 3 produces three temporary files with
								// INSTANCE 0, 1 and 2, each parsed and processed into the same
								// menu.
								for (int i = 0; i < numInstances; i++) {

									Map<String, Integer> instanceMap = new HashMap<>();

									instanceMap.put("INSTANCE", new Integer(i));

									File tempHconfig;
									try {
										// createTempFile places the file in the JVM temp directory
										// with a name like temp<digits>.hconfig, matching the
										// *.hconfig pattern cleared at the start of
										// parseInitialFile.
										tempHconfig = File.createTempFile("temp", ".hconfig");
									} catch (IOException ex) {
										ps.parseError("Failed to create temporary file temp.hconfig: " + ex.getMessage(),null);
										ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
										// These continue statements skip only the current
										// instance; later instances are still attempted.
										continue;
									}
									if (tempHconfig == null) {
										ps.parseError("Failed to create temporary file temp.hconfig", null);
										ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
									} else {
										Writer out;
										try {
											out = new OutputStreamWriter(new FileOutputStream(tempHconfig));
										} catch (FileNotFoundException ex) {
											ps.parseError("Failed to create temporary file temp.hconfig", null);
											ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
											continue;
										}
										try {
											sourceTemplate.process(instanceMap, out);
										} catch (TemplateException | IOException ex) {
											ps.parseError("Freemarker error: " + ex.getMessage(),null);
											ps.parseError("Processing source file (" + ftlFileName + ") failed", sourcestmt);
											continue;
										}
										try {
											// Closing flushes the rendered text to disk, which
											// must happen before parseFile reads the file back.
											out.close();
										} catch (Exception ex) {
										}
										Model sourceModel = parseFile(tempHconfig);
										// Continue to process the contents of the source file (recursive call)
										if (sourceModel != null) {
											// The template's own path, not the temporary file, is
											// recorded as the source file of the generated
											// entries.
											processStatementSemantics(sourceModel.getStatements(), currentMenu, cumulativeDeps,
													sourcestmt.getPath());
										}
									}
								}
							}
						}
					} else if (commonStmt instanceof EnumStmt) { // an EnumStmt
						// Enum values keep source order: the first string, then each alternative.
						// The EnumSymbol goes only into the symbol table and is not placed in any
						// menu.
						EnumStmt enumstmt = (EnumStmt) commonStmt;
						List<String> vals = new ArrayList<>();
						vals.add(enumstmt.getFirststring());
						for (Orstring orstr : enumstmt.getOrstrings()) {
							vals.add(orstr.getValue());
						}
						EnumSymbol enumsym = new EnumSymbol(enumstmt.getName(), vals, enumstmt.getHelptext(),
								(enumstmt.getExclusive() != null), ps);
						ps.addToSymboltable(enumstmt.getName(), enumsym);

					} else if (commonStmt instanceof TemplateStmt) { // a TemplateStmt

						// Template, file and library symbols carry paths instead of options; their
						// direct dependency is the statement's own expression combined with the
						// inherited one.
						TemplateStmt templatestmt = (TemplateStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(templatestmt.getName());
						sym.setType(Symbol.SymType.S_TEMPLATE);
						sym.setEObject(templatestmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						sym.setPhysicalPath(templatestmt.getTemplateFilePath());
						sym.setLogicalPath(templatestmt.getTemplateLogicalPath());
						sym.directDependency().setExpr(PropagatedAndDependency.Add(templatestmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);
					} else if (commonStmt instanceof FileStmt) {
						FileStmt filestmt = (FileStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(filestmt.getName());
						sym.setType(Symbol.SymType.S_FILE);
						sym.setEObject(filestmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						sym.setPhysicalPath(filestmt.getFilePath());
						sym.setLogicalPath(filestmt.getFileLogicalPath());
						sym.directDependency().setExpr(PropagatedAndDependency.Add(filestmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);
					} else if (commonStmt instanceof LibraryStmt) {
						LibraryStmt librarystmt = (LibraryStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(librarystmt.getName());
						sym.setType(Symbol.SymType.S_LIBRARY);
						sym.setEObject(librarystmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						sym.setPhysicalPath(librarystmt.getLibraryPath());
						sym.directDependency().setExpr(PropagatedAndDependency.Add(librarystmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);

					} else if (commonStmt instanceof ExecuteStmt) {
						// Execute statements are typed S_EXECUTE up front, then given properties
						// from their option list like a config symbol.
						ExecuteStmt executestmt = (ExecuteStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(executestmt.getName());
						sym.setType(Symbol.SymType.S_EXECUTE);
						sym.setEObject(executestmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);
						processPropertySemantics(executestmt.getOptionList(), sym, sym.propertyList, cumulativeDeps);

					} else if (commonStmt instanceof ImportStmt) { // an ImportStmt

						// symbolInstance numbers the symbols created for this import; it is shared
						// by all default options of the statement, so with three .mhc files the
						// names are <name>0, <name>1 and <name>2.
						String helpText = null;
						int symbolInstance = 0;
						ImportStmt importstmt = (ImportStmt) commonStmt;
						MenuEntry menu = new MenuEntry(importstmt.getValue(), ps);
						menu.setSourceFile(sourceFileName);

						// First pass: depends-on clauses are folded into importDeps, which applies
						// only to this import and not to later statements in this same list.
						KconfigExpr importDeps = cumulativeDeps;
						// First pass: depends-on clauses are folded into importDeps, which applies
						// only to this import and not to later statements in this same list; any
						// help text is kept, the last one winning.
						for (Option opt : importstmt.getOptionList()) {
							if (opt instanceof Dependency) {
								importDeps = PropagatedAndDependency.Add(((Dependency)opt).getDepexpr(), importDeps);
							} else if (opt.getHelpText() != null) {
								// We may or may not use this text later depending on whether or not an
								// additional helptext exists in a corresponding ".help" file.
								helpText = opt.getHelpText();
							}
						}

						menu.setHelpText(helpText);
						menu.setDirectDepExpr(importDeps);
						menu.setVisibilityExpr(menu.getDirectDepExpr());

						menu.setEObject(importstmt);

						// Second pass: each default option names a directory whose .mhc files each
						// become one S_IMPORT symbol under the import menu.
						for (Option opt : importstmt.getOptionList()) {
							if (opt instanceof Dependency) {
								// nothing to do here
							} else if (opt instanceof Default) {
								KconfigExpr dirPathKconfigExpr = ((Default) opt).getValue();

								// Here we are dealing with a default statement (inside a mhc import statement)
								// which tells us the directory where the imported files reside
								if (dirPathKconfigExpr instanceof ConfigLiteral) {
									ConfigLiteral cl = (ConfigLiteral) dirPathKconfigExpr;
									String dirPath = cl.getString();
									// Only paths starting with ".." are handled; they are made
									// absolute from the directory of the current source file, and
									// any other default value produces no symbols.
									if (dirPath != null && dirPath.startsWith("..")) {
										// Make it a full path instead of a relative path
										dirPath = Environment.getFilePath(sourceFileName) + "/" + dirPath;

										List<Path> pathlist = null;

										try {
											String expandedPath = Environment.expandEnvironmentVars(dirPath);
											// A failed lookup leaves pathlist null, and the empty
											// or null case below simply creates nothing.
											pathlist = Utils.findFiles(expandedPath);
										} catch (IOException e) {
										}
										if (pathlist != null && pathlist.size() > 0) {
											for (Path path : pathlist) {
												if (path.toString().endsWith(".mhc")) {

													Symbol sym = new Symbol(ps);
													sym.setName(importstmt.getName() + symbolInstance);
													symbolInstance++;
													sym.setType(Symbol.SymType.S_IMPORT);
													sym.setEObject(importstmt);
													sym.setSourceFile(path.toString());
													// Each imported symbol depends on the default's
													// if-expression plus the import's dependencies, and
													// its prompt is visible under the same expression.
													sym.directDependency()
															.setExpr(PropagatedAndDependency.Add(((Default) opt).getIfexpr(), importDeps));

													Property prop = new Property(ps);
													prop.setEObject(importstmt);
													prop.setType(Property.PropertyType.PROMPT);
													// Drops the four characters of ".mhc" and appends
													// ".name", so /x/board.mhc looks for /x/board.name;
													// when absent or empty, the prompt falls back to
													// Environment.getFileName of the .mhc path.
													String bspNamePath = path.toString().substring(0,
															path.toString().length() - 4) + ".name";
													File bspNameFile = new File(bspNamePath);
													String bspNameFromFile = null;
													if (bspNameFile.exists() && !bspNameFile.isDirectory()) {
														try {
															bspNameFromFile = FileUtils.readFileToString(bspNameFile);
														} catch (IOException e) {
														}
													}
													if (bspNameFromFile != null && !bspNameFromFile.isEmpty()) {
														prop.setPrompt(bspNameFromFile);
													} else {
														prop.setPrompt(Environment.getFileName(path.toString()));
													}
													prop.setValue(null);
													prop.getVisible().setExpr(sym.directDependency().getExpr());
													sym.propertyList.add(prop);

													// Drops the three characters "mhc" and appends
													// "help", so /x/board.mhc looks for /x/board.help.
													String helpPath = path.toString().substring(0,
															path.toString().length() - 3) + "help";
													String helpTextFromFile = null;
													File helpFile = new File(helpPath);
													if (helpFile.exists() && !helpFile.isDirectory()) {
														try {
															// A ".help" file takes precedence over
															// the import statement's help text
															helpTextFromFile = FileUtils
																	.readFileToString(helpFile);
														} catch (IOException e) {
														}
													}
													// An empty or unreadable .help file falls back to
													// the import statement's own help text, if any.
													if (helpTextFromFile != null && !helpTextFromFile.isEmpty()) {
														sym.setHelpText(helpTextFromFile);
													} else if (helpText != null && !helpText.isEmpty()){
														sym.setHelpText(helpText);
													}

													sym.setEnclosingMenu(menu);
													menu.objlist.add(sym);
													ps.addToSymboltable(sym.getName(), sym);
												}
											}
										}

									}
								}
							} else if (opt.getHelpText() != null) {
								// Nothing to do here
							} else {
								ps.internalError(
										"" + opt.getClass().getName() + " not expected in Properties list", opt);
								continue;
							}
						}

						// The import menu is attached only when at least one .mhc file produced a
						// symbol.
						if (!menu.objlist.isEmpty()) {
							currentMenu.objlist.add(menu);
						}
					} else if (commonStmt instanceof CompilerStmt) {
						CompilerStmt compilerstmt = (CompilerStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(compilerstmt.getName());
						sym.setType(Symbol.SymType.S_COMPILER);
						sym.setEObject(compilerstmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						// Only the exact string "CPP" marks the symbol as C++; any other value
						// leaves the flag unset.
						if (compilerstmt.getWhich() != null) {
							if (compilerstmt.getWhich().equals("CPP")) {
								sym.isCompilerCPP(true);
							}
						}
						if (compilerstmt.getType() != null) {
							// The statement type picks the sub-type; an unrecognised type is
							// reported and leaves the sub-type as it was.
							switch (compilerstmt.getType()) {
							case "define":
								sym.setSubType(Symbol.SymSubType.SST_DEFINE);
								break;
							case "undefine":
								sym.setSubType(Symbol.SymSubType.SST_UNDEFINE);
								break;
							case "includepath":
								sym.setSubType(Symbol.SymSubType.SST_INCLUDE_PATH);
								break;
							default:
								ps.internalError(" Unknown field in compiler statement", compilerstmt);
								break;
							}
						}
						// The statement's string is stored as the physical path for every
						// sub-type.
						sym.setPhysicalPath(compilerstmt.getStr());
						sym.directDependency().setExpr(PropagatedAndDependency.Add(compilerstmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);

					} else if (commonStmt instanceof AssemblerStmt) {
						// Handled like the compiler statement, without the CPP flag.
						AssemblerStmt assemblerstmt = (AssemblerStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(assemblerstmt.getName());
						sym.setType(Symbol.SymType.S_ASSEMBLER);
						sym.setEObject(assemblerstmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						if (assemblerstmt.getType() != null) {
							switch (assemblerstmt.getType()) {
							case "define":
								sym.setSubType(Symbol.SymSubType.SST_DEFINE);
								break;
							case "undefine":
								sym.setSubType(Symbol.SymSubType.SST_UNDEFINE);
								break;
							case "includepath":
								sym.setSubType(Symbol.SymSubType.SST_INCLUDE_PATH);
								break;
							default:
								ps.internalError(" Unknown field in assembler statement", assemblerstmt);
								break;
							}
						}
						sym.setPhysicalPath(assemblerstmt.getStr());
						sym.directDependency()
								.setExpr(PropagatedAndDependency.Add(assemblerstmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
						ps.addToSymboltable(sym.getName(), sym);
					} else if (commonStmt instanceof AddStmt) {
						// Add statements put their symbol in the current menu only; unlike the
						// other kinds it is not entered into the symbol table, so it cannot be a
						// select or set target.
						AddStmt addstmt = (AddStmt) commonStmt;
						Symbol sym = new Symbol(ps);
						sym.setName(addstmt.getName());
						// A 'Conf' value is stored as 'CONFIG_' + name of the target
						if (addstmt.getCl().getConf() != null)
							sym.setPhysicalPath("CONFIG_" + addstmt.getCl().getConf());
						else if (addstmt.getCl().getHex() != null)
							sym.setPhysicalPath(addstmt.getCl().getHex());
						else if (addstmt.getCl().getSigned_int() != null)
							sym.setPhysicalPath(addstmt.getCl().getSigned_int());
						else if (addstmt.getCl().getString() != null)
							sym.setPhysicalPath(addstmt.getCl().getString());
						else
							ps.internalError("" + commonStmt.getClass().getName() + " must specify a ConfigLiteral", addstmt);
						sym.setType(Symbol.SymType.S_ADD);
						sym.setEObject(addstmt);
						sym.setEnclosingMenu(currentMenu);
						sym.setSourceFile(sourceFileName);
						sym.directDependency().setExpr(PropagatedAndDependency.Add(addstmt.getExpr(), cumulativeDeps));
						currentMenu.objlist.add(sym);
					} else {
						ps.internalError(
								"" + stmt.getClass().getName() + " not expected in Statements list", commonStmt);
					}
				} else if (stmt instanceof MainmenuStmt) {
					MainmenuStmt mainmenustmt = (MainmenuStmt) stmt;
					// The main menu only renames the root menu; the prompt gets a leading space.
					ps.getRootMenu().setPrompt(" " + mainmenustmt.getValue());
				} else if (stmt instanceof MenuStmt) {
					MenuStmt menustmt = (MenuStmt) stmt;
					// A menu's direct dependency is the inherited one plus each depends-on clause;
					// its visibility adds the visible clauses on top, but its children inherit
					// only the direct dependency.
					MenuEntry menu = new MenuEntry(menustmt.getValue(), ps);
					menu.setSourceFile(sourceFileName);
					menu.setHelpText(menustmt.getHelptext());
					menu.setDirectDepExpr(cumulativeDeps);
					EList<Dependency> listOfDependencies = menustmt.getDependsList();
					for (Dependency dep : listOfDependencies) {
						menu.setDirectDepExpr(PropagatedAndDependency.Add(menu.getDirectDepExpr(), dep.getDepexpr()));
					}
					menu.setVisibilityExpr(menu.getDirectDepExpr());
					EList<Visible> listOfVisible = menustmt.getVisibilityList();
					for (Visible vis : listOfVisible) {
						menu.setVisibilityExpr(PropagatedAndDependency.Add(menu.getVisibilityExpr(), vis.getVisible_expr()));
					}
					menu.setEObject(menustmt);
					currentMenu.objlist.add(menu);
					processStatementSemantics(menustmt.getMenuBlockList(), menu, menu.getDirectDepExpr(),
							sourceFileName);
				} else if (stmt instanceof ChoiceStmt) {
					ChoiceStmt choicestmt = (ChoiceStmt) stmt;
					// Choice menus have no prompt text of their own; prompts come from
					// processChoicePropertySemantics into choicePropertyList.
					MenuEntry menu = new MenuEntry(null, ps);
					menu.isChoice(true);
					menu.setSourceFile(sourceFileName);
					menu.setHelpText(choicestmt.getHelptext());
					menu.setEObject(choicestmt);

					// Must run before the next line, since it sets the direct dependency that
					// becomes the choice's visibility and the members' inherited dependency.
					processChoicePropertySemantics(choicestmt.getOptionList(), menu, menu.choicePropertyList, cumulativeDeps);
					menu.setVisibilityExpr(menu.getDirectDepExpr());
					currentMenu.objlist.add(menu);
					processChoiceBlockSemantics(choicestmt.getStatements(), menu, menu.getDirectDepExpr(),
							sourceFileName);
				} else {
					ps.internalError("" + stmt.getClass().getName() + " not expected in Statements list", stmt);
				}
			}
		}
	}

	/**
	 * Builds one choice-member symbol per config statement inside a choice block. Options a choice
	 * member may not use (types other than bool or def_bool, range, default and misc options) are
	 * reported first; the full option list is then still passed to processPropertySemantics, which
	 * builds properties for any options it handles.
	 */
	private void processChoiceBlockSemantics(EList<ConfigStmt> statementList, MenuEntry currentMenu,
			KconfigExpr cumulativeDeps, String sourceFileName) {

		if (currentMenu.getSourceFile() == null) {
			currentMenu.setSourceFile(sourceFileName);
		}
		if (statementList != null) {
			// Members are marked as choice symbols, typed S_UNKNOWN until their options set a
			// type, and added to the menu and symbol table before their options are read.
			for (ConfigStmt configstmt : statementList) {
				Symbol sym = new Symbol(ps);
				sym.isChoice(true);
				sym.setName(configstmt.getName());
				sym.setType(Symbol.SymType.S_UNKNOWN);
				sym.setEObject(configstmt);
				sym.setEnclosingMenu(currentMenu);
				sym.setSourceFile(sourceFileName);
				currentMenu.objlist.add(sym);
				ps.addToSymboltable(sym.getName(), sym);

				for (Option opt : configstmt.getOptionList()) {
					if (opt instanceof Type) {
						String ts = ((Type) opt).getType();
						switch (ts) {
						case "bool":
						case "def_bool":
							// Supported choice block types
							continue;
						default:
							ps.parseError(ts + " not supported as a choice block type", opt);
							continue;
						}
					} else if (opt instanceof Range) {
						ps.parseError("Range option not supported in a choice block", opt);
					} else if (opt instanceof Default) {
						ps.parseError("Default option is supported as a choice statement option, but not in a choice block", opt);
					} else if (opt instanceof MiscOption) {
						ps.parseError("Misc option is not supported in a choice block", opt);
					}
				}
				processPropertySemantics(configstmt.getOptionList(), sym, sym.propertyList, cumulativeDeps);
			}
		}
	}

	// Create reverse dependencies
	public void propagateReverseDependencies() {
		for (Object s : ps.getSymbolTable().values()) {
			if (s instanceof Symbol) { 
                Symbol sym = (Symbol)s;
                for (Property prop : sym.propertyList) {
                	if (prop.getType() == Property.PropertyType.SELECT) {
                        // Symbol sym is selecting name, so Symbol name depends on Symbol sym (reverse dependency)
                		Object obj = ps.getSymbolTable().get(prop.getName());
	    				if (obj instanceof Symbol) {
	    					Symbol selectedSym = (Symbol)obj;
	    					PropagatedSymbolDependency psd = new PropagatedSymbolDependency();
	    					psd.setConf(sym.getName());
	    					selectedSym.reverseDependency().setExpr(
	    							PropagatedOrDependency.Add(
	    								selectedSym.reverseDependency().getExpr(), 
	    								PropagatedAndDependency.Add(prop.getVisible().getExpr(), psd)
	    								)
	    							);
	    				} else {
	    					// if symbol not found, just report it.
	    		            ps.parseErrorDebug("Select symbol (" + prop.getName() + ") not found", prop.getEObject());
	    				}
                	} else if (prop.getType() == Property.PropertyType.SET) {
                		// A set adds only its visibility condition to the target's reverse
                		// dependency, without the setting symbol itself.
                		Object obj = ps.getSymbolTable().get(prop.getName());
	    				if (obj instanceof Symbol) {
	    					Symbol setSym = (Symbol)obj;
	    					setSym.reverseDependency().setExpr(
	    							PropagatedOrDependency.Add(
	    								setSym.reverseDependency().getExpr(), 
	    								prop.getVisible().getExpr()
	    								)
	    							);
	    					// When the combined expression is still null, the reverse dependency
	    					// becomes the constant y.
	    					if (setSym.reverseDependency().getExpr() == null) {
	    						PropagatedSymbolDependency yesDep = new PropagatedSymbolDependency();
	    						yesDep.setConf("y");
	    						setSym.reverseDependency().setExpr(yesDep);
	    					}
	    					// The setting symbol is recorded on the target's setList, where the
	    					// target keeps every symbol that sets it.
	    					setSym.setList.add(sym);
	    				} else {
	    					// if symbol not found, warn unless the set is optional.
                    		if (!prop.isOptional()) {
                                // A missing target of an optional set is silently skipped;
                                // otherwise a debug warning is issued.
                                ps.parseWarningDebug("Set symbol (" + prop.getName() + ") not found", prop.getEObject());
                    		}
	    				}
	    			}
                }
			} 
		}
	}

}
