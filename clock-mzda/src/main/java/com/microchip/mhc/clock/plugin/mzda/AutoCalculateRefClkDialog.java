/*
 * Modal Swing dialog that works out a reference-clock output divider and trim value whose output
 * lies as close as possible to a requested frequency, given a fixed input frequency. The target
 * comes from the spinner or, when the I2S option is shown and selected, from the I2S baud rate
 * times its multiplier read from HConfig. Spinner edits, radio-button selection and
 * setInitialSettings all funnel into RecalculateFreqencies. It takes the divider from the integer
 * part of input/(2*target) and the trim from the remaining fraction times 512, refreshes the
 * result labels and enables Apply only for a divider in 1..65535. Apply hands the latest computed
 * pair to the listener and closes the dialog, and main builds the dialog on the event thread and
 * stores it in _instance, without which no recalculation happens.
 */
package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.UIIntf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class AutoCalculateRefClkDialog extends javax.swing.JDialog 
{
    /**
     * Most recently created dialog, assigned only by main after the constructor returns; the event
     * handlers and setInitialSettings test it before recalculating, so events raised while the
     * first dialog is still being built never recalculate.
     */
    static AutoCalculateRefClkDialog _instance;
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * Static and public, so all dialogs share one listener; each constructor call replaces it with
     * the one it was given.
     */
    public static ApplyChangeListener _applyChangeListener = null;
    
    /**
     * Best output frequency from the last successful calculation, or the initial target; handlers
     * compare a new target against it to skip recalculating an unchanged value, and the failed
     * branch of RecalculateFreqencies uses it to decide whether to colour the results red.
     */
    private double _closestFrequency = 0;
    /**
     * REFCLK input frequency in Hz, the numerator of every divider and output computation.
     */
    private long _inputFrequency = 0;
    /**
     * Divider and trim sent to the listener on Apply; they start as the caller's values and are
     * overwritten only by a calculation whose divider is in range.
     */
    private int _rodivEstimate = 0;
    private int _rotrimEstimate = 0;
    
    // Creates new form AutoCalculateRefClkDialog 
    public AutoCalculateRefClkDialog(boolean showI2SClockSelection, double initialTargetFrequency, long inputFrequency, int divider, int trimValue, ApplyChangeListener listener)
    {
        // Modal with the application's root window as owner, so setVisible(true) blocks until the
        // dialog is closed.
        super(UIIntf.getInstance().getRootWindow(), 
                       true); 
        initComponents();  
       
        /* center this class in the RootWindow */
        UIIntf.getInstance().centerWindow(this); 
        setIconImage(UIIntf.getInstance().getMHCIcon());
        
        String cancelName = "cancel";
        // Binding Escape on the root pane for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes it cancel
        // the dialog whichever child has focus, through the same doClose path as the Cancel
        // button.
        InputMap inputMap = getRootPane().
                getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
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
        
        _rodivEstimate = divider;
        _rotrimEstimate = trimValue;
        
        _inputFrequency = inputFrequency;
        // _closestFrequency must equal the target before the spinner is set below; the spinner's
        // change handler then sees no difference and skips recalculating, even if an earlier
        // dialog left _instance non-null.
        _closestFrequency = initialTargetFrequency;
        
        _applyChangeListener = listener;
        
        spn_TargetFrequency.setValue(initialTargetFrequency);
        // String.valueOf prints the raw number without grouping separators, replacing the
        // placeholder text set in initComponents.
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        DecimalFormat twoDecimalFormat = new DecimalFormat("###,###,###.##");
        lbl_bestOutputFreq.setText(twoDecimalFormat.format(initialTargetFrequency));
        
        // When the I2S controls are hidden, rbtn_TargetFrequency is hidden too, leaving the
        // spinner as the only target source.
        rbtn_TargetFrequency.setVisible(showI2SClockSelection);
        rbtn_I2STargetFrequency.setVisible(showI2SClockSelection);
        txt_I2STargetFrequency.setVisible(showI2SClockSelection);
        txt_SampleFrequency.setVisible(showI2SClockSelection);
        txt_Multiplier.setVisible(showI2SClockSelection);
        
        // The I2S radio button starts disabled in initComponents, so it can be selected only when
        // showI2SClockSelection is true.
        rbtn_I2STargetFrequency.setEnabled(showI2SClockSelection);
        
        lbl_DesiredI2SFrequency.setVisible(showI2SClockSelection);
        lbl_SampleFrequency.setVisible(showI2SClockSelection);
        lbl_Multiplier.setVisible(showI2SClockSelection);
        lbl_Hz3.setVisible(showI2SClockSelection);
        lbl_Hz4.setVisible(showI2SClockSelection);
        
        // Apply stays disabled until RecalculateFreqencies finds a divider in range, so the first
        // values Apply can send are ones computed in this dialog.
        btn_apply.setEnabled(false);
        // The button was already selected in initComponents, so no item event fires here and
        // nothing is recalculated during construction.
        rbtn_TargetFrequency.setSelected(true);
        
        if (showI2SClockSelection)
        {
            try
            {
                // Any exception while reading either symbol or parsing the multiplier string
                // leaves all three I2S fields at "0", and rbtn_I2STargetFrequencyItemStateChanged
                // then skips recalculation for that zero target.
                int baudRate = HConfig.getIntSymbolValue("DRV_I2S_BAUD_RATE");
                int multiplier = (Integer.valueOf(HConfig.getStringSymbolValue("DRV_I2S_BAUD_RATE_MULTIPLIER")));

                txt_SampleFrequency.setText(String.valueOf(baudRate));
                txt_Multiplier.setText(String.valueOf(multiplier));
                
                // Computed in int arithmetic; for example a 48,000 Hz baud rate with multiplier
                // 256 gives 12,288,000 Hz.
                int i2sTargetFrequency = baudRate * multiplier;

                txt_I2STargetFrequency.setText(String.valueOf(i2sTargetFrequency));
            }   
            catch (Exception E)
            {
                // nothing to do
            }
        }
        else
        {
            txt_SampleFrequency.setText("0");
            txt_Multiplier.setText("0");
            txt_I2STargetFrequency.setText("0");
        }
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btn_apply = new JButton();
        btn_cancel = new JButton();
        spn_TargetFrequency = new JSpinner();
        lbl_DesiredSystemFrequency = new JLabel();
        lbl_spllInputFreq = new JLabel();
        lbl_bestOutputFreq = new JLabel();
        lbl_SPLLInputFrequency = new JLabel();
        lbl_BestAchievableFrequency = new JLabel();
        lbl_PercentError = new JLabel();
        lbl_Hz = new JLabel();
        lbl_Hz1 = new JLabel();
        lbl_Hz2 = new JLabel();
        lbl_PercentSign = new JLabel();
        lbl_percentError = new JLabel();
        lbl_DesiredI2SFrequency = new JLabel();
        lbl_Hz3 = new JLabel();
        txt_I2STargetFrequency = new JTextField();
        rbtn_TargetFrequency = new JRadioButton();
        rbtn_I2STargetFrequency = new JRadioButton();
        txt_SampleFrequency = new JTextField();
        txt_Multiplier = new JTextField();
        lbl_Hz4 = new JLabel();
        lbl_SampleFrequency = new JLabel();
        lbl_Multiplier = new JLabel();

        // DISPOSE_ON_CLOSE disposes the window by itself, while the listener below also routes the
        // close through doClose so returnStatus is set to RET_CANCEL.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Reference Clock Divider and Trim Auto-Calculator");
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                closeDialog(evt);
            }
        });

        btn_apply.setFont(new java.awt.Font("Calibri", Font.BOLD, 16));
        btn_apply.setText("Apply");
        btn_apply.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btn_applyActionPerformed(evt);
            }
        });

        btn_cancel.setFont(new java.awt.Font("Calibri", Font.BOLD, 16));
        btn_cancel.setText("Cancel");
        btn_cancel.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btn_cancelActionPerformed(evt);
            }
        });

        spn_TargetFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        // The model holds Double values from 32,000 to 1,000,000,000 in steps of 1,000; the
        // (Double) casts on getValue elsewhere depend on this model type.
        spn_TargetFrequency.setModel(new javax.swing.SpinnerNumberModel(32000.0d, 32000.0d, 1000000000.0d, 1000.0d));
        spn_TargetFrequency.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                spn_TargetFrequencyStateChanged(evt);
            }
        });

        lbl_DesiredSystemFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_DesiredSystemFrequency.setText("Target Reference Frequency");

        lbl_spllInputFreq.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_spllInputFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_spllInputFreq.setText("24,000,000");

        lbl_bestOutputFreq.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_bestOutputFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_bestOutputFreq.setText("24,000,000");

        lbl_SPLLInputFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_SPLLInputFrequency.setText("REFCLK Input Frequency");

        lbl_BestAchievableFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_BestAchievableFrequency.setText("Best Achievable Frequency");

        lbl_PercentError.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_PercentError.setText("% Error");

        lbl_Hz.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Hz.setText("Hz");

        lbl_Hz1.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Hz1.setText("Hz");

        lbl_Hz2.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Hz2.setText("Hz");

        lbl_PercentSign.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_PercentSign.setText("%");

        lbl_percentError.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_percentError.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_percentError.setText("0.0");

        lbl_DesiredI2SFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_DesiredI2SFrequency.setText("Target I2S Input Frequency");

        lbl_Hz3.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Hz3.setText("Hz");

        // The I2S fields are read-only and disabled; their values come only from the constructor.
        txt_I2STargetFrequency.setEditable(false);
        txt_I2STargetFrequency.setHorizontalAlignment(SwingConstants.TRAILING);
        txt_I2STargetFrequency.setText("0");
        txt_I2STargetFrequency.setEnabled(false);
        txt_I2STargetFrequency.setPreferredSize(new Dimension(69, 26));

        // The two radio buttons share no ButtonGroup; each selection handler clears the other
        // button to keep them exclusive.
        rbtn_TargetFrequency.setSelected(true);
        rbtn_TargetFrequency.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbtn_TargetFrequencyItemStateChanged(evt);
            }
        });

        rbtn_I2STargetFrequency.setEnabled(false);
        rbtn_I2STargetFrequency.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbtn_I2STargetFrequencyItemStateChanged(evt);
            }
        });

        txt_SampleFrequency.setEditable(false);
        txt_SampleFrequency.setHorizontalAlignment(SwingConstants.TRAILING);
        txt_SampleFrequency.setText("0");
        txt_SampleFrequency.setEnabled(false);
        txt_SampleFrequency.setPreferredSize(new Dimension(69, 26));

        txt_Multiplier.setEditable(false);
        txt_Multiplier.setHorizontalAlignment(SwingConstants.TRAILING);
        txt_Multiplier.setText("0");
        txt_Multiplier.setEnabled(false);
        txt_Multiplier.setPreferredSize(new Dimension(69, 26));

        lbl_Hz4.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Hz4.setText("Hz");

        lbl_SampleFrequency.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_SampleFrequency.setText("I2S Baud Rate (Audio Sample Rate)");

        lbl_Multiplier.setFont(new java.awt.Font("Calibri", Font.PLAIN, 16));
        lbl_Multiplier.setText("I2S Baud Rate Multiplier (MCLK)");

        // Rows run from the spinner, through the I2S fields, the input, best-frequency and
        // percent-error rows, down to the Apply and Cancel buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(rbtn_TargetFrequency)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbl_DesiredSystemFrequency)
                                .addGap(18, 18, 18)
                                .addComponent(spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_Hz))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(btn_apply)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(btn_cancel)))
                        .addGap(13, 13, 13))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(rbtn_I2STargetFrequency)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbl_DesiredI2SFrequency))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(0, 45, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(lbl_SampleFrequency)
                                    .addComponent(lbl_Multiplier))))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txt_I2STargetFrequency, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE)
                            .addComponent(txt_SampleFrequency, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txt_Multiplier, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_Hz3)
                            .addComponent(lbl_Hz4, GroupLayout.Alignment.TRAILING))
                        .addContainerGap())
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(lbl_percentError, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_PercentError)
                                        .addGap(162, 162, 162)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbl_PercentSign)
                                .addGap(17, 17, 17))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_spllInputFreq, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lbl_Hz1))
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_SPLLInputFrequency)
                                        .addGap(177, 177, 177))
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_bestOutputFreq, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lbl_Hz2))
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_BestAchievableFrequency)
                                        .addGap(178, 178, 178)))
                                .addContainerGap()))))));
        // The flexible gap above the buttons absorbs any extra dialog height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(spn_TargetFrequency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_DesiredSystemFrequency)
                        .addComponent(lbl_Hz))
                    .addComponent(rbtn_TargetFrequency, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_I2STargetFrequency, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_DesiredI2SFrequency)
                        .addComponent(lbl_Hz3))
                    .addComponent(rbtn_I2STargetFrequency))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_SampleFrequency, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Hz4)
                    .addComponent(lbl_SampleFrequency))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Multiplier, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Multiplier))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_SPLLInputFrequency)
                    .addComponent(lbl_Hz1)
                    .addComponent(lbl_spllInputFreq, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_BestAchievableFrequency)
                    .addComponent(lbl_Hz2)
                    .addComponent(lbl_bestOutputFreq, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PercentError)
                    .addComponent(lbl_PercentSign)
                    .addComponent(lbl_percentError, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_cancel)
                    .addComponent(btn_apply))
                .addContainerGap())
        );

        // Enter triggers the default button, which has effect only while Apply is enabled.
        getRootPane().setDefaultButton(btn_apply);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btn_applyActionPerformed(ActionEvent evt)//GEN-FIRST:event_btn_applyActionPerformed
    {//GEN-HEADEREND:event_btn_applyActionPerformed
        // The pair sent is the one stored by the latest in-range calculation; any out-of-range
        // calculation disables Apply, so this handler only runs when that latest calculation
        // succeeded.
        if(_applyChangeListener!=null)
            _applyChangeListener.applyRefClkChange(_rodivEstimate, _rotrimEstimate);
        // The dialog closes with RET_OK whether or not a listener was registered.
        doClose(RET_OK);
    }//GEN-LAST:event_btn_applyActionPerformed

    private void btn_cancelActionPerformed(ActionEvent evt)//GEN-FIRST:event_btn_cancelActionPerformed
    {//GEN-HEADEREND:event_btn_cancelActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_btn_cancelActionPerformed

    private void spn_TargetFrequencyStateChanged(ChangeEvent evt)//GEN-FIRST:event_spn_TargetFrequencyStateChanged
    {//GEN-HEADEREND:event_spn_TargetFrequencyStateChanged
        // Spinner edits recalculate even while the I2S radio button is selected, in which case
        // RecalculateFreqencies takes its target from the I2S field rather than this value.
        double spinnerFreq = (Double)spn_TargetFrequency.getValue();
        
        // Skips recalculating when the new value equals the last stored frequency, so setting the
        // spinner to that same value costs nothing.
        if(_instance!=null && spinnerFreq!=_closestFrequency)
        {
            RecalculateFreqencies();
        }
    }//GEN-LAST:event_spn_TargetFrequencyStateChanged

    private void rbtn_TargetFrequencyItemStateChanged(ItemEvent evt)//GEN-FIRST:event_rbtn_TargetFrequencyItemStateChanged
    {//GEN-HEADEREND:event_rbtn_TargetFrequencyItemStateChanged
          
        if (evt.getStateChange() == ItemEvent.SELECTED) 
        {
            double spinnerFreq = (Double)spn_TargetFrequency.getValue();
            // Clearing the other button fires its item listener with DESELECTED, which that
            // handler ignores.
            rbtn_I2STargetFrequency.setSelected(false);
            
            if(_instance!=null && spinnerFreq!=_closestFrequency)
            {
                RecalculateFreqencies();
                
                // Overwrites the best frequency just stored by RecalculateFreqencies with the
                // spinner target, so a later spinner event carrying this same value is skipped by
                // spn_TargetFrequencyStateChanged.
                _closestFrequency = spinnerFreq;
            }
        }
    }//GEN-LAST:event_rbtn_TargetFrequencyItemStateChanged

    private void rbtn_I2STargetFrequencyItemStateChanged(ItemEvent evt)//GEN-FIRST:event_rbtn_I2STargetFrequencyItemStateChanged
    {//GEN-HEADEREND:event_rbtn_I2STargetFrequencyItemStateChanged
        if (evt.getStateChange() == ItemEvent.SELECTED) 
        {
            String  I2STargetFreqString = txt_I2STargetFrequency.getText();
            // The field holds only what the constructor wrote, an int printed by String.valueOf or
            // the initial "0".
            int i2sTargetFreq = Integer.parseInt(I2STargetFreqString);

            rbtn_TargetFrequency.setSelected(false);

            // A zero target, left when the I2S symbols could not be read, is skipped because it
            // would make the quotient input/(2*target) in RecalculateFreqencies infinite.
            if(_instance!=null && i2sTargetFreq!=_closestFrequency && i2sTargetFreq!=0)
            {
                RecalculateFreqencies();

                // As in the other radio handler, the stored value becomes the I2S target rather
                // than the computed best frequency.
                _closestFrequency = i2sTargetFreq;
            }
        }
    }//GEN-LAST:event_rbtn_I2STargetFrequencyItemStateChanged
    
    /**
     * Closes the dialog
     */
    private void closeDialog(java.awt.event.WindowEvent evt)//GEN-FIRST:event_closeDialog
    {//GEN-HEADEREND:event_closeDialog
        doClose(RET_CANCEL);
    }//GEN-LAST:event_closeDialog

    /**
     * This records the status and disposes the dialog.
     */
    private void doClose(int retStatus)
    {
        // setVisible(false) ends the modal wait of whoever called setVisible(true), and dispose
        // releases the window's native resources.
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[], boolean showI2SClockSelection, double initialTargetFrequency, long inputFrequency, int dividier, int trimValue, ApplyChangeListener listener)
    {
        // Not a standard entry point despite its name; it builds and shows the dialog on the event
        // dispatch thread and returns without waiting.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                // _instance is assigned before setVisible(true), which blocks while the modal
                // dialog is open, so the handlers see a non-null instance for the dialog's whole
                // visible life.
                _instance = new AutoCalculateRefClkDialog(showI2SClockSelection, initialTargetFrequency, inputFrequency, dividier, trimValue, listener);
                _instance.setVisible(true);
            }
        });
    }

    /**
     * Returns the dialog built by the latest main call, which may already be disposed, or null
     * before main has run; because main defers its work with invokeLater, a call right after main
     * can still see the earlier value.
     */
    public static AutoCalculateRefClkDialog instance()
    {
        return _instance;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btn_apply;
    private JButton btn_cancel;
    private JLabel lbl_BestAchievableFrequency;
    private JLabel lbl_DesiredI2SFrequency;
    private JLabel lbl_DesiredSystemFrequency;
    private JLabel lbl_Hz;
    private JLabel lbl_Hz1;
    private JLabel lbl_Hz2;
    private JLabel lbl_Hz3;
    private JLabel lbl_Hz4;
    private JLabel lbl_Multiplier;
    private JLabel lbl_PercentError;
    private JLabel lbl_PercentSign;
    private JLabel lbl_SPLLInputFrequency;
    private JLabel lbl_SampleFrequency;
    private JLabel lbl_bestOutputFreq;
    private JLabel lbl_percentError;
    private JLabel lbl_spllInputFreq;
    private JRadioButton rbtn_I2STargetFrequency;
    private JRadioButton rbtn_TargetFrequency;
    private JSpinner spn_TargetFrequency;
    private JTextField txt_I2STargetFrequency;
    private JTextField txt_Multiplier;
    private JTextField txt_SampleFrequency;
    // End of variables declaration//GEN-END:variables

    /**
     * Return status of dialog
     */
    private int returnStatus = RET_CANCEL;
    
    /**
     * Worked example with a 24,000,000 Hz input: a 32,000 Hz target gives 24e6/64,000 = 375.0, so
     * divider 375, trim 0 and an exact result; a 7,000,000 Hz target gives 1.7142, divider 1, trim
     * (int)(0.7142*512) = 365 and an output near 7,005,701 Hz; a 16,000,000 Hz target gives 0.75,
     * divider 0, which is rejected.
     */
    private void RecalculateFreqencies()
    {
        int refclkOutputDivider = 0;
        int refclkTrimValue = 0;
        double tempNumber = 0.0;
        long integerPart = 0;
        double floatPart = 0.0;
        double tempFrequency = 0.0;
        double closestFrequency = 0.0;
        
        // The spinner value is read first and replaced by the I2S field when that radio button is
        // selected, so exactly one source sets the target.
        double targetFrequency = (Double)spn_TargetFrequency.getValue();

        DecimalFormat twoDecimalFormat = new DecimalFormat("###,###,###.##");
        DecimalFormat singleDecimalFormat = new DecimalFormat("#.#####");

        if(rbtn_I2STargetFrequency.isSelected())
        {
            targetFrequency = Double.parseDouble(txt_I2STargetFrequency.getText());
        }
                
        // The long input is promoted to double, so this is floating-point division giving the
        // ideal divider including its fraction.
        tempNumber = _inputFrequency/(targetFrequency*2);

        // Casting to long truncates, so the divider takes the integer part and the trim carries
        // the rest.
        integerPart = (long)tempNumber;
        refclkOutputDivider = (int)integerPart;

        floatPart = tempNumber-integerPart;

        // Only dividers from 1 to 65535 are accepted; 0 means the target exceeds half the input
        // frequency, and when out of range the stored estimates keep their previous values.
        if (refclkOutputDivider > 0 && refclkOutputDivider <= 65535)
        {
            // For a positive quotient the fraction lies in [0,1), so this maps it onto 0..511 in
            // steps of 1/512, truncating downward.
            tempNumber = floatPart*512;
            refclkTrimValue = (int)tempNumber;
            
            // Bounds the trim to 0..511 whatever the fraction turned out to be.
            if(refclkTrimValue>511)
                refclkTrimValue = 511;
            else if(refclkTrimValue<0)
                refclkTrimValue = 0;

            _rodivEstimate = refclkOutputDivider;
            _rotrimEstimate = refclkTrimValue;

            // Recomputes the output the chosen pair really gives, input/(2*(divider+trim/512));
            // both parts were truncated downward, so this output is at or above the target.
            closestFrequency = _inputFrequency/(2.0*(refclkOutputDivider+refclkTrimValue/512.0));
            // Storing it lets the handlers skip a later event whose target equals this output.
            _closestFrequency = closestFrequency;
            
            lbl_bestOutputFreq.setForeground(Color.black);           
            lbl_percentError.setForeground(Color.black);
            btn_apply.setEnabled(true);
        }

        else
        {
            // Resetting these locals leaves _rodivEstimate and _rotrimEstimate untouched, so they
            // keep the last valid pair.
            refclkOutputDivider = 0;
            refclkTrimValue = 0;

            // When the target differs from the last stored frequency, closestFrequency stays 0.0
            // here, so the best-frequency label shows 0 and the error works out to 100.
            if( _closestFrequency!=targetFrequency)
            {
                lbl_bestOutputFreq.setForeground(Color.red);    
                lbl_percentError.setForeground(Color.red);
            }
            else
            {
                //the last computed frequency already equals the target, so report the target itself
                closestFrequency = targetFrequency;
            }

            btn_apply.setEnabled(false);
        }

        // Relative error in percent of the target; for example 7,005,701 against 7,000,000 gives
        // about 0.081.
        double percentError = Math.abs(closestFrequency-targetFrequency)/targetFrequency*100;

        lbl_bestOutputFreq.setText(twoDecimalFormat.format(closestFrequency));
        // "#.#####" keeps up to five decimals and drops trailing zeros, so an exact match shows as
        // 0.
        lbl_percentError.setText(singleDecimalFormat.format(percentError));
    }

    //call this when input Frequency or Target Frequency changes
    public void setInitialSettings(double initialTargetFrequency, long inputFrequency)
    {
        // The input frequency is stored before the spinner is set, because setValue can fire the
        // spinner handler, which recalculates with _inputFrequency.
        _inputFrequency = inputFrequency;
        lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
        spn_TargetFrequency.setValue(initialTargetFrequency);
        // This explicit call recalculates even when the spinner value was unchanged and its
        // handler did nothing, so a new input frequency takes effect once the dialog exists; when
        // the handler did fire, the same calculation runs twice.
        if(_instance!=null)
        {
            RecalculateFreqencies();
        }
    }
}
