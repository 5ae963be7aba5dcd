/*
 * Shows a modal Swing dialog that takes a REFCLK input frequency and a target frequency, computes
 * the divider (RODIV) and the 512ths trim (ROTRIM) that come closest, and reports the achieved
 * frequency and percent error. Callers use the static main, which builds the dialog on the event
 * thread and stores it in the static _instance, or setInitialSettings on an open dialog. The
 * change handlers recalculate only once _instance is set. RecalculateFreqencies reads the spinner
 * or the read-only I2S field, stores the estimates and _closestFrequency, and enables Apply only
 * for a divider in 1..65535. Apply hands the stored estimates to the static ApplyChangeListener,
 * and Apply, Cancel and Escape all close the dialog through doClose.
 */
package com.microchip.mhc.clock.plugin.wk;

import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.ui.UIIntf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/*
 * This class provides a graphical tool for auto-calculation of REFCLK frequency
*/
public class AutoCalculateWKRefClkDialog extends javax.swing.JDialog {

	/**
	 * Return codes that doClose stores in returnStatus.
	 */
	public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * Last dialog built by main. It is static, so all dialogs share it; it is null until the first
     * one is constructed and assigned, and closing a dialog does not clear it.
     */
    static AutoCalculateWKRefClkDialog _instance = null;
    /**
     * Static and public, so each constructor replaces it. Apply on any dialog calls whichever
     * listener was stored last.
     */
    public static ApplyChangeListener _applyChangeListener = null;
    /**
     * Value the handlers compare against so they skip recalculating an unchanged target.
     * RecalculateFreqencies stores the achieved frequency here, and the radio handlers then
     * overwrite it with the requested target.
     */
    private double _closestFrequency = 0;
    /**
     * REFCLK input in Hz, the numerator of the divider calculation; only the constructor and
     * setInitialSettings set it.
     */
    private long _inputFrequency = 0;
    /**
     * Divider and trim that Apply passes to the listener. They start as the caller's current
     * values and change only when RecalculateFreqencies finds a divider in 1..65535, so an
     * out-of-range target leaves the last valid pair in place while Apply is disabled.
     */
    private int _rodivEstimate = 0;
    private int _rotrimEstimate = 0;
    
    /**
     * Builds the components, binds Escape, stores the caller's values and fills the labels, shows
     * the I2S rows only when showI2SClockSelection is true, and computes the I2S target as
     * baudRate * multiplier. No recalculation happens here, so the dialog opens showing the
     * initial target as the best frequency until the user changes something.
     */
    public AutoCalculateWKRefClkDialog(boolean showI2SClockSelection, int baudRate, int multiplier,   
    			double initialTargetFrequency, long inputFrequency, final int divider, final int trimValue, 
    			ApplyChangeListener listener) 
    {
        // Modal dialog owned by the application's root window, so setVisible(true) blocks its
        // caller until doClose hides it.
        super(UIIntf.getInstance().getRootWindow(), true);
        initComponents();
        // Runs after initComponents has called pack(), so the dialog already has its packed size
        // when it is centered.
        UIIntf.getInstance().centerWindow(AutoCalculateWKRefClkDialog.this);
        // Add application icon to window
        setIconImage(UIIntf.getInstance().getMHCIcon());
        // Handle Escape Key for closing dialog
        String cancelName = "cancel";
        // The binding sits on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape
        // cancels from whichever control has focus.
        InputMap inputMap = this.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelName);
        ActionMap actionMap = this.getRootPane().getActionMap();
        actionMap.put(cancelName, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doClose(RET_CANCEL);
            }
        });
        
        _rodivEstimate = divider; 
     	_rotrimEstimate = trimValue;
     	_inputFrequency = inputFrequency;
     	// _closestFrequency must be set before the spinner receives the initial target below. If
     	// setValue fires the change handler while an earlier dialog is still held in _instance,
     	// the handler then sees equal values and skips the recalculation.
     	_closestFrequency = initialTargetFrequency;
     	_applyChangeListener = listener;
        // Set-up initial values and contents
        // Show initial target frequency
		spn_TargetFrequency.setValue(initialTargetFrequency);
		// display the REFCLK input frequency
		lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
		// format the output frequency
		DecimalFormat twoDecimalFormat = new DecimalFormat("###,###,###.##");    		
		// The pattern groups thousands and shows at most two decimals, e.g. 5003257.333 becomes
		// "5,003,257.33".
		lbl_bestOutputFreq.setText(twoDecimalFormat.format(initialTargetFrequency));    		
        		
        // The I2S radio, its caption and the three I2S fields with their Hz labels are shown or
        // hidden together by the same flag.
        rbtn_TargetFrequency.setVisible(showI2SClockSelection);
        rbtn_I2STargetFrequency.setVisible(showI2SClockSelection);
		// Hide or show I2S Sampling Frequency fields based on current I2S Mode of operation
		txt_I2STargetFrequency.setVisible(showI2SClockSelection);
		txt_SampleFrequency.setVisible(showI2SClockSelection);
		txt_Multiplier.setVisible(showI2SClockSelection);
		// Overrides the setEnabled(false) from initComponents, so the I2S radio is usable only
		// when the I2S rows are shown.
		rbtn_I2STargetFrequency.setEnabled(showI2SClockSelection);
		lbl_DesiredI2SFrequency.setVisible(showI2SClockSelection);
		lbl_SampleFrequency.setVisible(showI2SClockSelection);
		lbl_Multiplier.setVisible(showI2SClockSelection);
		lbl_Hz3.setVisible(showI2SClockSelection);
		lbl_Hz4.setVisible(showI2SClockSelection);
       

       // default to disable Apply Button since defaults show no divide needed
		btn_apply.setEnabled(false);
		
		// Default to Use Target Frequency
		rbtn_TargetFrequency.setSelected(true);
    		
        // show current I2S settings and calculate I2S master clock input
		if (showI2SClockSelection) {
    		try {
    			int i2sTargetFreqInHz;
    			
				// The try block only formats and multiplies the passed values; if anything fails,
				// the empty catch leaves the fields at the "0" set by initComponents.
				txt_SampleFrequency.setText(String.valueOf(baudRate));
				
				// Show I2S Multiplier
				txt_Multiplier.setText(String.valueOf(multiplier));
				
				// Calculate MCLK frequency by multiplying by I2S Mode Mulitplier
				i2sTargetFreqInHz = baudRate * multiplier; 
				// The field holds the product as an integer string, e.g. 48000 * 256 = 12288000.
				// The I2S item handler later parses it with Integer.parseInt, and
				// RecalculateFreqencies parses it with Double.parseDouble.
				txt_I2STargetFrequency.setText(String.valueOf(i2sTargetFreqInHz));
				
    		} catch (Exception ex) {
    			// could not get baud rate
    		}
    	}
    	else {    		
			// Without I2S the fields stay "0", and the I2S item handler treats a zero target as
			// nothing to calculate.
			txt_SampleFrequency.setText("0");
			txt_Multiplier.setText("0");
			txt_I2STargetFrequency.setText("0");
    	}
    }
    
    /**
     * Creates every control, wires each listener to its handler method, sets fonts and initial
     * texts, lays everything out in a GroupLayout and packs the dialog. It must run before the
     * constructor touches any control, because all component fields are null until here.
     */
    private void initComponents() {

        rbtn_TargetFrequency = new javax.swing.JRadioButton();
        lbl_DesiredSystemFrequency = new javax.swing.JLabel();
        spn_TargetFrequency = new javax.swing.JSpinner();
        rbtn_I2STargetFrequency = new javax.swing.JRadioButton();
        lbl_DesiredI2SFrequency = new javax.swing.JLabel();
        txt_I2STargetFrequency = new javax.swing.JTextField();
        lbl_SampleFrequency = new javax.swing.JLabel();
        lbl_Hz = new javax.swing.JLabel();
        lbl_Hz3 = new javax.swing.JLabel();
        txt_SampleFrequency = new javax.swing.JTextField();
        lbl_Hz4 = new javax.swing.JLabel();
        lbl_Multiplier = new javax.swing.JLabel();
        txt_Multiplier = new javax.swing.JTextField();
        lbl_SPLLInputFrequency = new javax.swing.JLabel();
        lbl_BestAchievableFrequency = new javax.swing.JLabel();
        lbl_PercentError = new javax.swing.JLabel();
        lbl_spllInputFreq = new javax.swing.JLabel();
        lbl_Hz1 = new javax.swing.JLabel();
        lbl_bestOutputFreq = new javax.swing.JLabel();
        lbl_Hz2 = new javax.swing.JLabel();
        lbl_percentError = new javax.swing.JLabel();
        lbl_PercentSign = new javax.swing.JLabel();
        btn_apply = new javax.swing.JButton();
        btn_cancel = new javax.swing.JButton();

        // A close from the title bar disposes the dialog without going through doClose, which
        // leaves returnStatus at its initial RET_CANCEL.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Reference Clock Divider and Trim Auto-Calculator"); 

        // Already selected here, so the constructor's later setSelected(true) changes nothing and
        // fires no item event.
        rbtn_TargetFrequency.setSelected(true);
        // The two radio buttons are never put in a ButtonGroup; each one's item handler deselects
        // the other so that only one stays selected.
        rbtn_TargetFrequency.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbtn_TargetFrequencyItemStateChanged(evt);
            }
        });
        rbtn_TargetFrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rbtn_TargetFrequencyStateChanged(evt);
            }
        });

        lbl_DesiredSystemFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_DesiredSystemFrequency.setText("Target Reference Frequency"); 

        // Initial value 32,000, range 32,000 to 100,000,000, step 10,001. Because every argument
        // is a double, the model hands out Double values, which is why the handlers cast
        // getValue() to Double.
        spn_TargetFrequency.setModel(new javax.swing.SpinnerNumberModel(32000.0d, 32000.0d, 100000000.0d, 10001.0d));
        spn_TargetFrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spn_TargetFrequencyStateChanged(evt);
            }
        });

        // Stays disabled unless the constructor enables it for I2S mode.
        rbtn_I2STargetFrequency.setEnabled(false);
        rbtn_I2STargetFrequency.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbtn_I2STargetFrequencyItemStateChanged(evt);
            }
        });
        rbtn_I2STargetFrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rbtn_I2STargetFrequencyStateChanged(evt);
            }
        });

        lbl_DesiredI2SFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_DesiredI2SFrequency.setText("Target I2S Input Frequency"); 

        // Read-only and disabled, so the user cannot edit the I2S target; only the constructor
        // writes it.
        txt_I2STargetFrequency.setEditable(false);
        txt_I2STargetFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txt_I2STargetFrequency.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_I2STargetFrequency.setText("0"); 
        txt_I2STargetFrequency.setEnabled(false);

        lbl_SampleFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_SampleFrequency.setText("I2S Baud Rate (Audio Sample Rate)"); 

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz.setText("Hz"); 

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz3.setText("Hz"); 

        txt_SampleFrequency.setEditable(false);
        txt_SampleFrequency.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txt_SampleFrequency.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txt_SampleFrequency.setText("0"); 
        txt_SampleFrequency.setEnabled(false);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Hz4.setText("Hz"); 

        lbl_Multiplier.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Multiplier.setText("I2S Baud Rate Multiplier (MCLK)"); 

        txt_Multiplier.setEditable(false);
        txt_Multiplier.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txt_Multiplier.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txt_Multiplier.setText("0"); 
        txt_Multiplier.setEnabled(false);

        lbl_SPLLInputFrequency.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_SPLLInputFrequency.setText("REFCLK Input Frequency"); 

        lbl_BestAchievableFrequency.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_BestAchievableFrequency.setText("Best Achievable Frequency"); 

        lbl_PercentError.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_PercentError.setText("% Error"); 

        lbl_spllInputFreq.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_spllInputFreq.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // Overwritten by the constructor with the caller's input frequency and again by
        // setInitialSettings.
        lbl_spllInputFreq.setText("24000000");

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_Hz1.setText("Hz"); 

        lbl_bestOutputFreq.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_bestOutputFreq.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // Overwritten by the constructor with the formatted initial target and by every
        // RecalculateFreqencies.
        lbl_bestOutputFreq.setText("24000000");

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_Hz2.setText("Hz"); 

        lbl_percentError.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_percentError.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // The constructor does not change this, so the dialog opens showing 0.0 % error.
        lbl_percentError.setText("0.0"); 

        lbl_PercentSign.setFont(new java.awt.Font("Calibri", 0, 16)); 
        lbl_PercentSign.setText("%"); 

        btn_apply.setFont(new java.awt.Font("Calibri", 1, 16)); 
        btn_apply.setText("Apply"); 
        // Apply starts disabled, and only a RecalculateFreqencies call that finds a valid divider
        // enables it.
        btn_apply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_applyActionPerformed(evt);
            }
        });

        btn_cancel.setFont(new java.awt.Font("Calibri", 1, 16)); 
        btn_cancel.setText("Cancel"); 
        btn_cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cancelActionPerformed(evt);
            }
        });

        // Horizontally, each radio button leads its row, the spinner and the I2S field share one
        // value column, the captions line up with their values and their Hz or % labels, and Apply
        // and Cancel sit at the trailing edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(rbtn_TargetFrequency)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lbl_DesiredSystemFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 198, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(rbtn_I2STargetFrequency)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(lbl_DesiredI2SFrequency, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(spn_TargetFrequency)
                                    .addComponent(txt_I2STargetFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(lbl_Multiplier, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(lbl_SampleFrequency, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addComponent(lbl_BestAchievableFrequency)
                                    .addComponent(lbl_SPLLInputFrequency)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(lbl_PercentError)
                                        .addGap(27, 27, 27)))
                                .addGap(27, 27, 27)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(lbl_spllInputFreq, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(lbl_Hz1))
                                            .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                    .addComponent(lbl_percentError, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(lbl_bestOutputFreq, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                    .addComponent(lbl_Hz2, javax.swing.GroupLayout.Alignment.TRAILING)
                                                    .addComponent(lbl_PercentSign, javax.swing.GroupLayout.Alignment.TRAILING))))
                                        .addGap(0, 0, Short.MAX_VALUE))
                                    .addComponent(txt_Multiplier, javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(txt_SampleFrequency))))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(lbl_Hz)
                        .addComponent(lbl_Hz3, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addComponent(lbl_Hz4))
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_apply)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_cancel)
                .addGap(23, 23, 23))
        );
        // Vertically the rows run in this order: target radio, I2S radio, baud rate, multiplier,
        // input frequency, best frequency, percent error, then the buttons after a gap that
        // prefers 64 pixels and can grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(rbtn_TargetFrequency, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_DesiredSystemFrequency))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(rbtn_I2STargetFrequency, javax.swing.GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
                            .addComponent(lbl_DesiredI2SFrequency, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(spn_TargetFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbl_Hz))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_I2STargetFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbl_Hz3))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_SampleFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_SampleFrequency, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_Hz4)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_Multiplier, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(lbl_Multiplier, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_SPLLInputFrequency)
                    .addComponent(lbl_spllInputFreq)
                    .addComponent(lbl_Hz1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_BestAchievableFrequency)
                    .addComponent(lbl_bestOutputFreq)
                    .addComponent(lbl_Hz2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PercentError)
                    .addComponent(lbl_percentError)
                    .addComponent(lbl_PercentSign))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 64, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_apply)
                    .addComponent(btn_cancel)))
        );

        // Sizes the dialog to the layout's preferred size; later text changes do not repack it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

   private void btn_applyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_applyActionPerformed
	  // The listener receives the estimates from the most recent RecalculateFreqencies, because
	  // Apply is enabled only while that call found a valid divider. With no listener, Apply just
	  // closes the dialog.
	  if (_applyChangeListener != null) {
       // Call user-defined change listener implementation via a call back
       _applyChangeListener.applyRefClkChange(_rodivEstimate, _rotrimEstimate);
      }
      doClose(RET_OK);
    }//GEN-LAST:event_btn_applyActionPerformed

    private void btn_cancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_cancelActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_btn_cancelActionPerformed

    private void spn_TargetFrequencyStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_spn_TargetFrequencyStateChanged
		// Recalculates only after main has stored a dialog in _instance, and only when the spinner
		// differs from _closestFrequency. It also runs while the I2S radio is selected, in which
		// case RecalculateFreqencies ignores the spinner and uses the I2S field.
		double spinnerFreq = ((Double) spn_TargetFrequency.getValue());
		
		if (_instance != null) {
			// don't calculate until user changes value
			if (spinnerFreq != _closestFrequency) {
				RecalculateFreqencies();
			}
		}
		
    		
    }//GEN-LAST:event_spn_TargetFrequencyStateChanged

    /**
     * This handler and the one below are empty; the radio logic lives in the ItemListener
     * handlers.
     */
    private void rbtn_I2STargetFrequencyStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rbtn_I2STargetFrequencyStateChanged
    }//GEN-LAST:event_rbtn_I2STargetFrequencyStateChanged

    private void rbtn_TargetFrequencyStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rbtn_TargetFrequencyStateChanged
    }//GEN-LAST:event_rbtn_TargetFrequencyStateChanged

    private void rbtn_I2STargetFrequencyItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbtn_I2STargetFrequencyItemStateChanged
		// Only the SELECTED event acts. The DESELECTED event caused by the other handler's
		// setSelected(false) falls through.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			String I2STargetFreqString = txt_I2STargetFrequency.getText();
			int i2sTargetFreq = 0;
			// The field only ever holds digits written by initComponents or the constructor, so
			// parseInt never sees user text.
			i2sTargetFreq = Integer.parseInt(I2STargetFreqString);

			// Deselecting the other radio fires its item handler with DESELECTED, and that handler
			// then does nothing.
			rbtn_TargetFrequency.setSelected(false);
			
			if (_instance != null) {
				// don't calculate until user changes value
				if ((i2sTargetFreq != _closestFrequency) && (i2sTargetFreq != 0)) {
					// A zero target, as in non-I2S mode, is skipped, which keeps
					// RecalculateFreqencies from dividing by zero.
					RecalculateFreqencies();
					// Replaces the achieved value that RecalculateFreqencies stored with the
					// requested I2S target, so a later switch back compares the spinner against
					// this target.
					_closestFrequency = i2sTargetFreq;
				}
			}
		}
	}//GEN-LAST:event_rbtn_I2STargetFrequencyItemStateChanged

	private void rbtn_TargetFrequencyItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbtn_TargetFrequencyItemStateChanged
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			double spinnerFreq = ((Double)spn_TargetFrequency.getValue());
			rbtn_I2STargetFrequency.setSelected(false);
			
			if (_instance != null) {
				// When _closestFrequency holds the I2S target, switching back with an unchanged
				// spinner still recalculates.
				if (spinnerFreq != _closestFrequency) {
					RecalculateFreqencies();
					// As in the I2S handler, _closestFrequency becomes the spinner target rather
					// than the achieved frequency.
					_closestFrequency = spinnerFreq;
				}
			}
		}
	}//GEN-LAST:event_rbtn_TargetFrequencyItemStateChanged

    /**
     * Shared exit for Apply, Cancel and Escape. It records the status, then hides the dialog,
     * which releases a caller blocked in the modal setVisible(true), then disposes it.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    /**
    * @param args the command line arguments
    */
    // so it can be called from outside of this class
    public static void main(String[] args, 
    							final boolean showI2SClockSelection, 
    							final int baudRate, 
    							final int multiplier, 
    							final double initialTargetFrequency, 
    							final long inputFrequency, 
      							final int dividier, 
      							final int trimValue, 
      							final ApplyChangeListener listener) 
    {
        // Not a JVM entry point, because of the extra parameters. Construction and display are
        // queued on the event dispatch thread, so this returns before the dialog exists. _instance
        // is assigned before setVisible(true), so the handlers start recalculating only once the
        // user can interact.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                _instance = new AutoCalculateWKRefClkDialog(
                		showI2SClockSelection, baudRate, multiplier, 
                		initialTargetFrequency, inputFrequency, 
                		dividier, trimValue, listener);
                _instance.setVisible(true);
            }
        });
    }
    
    /**
     * Returns the last dialog created by main, or null before the first one; it still returns a
     * dialog after that dialog has closed.
     */
    static public AutoCalculateWKRefClkDialog instance() {
    		return _instance;
    	}


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_apply;
    private javax.swing.JButton btn_cancel;
    /**
     * The JLabel fields with capitalised names are fixed captions. lbl_spllInputFreq,
     * lbl_bestOutputFreq and lbl_percentError are the value labels updated at run time.
     */
    private javax.swing.JLabel lbl_BestAchievableFrequency;
    private javax.swing.JLabel lbl_DesiredI2SFrequency;
    private javax.swing.JLabel lbl_DesiredSystemFrequency;
    private javax.swing.JLabel lbl_Hz;
    private javax.swing.JLabel lbl_Hz1;
    private javax.swing.JLabel lbl_Hz2;
    private javax.swing.JLabel lbl_Hz3;
    private javax.swing.JLabel lbl_Hz4;
    private javax.swing.JLabel lbl_Multiplier;
    private javax.swing.JLabel lbl_PercentError;
    private javax.swing.JLabel lbl_PercentSign;
    private javax.swing.JLabel lbl_SPLLInputFrequency;
    private javax.swing.JLabel lbl_SampleFrequency;
    private javax.swing.JLabel lbl_bestOutputFreq;
    private javax.swing.JLabel lbl_percentError;
    private javax.swing.JLabel lbl_spllInputFreq;
    private javax.swing.JRadioButton rbtn_I2STargetFrequency;
    private javax.swing.JRadioButton rbtn_TargetFrequency;
    private javax.swing.JSpinner spn_TargetFrequency;
    private javax.swing.JTextField txt_I2STargetFrequency;
    private javax.swing.JTextField txt_Multiplier;
    private javax.swing.JTextField txt_SampleFrequency;
    // End of variables declaration//GEN-END:variables    
    
    
    // AutoCalculateWKRefClkDialog Helper methods
    private void RecalculateFreqencies() {
		// Computes RODIV as the integer part of input / (2 * target) and ROTRIM as the remaining
		// fraction in 512ths, then shows the resulting frequency and percent error. Example: input
		// 24,000,000 and target 5,000,000 give 2.4, so RODIV is 2 and ROTRIM is floor(0.4 * 512) =
		// 204. The achieved frequency is 24e6 / (2 * (2 + 204/512)) ≈ 5,003,257.33, about 0.06515
		// % error.
		int refclkOutputDivider = 0;
		int refclkTrimValue = 0;
		double tempNumber = 0;
		long integerPart = 0;
		double floatPart = 0;
		double tempFrequency = 0;
		double closestFrequency = 0;
		DecimalFormat singleDecimalFormat;
		DecimalFormat twoDecimalFormat;

		// grab the spinner value for Target Frequency and calculate the REFCLK Output Divider
		double targetFrequency = ((Double) spn_TargetFrequency.getValue());
		// The first pattern formats the frequency with grouping and up to two decimals; "#.#####"
		// formats the percentage with up to five decimals.
		twoDecimalFormat = new DecimalFormat("###,###,###.##");    		
		singleDecimalFormat = new DecimalFormat("#.#####");    		

		// Whenever its radio is selected, the I2S field replaces the spinner value, no matter
		// which control fired the recalculation.
		if (rbtn_I2STargetFrequency.isSelected()) {
			// grab the Target I2S Frequency
			String targetFrequencyText = txt_I2STargetFrequency.getText();
			targetFrequency = Double.parseDouble(targetFrequencyText);
		}

		// calculate REFCLK Output Divider and Trim from the REFCLK input frequency
		// RODIV = (REFCLK / targetFreq*2) integer division to remove fraction
		// ROTRIM / 512 = fractional remainder from above division
		// ROTRIM value is limited so that it does not go above 511
		// closest freq = REFCLK / (2 * (RODIV + (ROTRIM / 512)))

		tempNumber = (_inputFrequency / (targetFrequency  * 2.0));
		// The cast truncates. A target above half the input gives 0 here, e.g. 24,000,000 / (2 *
		// 20,000,000) = 0.6 becomes 0, which falls into the out-of-range branch.
		integerPart = (long)tempNumber;
		refclkOutputDivider = (int)integerPart;
		
		// extract fraction value and calculate trim value from it
		floatPart = (double)(tempNumber - (double)integerPart);
		// Only a divider from 1 to 65535 is accepted; any other value leaves the estimates
		// untouched and disables Apply.
		if (refclkOutputDivider > 0 && refclkOutputDivider <= 65535) {
			tempNumber = floatPart * 512.0;
			// Truncation keeps the effective divisor RODIV + ROTRIM/512 at or below the exact
			// quotient, so the best frequency is at or above the target.
			refclkTrimValue = ((int)(tempNumber)); // the fraction is truncated by the integer conversion
			// Keeps ROTRIM within 0..511.
			if (refclkTrimValue > 511) {
				refclkTrimValue = 511;
			}
			else if (refclkTrimValue < 0) {
				refclkTrimValue = 0;
			}
			_rodivEstimate = refclkOutputDivider; 
			_rotrimEstimate = refclkTrimValue;
			// With input 24,000,000 and target 1,000,000, the quotient is exactly 12, giving RODIV
			// 12, ROTRIM 0 and a result of exactly 1,000,000 with 0 % error.
			closestFrequency = _inputFrequency / (double)((2.0) * (double)(refclkOutputDivider + (refclkTrimValue / 512.0)));
			_closestFrequency = closestFrequency;
			// change color back to black from red
			lbl_bestOutputFreq.setForeground(Color.black);
			lbl_percentError.setForeground(Color.black);
			// This is the only place Apply becomes usable.
			btn_apply.setEnabled(true);
		}
		else {
			// Only the locals are cleared; the fields keep the last valid estimates.
			refclkOutputDivider = 0;
			refclkTrimValue = 0;
			// If _closestFrequency already equals the target, the target is shown as achieved with
			// 0 % error. Otherwise closestFrequency stays 0, so the labels turn red, show 0 and
			// report 100 % error.
			if (_closestFrequency != targetFrequency) {
				lbl_bestOutputFreq.setForeground(Color.red);
				lbl_percentError.setForeground(Color.red);
			}
			else {
				closestFrequency = targetFrequency;
			}
			btn_apply.setEnabled(false);
		}
		// The error is relative to the target, e.g. |5,003,257.33 − 5,000,000| / 5,000,000 × 100 ≈
		// 0.06515.
		double percentError = (Math.abs(closestFrequency - targetFrequency) / targetFrequency) * 100.0;
		String frequencyText = twoDecimalFormat.format(closestFrequency);
		lbl_bestOutputFreq.setText(frequencyText);    		
		frequencyText = singleDecimalFormat.format(percentError);
		lbl_percentError.setText(frequencyText);    		
	}
    
    
  	
   // 	public method call for external callers
   public void setInitialSettings(double initialTargetFrequency,  long inputFrequency) {
    	// Setting the spinner may fire a recalculation using the old input frequency, because the
    	// input frequency is updated only after this line. The explicit call at the end
    	// recomputes with the new input.
    	spn_TargetFrequency.setValue(initialTargetFrequency); 
    	_inputFrequency= inputFrequency;
		lbl_spllInputFreq.setText(String.valueOf(inputFrequency));
		// Called directly, so it runs even before main has set _instance and even when the target
		// equals _closestFrequency.
		RecalculateFreqencies();
   }
    				
   /**
    * Starts as RET_CANCEL, so only a close through Apply records RET_OK.
    */
   private int returnStatus = RET_CANCEL;
  
}
