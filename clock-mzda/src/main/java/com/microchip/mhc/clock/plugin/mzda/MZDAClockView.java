/*
 * Draws an interactive clock diagram and keeps its controls, its derived frequencies and the
 * configuration symbols in step. Most widget listeners push a user edit into _model.updateSymbol,
 * while the public *_set methods and the apply*Change callbacks from the auto-calculate dialogs
 * move values the other way, into the widgets. refreshTextLabels is the single place that
 * recomputes everything: it derives the M-PLL, system PLL and system clock frequencies, then calls
 * refreshPeripheralClockDisplay and refreshReferenceClockDisplay, which publish further
 * frequencies through updateSymbolFreq. Three flags order this work: _eventsEnabled mutes listener
 * write-back, _refreshGUI suspends refreshes during batch changes, and _canRebuild lets
 * refreshTextLabels run at most once between repaints unless setRefreshGUI(true) re-arms it.
 */
package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import java.awt.Graphics;
import javax.swing.JSpinner;

import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.utils.Utils;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

/**
 * Swing clock configuration panel. The divider values from the auto-calculate listeners are
 * written into its combo boxes and spinners, the derived frequency labels are refreshed, and the
 * results are published as HConfig symbols.
 *
 * Clock configuration diagram for this device family. Every control is placed by absolute bounds
 * on one layered pane over a background image, so positions in this class are tied to the artwork
 * and must move with it. The class also receives apply-change notifications through the two
 * listener interfaces it implements.
 *
 * Each handler below writes one widget's value to a named model symbol. Handlers do nothing while
 * _eventsEnabled is false, so widgets can change without writing back to the model.
 *
 * Swing panel for the clock settings. Handlers push control changes into _model as symbol updates,
 * and the *_set methods push symbol values back into the controls. Widget suffixes run one above
 * the symbol index, so cb_refclkoe5 pairs with SYS_CLK_REFCLK4_OE and cb_pbclk_enable2 pairs with
 * SYS_CLK_PBCLK1_ENABLE.
 *
 * A Swing view of the MZDA clock settings. It copies symbol values into the combo boxes, works out
 * the peripheral bus frequencies, and writes them back as symbols.
 *
 * MZDA clock view. Recalculates the PLL, oscillator and system clock
 * frequencies from the current selections, then updates the related labels,
 * colours, fonts and symbols.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener {

	/**
	 * Flags that gate GUI work: _refreshGUI is cleared while several controls are changed
	 * together, and _refocusRefresh requests one label refresh on the next paint.
	 *
     * Every handler writes to _model only while this is true. Code that clears it can change
     * controls without the change being echoed back as symbol updates.
	 *
     * When false, the view is pushing its own symbol updates. Other code reads this through
     * getEventsEnabled() and can skip the events it causes.
	 */
	private boolean _eventsEnabled = true;
	/**
	 * Gate for refreshTextLabels, which clears it on entry and runs only while it is true, so a
	 * burst of listener events gives a single recalculation. It is set true again only by
	 * paintComponent and by setRefreshGUI(true). The two tab-pane handlers also read it and show
	 * help only while it is false, which is the state after a refresh has run and before the next
	 * paint re-arms it.
	 */
	private boolean _canRebuild = true;
	/**
	 * Second gate for refreshTextLabels. applyMPLLDividerChange, applyDividerChange and
	 * applyRefClkChange clear it while they set several widgets one after another, and
	 * setRefreshGUI can clear it too. Painting does not reset it, so a false value blocks every
	 * refresh until something sets it true again.
	 */
	private boolean _refreshGUI = true;
	/**
	 * Starts true, so the first paint after construction triggers a refresh. paintComponent clears
	 * it once it has been used, and setRefocusRefresh(true) arms it again for the next paint.
	 */
	private boolean _refocusRefresh = true;
	/**
	 * Set from a "y" symbol value by setI2SClockNeeded and read only by
	 * autoCalculateRefClkActionPerformed, which forwards it to the reference clock dialog only
	 * when reference clock 1 is the one selected.
	 */
	private boolean _needI2SClock = false;

	/**
	 * The model goes to the ClockView superclass. The handlers below reach it through the
	 * inherited _model field and most of them test it for null first. The widgets have to be built
	 * before the radio buttons can be grouped, which is why initComponents runs before the group
	 * calls.
	 */
	public MZDAClockView(ClockModel model) {

		super(model);

		initComponents();
		// The group makes the seven peripheral bus radio buttons exclusive, so at most one reports
		// isSelected(). refreshPeripheralClockDisplay walks them with an if-else chain and depends
		// on this. pbclk_sel1 is already selected inside initComponents, so the group starts on
		// PBCLK1.
		ButtonGroupPeripheralClock.add(pbclk_sel1);
		ButtonGroupPeripheralClock.add(pbclk_sel2);
		ButtonGroupPeripheralClock.add(pbclk_sel3);
		ButtonGroupPeripheralClock.add(pbclk_sel4);
		ButtonGroupPeripheralClock.add(pbclk_sel5);
		ButtonGroupPeripheralClock.add(pbclk_sel6);
		ButtonGroupPeripheralClock.add(pbclk_sel7);


		// Same exclusivity for the five reference clock buttons. applyRefClkChange,
		// autoCalculateRefClkActionPerformed and refreshReferenceClockDisplay each pick their set
		// of widgets from whichever button is selected, and refclk_sel1 is selected at the start.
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
			// The refresh passes its own guard here because _canRebuild was set just above, unless
			// _refreshGUI is false. In that case the flag below is still cleared, and no
			// paint-triggered refresh happens until setRefocusRefresh(true) arms it again.
			refreshTextLabels();
			_refocusRefresh = false;
		}
	}

	/**
	 * Callback that loads four M-PLL values into the combo boxes by building their item text, for
	 * example multiplier 160 becomes "MUL_160" and divider 7 becomes "DIV_7". Each setSelectedItem
	 * fires that combo's item listener, which writes the matching SYS_CLK_MPLL* symbol with the
	 * prefix stripped. A number with no matching item leaves that combo unchanged, because a
	 * non-editable JComboBox ignores objects it does not contain, and re-selecting the current
	 * item fires no event.
	 */
	public void applyMPLLDividerChange(int inputDivider, int multiplier,
			int outputDivider1, int outputDivider2) {
		// While _refreshGUI is false, any refreshTextLabels call reached during the four
		// selections returns at once. The labels are therefore recomputed a single time below,
		// with every divider already in place.
		_refreshGUI = false;
		mpllmult.setSelectedItem("MUL_"+String.valueOf(multiplier));
		mpllodiv1.setSelectedItem("DIV_"+String.valueOf(outputDivider1));
		mpllodiv2.setSelectedItem("DIV_"+String.valueOf(outputDivider2));
		mpllidiv.setSelectedItem("DIV_"+String.valueOf(inputDivider));
		_refreshGUI = true;
		// This runs only if no other refresh has happened since the last paint. _refreshGUI is set
		// directly above instead of through setRefreshGUI, so _canRebuild is not re-armed here.
		refreshTextLabels();
	}

	/**
	 * Callback for the system PLL auto-calculation. It selects the given FPLLIDIV, FPLLMULT and
	 * FPLLODIV items, switches the oscillator to SPLL, chooses an FPLLRNG band for the resulting
	 * PLL input frequency, refreshes, and then publishes the system clock. Each selection fires
	 * the matching item listener, so the FPLL*, FNOSC and FPLLRNG symbols are written as long as
	 * _eventsEnabled is true.
	 */
	public void applyDividerChange(int pllidiv, int pllmult, int pllodiv) {
		_refreshGUI = false;
		fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
		fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
		fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
		
		//Setting SPLL as the oscillator selection
		fnosc.setSelectedItem("SPLL");

	    // The PLL input frequency is recomputed here in MHz from the divider just received. The
	    // source is either the POSC spinner or the fixed 8000000 Hz FRC, chosen by the same
	    // fplliclk text test that refreshTextLabels uses.
	    long poscFreq = (Long)poscfrequency.getValue();
	    float finFreq = 0;

	    // The FRC value is a constant 8 MHz here, as it is in refreshTextLabels and
	    // autoCalculateActionPerformed.
	    long frcFreq = 8000000L;
	     //Calculating the FIn value and setting the PLL range
	    if(fplliclk.getSelectedItem().toString().contains("POSC"))
	    {
	      // Example: POSC 24000000 Hz with pllidiv 3 gives 24000000 / 3 / 1000000 = 8.0 MHz.
	      finFreq = ((float)poscFreq/(float)pllidiv)/1000000f;
	    }
	    else
	    {
	      finFreq = ((float)frcFreq/(float)pllidiv)/1000000f;
	    }

	    // The bands overlap and are tested from lowest to highest, so the first match wins. 8.0
	    // MHz lands in "5-10 Mhz" rather than "8-16 Mhz", and 24.0 MHz (POSC 24 MHz, divider 1)
	    // lands in "13-26 Mhz". Anything below 5 MHz or above 64 MHz selects "Bypass". The strings
	    // must equal the fpllrng items exactly, or the selection is ignored.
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
	      fpllrng.setSelectedItem("Bypass");
	    }
		// Re-enables refreshing and recomputes, which rewrites sysclk_res from the new dividers.
		// Because _canRebuild is not re-armed here, the refresh is skipped if another one has
		// already run since the last paint.
		_refreshGUI = true;
		refreshTextLabels();
		// Publishes the system clock text shown in sysclk_res after the refresh. It goes through
		// HConfig directly rather than _model, so it is written whatever _eventsEnabled says.
		HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
	}

	/**
	 * Callback from the reference clock auto-calculation. The divider and trim go into the
	 * spinners of whichever reference clock is selected, and then the recomputed output frequency
	 * is published for that clock. Setting the spinners fires their change listeners, which write
	 * SYS_CLK_RODIVn and SYS_CLK_ROTRIMn while _eventsEnabled is true.
	 */
	public void applyRefClkChange(int rodivider, int rotrimValue) {
		_refreshGUI = false;
		JSpinner rodiv = refoscdiv1;
		JSpinner rotrim = trimvalue1;

		// The chain overrides the reference clock 1 spinners chosen above only when button 2, 3, 4
		// or 5 is selected.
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
		
		// The int arguments are boxed as Integer, which matches the Integer models these spinners
		// were built with. The refresh code casts their values back with (int) and (Integer).
		rodiv.setValue(rodivider);
		rotrim.setValue(rotrimValue);
		_refreshGUI = true;
		// Recomputes all reference outputs so that lbl_refClkOxFreq reflects the new divider and
		// trim before it is read below.
		refreshTextLabels();
		// Reads back the label that refreshReferenceClockDisplay formats with up to two decimals
		// and a period as the separator, so parseDouble accepts it. The cast to long then drops
		// the fraction, for example "3428571.43" becomes 3428571. If the refresh was skipped, the
		// label still holds its earlier value.
		double refClkFreqDouble = Double.parseDouble(lbl_refClkOxFreq.getText());
		long refClkFreq = (long)refClkFreqDouble;

		// The same selection order as above picks the symbol, so the clock shown as number n
		// writes SYS_CLK_REFCLK(n-1)_FREQ.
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

	/**
	 * Groups that make the radio buttons exclusive. They are created in initComponents but filled
	 * in the constructor.
	 */
	private javax.swing.ButtonGroup ButtonGroupPeripheralClock;
	private javax.swing.ButtonGroup ButtonGroupReferenceClock;
	/**
	 * autoCalculate opens the system PLL dialog. autoCalculateRefClk opens the reference clock
	 * dialog and is enabled only while the shown reference clock's enable box is ticked, as set in
	 * refreshReferenceClockDisplay.
	 */
	private javax.swing.JButton autoCalculate;
	private javax.swing.JButton autoCalculateRefClk;
	/**
	 * Carries the full diagram image that every other widget is positioned over. Pressing on it
	 * shows the general clock help.
	 */
	private javax.swing.JLabel background;
	/**
	 * Tab contents for tabPane_pb. Each label carries the same image, so switching tabs changes
	 * nothing on screen by itself; the tab handler selects the matching radio button and the
	 * refresh redraws the controls.
	 */
	private javax.swing.JLabel bg_pbclk1;
	private javax.swing.JLabel bg_pbclk2;
	private javax.swing.JLabel bg_pbclk3;
	private javax.swing.JLabel bg_pbclk4;
	private javax.swing.JLabel bg_pbclk5;
	private javax.swing.JLabel bg_pbclk6;
	private javax.swing.JLabel bg_pbclk7;
	/**
	 * Tab contents for tabPane_refclk, each showing the same reference clock image; the tab index
	 * decides which refclk_sel button gets selected.
	 */
	private javax.swing.JLabel bg_refclk1;
	private javax.swing.JLabel bg_refclk2;
	private javax.swing.JLabel bg_refclk3;
	private javax.swing.JLabel bg_refclk4;
	private javax.swing.JLabel bg_refclk5;
	/**
	 * PBCLK1's enable box is created ticked and disabled, has no listener, and no shown code
	 * unticks it. As a result, PBCLK1's divider spinner is enabled whenever its tab is shown.
	 */
	private javax.swing.JCheckBox cb_pbclk_enable1;
    // Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JCheckBox cb_pbclk_enable2;
	private javax.swing.JCheckBox cb_pbclk_enable3;
	private javax.swing.JCheckBox cb_pbclk_enable4;
	private javax.swing.JCheckBox cb_pbclk_enable5;
	private javax.swing.JCheckBox cb_pbclk_enable6;
	private javax.swing.JCheckBox cb_pbclk_enable7;
	/**
	 * Reference clock enable boxes. Their state decides which controls
	 * refreshReferenceClockDisplay enables, and each toggle is written as "y" or "n" to
	 * SYS_CLK_REFCLK(n-1)_ENABLE.
	 */
	private javax.swing.JCheckBox cb_refclk_enable1;
	private javax.swing.JCheckBox cb_refclk_enable2;
	private javax.swing.JCheckBox cb_refclk_enable3;
	private javax.swing.JCheckBox cb_refclk_enable4;
	private javax.swing.JCheckBox cb_refclk_enable5;
	/**
	 * Output-enable boxes for the reference clocks. They are written to SYS_CLK_REFCLK(n-1)_OE and
	 * set back from symbols by refclkoe_set.
	 */
	private javax.swing.JCheckBox cb_refclkoe1;
	private javax.swing.JCheckBox cb_refclkoe2;
	private javax.swing.JCheckBox cb_refclkoe3;
	private javax.swing.JCheckBox cb_refclkoe4;
	private javax.swing.JCheckBox cb_refclkoe5;
	private javax.swing.JLabel clko;
	/**
	 * fcksm and the combos below hold item strings that their handlers write to symbols, either
	 * unchanged or with a prefix added or removed. The matching *_set methods must receive the
	 * same text to select an item.
	 */
	private javax.swing.JComboBox fcksm;
	/**
	 * Chooses the oscillator that feeds the system clock. refreshTextLabels picks noscFreq from
	 * its text, applyDividerChange forces "SPLL", and fnosc_set reports whether its value changed.
	 */
	private javax.swing.JComboBox fnosc;
	/**
	 * FRC or POSC as the SPLL input. refreshTextLabels, applyDividerChange and
	 * autoCalculateActionPerformed all test its text with contains("POSC").
	 */
	private javax.swing.JComboBox fplliclk;
	private javax.swing.JComboBox fpllidiv;
	private javax.swing.JComboBox fpllmult;
	private javax.swing.JComboBox fpllodiv;
	/**
	 * Its displayed band labels differ from the FPLLRNG symbol values; mapFPLLRNG translates
	 * between the two in both directions.
	 */
	private javax.swing.JComboBox fpllrng;
	/**
	 * FRC divider items. refreshTextLabels divides 8000000 Hz by the number in the selected item.
	 */
	private javax.swing.JComboBox frcdiv;
	private javax.swing.JComboBox fsoscen;
	/**
	 * When ticked, soscen becomes editable and its value decides whether SOSC is treated as
	 * running. When cleared, soscen just mirrors fsoscen.
	 */
	private javax.swing.JCheckBox fsoscenOverride;
	/**
	 * Single container for every control, each placed with setBounds. Several sets of per-clock
	 * widgets share identical bounds and are told apart only by which one is visible.
	 */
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
	/**
	 * The PLL input, VCO and PLL output frequencies in MHz. refreshTextLabels writes them and
	 * turns each one red when it falls outside its limits.
	 */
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
	/**
	 * Shows the selected reference clock's output with up to two decimals. applyRefClkChange and
	 * autoCalculateRefClkActionPerformed parse its text back as a double, so it must hold only
	 * digits and a period.
	 */
	private javax.swing.JLabel lbl_refClkOxFreq;
	/**
	 * lbl_refclkNum, lbl_refclkox, lbl_rodivx, lbl_roselx and lbl_rotrim1 all show the number of
	 * the selected reference clock and are rewritten on every refresh.
	 */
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
	/**
	 * Enabled only while mplldis selects Enable. refreshTextLabels switches it together with the
	 * four M-PLL combos.
	 */
	private javax.swing.JButton mpll_autoCalculate;
	/**
	 * Index 0 means M-PLL enabled and index 1 disabled. refreshTextLabels and mpllEnable_set
	 * depend on that order.
	 */
	private javax.swing.JComboBox mplldis;
	private javax.swing.JComboBox mpllidiv;
	private javax.swing.JComboBox mpllmult;
	private javax.swing.JComboBox mpllodiv1;
	private javax.swing.JComboBox mpllodiv2;
	private javax.swing.JComboBox osciofnc;
	/**
	 * Always shows the PBCLK1 frequency, whatever bus tab is open. It is also one of the reference
	 * clock input labels that refreshReferenceClockDisplay can bold.
	 */
	private javax.swing.JLabel pbclk1Freq;
	private javax.swing.JRadioButton pbclk_sel1;
	private javax.swing.JRadioButton pbclk_sel2;
	private javax.swing.JRadioButton pbclk_sel3;
	private javax.swing.JRadioButton pbclk_sel4;
	private javax.swing.JRadioButton pbclk_sel5;
	private javax.swing.JRadioButton pbclk_sel6;
	private javax.swing.JRadioButton pbclk_sel7;
	/**
	 * Frequency of the bus clock whose tab is selected, turned red above that bus's limit.
	 */
	private javax.swing.JLabel pbclkxFreq;
	/**
	 * Seven divider spinners with Integer models, one per peripheral bus clock. All seven share
	 * one position, and only the selected bus's spinner is made visible.
	 */
	private javax.swing.JSpinner peripheralBusClkDiv1;
	private javax.swing.JSpinner peripheralBusClkDiv2;
	private javax.swing.JSpinner peripheralBusClkDiv3;
	private javax.swing.JSpinner peripheralBusClkDiv4;
	private javax.swing.JSpinner peripheralBusClkDiv5;
	private javax.swing.JSpinner peripheralBusClkDiv6;
	private javax.swing.JSpinner peripheralBusClkDiv7;
	private javax.swing.JComboBox poscboost;
	/**
	 * Primary oscillator frequency in Hz. Its model holds Long values, and several methods cast
	 * getValue() to Long or long, so anything that sets it must pass a Long, as poscfrequency_set
	 * does.
	 */
	private javax.swing.JSpinner poscfrequency;
	private javax.swing.JComboBox poscgain;
	private javax.swing.JComboBox poscmod;
	private javax.swing.JLabel refclk_res;
	/**
	 * Reference clock selector buttons. tabPane_refclkStateChanged selects them, and every refresh
	 * branches on the selected one.
	 */
	private javax.swing.JRadioButton refclk_sel1;
	private javax.swing.JRadioButton refclk_sel2;
	private javax.swing.JRadioButton refclk_sel3;
	private javax.swing.JRadioButton refclk_sel4;
	private javax.swing.JRadioButton refclk_sel5;
	/**
	 * External reference input frequency for each reference clock, held in a Long model. It is
	 * used only when that clock's rosel selects REFCLKI, and it is enabled only in that case.
	 */
	private javax.swing.JSpinner refclkix1;
	private javax.swing.JSpinner refclkix2;
	private javax.swing.JSpinner refclkix3;
	private javax.swing.JSpinner refclkix4;
	private javax.swing.JSpinner refclkix5;
	/**
	 * Integer divider for each reference clock. A value of 0 passes the input straight through in
	 * refreshReferenceClockDisplay; otherwise the output is input / 2 / (div + trim / 512).
	 */
	private javax.swing.JSpinner refoscdiv1;
	private javax.swing.JSpinner refoscdiv2;
	private javax.swing.JSpinner refoscdiv3;
	private javax.swing.JSpinner refoscdiv4;
	private javax.swing.JSpinner refoscdiv5;
	/**
	 * Source selector for each reference clock, holding short names. The handlers store mapROSEL's
	 * long description in the symbol, and rosel_set maps the stored value back to a short name.
	 */
	private javax.swing.JComboBox rosel1;
	private javax.swing.JComboBox rosel2;
	private javax.swing.JComboBox rosel3;
	private javax.swing.JComboBox rosel4;
	private javax.swing.JComboBox rosel5;
	/**
	 * Shows the SOSC frequency, or 0 while SOSC is off according to fsoscen or to the override.
	 */
	private javax.swing.JLabel sosc_res;
	private javax.swing.JLabel sosc_res1;
	private javax.swing.JComboBox soscboost;
	/**
	 * Disabled unless fsoscenOverride is ticked. refreshTextLabels re-applies that enabled state
	 * on every run.
	 */
	private javax.swing.JComboBox soscen;
	/**
	 * SOSC frequency in Hz, held in a Long model like poscfrequency. Code that sets it must pass a
	 * Long.
	 */
	private javax.swing.JSpinner soscfrequency;
	private javax.swing.JComboBox soscgain;
	/**
	 * SPLL output in Hz. autoCalculateRefClkActionPerformed parses its text with Long.parseLong
	 * when a reference clock uses SPLL, so it must hold a plain integer.
	 */
	private javax.swing.JLabel spll_res;
	private javax.swing.JLabel spll_res1;
	/**
	 * System clock in Hz as plain integer text. applyDividerChange publishes it, and
	 * autoCalculateRefClkActionPerformed parses it with Long.parseLong.
	 */
	private javax.swing.JLabel sysclk_res;
	private javax.swing.JLabel sysclk_res1;
	/**
	 * Tabbed panes whose only role besides the artwork is to select the matching radio button when
	 * a tab is chosen.
	 */
	private javax.swing.JTabbedPane tabPane_pb;
	private javax.swing.JTabbedPane tabPane_refclk;
	/**
	 * Trim for each reference clock, from 0 to 512. It adds trim / 512 to the divider, so 256 adds
	 * 0.5 and 512 adds a whole 1.
	 */
	private javax.swing.JSpinner trimvalue1;
	private javax.swing.JSpinner trimvalue2;
	private javax.swing.JSpinner trimvalue3;
	private javax.swing.JSpinner trimvalue4;
	private javax.swing.JSpinner trimvalue5;
	/**
	 * Read-only text areas listing the peripherals fed by the selected clock. The two display
	 * refreshes replace their text with a fixed string for each bus or reference clock.
	 */
	private javax.swing.JTextArea txt_pbclkPeripherals;
	private javax.swing.JTextArea txt_refclkPeripherals;
	/**
	 * USB PLL input selection. refreshTextLabels turns lbl_upllFreq red unless the POSC spinner is
	 * exactly 24 MHz or 12 MHz as the item requires, and setUSBNeeded picks whichever of the two
	 * is nearer.
	 */
	private javax.swing.JComboBox upllfsel;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {

        // Builds every widget first, then for each one sets font, model and tooltip, attaches its
        // listener and adds it to jLayeredPane2 at fixed bounds. Each initial selection below
        // (poscmod, fpllrng, mplldis, the M-PLL combos, refclk_sel1, pbclk_sel1) is made before
        // that widget's listener is attached, so building the panel sends no symbol updates.
        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        jLayeredPane2 = new JLayeredPane();
        lbl_poscboost = new JLabel();
        lbl_poscgain = new JLabel();
        lbl_pbclk1 = new JLabel();
        lbl_fcksm = new JLabel();
        lbl_bfrcFreq = new JLabel();
        lbl_pllmultiplier = new JLabel();
        lbl_pllinputdiv = new JLabel();
        lbl_plloutputdiv = new JLabel();
        lbl_refClkOxFreq = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_To = new JLabel();
        clko = new JLabel();
        lbl_soscboost = new JLabel();
        lbl_soscgain = new JLabel();
        soscboost = new JComboBox();
        soscgain = new JComboBox();
        poscboost = new JComboBox();
        poscgain = new JComboBox();
        poscmod = new JComboBox();
        frcdiv = new JComboBox();
        fpllrng = new JComboBox();
        fpllidiv = new JComboBox();
        fpllodiv = new JComboBox();
        fplliclk = new JComboBox();
        fpllmult = new JComboBox();
        soscfrequency = new JSpinner();
        poscfrequency = new JSpinner();
        fcksm = new JComboBox();
        osciofnc = new JComboBox();
        upllfsel = new JComboBox();
        soscen = new JComboBox();
        fsoscen = new JComboBox();
        fnosc = new JComboBox();
        peripheralBusClkDiv1 = new JSpinner();
        peripheralBusClkDiv2 = new JSpinner();
        peripheralBusClkDiv3 = new JSpinner();
        peripheralBusClkDiv4 = new JSpinner();
        peripheralBusClkDiv5 = new JSpinner();
        peripheralBusClkDiv6 = new JSpinner();
        peripheralBusClkDiv7 = new JSpinner();
        refclkix1 = new JSpinner();
        refclkix2 = new JSpinner();
        refclkix3 = new JSpinner();
        refclkix4 = new JSpinner();
        refclkix5 = new JSpinner();
        trimvalue1 = new JSpinner();
        trimvalue2 = new JSpinner();
        trimvalue3 = new JSpinner();
        trimvalue4 = new JSpinner();
        trimvalue5 = new JSpinner();
        refoscdiv1 = new JSpinner();
        refoscdiv2 = new JSpinner();
        refoscdiv3 = new JSpinner();
        refoscdiv4 = new JSpinner();
        refoscdiv5 = new JSpinner();
        rosel1 = new JComboBox();
        rosel2 = new JComboBox();
        rosel3 = new JComboBox();
        rosel4 = new JComboBox();
        rosel5 = new JComboBox();
        jScrollPane3 = new JScrollPane();
        txt_refclkPeripherals = new JTextArea();
        jScrollPane2 = new JScrollPane();
        txt_pbclkPeripherals = new JTextArea();
        lbl_bfrc = new JLabel();
        lbl_rotrim1 = new JLabel();
        lbl_rodivx = new JLabel();
        lbl_roselx = new JLabel();
        lbl_refclkNum = new JLabel();
        lbl_refclkox = new JLabel();
        lbl_pbxdiv = new JLabel();
        lbl_pbclkNum = new JLabel();
        lbl_pbclkx = new JLabel();
        lbl_Hz = new JLabel();
        lbl_Hz1 = new JLabel();
        lbl_Hz2 = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_Hz4 = new JLabel();
        lbl_Hz5 = new JLabel();
        lbl_Hz6 = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_Hz8 = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_Hz11 = new JLabel();
        lbl_Hz12 = new JLabel();
        lbl_Hz13 = new JLabel();
        lbl_Hz14 = new JLabel();
        lbl_Hz15 = new JLabel();
        lbl_Hz16 = new JLabel();
        lbl_Hz17 = new JLabel();
        lbl_Hz18 = new JLabel();
        lbl_Hz19 = new JLabel();
        lbl_spll = new JLabel();
        lbl_spll1 = new JLabel();
        lbl_frc = new JLabel();
        lbl_osciofnc = new JLabel();
        lbl_frcFreq = new JLabel();
        lbl_frcFreq1 = new JLabel();
        lbl_poscFreq1 = new JLabel();
        lbl_bfrcFreq1 = new JLabel();
        pbclkxFreq = new JLabel();
        spll_res = new JLabel();
        sosc_res = new JLabel();
        sosc_res1 = new JLabel();
        sysclk_res = new JLabel();
        sysclk_res1 = new JLabel();
        refclk_res = new JLabel();
        lprc_res = new JLabel();
        lprc_res1 = new JLabel();
        spll_res1 = new JLabel();
        lbl_fsoscen = new JLabel();
        lbl_finMHz = new JLabel();
        lbl_MHz = new JLabel();
        lbl_fvcoMHz = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_fpllMHz = new JLabel();
        lbl_MHz2 = new JLabel();
        pbclk1Freq = new JLabel();
        lbl_Hz20 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_M = new JLabel();
        lbl_M1 = new JLabel();
        lbl_N = new JLabel();
        lbl_N1 = new JLabel();
        lbl_plliclk = new JLabel();
        lbl_To1 = new JLabel();
        lbl_poscmod = new JLabel();
        cb_refclk_enable1 = new JCheckBox();
        cb_refclk_enable2 = new JCheckBox();
        cb_refclk_enable3 = new JCheckBox();
        cb_refclk_enable4 = new JCheckBox();
        cb_refclk_enable5 = new JCheckBox();
        cb_pbclk_enable1 = new JCheckBox();
        cb_pbclk_enable2 = new JCheckBox();
        cb_pbclk_enable3 = new JCheckBox();
        cb_pbclk_enable4 = new JCheckBox();
        cb_pbclk_enable5 = new JCheckBox();
        cb_pbclk_enable6 = new JCheckBox();
        cb_pbclk_enable7 = new JCheckBox();
        cb_refclkoe1 = new JCheckBox();
        cb_refclkoe2 = new JCheckBox();
        cb_refclkoe3 = new JCheckBox();
        cb_refclkoe4 = new JCheckBox();
        cb_refclkoe5 = new JCheckBox();
        fsoscenOverride = new JCheckBox();
        autoCalculate = new JButton();
        autoCalculateRefClk = new JButton();
        tabPane_refclk = new JTabbedPane();
        bg_refclk1 = new JLabel();
        bg_refclk2 = new JLabel();
        bg_refclk3 = new JLabel();
        bg_refclk4 = new JLabel();
        bg_refclk5 = new JLabel();
        tabPane_pb = new JTabbedPane();
        bg_pbclk1 = new JLabel();
        bg_pbclk2 = new JLabel();
        bg_pbclk3 = new JLabel();
        bg_pbclk4 = new JLabel();
        bg_pbclk5 = new JLabel();
        bg_pbclk6 = new JLabel();
        bg_pbclk7 = new JLabel();
        lbl_Fpllrange = new JLabel();
        lbl_Fpllidiv = new JLabel();
        lbl_Fpllmult = new JLabel();
        lbl_Fpllodiv = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_Hz21 = new JLabel();
        lbl_mpllidiv = new JLabel();
        lbl_mpllmult = new JLabel();
        lbl_mpllodiv1 = new JLabel();
        lbl_mpllodiv2 = new JLabel();
        mplldis = new JComboBox();
        mpllidiv = new JComboBox();
        mpllmult = new JComboBox();
        mpllodiv1 = new JComboBox();
        mpllodiv2 = new JComboBox();
        lbl_mpllidiv_num = new JLabel();
        lbl_mpllmult_num = new JLabel();
        lbl_mpllodiv1_num = new JLabel();
        lbl_mpllodiv2_num = new JLabel();
        lbl_ddr2 = new JLabel();
        lbl_MPLL = new JLabel();
        mpll_autoCalculate = new JButton();
        lbl_mfmpll = new JLabel();
        lbl_mfvco = new JLabel();
        lbl_mfin = new JLabel();
        lbl_mfinMHz = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_mfvcoMHz = new JLabel();
        lbl_MHz4 = new JLabel();
        lbl_mfodiv1MHz = new JLabel();
        lbl_MHz5 = new JLabel();
        lbl_mfmpllMHz = new JLabel();
        lbl_Hz66 = new JLabel();
        background = new JLabel();
        refclk_sel1 = new JRadioButton();
        refclk_sel2 = new JRadioButton();
        refclk_sel3 = new JRadioButton();
        refclk_sel4 = new JRadioButton();
        refclk_sel5 = new JRadioButton();
        pbclk_sel3 = new JRadioButton();
        pbclk_sel2 = new JRadioButton();
        pbclk_sel5 = new JRadioButton();
        pbclk_sel6 = new JRadioButton();
        pbclk_sel7 = new JRadioButton();
        pbclk_sel4 = new JRadioButton();
        pbclk_sel1 = new JRadioButton();

        // The panel's preferred size of 1100 by 1320 covers the 1065 by 1320 background image. The
        // inner pane's own preferred size is overridden in width by the GroupLayout at the end.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1100, 1320));

        jLayeredPane2.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12));
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        lbl_poscboost.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscboost.setText("POSCBOOST");
        lbl_poscboost.setToolTipText("This configures POSCBOOST in DEVCFG0");
        lbl_poscboost.setHorizontalTextPosition(SwingConstants.CENTER);
        // JLayeredPane uses no layout manager, so each widget is placed by the setBounds call
        // after its add, in pixels over the background image. Moving the artwork means moving
        // these coordinates.
        jLayeredPane2.add(lbl_poscboost);
        lbl_poscboost.setBounds(190, 655, 70, 20);

        lbl_poscgain.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscgain.setText("POSCGAIN");
        lbl_poscgain.setToolTipText("This configures POSCGAIN in DEVCFG0");
        lbl_poscgain.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscgain);
        lbl_poscgain.setBounds(190, 685, 60, 20);

        lbl_pbclk1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbclk1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclk1.setText("1");
        lbl_pbclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclk1);
        lbl_pbclk1.setBounds(588, 263, 10, 20);

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fcksm.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_fcksm.setText("FCKSM");
        lbl_fcksm.setHorizontalTextPosition(SwingConstants.CENTER);
        // Clicking the FCKSM caption shows the configuration-bit help page for the current
        // processor.
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_fcksm);
        lbl_fcksm.setBounds(910, 990, 90, 20);

        lbl_bfrcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_bfrcFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        jLayeredPane2.add(lbl_bfrcFreq);
        lbl_bfrcFreq.setBounds(510, 760, 130, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14));
        // These three numbers are drawn in white over the diagram. refreshTextLabels rewrites them
        // with the selected FPLL values without their prefixes.
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmultiplier.setText("1");
        lbl_pllmultiplier.setHorizontalTextPosition(SwingConstants.LEADING);
        jLayeredPane2.add(lbl_pllmultiplier);
        lbl_pllmultiplier.setBounds(298, 303, 30, 20);

        lbl_pllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllinputdiv.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_pllinputdiv.setText("3");
        lbl_pllinputdiv.setToolTipText("Must be within PLL input range unless PLL bypassed (see FPLLRNG options).");
        lbl_pllinputdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pllinputdiv);
        lbl_pllinputdiv.setBounds(178, 303, 20, 20);

        lbl_plloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_plloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_plloutputdiv.setText("2");
        lbl_plloutputdiv.setToolTipText("PLL multiplier output must be between 350 and 700 MHz unless PLL bypassed.");
        lbl_plloutputdiv.setHorizontalTextPosition(SwingConstants.LEADING);
        jLayeredPane2.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(420, 302, 20, 20);

        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        // These starting texts last only until the first refresh, which rewrites them from the
        // current controls.
        lbl_refClkOxFreq.setText("200000000");
        jLayeredPane2.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(900, 300, 80, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_poscFreq.setText("24000000");
        lbl_poscFreq.setToolTipText("If using the USB peripheral, this frequency must be 12 or 24 MHz (determined by \"UPLLFSEL\").");
        jLayeredPane2.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(560, 555, 80, 20);

        lbl_To.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_To.setText("To Peripherals:");
        lbl_To.setToolTipText("");
        jLayeredPane2.add(lbl_To);
        lbl_To.setBounds(880, 360, 90, 20);

        clko.setFont(new java.awt.Font("Calibri", 0, 14));
        clko.setHorizontalAlignment(SwingConstants.RIGHT);
        clko.setText("CLKO");
        clko.setToolTipText("Can not use this pin for clock output if it is needed for oscillator input (HS mode).");
        jLayeredPane2.add(clko);
        clko.setBounds(134, 511, 50, 20);

        lbl_soscboost.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscboost.setText("SOSCBOOST");
        lbl_soscboost.setToolTipText("This configures SOSCBOOST in DEVCFG0");
        lbl_soscboost.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_soscboost);
        lbl_soscboost.setBounds(105, 975, 70, 20);

        lbl_soscgain.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscgain.setText("SOSCGAIN");
        lbl_soscgain.setToolTipText("This configures SOSCGAIN in DEVCFG0");
        lbl_soscgain.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_soscgain);
        lbl_soscgain.setBounds(105, 998, 60, 20);

        soscboost.setFont(new java.awt.Font("Arial", 0, 12));
        // The item strings are what the handler writes to the SOSCBOOST symbol and what
        // soscboost_set must match exactly.
        soscboost.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        soscboost.setToolTipText("This configures SOSCBOOST in DEVCFG0");
        soscboost.setMinimumSize(new java.awt.Dimension(63, 22));
        soscboost.setPreferredSize(new java.awt.Dimension(68, 21));
        soscboost.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscboostItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscboost);
        soscboost.setBounds(175, 975, 50, 20);

        soscgain.setFont(new java.awt.Font("Arial", 0, 12));
        // Gain items are written unchanged to SOSCGAIN, and soscgain_set must receive the same
        // strings.
        soscgain.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"GAIN_2X", "GAIN_1_5X", "GAIN_0_5X", "GAIN_1X"}));
        soscgain.setToolTipText("This configures SOSCGAIN in DEVCFG0");
        soscgain.setMinimumSize(new java.awt.Dimension(63, 22));
        soscgain.setPreferredSize(new java.awt.Dimension(68, 21));
        soscgain.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscgainItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscgain);
        soscgain.setBounds(165, 998, 95, 20);

        poscboost.setFont(new java.awt.Font("Arial", 0, 12));
        poscboost.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        poscboost.setToolTipText("This configures POSCBOOST in DEVCFG0");
        poscboost.setMinimumSize(new java.awt.Dimension(63, 22));
        poscboost.setPreferredSize(new java.awt.Dimension(68, 21));
        poscboost.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscboostItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscboost);
        poscboost.setBounds(260, 655, 50, 20);

        poscgain.setFont(new java.awt.Font("Arial", 0, 12));
        poscgain.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"GAIN_2X", "GAIN_1_5X", "GAIN_0_5X", "GAIN_1X"}));
        poscgain.setToolTipText("This configures POSCGAIN in DEVCFG0");
        poscgain.setMinimumSize(new java.awt.Dimension(63, 22));
        poscgain.setPreferredSize(new java.awt.Dimension(68, 21));
        poscgain.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscgainItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscgain);
        poscgain.setBounds(255, 685, 95, 20);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12));
        poscmod.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"EC", "HS", "OFF"}));
        // Starts on "OFF", which is set before the listener is attached below, so construction
        // writes no POSCMOD symbol. With OFF selected, the POSC labels show 0.
        poscmod.setSelectedIndex(2);
        poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscmod);
        poscmod.setBounds(210, 620, 50, 21);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The number in each item is the FRC divisor: refreshTextLabels strips "DIV_" and divides
        // 8000000 by it, so DIV_4 gives 2000000 Hz. The handler stores the item with an "OSC_FRC_"
        // prefix.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(frcdiv);
        frcdiv.setBounds(470, 710, 80, 23);

        fpllrng.setFont(new java.awt.Font("Arial", 0, 12));
        // These display labels differ from the FPLLRNG symbol values; mapFPLLRNG translates in
        // both directions. applyDividerChange selects these label strings directly.
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"34-64 Mhz", "21-42 Mhz", "13-26 Mhz", "8-16 Mhz", "5-10 Mhz", "Bypass"}));
        // Index 4 is "5-10 Mhz", chosen before the listener is attached.
        fpllrng.setSelectedIndex(4);
        fpllrng.setToolTipText("This configures OSIOFNC in DEVCFG1");
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllrng);
        fpllrng.setBounds(255, 240, 90, 21);

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        // refreshTextLabels parses the item numbers, and applyDividerChange selects items as
        // "DIV_" + n, so the text must keep the form "DIV_<n>".
        fpllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        fpllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllidiv);
        fpllidiv.setBounds(140, 363, 70, 20);

        fpllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        // Output dividers are the powers of two from 2 to 32. The SPLL formula divides by the
        // parsed number.
        fpllodiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        fpllodiv.setMinimumSize(new java.awt.Dimension(68, 24));
        fpllodiv.setPreferredSize(new java.awt.Dimension(68, 24));
        fpllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllodivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllodiv);
        fpllodiv.setBounds(380, 363, 80, 20);

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12));
        // The handler stores "PLL_" plus the item, and fplliclk_set removes that prefix again.
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FRC", "POSC"}));
        fplliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fplliclk);
        fplliclk.setBounds(78, 405, 61, 21);

        fpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        // MUL_1 to MUL_128. The number after "MUL_" is parsed as the SPLL multiplier and
        // multiplied into the input frequency.
        fpllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        fpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        fpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        fpllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllmult);
        fpllmult.setBounds(260, 363, 90, 20);

        soscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long-valued model, default 32768 Hz with a range of 32000 to 100000 Hz, because other
        // code casts its value to Long or long.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1)));
        soscfrequency.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        soscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscfrequencyMousePressed(evt);
            }
        });
        soscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscfrequencyStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscfrequency);
        soscfrequency.setBounds(76, 850, 80, 20);

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long-valued model from 1 MHz to 64 MHz in 1 kHz steps, with a default of 24 MHz.
        // applyDividerChange, the auto-calculate handlers and both refresh paths cast getValue()
        // to Long or long.
        poscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(24000000), Long.valueOf(1000000), Long.valueOf(64000000), Long.valueOf(1000)));
        poscfrequency.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        poscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscfrequencyMousePressed(evt);
            }
        });
        poscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscfrequencyStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscfrequency);
        poscfrequency.setBounds(66, 492, 100, 19);

        fcksm.setFont(new java.awt.Font("Arial", 0, 12));
        fcksm.setMaximumRowCount(4);
        // Items are written unchanged to the FCKSM symbol and matched exactly by fcksm_set.
        fcksm.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"CSDCMD", "CSECMD", "CSDCME", "CSECME"}));
        fcksm.setToolTipText("This configures FCKSM in DEVCFG1");
        fcksm.setMaximumSize(new java.awt.Dimension(74, 19));
        fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        fcksm.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fcksm);
        fcksm.setBounds(910, 1010, 90, 20);

        osciofnc.setFont(new java.awt.Font("Arial", 0, 12));
        // Item "ON" is what the HS-mode warning in refreshPeripheralClockDisplay looks for. The
        // control is only shown on the PBCLK1 tab.
        osciofnc.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"OFF", "ON"}));
        osciofnc.setToolTipText("This configures OSIOFNC in DEVCFG1");
        osciofnc.setMaximumSize(new java.awt.Dimension(44, 19));
        osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                osciofncMousePressed(evt);
            }
        });
        osciofnc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                osciofncItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(osciofnc);
        osciofnc.setBounds(920, 740, 50, 20);

        upllfsel.setFont(new java.awt.Font("Arial", 0, 12));
        // refreshTextLabels matches this item text with contains("FREQ_24MHZ") and
        // contains("FREQ_12MHZ"), and setUSBNeeded selects the items by name.
        upllfsel.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FREQ_24MHZ", "FREQ_12MHZ"}));
        upllfsel.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        upllfsel.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllfselItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(upllfsel);
        upllfsel.setBounds(130, 100, 110, 23);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14));
        soscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // Starts disabled. fsoscenOverrideItemStateChanged and refreshTextLabels enable it only
        // while the override is ticked.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscen);
        soscen.setBounds(145, 950, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14));
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscen);
        fsoscen.setBounds(230, 950, 50, 21);

        fnosc.setFont(new java.awt.Font("Arial", 0, 12));
        // These five names are the only system clock sources refreshTextLabels recognises. Each
        // one selects one computed frequency as noscFreq.
        fnosc.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FRCDIV", "SPLL", "POSC", "LPRC", "SOSC"}));
        fnosc.setToolTipText("This configures FNOSC in DEVCFG1");
        fnosc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fnoscItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fnosc);
        fnosc.setBounds(770, 1010, 90, 23);

        peripheralBusClkDiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Integer model from 1 to 128 with a default of 2. refreshPeripheralClockDisplay divides
        // the system clock by this value, so the default gives SYSCLK / 2.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText("This configures the PBDIV bits in the PB1DIV register");
        peripheralBusClkDiv1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv1);
        // All seven bus divider spinners share these bounds; only one is made visible at a time.
        peripheralBusClkDiv1.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText("This configures the PBDIV bits in the PB2DIV register");
        peripheralBusClkDiv2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Buses 2 to 7 start disabled. A refresh enables the shown spinner only when its enable
        // box is ticked.
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv2);
        peripheralBusClkDiv2.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv3.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv3.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv3.setToolTipText("This configures the PBDIV bits in the PB3DIV register");
        peripheralBusClkDiv3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv3.setEnabled(false);
        peripheralBusClkDiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv3);
        peripheralBusClkDiv3.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv4.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv4.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv4.setToolTipText("This configures the PBDIV bits in the PB4DIV register");
        peripheralBusClkDiv4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv4.setEnabled(false);
        peripheralBusClkDiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv4);
        peripheralBusClkDiv4.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv5.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv5.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv5.setToolTipText("This configures the PBDIV bits in the PB5DIV register");
        peripheralBusClkDiv5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv5.setEnabled(false);
        peripheralBusClkDiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv5StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv5);
        peripheralBusClkDiv5.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv6.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv6.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        // The spinner for bus 6 writes SYS_CLK_PBDIV5 through peripheralBusClkDiv6StateChanged.
        peripheralBusClkDiv6.setToolTipText("This configures the PBDIV bits in the PB5DIV register");
        peripheralBusClkDiv6.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv6.setEnabled(false);
        peripheralBusClkDiv6.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv6StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv6);
        peripheralBusClkDiv6.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv7.setFont(new java.awt.Font("Arial", 0, 12));
        // PBCLK7 defaults to divider 1, where the other buses default to 2.
        peripheralBusClkDiv7.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        peripheralBusClkDiv7.setToolTipText("This configures the PBDIV bits in the PB7DIV register");
        peripheralBusClkDiv7.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv7.setEnabled(false);
        peripheralBusClkDiv7.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv7StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv7);
        peripheralBusClkDiv7.setBounds(820, 740, 50, 22);

        refclkix1.setFont(new java.awt.Font("Arial", 0, 12));
        // Long-valued model for an external reference input, from 32000 Hz to 1000000000 Hz. It
        // stays disabled until the matching rosel selects REFCLKI.
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix1);
        refclkix1.setBounds(530, 143, 130, 20);

        refclkix2.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix2.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix2.setEnabled(false);
        refclkix2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix2);
        refclkix2.setBounds(530, 143, 130, 20);

        refclkix3.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix3.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix3.setEnabled(false);
        refclkix3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix3);
        refclkix3.setBounds(530, 143, 130, 20);

        refclkix4.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix4.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix4.setEnabled(false);
        refclkix4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix4);
        refclkix4.setBounds(530, 143, 130, 20);

        refclkix5.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix5.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix5.setEnabled(false);
        refclkix5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix5StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix5);
        refclkix5.setBounds(530, 143, 130, 20);

        trimvalue1.setFont(new java.awt.Font("Arial", 0, 12));
        // Trim from 0 to 512, added to the divider as trim / 512 in the output formula.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue1);
        trimvalue1.setBounds(820, 190, 50, 20);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue2StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue2);
        trimvalue2.setBounds(820, 190, 50, 20);

        trimvalue3.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue3StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue3);
        trimvalue3.setBounds(820, 190, 50, 20);

        trimvalue4.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue4StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue4);
        trimvalue4.setBounds(820, 190, 50, 20);

        trimvalue5.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue5.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        trimvalue5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue5StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue5);
        trimvalue5.setBounds(820, 190, 50, 20);

        refoscdiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Divider from 0 to 32768. A value of 0 makes refreshReferenceClockDisplay pass the input
        // frequency through unchanged.
        refoscdiv1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv1StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv1);
        refoscdiv1.setBounds(816, 330, 80, 20);

        refoscdiv2.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv2);
        refoscdiv2.setBounds(816, 330, 80, 20);

        refoscdiv3.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv3);
        refoscdiv3.setBounds(816, 330, 80, 20);

        refoscdiv4.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv4);
        refoscdiv4.setBounds(816, 330, 80, 20);

        refoscdiv5.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv5.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        refoscdiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv5StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv5);
        refoscdiv5.setBounds(816, 330, 80, 20);

        rosel1.setFont(new java.awt.Font("Arial", 0, 12));
        rosel1.setMaximumRowCount(9);
        // Short source names shown to the user. The handler stores mapROSEL's long description,
        // while the refresh and the auto-calculate dialog match on these short names.
        rosel1.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel1);
        rosel1.setBounds(745, 415, 80, 23);

        rosel2.setFont(new java.awt.Font("Arial", 0, 12));
        rosel2.setMaximumRowCount(9);
        rosel2.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel2);
        rosel2.setBounds(745, 415, 80, 23);

        rosel3.setFont(new java.awt.Font("Arial", 0, 12));
        rosel3.setMaximumRowCount(9);
        rosel3.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel3);
        rosel3.setBounds(745, 415, 80, 23);

        rosel4.setFont(new java.awt.Font("Arial", 0, 12));
        rosel4.setMaximumRowCount(9);
        rosel4.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel4);
        rosel4.setBounds(745, 415, 80, 23);

        rosel5.setFont(new java.awt.Font("Arial", 0, 12));
        rosel5.setMaximumRowCount(9);
        rosel5.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        rosel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel5);
        rosel5.setBounds(745, 415, 80, 23);

        // Both scroll bars are switched off, so the text area shows only what fits inside the 120
        // by 60 box it is placed in.
        jScrollPane3.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane3.setAutoscrolls(true);
        jScrollPane3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane3.setFont(new java.awt.Font("Arial", 0, 10));
        jScrollPane3.setHorizontalScrollBar(null);
        jScrollPane3.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setWheelScrollingEnabled(false);

        // Read-only list of the peripherals fed by the shown reference clock, replaced on every
        // refresh.
        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14));
        txt_refclkPeripherals.setLineWrap(true);
        txt_refclkPeripherals.setRows(5);
        txt_refclkPeripherals.setText("OSC2");
        txt_refclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txt_refclkPeripherals.setHighlighter(null);
        txt_refclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_refclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_refclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setViewportView(txt_refclkPeripherals);

        jLayeredPane2.add(jScrollPane3);
        jScrollPane3.setBounds(880, 380, 120, 60);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setAutoscrolls(true);
        jScrollPane2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane2.setFont(new java.awt.Font("Arial", 0, 10));
        jScrollPane2.setHorizontalScrollBar(null);
        jScrollPane2.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setWheelScrollingEnabled(false);

        txt_pbclkPeripherals.setEditable(false);
        txt_pbclkPeripherals.setColumns(20);
        txt_pbclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 16));
        txt_pbclkPeripherals.setLineWrap(true);
        txt_pbclkPeripherals.setRows(5);
        txt_pbclkPeripherals.setText("OSC2");
        txt_pbclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txt_pbclkPeripherals.setHighlighter(null);
        txt_pbclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_pbclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_pbclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setViewportView(txt_pbclkPeripherals);

        jLayeredPane2.add(jScrollPane2);
        jScrollPane2.setBounds(738, 820, 255, 110);

        lbl_bfrc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_bfrc.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_bfrc.setText("BFRC");
        lbl_bfrc.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_bfrc);
        lbl_bfrc.setBounds(578, 735, 80, 20);

        lbl_rotrim1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_rotrim1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_rotrim1.setText("1");
        lbl_rotrim1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rotrim1);
        lbl_rotrim1.setBounds(865, 212, 10, 20);

        lbl_rodivx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_rodivx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_rodivx.setText("1");
        lbl_rodivx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rodivx);
        lbl_rodivx.setBounds(858, 312, 10, 20);

        lbl_roselx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_roselx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_roselx.setText("1");
        lbl_roselx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_roselx);
        lbl_roselx.setBounds(730, 416, 10, 20);

        lbl_refclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_refclkNum.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_refclkNum.setText("1");
        lbl_refclkNum.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkNum);
        lbl_refclkNum.setBounds(956, 76, 20, 20);

        lbl_refclkox.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_refclkox.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_refclkox.setText("1");
        lbl_refclkox.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkox);
        lbl_refclkox.setBounds(992, 277, 10, 20);

        lbl_pbxdiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbxdiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbxdiv.setText("1");
        lbl_pbxdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbxdiv);
        lbl_pbxdiv.setBounds(835, 716, 10, 20);

        lbl_pbclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_pbclkNum.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclkNum.setText("1");
        lbl_pbclkNum.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkNum);
        lbl_pbclkNum.setBounds(954, 589, 10, 20);

        lbl_pbclkx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbclkx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclkx.setText("1");
        lbl_pbclkx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkx);
        lbl_pbclkx.setBounds(969, 648, 10, 20);

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        lbl_Hz.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz);
        lbl_Hz.setBounds(166, 490, 20, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        lbl_Hz1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz1);
        lbl_Hz1.setBounds(156, 850, 20, 20);

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz2);
        lbl_Hz2.setBounds(640, 665, 20, 20);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz3.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz3.setText("Hz");
        lbl_Hz3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz3);
        lbl_Hz3.setBounds(970, 670, 20, 20);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        lbl_Hz4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz4);
        lbl_Hz4.setBounds(952, 550, 20, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz5.setText("Hz");
        lbl_Hz5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz5);
        lbl_Hz5.setBounds(640, 900, 20, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz6.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz6.setText("Hz");
        lbl_Hz6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz6);
        lbl_Hz6.setBounds(640, 760, 20, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz7.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz7.setText("Hz");
        lbl_Hz7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz7);
        lbl_Hz7.setBounds(640, 555, 20, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz8.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz8.setText("Hz");
        lbl_Hz8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz8);
        lbl_Hz8.setBounds(980, 300, 20, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz9.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz9.setText("Hz");
        lbl_Hz9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz9);
        lbl_Hz9.setBounds(660, 390, 20, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz10.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz10.setText("Hz");
        lbl_Hz10.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz10);
        lbl_Hz10.setBounds(640, 835, 20, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz11.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        lbl_Hz11.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz11);
        lbl_Hz11.setBounds(640, 510, 20, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz12.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        lbl_Hz12.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz12);
        lbl_Hz12.setBounds(660, 225, 20, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz13.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        lbl_Hz13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz13);
        lbl_Hz13.setBounds(660, 247, 20, 20);

        lbl_Hz14.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz14.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        lbl_Hz14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz14);
        lbl_Hz14.setBounds(640, 618, 20, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz15.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        lbl_Hz15.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz15);
        lbl_Hz15.setBounds(660, 323, 20, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz16.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        lbl_Hz16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz16);
        lbl_Hz16.setBounds(660, 347, 20, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz17.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        lbl_Hz17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz17);
        lbl_Hz17.setBounds(660, 203, 20, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz18.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        lbl_Hz18.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz18);
        lbl_Hz18.setBounds(660, 145, 20, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz19.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        lbl_Hz19.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz19);
        lbl_Hz19.setBounds(660, 181, 20, 20);

        lbl_spll.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_spll.setText("SPLL");
        lbl_spll.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll);
        lbl_spll.setBounds(530, 367, 100, 20);

        lbl_spll1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_spll1.setText("SPLL");
        lbl_spll1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll1);
        lbl_spll1.setBounds(530, 487, 100, 20);

        lbl_frc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_frc.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frc.setText("FRC");
        lbl_frc.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_frc);
        lbl_frc.setBounds(558, 597, 100, 20);

        lbl_osciofnc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_osciofnc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_osciofnc.setText("OSCIOFNC");
        lbl_osciofnc.setHorizontalTextPosition(SwingConstants.CENTER);
        lbl_osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_osciofncMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_osciofnc);
        lbl_osciofnc.setBounds(906, 717, 70, 20);

        lbl_frcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(510, 618, 130, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(530, 203, 130, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_poscFreq1.setText("24000000");
        jLayeredPane2.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(580, 181, 80, 20);

        lbl_bfrcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_bfrcFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_bfrcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_bfrcFreq1);
        lbl_bfrcFreq1.setBounds(530, 347, 130, 20);

        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        pbclkxFreq.setText("100000000");
        jLayeredPane2.add(pbclkxFreq);
        pbclkxFreq.setBounds(890, 670, 80, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14));
        spll_res.setHorizontalAlignment(SwingConstants.RIGHT);
        spll_res.setText("200000000");
        jLayeredPane2.add(spll_res);
        spll_res.setBounds(580, 390, 80, 20);

        sosc_res.setFont(new java.awt.Font("Calibri", 0, 14));
        sosc_res.setHorizontalAlignment(SwingConstants.RIGHT);
        sosc_res.setText("32768");
        jLayeredPane2.add(sosc_res);
        sosc_res.setBounds(570, 900, 70, 20);

        sosc_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        sosc_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        sosc_res1.setText("32768");
        jLayeredPane2.add(sosc_res1);
        sosc_res1.setBounds(590, 247, 70, 20);

        sysclk_res.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        sysclk_res.setHorizontalAlignment(SwingConstants.RIGHT);
        sysclk_res.setText("200000000");
        jLayeredPane2.add(sysclk_res);
        sysclk_res.setBounds(860, 550, 90, 20);

        sysclk_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        sysclk_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        sysclk_res1.setText("200000000");
        jLayeredPane2.add(sysclk_res1);
        sysclk_res1.setBounds(580, 323, 80, 20);

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14));
        refclk_res.setHorizontalAlignment(SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lprc_res.setFont(new java.awt.Font("Calibri", 0, 14));
        lprc_res.setHorizontalAlignment(SwingConstants.RIGHT);
        lprc_res.setText("32768");
        jLayeredPane2.add(lprc_res);
        lprc_res.setBounds(570, 835, 70, 20);

        lprc_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        lprc_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        lprc_res1.setText("32768");
        jLayeredPane2.add(lprc_res1);
        lprc_res1.setBounds(590, 225, 70, 20);

        spll_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        spll_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        spll_res1.setText("200000000");
        jLayeredPane2.add(spll_res1);
        spll_res1.setBounds(560, 510, 80, 20);

        lbl_fsoscen.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_fsoscen.setText("FSOSCEN");
        lbl_fsoscen.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_fsoscen);
        lbl_fsoscen.setBounds(210, 928, 80, 20);

        lbl_finMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_finMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_finMHz.setText("8.0");
        lbl_finMHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        jLayeredPane2.add(lbl_finMHz);
        lbl_finMHz.setBounds(210, 315, 20, 20);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        lbl_MHz.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz);
        lbl_MHz.setBounds(230, 315, 30, 20);

        lbl_fvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fvcoMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fvcoMHz.setText("350.0");
        lbl_fvcoMHz.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        jLayeredPane2.add(lbl_fvcoMHz);
        lbl_fvcoMHz.setBounds(330, 315, 40, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        lbl_MHz1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz1);
        lbl_MHz1.setBounds(340, 330, 30, 20);

        lbl_fpllMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fpllMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fpllMHz.setText("200.0");
        lbl_fpllMHz.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        jLayeredPane2.add(lbl_fpllMHz);
        lbl_fpllMHz.setBounds(450, 315, 40, 20);

        lbl_MHz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        lbl_MHz2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz2);
        lbl_MHz2.setBounds(460, 330, 30, 20);

        pbclk1Freq.setFont(new java.awt.Font("Calibri", 0, 14));
        pbclk1Freq.setHorizontalAlignment(SwingConstants.RIGHT);
        pbclk1Freq.setText("100000000");
        pbclk1Freq.setToolTipText("Peripheral Clock 1-5, and 8 must not be more than 100 MHz.");
        jLayeredPane2.add(pbclk1Freq);
        pbclk1Freq.setBounds(580, 273, 80, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz20.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        lbl_Hz20.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz20);
        lbl_Hz20.setBounds(660, 273, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcdivFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcdivFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(510, 665, 130, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_M.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_M.setText("M");
        jLayeredPane2.add(lbl_M);
        lbl_M.setBounds(856, 250, 20, 20);

        lbl_M1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_M1.setText("(M)");
        jLayeredPane2.add(lbl_M1);
        lbl_M1.setBounds(874, 212, 30, 20);

        lbl_N.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_N.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_N.setText("N");
        jLayeredPane2.add(lbl_N);
        lbl_N.setBounds(830, 260, 20, 20);

        lbl_N1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_N1.setText("(N)");
        jLayeredPane2.add(lbl_N1);
        lbl_N1.setBounds(867, 312, 20, 20);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane2.add(lbl_plliclk);
        lbl_plliclk.setBounds(78, 387, 60, 20);

        lbl_To1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_To1.setText("To Peripherals:");
        jLayeredPane2.add(lbl_To1);
        lbl_To1.setBounds(730, 795, 90, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        lbl_poscmod.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscmod);
        lbl_poscmod.setBounds(210, 600, 60, 20);

        cb_refclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable1.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable1.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable1.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable1);
        cb_refclk_enable1.setBounds(735, 190, 21, 21);

        cb_refclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable2.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable2.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable2.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable2);
        cb_refclk_enable2.setBounds(735, 190, 21, 21);

        cb_refclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable3.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable3.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable3.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable3);
        cb_refclk_enable3.setBounds(735, 190, 21, 21);

        cb_refclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable4.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable4.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable4.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable4);
        cb_refclk_enable4.setBounds(735, 190, 21, 21);

        cb_refclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable5.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable5.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable5.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable5);
        cb_refclk_enable5.setBounds(735, 190, 21, 21);

        cb_pbclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14));
        // Created ticked and disabled, with no listener, so PBCLK1 cannot be switched off from
        // this panel.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        jLayeredPane2.add(cb_pbclk_enable1);
        cb_pbclk_enable1.setBounds(740, 603, 25, 21);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable2);
        cb_pbclk_enable2.setBounds(740, 603, 25, 21);

        cb_pbclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable3);
        cb_pbclk_enable3.setBounds(740, 603, 25, 21);

        cb_pbclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable4);
        cb_pbclk_enable4.setBounds(740, 603, 25, 21);

        cb_pbclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable5);
        cb_pbclk_enable5.setBounds(740, 603, 25, 21);

        cb_pbclk_enable6.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable6.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable6ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable6);
        cb_pbclk_enable6.setBounds(740, 603, 25, 21);

        cb_pbclk_enable7.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable7.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable7);
        cb_pbclk_enable7.setBounds(740, 603, 25, 21);

        cb_refclkoe1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe1.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe1.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe1.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe1);
        cb_refclkoe1.setBounds(920, 190, 21, 21);

        cb_refclkoe2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe2.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe2.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe2);
        cb_refclkoe2.setBounds(920, 190, 21, 21);

        cb_refclkoe3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe3.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe3.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe3);
        cb_refclkoe3.setBounds(920, 190, 21, 21);

        cb_refclkoe4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe4.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe4.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe4);
        cb_refclkoe4.setBounds(920, 190, 21, 21);

        cb_refclkoe5.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe5.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe5.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe5);
        cb_refclkoe5.setBounds(920, 190, 21, 21);

        // Toggling this box writes SYS_CLK_FSOSCEN_OVERRIDE and decides whether soscen follows
        // fsoscen.
        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscenOverride);
        fsoscenOverride.setBounds(120, 950, 20, 20);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, FPLLRNG, and FPLLODIV for DEVCFG1");
        // Opens the system PLL dialog with the current input frequency, passing this view along
        // with it.
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculate);
        autoCalculate.setBounds(350, 410, 140, 30);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate Reference Clock Frequency");
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(830, 105, 140, 30);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_refclk.setTabPlacement(JTabbedPane.RIGHT);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12));
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        // The listener is added before the tabs, so adding the first tab may fire it. At that
        // point the radio button listeners are not attached yet, and help is shown only when
        // _canRebuild is false, which it is not during construction.
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk1.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk1.setAlignmentY(0.0F);
        bg_refclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk1.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setPreferredSize(new java.awt.Dimension(288, 389));
        // Tab order sets the index used by tabPane_refclkStateChanged: index 0 is REFCLK1 and
        // selects refclk_sel1, up to index 4 for refclk_sel5.
        tabPane_refclk.addTab("REFCLK1", bg_refclk1);

        bg_refclk2.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk2.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk2.setAlignmentY(0.0F);
        bg_refclk2.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk2.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK2", bg_refclk2);

        bg_refclk3.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk3.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk3.setAlignmentY(0.0F);
        bg_refclk3.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk3.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK3", bg_refclk3);

        bg_refclk4.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk4.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk4.setAlignmentY(0.0F);
        bg_refclk4.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk4.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK4", bg_refclk4);

        bg_refclk5.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk5.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk5.setAlignmentY(0.0F);
        bg_refclk5.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk5.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk5.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk5.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK5", bg_refclk5);

        jLayeredPane2.add(tabPane_refclk);
        // The tab pane covers the reference clock part of the diagram. The per-clock controls are
        // placed inside these bounds.
        tabPane_refclk.setBounds(509, 65, 565, 389);

        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_pb.setTabPlacement(JTabbedPane.RIGHT);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12));
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_pb.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                // Tab index 0 to 6 maps to pbclk_sel1 to pbclk_sel7, in the order the tabs are
                // added below.
                tabPane_pbStateChanged(evt);
            }
        });

        bg_pbclk1.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk1.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk1.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK1", bg_pbclk1);

        bg_pbclk2.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk2.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk2.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk2.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK2", bg_pbclk2);

        bg_pbclk3.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk3.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk3.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk3.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK3", bg_pbclk3);

        bg_pbclk4.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk4.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk4.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk4.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK4", bg_pbclk4);

        bg_pbclk5.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk5.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk5.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk5.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK5", bg_pbclk5);

        bg_pbclk6.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk6.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk6.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk6.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK6", bg_pbclk6);

        bg_pbclk7.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk7.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk7.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk7.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK7", bg_pbclk7);

        jLayeredPane2.add(tabPane_pb);
        tabPane_pb.setBounds(720, 582, 340, 390);
        tabPane_pb.getAccessibleContext().setAccessibleName("<MZDAClockView.bg_pbclk1.TabConstraints.tabTitle>");

        lbl_Fpllrange.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllrange.setText("FPLLRNG");
        lbl_Fpllrange.setToolTipText("This configures FPLLRNG in DEVCFG1");
        lbl_Fpllrange.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllrange);
        lbl_Fpllrange.setBounds(265, 263, 60, 20);

        lbl_Fpllidiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllidiv.setText("F");
        lbl_Fpllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        lbl_Fpllidiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllidiv);
        lbl_Fpllidiv.setBounds(148, 347, 60, 20);

        lbl_Fpllmult.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllmult.setText("F");
        lbl_Fpllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        lbl_Fpllmult.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllmult);
        lbl_Fpllmult.setBounds(266, 346, 60, 20);

        lbl_Fpllodiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllodiv.setText("F");
        lbl_Fpllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        lbl_Fpllodiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllodiv);
        lbl_Fpllodiv.setBounds(386, 346, 60, 20);

        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_upllFreq.setText("48000000");
        lbl_upllFreq.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        jLayeredPane2.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(885, 40, 90, 20);

        lbl_Hz21.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz21.setText("Hz");
        lbl_Hz21.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        lbl_Hz21.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz21);
        lbl_Hz21.setBounds(980, 40, 20, 20);

        lbl_mpllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllidiv.setText("MPLLIDV");
        lbl_mpllidiv.setToolTipText("This configures MPLLIDV");
        lbl_mpllidiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv);
        lbl_mpllidiv.setBounds(90, 1170, 60, 20);

        lbl_mpllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllmult.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllmult.setText("MPLLMULT");
        lbl_mpllmult.setToolTipText("This configures MPLLMULT");
        lbl_mpllmult.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllmult);
        lbl_mpllmult.setBounds(200, 1170, 80, 20);

        lbl_mpllodiv1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllodiv1.setText("MPLLODIV1");
        lbl_mpllodiv1.setToolTipText("This configures MPLLODIV1");
        lbl_mpllodiv1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv1);
        lbl_mpllodiv1.setBounds(325, 1170, 80, 20);

        lbl_mpllodiv2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllodiv2.setText("MPLLODIV2");
        lbl_mpllodiv2.setToolTipText("This configures MPLLODIV2");
        lbl_mpllodiv2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv2);
        lbl_mpllodiv2.setBounds(445, 1170, 80, 20);

        mplldis.setFont(new java.awt.Font("Arial", 0, 12));
        // Index 0 is Enable. mpllEnable_set and refreshTextLabels rely on that index, while
        // mplldisItemStateChanged tests the text for "Enable". It starts on index 1 (Disable), set
        // before the listener is attached.
        mplldis.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Enable (MPLLDIS = 0)", "Disable (MPLLDIS = 1)"}));
        mplldis.setSelectedIndex(1);
        mplldis.setToolTipText("This configures MPLLIDIV");
        mplldis.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mplldisItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mplldis);
        mplldis.setBounds(40, 1140, 160, 21);

        mpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        // DIV_1 to DIV_63 followed by a trailing blank item. refreshTextLabels parses the number
        // after "DIV_" from the selected item.
        mpllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8", "DIV_9", "DIV_10", "DIV_11", "DIV_12", "DIV_13", "DIV_14", "DIV_15", "DIV_16", "DIV_17", "DIV_18", "DIV_19", "DIV_20", "DIV_21", "DIV_22", "DIV_23", "DIV_24", "DIV_25", "DIV_26", "DIV_27", "DIV_28", "DIV_29", "DIV_30", "DIV_31", "DIV_32", "DIV_33", "DIV_34", "DIV_35", "DIV_36", "DIV_37", "DIV_38", "DIV_39", "DIV_40", "DIV_41", "DIV_42", "DIV_43", "DIV_44", "DIV_45", "DIV_46", "DIV_47", "DIV_48", "DIV_49", "DIV_50", "DIV_51", "DIV_52", "DIV_53", "DIV_54", "DIV_55", "DIV_56", "DIV_57", "DIV_58", "DIV_59", "DIV_60", "DIV_61", "DIV_62", "DIV_63", " "}));
        mpllidiv.setToolTipText("This configures MPLLIDIV");
        mpllidiv.setEnabled(false);
        mpllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllidiv);
        mpllidiv.setBounds(90, 1240, 60, 21);

        mpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        mpllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128", "MUL_129", "MUL_130", "MUL_131", "MUL_132", "MUL_133", "MUL_134", "MUL_135", "MUL_136", "MUL_137", "MUL_138", "MUL_139", "MUL_140", "MUL_141", "MUL_142", "MUL_143", "MUL_144", "MUL_145", "MUL_146", "MUL_147", "MUL_148", "MUL_149", "MUL_150", "MUL_151", "MUL_152", "MUL_153", "MUL_154", "MUL_155", "MUL_156", "MUL_157", "MUL_158", "MUL_159", "MUL_160", " "}));
        // Index 159 is "MUL_160", which matches the 160 already shown in lbl_mpllmult_num.
        mpllmult.setSelectedIndex(159);
        mpllmult.setToolTipText("This configures MPLLMULT");
        mpllmult.setEnabled(false);
        mpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        mpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        mpllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllmult);
        mpllmult.setBounds(205, 1240, 80, 20);

        mpllodiv1.setFont(new java.awt.Font("Arial", 0, 12));
        mpllodiv1.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", " "}));
        // Index 6 is "DIV_7", for both this output divider and mpllodiv2.
        mpllodiv1.setSelectedIndex(6);
        mpllodiv1.setToolTipText("This configures MPLLODIV1");
        mpllodiv1.setEnabled(false);
        mpllodiv1.setMinimumSize(new java.awt.Dimension(68, 24));
        mpllodiv1.setPreferredSize(new java.awt.Dimension(68, 24));
        mpllodiv1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllodiv1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllodiv1);
        mpllodiv1.setBounds(335, 1240, 60, 20);

        mpllodiv2.setFont(new java.awt.Font("Arial", 0, 12));
        mpllodiv2.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", " "}));
        mpllodiv2.setSelectedIndex(6);
        mpllodiv2.setToolTipText("This configures MPLLODIV2");
        mpllodiv2.setEnabled(false);
        mpllodiv2.setMinimumSize(new java.awt.Dimension(68, 24));
        mpllodiv2.setPreferredSize(new java.awt.Dimension(68, 24));
        mpllodiv2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllodiv2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllodiv2);
        mpllodiv2.setBounds(460, 1240, 60, 20);

        lbl_mpllidiv_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllidiv_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(120, 1198, 30, 20);

        lbl_mpllmult_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllmult_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllmult_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllmult_num.setText("160");
        lbl_mpllmult_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllmult_num);
        lbl_mpllmult_num.setBounds(240, 1198, 30, 20);

        lbl_mpllodiv1_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv1_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllodiv1_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllodiv1_num.setText("7");
        lbl_mpllodiv1_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv1_num);
        lbl_mpllodiv1_num.setBounds(365, 1198, 30, 20);

        lbl_mpllodiv2_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv2_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllodiv2_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllodiv2_num.setText("7");
        lbl_mpllodiv2_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv2_num);
        lbl_mpllodiv2_num.setBounds(490, 1198, 30, 20);

        lbl_ddr2.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_ddr2.setText("DDR2");
        lbl_ddr2.setToolTipText("To DDR2");
        lbl_ddr2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_ddr2);
        lbl_ddr2.setBounds(970, 1190, 80, 20);

        lbl_MPLL.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_MPLL.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_MPLL.setText("Memory PLL (MPLL)");
        jLayeredPane2.add(lbl_MPLL);
        lbl_MPLL.setBounds(30, 1090, 160, 20);

        mpll_autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        mpll_autoCalculate.setText("Auto-Calculate");
        mpll_autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, FPLLRNG, and FPLLODIV for DEVCFG1");
        // Starts disabled together with the M-PLL combos, since mplldis starts on Disable.
        // refreshTextLabels keeps all five in step afterwards.
        mpll_autoCalculate.setEnabled(false);
        mpll_autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mpll_autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane2.add(mpll_autoCalculate);
        mpll_autoCalculate.setBounds(540, 1130, 140, 30);

        lbl_mfmpll.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfmpll.setText("MFmpll");
        lbl_mfmpll.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        lbl_mfmpll.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfmpll);
        lbl_mfmpll.setBounds(760, 1190, 60, 20);

        lbl_mfvco.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfvco.setText("MFvco");
        lbl_mfvco.setToolTipText("MFvco has to be between the range of 400 to 1600 MHz");
        lbl_mfvco.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfvco);
        lbl_mfvco.setBounds(280, 1190, 60, 20);

        lbl_mfin.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfin.setText("MFin");
        lbl_mfin.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_mfin.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfin);
        lbl_mfin.setBounds(160, 1190, 50, 20);

        lbl_mfinMHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfinMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfinMHz.setText("24.0");
        lbl_mfinMHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        jLayeredPane2.add(lbl_mfinMHz);
        lbl_mfinMHz.setBounds(150, 1210, 30, 20);

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz3);
        lbl_MHz3.setBounds(182, 1210, 30, 20);

        lbl_mfvcoMHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfvcoMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfvcoMHz.setText("3840");
        lbl_mfvcoMHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_mfvcoMHz.setHorizontalTextPosition(SwingConstants.LEADING);
        jLayeredPane2.add(lbl_mfvcoMHz);
        lbl_mfvcoMHz.setBounds(255, 1210, 50, 20);

        lbl_MHz4.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz4.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_MHz4.setText("MHz");
        lbl_MHz4.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz4);
        lbl_MHz4.setBounds(300, 1210, 30, 20);

        lbl_mfodiv1MHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfodiv1MHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfodiv1MHz.setText("548");
        lbl_mfodiv1MHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        jLayeredPane2.add(lbl_mfodiv1MHz);
        lbl_mfodiv1MHz.setBounds(395, 1210, 30, 20);

        lbl_MHz5.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz5.setText("MHz");
        lbl_MHz5.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz5);
        lbl_MHz5.setBounds(424, 1210, 30, 20);

        lbl_mfmpllMHz.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_mfmpllMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfmpllMHz.setText("78000000");
        lbl_mfmpllMHz.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        jLayeredPane2.add(lbl_mfmpllMHz);
        lbl_mfmpllMHz.setBounds(825, 1220, 150, 20);

        lbl_Hz66.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz66.setText("Hz");
        lbl_Hz66.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        lbl_Hz66.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz66);
        lbl_Hz66.setBounds(980, 1220, 30, 20);

        // The background carries the diagram artwork and catches clicks on empty areas to show
        // help.
        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 18));
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_da.png")));
        background.setVerticalAlignment(SwingConstants.TOP);
        background.setHorizontalTextPosition(SwingConstants.CENTER);
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        // In a JLayeredPane, a plain add() places a component beneath those already in the same
        // layer, so this background lies under every control added before it.
        jLayeredPane2.add(background);
        background.setBounds(0, 0, 1065, 1320);

        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10));
        // Reference clock 1 starts selected. This happens before its listener is attached, so it
        // triggers no refresh.
        refclk_sel1.setSelected(true);
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel1);
        refclk_sel1.setBounds(790, 110, 80, 21);

        refclk_sel2.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel2);
        refclk_sel2.setBounds(790, 140, 80, 21);

        refclk_sel3.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel3);
        refclk_sel3.setBounds(880, 110, 80, 21);

        refclk_sel4.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel4);
        refclk_sel4.setBounds(880, 140, 80, 21);

        refclk_sel5.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel5);
        refclk_sel5.setBounds(880, 140, 80, 21);

        pbclk_sel3.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel3);
        pbclk_sel3.setBounds(750, 900, 80, 21);

        pbclk_sel2.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel2);
        pbclk_sel2.setBounds(750, 870, 80, 21);

        pbclk_sel5.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel5);
        pbclk_sel5.setBounds(850, 840, 80, 21);

        pbclk_sel6.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel6ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel6);
        pbclk_sel6.setBounds(850, 840, 80, 21);

        pbclk_sel7.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel7);
        pbclk_sel7.setBounds(850, 870, 80, 21);

        pbclk_sel4.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel4);
        pbclk_sel4.setBounds(750, 930, 80, 21);

        pbclk_sel1.setFont(new java.awt.Font("Arial", 0, 12));
        // PBCLK1 starts selected before its listener is attached, matching tab index 0 of
        // tabPane_pb.
        pbclk_sel1.setSelected(true);
        pbclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel1);
        pbclk_sel1.setBounds(750, 840, 80, 21);

        // GroupLayout pins the layered pane at 1100 pixels wide, leaving any extra horizontal
        // space empty, and lets it stretch vertically from a preferred height of 1362 pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1362, Short.MAX_VALUE)
        );
    }

    /**
     * Writes the FRC divider as "OSC_FRC_" plus the item text, so DIV_2 becomes OSC_FRC_DIV_2.
     */
    private void frcdivItemStateChanged(ItemEvent evt) {
        // Only the SELECTED half of a change is handled, because a combo box also fires DESELECTED
        // for the item it leaves.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
        }
    }

    /**
     * Stores the item text unchanged, for example "DIV_3", and fpllidiv_set selects it back by the
     * same string.
     */
    private void fpllidivItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
        }
    }

    /**
     * Stores the full "MUL_<n>" text; fpllimult_set expects the same form.
     */
    private void fpllmultItemStateChanged(ItemEvent evt) {
       if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLMULT", evt.getItem().toString());
        }
    }

    /**
     * Stores the full "DIV_<n>" text for the output divider, read back by fpllodiv_set.
     */
    private void fpllodivItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLODIV", evt.getItem().toString());
        }
    }

    /**
     * A spinner fires on every value change, including changes made by poscfrequency_set. With
     * events enabled, each change is written back as SYS_CLK_CONFIG_PRIMARY_XTAL in plain Hz text.
     */
    private void poscfrequencyStateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
        }
    }

    /**
     * Adds "PLL_", so POSC is stored as PLL_POSC; fplliclk_set removes the prefix again.
     */
    private void fplliclkItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
        }
    }

    /**
     * Divider spinner 1 is stored under SYS_CLK_PBDIV0_MZ, while spinners 2 to 7 use
     * SYS_CLK_PBDIV1 to SYS_CLK_PBDIV6.
     */
    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ", peripheralBusClkDiv1.getValue().toString());
        }
    }

    /**
     * Writes the Integer divider as decimal text; peripheralBusClkDiv2_set parses it back with
     * Integer.parseInt.
     */
    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }

    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }

    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }

    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }

    /**
     * Bus 7's divider goes to SYS_CLK_PBDIV6. Bus 6's handler appears further down, with the same
     * pattern.
     */
    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv7.getValue().toString());
        }
    }

    /**
     * Writes the SOSC spinner value in Hz. Whether SOSC is running is decided separately, by
     * fsoscen or by the override.
     */
    private void soscfrequencyStateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscfrequency.getValue().toString());
        }
    }

    /**
     * Writes FSOSCEN and, unless the override is ticked, first copies the new value into soscen.
     */
    private void fsoscenItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            // The comparison skips setSelectedItem when soscen already matches. When soscen does
            // change, its own listener writes SYS_CLK_CONFIG_SOSCEN before FSOSCEN is written
            // below.
            if(!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
                soscen.setSelectedItem(evt.getItem().toString());
            }
            _model.updateSymbol("FSOSCEN", evt.getItem().toString());
        }
    }

    /**
     * Also fired when applyDividerChange selects "SPLL", so that change reaches the FNOSC symbol
     * too.
     */
    private void fnoscItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FNOSC", evt.getItem().toString());
        }
    }

    /**
     * Its value feeds the HS-mode warning in refreshPeripheralClockDisplay, which is shown on the
     * next refresh.
     */
    private void osciofncItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
        }
    }

    /**
     * Writes the raw item text such as FREQ_24MHZ; upllfsel_set selects it back unchanged.
     */
    private void upllfselItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("UPLLFSEL", evt.getItem().toString());
        }
    }

    /**
     * Radio buttons only request a refresh, and refreshPeripheralClockDisplay then reads the
     * selected bus back from the buttons. The request does nothing if a refresh has already run
     * since the last paint.
     */
    private void pbclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    /**
     * Switching the reference clock only redraws. The refresh reads the selected button to decide
     * which clock's controls and output to show.
     */
    private void refclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    /**
     * Writes the FCKSM item text unchanged.
     */
    private void fcksmItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FCKSM", evt.getItem().toString());
        }
    }

    /**
     * Translates the shown band into its symbol value, for example "8-16 Mhz" becomes
     * RANGE_8_16_MHZ.
     */
    private void fpllrngItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
        }
    }

    /**
     * Stores the long description, so "POSC" is written as "Primary Oscillator POSC"; rosel_set
     * maps it back.
     */
    private void rosel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
            
        }
    }

    private void rosel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
        }
    }

    private void rosel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
        }
    }

    private void rosel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
        }
    }

    /**
     * Integer divider written as plain decimal text; rodiv_set parses it back with
     * Integer.parseInt.
     */
    private void refoscdiv1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV0", refoscdiv1.getValue().toString());
        }
    }

    private void refoscdiv2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV1", refoscdiv2.getValue().toString());
        }
    }

    private void refoscdiv3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV2", refoscdiv3.getValue().toString());
        }
    }

    private void refoscdiv4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV3", refoscdiv4.getValue().toString());
        }
    }

    /**
     * Trim written as decimal text; rotrim_set parses it back.
     */
    private void trimvalue1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM0", trimvalue1.getValue().toString());
        }
    }

    private void trimvalue2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM1", trimvalue2.getValue().toString());
        }
    }

    private void trimvalue3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM2", trimvalue3.getValue().toString());
        }
    }

    private void trimvalue4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM3", trimvalue4.getValue().toString());
        }
    }

    /**
     * The external input frequency has no symbol of its own here. A change only recomputes the
     * reference outputs from the spinner value.
     */
    private void refclkix1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    /**
     * A checkbox fires once per toggle. updateEnableSymbol turns SELECTED into "y" and DESELECTED
     * into "n".
     */
    private void cb_refclk_enable1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE",evt.getStateChange());
        }
    }

    private void cb_pbclk_enable2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE",evt.getStateChange());
        }
    }

    private void cb_pbclk_enable3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
        }
    }

    /**
     * Same pattern for reference clock 2, which writes index 1.
     */
    private void cb_refclk_enable2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclk_enable3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclk_enable4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
        }
    }

    /**
     * Output enable for reference clock 1, stored as "y" or "n" under index 0.
     */
    private void cb_refclkoe1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());
        }
    }

    /**
     * Opens the system PLL dialog with a 200000000 Hz target and the current PLL input frequency.
     * That input is the POSC spinner value when fplliclk shows POSC, and otherwise the fixed
     * 8000000 Hz FRC. This view is passed along, and a help topic is shown afterwards.
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
            AutoCalculateDialog.main(null,200000000L, (Long)poscfrequency.getValue(),this);
        } else {
            AutoCalculateDialog.main(null,200000000L, 8000000L,this);
        }
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MZ");
    }

    /**
     * Keeps the radio buttons in step with the chosen tab. Selecting a button fires its listener,
     * which requests a refresh. Index -1, meaning no tab, falls to the default and changes
     * nothing.
     */
    private void tabPane_pbStateChanged(ChangeEvent evt) {
        int index = tabPane_pb.getSelectedIndex();

        // Select the peripheral bus clock radio button matching the selected tab
        switch (index) {
            case 0: pbclk_sel1.setSelected(true); break;
            case 1: pbclk_sel2.setSelected(true); break;
            case 2: pbclk_sel3.setSelected(true); break;
            case 3: pbclk_sel4.setSelected(true); break;
            case 4: pbclk_sel5.setSelected(true); break;
            case 5: pbclk_sel6.setSelected(true); break;
            case 6: pbclk_sel7.setSelected(true); break;
            default: break;
        }
        // _canRebuild is false here when a refresh has already run since the last paint, such as
        // the one just triggered by the radio button. Help is shown only in that case, so tab
        // changes during construction, while the flag is still true, show none.
        if (!_canRebuild) {
            Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
        }
    }

    /**
     * Tab index 0 to 4 selects refclk_sel1 to refclk_sel5, whose listeners request the refresh
     * that redraws the controls for that clock.
     */
    private void tabPane_refclkStateChanged(ChangeEvent evt) {
        int index = tabPane_refclk.getSelectedIndex();
        switch (index) {
            case 0: refclk_sel1.setSelected(true); break;
            case 1: refclk_sel2.setSelected(true); break;
            case 2: refclk_sel3.setSelected(true); break;
            case 3: refclk_sel4.setSelected(true); break;
            case 4: refclk_sel5.setSelected(true); break;
            default: break;
        }
        if (!_canRebuild) {
            Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
        }
    }

    /**
     * Reads the combo's current item instead of evt.getItem() and does not filter on SELECTED. One
     * change therefore calls updateSymbol twice, once for the DESELECTED event and once for the
     * SELECTED one, both with the new value.
     */
    private void poscmodItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }

    /**
     * Gathers the selected reference clock's divider, trim and input frequency, then opens the
     * reference clock dialog with the current output as its target. The input table matches
     * refreshReferenceClockDisplay: FRC and BFRC are 8000000 Hz, LPRC is 32768 Hz, POSC and SOSC
     * come from their spinners, SYSCLK and SPLL from their label texts, PBCLK1 is SYSCLK divided
     * by the PB1 divider, and REFCLKI comes from the clock's own spinner.
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {
        long inputFrequency = 0;
        double targetFrequency = 0;
        long poscFrequency = (Long)poscfrequency.getValue();
        long soscFrequency = (Long)soscfrequency.getValue();
        long frcFrequency = 8000000L;
        long bfrcFrequency = 8000000L;
        long lprcFrequency = 32768L;
        // Parses the label written by the last refresh, so the value is as current as that
        // refresh.
        long sysClkFreq = Long.parseLong(sysclk_res.getText());
        int pb1div = (Integer) peripheralBusClkDiv1.getValue();
        // Integer division: with SYSCLK at 200000000 and PB1 divider 2, PBCLK1 is 100000000 Hz.
        long pbclkFrequency = sysClkFreq / pb1div;
        int rotrim = 0;
        int rodiv = 0;
        // The I2S target frequency is offered only for reference clock 1. The branches below clear
        // the flag for clocks 2 to 5.
        boolean showI2STargetFreq = _needI2SClock;
        // Reference clock 1 is the default. Its controls are used unless refclk_sel2, refclk_sel3,
        // refclk_sel4 or refclk_sel5 is selected.
        JComboBox rosel = rosel1;
        // refclkiFreq follows the same selection as rosel, so a REFCLKI source reads the spinner
        // that belongs to the selected clock.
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
        } else if (refclk_sel5.isSelected()) {
            rosel = rosel5;
            refclkiFreq = refclkix5;
            rotrim = (Integer) trimvalue5.getValue();
            rodiv = (Integer) refoscdiv5.getValue();
            showI2STargetFreq = false;
        }

        // Uses exact equals against the short item names. A name matching no branch would leave
        // the input at 0, but each of the nine rosel items has a branch.
        if (rosel.getSelectedItem().equals("FRC")) {
            inputFrequency = frcFrequency;
        } else if (rosel.getSelectedItem().equals("POSC")) {
            inputFrequency = poscFrequency;
        } else if (rosel.getSelectedItem().equals("BFRC")) {
            inputFrequency = bfrcFrequency;
        }        else if (rosel.getSelectedItem().equals("LPRC")) {
            inputFrequency = lprcFrequency;
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            inputFrequency = soscFrequency;
        } else if (rosel.getSelectedItem().equals("PBCLK1")) {
            inputFrequency = pbclkFrequency;
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
        } else if (rosel.getSelectedItem().equals("SPLL")) {
            // SPLL comes from the spll_res text, so it reflects the last refresh.
            inputFrequency = Long.parseLong(spll_res.getText());
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            inputFrequency = (Long) refclkiFreq.getValue();
        }

        // The current output frequency becomes the dialog's starting target.
        targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

        // Passes the I2S flag, the target, the input, the current divider and trim, and this view
        // to the dialog.
        AutoCalculateRefClkDialog.main(null, showI2STargetFreq, targetFrequency, inputFrequency, rodiv, rotrim, this);
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");

    }

    /**
     * Any click on the bare background shows the clock configuration help topic.
     */
    private void backgroundMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backgroundMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MZ_Family_Devices");
    }//GEN-LAST:event_backgroundMousePressed

    /**
     * The help ID is built from the processor name at click time, so it follows
     * Environment.processor().
     */
    private void lbl_osciofncMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_osciofncMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_lbl_osciofncMousePressed

    /**
     * The OSCIOFNC combo and its caption open the same help page.
     */
    private void osciofncMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_osciofncMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_osciofncMousePressed

    private void lbl_fcksmMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_fcksmMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_lbl_fcksmMousePressed

    private void fcksmMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_fcksmMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_fcksmMousePressed

    /**
     * Pressing the spinner shows the help for the primary crystal setting.
     */
    private void poscfrequencyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_poscfrequencyMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }//GEN-LAST:event_poscfrequencyMousePressed

    /**
     * Pressing the SOSC spinner shows the help for the secondary crystal setting.
     */
    private void soscfrequencyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_soscfrequencyMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }//GEN-LAST:event_soscfrequencyMousePressed
    /**
     * Writes ON or OFF as SYS_CLK_CONFIG_SOSCEN. It also fires when fsoscen or the override copies
     * a value into soscen.
     */
    private void soscenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscenItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
            }
        }
    }
    /**
     * Unticking writes "n", forces soscen back to the fsoscen value and disables it. Ticking
     * writes "y" and enables soscen. Copying into soscen fires soscen's listener, which writes
     * SYS_CLK_CONFIG_SOSCEN.
     */
    private void fsoscenOverrideItemStateChanged(java.awt.event.ItemEvent evt) {
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                this._model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE","n");
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            }
            else
            {
                this._model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE","y");
                soscen.setEnabled(true);
            }
        }
    }

    /**
     * Output enable for reference clock 5, written as "y" or "n".
     */
    private void cb_refclkoe5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_REFCLK4_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe5ItemStateChanged

    /**
     * Enable for reference clock 5, written as SYS_CLK_REFCLK4_ENABLE.
     */
    private void cb_refclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_REFCLK4_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable5ItemStateChanged
    /**
     * Trim for reference clock 5, parsed back by rotrim_set from SYS_CLK_ROTRIM4.
     */
    private void trimvalue5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_trimvalue5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_ROTRIM4", this.trimvalue5.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue5StateChanged

    /**
     * Divider for reference clock 5, parsed back by rodiv_set from SYS_CLK_RODIV4.
     */
    private void refoscdiv5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_refoscdiv5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_RODIV4", this.refoscdiv5.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv5StateChanged

    /**
     * Like the other REFCLKI spinners, this only redraws.
     */
    private void refclkix5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_refclkix5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix5StateChanged
    /**
     * Writes the long description for reference clock 5's source, as the other rosel handlers do.
     */
    private void rosel5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                this._model.updateSymbol("SYS_CLK_REFCLK_SOURCE4", this.mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel5ItemStateChanged

    /**
     * Only the SELECTED event triggers a refresh, so the DESELECTED event of the previously
     * selected button does nothing.
     */
    private void refclk_sel5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_refclk_sel5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel5ItemStateChanged

    /**
     * Strips the prefix so the symbol holds only the number, for example "DIV_4" is stored as "4";
     * mpll_set adds the prefix back.
     */
    private void mpllidivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllidivItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLIDIV", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllidivItemStateChanged

    /**
     * "MUL_160" is stored as "160". Selecting the trailing blank item stores a single space.
     */
    private void mpllmultItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllmultItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLMULT", evt.getItem().toString().replace("MUL_", ""));
            }
        }
    }//GEN-LAST:event_mpllmultItemStateChanged

    /**
     * Stores the bare number of output divider 1.
     */
    private void mpllodiv1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllodiv1ItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLODIV1", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllodiv1ItemStateChanged

    /**
     * Stores the bare number of output divider 2.
     */
    private void mpllodiv2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllodiv2ItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLODIV2", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllodiv2ItemStateChanged

    /**
     * Opens the M-PLL dialog with a 400000000 Hz target and the POSC spinner value as input,
     * whatever poscmod is set to.
     */
    private void mpll_autoCalculateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mpll_autoCalculateActionPerformed
        MPLL_AutoCalculateDialog.main(null, 400000000L, (Long) poscfrequency.getValue(), this);
    }//GEN-LAST:event_mpll_autoCalculateActionPerformed

    /**
     * Tests the item text for "Enable". "Disable (MPLLDIS = 1)" does not contain it, so that item
     * writes "n".
     */
    private void mplldisItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mplldisItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

                if (evt.getItem().toString().contains("Enable")) {
                    _model.updateSymbol("SYS_CLK_MPLL_ENABLE", "y");
                } else {
                    _model.updateSymbol("SYS_CLK_MPLL_ENABLE", "n");
                }
            }
        }
    }//GEN-LAST:event_mplldisItemStateChanged

    /**
     * Bus 6's radio button, handled like the other six; it only requests a refresh.
     */
    private void pbclk_sel6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pbclk_sel6ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel6ItemStateChanged

    /**
     * Enable for bus 6, written as SYS_CLK_PBCLK5_ENABLE.
     */
    private void cb_pbclk_enable6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable6ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_PBCLK5_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable6ItemStateChanged

    /**
     * Divider for bus 6, written as SYS_CLK_PBDIV5.
     */
    private void peripheralBusClkDiv6StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv6StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_PBDIV5", this.peripheralBusClkDiv6.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv6StateChanged

    /**
     * Like poscmodItemStateChanged, this writes the current item for both events of a change.
     */
    private void poscboostItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_poscboostItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("POSCBOOST", this.poscboost.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscboostItemStateChanged

    /**
     * Writes the current POSCGAIN item for both events of a change.
     */
    private void poscgainItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_poscgainItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("POSCGAIN", this.poscgain.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscgainItemStateChanged

    /**
     * Writes the current SOSCBOOST item for both events of a change.
     */
    private void soscboostItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscboostItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SOSCBOOST", this.soscboost.getSelectedItem().toString());
        }
    }//GEN-LAST:event_soscboostItemStateChanged

    /**
     * Writes the current SOSCGAIN item for both events of a change.
     */
    private void soscgainItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscgainItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SOSCGAIN", this.soscgain.getSelectedItem().toString());
        }
    }



    /**
     * Maps an item event state to the "y"/"n" form used by the enable and output-enable symbols;
     * any state other than SELECTED counts as "n". The callers test _model and _eventsEnabled
     * before calling, and this helper does not.
     */
    private void updateEnableSymbol(String symVal, int event){
        if (event == java.awt.event.ItemEvent.SELECTED) {
            this._model.updateSymbol(symVal, "y");
        } else {
            this._model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Arms or clears the one-shot refresh on the next paint. Arming also calls
     * setRefreshGUI(true), which sets both _refreshGUI and _canRebuild, so an earlier suspension
     * cannot block that paint's refresh. Clearing leaves _refreshGUI as it was.
     */
    public void setRefocusRefresh(boolean enable) {
        this._refocusRefresh = enable;
        if (this._refocusRefresh) {
            this.setRefreshGUI(enable);
        }
    }

    /**
     * Turning refresh on also re-arms _canRebuild, so the next refreshTextLabels call runs without
     * waiting for a repaint. Turning it off leaves _canRebuild alone.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            this._canRebuild = true;
        }
        this._refreshGUI = enable;
    }


    /**
     * Moves a symbol value into its widget. An empty string is ignored, a value matching no item
     * leaves the combo unchanged, and any exception is swallowed. With _eventsEnabled true, the
     * resulting item event writes the value straight back to the model.
     */
    public void soscgain_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscgain.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Same pattern as soscgain_set, for the POSC gain combo.
     */
    public void poscgain_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.poscgain.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Selects ON or OFF in soscboost; other text leaves it unchanged.
     */
    public void soscboost_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscboost.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Selects ON or OFF in poscboost.
     */
    public void poscboost_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.poscboost.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Selecting a new value fires soscenItemStateChanged, which writes SYS_CLK_CONFIG_SOSCEN while
     * events are enabled.
     */
    public void soscen_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscen.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Dispatches on the symbol name to one of five output-enable boxes. A box is ticked only for
     * the exact value "y", and names not listed are ignored.
     */
    public void refclkoe_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_OE":
                    this.cb_refclkoe1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_OE":
                    this.cb_refclkoe2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_OE":
                    this.cb_refclkoe3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_OE":
                    this.cb_refclkoe4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK4_OE":
                    this.cb_refclkoe5.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Same dispatch for the five reference clock enable boxes. Their state controls what
     * refreshReferenceClockDisplay enables on the next refresh.
     */
    public void refclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_ENABLE":
                    this.cb_refclk_enable1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_ENABLE":
                    this.cb_refclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_ENABLE":
                    this.cb_refclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_ENABLE":
                    this.cb_refclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK4_ENABLE":
                    this.cb_refclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Covers SYS_CLK_PBCLK1_ENABLE to SYS_CLK_PBCLK6_ENABLE. There is no case for
     * SYS_CLK_PBCLK0_ENABLE, so cb_pbclk_enable1 keeps the tick it was created with.
     */
    public void pbclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_PBCLK1_ENABLE":
                    this.cb_pbclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK2_ENABLE":
                    this.cb_pbclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK3_ENABLE":
                    this.cb_pbclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK4_ENABLE":
                    this.cb_pbclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK5_ENABLE":
                    this.cb_pbclk_enable6.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    this.cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Parses to a Long, which keeps the spinner's Long model. Non-numeric text throws inside the
     * try and leaves the value unchanged.
     */
    public void poscfrequency_set(String val) {
        try {
            this.poscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {}
    }

    /**
     * Same as poscfrequency_set, for the SOSC spinner.
     */
    public void soscfrequency_set(String val) {
        try {
            this.soscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {}
    }

    /**
     * The value "y" ticks the override box. Any other value clears it, copies fsoscen into soscen
     * and writes SYS_CLK_CONFIG_SOSCEN directly through _model, whatever _eventsEnabled says.
     * Changing the box also fires its listener, which writes SYS_CLK_FSOSCEN_OVERRIDE when events
     * are enabled.
     */
    public void fsoscenOverride_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            if (sym.getStringValue().equals("y")) {
                this.fsoscenOverride.setSelected(true);
            } else {
                this.fsoscenOverride.setSelected(false);
                this.soscen.setSelectedItem(this.fsoscen.getSelectedItem().toString());
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", this.fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {}
    }

    /**
     * Expects the raw item text, FREQ_24MHZ or FREQ_12MHZ.
     */
    public void upllfsel_set(String val) {
        try {
            this.upllfsel.setSelectedItem(val);
        } catch  (Exception ex) {}
    }

    /**
     * Expects OFF or ON exactly.
     */
    public void osciofnc_set(String val) {
        try {
            this.osciofnc.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * @param val
     * @return false if the value is already selected, true otherwise
     */
    public boolean fnosc_set(String val) {

        // Comparing first lets the caller know whether anything changed. The same value returns
        // false and fires nothing. A different value is passed to setSelectedItem and returns
        // true, even if it matches no item and the selection stays as it was.
        if(this.fnosc.getSelectedItem().equals(val)) {
            return false;
        }

        try {
            this.fnosc.setSelectedItem(val);
        } catch (Exception ex) {}

        return true;
    }

    /**
     * Besides selecting fsoscen, keeps soscen and its symbol in step unless the override is
     * ticked. That symbol write goes through _model directly and is not gated by _eventsEnabled.
     */
    public void fsoscen_set(String val) {
        try {
            this.fsoscen.setSelectedItem(val);
            if(!fsoscenOverride.isSelected())
            {
                this.soscen.setSelectedItem(val);
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", val);
            }
        } catch (Exception ex) {}
    }

    /**
     * Takes the full item text such as "MUL_50", the form fpllmultItemStateChanged stores.
     */
    public void fpllimult_set(String val) {
        try {
            this.fpllmult.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Takes "DIV_<n>" text exactly as fpllidivItemStateChanged stores it.
     */
    public void fpllidiv_set(String val) {
        try {
            this.fpllidiv.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Takes the output divider item text unchanged.
     */
    public void fpllodiv_set(String val) {
        try {
            this.fpllodiv.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * The symbol holds "PLL_POSC" or "PLL_FRC", and removing "PLL_" yields the combo item.
     */
    public void fplliclk_set(String val) {
        try {
            this.fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {}
    }

    /**
     * Parses to an Integer to match the spinner model. Empty input is skipped, and text that does
     * not parse is swallowed by the catch.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Same parse-and-set pattern for bus 2's divider.
     */
    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Bus 3's divider, read from SYS_CLK_PBDIV2 by the caller.
     */
    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Bus 4's divider.
     */
    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Bus 5's divider.
     */
    public void peripheralBusClkDiv5_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Bus 6's divider.
     */
    public void peripheralBusClkDiv6_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv6.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Bus 7's divider.
     */
    public void peripheralBusClkDiv7_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Routes by symbol name: SYS_CLK_RODIV0 to SYS_CLK_RODIV4 go to refoscdiv1 to refoscdiv5. An
     * empty value returns before any change.
     */
    public void rodiv_set(String rodiv, String val) {
        try {
            if (val.isEmpty()) { return; }
            switch (rodiv) {
                case "SYS_CLK_RODIV0":
                    this.refoscdiv1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV1":
                    this.refoscdiv2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV2":
                    this.refoscdiv3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV3":
                    this.refoscdiv4.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV4":
                    this.refoscdiv5.setValue(Integer.parseInt(val));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Same routing for the trims: SYS_CLK_ROTRIM0 to SYS_CLK_ROTRIM4 go to trimvalue1 to
     * trimvalue5.
     */
    public void rotrim_set(String rotrim, String val)
    {
        try {
            if (val.isEmpty()) { return; }
            switch (rotrim) {
                case "SYS_CLK_ROTRIM0":
                    this.trimvalue1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM1":
                    this.trimvalue2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM2":
                    this.trimvalue3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM3":
                    this.trimvalue4.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM4":
                    this.trimvalue5.setValue(Integer.parseInt(val));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Converts the stored value back to a short item with mapROSEL, accepting either the long
     * description or a numeric code. For example, "Primary Oscillator POSC" and "2" both select
     * "POSC".
     */
    public void rosel_set(String refclkx, String val) {
        try {
            switch (refclkx) {
                case "SYS_CLK_REFCLK_SOURCE0":
                    this.rosel1.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_SOURCE1":
                    this.rosel2.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_SOURCE2":
                    this.rosel3.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_SOURCE3":
                    this.rosel4.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_SOURCE4":
                    this.rosel5.setSelectedItem(this.mapROSEL(val));
                    break;
            }
        } catch (Exception ex) {}
    }


    /**
     * "y" selects index 0 (Enable); any other non-empty value selects index 1 (Disable).
     */
    public void mpllEnable_set(String val) {
        try {
            if (!val.isEmpty()) {
                if (val.equals("y")) {
                    this.mplldis.setSelectedIndex(0);
                } else {
                    this.mplldis.setSelectedIndex(1);
                }
            }
        } catch (Exception ex) {}
    }

    /**
     * Rebuilds the item text from the bare numbers the M-PLL handlers store, so 160 becomes
     * "MUL_160" and 7 becomes "DIV_7".
     */
    public void mpll_set(Symbol sym)
    {
        if (sym == null)
        {
            return;
        }
        try
        {
            switch (sym.getName())
            {
                case "SYS_CLK_MPLLIDIV":
                    mpllidiv.setSelectedItem("DIV_" + sym.getStringValue());
                    break;
                case "SYS_CLK_MPLLMULT":
                    mpllmult.setSelectedItem("MUL_" + sym.getStringValue());
                    break;
                case "SYS_CLK_MPLLODIV1":
                    mpllodiv1.setSelectedItem("DIV_" + sym.getStringValue());
                    break;
                case "SYS_CLK_MPLLODIV2":
                    mpllodiv2.setSelectedItem("DIV_" + sym.getStringValue());
                    break;
            }
        } catch (Exception ex)
        {
        }
    }

    /**
     * The value must equal one of the four FCKSM items to take effect.
     */
    public void fcksm_set(String val)
    {
        try
        {
            fcksm.setSelectedItem(val);
        } catch (Exception ex)
        {
        }
    }

    /**
     * Maps the symbol value to its band label, for example RANGE_13_26_MHZ selects "13-26 Mhz". An
     * unknown value maps to "RANGE_BYPASS", which is not an item, so the combo stays as it was.
     */
    public void fpllrng_set(String val)
    {
        try
        {
            fpllrng.setSelectedItem(mapFPLLRNG(val));
        } catch (Exception ex)
        {
        }
    }

    /**
     * Expects EC, HS or OFF, the raw text poscmodItemStateChanged writes.
     */
    public void poscmod_set(String val)
    {
        try
        {
            poscmod.setSelectedItem(val);
        } catch (Exception ex)
        {
        }
    }

    /**
     * Lets callers mute all listener write-back while they push symbol values into the widgets
     * through the *_set methods, and restore it afterwards.
     */
    public void setEventsEnabled(boolean b)
    {
        _eventsEnabled = b;
    }

    /**
     * The two display refreshes briefly set the flag to false while they publish frequencies, so a
     * caller can see false during those writes.
     */
    public boolean getEventsEnabled()
    {
        return _eventsEnabled;
    }

    /**
     * Any value other than "y" clears the flag. The flag only affects the next reference clock
     * auto-calculation.
     */
    public void setI2SClockNeeded(Symbol sym)
    {
        if (sym.getStringValue().equals("y"))
        {
            _needI2SClock = true;
        } else
        {
            _needI2SClock = false;
        }
    }

    /* This function will set the UPLL selection depending on POSC input */
    public void setUSBNeeded(Symbol sym)
    {
        // Only "y" acts; any other value leaves upllfsel alone.
        if (sym.getStringValue().equals("y"))
        {
            long poscFreq = (Long) poscfrequency.getValue();
            // Picks whichever of 24 MHz and 12 MHz is nearer to the POSC spinner. For 16 MHz the
            // distances are 8 MHz and 4 MHz, so FREQ_12MHZ is chosen. At exactly 18 MHz the
            // distances tie, the strict test fails, and the else branch picks FREQ_12MHZ.
            if (Math.abs(24000000 - poscFreq) < Math.abs(12000000 - poscFreq))
            {
                upllfsel.setSelectedItem("FREQ_24MHZ");
            } else
            {
                upllfsel.setSelectedItem("FREQ_12MHZ");
            }
        }
    }

    /**
     * Translates source names both ways in one table. A short combo item maps to the long
     * description stored in the symbol, a long description maps back to the short item, and
     * numeric codes 0 to 5 and 7 to 9 map to short items. Any other input, including "6", yields
     * the default "System Clock SYSCLK".
     */
    private String mapROSEL(String val)
    {
        String rc = "System Clock SYSCLK";
        switch (val)
        {
            case "SYSCLK":
                rc = "System Clock SYSCLK";
                break;
            case "PBCLK1":
                rc = "Peripheral Clock #1 PBCLK1";
                break;
            case "POSC":
                rc = "Primary Oscillator POSC";
                break;
            case "FRC":
                rc = "Internal Fast Oscillator FRC";
                break;
            case "LPRC":
                rc = "Low-Power Oscillator LPRC";
                break;
            case "SOSC":
                rc = "Secondary Oscillator SOSC";
                break;
            case "SPLL":
                rc = "System PLL output SPLL";
                break;
            case "BFRC":
                rc = "Internal Backup FRC BFRC";
                break;
            case "REFCLKI":
                rc = "Reference Clock Input REFCLKIx";
                break;
            case "Peripheral Clock #1 PBCLK1":
                rc = "PBCLK1";
                break;
            case "Primary Oscillator POSC":
                rc = "POSC";
                break;
            case "Internal Fast Oscillator FRC":
                rc = "FRC";
                break;
            case "Low-Power Oscillator LPRC":
                rc = "LPRC";
                break;
            case "Secondary Oscillator SOSC":
                rc = "SOSC";
                break;
            case "System PLL output SPLL":
                rc = "SPLL";
                break;
            case "Internal Backup FRC BFRC":
                rc = "BFRC";
                break;
            case "Reference Clock Input REFCLKIx":
                rc = "REFCLKI";
                break;
            case "System Clock SYSCLK":
                rc = "SYSCLK";
                break;
            // The numeric codes follow their own order: 7 is SPLL, 8 is REFCLKI and 9 is BFRC,
            // which differs from the order of the combo items.
            case "0":
                rc = "SYSCLK";
                break;
            case "1":
                rc = "PBCLK1";
                break;
            case "2":
                rc = "POSC";
                break;
            case "3":
                rc = "FRC";
                break;
            case "4":
                rc = "LPRC";
                break;
            case "5":
                rc = "SOSC";
                break;
            case "7":
                rc = "SPLL";
                break;
            case "8":
                rc = "REFCLKI";
                break;
            case "9":
                rc = "BFRC";
                break;
        }
        return rc;
    }

    /**
     * Two-way table between FPLLRNG symbol values and fpllrng labels, so what comes back depends
     * on what goes in: a RANGE_* value returns a label, and a label returns a RANGE_* value. The
     * top band pairs the label "34-64 Mhz" with RANGE_34_68_MHZ. Unknown input returns
     * "RANGE_BYPASS".
     */
    private String mapFPLLRNG(String val)
    {
        String rc = "RANGE_BYPASS";
        switch (val)
        {
            case "RANGE_BYPASS":
                rc = "Bypass";
                break;
            case "RANGE_5_10_MHZ":
                rc = "5-10 Mhz";
                break;
            case "RANGE_8_16_MHZ":
                rc = "8-16 Mhz";
                break;
            case "RANGE_13_26_MHZ":
                rc = "13-26 Mhz";
                break;
            case "RANGE_21_42_MHZ":
                rc = "21-42 Mhz";
                break;
            case "RANGE_34_68_MHZ":
                rc = "34-64 Mhz";
                break;
            case "Bypass":
                rc = "RANGE_BYPASS";
                break;
            case "5-10 Mhz":
                rc = "RANGE_5_10_MHZ";
                break;
            case "8-16 Mhz":
                rc = "RANGE_8_16_MHZ";
                break;
            case "13-26 Mhz":
                rc = "RANGE_13_26_MHZ";
                break;
            case "21-42 Mhz":
                rc = "RANGE_21_42_MHZ";
                break;
            case "34-64 Mhz":
                rc = "RANGE_34_68_MHZ";
                break;
        }
        return rc;
    }

    /**
     * This refreshes the peripheral bus clock GUI
     */
    private void refreshPeripheralClockDisplay(long noscFreq)
    {
        // Divides the given system clock by each bus divider, publishes all seven results, then
        // shows only the selected bus's controls and its limit colouring. Integer division
        // truncates, so 200000000 / 3 gives 66666666.
        int pb1div = (Integer) peripheralBusClkDiv1.getValue();
        int pb2div = (Integer) peripheralBusClkDiv2.getValue();
        int pb3div = (Integer) peripheralBusClkDiv3.getValue();
        int pb4div = (Integer) peripheralBusClkDiv4.getValue();
        int pb5div = (Integer) peripheralBusClkDiv5.getValue();
        int pb6div = (Integer) peripheralBusClkDiv6.getValue();
        int pb7div = (Integer) peripheralBusClkDiv7.getValue();
        long pb1Freq = 0L;
        long pb2Freq = 0L;
        long pb3Freq = 0L;
        long pb4Freq = 0L;
        long pb5Freq = 0L;
        long pb6Freq = 0L;
        long pb7Freq = 0L;

        pb1Freq = noscFreq / pb1div;
        pb2Freq = noscFreq / pb2div;
        pb3Freq = noscFreq / pb3div;
        pb4Freq = noscFreq / pb4div;
        pb5Freq = noscFreq / pb5div;
        pb6Freq = noscFreq / pb6div;
        pb7Freq = noscFreq / pb7div;

        // Listeners are muted while publishing, so code that checks getEventsEnabled can tell
        // these writes apart from user edits. The flag is restored before any widget is touched.
        _eventsEnabled = false;
        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);
        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);
        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);
        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);
        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);
        updateSymbolFreq("SYS_CLK_PBCLK5_FREQ", pb6Freq);
        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);
        _eventsEnabled = true;
        // pbclk1Freq always shows PBCLK1 because it is one of the reference clock input labels,
        // independent of the selected bus tab.
        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // Every per-bus control is hidden and disabled first. The branch for the selected bus then
        // shows and enables only its own spinner and box, so the widgets stacked at shared bounds
        // never show two at once.
        peripheralBusClkDiv1.setVisible(false);
        peripheralBusClkDiv2.setVisible(false);
        peripheralBusClkDiv3.setVisible(false);
        peripheralBusClkDiv4.setVisible(false);
        peripheralBusClkDiv5.setVisible(false);
        peripheralBusClkDiv6.setVisible(false);
        peripheralBusClkDiv7.setVisible(false);
        cb_pbclk_enable1.setVisible(false);
        cb_pbclk_enable2.setVisible(false);
        cb_pbclk_enable3.setVisible(false);
        cb_pbclk_enable4.setVisible(false);
        cb_pbclk_enable5.setVisible(false);
        cb_pbclk_enable6.setVisible(false);
        cb_pbclk_enable7.setVisible(false);
        peripheralBusClkDiv1.setEnabled(false);
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv3.setEnabled(false);
        peripheralBusClkDiv4.setEnabled(false);
        peripheralBusClkDiv5.setEnabled(false);
        peripheralBusClkDiv6.setEnabled(false);
        peripheralBusClkDiv7.setEnabled(false);

        // The warning state is reset before the branch decides whether to set it again.
        pbclkxFreq.setForeground(Color.black);
        pbclkxFreq.setToolTipText("");

        // OSCIOFNC is shown only on the PBCLK1 tab; it is hidden here and made visible again in
        // that branch.
        osciofnc.setVisible(false);
        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");
        lbl_osciofnc.setToolTipText("");

        // Warns when POSC runs in HS mode while clock output is ON. Both tests use contains on the
        // item text, and among the osciofnc items only "ON" contains "ON".
        if (poscmod.getSelectedItem().toString().contains("HS")
            && osciofnc.getSelectedItem().toString().contains("ON"))
        {
            lbl_osciofnc.setForeground(Color.red);
            osciofnc.setToolTipText(
                "Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
            lbl_osciofnc.setToolTipText(
                "Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
        } else
        {
            lbl_osciofnc.setForeground(Color.black);
        }

        // One branch runs, because the buttons share a group. Each branch sets the number labels,
        // the peripheral list, the shown frequency and the limit warning for its bus.
        if (pbclk_sel1.isSelected())
        {
            lbl_pbclkNum.setText("1");
            lbl_pbclkx.setText("1");
            lbl_pbxdiv.setText("1");

            osciofnc.setVisible(true);
            lbl_osciofnc.setVisible(true);
            peripheralBusClkDiv1.setVisible(true);
            txt_pbclkPeripherals.setText("OSC2");
            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));
            // Buses 1 to 6 warn above 100000000 Hz. With the default SYSCLK of 200 MHz and divider
            // 2 the result is exactly 100000000, which stays black.
            if (pb1Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 100 MHz");
            }

            // The bus's spinner is enabled only while its enable box is ticked. Otherwise the
            // frequency text is greyed and the spinner stays disabled from the reset above.
            if (cb_pbclk_enable1.isSelected())
            {
                peripheralBusClkDiv1.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else
            {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel2.isSelected())
        {
            lbl_pbclkNum.setText("2");
            lbl_pbclkx.setText("2");
            lbl_pbxdiv.setText("2");

            peripheralBusClkDiv2.setVisible(true);
            // The peripheral list is a fixed string for each bus, broken with \n to fit the text
            // area.
            txt_pbclkPeripherals.setText("PMP, I2C,\nUART, SPI");
            cb_pbclk_enable2.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb2Freq));
            if (pb2Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK2 is 100 MHz");
            }

            // Bus 2 is enabled by cb_pbclk_enable2, whose state comes from SYS_CLK_PBCLK1_ENABLE
            // through pbclkoex_set.
            if (cb_pbclk_enable2.isSelected())
            {
                peripheralBusClkDiv2.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else
            {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel3.isSelected())
        {
            lbl_pbclkNum.setText("3");
            lbl_pbclkx.setText("3");
            lbl_pbxdiv.setText("3");

            peripheralBusClkDiv3.setVisible(true);
            txt_pbclkPeripherals.setText("ADC, CMP,\nCTMU, Timers,\nOutput Compare,\nInput Capture");
            cb_pbclk_enable3.setVisible(true);

            // Bus 3's frequency is checked against the same 100 MHz limit.
            pbclkxFreq.setText(String.valueOf(pb3Freq));
            if (pb3Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK3 is 100 MHz");
            }

            if (cb_pbclk_enable3.isSelected())
            {
                peripheralBusClkDiv3.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else
            {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel4.isSelected())
        {
            lbl_pbclkNum.setText("4");
            lbl_pbclkx.setText("4");
            lbl_pbxdiv.setText("4");

            peripheralBusClkDiv4.setVisible(true);
            txt_pbclkPeripherals.setText("Ports");
            cb_pbclk_enable4.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb4Freq));
            if (pb4Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK4 is 100 MHz");
            }

            if (cb_pbclk_enable4.isSelected())
            {
                peripheralBusClkDiv4.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else
            {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel5.isSelected())
        {
            lbl_pbclkNum.setText("5");
            lbl_pbclkx.setText("5");
            lbl_pbxdiv.setText("5");

            peripheralBusClkDiv5.setVisible(true);
            txt_pbclkPeripherals.setText("SDHC,\nFlash, Crypto,\nRNG, USB, USBCR,\nCAN, Ethernet,\nSQI");
            cb_pbclk_enable5.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb5Freq));
            if (pb5Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK5 is 100 MHz");
            }

            if (cb_pbclk_enable5.isSelected())
            {
                peripheralBusClkDiv5.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else
            {
                pbclkxFreq.setEnabled(false);
            }

        }
        else if (pbclk_sel6.isSelected())
        {
            lbl_pbclkNum.setText("6");
            lbl_pbclkx.setText("6");
            lbl_pbxdiv.setText("6");

            peripheralBusClkDiv6.setVisible(true);
            txt_pbclkPeripherals.setText("RTCC,\nDSCTRL");
            cb_pbclk_enable6.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb6Freq));
            if (pb6Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK6 is 100 MHz");
            }

            if (cb_pbclk_enable6.isSelected())
            {
                peripheralBusClkDiv6.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            }
            else
            {
                pbclkxFreq.setEnabled(false);
            }

        }
        else if (pbclk_sel7.isSelected())
        {
            lbl_pbclkNum.setText("7");
            lbl_pbclkx.setText("7");
            lbl_pbxdiv.setText("7");

            peripheralBusClkDiv7.setVisible(true);
            txt_pbclkPeripherals.setText("CPU,\nDeadman Timer");
            cb_pbclk_enable7.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb7Freq));
            // PBCLK7 has a 200000000 Hz limit, so divider 1 at 200 MHz does not warn.
            if (pb7Freq > 200000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK7 is 200 MHz");
            }

            if (cb_pbclk_enable7.isSelected())
            {
                peripheralBusClkDiv7.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            }
            else
            {
                pbclkxFreq.setEnabled(false);
            }
        }
    }

    /**
     * Computes all five reference clock outputs from their sources, dividers and trims, publishes
     * them, then shows and enables only the selected clock's controls. It also bolds the input
     * label of the selected clock's source. refreshTextLabels calls it last, with the system clock
     * and SPLL frequencies it has just computed.
     */
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {


        // Casting the Object to long unboxes the Long held by the spinner model.
        long poscFreq = (long) poscfrequency.getValue();
        long frcFreq = 8000000; // FRC clks are fixed
        long bfrcFreq = 8000000;
        long lprcFreq = 32768; // LPRC_FREQUENCY
        long soscFreq = (long) soscfrequency.getValue();
        long pbmasterClk1;
        double refclkFrequency1 = 0, refclkFrequency2 = 0, refclkFrequency3 = 0, refclkFrequency4 = 0,
                refclkFrequency5 = 0;
        long refclkInput1 = 0;
        long refclkInput2 = 0;
        long refclkInput3 = 0;
        long refclkInput4 = 0;
        long refclkInput5 = 0;
        int ref1div;
        int ref1trim;
        int ref2div;
        int ref2trim;
        int ref3div;
        int ref3trim;
        int ref4div;
        int ref4trim;
        int ref5div;
        int ref5trim;
        int pb1div;

        DecimalFormat df1 = new DecimalFormat("#");
        // With Locale.ROOT, df2 prints up to two decimals with a period regardless of the default
        // locale, so the label text parses back with Double.parseDouble. For example,
        // 3428571.428... prints as 3428571.43.
        DecimalFormat df2 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // Bold font marks the input that feeds the selected reference clock; plain font is the
        // resting state.
        Font font1 = new Font("Calibri", Font.BOLD, 14);
        Font font2 = new Font("Calibri", Font.PLAIN, 14);
        Font font3 = new Font("Calibri", Font.BOLD, 16);
        Font font4 = new Font("Calibri", Font.PLAIN, 16);

        // All input labels go back to plain font first, and the branches below bold only the one
        // feeding the selected reference clock.
        lbl_poscFreq1.setFont(font2);
        sosc_res1.setFont(font2);
        lprc_res1.setFont(font2);
        lbl_bfrcFreq1.setFont(font2);
        lbl_frcFreq1.setFont(font2);
        pbclk1Freq.setFont(font2);
        sysclk_res1.setFont(font2);
        spll_res.setFont(font2);

        // PBCLK1 as a source is recomputed here from the system clock and divider 1 rather than
        // read from a label.
        pb1div = (int) peripheralBusClkDiv1.getValue();
        pbmasterClk1 = sysclkFreq / pb1div;


        /* Input clock selection for reference oscillator 1 */
        if (rosel1.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput1 = pbmasterClk1;
            if (refclk_sel1.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("POSC")) {
            refclkInput1 = poscFreq;
            if (refclk_sel1.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().equals("FRC")) {
            // This test uses equals where the others use contains: "BFRC" contains "FRC", so
            // contains would send a BFRC source into this branch instead of its own.
            refclkInput1 = frcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("LPRC")) {
            refclkInput1 = lprcFreq;
            if (refclk_sel1.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SOSC")) {
            refclkInput1 = soscFreq;
            if (refclk_sel1.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SPLL")) {
            refclkInput1 = spllFreq;
            if (refclk_sel1.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput1 = sysclkFreq;
            if (refclk_sel1.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("BFRC")) {
            refclkInput1 = bfrcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("REFCLKI")) {
            // A REFCLKI source bolds no label, because the external input has its own spinner.
            refclkInput1 = (long) refclkix1.getValue();
        }
        ref1div = (int) refoscdiv1.getValue();
        ref1trim = (int) trimvalue1.getValue();

        // Output = input / 2 / (div + trim / 512). For example, POSC 24000000 Hz with div 3 and
        // trim 256 gives 12000000 / 3.5 = 3428571.43 Hz.
        refclkFrequency1 = ((double) refclkInput1 / 2) / (ref1div + ((double) ref1trim / 512));
        // A divider of 0 passes the input through. When div and trim are both 0, the division
        // above gives infinity (or NaN for a 0 input), and this assignment replaces it.
        if (ref1div <= 0) {
            refclkFrequency1 = refclkInput1;
        }


        // Clocks 2 to 5 repeat the same source selection and formula with their own widgets.
        // Highlighting applies only when that clock's button is selected.
        if (rosel2.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput2 = pbmasterClk1;
            if (refclk_sel2.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("POSC")) {
            refclkInput2 = poscFreq;
            if (refclk_sel2.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().equals("FRC")) {
            refclkInput2 = frcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("LPRC")) {
            refclkInput2 = lprcFreq;
            if (refclk_sel2.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SOSC")) {
            refclkInput2 = soscFreq;
            if (refclk_sel2.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SPLL")) {
            refclkInput2 = spllFreq;
            if (refclk_sel2.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput2 = sysclkFreq;
            if (refclk_sel2.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("BFRC")) {
            refclkInput2 = bfrcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("REFCLKI")) {
            // Like the other four oscillators, this branch takes its input from refclkix2.
            refclkInput2 = (long) refclkix2.getValue();
        }
        ref2div = (int) refoscdiv2.getValue();
        ref2trim = (int) trimvalue2.getValue();
        refclkFrequency2 = ((double) refclkInput2 / 2) / ((ref2div) + ((double) ref2trim / 512));
        if (ref2div <= 0) {
            refclkFrequency2 = refclkInput2;
        }


        if (rosel3.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput3 = pbmasterClk1;
            if (refclk_sel3.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("POSC")) {
            refclkInput3 = poscFreq;
            if (refclk_sel3.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().equals("FRC")) {
            refclkInput3 = frcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("LPRC")) {
            refclkInput3 = lprcFreq;
            if (refclk_sel3.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SOSC")) {
            refclkInput3 = soscFreq;
            if (refclk_sel3.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SPLL")) {
            refclkInput3 = spllFreq;
            if (refclk_sel3.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput3 = sysclkFreq;
            if (refclk_sel3.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("BFRC")) {
            refclkInput3 = bfrcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput3 = (long) refclkix3.getValue();
        }
        ref3div = (int) refoscdiv3.getValue();
        ref3trim = (int) trimvalue3.getValue();

        refclkFrequency3 = ((double) refclkInput3 / 2) / (ref3div + ((double) ref3trim / 512));

        if (ref3div <= 0) {
            refclkFrequency3 = refclkInput3;
        }

        if (rosel4.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput4 = pbmasterClk1;
            if (refclk_sel4.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("POSC")) {
            refclkInput4 = poscFreq;
            if (refclk_sel4.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().equals("FRC")) {
            refclkInput4 = frcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("LPRC")) {
            refclkInput4 = lprcFreq;
            if (refclk_sel4.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SOSC")) {
            refclkInput4 = soscFreq;
            if (refclk_sel4.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SPLL")) {
            refclkInput4 = spllFreq;
            if (refclk_sel4.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput4 = sysclkFreq;
            if (refclk_sel4.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("BFRC")) {
            refclkInput4 = bfrcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput4 = (long) refclkix4.getValue();
        }
        ref4div = (int) refoscdiv4.getValue();
        ref4trim = (int) trimvalue4.getValue();

        refclkFrequency4 = ((double) refclkInput4 / 2) / (ref4div + ((double) ref4trim / 512));
        if (ref4div <= 0) {
            refclkFrequency4 = refclkInput4;
        }

        if (rosel5.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput5 = pbmasterClk1;
            if (refclk_sel5.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("POSC")) {
            refclkInput5 = poscFreq;
            if (refclk_sel5.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().equals("FRC")) {
            refclkInput5 = frcFreq;
            if (refclk_sel5.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("LPRC")) {
            refclkInput5 = lprcFreq;
            if (refclk_sel5.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SOSC")) {
            refclkInput5 = soscFreq;
            if (refclk_sel5.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SPLL")) {
            refclkInput5 = spllFreq;
            if (refclk_sel5.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput5 = sysclkFreq;
            if (refclk_sel5.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("BFRC")) {
            refclkInput5 = bfrcFreq;
            if (refclk_sel5.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput5 = (long) refclkix5.getValue();
        }
        ref5div = (int) refoscdiv5.getValue();
        ref5trim = (int) trimvalue5.getValue();

        refclkFrequency5 = ((double) refclkInput5 / 2) / (ref5div + ((double) ref5trim / 512));
        if (ref5div <= 0) {
            refclkFrequency5 = refclkInput5;
        }

        // update the symbol frequencies


        _eventsEnabled = false;
        // Outputs are truncated to whole Hz and published with listeners muted, as in
        // refreshPeripheralClockDisplay.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclkFrequency1);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclkFrequency2);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclkFrequency3);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclkFrequency4);
        updateSymbolFreq("SYS_CLK_REFCLK4_FREQ", (long) refclkFrequency5);
        _eventsEnabled = true;


        // RefClkOx Hide & disable

        cb_refclkoe1.setVisible(false);
        // Every per-clock control shares a position with its siblings, so all are hidden and
        // disabled first and the selected branch restores one set.
        cb_refclkoe2.setVisible(false);
        cb_refclkoe3.setVisible(false);
        cb_refclkoe4.setVisible(false);
        cb_refclkoe5.setVisible(false);

        cb_refclkoe1.setEnabled(false);
        cb_refclkoe2.setEnabled(false);
        cb_refclkoe3.setEnabled(false);
        cb_refclkoe4.setEnabled(false);
        cb_refclkoe5.setEnabled(false);


        refoscdiv1.setVisible(false);

        trimvalue1.setVisible(false);
        refoscdiv1.setEnabled(false);
        trimvalue1.setEnabled(false);

        rosel1.setVisible(false);
        rosel1.setEnabled(false);
        refclkix1.setVisible(false);
        refclkix1.setEnabled(false);

        refoscdiv2.setVisible(false);

        trimvalue2.setVisible(false);
        refoscdiv2.setEnabled(false);
        trimvalue2.setEnabled(false);

        rosel2.setVisible(false);
        rosel2.setEnabled(false);
        refclkix2.setVisible(false);
        refclkix2.setEnabled(false);

        refoscdiv3.setVisible(false);

        trimvalue3.setVisible(false);
        refoscdiv3.setEnabled(false);
        trimvalue3.setEnabled(false);

        rosel3.setVisible(false);
        rosel3.setEnabled(false);
        refclkix3.setVisible(false);
        refclkix3.setEnabled(false);

        refoscdiv4.setVisible(false);

        trimvalue4.setVisible(false);
        refoscdiv4.setEnabled(false);
        trimvalue4.setEnabled(false);

        rosel4.setVisible(false);
        rosel4.setEnabled(false);
        refclkix4.setVisible(false);
        refclkix4.setEnabled(false);

        refoscdiv5.setVisible(false);

        trimvalue5.setVisible(false);
        refoscdiv5.setEnabled(false);
        trimvalue5.setEnabled(false);

        rosel5.setVisible(false);
        rosel5.setEnabled(false);
        refclkix5.setVisible(false);
        refclkix5.setEnabled(false);

        // The reference auto-calculate button is enabled again only by the branch of a clock whose
        // enable box is ticked.
        autoCalculateRefClk.setEnabled(false);

        // Branch for reference clock 1: number labels, peripheral list and visibility first, then
        // the output text, then enabling according to its enable box.
        if (refclk_sel1.isSelected()) {
            lbl_refclkNum.setText("1");
            lbl_refclkox.setText("1");
            lbl_rodivx.setText("1");
            lbl_roselx.setText("1");
            lbl_rotrim1.setText("1");
            txt_refclkPeripherals.setText("SPI / I2S, PPS");

            refoscdiv1.setVisible(true);
            trimvalue1.setVisible(true);
            rosel1.setVisible(true);
            refclkix1.setVisible(true);
            cb_refclk_enable1.setVisible(true);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe1.setVisible(true);
            // The output is shown even while the clock is disabled, but greyed in that case.
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency1));

            // When the clock is enabled, its divider, trim, source and output-enable controls
            // become editable and the auto-calculate button is allowed.
            if (cb_refclk_enable1.isSelected()) {
                refoscdiv1.setEnabled(true);
                trimvalue1.setEnabled(true);
                rosel1.setEnabled(true);
                cb_refclkoe1.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);

            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            // The external input spinner is enabled by the source choice alone, independent of the
            // enable box.
            if (rosel1.getSelectedItem().equals("REFCLKI")) {
                refclkix1.setEnabled(true);
            }
        } else if (refclk_sel2.isSelected()) {
            // Branch for reference clock 2, with the same structure and its own widgets.
            lbl_refclkNum.setText("2");
            lbl_refclkox.setText("2");
            lbl_rodivx.setText("2");
            lbl_roselx.setText("2");
            lbl_rotrim1.setText("2");
            txt_refclkPeripherals.setText("SQI");


            refoscdiv2.setVisible(true);
            trimvalue2.setVisible(true);
            rosel2.setVisible(true);
            refclkix2.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(true);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe2.setVisible(true);
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency2));

            if (cb_refclk_enable2.isSelected()) {

                refoscdiv2.setEnabled(true);
                trimvalue2.setEnabled(true);
                rosel2.setEnabled(true);
                cb_refclkoe2.setEnabled(false);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);

            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel2.getSelectedItem().equals("REFCLKI")) {
                refclkix2.setEnabled(true);
            }
        } else if (refclk_sel3.isSelected()) {
            // Branch for reference clock 3.
            lbl_refclkNum.setText("3");
            lbl_refclkox.setText("3");
            lbl_rodivx.setText("3");
            lbl_roselx.setText("3");
            lbl_rotrim1.setText("3");
            txt_refclkPeripherals.setText("ADC");

            refoscdiv3.setVisible(true);
            trimvalue3.setVisible(true);
            rosel3.setVisible(true);
            refclkix3.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(true);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe3.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency3));

            if (cb_refclk_enable3.isSelected()) {

                refoscdiv3.setEnabled(true);
                trimvalue3.setEnabled(true);
                rosel3.setEnabled(true);
                cb_refclkoe3.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel3.getSelectedItem().equals("REFCLKI")) {
                refclkix3.setEnabled(true);
            }

        } else if (refclk_sel4.isSelected()) {

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency4));

            // Branch for reference clock 4; its number labels read "4".
            lbl_refclkNum.setText("4");
            lbl_refclkox.setText("4");
            lbl_rodivx.setText("4");
            lbl_roselx.setText("4");
            lbl_rotrim1.setText("4");
            txt_refclkPeripherals.setText("SDHC");

            refoscdiv4.setVisible(true);
            trimvalue4.setVisible(true);
            rosel4.setVisible(true);
            refclkix4.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(true);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe4.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency4));

            if (cb_refclk_enable4.isSelected()) {
                refoscdiv4.setEnabled(true);
                trimvalue4.setEnabled(true);
                rosel4.setEnabled(true);
                cb_refclkoe4.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);

            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel4.getSelectedItem().equals("REFCLKI")) {
                refclkix4.setEnabled(true);
            }

        } else if (refclk_sel5.isSelected()) {
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency5));

            // Branch for reference clock 5; its number labels read "5".
            lbl_refclkNum.setText("5");
            lbl_refclkox.setText("5");
            lbl_rodivx.setText("5");
            lbl_roselx.setText("5");
            lbl_rotrim1.setText("5");
            txt_refclkPeripherals.setText("GLCD");

            refoscdiv5.setVisible(true);
            trimvalue5.setVisible(true);
            rosel5.setVisible(true);
            refclkix5.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(true);
            cb_refclkoe5.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency5));

            if (cb_refclk_enable5.isSelected()) {
                refoscdiv5.setEnabled(true);
                trimvalue5.setEnabled(true);
                rosel5.setEnabled(true);
                cb_refclkoe5.setEnabled(false);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);

            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel5.getSelectedItem().equals("REFCLKI")) {
                refclkix5.setEnabled(true);
            }
        }
    }

    /**
     * Central recalculation. It derives the M-PLL, system PLL and system clock frequencies from
     * the controls, turns out-of-range values red, publishes SYS_CLK_MPLL_FREQ and SYS_CLK_FREQ,
     * then hands the system clock to the peripheral bus and reference clock refreshes. Many paths
     * call it, and the guard below keeps it to one run per paint unless setRefreshGUI(true)
     * re-arms it.
     */
    public void refreshTextLabels()
    {

        // Returns quietly when either gate is closed, so callers cannot tell whether the labels
        // were updated.
        if (!_canRebuild || !_refreshGUI)
        {
            return;
        }

        // The flag is cleared before any work, so any refreshTextLabels call that arrives while
        // this run is in progress returns at once.
        _canRebuild = false;

        /* GUI settings used for calculation of frequencies */
        long poscFreq = (long) poscfrequency.getValue();
        // FRC and LPRC are fixed at 8000000 Hz and 32768 Hz, while POSC comes from its spinner.
        long frcFreq = 8000000;
        long lprcFreq = 32768;

        /* Variables used to temporarily store different frequencies */
        long spllFreq;
        long frcDivFreq = 0;
        long noscFreq = 0;
        float fvcoFreq = 0.0f;
        float finFreq = 0.0f;


        /* PLL divider configuration */
        int pllmult = Integer.parseInt(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
        // Combo items are parsed by stripping their text prefix, so "DIV_3" gives 3. This only
        // works because every item keeps the prefix-and-number form.
        int pllidiv = Integer.parseInt(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllodiv = Integer.parseInt(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));

        /* M-PLL divider configuration */
        int impllmult = Integer.parseInt(mpllmult.getSelectedItem().toString().replace("MUL_", ""));
        // The M-PLL items are parsed the same way. The numbers feed both the frequency chain below
        // and the white labels on the diagram.
        int impllidiv = Integer.parseInt(mpllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int impllodiv1 = Integer.parseInt(mpllodiv1.getSelectedItem().toString().replace("DIV_", ""));
        int impllodiv2 = Integer.parseInt(mpllodiv2.getSelectedItem().toString().replace("DIV_", ""));

        /* M-PLL frequency values */
        float mfinFreq; //Input + reference clock frequency
        float mfvcoFreq; //VCO output clock frequency
        float mfodiv1Freq; // M-PLL ODIV1 post divider clock frequency
        float mpllFreq; // M-PLL frequency

        /* Calculate M-PLL frequencies */
        mpllFreq = (((float) poscFreq / impllidiv) * impllmult / impllodiv1 / impllodiv2) / 1000000;
        // The M-PLL chain is computed in float, in MHz. The defaults (POSC 24 MHz, IDIV 1, MULT
        // 160, ODIV1 7, ODIV2 7) give an input of 24.0, a VCO of 3840, about 548.6 after ODIV1,
        // and an output of about 78.37 MHz.
        mfinFreq = ((float) poscFreq / impllidiv) / 1000000;
        mfvcoFreq = ((float) poscFreq / impllidiv) * impllmult / 1000000;
        mfodiv1Freq = ((float) poscFreq / impllidiv) * impllmult / impllodiv1 / 1000000;

        /* FRC PLL Values */
        int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));

        /* CPU Clock values */
        spllFreq = poscFreq;
        // The SOSC frequency comes from the spinner but is set to 0 below when SOSC is off.
        long soscFreq = (long) soscfrequency.getValue();

        /* Formatting for Frequency Label Readings */
        DecimalFormat placesDec = new DecimalFormat("#.#");
        // Both patterns allow zero integer digits, so a value below 1 prints without a leading
        // zero, for example 0.5 as ".5".
        DecimalFormat placesDec2 = new DecimalFormat("###.#");

        /* Fonts Used */
        Font hilightFont = new Font("Calibri", Font.BOLD, 14);
        // Bold marks the path of the clock source that feeds SYSCLK, and plain is the reset state.
        Font unhilightFont = new Font("Calibri", Font.PLAIN, 14);

        /*
         * Enable / disable GUI input fields based on Main PLL (MPLL) Disable
         * Bit Value (field: MPLL_DIS).
         */
        boolean isMPLLON = (mplldis.getSelectedIndex() == 0);
        // The M-PLL controls and their auto-calculate button are enabled only when mplldis is on
        // index 0 (Enable).
        mpllmult.setEnabled(isMPLLON);
        mpllidiv.setEnabled(isMPLLON);
        mpllodiv1.setEnabled(isMPLLON);
        mpllodiv2.setEnabled(isMPLLON);
        mpll_autoCalculate.setEnabled(isMPLLON);

        /* Check if M-PLL configuration is in allowed range */
        if ((mpllFreq < 8.0) || (mpllFreq > 400.0))
        {
            // The range check runs on the computed value before a disabled M-PLL forces it to 0,
            // and the disabled case below then resets the colour to black.
            lbl_mfmpllMHz.setForeground(Color.red);
        } else
        {
            lbl_mfmpllMHz.setForeground(Color.black);
        }

        /*
         * For user manual configuration: If M-PLL is disabled, set M-PLL
         * frequency to 0.
         */
        if (!isMPLLON)
        {
            // A disabled M-PLL shows and publishes 0 Hz and never shows the red warning.
            lbl_mfmpllMHz.setForeground(Color.black);
            mpllFreq = 0;
        }

        /* Display PLL Settings */
        lbl_pllmultiplier.setText(fpllmult.getSelectedItem().toString().replace(
                "MUL_", ""));
        // The diagram labels echo the selected FPLL items without their prefixes.
        lbl_pllinputdiv.setText(fpllidiv.getSelectedItem().toString().replace(
                "DIV_", ""));
        lbl_plloutputdiv.setText(fpllodiv.getSelectedItem().toString().replace(
                "DIV_", ""));

        /* Display Mainpll Settings */
        lbl_mpllidiv_num.setText(mpllidiv.getSelectedItem().toString().replace("DIV_", ""));

        // The M-PLL diagram labels echo their combos in the same way.
        lbl_mpllmult_num.setText(mpllmult.getSelectedItem().toString().replace("MUL_", ""));

        lbl_mpllodiv1_num.setText(mpllodiv1.getSelectedItem().toString().replace("DIV_", ""));
        lbl_mpllodiv2_num.setText(mpllodiv2.getSelectedItem().toString().replace("DIV_", ""));

        /* Display M-PLL frequencies */
        mpllFreq = mpllFreq * 1000000;
        // Converted back to Hz and truncated to long for the label and the symbol, so a disabled
        // M-PLL publishes 0.
        long lmpllFreq = (long) mpllFreq;
        lbl_mfinMHz.setText(placesDec.format(mfinFreq));
        lbl_mfvcoMHz.setText(placesDec.format(mfvcoFreq));
        // placesDec prints the long with no decimals.
        lbl_mfmpllMHz.setText(placesDec.format(lmpllFreq));
        lbl_mfodiv1MHz.setText(placesDec.format(mfodiv1Freq));

        // Written without muting the listeners, unlike the bus and reference clock frequencies.
        updateSymbolFreq("SYS_CLK_MPLL_FREQ", lmpllFreq);

        /* Check if M-PLL input frequency is in allowed range */
        if ((mfinFreq < 8.0) || (mfinFreq > 64.0))
        {
            // The M-PLL input must lie between 8 and 64 MHz, and the VCO check below uses 400 to
            // 1600 MHz. With the defaults the VCO is 3840 MHz and turns red.
            lbl_mfinMHz.setForeground(Color.red);
        } else
            lbl_mfinMHz.setForeground(Color.black);

        /* Check if M-PLL VCO output frequency is in allowed range */
        if ((mfvcoFreq < 400.0) || (mfvcoFreq > 1600.0))
        {
            lbl_mfvcoMHz.setForeground(Color.red);
        } else
            lbl_mfvcoMHz.setForeground(Color.black);

        /* Show POSC input frequency */
        if (poscmod.getSelectedItem().toString().contains("OFF"))
        {
            // With POSC off, the labels show 0, but poscFreq still holds the spinner value for the
            // PLL and system clock calculations below.
            lbl_poscFreq.setText("0");
            lbl_poscFreq1.setText("0");
        } else
        {
            lbl_poscFreq.setText(poscfrequency.getValue().toString());
            lbl_poscFreq1.setText(poscfrequency.getValue().toString());
        }

        /* Check if UPLL has correct input frequency. */
        lbl_upllFreq.setForeground(Color.black);
        // Warns unless the POSC spinner is exactly the frequency named by upllfsel, 24000000 Hz or
        // 12000000 Hz. For example, a 24 MHz POSC with FREQ_12MHZ turns the label red.
        if (upllfsel.getSelectedItem().toString().contains("FREQ_24MHZ") && poscFreq != 24000000)
        {
            lbl_upllFreq.setForeground(Color.red);
        } else if (upllfsel.getSelectedItem().toString().contains("FREQ_12MHZ") && poscFreq != 12000000)
        {
            lbl_upllFreq.setForeground(Color.red);
        }

        /* Reference Clocks and FRCDIV clocks */
        frcDivFreq = frcFreq / frcdivVal;

        /* show FRCDIV Frequency */
        lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));

        // soscIsEn takes soscen's value when the override is ticked and fsoscen's value otherwise.
        // soscen's enabled state is re-applied to match on every refresh.
        String soscIsEn;

        if (fsoscenOverride.isSelected())
        {
            soscen.setEnabled(true);
            soscIsEn = soscen.getSelectedItem().toString();
        } else
        {
            soscen.setEnabled(false);
            soscIsEn = fsoscen.getSelectedItem().toString();
        }

        /* Show S-OSC Frequency, if enabled */
        if (soscIsEn.equals("ON"))
        {
            // With SOSC off, its labels show 0 and soscFreq becomes 0, so choosing SOSC as the
            // system clock then yields 0 Hz.
            sosc_res.setText(soscfrequency.getValue().toString());
            sosc_res1.setText(soscfrequency.getValue().toString());
        } else
        {
            sosc_res.setText("0");
            sosc_res1.setText("0");
            soscFreq = 0;
        }

        /**
         * Sanity Check: Check for correct frequencies when user sets up the
         * clock if POSC frequency is outside of the specified range for HS
         * mode.
         */
        if (!((poscFreq >= 4000000) && (poscFreq <= 32000000)) && poscmod.getSelectedItem().toString().contains("HS"))
        {
            // HS mode needs POSC between 4 and 32 MHz inclusive. A 40 MHz POSC in HS mode turns
            // the POSCMOD caption and both POSC labels red with an explanatory tooltip, and every
            // other case clears them.
            lbl_poscmod.setForeground(Color.red);
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscFreq1.setForeground(Color.red);
            poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscFreq1.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
        } else
        {
            lbl_poscmod.setForeground(Color.black);
            lbl_poscFreq.setForeground(Color.black);
            lbl_poscFreq1.setForeground(Color.black);
            poscmod.setToolTipText("");
            lbl_poscmod.setToolTipText("");
            lbl_poscFreq.setToolTipText("");
            lbl_poscFreq1.setToolTipText("");
        }

        /**
         * Calculate SPLL Frequencies. The Fin must be between 5 and 64 Mhz. The
         * fvco must be between 350 and 700 Mhz. The Fpll must be between 10
         * and 200 Mhz. Find the input frequency of the system PLL either based
         * on POSC or FRC input
         */
        if (fplliclk.getSelectedItem().toString().contains("POSC"))
        {
            // Integer arithmetic with the multiplication first: 24000000 * 50 / 2 / 3 = 200000000,
            // with fin at 8.0 MHz. The product stays within long range, since 64 MHz times 128 is
            // about 8.2e9.
            spllFreq = poscFreq * pllmult / pllodiv / pllidiv;
            finFreq = ((float) poscFreq / pllidiv) / 1000000;
        } else
        {
            spllFreq = frcFreq * pllmult / pllodiv / pllidiv;
            finFreq = ((float) frcFreq / pllidiv) / 1000000;
        }
        // The VCO is fin times the multiplier: 8.0 x 50 = 400 MHz in the example, inside the 350
        // to 700 MHz window checked below.
        fvcoFreq = finFreq * pllmult;

        /* Display Fin and fvco Frequencies for PLL */
        lbl_finMHz.setText(placesDec.format(finFreq));
        // fin and the VCO are shown with at most one decimal.
        lbl_fvcoMHz.setText(placesDec2.format(fvcoFreq));


        /* Check if Fin is in allowed range. Checking is based on PLL Range */
        String pllrgesel = fpllrng.getSelectedItem().toString();
        // fin is checked against the selected band's bounds inclusively, and Bypass leaves it
        // black.
        if (pllrgesel.contains("5-10 Mhz"))
        {
            if ((finFreq < 5) || (finFreq > 10))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("8-16 Mhz"))
        {
            if ((finFreq < 8) || (finFreq > 16))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("13-26 Mhz"))
        {
            if ((finFreq < 13) || (finFreq > 26))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("21-42 Mhz"))
        {
            if ((finFreq < 21) || (finFreq > 42))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("34-64 Mhz"))
        {
            if ((finFreq < 34) || (finFreq > 64))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else
        {
            lbl_finMHz.setForeground(Color.black);
        }

        /* Check if fvco is in allowed range */
        if ((fvcoFreq < 350) || (fvcoFreq > 700))
        {
            // The VCO window is 350 to 700 MHz inclusive, whatever the band or source.
            lbl_fvcoMHz.setForeground(Color.red);
        } else
        {
            lbl_fvcoMHz.setForeground(Color.black);
        }

        /* Display Fpll Frequency */
        float fpllFreq = (float) spllFreq / 1000000;
        // fpllFreq in MHz from the long result, so 200000000 gives 200.0. The allowed window is 10
        // to 200 MHz inclusive.
        lbl_fpllMHz.setText(placesDec2.format(fpllFreq));

        /* NOSC Frequency */
        String nosc = fnosc.getSelectedItem().toString();

        /* Check if Fpll is in allowed range */
        if ((fpllFreq < 10) || (fpllFreq > 200))
        {
            lbl_fpllMHz.setForeground(Color.red);
            spll_res.setForeground(Color.red);
            spll_res1.setForeground(Color.red);
            // The system clock labels turn red only when SPLL actually feeds them, while the else
            // branch clears them whatever the source.
            if (nosc.equals("SPLL"))
            {
                sysclk_res.setForeground(Color.red);
                sysclk_res1.setForeground(Color.red);
            }
        } else
        {
            lbl_fpllMHz.setForeground(Color.black);
            spll_res.setForeground(Color.black);
            spll_res1.setForeground(Color.black);
            sysclk_res.setForeground(Color.black);
            sysclk_res1.setForeground(Color.black);
        }

        /* Show SPLL Frequency */
        spll_res.setText(String.valueOf(spllFreq));
        spll_res1.setText(String.valueOf(spllFreq));


        /* Reset all fonts */
        spll_res1.setFont(unhilightFont);
        // Fonts go back to plain before the source that feeds the system clock is bolded.
        lbl_finMHz.setFont(unhilightFont);
        lbl_fvcoMHz.setFont(unhilightFont);
        lbl_fpllMHz.setFont(unhilightFont);
        lbl_poscFreq.setFont(unhilightFont);
        sosc_res.setFont(unhilightFont);
        lbl_frcdivFreq.setFont(unhilightFont);
        lprc_res.setFont(unhilightFont);

        /* Emphasize selected clock source */
        if (nosc.equals("SPLL"))
        {
            // The system clock is chosen from fnosc. Each of the five items sets noscFreq, so it
            // stays 0 only if fnosc holds some other text.
            noscFreq = spllFreq;
            spll_res1.setFont(hilightFont);
            lbl_finMHz.setFont(hilightFont);
            lbl_fvcoMHz.setFont(hilightFont);
            lbl_fpllMHz.setFont(hilightFont);
        } else if (nosc.equals("POSC"))
        {
            noscFreq = poscFreq;
            lbl_poscFreq.setFont(hilightFont);
        } else if (nosc.equals("SOSC"))
        {
            noscFreq = soscFreq;
            sosc_res.setFont(hilightFont);
        } else if (nosc.equals("FRCDIV"))
        {
            noscFreq = frcDivFreq;
            lbl_frcdivFreq.setFont(hilightFont);
        } else if (nosc.equals("LPRC"))
        {
            noscFreq = lprcFreq;
            lprc_res.setFont(hilightFont);
        }

        /* Show SYSCLK Frequency that is finally sent to CPU */
        sysclk_res.setText(String.valueOf(noscFreq));
        // Both system clock labels hold the chosen frequency as plain integer text, which other
        // methods parse with Long.parseLong.
        sysclk_res1.setText(String.valueOf(noscFreq));

        // Published before the bus and reference refreshes, which receive the same value as a
        // parameter.
        updateSymbolFreq("SYS_CLK_FREQ", noscFreq);

        // The bus frequencies are each noscFreq divided by the corresponding bus divider.
        refreshPeripheralClockDisplay(noscFreq);

        // The reference refresh also needs spllFreq for clocks whose source is SPLL.
        refreshReferenceClockDisplay(noscFreq, spllFreq);
    }

    /**
     * Writes a frequency straight into the HConfig symbol, bypassing _model. A missing symbol is
     * skipped silently. The long is narrowed to int before it becomes text, so the text is exact
     * only for values up to 2147483647.
     */
    private void updateSymbolFreq(String symName, long freq)
    {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null)
        {
            return;
        }
        sym.setUserDefinedStringUncond(String.valueOf((int) freq));
    }
}
