package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import java.awt.Graphics;
import javax.swing.JSpinner;

/**
 * Swing clock configuration panel. The divider values from the auto-calculate listeners are
 * written into its combo boxes and spinners, the derived frequency labels are refreshed, and the
 * results are published as HConfig symbols.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener {

	/**
	 * Flags that gate GUI work: _refreshGUI is cleared while several controls are changed
	 * together, and _refocusRefresh requests one label refresh on the next paint.
	 */
	private boolean _eventsEnabled = true;
	private boolean _canRebuild = true;
	private boolean _refreshGUI = true;
	private boolean _refocusRefresh = true;
	private boolean _needI2SClock = false;

	public MZDAClockView(ClockModel model) {

		super(model);

		initComponents();
		// The grouping makes these radio buttons mutually exclusive, which the reference clock
		// code relies on when it checks only the first selected button in each if/else chain.
		ButtonGroupPeripheralClock.add(pbclk_sel1);
		ButtonGroupPeripheralClock.add(pbclk_sel2);
		ButtonGroupPeripheralClock.add(pbclk_sel3);
		ButtonGroupPeripheralClock.add(pbclk_sel4);
		ButtonGroupPeripheralClock.add(pbclk_sel5);
		ButtonGroupPeripheralClock.add(pbclk_sel6);
		ButtonGroupPeripheralClock.add(pbclk_sel7);


		// Exactly one reference clock is expected to be selected. applyRefClkChange writes to the
		// controls of the first selected one, checked in order sel2 through sel5, falling back to
		// the controls of sel1.
		ButtonGroupReferenceClock.add(refclk_sel1);
		ButtonGroupReferenceClock.add(refclk_sel2);
		ButtonGroupReferenceClock.add(refclk_sel3);
		ButtonGroupReferenceClock.add(refclk_sel4);
		ButtonGroupReferenceClock.add(refclk_sel5);

	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		/* canRebuild is set true during each repainting of the clock view. */
		_canRebuild = true;

		/* 
		 * Refresh the text labels after clock focuses, but do it only one time per focus
		 */
		if(_refocusRefresh)
		{
			refreshTextLabels();
			_refocusRefresh = false;
		}
	}

	public void applyMPLLDividerChange(int inputDivider, int multiplier,
			int outputDivider1, int outputDivider2) {
		// _refreshGUI stays false while the combo boxes are set one by one, so that intermediate
		// combinations are not shown. The labels are then refreshed once after all four values are
		// in place.
		_refreshGUI = false;
		// Items are matched by text, e.g. multiplier 50 selects "MUL_50". If no item has that
		// text, the combo box keeps its previous selection.
		mpllmult.setSelectedItem("MUL_"+String.valueOf(multiplier));
		mpllodiv1.setSelectedItem("DIV_"+String.valueOf(outputDivider1));
		mpllodiv2.setSelectedItem("DIV_"+String.valueOf(outputDivider2));
		mpllidiv.setSelectedItem("DIV_"+String.valueOf(inputDivider));
		_refreshGUI = true;
		refreshTextLabels();
	}

	public void applyDividerChange(int pllidiv, int pllmult, int pllodiv) {
		// Same suppression pattern as the MPLL path: all dividers, the oscillator selection and
		// the range are set before a single label refresh.
		_refreshGUI = false;
		fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
		fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
		fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
		
		//Setting SPLL as the oscillator selection
		fnosc.setSelectedItem("SPLL");

	    // The cast assumes the spinner model holds a Long; any other number type throws
	    // ClassCastException here.
	    long poscFreq = (Long)poscfrequency.getValue();
	    float finFreq = 0;

	    // Used whenever the PLL input selection text does not contain "POSC"; with pllidiv 1 it
	    // yields 8.0 MHz and lands in the "5-10 Mhz" range.
	    long frcFreq = 8000000L;
	     //Calculating the FIn value and setting the PLL range
	    if(fplliclk.getSelectedItem().toString().contains("POSC"))
	    {
	      // Input frequency in MHz after the PLL input divider, e.g. a 24000000 Hz POSC with
	      // pllidiv 3 gives 8.0. A pllidiv of 0 gives Infinity in float math, which no range
	      // matches, so "Bypass" is selected.
	      finFreq = ((float)poscFreq/(float)pllidiv)/1000000f;
	    }
	    else
	    {
	      finFreq = ((float)frcFreq/(float)pllidiv)/1000000f;
	    }

	    // The first range whose bounds contain finFreq wins, so overlapping bands resolve to the
	    // lower one: 9 MHz selects "5-10 Mhz", not "8-16 Mhz", and 12 MHz selects "8-16 Mhz".
	    // Reordering these branches changes which range is picked for values in an overlap.
	    if((finFreq >= 5.0) && (finFreq <= 10.0))
	    {
	      fpllrng.setSelectedItem("5-10 Mhz");
	    }
	    else if((finFreq >= 8.0) && (finFreq <= 16.0))
	    {
	      fpllrng.setSelectedItem("8-16 Mhz");
	    }
	    else if((finFreq >= 13.0) && (finFreq <= 26.0))
	    {
	      fpllrng.setSelectedItem("13-26 Mhz");
	    }
	    else if((finFreq >= 21.0) && (finFreq <= 42.0))
	    {
	      fpllrng.setSelectedItem("21-42 Mhz");
	    }
	    else if((finFreq >= 34.0) && (finFreq <= 64.0))
	    {
	      fpllrng.setSelectedItem("34-64 Mhz");
	    }
	    else
	    {
	      // Anything below 5 MHz or above 64 MHz falls through to "Bypass", including 0 when the
	      // selected input is POSC and its frequency is 0.
	      fpllrng.setSelectedItem("Bypass");
	    }
		_refreshGUI = true;
		refreshTextLabels();
		// Must follow refreshTextLabels so the published system clock is the value just recomputed
		// from the new dividers, not the stale label text.
		HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
	}

	public void applyRefClkChange(int rodivider, int rotrimValue) {
		_refreshGUI = false;
		// Defaults to the first reference clock's controls; they are replaced below only if
		// another reference clock radio button is selected.
		JSpinner rodiv = refoscdiv1;
		JSpinner rotrim = trimvalue1;

		if(refclk_sel2.isSelected())
		{
			rodiv = refoscdiv2;
			rotrim = trimvalue2;
		}
		else if(refclk_sel3.isSelected())
		{
			rodiv = refoscdiv3;
			rotrim = trimvalue3;			
		}
		else if (refclk_sel4.isSelected())
		{
			rodiv = refoscdiv4;
			rotrim = trimvalue4;
		}
		else if(refclk_sel5.isSelected())
		{
			rodiv = refoscdiv5;
			rotrim = trimvalue5;
		}
		
		rodiv.setValue(rodivider);
		rotrim.setValue(rotrimValue);
		_refreshGUI = true;
		refreshTextLabels();
		// Reads the label only after refreshTextLabels has recomputed it. The text must parse as a
		// plain number or Double.parseDouble throws NumberFormatException and no symbol is set.
		double refClkFreqDouble = Double.parseDouble(lbl_refClkOxFreq.getText());
		// The cast truncates toward zero, so 12345.9 is stored as 12345.
		long refClkFreq = (long)refClkFreqDouble;

		// The same radio selection that chose the spinners picks the symbol to set: sel1 through
		// sel5 map to REFCLK0 through REFCLK4. With none selected, the spinners of sel1 are
		// written but no symbol is set.
		if(refclk_sel1.isSelected())
		{
			HConfig.setSymbolValue("SYS_CLK_REFCLK0_FREQ", String.valueOf(refClkFreq));
		}
		else if(refclk_sel2.isSelected())
		{
			HConfig.setSymbolValue("SYS_CLK_REFCLK1_FREQ", String.valueOf(refClkFreq));
		}
		else if(refclk_sel3.isSelected())
		{
			HConfig.setSymbolValue("SYS_CLK_REFCLK2_FREQ", String.valueOf(refClkFreq));
		}
		else if (refclk_sel4.isSelected())
		{
			HConfig.setSymbolValue("SYS_CLK_REFCLK3_FREQ", String.valueOf(refClkFreq));
		}
		else if(refclk_sel5.isSelected())
		{
			HConfig.setSymbolValue("SYS_CLK_REFCLK4_FREQ", String.valueOf(refClkFreq));
		}
	}

	private javax.swing.ButtonGroup ButtonGroupPeripheralClock;
	private javax.swing.ButtonGroup ButtonGroupReferenceClock;
	private javax.swing.JButton autoCalculate;
	private javax.swing.JButton autoCalculateRefClk;
	private javax.swing.JLabel background;
	private javax.swing.JLabel bg_pbclk1;
	private javax.swing.JLabel bg_pbclk2;
	private javax.swing.JLabel bg_pbclk3;
	private javax.swing.JLabel bg_pbclk4;
	private javax.swing.JLabel bg_pbclk5;
	private javax.swing.JLabel bg_pbclk6;
	private javax.swing.JLabel bg_pbclk7;
	private javax.swing.JLabel bg_refclk1;
	private javax.swing.JLabel bg_refclk2;
	private javax.swing.JLabel bg_refclk3;
	private javax.swing.JLabel bg_refclk4;
	private javax.swing.JLabel bg_refclk5;
	private javax.swing.JCheckBox cb_pbclk_enable1;
	private javax.swing.JCheckBox cb_pbclk_enable2;
	private javax.swing.JCheckBox cb_pbclk_enable3;
	private javax.swing.JCheckBox cb_pbclk_enable4;
	private javax.swing.JCheckBox cb_pbclk_enable5;
	private javax.swing.JCheckBox cb_pbclk_enable6;
	private javax.swing.JCheckBox cb_pbclk_enable7;
	private javax.swing.JCheckBox cb_refclk_enable1;
	private javax.swing.JCheckBox cb_refclk_enable2;
	private javax.swing.JCheckBox cb_refclk_enable3;
	private javax.swing.JCheckBox cb_refclk_enable4;
	private javax.swing.JCheckBox cb_refclk_enable5;
	private javax.swing.JCheckBox cb_refclkoe1;
	private javax.swing.JCheckBox cb_refclkoe2;
	private javax.swing.JCheckBox cb_refclkoe3;
	private javax.swing.JCheckBox cb_refclkoe4;
	private javax.swing.JCheckBox cb_refclkoe5;
	private javax.swing.JLabel clko;
	private javax.swing.JComboBox fcksm;
	private javax.swing.JComboBox fnosc;
	private javax.swing.JComboBox fplliclk;
	private javax.swing.JComboBox fpllidiv;
	private javax.swing.JComboBox fpllmult;
	private javax.swing.JComboBox fpllodiv;
	private javax.swing.JComboBox fpllrng;
	private javax.swing.JComboBox frcdiv;
	private javax.swing.JComboBox fsoscen;
	private javax.swing.JCheckBox fsoscenOverride;
	private javax.swing.JLayeredPane jLayeredPane2;
	private javax.swing.JScrollPane jScrollPane2;
	private javax.swing.JScrollPane jScrollPane3;
	private javax.swing.JLabel lbl_Fpllidiv;
	private javax.swing.JLabel lbl_Fpllmult;
	private javax.swing.JLabel lbl_Fpllodiv;
	private javax.swing.JLabel lbl_Fpllrange;
	private javax.swing.JLabel lbl_Hz;
	private javax.swing.JLabel lbl_Hz1;
	private javax.swing.JLabel lbl_Hz10;
	private javax.swing.JLabel lbl_Hz11;
	private javax.swing.JLabel lbl_Hz12;
	private javax.swing.JLabel lbl_Hz13;
	private javax.swing.JLabel lbl_Hz14;
	private javax.swing.JLabel lbl_Hz15;
	private javax.swing.JLabel lbl_Hz16;
	private javax.swing.JLabel lbl_Hz17;
	private javax.swing.JLabel lbl_Hz18;
	private javax.swing.JLabel lbl_Hz19;
	private javax.swing.JLabel lbl_Hz2;
	private javax.swing.JLabel lbl_Hz20;
	private javax.swing.JLabel lbl_Hz21;
	private javax.swing.JLabel lbl_Hz3;
	private javax.swing.JLabel lbl_Hz4;
	private javax.swing.JLabel lbl_Hz5;
	private javax.swing.JLabel lbl_Hz6;
	private javax.swing.JLabel lbl_Hz66;
	private javax.swing.JLabel lbl_Hz7;
	private javax.swing.JLabel lbl_Hz8;
	private javax.swing.JLabel lbl_Hz9;
	private javax.swing.JLabel lbl_M;
	private javax.swing.JLabel lbl_M1;
	private javax.swing.JLabel lbl_MHz;
	private javax.swing.JLabel lbl_MHz1;
	private javax.swing.JLabel lbl_MHz2;
	private javax.swing.JLabel lbl_MHz3;
	private javax.swing.JLabel lbl_MHz4;
	private javax.swing.JLabel lbl_MHz5;
	private javax.swing.JLabel lbl_MPLL;
	private javax.swing.JLabel lbl_N;
	private javax.swing.JLabel lbl_N1;
	private javax.swing.JLabel lbl_To;
	private javax.swing.JLabel lbl_To1;
	private javax.swing.JLabel lbl_bfrc;
	private javax.swing.JLabel lbl_bfrcFreq;
	private javax.swing.JLabel lbl_bfrcFreq1;
	private javax.swing.JLabel lbl_ddr2;
	private javax.swing.JLabel lbl_fcksm;
	private javax.swing.JLabel lbl_finMHz;
	private javax.swing.JLabel lbl_fpllMHz;
	private javax.swing.JLabel lbl_frc;
	private javax.swing.JLabel lbl_frcFreq;
	private javax.swing.JLabel lbl_frcFreq1;
	private javax.swing.JLabel lbl_frcdivFreq;
	private javax.swing.JLabel lbl_fsoscen;
	private javax.swing.JLabel lbl_fvcoMHz;
	private javax.swing.JLabel lbl_mfin;
	private javax.swing.JLabel lbl_mfinMHz;
	private javax.swing.JLabel lbl_mfmpll;
	private javax.swing.JLabel lbl_mfmpllMHz;
	private javax.swing.JLabel lbl_mfodiv1MHz;
	private javax.swing.JLabel lbl_mfvco;
	private javax.swing.JLabel lbl_mfvcoMHz;
	private javax.swing.JLabel lbl_mpllidiv;
	private javax.swing.JLabel lbl_mpllidiv_num;
	private javax.swing.JLabel lbl_mpllmult;
	private javax.swing.JLabel lbl_mpllmult_num;
	private javax.swing.JLabel lbl_mpllodiv1;
	private javax.swing.JLabel lbl_mpllodiv1_num;
	private javax.swing.JLabel lbl_mpllodiv2;
	private javax.swing.JLabel lbl_mpllodiv2_num;
	private javax.swing.JLabel lbl_osciofnc;
	private javax.swing.JLabel lbl_pbclk1;
	private javax.swing.JLabel lbl_pbclkNum;
	private javax.swing.JLabel lbl_pbclkx;
	private javax.swing.JLabel lbl_pbxdiv;
	private javax.swing.JLabel lbl_plliclk;
	private javax.swing.JLabel lbl_pllinputdiv;
	private javax.swing.JLabel lbl_pllmultiplier;
	private javax.swing.JLabel lbl_plloutputdiv;
	private javax.swing.JLabel lbl_poscFreq;
	private javax.swing.JLabel lbl_poscFreq1;
	private javax.swing.JLabel lbl_poscboost;
	private javax.swing.JLabel lbl_poscgain;
	private javax.swing.JLabel lbl_poscmod;
	private javax.swing.JLabel lbl_refClkOxFreq;
	private javax.swing.JLabel lbl_refclkNum;
	private javax.swing.JLabel lbl_refclkox;
	private javax.swing.JLabel lbl_rodivx;
	private javax.swing.JLabel lbl_roselx;
	private javax.swing.JLabel lbl_rotrim1;
	private javax.swing.JLabel lbl_soscboost;
	private javax.swing.JLabel lbl_soscgain;
	private javax.swing.JLabel lbl_spll;
	private javax.swing.JLabel lbl_spll1;
	private javax.swing.JLabel lbl_upllFreq;
	private javax.swing.JLabel lprc_res;
	private javax.swing.JLabel lprc_res1;
	private javax.swing.JButton mpll_autoCalculate;
	private javax.swing.JComboBox mplldis;
	private javax.swing.JComboBox mpllidiv;
	private javax.swing.JComboBox mpllmult;
	private javax.swing.JComboBox mpllodiv1;
	private javax.swing.JComboBox mpllodiv2;
	private javax.swing.JComboBox osciofnc;
	private javax.swing.JLabel pbclk1Freq;
	private javax.swing.JRadioButton pbclk_sel1;
	private javax.swing.JRadioButton pbclk_sel2;
	private javax.swing.JRadioButton pbclk_sel3;
	private javax.swing.JRadioButton pbclk_sel4;
	private javax.swing.JRadioButton pbclk_sel5;
	private javax.swing.JRadioButton pbclk_sel6;
	private javax.swing.JRadioButton pbclk_sel7;
	private javax.swing.JLabel pbclkxFreq;
	private javax.swing.JSpinner peripheralBusClkDiv1;
	private javax.swing.JSpinner peripheralBusClkDiv2;
	private javax.swing.JSpinner peripheralBusClkDiv3;
	private javax.swing.JSpinner peripheralBusClkDiv4;
	private javax.swing.JSpinner peripheralBusClkDiv5;
	private javax.swing.JSpinner peripheralBusClkDiv6;
	private javax.swing.JSpinner peripheralBusClkDiv7;
	private javax.swing.JComboBox poscboost;
	private javax.swing.JSpinner poscfrequency;
	private javax.swing.JComboBox poscgain;
	private javax.swing.JComboBox poscmod;
	private javax.swing.JLabel refclk_res;
	private javax.swing.JRadioButton refclk_sel1;
	private javax.swing.JRadioButton refclk_sel2;
	private javax.swing.JRadioButton refclk_sel3;
	private javax.swing.JRadioButton refclk_sel4;
	private javax.swing.JRadioButton refclk_sel5;
	private javax.swing.JSpinner refclkix1;
	private javax.swing.JSpinner refclkix2;
	private javax.swing.JSpinner refclkix3;
	private javax.swing.JSpinner refclkix4;
	private javax.swing.JSpinner refclkix5;
	private javax.swing.JSpinner refoscdiv1;
	private javax.swing.JSpinner refoscdiv2;
	private javax.swing.JSpinner refoscdiv3;
	private javax.swing.JSpinner refoscdiv4;
	private javax.swing.JSpinner refoscdiv5;
	private javax.swing.JComboBox rosel1;
	private javax.swing.JComboBox rosel2;
	private javax.swing.JComboBox rosel3;
	private javax.swing.JComboBox rosel4;
	private javax.swing.JComboBox rosel5;
	private javax.swing.JLabel sosc_res;
	private javax.swing.JLabel sosc_res1;
	private javax.swing.JComboBox soscboost;
	private javax.swing.JComboBox soscen;
	private javax.swing.JSpinner soscfrequency;
	private javax.swing.JComboBox soscgain;
	private javax.swing.JLabel spll_res;
	private javax.swing.JLabel spll_res1;
	private javax.swing.JLabel sysclk_res;
	private javax.swing.JLabel sysclk_res1;
	private javax.swing.JTabbedPane tabPane_pb;
	private javax.swing.JTabbedPane tabPane_refclk;
	private javax.swing.JSpinner trimvalue1;
	private javax.swing.JSpinner trimvalue2;
	private javax.swing.JSpinner trimvalue3;
	private javax.swing.JSpinner trimvalue4;
	private javax.swing.JSpinner trimvalue5;
	private javax.swing.JTextArea txt_pbclkPeripherals;
	private javax.swing.JTextArea txt_refclkPeripherals;
	private javax.swing.JComboBox upllfsel;
}
