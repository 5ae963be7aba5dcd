package com.microchip.mhc.clock.plugin.mk;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.utils.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {

	private boolean _eventsEnabled = true;
	private boolean _canRebuild = true;
	private boolean _refreshGUI = true;
	private String refclkix = null;
	private boolean _needI2SClock = false;
	private int _i2sBaudRate = 0;
	private int _i2sMultiplier = 0;
	private JComboBox fplliclk;
	private JComboBox fsoscen;
	private JCheckBox fsoscenOverride;
	private JLabel lbl_refClkOxFreq;
	private JLabel lbl_upllFreq;
	private JRadioButton pbclk_sel1;
	private JRadioButton pbclk_sel2;
	private JRadioButton pbclk_sel3;
	private JRadioButton pbclk_sel4;
	private JRadioButton pbclk_sel5;
	private JRadioButton pbclk_sel6;
	private JRadioButton pbclk_sel7;
	private JSpinner peripheralBusClkDiv1;
	private JSpinner poscfrequency;
	private JRadioButton refclk_sel1;
	private JRadioButton refclk_sel2;
	private JRadioButton refclk_sel3;
	private JRadioButton refclk_sel4;
	private JSpinner refclkix1;
	private JSpinner refclkix2;
	private JSpinner refclkix3;
	private JSpinner refclkix4;
	private JSpinner refoscdiv1;
	private JSpinner refoscdiv2;
	private JSpinner refoscdiv3;
	private JSpinner refoscdiv4;
	private JComboBox rosel1;
	private JComboBox rosel2;
	private JComboBox rosel3;
	private JComboBox rosel4;
	private JComboBox soscen;
	private JSpinner soscfrequency;
	private JLabel spll_res;
	private JLabel sysclk_res;
	private JTabbedPane tabPane_pb;
	private JTabbedPane tabPane_refclk;
	private JSpinner trimvalue1;
	private JSpinner trimvalue2;
	private JSpinner trimvalue3;
	private JSpinner trimvalue4;

	private void upllidivItemStateChanged(java.awt.event.ItemEvent evt) {

		// Every handler checks for a null model and for _eventsEnabled, so programmatic updates
		// made while events are disabled do not write back into the model.
		if (_model != null && _eventsEnabled) {
			// Combo boxes fire both DESELECTED and SELECTED events; acting only on SELECTED writes
			// each change once.
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				// The symbol value is the item text with a prefix added, so the item text must
				// match the suffix the model expects.
				_model.updateSymbol("SYS_CLK_UPLLIDIV",
						"OSC_UPLL_IN_" + evt.getItem().toString());
			}
		}
	}
	
	private void upllRangeItemStateChanged(ItemEvent evt) {
		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				// The displayed range text is translated by mapUPLLRNG before it is stored.
				_model.updateSymbol("SYS_CLK_UPLLRNG", mapUPLLRNG(evt.getItem().toString()));

			}
		}
	}

	private void upllodivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_UPLLODIV",
						"OSC_UPLL_OUT_" + evt.getItem().toString());
			}
		}
	}

	private void tabPane_refclkStateChanged(javax.swing.event.ChangeEvent evt) {
		// Tab index i selects radio button i+1, which keeps the chosen reference clock in step
		// with the visible tab. An index outside 0 to 3, such as -1 when no tab is selected,
		// changes nothing.
		int index = tabPane_refclk.getSelectedIndex();

		switch (index) {
			case 0:
				refclk_sel1.setSelected(true);
				break;
			case 1:
				refclk_sel2.setSelected(true);
				break;
			case 2:
				refclk_sel3.setSelected(true);
				break;
			case 3:
				refclk_sel4.setSelected(true);
				break;
		}

		// Help is shown on a tab change only while rebuilding is disabled.
		if (!_canRebuild) {
			Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
		}
	}

	private void refclkix1StateChanged(ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {

			// This value is stored only locally for the label refresh and is not written to the
			// model.
			refclkix = refclkix1.getValue().toString();
			refreshTextLabels();

		}
	}

	private void cb_refclk_enable1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			// Reference clock tab 1 maps to index 0 in the symbol names, and the same offset
			// applies to tabs 2 to 4.
			updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE", evt.getStateChange());
		}
	}

	private void trimvalue1StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM0", trimvalue1.getValue().toString());
		}
	}

	private void cb_refclkoe1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
		}
	}

	private void refoscdiv1StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV0", refoscdiv1.getValue().toString());
		}
	}

	private void rosel1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				// The displayed source name is translated by mapROSEL, because the model holds a
				// different value from the label text.
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	private void refoscdiv2StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV1", refoscdiv2.getValue().toString());
		}
	}

	private void refoscdiv3StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV2", refoscdiv3.getValue().toString());
		}
	}

	private void refoscdiv4StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV3", refoscdiv4.getValue().toString());
		}
	}

	private void trimvalue2StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM1", trimvalue2.getValue().toString());
		}
	}

	private void trimvalue3StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM2", trimvalue3.getValue().toString());
		}
	}

	private void trimvalue4StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM3", trimvalue4.getValue().toString());
		}
	}

	private void cb_refclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
		}
	}

	private void cb_refclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
		}
	}

	private void cb_refclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
		}
	}

	private void cb_refclkoe2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
		}
	}

	private void cb_refclkoe3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
		}
	}

	private void cb_refclkoe4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());
		}
	}

	private void rosel2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
			}
		}
	}
	private void rosel2ActionPerformed(java.awt.event.ActionEvent evt) {}

	private void rosel3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	private void rosel4ItemStateChanged(java.awt.event.ItemEvent evt) {
		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	private void autoCalculateRefClkActionPerformed(java.awt.event.ActionEvent evt) {

		long inputFrequency = 0;
		double targetFrequency = 0;

		long poscFrequency = (Long) poscfrequency.getValue();
		long soscFrequency = (Long) soscfrequency.getValue();
		long frcFrequency = 8000000;
		// The UPLL and SPLL results are read back from the text of their labels, so those labels
		// must hold plain digits only; any unit suffix or separator makes parseLong throw and the
		// dialog never opens.
		long upllFrequency = Long.parseLong(lbl_upllFreq.getText());
		long lprcFrequency = 32768;
		long sysClkFreq = Long.parseLong(sysclk_res.getText());
		int pb1div = (Integer) peripheralBusClkDiv1.getValue();
		// The reference input for PBCLK1 is derived from divisor 1 alone, whichever bus tab is
		// shown. For example, a SYSCLK of 200000000 with a divisor of 2 gives 100000000. A divisor
		// of zero would throw an ArithmeticException here.
		long pbclkFrequency = sysClkFreq / pb1div; // PBCLK divisor 1

		int rotrim = 0;
		int rodiv = 0;

		boolean showI2STargetFreq = _needI2SClock;

		// Reference clock 1 is the default. Its I2S flag keeps the value of _needI2SClock, while
		// clocks 2 to 4 always clear it, so the I2S target is offered only for the first reference
		// clock.
		JComboBox rosel = rosel1;
		JSpinner refclkiFreq = refclkix1;
		rotrim = (Integer) trimvalue1.getValue();
		rodiv = (Integer) refoscdiv1.getValue();
		if (refclk_sel2.isSelected()) {
			rosel = rosel2;
			refclkiFreq = refclkix2;
			rotrim = (Integer) trimvalue2.getValue();
			rodiv = (Integer) refoscdiv2.getValue();
			showI2STargetFreq = false;
		} else if (refclk_sel3.isSelected()) {
			rosel = rosel3;
			refclkiFreq = refclkix3;
			rotrim = (Integer) trimvalue3.getValue();
			rodiv = (Integer) refoscdiv3.getValue();
			showI2STargetFreq = false;
		} else if (refclk_sel4.isSelected()) {
			rosel = rosel4;
			refclkiFreq = refclkix4;
			rotrim = (Integer) trimvalue4.getValue();
			rodiv = (Integer) refoscdiv4.getValue();
			showI2STargetFreq = false;
		}

		// Source names are matched as exact strings against the combo item. A source name not
		// listed here leaves inputFrequency at 0, and that zero is still passed to the dialog.
		if (rosel.getSelectedItem().equals("FRC")) {
			inputFrequency = frcFrequency;
		} else if (rosel.getSelectedItem().equals("POSC")) {
			inputFrequency = poscFrequency;
		} else if (rosel.getSelectedItem().equals("UPLL")) {
			inputFrequency = upllFrequency;
		} else if (rosel.getSelectedItem().equals("LPRC")) {
			inputFrequency = lprcFrequency;
		} else if (rosel.getSelectedItem().equals("SOSC")) {
			inputFrequency = soscFrequency;
		} else if (rosel.getSelectedItem().equals("PBCLK1")) {
			inputFrequency = pbclkFrequency;
		} else if (rosel.getSelectedItem().equals("SYSCLK")) {
			inputFrequency = sysClkFreq;
		} else if (rosel.getSelectedItem().equals("SPLL")) {
			inputFrequency = Long.parseLong(spll_res.getText());
		} else if (rosel.getSelectedItem().equals("REFCLKI")) {
			inputFrequency = (Long) refclkiFreq.getValue();
		}

		// The target is parsed as a double, because a reference output frequency can be fractional
		// once trim is applied.
		targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

		// The dialog receives the current divisor and trim as starting values and reports back
		// through this view as its apply listener.
		AutoCalculateWKRefClkDialog.main(null, showI2STargetFreq, _i2sBaudRate, _i2sMultiplier, 
						targetFrequency, inputFrequency, rodiv, rotrim, this);

		Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");
	}

	private void tabPane_pbStateChanged(javax.swing.event.ChangeEvent evt) {

		// Tab index i selects PBCLK radio button i+1, and only indices 0 to 6 are handled.
		int index = tabPane_pb.getSelectedIndex();

		switch (index) {
			case 0:
				pbclk_sel1.setSelected(true);
				break;
			case 1:
				pbclk_sel2.setSelected(true);
				break;
			case 2:
				pbclk_sel3.setSelected(true);
				break;
			case 3:
				pbclk_sel4.setSelected(true);
				break;
			case 4:
				pbclk_sel5.setSelected(true);
				break;
			case 5:
				pbclk_sel6.setSelected(true);
				break;
			case 6:
				pbclk_sel7.setSelected(true);
				break;
		}

		if (!_canRebuild) {
			Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
		}
	}

	private void cb_pbclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			// Checkbox 2 maps to PBCLK1, so bus clock symbol indices are one lower than the widget
			// numbers.
			updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE", evt.getStateChange());
		}
	}

	private void cb_pbclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
		}
	}

	private void cb_pbclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
		}
	}

	private void cb_pbclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
		}
	}

	private void cb_pbclk_enable6ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK5_ENABLE", evt.getStateChange());
		}
	}

	private void cb_pbclk_enable7ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
		}
	}

	private void fnoscItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FNOSC", evt.getItem().toString());
			}
		}
	}

	private void lbl_fcksmMousePressed(java.awt.event.MouseEvent evt) {

		// The help topic is chosen per device by appending the processor name.
		Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
	}

	private void fcksmItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FCKSM", evt.getItem().toString());
			}
		}
	}

	private void fcksmMousePressed(java.awt.event.MouseEvent evt) {

		Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
	}

	private void soscfrequencyStateChanged(javax.swing.event.ChangeEvent evt) {

		// Values below 32000 are only shown in red as a warning. The symbol is still updated below
		// with the low value. The value is parsed through its text, so the spinner model must hold
		// a whole number.
		if (Integer.parseInt(soscfrequency.getValue().toString()) < 32000) {

			// The first child of the spinner editor is its text field, so the colour applies to
			// the digits the user sees.
			Component c = soscfrequency.getEditor().getComponent(0);
			c.setForeground(Color.red);

		} else {

			Component c = soscfrequency.getEditor().getComponent(0);
			c.setForeground(Color.black);
		}

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscfrequency.getValue().toString());
		}
	}

	private void soscfrequencyMousePressed(java.awt.event.MouseEvent evt) {
		Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
	}

	private void fsoscenOverrideItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {

			// The override symbol is stored as "n" or "y" according to the checkbox state.
			if (evt.getStateChange() == ItemEvent.DESELECTED) {
				_model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
				// When the override is cleared, the run-time setting is forced back to match the
				// configuration bit and then locked. This call fires soscenItemStateChanged while
				// events are still enabled, so FSOSCEN is written once more with the same value.
				soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
				soscen.setEnabled(false);
			} else {
				_model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
				soscen.setEnabled(true);
			}
		}
	}

	private void soscenItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FSOSCEN", evt.getItem().toString());
			}
		}
	}

	private void fsoscenItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				
				// Without the override, soscen mirrors the configuration bit. It is only reset
				// when it differs, which avoids a redundant item event that would write FSOSCEN a
				// second time.
				if (!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
					soscen.setSelectedItem(evt.getItem().toString());
				}
				
				// FSOSCEN is written after the mirror step, so the configuration bit's own value
				// is the last one stored.
				_model.updateSymbol("FSOSCEN", evt.getItem().toString());
			}
		}
	}

	private void fpllrngItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
			}
		}
	}

	private void fplliclkItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				// The symbol value is the item text with the "PLL_" prefix added.
				_model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
			}
		}
	}

	private void fpllidivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLIDIV", evt.getItem().toString());
			}
		}
	}

	private void fpllodivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLODIV", evt.getItem().toString());
			}
		}
	}

	private void autoCalculateActionPerformed(java.awt.event.ActionEvent evt) {

		// The PLL input is POSC only when the selected item text contains "POSC"; any other choice
		// is treated as the fixed 8000000 FRC input.
		if (fplliclk.getSelectedItem().toString().contains("POSC")) {
			AutoCalculateDialog.main(null, 120000000L, (Long) poscfrequency.getValue(), this);
		} else {
			AutoCalculateDialog.main(null, 120000000L, 8000000L, this);
		}
	}

	private void frcdivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				// The symbol value is the item text with the "OSC_FRC_" prefix added.
				_model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
			}
		}
	}

	private void poscfrequencyStateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
		}
	}

	private void poscfrequencyMousePressed(java.awt.event.MouseEvent evt) {
		Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
	}

	private void pbclk_sel4ItemStateChanged(java.awt.event.ItemEvent evt) {
		{
			if (_model != null && _eventsEnabled) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					refreshTextLabels();
				}
			}
		}
	}

	private void pbclk_sel1ItemStateChanged(java.awt.event.ItemEvent evt) {
		{
			if (_model != null && _eventsEnabled) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					// Selecting PBCLK1 also sets the refresh flag, which selecting PBCLK4 does not
					// do.
					_refreshGUI = true;
					refreshTextLabels();
				}

			}
		}
	}

	private void pbclk_sel1ActionPerformed(java.awt.event.ActionEvent evt) {
	}


}
