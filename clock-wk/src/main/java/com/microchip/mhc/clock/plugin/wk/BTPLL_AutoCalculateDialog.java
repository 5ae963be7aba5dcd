/*
 * Shows a modal dialog where the user enters a target output frequency and sees the nearest
 * frequency a Bluetooth PLL can reach from a given input frequency. The search tries input
 * divider, multiplier and output divider combinations and keeps the one closest to the target
 * while staying inside fixed input, VCO and output ranges. It runs again whenever the spinner
 * changes or new settings arrive, and it refreshes the result and percent-error labels. The chosen
 * dividers stay in instance fields until Apply passes them to the registered listener and closes
 * the dialog with RET_OK.
 */
package com.microchip.mhc.clock.plugin.wk;

import com.microchip.mhc.ui.UIIntf;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Modal Swing dialog; the static fields below are shared by every instance, while the divider
 * estimates belong to each dialog.
 */
public class BTPLL_AutoCalculateDialog extends javax.swing.JDialog 
{   
    /**
     * Set only by the Runnable that main queues, so instance() returns null until that Runnable
     * has run on the event thread.
     */
    static BTPLL_AutoCalculateDialog _instance;
    public static final int RET_CANCEL = 0;  
    public static final int RET_OK = 1; 
    /**
     * Static, so each new dialog replaces the listener of any earlier one;
     * btn_applyActionPerformed reads whichever listener was stored last.
     */
    public static BTPApplyChangeListener _applyChangeListener = null;
    
    /**
     * Creates new form AutoCalculateDialog
     */
    public BTPLL_AutoCalculateDialog(long initialTargetFrequency, long inputFrequency, BTPApplyChangeListener listener)
    {
        // Passing true makes the dialog modal, so a setVisible(true) call blocks its caller until
        // doClose hides the dialog.
        super(UIIntf.getInstance().getRootWindow(), true);
        initComponents();
        UIIntf.getInstance().centerWindow(this);
        setIconImage(UIIntf.getInstance().getMHCIcon());

        String cancelName = "cancel";
        // Binding Escape in the root pane's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map makes it cancel
        // from whichever child has focus, with the same result as the Cancel button.
        InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelName);
        ActionMap actionMap = getRootPane().getActionMap();
        actionMap.put(cancelName, new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doClose(RET_CANCEL);
            }
        });
        
        // The input frequency must be stored before the spinner value is set, because setValue can
        // fire the change listener, and that listener recalculates with _inputFrequency.
        _inputFrequency = inputFrequency;
        _closestFrequency = initialTargetFrequency;
        _applyChangeListener = listener;
        spn_TargetFrequency.setValue(initialTargetFrequency);
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        // Called explicitly because the spinner fires no change event when the new value equals
        // its current one, such as the default 32000, and the labels would then stay unfilled.
        RecalculateFreqencies();
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() 
    {
        return returnStatus;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() 
    {
        spn_TargetFrequency = new JSpinner();
        btn_apply = new JButton();
        btn_cancel = new JButton();
        lbl_DesiredSystemFrequency = new JLabel();
        lbl_SPLLInputFrequency = new JLabel();
        lbl_BestAchievableFrequency = new JLabel();
        lbl_PercentError = new JLabel();
        lbl_Hz = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_Hz4 = new JLabel();
        lbl_percentError = new JLabel();
        lbl_spllInputFreq = new JLabel();
        lbl_bestOutputFreq = new JLabel();
        lbl_PercentSign = new JLabel();

        // Closing through the title bar disposes the dialog without calling doClose, so
        // returnStatus keeps its initial RET_CANCEL.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Auto-Calculate Bluetooth PLL Dividers");
        setName("BTAutoCalculateDialog"); // NOI18N
        setResizable(false);

        spn_TargetFrequency.setFont(new Font("Calibri", 0, 16)); // NOI18N
        // The spinner holds Long values from 32000 to 1000000000 in steps of 1000, starting at
        // 32000; the lower bound keeps the target above zero, which the percent-error division
        // depends on.
        spn_TargetFrequency.setModel(new SpinnerNumberModel(Long.valueOf(32000L), Long.valueOf(32000L), Long.valueOf(1000000000L), Long.valueOf(1000L)));
        spn_TargetFrequency.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spn_TargetFrequencyStateChanged(evt);
            }
        });
        // Any property change on the spinner also triggers a full recalculation, in addition to
        // value changes reported through the ChangeListener.
        spn_TargetFrequency.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                spn_TargetFrequencyPropertyChange(evt);
            }
        });

        btn_apply.setFont(new Font("Calibri", 1, 16)); // NOI18N
        // Visible texts for the buttons and labels come from this bundle; font style 0 is plain
        // and 1 is bold.
        ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/wk/Bundle"); // NOI18N
        btn_apply.setText(bundle.getString("AutoCalculateDialog.btn_apply.text")); // NOI18N
        btn_apply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_applyActionPerformed(evt);
            }
        });

        btn_cancel.setFont(new Font("Calibri", 1, 16)); // NOI18N
        btn_cancel.setText(bundle.getString("AutoCalculateDialog.btn_cancel.text")); // NOI18N
        btn_cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_cancelActionPerformed(evt);
            }
        });

        lbl_DesiredSystemFrequency.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_DesiredSystemFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_DesiredSystemFrequency.text")); // NOI18N

        lbl_SPLLInputFrequency.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_SPLLInputFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_SPLLInputFrequency.text")); // NOI18N

        lbl_BestAchievableFrequency.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_BestAchievableFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_BestAchievableFrequency.text")); // NOI18N

        lbl_PercentError.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_PercentError.setText(bundle.getString("AutoCalculateDialog.lbl_PercentError.text")); // NOI18N

        lbl_Hz.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz.setText(bundle.getString("AutoCalculateDialog.lbl_Hz.text")); // NOI18N

        lbl_Hz3.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz3.setText(bundle.getString("AutoCalculateDialog.lbl_Hz3.text")); // NOI18N

        lbl_Hz4.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz4.setText(bundle.getString("AutoCalculateDialog.lbl_Hz4.text")); // NOI18N

        lbl_percentError.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_percentError.setText(bundle.getString("AutoCalculateDialog.lbl_percentError.text")); // NOI18N

        lbl_spllInputFreq.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_spllInputFreq.setText(bundle.getString("AutoCalculateDialog.lbl_spllInputFreq.text")); // NOI18N

        lbl_bestOutputFreq.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_bestOutputFreq.setText(bundle.getString("AutoCalculateDialog.lbl_bestOutputFreq.text")); // NOI18N

        lbl_PercentSign.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_PercentSign.setText(bundle.getString("AutoCalculateDialog.lbl_PercentSign.text")); // NOI18N

        // Horizontally, the caption labels sit in a left column and each value with its unit sits
        // in a trailing column, while Apply and Cancel are pushed to the right edge by a
        // stretchable container gap.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(69, 69, 69)
                                    .addComponent(lbl_SPLLInputFrequency, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                    .addContainerGap()
                                    .addComponent(lbl_BestAchievableFrequency)))
                            .addPreferredGap(ComponentPlacement.RELATED, 26, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(lbl_PercentError)
                            .addGap(30, 30, 30)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(lbl_bestOutputFreq)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lbl_Hz4))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(lbl_percentError)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lbl_PercentSign)
                                    .addGap(4, 4, 4)))
                            .addContainerGap())
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(lbl_spllInputFreq)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lbl_Hz3))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lbl_Hz)))
                            .addGap(13, 13, 13))))
                .addGroup(layout.createSequentialGroup()
                    .addGap(28, 28, 28)
                    .addComponent(lbl_DesiredSystemFrequency, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btn_apply)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btn_cancel)
                    .addGap(14, 14, 14))
        );
        // Vertically there are four baseline-aligned rows (target, input, best, error), then a gap
        // of at least 128 that can stretch, then the two 29-pixel-high buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_DesiredSystemFrequency)
                        .addComponent(lbl_Hz))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lbl_SPLLInputFrequency)
                        .addComponent(lbl_Hz3)
                        .addComponent(lbl_spllInputFreq))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lbl_BestAchievableFrequency)
                        .addComponent(lbl_Hz4)
                        .addComponent(lbl_bestOutputFreq))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lbl_PercentError)
                        .addComponent(lbl_percentError)
                        .addComponent(lbl_PercentSign))
                    .addPreferredGap(ComponentPlacement.RELATED, 128, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btn_apply, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btn_cancel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Every spinner step reruns the whole search (about 135 thousand combinations) on the event
     * dispatch thread.
     */
    private void spn_TargetFrequencyStateChanged(ChangeEvent evt)//GEN-FIRST:event_spn_TargetFrequencyStateChanged
    {//GEN-HEADEREND:event_spn_TargetFrequencyStateChanged
        RecalculateFreqencies();
    }//GEN-LAST:event_spn_TargetFrequencyStateChanged
 
    private void spn_TargetFrequencyPropertyChange(PropertyChangeEvent evt)//GEN-FIRST:event_spn_TargetFrequencyPropertyChange
    {//GEN-HEADEREND:event_spn_TargetFrequencyPropertyChange
        RecalculateFreqencies();
    }//GEN-LAST:event_spn_TargetFrequencyPropertyChange
  
    /**
     * Passes the divider and multiplier estimates left by the most recent recalculation, in the
     * order input divider, multiplier, output divider; without a listener the dialog still closes
     * with RET_OK.
     */
    private void btn_applyActionPerformed(ActionEvent evt)//GEN-FIRST:event_btn_applyActionPerformed
    {//GEN-HEADEREND:event_btn_applyActionPerformed
        if (_applyChangeListener != null)
        {
            _applyChangeListener.applyBTDividerChange(_pllidivEstimate, _pllmultEstimate, _pllodivEstimate);
        }
        doClose(RET_OK);
    }//GEN-LAST:event_btn_applyActionPerformed
    
    private void btn_cancelActionPerformed(ActionEvent evt)//GEN-FIRST:event_btn_cancelActionPerformed
    {//GEN-HEADEREND:event_btn_cancelActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_btn_cancelActionPerformed

    /**
     * The status is stored before hiding, so code that resumes after the modal setVisible(true)
     * returns already sees it.
     */
    private void doClose(int retStatus)
    {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[], final long initialTargetFrequency, final long inputFrequency, final BTPApplyChangeListener listener)
    { 
        // Despite its name this is not a program entry point; args is ignored, and the dialog is
        // created and shown later on the event dispatch thread, where _instance is stored just
        // before the modal show.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                _instance = new BTPLL_AutoCalculateDialog(initialTargetFrequency, inputFrequency, listener);
                _instance.setVisible(true);
            }
        });
    }
    /**
     * Returns the dialog created by main, or null if main has not run or its queued Runnable has
     * not yet executed.
     */
    public static BTPLL_AutoCalculateDialog instance()
    {
        return _instance;
    }
    
    /**
     * Fills the best-frequency and percent-error labels and the three estimate fields from the
     * spinner's target and _inputFrequency.
     */
    private void RecalculateFreqencies()
    {
        //Loop through and calculate the best possible output that is closest the input target frequency value.
        long targetFrequencyLong;
        int inputDivider = 0;
        int outputDivider = 0;
        int multiplier = 0;
        double tempFrequency = 0;
        double closestFrequency = 0;
        double percentError = 0;
        double Fin;
        double Fvco;
        // The cast unboxes the Long that SpinnerNumberModel holds; any other Number type in the
        // model would fail here with a ClassCastException.
        targetFrequencyLong = (long)spn_TargetFrequency.getValue();
        double targetFrequency = (double)targetFrequencyLong;
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
        DecimalFormat singleDecimalFormat = new DecimalFormat("#.#####");
        // An exact 26000000 target skips the search and uses input divider 2, multiplier 39 and
        // output divider 30, with no range checks; for an 8000000 input this gives 8e6/2*39/30 =
        // 5200000.
        if (targetFrequencyLong == 26000000)
        {
            //26MHz uses fixed dividers.
            tempFrequency = ((double)_inputFrequency / 2) * 39 / 30;
            closestFrequency = tempFrequency;
            _pllidivEstimate = 2;
            _pllodivEstimate = 30;
            _pllmultEstimate = 39;
        }
        else
        {
            // Tries 32 input dividers × 128 multipliers × 33 output-divider steps, which is 135168
            // combinations, in that nesting order.
            for (int iDiv = 1; iDiv <= 32; iDiv++)
            {
                inputDivider = iDiv;
                for (int mult = 1; mult <= 128; mult++)
                {
                    multiplier = mult;
                    for (int oDiv = 0; oDiv <= 32; oDiv++)
                    {
                        // oDiv values 0 and 1 both map to a divider of 2; higher values use 1 <<
                        // oDiv, so oDiv 3 gives 8.
                        if (oDiv == 0 || oDiv == 1)
                            outputDivider = 2;
                        else
                            outputDivider = 1 << oDiv;

                        tempFrequency = ((double)_inputFrequency / (double)inputDivider) * (double)multiplier / (double)outputDivider;
                        Fin = (double)_inputFrequency / (double)inputDivider;
                        Fvco = Fin * (double)multiplier;

                        // The strict < keeps the first candidate found among equally close ones.
                        // closestFrequency == 0 means no candidate has passed yet, so the first
                        // in-range candidate is always taken. Example: input 8 MHz, target 100
                        // MHz; iDiv 1 gives Fin 8 MHz, mult 100 gives Fvco 800 MHz, oDiv 3 gives
                        // divider 8, and the output is exactly 100 MHz.
                        if (
                            //this is bottom line of finding the *absolute closest* frequency.
                            (closestFrequency == 0 || Math.abs(targetFrequency - tempFrequency) < Math.abs(targetFrequency - closestFrequency)) &&
                            //Make sure Fin is within the range of 5M to 64M
                            (Fin >= 5E+06 && Fin <= 64E+06) &&
                            //Make sure Fvco is within the range of 600M to 1.2G
                            (Fvco >= 600E+06 && Fvco <= 1200E+06) &&
                            //Make sure output frequency is within 10 - 200MHz range
                            (tempFrequency >= 10E+06 && tempFrequency <= 200E+06)
                            )
                        {
                            closestFrequency = tempFrequency;
                            _pllidivEstimate = inputDivider;
                            _pllodivEstimate = outputDivider;
                            _pllmultEstimate = multiplier;
                        }
                    }
                }
            }
        }
        // Error relative to the target; for example, a target of 100000000 and a best result of
        // 99000000 give 1. If no combination passed the checks, closestFrequency is still 0 and
        // the error shows 100.
        percentError = ((Math.abs(closestFrequency - targetFrequency)) / (double)targetFrequency) * 100;
        // The cast truncates the fraction, so 5200000.6 would show as 5200000; the percent error
        // uses up to five decimals and drops trailing zeros.
        lbl_bestOutputFreq.setText(String.valueOf((long)closestFrequency));
        lbl_percentError.setText(singleDecimalFormat.format(percentError));
    }
    
    /**
     * Lets a caller re-seed an open dialog with a new target and input frequency and refresh every
     * result label.
     */
    public void setInitialSettings(long initialTargetFrequency, long inputFrequency)
    {
        // If the value changes, setValue fires a recalculation that still uses the old
        // _inputFrequency; the explicit call at the end then recalculates with the new input
        // frequency.
        spn_TargetFrequency.setValue(initialTargetFrequency);
        _inputFrequency = inputFrequency;
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        RecalculateFreqencies();
    }

    
    /**
     * Stays RET_CANCEL unless Apply goes through doClose(RET_OK).
     */
    private int returnStatus = RET_CANCEL;
    private long _closestFrequency = 0;
    private long _inputFrequency = 0;
    /**
     * Results of the last RecalculateFreqencies call; the search branch stores the actual output
     * divider (for example 8), not the oDiv loop index.
     */
    private int _pllidivEstimate = 0;
    private int _pllodivEstimate = 0;
    private int _pllmultEstimate = 0;
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btn_apply;
    private JButton btn_cancel;
    private JLabel lbl_BestAchievableFrequency;
    private JLabel lbl_DesiredSystemFrequency;
    private JLabel lbl_Hz;
    private JLabel lbl_Hz3;
    private JLabel lbl_Hz4;
    private JLabel lbl_PercentError;
    private JLabel lbl_PercentSign;
    private JLabel lbl_SPLLInputFrequency;
    private JLabel lbl_bestOutputFreq;
    private JLabel lbl_percentError;
    private JLabel lbl_spllInputFreq;
    private JSpinner spn_TargetFrequency;
    // End of variables declaration//GEN-END:variables
}
