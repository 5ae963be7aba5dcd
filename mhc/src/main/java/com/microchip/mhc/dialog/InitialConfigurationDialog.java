/*
 * Builds a dialog that offers configuration files for the current board and opens the chosen one
 * as the project's starting configuration. The constructor reads the targetboards XML descriptions
 * under the Harmony path and keeps those whose device matches the current processor. It then lists
 * each .mhc file found next to each board's default configuration, filling the combo box and two
 * parallel lists of paths and help text in the same order. A blank entry at the end of the combo
 * box stands for a file picked with the browse button. The combo box and the browse button both
 * write the chosen path into a read-only text field, and Open uses only that field.
 */
package com.microchip.mhc.dialog;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.UIIntf;
import com.microchip.mhc.utils.Utils;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The Initial Configuration Dialog gives the user a small list of recommended
 * board configurations to choose from.  They pick one the manager starts with
 * that initial configuration.
 *
 */
public class InitialConfigurationDialog extends JDialog {

    static InitialConfigurationDialog _instance;
    /**
     * Both lists are filled in step with the combo box items, so one index selects the item, its
     * file path and its help text together.
     */
    private ArrayList<String> recommendedPaths, recommendedHelp;

    /**
     * Starts true so that filling the combo box does not run the selection handler before the
     * matching path has been added to recommendedPaths.
     */
    private Boolean ignoreComboChanges = true;

    /**
     * Holds the four text values read from one targetboards XML file; any value is null when its
     * tag is absent.
     */
    private class TargetBoardInfo {

        public String targetBoardName;
        public String targetDeviceName;
        public String defaultBoardConfigurationPath;
        public String helpText;
    }

    /**
     * Keyed by board name, so the boards come out in alphabetical order, and a later file with the
     * same board name replaces an earlier one.
     */
    private SortedMap targetBoardInfo = new TreeMap();

    /**
     * Creates new form InitialConfigurationDialog
     */
    public InitialConfigurationDialog() {
        // Opened as non-modal here, but initComponents later sets the modality to DOCUMENT_MODAL.
        super(UIIntf.getInstance().getRootWindow(), false);
        initComponents();
        // Centering comes after initComponents, whose final pack() gives the dialog its real size
        // to center.
        UIIntf.getInstance().centerWindow(this);
        this.setIconImage(UIIntf.getInstance().getMHCIcon());
        // The dialog stays hidden after construction, so the caller must make it visible.
        this.setVisible(false);

        ignoreComboChanges = true;
        recommendedPaths = new ArrayList<>();
        recommendedHelp = new ArrayList<>();

        // Start by listing the target boards that are available in the current project
        recommendedCombo.removeAllItems();
        int defaultComboIndex = 0;
        String board = Environment.board();
        // With no board set, the dialog is left with an empty combo box, an empty path field and
        // combo events still ignored.
        if (board == null || board.trim().isEmpty()) {
            return;
        }
        List<Path> pathlist = null;
        readTargetBoardInfo();
        if (!targetBoardInfo.isEmpty()) {
            // The values are copied in the map's key order, which is the order the boards appear
            // in the list.
            List<TargetBoardInfo> tbiList = new ArrayList(targetBoardInfo.values());

            for (TargetBoardInfo tbi : tbiList) {
                List<Path> bsplist = null;
                // The default path may contain environment variables. It is expanded here so it
                // can be searched and later compared with each found path.
                String bspFileName = Environment.expandEnvironmentVars(tbi.defaultBoardConfigurationPath);
                try {
                    String bspDirName = bspFileName;
                    int systemConfigIndex = bspDirName.lastIndexOf("system_config");
                    if (systemConfigIndex >= 0) {
                        bspDirName = bspDirName.substring(0, systemConfigIndex) + "system_config/*/*.mhc";
                    }
                    bsplist = Utils.findFiles(bspDirName);
                } catch (IOException rpe) {
                }
                if (bsplist != null && bsplist.size() > 0) {
                    for (Path bsppath : bsplist) {
                        // Drops the last four characters (".mhc") and adds ".name", so
                        // ".../brd/brd.mhc" is paired with ".../brd/brd.name".
                        String bspNamePath = bsppath.toString().substring(0, bsppath.toString().length() - 4) + ".name";
                        File bspNameFile = new File(bspNamePath);
                        String bspNameFromFile = null;
                        if (bspNameFile.exists() && !bspNameFile.isDirectory()) {
                            try {
                                bspNameFromFile = FileUtils.readFileToString(bspNameFile);
                            } catch (IOException fnfe) {
                            }
                        }
                        // The contents of a non-empty .name file become the label exactly as read.
                        // Otherwise the label is the board name, " - ", and the name
                        // Environment.getFileName gives for the path.
                        if (bspNameFromFile != null && !bspNameFromFile.isEmpty()) {
                            recommendedCombo.addItem(bspNameFromFile);
                        } else {
                            recommendedCombo.addItem(tbi.targetBoardName + " - " + Environment.getFileName(bsppath.toString()));
                        }
                        // Added right after the combo item, so the new path shares that item's
                        // index.
                        recommendedPaths.add(bsppath.toString());
                        String helpFileName = bsppath.toString().substring(0, bsppath.toString().length() - 4) + ".help";
                        File helpFile = new File(helpFileName);
                        String helpTextFromFile = null;
                        if (helpFile.exists() && !helpFile.isDirectory()) {
                            try {
                                helpTextFromFile = FileUtils.readFileToString(helpFile);
                            } catch (IOException fnfe) {
                            }
                        }
                        // Help text comes first from the .help file, then from the XML HelpText.
                        // If neither has text, a single space is stored so the list stays the same
                        // length as the combo box.
                        if (helpTextFromFile != null && !helpTextFromFile.isEmpty()) {
                            recommendedHelp.add(helpTextFromFile);
                        } else if (tbi.helpText != null && !tbi.helpText.isEmpty()) {
                            recommendedHelp.add(tbi.helpText);
                        } else {
                            recommendedHelp.add(" ");
                        }
                        // A match needs both the current board and the exact expanded default
                        // path. The item just added sits at getItemCount() - 1. If nothing
                        // matches, the first entry stays the default.
                        if (tbi.targetBoardName.equals(board) && bsppath.toString().equals(bspFileName)) {
                            defaultComboIndex = recommendedCombo.getItemCount() - 1;
                        }
                    }
                }
            }
        }

        // Events are enabled again before setSelectedIndex below, so that selecting a different
        // entry updates the path field through the handler.
        ignoreComboChanges = false;

        if (recommendedCombo.getItemCount() == 0) {
            // No recommendations
            return;
        }

        // The blank entry at the end stands for a browsed file. The selection handler skips it,
        // and the browse button selects it when the chosen file is not in the list.
        recommendedCombo.addItem(" ");
        recommendedPaths.add(" ");
        recommendedHelp.add(" ");
        recommendedCombo.setSelectedIndex(defaultComboIndex);
        // The field is set directly because selecting index 0 when it is already selected fires no
        // item event.
        mhcPath.setText(recommendedPaths.get(recommendedCombo.getSelectedIndex()));
    }

    /**
     * getElementsByTagName searches all descendants in document order. Only the first match's text
     * is returned, and the result is null when there is no match.
     */
    private String getTextValue(Element ele, String tagName) {
        String textVal = null;
        NodeList nl = ele.getElementsByTagName(tagName);
        if (nl != null && nl.getLength() > 0) {
            Element el = (Element) nl.item(0);
            textVal = el.getTextContent();
        }

        return textVal;
    }

    /**
     * Reads the target board descriptions from the Harmony targetboards XML
     * files, keeping those that match the current processor.
     */
    private void readTargetBoardInfo() {
        // The map is replaced on each call, so a call that returns early leaves it empty.
        targetBoardInfo = new TreeMap();

        String xmlFileName = Environment.harmonyPath() + File.separator + "utilities" + File.separator + "mhc" + File.separator
                + "config" + File.separator + "targetboards" + File.separator + "*.xml";
        // If the path that Environment.getFilePath derives from the pattern does not exist, no
        // boards are read.
        if (!Files.exists(Paths.get(Environment.getFilePath(xmlFileName)))) {
            return;
        }

        List<Path> pathlist;
        try {
            pathlist = Utils.findFiles(xmlFileName);
        } catch (IOException fnfe) {
            return;
        }

        for (Path path : pathlist) {
            File xmlFile = path.toFile();
            if (xmlFile.exists()) {
                try {
                    // With namespaces, validation, DTD grammar, external DTDs and external
                    // entities all switched off, each file is parsed as plain markup without
                    // fetching anything it refers to.
                    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                    docFactory.setNamespaceAware(false);
                    docFactory.setValidating(false);
                    docFactory.setFeature("http://xml.org/sax/features/namespaces", false);
                    docFactory.setFeature("http://xml.org/sax/features/validation", false);
                    docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
                    docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                    Document doc = docBuilder.parse(xmlFile);
                    doc.getDocumentElement().normalize();
                    Element docEle = doc.getDocumentElement();
                    String tbiName = docEle.getNodeName();
                    // Files whose root element is not TargetBoardInfo are skipped.
                    if (tbiName.equals("TargetBoardInfo")) {
                        TargetBoardInfo tbi = new TargetBoardInfo();
                        tbi.targetBoardName = getTextValue(docEle, "TargetBoardName");
                        tbi.targetDeviceName = getTextValue(docEle, "TargetDeviceName");
                        tbi.defaultBoardConfigurationPath = getTextValue(docEle, "DefaultBoardConfigurationPath");
                        tbi.helpText = getTextValue(docEle, "HelpText");
                        // Only boards for the current processor are kept. A file that fails to
                        // parse is skipped by the empty catch and does not stop the other files.
                        if (tbi.targetDeviceName.equals(Environment.processor())) {
                            targetBoardInfo.put(tbi.targetBoardName, tbi);
                        }
                    }
                } catch (ParserConfigurationException | SAXException | IOException pce) {
                }
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        helpScrollPane = new JScrollPane();
        helpEditorPane = new JEditorPane();
        jPanel1 = new JPanel();
        targetBoardHelp = new JButton();
        mhcCancel = new JButton();
        recommendedCombo = new JComboBox<>();
        mhcOpen = new JButton();
        mhcPath = new JTextField();
        mhcBrowse = new JButton();
        jLabel2 = new JLabel();

        helpScrollPane.setViewportView(helpEditorPane);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Open Initial Configuration");
        // Blocks input to the other windows of the same document while the dialog is open.
        setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);

        targetBoardHelp.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        targetBoardHelp.setText("Help");
        targetBoardHelp.setMargin(new Insets(1, 1, 1, 1));
        targetBoardHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                targetBoardHelpActionPerformed(evt);
            }
        });

        mhcCancel.setText("Cancel");
        mhcCancel.setToolTipText("Cancel configuration loading");
        mhcCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mhcCancelActionPerformed(evt);
            }
        });

        // Placeholder items only; the constructor removes them before filling in real entries.
        recommendedCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        recommendedCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                recommendedComboStateChanged(evt);
            }
        });

        mhcOpen.setText("Open");
        mhcOpen.setToolTipText("Open the selected configuration");
        mhcOpen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mhcOpenActionPerformed(evt);
            }
        });

        // Read-only, so the path changes only through the combo box or the browse button.
        mhcPath.setEditable(false);

        mhcBrowse.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/resources/folder2.png"))); // NOI18N
        mhcBrowse.setToolTipText("Browse for a configuration file to open");
        mhcBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mhcBrowseActionPerformed(evt);
            }
        });

        jLabel2.setText("Recommended Target Board Configuration:");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Combo box, path field and button row share the left column. Help and browse sit to their
        // right at matching rows.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(mhcPath, Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(0, 398, Short.MAX_VALUE)
                                .addComponent(mhcOpen, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(mhcCancel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                            .addComponent(recommendedCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(targetBoardHelp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(mhcBrowse, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(recommendedCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(targetBoardHelp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(mhcPath, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mhcBrowse, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(mhcCancel)
                    .addComponent(mhcOpen))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void mhcCancelActionPerformed(ActionEvent evt) {
        // Closes without opening anything; HConfig is not touched.
        this.dispose();
    }

    private void mhcOpenActionPerformed(ActionEvent evt) {
        // The path is read before dispose. It comes either from the selected recommendation or
        // from the browse button.
        String mhcFileName = mhcPath.getText();
        this.dispose();
        // The chosen file is opened and then retargeted to the active configuration's ".mhc" path
        // in the project configuration folder and marked dirty, so that it is written there rather
        // than back over the recommended file.
        HConfig.open(mhcFileName, false);
        HConfig.setMHCFilename(new File(Environment.projectConfigurationPath() + File.separator
                        + Environment.activeConfigurationName() + ".mhc"));
        HConfig.setDirty(true);
    }

    private void mhcBrowseActionPerformed(ActionEvent evt) {
        // The chooser's starting location comes from the current configuration file's path.
        JFileChooser fc = new JFileChooser(HConfig.getMHCFilename());
        fc.setDialogTitle("Open Initial Configuration");

        // Start the chooser at the current configuration file.
        File file = new File(HConfig.getMHCFilename());

        fc.setSelectedFile(file);
        fc.setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Directories are accepted so the user can move between folders; otherwise only
                // names ending in ".mhc" are listed.
                if (f.isDirectory()) {
                    return true;
                }
                String name = f.toString();
                return name != null && name.endsWith(".mhc");
            }

            @Override
            public String getDescription() {
                return "*.mhc";
            }
        });
        int rVal = fc.showOpenDialog(UIIntf.getInstance().getRootWindow());
        if (rVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            String npath = file.getAbsolutePath();

            // A name typed without the extension gets it, so "board" becomes "board.mhc".
            if (!npath.endsWith(".mhc")) {
                npath += ".mhc";
            }

            // If the selected file is in the recommended list, that's the
            // one that will be selected.  Otherwise, the manual entry will be
            // selected.
            mhcPath.setText(npath);
            // Keeps the selection change below from rewriting the path field that was just set.
            ignoreComboChanges = true;
            // The match is an exact string comparison with the paths found during construction. A
            // path written in a different form is treated as a manual entry.
            int i = recommendedPaths.indexOf(npath);
            if (i >= 0) {
                recommendedCombo.setSelectedIndex(i);
            } else {
                // Selects the blank entry at the end. With no recommendations the count is zero,
                // so this is -1, which clears the selection.
                recommendedCombo.setSelectedIndex(recommendedCombo.getItemCount() - 1);
            }
            ignoreComboChanges = false;
        }
    }

    private void recommendedComboStateChanged(ItemEvent evt) {
        // The handler runs for both deselect and select events, and each reads the new selection.
        // Every entry except the last updates the field; with 3 recommendations plus the blank
        // entry, indexes 0 to 2 update it and index 3 leaves it alone.
        if (!ignoreComboChanges && recommendedCombo.getSelectedIndex() < recommendedCombo.getItemCount() - 1) {
            mhcPath.setText(recommendedPaths.get(recommendedCombo.getSelectedIndex()));
        }
    }

    private void targetBoardHelpActionPerformed(ActionEvent evt) {
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JEditorPane helpEditorPane;
    private JScrollPane helpScrollPane;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JButton mhcBrowse;
    private JButton mhcCancel;
    private JButton mhcOpen;
    private JTextField mhcPath;
    private JComboBox<String> recommendedCombo;
    private JButton targetBoardHelp;
    // End of variables declaration//GEN-END:variables
}
