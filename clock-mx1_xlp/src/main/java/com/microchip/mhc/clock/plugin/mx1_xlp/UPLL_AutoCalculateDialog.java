/*
 * A modal Swing dialog takes a target frequency from a spinner and a fixed input frequency, then
 * searches combinations of input divider, multiplier and output divider for the output closest to
 * the target. It shows that output and its percent error. Each spinner change reruns the search,
 * and the search stores the winning three settings in fields. Apply hands them to the registered
 * USBPApplyChangeListener before closing; Cancel, Esc and the title-bar close button close without
 * calling it. A static launcher builds and shows the dialog on the Swing event thread and records
 * it for instance(), and setInitialSettings reloads both frequencies into a dialog that is already
 * open.
 */
package com.microchip.mhc.clock.plugin.mx1_xlp;

import com.microchip.mhc.ui.UIIntf;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class UPLL_AutoCalculateDialog extends javax.swing.JDialog 
{
    /**
     * Set only when the task queued by main runs, so instance() returns null until then.
     */
    static UPLL_AutoCalculateDialog _instance;
    /**
     * Close codes that doClose stores in returnStatus; RET_CANCEL is also the default when the
     * window closes any other way.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    
    /**
     * Static, so all dialogs share it and each constructor overwrites it: Apply on any dialog
     * calls the listener passed to the most recently constructed one. When it is null, Apply only
     * closes the dialog.
     */
    public static USBPApplyChangeListener _applyChangeListener = null;
    
    /**
     * Creates new form UPLL_AutoCalculateDialog
     */
    public UPLL_AutoCalculateDialog(long initialTargetFrequency, long inputFrequency, USBPApplyChangeListener listener) 
    {
        // The true flag makes the dialog modal to the root window from UIIntf, so setVisible(true)
        // blocks its caller until the dialog is hidden.
        super(UIIntf.getInstance().getRootWindow(), true);
        initComponents();
        
        // center the dialog
        UIIntf.getInstance().centerWindow(this);
        
        setIconImage(UIIntf.getInstance().getMHCIcon());
        
        // allow the dialog to close with the Esc key
        String cancelName = "cancel";
        // Binding Esc on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key work
        // whichever child component holds focus.
        InputMap inMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelName);
        ActionMap actMap = getRootPane().getActionMap();
        actMap.put(cancelName, 
                new AbstractAction() 
                {
                    public void actionPerformed(ActionEvent e) 
                    {
                        doClose(RET_CANCEL);
                    }
                });      
        
        // Must be stored before the spinner value is set below: that set fires the change
        // listener, which recalculates using _inputFrequency.
        _inputFrequency = inputFrequency;
        _closestFrequency = initialTargetFrequency;
        
        _applyChangeListener = listener;
        
        // The long argument is autoboxed to Long, which matches the Long-based model and the cast
        // in RecalculateFreqencies.
        spn_TargetFrequency.setValue(initialTargetFrequency);
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        
        // The spinner fires no change event when the new value equals the current one (for example
        // the default 32000), so this explicit call fills the labels and estimates in either case.
        RecalculateFreqencies();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        spn_TargetFrequency = new javax.swing.JSpinner();
        btn_apply = new javax.swing.JButton();
        btn_cancel = new javax.swing.JButton();
        lbl_DesiredSystemFrequency = new javax.swing.JLabel();
        lbl_SPLLInputFrequency = new javax.swing.JLabel();
        lbl_BestAchievableFrequency = new javax.swing.JLabel();
        lbl_PercentError = new javax.swing.JLabel();
        lbl_Hz = new javax.swing.JLabel();
        lbl_Hz3 = new javax.swing.JLabel();
        lbl_Hz4 = new javax.swing.JLabel();
        lbl_percentError = new javax.swing.JLabel();
        lbl_spllInputFreq = new javax.swing.JLabel();
        lbl_bestOutputFreq = new javax.swing.JLabel();
        lbl_PercentSign = new javax.swing.JLabel();

        // The title-bar close button disposes the dialog without going through doClose, so
        // returnStatus stays RET_CANCEL and the listener is not called.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Auto-Calculate USB PLL Dividers");
        setName("USBAutoCalculateDialog"); // NOI18N
        setResizable(false);

        spn_TargetFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        // Initial value 32000, minimum 32000, maximum 1000000000 and step 1000, all Long. Edits
        // through the spinner therefore keep the target, which divides the percent-error
        // calculation, above zero.
        spn_TargetFrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32000L), Long.valueOf(32000L), Long.valueOf(1000000000L), Long.valueOf(1000L)));
        spn_TargetFrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spn_TargetFrequencyStateChanged(evt);
            }
        });
        // Any bound property change on the spinner component itself, not only a value change, also
        // triggers a full recalculation.
        spn_TargetFrequency.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                spn_TargetFrequencyPropertyChange(evt);
            }
        });

        btn_apply.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        // All texts come from the package's Bundle resource under AutoCalculateDialog keys; a
        // missing key makes getString throw MissingResourceException while the dialog is being
        // built.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mx1_xlp/Bundle"); // NOI18N
        btn_apply.setText(bundle.getString("AutoCalculateDialog.btn_apply.text")); // NOI18N
        btn_apply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_applyActionPerformed(evt);
            }
        });

        btn_cancel.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        btn_cancel.setText(bundle.getString("AutoCalculateDialog.btn_cancel.text")); // NOI18N
        btn_cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cancelActionPerformed(evt);
            }
        });

        lbl_DesiredSystemFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_DesiredSystemFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_DesiredSystemFrequency.text")); // NOI18N

        lbl_SPLLInputFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_SPLLInputFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_SPLLInputFrequency.text")); // NOI18N

        lbl_BestAchievableFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_BestAchievableFrequency.setText(bundle.getString("AutoCalculateDialog.lbl_BestAchievableFrequency.text")); // NOI18N

        lbl_PercentError.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_PercentError.setText(bundle.getString("AutoCalculateDialog.lbl_PercentError.text")); // NOI18N

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz.setText(bundle.getString("AutoCalculateDialog.lbl_Hz.text")); // NOI18N

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz3.setText(bundle.getString("AutoCalculateDialog.lbl_Hz3.text")); // NOI18N

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz4.setText(bundle.getString("AutoCalculateDialog.lbl_Hz4.text")); // NOI18N

        lbl_percentError.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_percentError.setText(bundle.getString("AutoCalculateDialog.lbl_percentError.text")); // NOI18N

        lbl_spllInputFreq.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_spllInputFreq.setText(bundle.getString("AutoCalculateDialog.lbl_spllInputFreq.text")); // NOI18N

        lbl_bestOutputFreq.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_bestOutputFreq.setText(bundle.getString("AutoCalculateDialog.lbl_bestOutputFreq.text")); // NOI18N

        lbl_PercentSign.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_PercentSign.setText(bundle.getString("AutoCalculateDialog.lbl_PercentSign.text")); // NOI18N

        // Generated GroupLayout. Horizontally, captions sit on the left and values with their unit
        // labels on the right, with Apply and Cancel right-aligned below. Vertically, there are
        // four baseline-aligned rows, then the buttons after a stretchable gap.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(69, 69, 69)
                                .addComponent(lbl_SPLLInputFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(lbl_BestAchievableFrequency)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(lbl_PercentError)
                        .addGap(30, 30, 30)))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(lbl_bestOutputFreq)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_Hz4))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(lbl_percentError)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_PercentSign)
                                .addGap(4, 4, 4)))
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(lbl_spllInputFreq)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_Hz3))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(spn_TargetFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_Hz)))
                        .addGap(13, 13, 13))))
            .addGroup(layout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addComponent(lbl_DesiredSystemFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 185, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_apply)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_cancel)
                .addGap(14, 14, 14))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(spn_TargetFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_DesiredSystemFrequency)
                    .addComponent(lbl_Hz))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_SPLLInputFrequency)
                    .addComponent(lbl_Hz3)
                    .addComponent(lbl_spllInputFreq))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_BestAchievableFrequency)
                    .addComponent(lbl_Hz4)
                    .addComponent(lbl_bestOutputFreq))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PercentError)
                    .addComponent(lbl_percentError)
                    .addComponent(lbl_PercentSign))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 128, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_apply, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_cancel, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Sizes the dialog to the layout's preferred size before the constructor centers it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Like the property-change handler below, this reruns the whole search, so the shown result
     * and the stored estimates always follow the current spinner value.
     */
    private void spn_TargetFrequencyStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_spn_TargetFrequencyStateChanged
        RecalculateFreqencies();
    }//GEN-LAST:event_spn_TargetFrequencyStateChanged

    private void spn_TargetFrequencyPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_spn_TargetFrequencyPropertyChange
        RecalculateFreqencies();
    }//GEN-LAST:event_spn_TargetFrequencyPropertyChange

    /**
     * Passes input divider, multiplier and output divider in the order the interface declares. The
     * output divider is the actual divisor (1 to 128), not its power-of-two exponent. The values
     * come from the latest recalculation, so they match the frequency on screen.
     */
    private void btn_applyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_applyActionPerformed
        if (_applyChangeListener != null)
        {
            _applyChangeListener.applyUSBDividerChange(_pllidivEstimate, _pllmultEstimate, _pllodivEstimate);
        }
        doClose(RET_OK);
    }//GEN-LAST:event_btn_applyActionPerformed

    /**
     * Closes with RET_CANCEL and leaves the listener uncalled.
     */
    private void btn_cancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_cancelActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_btn_cancelActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[], final long initialTargetFrequency, final long inputFrequency, final USBPApplyChangeListener listener) 
    {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the Swing event thread; because the dialog is modal, setVisible(true)
            // returns only after the dialog closes.
            public void run() {
                // _instance is assigned before the dialog is shown, so instance() can reach it
                // while it is open.
                _instance = new UPLL_AutoCalculateDialog(initialTargetFrequency, inputFrequency, listener);
                _instance.setVisible(true);
            }
        });

    }
    
    /**
     * Returns the dialog created by the latest run of main's task, or null before that. Dialogs
     * built directly with the constructor are not recorded here.
     */
    public static UPLL_AutoCalculateDialog instance()
    {
        return _instance;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_apply;
    private javax.swing.JButton btn_cancel;
    private javax.swing.JLabel lbl_BestAchievableFrequency;
    private javax.swing.JLabel lbl_DesiredSystemFrequency;
    private javax.swing.JLabel lbl_Hz;
    private javax.swing.JLabel lbl_Hz3;
    private javax.swing.JLabel lbl_Hz4;
    private javax.swing.JLabel lbl_PercentError;
    private javax.swing.JLabel lbl_PercentSign;
    private javax.swing.JLabel lbl_SPLLInputFrequency;
    private javax.swing.JLabel lbl_bestOutputFreq;
    private javax.swing.JLabel lbl_percentError;
    private javax.swing.JLabel lbl_spllInputFreq;
    private javax.swing.JSpinner spn_TargetFrequency;
    // End of variables declaration//GEN-END:variables

    private long _closestFrequency = 0;
    /**
     * Input frequency in Hz, the numerator of every candidate's Fin; set by the constructor and by
     * setInitialSettings.
     */
    private long _inputFrequency = 0;
    /**
     * Best input divider, output divisor and multiplier from the latest search. They change only
     * when a legal combination is accepted, so if none qualifies they keep their earlier values (0
     * at first).
     */
    private int _pllidivEstimate = 0;
    private int _pllodivEstimate=0;
    private int _pllmultEstimate=0;
    /**
     * Recomputes from scratch on each call: reads the target, sweeps 12 input-divider steps times
     * 8 multipliers times 8 output divisors, keeps the legal candidate nearest the target, then
     * writes it and its percent error to the labels. Example: with input 8000000 Hz and target
     * 48000000 Hz, only divider 2 puts Fin in range (4 MHz). Multiplier 24 then gives Fvco 96 MHz,
     * and output divisor 2 gives exactly 48000000 Hz, so the error shown is 0.
     */
    private void RecalculateFreqencies()
    {
        // Searches the input divider, multiplier and output divider combinations for the
        // output frequency closest to the target.
        // FVCO = FIN*('M' Divider).
        // A combination is only accepted when FIN stays between 4 MHz and 5 MHz,
        // FVCO stays between 60 MHz and 120 MHz and the output does not exceed 120 MHz.
        int   inputDivider = 0;
        int   outputDivider=0;
        int   multiplier = 0;
        double tempFrequency = 0;
        double closestFrequency = 0;
        long targetFrequencyLong;
        // The cast relies on the model holding Long values, which the Long-based model and both
        // long setters ensure.
        targetFrequencyLong  = (Long)spn_TargetFrequency.getValue();
        double targetFrequency = (double)targetFrequencyLong;
        
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        // Prints at most five decimal places and drops trailing zeros.
        DecimalFormat singleDecimalFormat = new DecimalFormat("#.#####");
        
        // Calculate what we can
        for(int iDiv = 11; iDiv>=0; iDiv--)
        {
            // iDiv 11 maps to divider 12, iDiv 10 through 7 all map to 10, and iDiv 6 down to 0
            // map to themselves. Dividers are tried in the order 12, 10 (four times), 6, 5, 4, 3,
            // 2, 1, 0. The repeats of 10 yield identical candidates that never replace the stored
            // one, because only a strictly smaller distance is accepted.
            if (7<=iDiv && iDiv<=10)
            {
                inputDivider = 10;
            }
            else if (11<=iDiv)
            {
                inputDivider = 12;
            }
            else
            {
                // For iDiv 0, double division by zero gives Infinity, or NaN when the input
                // frequency is 0. Both fail the Fin range test, so divider 0 never yields a
                // candidate.
                inputDivider = iDiv;
            }
            for(int mult = 15; mult<=24; mult++)
            {
                // Once mult reaches 22 it jumps to 24, and the loop increment then ends the loop,
                // so the multipliers tried are 15 through 21 and 24.
                if (22<=mult)
                {
                    mult = 24;
                }
                multiplier = mult;

                for(int oDiv = 0; oDiv<=7; oDiv++)
                {
                    // The shift gives divisors 1, 2, 4 up to 128 for oDiv 0 to 7.
                    outputDivider = 1<<oDiv;
                    // Equals Fvco divided by the output divisor; a candidate is legal only if Fin,
                    // Fvco and this output all pass the range checks that follow.
                    tempFrequency = (((double)_inputFrequency)/inputDivider*multiplier/outputDivider);
                    double Fin = ((double)_inputFrequency)/inputDivider;
                    double Fvco = Fin*multiplier;
                    // check if it is legal
                    if (                 4000000 <= Fin && Fin <=  5000000 &&
                                         60000000 <= Fvco && Fvco <= 120000000 &&
                                         tempFrequency <= 120000000)
                    {
                        // Check if choice is closer to target frequency than previous choice
                        if (
                           (closestFrequency == 0) ||
                           (Math.abs(targetFrequency - tempFrequency) < Math.abs(targetFrequency - closestFrequency))
                           )
                        {
                            // The first legal candidate is always taken, because closestFrequency
                            // starts at 0 and any legal output is above zero. After that only a
                            // strictly closer candidate wins. On a tie, the candidate found first
                            // in sweep order stays: larger input divider first, then lower
                            // multiplier, then smaller output divisor.
                            closestFrequency = tempFrequency;
                            _pllidivEstimate = inputDivider;
                            _pllodivEstimate = outputDivider;
                            _pllmultEstimate = multiplier;
                        }
                    }
                }
            }
        }
        
        // Distance from the target as a percentage of the target. For example, a target of
        // 50000000 with best output 48000000 gives 4. If no combination was legal,
        // closestFrequency is still 0, so this shows 100 and the best-frequency label shows 0.
        double percentError = Math.abs(closestFrequency-targetFrequency)/targetFrequency*100;
        // The cast truncates any fractional hertz toward zero for display only; the estimates are
        // unaffected.
        lbl_bestOutputFreq.setText(String.valueOf((long)closestFrequency));
        lbl_percentError.setText(singleDecimalFormat.format(percentError));
    
    }
    
    /**
     * Reloads both frequencies into an existing dialog. Setting the spinner first may fire a
     * recalculation that still uses the old input frequency. The explicit call after
     * _inputFrequency is updated ensures the final labels and estimates use the new value,
     * including when the spinner value did not change.
     */
    public void setInitialSettings(long initialTargetFrequency, long inputFrequency)
    {
        spn_TargetFrequency.setValue((long)initialTargetFrequency);
        _inputFrequency = inputFrequency;
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        RecalculateFreqencies();
    }
    
    /**
     * Records the close code, then hides and disposes the dialog; for a modal dialog, hiding it
     * lets a blocked setVisible(true) call return.
     */
    private void doClose(int retStatus) 
    {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }    

    /**
     * Stays RET_CANCEL unless Apply closes the dialog through doClose(RET_OK).
     */
    private int returnStatus = RET_CANCEL;
}
