/*
 * Shows a modal dialog that lets the user pick one importer or exporter from a list and then runs
 * it. The constructor builds the widgets through initComponents, switches the wording to export if
 * asked, and wires the list to the caller's entries through IEListModel and IEListRenderer. The
 * selection listener and mouse listener together keep the description text and the enabled state
 * of the action button in step with the current selection. Pressing the action button hides the
 * dialog and calls exec on the chosen entry, while Cancel only hides it.
 */
package com.microchip.mhc.importexport;

import com.microchip.mhc.ui.UIIntf;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ImportExportDialog extends javax.swing.JDialog {

    /**
     * The caller's list itself, not a copy; row i of the JList is always element i here, which the
     * selection listener relies on when it looks up the description by index.
     */
    private final List<ImportExportManager.ImporterExporter> _ieList;

    public ImportExportDialog(List<ImportExportManager.ImporterExporter> list,
            boolean export) {
        // Modal and owned by the root window, so the caller's setVisible(true) blocks until one of
        // the buttons hides the dialog.
        super(UIIntf.getInstance().getRootWindow(), true);
        // Must run first: it creates every widget with the import wording, which the export branch
        // below then overwrites and the listeners below attach to.
        initComponents();
        UIIntf.getInstance().centerWindow(this);
        this.setIconImage(UIIntf.getInstance().getMHCIcon());
        
        if (export) {
            setTitle("Export Menu");
            importLabel.setText("Select an exporter from the provided list:");
            importButton.setText("Export");
        }

        // Assigned before setModel because IEListModel reads _ieList on every call.
        this._ieList = list;

        importerList.setModel(new IEListModel());
        importerList.setCellRenderer(new IEListRenderer());
        importerList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Ignores the interim events fired while a selection is still being dragged, so
                // only the settled selection is handled.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                
                int index = importerList.getSelectedIndex();
                
                // The index is -1 once the selection is cleared; the description then keeps its
                // last text, but the button below is disabled.
                if(index >= 0)
                     descriptionLabel.setText(ImportExportDialog.this._ieList.get(index).description);
                
                importButton.setEnabled(importerList.getSelectedIndex() >= 0);
            }
        });
                
        importerList.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // locationToIndex returns the nearest row even for a point below the last one;
                // with three items, a click in the blank area underneath gives row 2. The
                // cell-bounds check catches that case and clears the selection instead.
                int row = importerList.locationToIndex(e.getPoint());
                Rectangle rect = importerList.getCellBounds(row, row);
                if (rect != null && !rect.contains(e.getPoint())) {
                    importerList.clearSelection();
                } else {
                    importerList.setSelectedIndex(row);
                }
            }
            @Override
            public void mousePressed(MouseEvent e) {
                // Repeated on press and release so that the JList's own press handling, which
                // selects the nearest row, is undone for clicks outside every cell.
                int row = importerList.locationToIndex(e.getPoint());
                Rectangle rect = importerList.getCellBounds(row, row);
                if (rect != null && !rect.contains(e.getPoint())) {
                    importerList.clearSelection();
                }
            }
            @Override
            public void mouseReleased(MouseEvent e) {
                int row = importerList.locationToIndex(e.getPoint());
                Rectangle rect = importerList.getCellBounds(row, row);
                if (rect != null && !rect.contains(e.getPoint())) {
                    importerList.clearSelection();
                }
            }
            @Override
            public void mouseEntered(MouseEvent e) { }
            @Override
            public void mouseExited(MouseEvent e) { }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {
        cancelButton = new javax.swing.JButton();
        importLabel = new javax.swing.JLabel();
        importButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        importerList = new javax.swing.JList();
        descriptionLabel = new javax.swing.JTextArea();

        // Disposal happens only when the window is closed; both buttons merely hide the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Import Menu");
        setResizable(false);

        cancelButton.setText("Cancel");
        cancelButton.setToolTipText("Browse for and load a configuration");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        importLabel.setText("Select an importer from the provided list:");

        importButton.setText("Import");
        importButton.setToolTipText("Browse for and load a configuration");
        // Stays disabled until the selection listener sees a valid index, so
        // importButtonActionPerformed always finds a selected value.
        importButton.setEnabled(false);
        importButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        importerList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(importerList);

        // A JTextArea made to look like a label: read-only, label background, and wrapping at word
        // boundaries.
        descriptionLabel.setEditable(false);
        descriptionLabel.setBackground(UIManager.getDefaults().getColor("Label.background"));
        
        descriptionLabel.setColumns(20);
        descriptionLabel.setLineWrap(true);
        descriptionLabel.setRows(5);
        descriptionLabel.setWrapStyleWord(true);
        descriptionLabel.setBorder(BorderFactory.createEtchedBorder());

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The list is fixed at 312 pixels wide and each button at 86; the description area takes
        // the remaining width beside the list.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(importLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(27, 27, 27))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 312, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(descriptionLabel))
                        .addGap(14, 14, 14))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(importLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                    .addComponent(descriptionLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(importButton))
                .addGap(6, 6, 6))
        );

        pack();
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        this.setVisible(false);
    }                                            

    private void importButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        // The dialog is hidden before exec runs, so it is no longer on screen while the chosen
        // entry does its work.
        this.setVisible(false);
        ImportExportManager.ImporterExporter ie = (ImportExportManager.ImporterExporter) importerList.getSelectedValue();
        ie.exec();
    }     


    private javax.swing.JButton cancelButton;
    private javax.swing.JButton importButton;
    private javax.swing.JLabel importLabel;
    private javax.swing.JTextArea descriptionLabel;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList importerList;

    /**
     * Size and elements are read from _ieList on each call; the registered listeners are only
     * stored, and no change events are sent to them.
     */
    private class IEListModel implements ListModel {

        private final List<ListDataListener> _listeners = new ArrayList<ListDataListener>();

        public IEListModel() {
        }

        @Override
        public int getSize() {
            return ImportExportDialog.this._ieList.size();
        }

        @Override
        public Object getElementAt(int index) {
            return ImportExportDialog.this._ieList.get(index);
        }

        @Override
        public void addListDataListener(ListDataListener l) {
            this._listeners.add(l);
        }

        @Override
        public void removeListDataListener(ListDataListener l) {
            this._listeners.remove(l);
        }
    }

    /**
     * A single JLabel is reused for every row, so each call must set both colours and the text
     * again.
     */
    private class IEListRenderer implements ListCellRenderer {

        private final JLabel label;

        public IEListRenderer() {
            this.label = new JLabel();
            // Opaque so that the background colour set below is actually painted.
            this.label.setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // The cast holds because every element comes from IEListModel; only the name is shown
            // here, while the description appears in the text area.
            ImportExportManager.ImporterExporter item = (ImportExportManager.ImporterExporter) value;

            if (isSelected) {
                this.label.setBackground(SystemColor.textHighlight);
                this.label.setForeground(SystemColor.textHighlightText);
            } else {
                this.label.setBackground(SystemColor.text);
                this.label.setForeground(SystemColor.textText);
            }

            this.label.setText(item.name);

            return this.label;
        }
    }
}
