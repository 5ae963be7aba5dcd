/*
 * Modal dialog that shows an OptionTree model of menus and symbols, lets the user check nodes by
 * clicking them, and imports the checked nodes. The constructor builds the components, installs
 * the model, a renderer that colours checked and sub-checked nodes, and a click listener that
 * toggles nodes. On Import, the cached root node is asked whether anything is checked; if so the
 * dialog is disposed, the root imports its nodes, and the configuration tree is refreshed. The
 * path field is read-only and only shows the source path passed in.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.ui.UIIntf;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The ImportDialog allows the user to select which configuration items to import
 */
public class ImportDialog extends JDialog {

	private String _result;
	/**
	 * Kept so the Import button can query and import from the whole tree without going back
	 * through the JTree.
	 */
	private OptionTree.Node importRoot;

	public ImportDialog(OptionTree.Model model, String path) {
		// Passing true makes the dialog modal, owned by the application's root window.
		super(UIIntf.getInstance().getRootWindow(), true);
		// Components must exist before the path field and tree are configured below.
		initComponents();
		UIIntf.getInstance().centerWindow(this);
		setTitle("Import MPLAB Harmony & Application Configuration Options");
		mhcPath.setText(path);
		// The cast requires the model's root to be an OptionTree.Node.
		importRoot = (OptionTree.Node)model.getRoot();
		optionTree.setModel(model);
		optionTree.setCellRenderer(new ImportNodeRenderer());
		// Selection mode does not decide what gets imported; checking is driven by the click
		// listener.
		optionTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// importListener is a field initializer, so it is already assigned when the constructor
		// body runs.
		optionTree.addMouseListener(importListener);
	}

	public String getResult() {
		return _result;
	}

	private void initComponents() {
		jScrollPane2 = new JScrollPane();
		optionTree = new JTree();
		jLabel1 = new JLabel();
		currentLabel = new JLabel();
		mhcImport = new JButton();
		mhcPath = new JTextField();

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				closeDialog(evt);
			}
		});

		jScrollPane2.setViewportView(optionTree);

		jLabel1.setText("Select, by clicking, the configuration items to import:");

		currentLabel.setText("Current Import Configuration Path");

		mhcImport.setText("Import");
		mhcImport.setToolTipText("Import selected configuration");
		mhcImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				mhcImportActionPerformed(evt);
			}
		});

		mhcPath.setEditable(false);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jScrollPane2).addComponent(mhcPath).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(mhcImport, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1).addComponent(currentLabel)).addGap(0, 383, Short.MAX_VALUE))).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 395, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(currentLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mhcPath, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(mhcImport).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		pack();
	}

	private void closeDialog(WindowEvent evt) {
		// Only the result is cleared; hiding the window is left to the JDialog default close
		// operation.
		_result = null;
	}

	private void mhcImportActionPerformed(ActionEvent evt) {
		// With nothing checked, an error box is shown and the dialog stays open for another try.
		if(importRoot.isSomethingChecked()){
			// Disposing first removes the modal dialog before the import and refresh run.
			dispose();
		
			importRoot.importNodes();
			HConfig.refreshTreeNow();
		}
		else{
			JFrame frame = new JFrame("Nothing selected");
			JOptionPane.showMessageDialog(frame,"You must select something to import by clicking the displayed tree","Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	class ImportNodeRenderer implements TreeCellRenderer {

		/**
		 * One label is reused for every cell, so each call must set every property it varies,
		 * including opacity.
		 */
		private final JLabel labelRenderer = new JLabel();

		public ImportNodeRenderer() {
		}

		public JLabel getJLabel() {
			return labelRenderer;
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			String text = null;

			OptionTree.Node node = (OptionTree.Node)value;

			// Menus show their unconditional prompt and symbols their prompt, falling back to the
			// symbol name when the prompt is null or empty.
			if(node.object instanceof MenuEntry){
				MenuEntry menu = (MenuEntry)node.object;
				text = menu.getUnconditionalPrompt();
			}else if(node.object instanceof Symbol) {
				Symbol sym = (Symbol)node.object;
				text = Property.getPrompt(sym.propertyList, HConfig.getParseState());
				if(text == null || text.isEmpty())
					text = sym.getName();
			}

			labelRenderer.setText(Environment.expandEnvironmentVars(text));
			// Checked nodes draw black on green, sub-checked nodes gray on green, and all others
			// plain.
			if(node.isChecked) {
				labelRenderer.setForeground(Color.BLACK);
				labelRenderer.setBackground(Color.GREEN);
				labelRenderer.setOpaque(true);
			} else if(node.isSubChecked) {
				labelRenderer.setForeground(Color.GRAY);
				labelRenderer.setBackground(Color.GREEN);
				labelRenderer.setOpaque(true);
			} else{
				labelRenderer.setForeground(Color.BLACK);
				// Turning opacity off keeps the green background left from an earlier cell from
				// being painted.
				labelRenderer.setOpaque(false);

			}

			return labelRenderer;
		}

	}
	private MouseListener importListener = new MouseAdapter(){
		public void mouseClicked(MouseEvent e) {
			// Only click count 1 toggles; a double click also delivers a first event with count 1,
			// so it toggles once.
			if (e.getClickCount() == 1) {
				TreePath tp = optionTree.getPathForLocation(e.getX(), e.getY());
				// A click outside any row gives a null path and is ignored.
				if (tp != null){
					Object obj = tp.getLastPathComponent();
					if (obj instanceof OptionTree.Node) {
						OptionTree.Node node = (OptionTree.Node) obj;
						node.toggleChecked();
						// Toggling changes only node flags, so a repaint is needed for the
						// renderer to show the new colours.
						optionTree.repaint();
					}
				}
			}
		}
	};
	// Variables declaration - do not modify
	private JLabel currentLabel;
	private JLabel jLabel1;
	private JScrollPane jScrollPane2;
	private JButton mhcImport;
	private JTextField mhcPath;
	private JTree optionTree;
	// End of variables declaration
}
