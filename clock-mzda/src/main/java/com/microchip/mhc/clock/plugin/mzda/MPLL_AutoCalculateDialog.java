/*
 * Shows a modal dialog where the user enters a target output frequency. The code then searches
 * every input divider, multiplier and pair of output dividers for the valid combination whose
 * output comes closest, and shows that output with its percent error. The constructor or
 * setInitialSettings stores the input frequency and the target, and each spinner change reruns the
 * search in RecalculateFreqencies, which leaves its choice in four estimate fields. Apply hands
 * those four values to the shared MPPApplyChangeListener and closes with RET_OK; Cancel, Escape or
 * the window close button close with RET_CANCEL. The static main helper builds and shows the
 * dialog on the event dispatch thread and records it for instance().
 */
package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.ui.UIIntf;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

public class MPLL_AutoCalculateDialog extends javax.swing.JDialog {

    /**
     * Holds the dialog most recently built by main; it is null until that queued runnable has run,
     * and it still refers to the dialog after the dialog is disposed.
     */
    static MPLL_AutoCalculateDialog _instance;

    /** Creates new form MPLL_AutoCalculateDialog
     * @param desiredFreq the initial target frequency in Hz
     * @param mpllInputFreq the MPLL input frequency in Hz
     * @param parent the listener notified when the dividers are applied */
    public MPLL_AutoCalculateDialog (long desiredFreq, long mpllInputFreq, MPPApplyChangeListener parent) {
        // Modal to the application's root window, so that window takes no input until doClose
        // runs.
        super (UIIntf.getInstance ().getRootWindow (), true);
        // The components must exist before the spinner and labels are used below.
        initComponents ();
        UIIntf.getInstance ().centerWindow (this);
        // Runs after initComponents, which sets the icon to null, so this call decides the final
        // icon.
        setIconImage (UIIntf.getInstance ().getMHCIcon ());
        // make the ESCAPE key to dismiss the dialog
        String cancelName = "cancel";
        // Grab the input maps from the root pane
        InputMap inputMap = this.getRootPane ().getInputMap (JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // associate the escape key to the "cancel" action
        inputMap.put (KeyStroke.getKeyStroke (KeyEvent.VK_ESCAPE, 0), cancelName);
        // Get the action map from the root pane
        ActionMap actionMap = this.getRootPane ().getActionMap();
        // Add an action for the "cancel" action
        actionMap.put (cancelName, new AbstractAction () {
            public void actionPerformed (ActionEvent actionEvent) {
                doClose (RET_CANCEL);
            }
        });
        // The input frequency and listener are stored before the spinner is set, because setting a
        // new value fires the change listener, which runs the search and reads _inputFrequency.
        _inputFrequency = mpllInputFreq;
        _closestFrequency = desiredFreq;
        _applyChangeListener = parent;
        // The long autoboxes to Long, matching the model's Long values that the search casts back.
        spn_TargetFrequency.setValue (desiredFreq);
        lbl_mpllInputFreq.setText (String.valueOf (mpllInputFreq));
        // An explicit search covers the case where desiredFreq equals the spinner's current value,
        // since then no change event fires and the labels would keep their placeholder text.
        RecalculateFreqencies ();
    }

    /**
     * RET_OK only after Apply; otherwise RET_CANCEL, which is also the value while the dialog is
     * still open.
     */
    public int getReturnStatus () {
        return returnStatus;
    }

    /** This method is called from within the constructor to
     * initialize the form. */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents () {

        btn_apply = new javax.swing.JButton ();
        btn_cancel = new javax.swing.JButton ();
        spn_TargetFrequency = new javax.swing.JSpinner ();
        lbl_DesiredSystemFrequency = new javax.swing.JLabel ();
        lbl_mpllInputFreq = new javax.swing.JLabel ();
        lbl_bestOutputFreq = new javax.swing.JLabel ();
        lbl_MPLLInputFrequency = new javax.swing.JLabel ();
        lbl_BestAchievableFrequency = new javax.swing.JLabel ();
        lbl_PercentError = new javax.swing.JLabel ();
        lbl_Hz = new javax.swing.JLabel ();
        lbl_Hz1 = new javax.swing.JLabel ();
        lbl_Hz2 = new javax.swing.JLabel ();
        lbl_PercentSign = new javax.swing.JLabel ();
        lbl_percentError = new javax.swing.JLabel ();

        // Closing from the window frame also reaches closeDialog through the listener below, which
        // records RET_CANCEL before disposal.
        setDefaultCloseOperation (javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle ("Auto-Calculate MPLL Dividers");
        setIconImage (null);
        setName ("autoCalculateDialog");
        setResizable (false);
        addWindowListener (new java.awt.event.WindowAdapter () {
            public void windowClosing (java.awt.event.WindowEvent evt) {
                closeDialog (evt);
            }
        });

        btn_apply.setFont (new java.awt.Font ("Calibri", 1, 16));
        btn_apply.setText ("Apply");
        btn_apply.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                btn_applyActionPerformed (evt);
            }
        });

        btn_cancel.setFont (new java.awt.Font ("Calibri", 1, 16));
        btn_cancel.setText ("Cancel");
        btn_cancel.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                btn_cancelActionPerformed (evt);
            }
        });

        spn_TargetFrequency.setFont (new java.awt.Font ("Calibri", 0, 16));
        // Minimum 32000 Hz, maximum 1,000,000,000 Hz, step 1000 Hz. Every bound is a Long, and the
        // long-typed callers also set Long values, so the cast in RecalculateFreqencies holds.
        spn_TargetFrequency.setModel (new javax.swing.SpinnerNumberModel (Long.valueOf (32000L), Long.valueOf (32000L), Long.valueOf (1000000000L), Long.valueOf (1000L)));
        spn_TargetFrequency.addChangeListener (new javax.swing.event.ChangeListener () {
            public void stateChanged (javax.swing.event.ChangeEvent evt) {
                spn_TargetFrequencyStateChanged (evt);
            }
        });
        // Both listeners route to the same search, so a value change and any bound property change
        // on the spinner each rerun it.
        spn_TargetFrequency.addPropertyChangeListener (new java.beans.PropertyChangeListener () {
            public void propertyChange (java.beans.PropertyChangeEvent evt) {
                spn_TargetFrequencyPropertyChange (evt);
            }
        });

        lbl_DesiredSystemFrequency.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_DesiredSystemFrequency.setText ("Desired System Frequency");

        lbl_mpllInputFreq.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_mpllInputFreq.setHorizontalAlignment (javax.swing.SwingConstants.TRAILING);
        // Placeholder text; the constructor and setInitialSettings replace it with the real input
        // frequency.
        lbl_mpllInputFreq.setText ("24,000,000");

        lbl_bestOutputFreq.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_bestOutputFreq.setHorizontalAlignment (javax.swing.SwingConstants.TRAILING);
        // Placeholder text that each search replaces.
        lbl_bestOutputFreq.setText ("24,000,000");

        lbl_MPLLInputFrequency.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_MPLLInputFrequency.setText ("MPLL Input Frequency");

        lbl_BestAchievableFrequency.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_BestAchievableFrequency.setText ("Best Achievable Frequency");

        lbl_PercentError.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_PercentError.setText ("% Error");

        lbl_Hz.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_Hz.setText ("Hz");

        lbl_Hz1.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_Hz1.setText ("Hz");

        lbl_Hz2.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_Hz2.setText ("Hz");

        lbl_PercentSign.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_PercentSign.setText ("%");

        lbl_percentError.setFont (new java.awt.Font ("Calibri", 0, 16));
        lbl_percentError.setHorizontalAlignment (javax.swing.SwingConstants.TRAILING);
        lbl_percentError.setText ("0.0");

        GroupLayout layout = new GroupLayout (getContentPane ());
        getContentPane ().setLayout (layout);
        layout.setHorizontalGroup (
                layout.createParallelGroup (GroupLayout.Alignment.LEADING)
                .addGroup (layout.createSequentialGroup ()
                .addGap (28, 28, 28)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.TRAILING)
                .addComponent (lbl_DesiredSystemFrequency)
                .addComponent (lbl_MPLLInputFrequency)
                .addComponent (lbl_BestAchievableFrequency)
                .addComponent (lbl_PercentError))
                .addPreferredGap (LayoutStyle.ComponentPlacement.RELATED, 59, Short.MAX_VALUE)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.LEADING)
                .addGroup (GroupLayout.Alignment.TRAILING, layout.createSequentialGroup ()
                .addComponent (btn_apply, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addGap (18, 18, 18)
                .addComponent (btn_cancel)
                .addContainerGap ())
                .addGroup (GroupLayout.Alignment.TRAILING, layout.createSequentialGroup ()
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.TRAILING)
                .addGroup (layout.createSequentialGroup ()
                .addComponent (lbl_bestOutputFreq, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap (LayoutStyle.ComponentPlacement.RELATED)
                .addComponent (lbl_Hz2))
                .addGroup (layout.createSequentialGroup ()
                .addComponent (lbl_percentError, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addGap (12, 12, 12)
                .addComponent (lbl_PercentSign)))
                .addContainerGap ())
                .addGroup (GroupLayout.Alignment.TRAILING, layout.createSequentialGroup ()
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.TRAILING)
                .addGroup (layout.createSequentialGroup ()
                .addComponent (lbl_mpllInputFreq, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap (LayoutStyle.ComponentPlacement.RELATED)
                .addComponent (lbl_Hz1))
                .addGroup (layout.createSequentialGroup ()
                .addComponent (spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap (LayoutStyle.ComponentPlacement.RELATED)
                .addComponent (lbl_Hz)))
                .addGap (13, 13, 13)))));

        // Gives Apply and Cancel the same width.
        layout.linkSize (javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {btn_apply, btn_cancel});

        layout.setVerticalGroup (
                layout.createParallelGroup (GroupLayout.Alignment.LEADING)
                .addGroup (GroupLayout.Alignment.TRAILING, layout.createSequentialGroup ()
                .addContainerGap ()
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent (spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent (lbl_DesiredSystemFrequency)
                .addComponent (lbl_Hz))
                .addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent (lbl_MPLLInputFrequency)
                .addComponent (lbl_Hz1)
                .addComponent (lbl_mpllInputFreq, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent (lbl_BestAchievableFrequency)
                .addComponent (lbl_Hz2)
                .addComponent (lbl_bestOutputFreq, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent (lbl_PercentError)
                .addComponent (lbl_PercentSign)
                .addComponent (lbl_percentError, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap (LayoutStyle.ComponentPlacement.RELATED, 110, Short.MAX_VALUE)
                .addGroup (layout.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent (btn_cancel)
                .addComponent (btn_apply))
                .addContainerGap ())
        );

        // Pressing Enter anywhere in the dialog triggers Apply.
        getRootPane ().setDefaultButton (btn_apply);

        pack ();
    }// </editor-fold>//GEN-END:initComponents

    private void btn_applyActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_applyActionPerformed
        // A null listener still closes with RET_OK but applies nothing. The arguments go in the
        // order input divider, multiplier, first output divider, second output divider, matching
        // the interface.
        if (_applyChangeListener != null) {
            _applyChangeListener.applyMPLLDividerChange (_pllidivEstimate, _pllmultEstimate, _pllodiv1Estimate, _pllodiv2Estimate);
        }
        doClose (RET_OK);
    }//GEN-LAST:event_btn_applyActionPerformed

    private void btn_cancelActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_cancelActionPerformed
        doClose (RET_CANCEL);
    }//GEN-LAST:event_btn_cancelActionPerformed

    /** Closes the dialog */
    private void closeDialog (java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
        doClose (RET_CANCEL);
    }//GEN-LAST:event_closeDialog

    private void spn_TargetFrequencyStateChanged (javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_spn_TargetFrequencyStateChanged
        RecalculateFreqencies ();
    }//GEN-LAST:event_spn_TargetFrequencyStateChanged

    private void spn_TargetFrequencyPropertyChange (java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_spn_TargetFrequencyPropertyChange
        RecalculateFreqencies ();
    }//GEN-LAST:event_spn_TargetFrequencyPropertyChange

    /**
     * The status is recorded before disposal, so getReturnStatus reports how the dialog ended.
     */
    private void doClose (int retStatus) {
        returnStatus = retStatus;
        setVisible (false);
        dispose ();
    }

    /** @param args the command line arguments
     * @param desiredFreq the initial target frequency in Hz
     * @param mpllInputFreq the MPLL input frequency in Hz
     * @param parent the listener notified when the dividers are applied */
    public static void main (String args[], final long desiredFreq, final long mpllInputFreq, final MPPApplyChangeListener parent) {
        // The extra parameters mean the JVM cannot use this as a program entry point; callers
        // invoke it directly. Construction and display are queued on the event dispatch thread, so
        // this returns before the dialog appears, and _instance is set only once the runnable
        // runs.
        java.awt.EventQueue.invokeLater (new Runnable () {
            public void run () {
                _instance = new MPLL_AutoCalculateDialog (desiredFreq, mpllInputFreq, parent);
                _instance.setVisible (true);
            }
        });
    }

    /**
     * Returns null until main's queued runnable has built a dialog.
     */
    public static MPLL_AutoCalculateDialog instance () {
        return _instance;
    }

    /** Searches all divider and multiplier combinations for the valid one closest to the target frequency. */
    private void RecalculateFreqencies () {
        int inputDivider = 0;
        int outputDivider1 = 0;
        int outputDivider2 = 0;
        int multiplier = 0;
        double tempFrequency = 0;
        double closestFrequency = 0;
        // Reads the target as a Long; a non-Long spinner value would throw ClassCastException
        // here.
        long targetFrequencyLong = (Long) spn_TargetFrequency.getValue ();
        double targetFrequency = (double) targetFrequencyLong;
        double Fin = 0;
        double Fvco = 0;
        // Prints up to five decimal places and drops trailing zeros, so 2.0 prints as "2".
        DecimalFormat singleDecimalFormat = new DecimalFormat ("#.#####");
        
        // The search is exhaustive: 63 input dividers × 160 multipliers × 7 × 7 output divider
        // pairs gives 493,920 combinations on every call. Because the comparison below is strict,
        // the first combination reached keeps a tie. So smaller input dividers win first, then
        // smaller multipliers, then smaller second output dividers, then smaller first output
        // dividers.
        for (int iDiv = 1; iDiv <= 63; ++iDiv) {
            inputDivider = iDiv;
            for (int mult = 1; mult <= 160; ++mult) {
                multiplier = mult;
                for (int oDiv2 = 1; oDiv2 <= 7; ++oDiv2) {
                    outputDivider2 = oDiv2;
                    for (int oDiv1 = 1; oDiv1 <= 7; ++oDiv1) {
                        outputDivider1 = oDiv1;
                        // Output = input / input divider × multiplier / first output divider /
                        // second output divider.
                        tempFrequency = (((double) _inputFrequency / inputDivider) * multiplier)/outputDivider1/outputDivider2;
                        Fin=(double)_inputFrequency / inputDivider;
                        Fvco=Fin*multiplier;
                        // Accepted only when the divided input is 8–64 MHz, the multiplied value
                        // is 400–1600 MHz and the output is 8–400 MHz, and when the combination is
                        // either the first valid one (closestFrequency still 0) or strictly closer
                        // to the target. Example with a 24 MHz input and a 200 MHz target: divider
                        // 1 and multiplier 17 give 408 MHz. Since 408/1/1 is out of range, 408/2 =
                        // 204 MHz is taken first. Later, multiplier 25 gives 600 MHz, and 600/3/1
                        // is exactly 200 MHz, which no later combination can beat.
                        if (((closestFrequency == 0) || (Math.abs(targetFrequency - tempFrequency) < Math.abs(targetFrequency - closestFrequency))) && (Fin>=8000000) && (Fin<=64000000) && (Fvco>=400000000) && (Fvco<=1600000000) && (tempFrequency >= 8000000) && (tempFrequency <= 400000000)){
                            closestFrequency = tempFrequency;
                            _pllidivEstimate = inputDivider;
                            _pllodiv1Estimate = outputDivider1;
                            _pllodiv2Estimate = outputDivider2;
                            _pllmultEstimate = multiplier;
                        }
                        
                        }

                    }
                }

            }

        // Relative error in percent: 204 MHz against a 200 MHz target gives 4/200 × 100 = 2. If no
        // combination passed, closestFrequency stays 0, the error is 100, and the estimate fields
        // keep whatever an earlier search left in them.
        double percentError = (Math.abs(closestFrequency - targetFrequency) / targetFrequency) * 100.0;

        // Truncated to whole hertz for display.
        lbl_bestOutputFreq.setText (String.valueOf ((long) closestFrequency));
        lbl_percentError.setText (singleDecimalFormat.format (percentError));
    }

    /**
     * Updates the target and input of a dialog that has already been built. Setting the spinner
     * first means any search it fires still uses the old input frequency. The explicit call after
     * storing the new input is what makes the labels and estimates reflect both values.
     */
    public void setInitialSettings (long desiredFrequency, long mpllInputFrequency) {
        spn_TargetFrequency.setValue (desiredFrequency); // this should trigger a recalculation

        _inputFrequency = mpllInputFrequency;
        lbl_mpllInputFreq.setText (String.valueOf (mpllInputFrequency));
        RecalculateFreqencies ();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_apply;
    private javax.swing.JButton btn_cancel;
    private javax.swing.JLabel lbl_BestAchievableFrequency;
    private javax.swing.JLabel lbl_DesiredSystemFrequency;
    private javax.swing.JLabel lbl_Hz;
    private javax.swing.JLabel lbl_Hz1;
    private javax.swing.JLabel lbl_Hz2;
    private javax.swing.JLabel lbl_MPLLInputFrequency;
    private javax.swing.JLabel lbl_PercentError;
    private javax.swing.JLabel lbl_PercentSign;
    private javax.swing.JLabel lbl_bestOutputFreq;
    private javax.swing.JLabel lbl_mpllInputFreq;
    private javax.swing.JLabel lbl_percentError;
    private javax.swing.JSpinner spn_TargetFrequency;
    // End of variables declaration//GEN-END:variables
    private int returnStatus = RET_CANCEL;
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * Static, so all dialogs share one listener, and each constructor call replaces it for every
     * dialog.
     */
    public static MPPApplyChangeListener _applyChangeListener = null;
    private long _closestFrequency = 0;
    private long _inputFrequency = 0;
    /**
     * The four estimates hold the divider and multiplier set last chosen by RecalculateFreqencies,
     * and Apply passes them on.
     */
    private int _pllidivEstimate = 0;
    private int _pllodiv1Estimate = 0;
    private int _pllodiv2Estimate = 0;
    private int _pllmultEstimate = 0;
}
