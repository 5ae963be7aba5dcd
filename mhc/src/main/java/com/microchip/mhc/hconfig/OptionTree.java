/*
 * Swing tree nodes with a two-level check state, used to pick menu entries for import. Checking a
 * node sets isChecked on it and isSubChecked on every descendant, and unchecking clears both
 * across the subtree. importNodes then walks the tree and, for each checked or sub-checked
 * MenuEntry node, copies the import value of each direct Symbol child into its user-defined value.
 * Model records the most recently constructed instance in a static field.
 */
package com.microchip.mhc.hconfig;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class OptionTree
{
	@SuppressWarnings("serial")
	public static class Node extends DefaultMutableTreeNode {
		public Object object;
		public boolean isChecked = false;
		public boolean isSubChecked = false;
		/**
		 * Create a new node wrapping the given object.
		 */
		public Node(Object object, Object parent) {
			super();
			this.object = object;
		}
		
		/**
		 * Recursively sets isSubChecked to sc on all descendants and clears their own isChecked,
		 * so an explicit check lower down is absorbed into the ancestor's.
		 */
		public void markSubChecked(boolean sc) {
			Enumeration<?> siblings = this.children();
			while (siblings.hasMoreElements()) {
				Node childnode = (Node)siblings.nextElement();
				if (childnode.isChecked || (childnode.isSubChecked != sc)) {
					childnode.isChecked = false;
					childnode.isSubChecked = sc;					
				}
				childnode.markSubChecked(sc);
			}
		}

		public void toggleChecked() {
			/* A node that is only checked through its parent is left unchanged */
			if (isChecked) {
				isChecked = false;
				markSubChecked(false);
			}
			else if (!isSubChecked) {
				isChecked = true;
				markSubChecked(true);
			}
		}
		
		/**
		 * The search stops at the first checked descendant.
		 */
		public boolean isSomethingChecked(){
			/* We return true if this node or any of it's subnodes are checked */
			if ((!isChecked) && (!isSubChecked)){
				Enumeration<?> siblings = this.children();
				while (siblings.hasMoreElements()) {
					Node childnode = (Node)siblings.nextElement();
					if (childnode.isSomethingChecked())
						return true;
				}
				return false;
			}
			return true;
		}
		
		/**
		 * Only direct Symbol children of a selected entry are imported here. Nested MenuEntry
		 * children are handled only through their own tree nodes in the recursion below.
		 */
		public void importNodes() {
			if ((isChecked || isSubChecked) && (object instanceof MenuEntry)) {
				MenuEntry menuEntry = (MenuEntry)this.object;
				for (Object obj : menuEntry.objlist) {
					if (obj instanceof MenuEntry)
						continue;
					if (obj instanceof Symbol) {
						Symbol sym = (Symbol)obj;
						if (sym.getImportValue() != null)
							sym.setUserDefinedStringUncond(sym.getImportValue());
					}
				}
			}
			Enumeration<?> siblings = this.children();
			while (siblings.hasMoreElements()) {
				Node childnode = (Node)siblings.nextElement();
				if (childnode != null)
					childnode.importNodes();
			}
		}
	}
	
	@SuppressWarnings("serial")
	public
	static class Model extends DefaultTreeModel {
		/**
		 * Each new Model replaces the static reference.
		 */
		public Model(TreeNode root) {
			super(root);
			OptionTree.thisTreeModel = this;
		}
	}
	
	private static Model thisTreeModel;

}
