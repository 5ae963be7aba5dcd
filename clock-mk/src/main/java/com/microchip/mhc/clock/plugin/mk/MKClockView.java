/*
 * Edits one device's oscillator, PLL, peripheral bus and reference clock settings through Swing
 * widgets, most of which each stand for one configuration symbol. User changes go from the item
 * and change listeners to _model.updateSymbol. The public *_set methods carry stored symbol values
 * back into the widgets, and those widgets' listeners write the values again unless _eventsEnabled
 * is false. refreshTextLabels turns the current widget state into derived frequencies, shows them,
 * and writes SYS_CLK_FREQ and the bus and reference clock frequencies straight to HConfig symbols
 * through updateSymbolFreq. It only works while both _canRebuild and _refreshGUI are true, and it
 * clears _canRebuild on entry, so paintComponent or setRefreshGUI(true) must re-arm it before the
 * next refresh does anything. The auto-calculate buttons pass frequencies and this view to dialog
 * classes, and the apply*Change methods write the divider values they receive into the widgets and
 * then refresh.
 */
package com.microchip.mhc.clock.plugin.mk;

import com.microchip.mhc.clock.plugin.mx1_xlp.UPLL_AutoCalculateDialog;
import com.microchip.mhc.clock.plugin.mx1_xlp.USBPApplyChangeListener;
import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.clock.plugin.mzda.AutoCalculateDialog;
import com.microchip.mhc.clock.plugin.wk.AutoCalculateWKRefClkDialog;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import java.awt.Graphics;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.utils.Utils;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import javax.swing.GroupLayout;
import javax.swing.event.ChangeEvent;

/**
 * This view receives auto-calculated divider results through both listener interfaces. It writes
 * them into the controls and publishes the resulting frequencies.
 *
 * Swing view of the clock diagram. Every control is placed by absolute bounds on one layered pane
 * over a background image, so positions are pixel coordinates within the 1060 by 1200 image, not
 * layout-managed. The class also takes apply-change callbacks through the two listener interfaces
 * it implements.
 *
 * Swing view for the clock settings: combo boxes, spinners and check boxes are kept in step with
 * model symbols in both directions, and _eventsEnabled lets code mute the listeners while it sets
 * widgets from symbols.
 *
 * Clock configuration view for this device family. Setter methods copy configuration values into
 * the Swing controls, and refreshPeripheralClockDisplay derives the seven peripheral bus clock
 * frequencies from the divider spinners.
 */
public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener{
    //<editor-fold defaultstate="collapsed" desc="Global Variables">
    /**
     * While false, every listener below returns without touching the model, so programmatic widget
     * updates do not echo back as symbol writes.
     *
     * While false, events are meant to be ignored. refreshPeripheralClockDisplay clears it around
     * its own symbol writes.
     */
    private boolean _eventsEnabled = true;
    /**
     * First gate of refreshTextLabels. The refresh clears it on entry, and only paintComponent and
     * setRefreshGUI(true) set it again. Widget writes made during a refresh can therefore re-enter
     * refreshTextLabels without recomputing. The two tab pane listeners also read it: they show
     * help only while it is false.
     */
    private boolean _canRebuild = true;
    /**
     * Second gate of refreshTextLabels. The apply*Change callbacks hold it false while they set
     * several combo boxes or spinners in a row, so any refresh requested in between does nothing.
     * They then set it true and refresh once with the complete set of values.
     */
    private boolean _refreshGUI = true;
    /**
     * When true, the next paintComponent calls refreshTextLabels once and then clears it. It
     * starts true, so the first paint after construction performs the first refresh.
     * setRefocusRefresh(true) arms it again.
     */
    private boolean _refocusRefresh = true;
    /**
     * Decimal text of the last value entered in any of the four REFCLKI spinners. It stays null
     * until one of them changes. Once set, every refreshTextLabels copies it into all four
     * spinners, so the four inputs always show one shared frequency.
     */
    private String refclkix = null;
    /**
     * Set from a symbol by setI2SClockNeeded. autoCalculateRefClk forwards it to the reference
     * clock dialog only while output 1 is selected; for outputs 2 to 4 the dialog always receives
     * false.
     */
    private boolean _needI2SClock = false;
    /**
     * Baud rate and multiplier stored by setI2SBaudAndMultiplier (this field and the next). Both
     * are reset to 0 when setI2SClockNeeded receives anything other than "y". They are passed
     * unchanged to the reference clock dialog.
     */
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier=0;
    /**
     * Supplies label texts, tool tips and tab titles. initComponents looks up every key with
     * getString, which throws MissingResourceException for an absent key, so each key used there
     * has to exist in the bundle.
     */
    public ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mk/Bundle");
    //</editor-fold>
    private ButtonGroup ButtonGroupPeripheralClock;
    /**
     * Groups the four refclk_sel radio buttons. The selected one decides which output
     * refreshReferenceClockDisplay shows, which spinners applyRefClkChange writes, and which
     * inputs autoCalculateRefClk collects.
     */
    private ButtonGroup ButtonGroupReferenceClock;
    /**
     * refreshTextLabels disables this button while upllen is OFF and enables it when upllen is ON.
     */
    private JButton USBAutoCalculate;
    private JButton autoCalculate;
    /**
     * refreshReferenceClockDisplay disables this button first and enables it again only when the
     * enable box of the shown output is ticked.
     */
    private JButton autoCalculateRefClk;
    /**
     * Full-size image label. It is added to the layered pane after the diagram controls and both
     * tab panes, so it stacks beneath them.
     */
    private JLabel background;
    /**
     * The seven bg_pbclk image labels serve as the pages of tabPane_pb. The bus controls are not
     * placed inside these pages; they sit on the layered pane above the tab pane.
     */
    private JLabel bg_pbclk1;
    private JLabel bg_pbclk2;
    private JLabel bg_pbclk3;
    private JLabel bg_pbclk4;
    private JLabel bg_pbclk5;
    private JLabel bg_pbclk6;
    private JLabel bg_pbclk7;
    /**
     * The four bg_refclk image labels serve as the pages of tabPane_refclk. The reference clock
     * controls sit above them on the layered pane in the same way.
     */
    private JLabel bg_refclk1;
    private JLabel bg_refclk2;
    private JLabel bg_refclk3;
    private JLabel bg_refclk4;
    /**
     * Bus enable boxes, all at one position; refreshPeripheralClockDisplay makes only the selected
     * bus's box visible. Box 1 has no listener. Boxes 2 to 7 write SYS_CLK_PBCLK1_ENABLE to
     * SYS_CLK_PBCLK6_ENABLE.
     */
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable6;
    private JCheckBox cb_pbclk_enable7;
    /**
     * Enable boxes for reference outputs 1 to 4, stacked at one position. They write
     * SYS_CLK_REFCLK0_ENABLE to SYS_CLK_REFCLK3_ENABLE, so each widget number is one above its
     * symbol index.
     */
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    /**
     * Output-enable boxes for the four reference clocks, also stacked at one position. They write
     * SYS_CLK_REFCLK0_OE to SYS_CLK_REFCLK3_OE, and refclkoe_set feeds them from those same
     * symbols.
     */
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    /**
     * Configuration-bit combo boxes; their listeners write the selected text, sometimes mapped, to
     * symbols such as FCKSM, FNOSC, FPLLICLK and FPLLRNG. refreshTextLabels parses the PLL combo
     * boxes to compute the SPLL output.
     */
    private JComboBox fcksm;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fpllrng;
    /**
     * Divisor applied to the fixed 8 MHz FRC. Its item texts are "DIV_n", and refreshTextLabels
     * parses the number after "DIV_".
     */
    private JComboBox frcdiv;
    /**
     * Configuration-bit state of the secondary oscillator. While the override box is clear, soscen
     * is kept equal to it, and refreshTextLabels uses it to decide whether SOSC runs.
     */
    private JComboBox fsoscen;
    /**
     * When ticked, soscen becomes editable and refreshTextLabels takes the SOSC on/off state from
     * soscen instead of fsoscen.
     */
    private JCheckBox fsoscenOverride;
    /**
     * Sole child of this panel under the GroupLayout set at the end of initComponents. Every
     * diagram control is added to it.
     */
    private JLayeredPane jLayeredPane1;
    /**
     * Holds txt_pbclkPeripherals with both scroll bars turned off.
     */
    private JScrollPane jScrollPane2;
    /**
     * Holds txt_refclkPeripherals, the list of peripherals served by the shown reference output.
     */
    private JScrollPane jScrollPane5;
    /**
     * Unit captions such as the lbl_Hz labels. Their text comes from the bundle, and no method in
     * this class changes it afterwards.
     */
    private JLabel lbl_Hz;
    private JLabel lbl_Hz1;
    private JLabel lbl_Hz10;
    private JLabel lbl_Hz11;
    private JLabel lbl_Hz12;
    private JLabel lbl_Hz13;
    private JLabel lbl_Hz15;
    private JLabel lbl_Hz16;
    private JLabel lbl_Hz17;
    private JLabel lbl_Hz18;
    private JLabel lbl_Hz19;
    private JLabel lbl_Hz20;
    private JLabel lbl_Hz22;
    private JLabel lbl_Hz23;
    private JLabel lbl_Hz3;
    private JLabel lbl_Hz4;
    private JLabel lbl_Hz5;
    private JLabel lbl_Hz6;
    private JLabel lbl_Hz7;
    private JLabel lbl_Hz8;
    private JLabel lbl_Hz9;
    private JLabel lbl_M;
    private JLabel lbl_M1;
    private JLabel lbl_MHz;
    private JLabel lbl_MHz1;
    private JLabel lbl_MHz3;
    private JLabel lbl_MHz4;
    private JLabel lbl_MHz5;
    private JLabel lbl_MHz6;
    private JLabel lbl_N;
    private JLabel lbl_N2;
    private JLabel lbl_To;
    private JLabel lbl_To1;
    /**
     * Caption of the fail-safe clock monitor combo box. A mouse press on it calls Utils.showHelp
     * with the configuration-bit topic for the processor returned by Environment.processor().
     */
    private JLabel lbl_fcksm;
    /**
     * SPLL input frequency in MHz. refreshTextLabels writes it with one decimal and colours it red
     * when it lies outside the bounds coded for the fpllrng selection.
     */
    private JLabel lbl_finMHz;
    /**
     * SPLL output frequency in MHz. It turns red below 10 or above 120.
     */
    private JLabel lbl_fpllMHz;
    private JLabel lbl_frcFreq1;
    /**
     * FRC divider output in Hz: 8000000 divided by the frcdiv divisor.
     */
    private JLabel lbl_frcdivFreq;
    /**
     * SPLL VCO frequency in MHz, the input MHz times the multiplier. It turns red outside 350 to
     * 700.
     */
    private JLabel lbl_fvcoMHz;
    /**
     * OSCIOFNC caption. It is visible only while bus 1 is shown, and it turns red when POSC is in
     * HS mode and OSCIOFNC is ON.
     */
    private JLabel lbl_osciofnc;
    /**
     * Number captions (this label, lbl_pbclkx and lbl_pbxdiv). refreshPeripheralClockDisplay sets
     * all three to "1" through "7" for the selected bus.
     */
    private JLabel lbl_pbclkNum;
    private JLabel lbl_pbclkx;
    private JLabel lbl_pbxdiv;
    private JLabel lbl_plliclk;
    private JLabel lbl_pllinputdiv;
    private JLabel lbl_pllmultiplier;
    private JLabel lbl_plloutputdiv;
    /**
     * POSC frequency beside the system clock source list. It shows "0" when poscmod is OFF and
     * turns red in HS mode outside 4 to 32 MHz; lbl_poscFreq1 is the matching copy in the
     * reference clock source list.
     */
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_poscmod;
    /**
     * Output frequency of the shown reference clock, written as "#.##" text with a dot separator.
     * applyRefClkChange and autoCalculateRefClk read it back with Double.parseDouble.
     */
    private JLabel lbl_refClkOxFreq;
    private JLabel lbl_refclkNum;
    private JLabel lbl_refclkox;
    private JLabel lbl_rodivx;
    private JLabel lbl_roselx;
    private JLabel lbl_rotrim1;
    /**
     * Hint labels, one per reference output, all at one position. refreshTextLabels hides all
     * four, and refreshReferenceClockDisplay shows the one for the shown output while that
     * output's divider is 0.
     */
    private JLabel lbl_tooltip1;
    private JLabel lbl_tooltip2;
    private JLabel lbl_tooltip3;
    private JLabel lbl_tooltip4;
    /**
     * UPLL input in MHz. It is derived from the POSC spinner and upllidiv, and it turns red
     * outside the bounds coded for the upllRange selection.
     */
    private JLabel lbl_ufinFreq;
    /**
     * USB clock in Hz as whole-number text. refreshTextLabels, refreshReferenceClockDisplay and
     * autoCalculateRefClk parse it with Long.parseLong, so it must only ever hold digits.
     * lbl_upllFreq1 and lbl_upllFreq2 are copies that receive the same text.
     */
    private JLabel lbl_upllFreq;
    private JLabel lbl_upllFreq1;
    private JLabel lbl_upllFreq2;
    /**
     * UPLL output in MHz. It is "0" while upllen is OFF.
     */
    private JLabel lbl_upllMHz;
    private JLabel lbl_upllinputdiv;
    private JLabel lbl_upllmultiplier;
    private JLabel lbl_uplloutputdiv;
    /**
     * UPLL VCO in MHz, the UPLL input MHz times upllmult. It turns red outside 350 to 700.
     */
    private JLabel lbl_uvcoMHz;
    /**
     * LPRC caption with bundle text. refreshTextLabels only changes its font, making it bold when
     * LPRC is the system clock.
     */
    private JLabel lprc_res;
    private JLabel lprc_res1;
    /**
     * OSCIOFNC selector. It is visible only while bus 1 is shown, and it writes the OSCIOFNC
     * symbol.
     */
    private JComboBox osciofnc;
    /**
     * Bus 1 frequency in the reference clock source list. refreshPeripheralClockDisplay writes it,
     * and refreshReferenceClockDisplay bolds it when the shown output uses PBCLK1.
     */
    private JLabel pbclk1Freq;
    /**
     * Hidden selectors for the bus panel, driven by tabPane_pb. Selecting one triggers a refresh
     * that redraws the bus panel.
     */
    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel6;
    private JRadioButton pbclk_sel7;
    /**
     * Frequency of the selected bus in Hz. It turns red with a tip when the bus exceeds its limit,
     * and it is greyed while the bus is disabled.
     */
    private JLabel pbclkxFreq;
    /**
     * Bus dividers, all at one position, with the Integer range 1 to 128.
     * refreshPeripheralClockDisplay hides and disables all seven, then shows the selected one and
     * enables it if its bus is enabled.
     */
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv6;
    private JSpinner peripheralBusClkDiv7;
    /**
     * Spinner with a Long model. Every reader casts getValue() to Long, and poscfrequency_set
     * parses into a Long for the same reason.
     */
    private JSpinner poscfrequency;
    /**
     * POSC mode: OFF, HS or EC. OFF zeroes the POSC labels, and HS enables the 4 to 32 MHz range
     * warning.
     */
    private JComboBox poscmod;
    /**
     * Hidden selectors for the reference clock panel, driven by tabPane_refclk.
     */
    private JRadioButton refclk_sel1;
    private JRadioButton refclk_sel2;
    private JRadioButton refclk_sel3;
    private JRadioButton refclk_sel4;
    /**
     * REFCLKI input frequency spinners with Long models, stacked at one position. Each is enabled
     * only while its output is shown and REFCLKI is its source.
     */
    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    /**
     * Reference dividers with the range 0 to 65534, stacked at one position. A value of 0 makes
     * the displayed output equal its input.
     */
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    /**
     * Reference clock source selectors. mapROSEL converts their display texts to and from the
     * OSC_REF_BASECLOCK_* names.
     */
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    /**
     * SOSC frequency in Hz, or "0" when SOSC is off. sosc_res1 is the copy in the reference clock
     * source list.
     */
    private JLabel sosc_res;
    private JLabel sosc_res1;
    /**
     * Run-time SOSC enable. It is editable only while fsoscenOverride is ticked; otherwise it
     * follows fsoscen.
     */
    private JComboBox soscen;
    /**
     * SOSC frequency spinner with a Long model, 32000 to 100000 Hz.
     */
    private JSpinner soscfrequency;
    /**
     * SPLL output in Hz as whole-number text. autoCalculateRefClk parses it when the output source
     * is SPLL.
     */
    private JLabel spll_res;
    private JLabel spll_res1;
    /**
     * System clock in Hz as whole-number text. applyDividerChange publishes its text, and
     * autoCalculateRefClk parses it.
     */
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    /**
     * Its tabs 0 to 6 select pbclk_sel1 to pbclk_sel7 through tabPane_pbStateChanged.
     */
    private JTabbedPane tabPane_pb;
    /**
     * Its tabs 0 to 3 select refclk_sel1 to refclk_sel4 through tabPane_refclkStateChanged.
     */
    private JTabbedPane tabPane_refclk;
    /**
     * Reference trims with the range 0 to 511, stacked at one position. The displayed output adds
     * trim/512 to the divider, so 256 adds 0.5.
     */
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    /**
     * Read-only list of the peripherals on the selected bus. refreshPeripheralClockDisplay
     * replaces its text on every refresh.
     */
    private JTextArea txt_pbclkPeripherals;
    private JTextArea txt_refclkPeripherals;
    /**
     * When it shows "FRC", refreshTextLabels sets all USB clock labels to 8000000 last, overriding
     * the other UPLL choices. applyUSBDividerChange then also takes 8 MHz as its input.
     */
    private JComboBox ufrcen;
    /**
     * UPLL input range. mapUPLLRNG converts its item texts to OSC_UPLL_FREQ_RANGE_* values and
     * back.
     */
    private JComboBox upllRange;
    /**
     * UPLL enable. OFF disables the UPLL divider and multiplier combo boxes and zeroes the UPLL
     * MHz readouts.
     */
    private JComboBox upllen;
    private JComboBox upllidiv;
    private JComboBox upllmult;
    private JComboBox upllodiv;
    /**
     * With "POSC" selected, the USB clock labels show the POSC frequency, or 0 when poscmod is
     * OFF, instead of the UPLL output.
     */
    private JComboBox uposcen;

    /**
     * Builds the widgets before grouping the radio buttons, because initComponents creates both.
     * No refresh happens here: the flags start true, so the first paintComponent performs it.
     * _model is read from the ClockView base class.
     */
    public MKClockView(ClockModel model)
    {
        super(model);
        initComponents();
        
        // Group the selection buttons
        ButtonGroupPeripheralClock.add(pbclk_sel1); ButtonGroupPeripheralClock.add(pbclk_sel2); ButtonGroupPeripheralClock.add(pbclk_sel3); ButtonGroupPeripheralClock.add(pbclk_sel4);
        ButtonGroupPeripheralClock.add(pbclk_sel5);ButtonGroupPeripheralClock.add(pbclk_sel6); ButtonGroupPeripheralClock.add(pbclk_sel7);
        ButtonGroupReferenceClock.add(refclk_sel1); ButtonGroupReferenceClock.add(refclk_sel2); ButtonGroupReferenceClock.add(refclk_sel3); ButtonGroupReferenceClock.add(refclk_sel4);        
    }
    
    
    /**
     * Paints the panel and refreshes the text labels once after a refocus.
     * @param g 
     */
    @Override
    public void paintComponent(Graphics g)
    {
        // The parent paints first; the refresh below can then change label texts, which Swing
        // repaints on a later pass.
        super.paintComponent(g);
        // Every repaint re-arms refreshTextLabels, so the next widget event after a paint can
        // recompute all frequencies.
        _canRebuild=true;
        // Only the first paint after construction or after setRefocusRefresh(true) refreshes; the
        // flag is cleared here, so later paints skip this step.
        if (_refocusRefresh)
        {   
            this.refreshTextLabels();
            _refocusRefresh=false;
        }
    }
    
    @Override
    public void applyDividerChange(int pllidiv, int pllmult, int pllodiv){
        // Holds refreshTextLabels off while four combo boxes change. Each setSelectedItem still
        // fires its item listener, which writes its symbol as long as _eventsEnabled is true.
        _refreshGUI = false;
        // Items are matched by their text, so pllmult 50 selects "MUL_50". A number with no
        // matching item leaves that combo box unchanged, because setSelectedItem ignores unknown
        // items on a non-editable combo box.
        fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
        fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
        fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
       
        // Switches the system clock source to SPLL as well, so the system clock follows the new
        // PLL output.
        fnosc.setSelectedItem("SPLL");
        // The cast requires the spinner's Long model.
        long poscFreq = (Long)this.poscfrequency.getValue();
        long frcFreq = 8000000;
        float finFreq =0.0f;
        // Any fplliclk item other than one containing "POSC" is treated as the 8 MHz FRC. Example:
        // POSC 24000000 Hz with pllidiv 3 gives an input of 8.0 MHz.
        if(!(this.fplliclk.getSelectedItem().toString()).contains("POSC"))
           finFreq = (float)frcFreq/pllidiv/1000000;
        else
           finFreq = (float)poscFreq/pllidiv/1000000; // PLL input frequency in MHz
        // The first matching branch wins, so overlapping ranges resolve to the lower one: 8.0 MHz
        // selects 5-10, 12.0 selects 8-16, 30.0 selects 21-42 and 50.0 selects 34-68. Any input
        // below 5 or above 64 falls through to Bypass.
        if(finFreq>=5 && finFreq<=10){
            fpllrng.setSelectedItem("5-10 Mhz");
        }
        else if(finFreq>=8 && finFreq<=16){
            fpllrng.setSelectedItem("8-16 Mhz");
        }
        else if(finFreq>=13 && finFreq<=26){
            fpllrng.setSelectedItem("13-26 Mhz");
        }
        else if(finFreq>=21 && finFreq<=42){
            fpllrng.setSelectedItem("21-42 Mhz");
        }
        else if(finFreq>=34 && finFreq<=64){
            fpllrng.setSelectedItem("34-68 Mhz");
        }
        else if(finFreq>=54 && finFreq<=64){
            fpllrng.setSelectedItem("54-90 Mhz");
        }
        else{
            fpllrng.setSelectedItem("Bypass");
        }
       
        // Set directly rather than through setRefreshGUI, so _canRebuild keeps its value. The
        // refresh below therefore only runs if a paint or setRefreshGUI(true) has re-armed it
        // since the last refresh.
        _refreshGUI = true;
        refreshTextLabels();
        // Publishes the system clock text exactly as the label holds it after the refresh call
        // above.
        HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
    }
    
    @Override
    public void applyUSBDividerChange(int pllidivVal, int pllmultVal, int pllodivVal){
        // Same pattern as applyDividerChange: the refresh stays off while the three UPLL combo
        // boxes and fnosc are set.
        _refreshGUI = false;
        
        upllmult.setSelectedItem("MUL_"+String.valueOf(pllmultVal));
        upllodiv.setSelectedItem("DIV_"+String.valueOf(pllodivVal));
        upllidiv.setSelectedItem("DIV_"+String.valueOf(pllidivVal));
        // This USB callback also selects SPLL as the system clock source, just as
        // applyDividerChange does.
        fnosc.setSelectedItem("SPLL");
        long poscFreq = (Long)this.poscfrequency.getValue();
        long frcFreq = 8000000;
        float finFreq =0.0f;
        // Here only the exact "FRC" item of ufrcen uses 8 MHz; every other item uses the POSC
        // spinner. Example: POSC 12000000 Hz with pllidivVal 1 gives 12.0 MHz, which lands in
        // "8-16 Mhz".
        if(!ufrcen.getSelectedItem().equals("FRC"))
           finFreq = (float)poscFreq/pllidivVal/1000000;
        else
           finFreq = (float)frcFreq/pllidivVal/1000000; // PLL input frequency in MHz
        // Same first-match order as the system PLL: 5-10, 8-16, 13-26, 21-42, 34-68, otherwise
        // Bypass.
        if(finFreq>=5 && finFreq<=10){
            upllRange.setSelectedItem("5-10 Mhz");
        }
        else if(finFreq>=8 && finFreq<=16){
            upllRange.setSelectedItem("8-16 Mhz");
        }
        else if(finFreq>=13 && finFreq<=26){
             upllRange.setSelectedItem("13-26 Mhz");
        }
        else if(finFreq>=21 && finFreq<=42){
            upllRange.setSelectedItem("21-42 Mhz");
        }
        else if(finFreq>=34 && finFreq<=64){
            upllRange.setSelectedItem("34-68 Mhz");
        }
        else if(finFreq>=54 && finFreq<=64){
            upllRange.setSelectedItem("54-90 Mhz");
        }
        else{
            upllRange.setSelectedItem("Bypass");
        }
        
        // No symbol is published here directly; refreshTextLabels writes SYS_CLK_FREQ through
        // updateSymbolFreq when it runs.
        _refreshGUI = true;
        refreshTextLabels();
    }
    
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue){
      // Muted for the two spinner writes, then restored before the single refresh.
      _refreshGUI = false;              
      // Defaults to output 1. Because the radio group allows only one selection, at most one of
      // the branches below replaces these spinners.
      JSpinner refoscdiv = refoscdiv1;
      JSpinner trimvalue = trimvalue1;
      if(this.refclk_sel2.isSelected()){
          refoscdiv = refoscdiv2;
          trimvalue = trimvalue2;
      }
      else if(this.refclk_sel3.isSelected()){
          refoscdiv = refoscdiv3;
          trimvalue = trimvalue3;
      }
      else if(this.refclk_sel4.isSelected()){
          refoscdiv = refoscdiv4;
          trimvalue = trimvalue4;
      }
      // The int arguments are boxed to Integer, matching the spinners' integer models. setValue
      // fires the spinner listeners, which write SYS_CLK_RODIVn and SYS_CLK_ROTRIMn while events
      // are enabled.
      refoscdiv.setValue(rodivider);
      trimvalue.setValue(rotrimValue);          
      _refreshGUI = true;
      refreshTextLabels();
      // Reads back the frequency text the refresh wrote. Its "#.##" format uses Locale.ROOT
      // symbols, so the decimal point is a dot and parseDouble accepts it; if the refresh did not
      // run, the earlier text is read.
      double refclkFreq = Double.parseDouble(lbl_refClkOxFreq.getText());
      // The cast truncates toward zero, so 33333333.33 Hz becomes 33333333.
      long refClkFreq = ((long)(refclkFreq));
      // Radio button n publishes SYS_CLK_REFCLK(n-1)_FREQ, the same zero-based numbering the
      // listeners use.
      if (refclk_sel1.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK0_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel2.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK1_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel3.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK2_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel4.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK3_FREQ", String.valueOf(refClkFreq));
    }

    /**
     * Creates, configures and places all components of the clock diagram.
     */
    private void initComponents() {

        // Instantiates every widget before any is configured, because the listeners reference
        // other fields.
        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        // Each control is added with add(Component), which puts it at the bottom of the default
        // layer. A control added earlier is therefore drawn over controls added later, which is
        // why the tab panes and the background come after the controls that cover them.
        jLayeredPane1 = new JLayeredPane();
        lbl_MHz4 = new JLabel();
        lbl_upllinputdiv = new JLabel();
        upllidiv = new JComboBox<String>();
        lbl_ufinFreq = new JLabel();
        lbl_upllMHz = new JLabel();
        upllRange = new JComboBox<String>();
        upllodiv = new JComboBox<String>();
        lbl_upllmultiplier = new JLabel();
        lbl_MHz = new JLabel();
        lbl_MHz5 = new JLabel();
        lbl_uplloutputdiv = new JLabel();
        lbl_uvcoMHz = new JLabel();
        refclkix1 = new JSpinner();
        refclkix2 = new JSpinner();
        refclkix3 = new JSpinner();
        refclkix4 = new JSpinner();
        lbl_Hz18 = new JLabel();
        lbl_poscFreq1 = new JLabel();
        lbl_frcFreq1 = new JLabel();
        lbl_Hz19 = new JLabel();
        lbl_Hz12 = new JLabel();
        lprc_res1 = new JLabel();
        sosc_res1 = new JLabel();
        lbl_Hz13 = new JLabel();
        pbclk1Freq = new JLabel();
        lbl_Hz20 = new JLabel();
        sysclk_res1 = new JLabel();
        lbl_Hz15 = new JLabel();
        lbl_Hz16 = new JLabel();
        spll_res = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_refclkNum = new JLabel();
        cb_refclk_enable1 = new JCheckBox();
        cb_refclk_enable2 = new JCheckBox();
        cb_refclk_enable3 = new JCheckBox();
        cb_refclk_enable4 = new JCheckBox();
        trimvalue1 = new JSpinner();
        trimvalue2 = new JSpinner();
        trimvalue3 = new JSpinner();
        trimvalue4 = new JSpinner();
        cb_refclkoe1 = new JCheckBox();
        cb_refclkoe2 = new JCheckBox();
        cb_refclkoe3 = new JCheckBox();
        cb_refclkoe4 = new JCheckBox();
        lbl_N = new JLabel();
        lbl_M = new JLabel();
        refoscdiv1 = new JSpinner();
        refoscdiv2 = new JSpinner();
        refoscdiv3 = new JSpinner();
        refoscdiv4 = new JSpinner();
        rosel1 = new JComboBox<String>();
        rosel2 = new JComboBox<String>();
        rosel3 = new JComboBox<String>();
        rosel4 = new JComboBox<String>();
        lbl_rodivx = new JLabel();
        lbl_N2 = new JLabel();
        lbl_refclkox = new JLabel();
        lbl_refClkOxFreq = new JLabel();
        lbl_Hz8 = new JLabel();
        autoCalculateRefClk = new JButton();
        lbl_pbclkNum = new JLabel();
        cb_pbclk_enable1 = new JCheckBox();
        cb_pbclk_enable2 = new JCheckBox();
        cb_pbclk_enable3 = new JCheckBox();
        cb_pbclk_enable4 = new JCheckBox();
        cb_pbclk_enable5 = new JCheckBox();
        cb_pbclk_enable6 = new JCheckBox();
        cb_pbclk_enable7 = new JCheckBox();
        lbl_pbxdiv = new JLabel();
        pbclkxFreq = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_To1 = new JLabel();
        lbl_osciofnc = new JLabel();
        osciofnc = new JComboBox<String>();
        peripheralBusClkDiv1 = new JSpinner();
        peripheralBusClkDiv2 = new JSpinner();
        peripheralBusClkDiv3 = new JSpinner();
        peripheralBusClkDiv4 = new JSpinner();
        peripheralBusClkDiv5 = new JSpinner();
        peripheralBusClkDiv6 = new JSpinner();
        peripheralBusClkDiv7 = new JSpinner();
        lbl_upllFreq1 = new JLabel();
        lbl_Hz17 = new JLabel();
        lbl_roselx = new JLabel();
        lbl_pbclkx = new JLabel();
        lbl_poscmod = new JLabel();
        lbl_rotrim1 = new JLabel();
        lbl_tooltip1 = new JLabel();
        lbl_tooltip2 = new JLabel();
        lbl_tooltip3 = new JLabel();
        lbl_tooltip4 = new JLabel();
        jScrollPane2 = new JScrollPane();
        txt_pbclkPeripherals = new JTextArea();
        lbl_To = new JLabel();
        lbl_M1 = new JLabel();
        jScrollPane5 = new JScrollPane();
        txt_refclkPeripherals = new JTextArea();
        tabPane_pb = new JTabbedPane();
        bg_pbclk1 = new JLabel();
        bg_pbclk2 = new JLabel();
        bg_pbclk3 = new JLabel();
        bg_pbclk4 = new JLabel();
        bg_pbclk5 = new JLabel();
        bg_pbclk6 = new JLabel();
        bg_pbclk7 = new JLabel();
        tabPane_refclk = new JTabbedPane();
        bg_refclk1 = new JLabel();
        bg_refclk2 = new JLabel();
        bg_refclk3 = new JLabel();
        bg_refclk4 = new JLabel();
        fnosc = new JComboBox<String>();
        lbl_fcksm = new JLabel();
        fcksm = new JComboBox<String>();
        soscfrequency = new JSpinner();
        lbl_Hz1 = new JLabel();
        fsoscenOverride = new JCheckBox();
        soscen = new JComboBox<String>();
        fsoscen = new JComboBox<String>();
        lbl_pllinputdiv = new JLabel();
        lbl_finMHz = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_pllmultiplier = new JLabel();
        lbl_fvcoMHz = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_plloutputdiv = new JLabel();
        lbl_fpllMHz = new JLabel();
        fpllrng = new JComboBox<String>();
        fplliclk = new JComboBox<String>();
        fpllidiv = new JComboBox<String>();
        fpllodiv = new JComboBox<String>();
        autoCalculate = new JButton();
        lbl_plliclk = new JLabel();
        frcdiv = new JComboBox<String>();
        poscfrequency = new JSpinner();
        lbl_Hz = new JLabel();
        upllmult = new JComboBox<String>();
        fpllmult = new JComboBox<String>();
        sysclk_res = new JLabel();
        poscmod = new JComboBox<String>();
        lbl_Hz4 = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_Hz6 = new JLabel();
        sosc_res = new JLabel();
        lbl_Hz5 = new JLabel();
        spll_res1 = new JLabel();
        lbl_Hz11 = new JLabel();
        lprc_res = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_upllFreq2 = new JLabel();
        lbl_Hz22 = new JLabel();
        lbl_Hz23 = new JLabel();
        USBAutoCalculate = new JButton();
        lbl_MHz6 = new JLabel();
        uposcen = new JComboBox<String>();
        upllen = new JComboBox<String>();
        ufrcen = new JComboBox<String>();
        background = new JLabel();
        pbclk_sel1 = new JRadioButton();
        pbclk_sel2 = new JRadioButton();
        pbclk_sel3 = new JRadioButton();
        pbclk_sel4 = new JRadioButton();
        pbclk_sel5 = new JRadioButton();
        pbclk_sel6 = new JRadioButton();
        pbclk_sel7 = new JRadioButton();
        refclk_sel1 = new JRadioButton();
        refclk_sel2 = new JRadioButton();
        refclk_sel3 = new JRadioButton();
        refclk_sel4 = new JRadioButton();

        // Minimum, preferred and maximum sizes are all equal, so an enclosing layout cannot
        // stretch or shrink the panel.
        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(1060, 1200));
        setMinimumSize(new java.awt.Dimension(1060, 1200));
        setPreferredSize(new java.awt.Dimension(1060, 1200));

        // Same limits for the pane. Its size is otherwise decided by the GroupLayout built at the
        // end of this method.
        jLayeredPane1.setMaximumSize(new java.awt.Dimension(1060, 1200));
        jLayeredPane1.setMinimumSize(new java.awt.Dimension(1060, 1200));


        // UPLL readout captions follow. Their texts and tool tips come from the bundle, and
        // refreshTextLabels overwrites only the numeric ones.
        lbl_MHz4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz4.setText(bundle.getString("MKClockView.lbl_MHz4.text")); // NOI18N
        lbl_MHz4.setToolTipText(bundle.getString("MKClockView.lbl_uvcoMHz.toolTipText")); // NOI18N
        lbl_MHz4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz4);
        lbl_MHz4.setBounds(315, 150, 50, 20);

        // White foreground. refreshTextLabels replaces the text with the divisor number taken from
        // upllidiv.
        lbl_upllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllinputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_upllinputdiv.setText(bundle.getString("MKClockView.lbl_upllinputdiv.text")); // NOI18N
        lbl_upllinputdiv.setToolTipText(bundle.getString("MKClockView.lbl_upllinputdiv.toolTipText")); // NOI18N
        lbl_upllinputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_upllinputdiv);
        lbl_upllinputdiv.setBounds(165, 125, 30, 17);

        // Item texts are "DIV_n". refreshTextLabels removes "DIV_" and parses the rest, and
        // upllidiv_set expects the same form after stripping "OSC_UPLL_IN_".
        upllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        upllidiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        // Listeners are attached after the model is installed, so filling the model writes no
        // symbol.
        upllidiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(135, 185, 70, 23);

        lbl_ufinFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ufinFreq.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_ufinFreq.setText(bundle.getString("MKClockView.lbl_ufinFreq.text")); // NOI18N
        lbl_ufinFreq.setToolTipText(bundle.getString("MKClockView.lbl_ufinFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_ufinFreq);
        lbl_ufinFreq.setBounds(200, 135, 40, 20);

        lbl_upllMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllMHz.setText(bundle.getString("MKClockView.lbl_upllMHz.text")); // NOI18N
        lbl_upllMHz.setToolTipText(bundle.getString("MKClockView.lbl_upllMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_upllMHz);
        lbl_upllMHz.setBounds(445, 135, 50, 20);

        // Seven items including 54-90 Mhz. mapUPLLRNG turns each into an OSC_UPLL_FREQ_RANGE_*
        // value.
        upllRange.setFont(new java.awt.Font("Arial", 0, 12));
        upllRange.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"5-10 Mhz", "8-16 Mhz", "13-26 Mhz", "21-42 Mhz", "34-68 Mhz", "54-90 Mhz", "Bypass"}));
        upllRange.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllRangeItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllRange);
        upllRange.setBounds(240, 55, 110, 23);

        // UPLL output divisors 2 to 32 in powers of two; refreshTextLabels divides the UPLL output
        // by the parsed number.
        upllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        upllodiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        upllodiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllodiv);
        upllodiv.setBounds(380, 185, 70, 23);

        // White caption that refreshTextLabels fills with the UPLL multiplier number.
        lbl_upllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllmultiplier.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_upllmultiplier.setText(bundle.getString("MKClockView.lbl_upllmultiplier.text")); // NOI18N
        jLayeredPane1.add(lbl_upllmultiplier);
        lbl_upllmultiplier.setBounds(290, 128, 21, 17);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz.setText(bundle.getString("MKClockView.lbl_MHz.text")); // NOI18N
        lbl_MHz.setToolTipText(bundle.getString("MKClockView.lbl_MHz.toolTipText")); // NOI18N
        lbl_MHz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(200, 150, 40, 20);

        lbl_MHz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz5.setText(bundle.getString("MKClockView.lbl_MHz5.text")); // NOI18N
        lbl_MHz5.setToolTipText(bundle.getString("MKClockView.lbl_MHz5.toolTipText")); // NOI18N
        lbl_MHz5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz5);
        lbl_MHz5.setBounds(445, 150, 50, 20);

        lbl_uplloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_uplloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_uplloutputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_uplloutputdiv.setText(bundle.getString("MKClockView.lbl_uplloutputdiv.text")); // NOI18N
        jLayeredPane1.add(lbl_uplloutputdiv);
        lbl_uplloutputdiv.setBounds(410, 128, 30, 17);

        lbl_uvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_uvcoMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_uvcoMHz.setText(bundle.getString("MKClockView.lbl_uvcoMHz.text")); // NOI18N
        lbl_uvcoMHz.setToolTipText(bundle.getString("MKClockView.lbl_uvcoMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_uvcoMHz);
        lbl_uvcoMHz.setBounds(315, 135, 50, 20);

        // Long bounds make getValue return a Long, which the readers cast. Default 32768 Hz, range
        // 32000 to 1000000000 in 1 Hz steps.
        refclkix1.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        // Starts disabled. refreshReferenceClockDisplay enables it only for the shown output, and
        // only when REFCLKI is that output's source.
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix1);
        // Same bounds as the other three REFCLKI spinners; visibility decides which one is seen.
        refclkix1.setBounds(525, 280, 130, 20);

        refclkix2.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix2.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix2.setEnabled(false);
        refclkix2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix2StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix2);
        refclkix2.setBounds(525, 280, 130, 20);

        refclkix3.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix3.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix3.setEnabled(false);
        refclkix3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix3StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix3);
        refclkix3.setBounds(525, 280, 130, 20);

        refclkix4.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix4.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix4.setEnabled(false);
        refclkix4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix4StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix4);
        refclkix4.setBounds(525, 280, 130, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz18.setText(bundle.getString("MKClockView.lbl_Hz18.text")); // NOI18N
        lbl_Hz18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz18);
        lbl_Hz18.setBounds(655, 280, 20, 20);

        // Reference clock source list: POSC, FRC, LPRC, SOSC, PBCLK1, SYSCLK, SPLL and UPLL values
        // are shown in one column. refreshReferenceClockDisplay bolds the entry feeding the shown
        // output.
        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq1.setText(bundle.getString("MKClockView.lbl_poscFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(575, 305, 80, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcFreq1.setText(bundle.getString("MKClockView.lbl_frcFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(525, 335, 130, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz19.setText(bundle.getString("MKClockView.lbl_Hz19.text")); // NOI18N
        lbl_Hz19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz19);
        lbl_Hz19.setBounds(655, 305, 20, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz12.setText(bundle.getString("MKClockView.lbl_Hz12.text")); // NOI18N
        lbl_Hz12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz12);
        lbl_Hz12.setBounds(655, 335, 20, 20);

        lprc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res1.setText(bundle.getString("MKClockView.lprc_res1.text")); // NOI18N
        jLayeredPane1.add(lprc_res1);
        lprc_res1.setBounds(585, 368, 70, 20);

        sosc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res1.setText(bundle.getString("MKClockView.sosc_res1.text")); // NOI18N
        jLayeredPane1.add(sosc_res1);
        sosc_res1.setBounds(585, 400, 70, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz13.setText(bundle.getString("MKClockView.lbl_Hz13.text")); // NOI18N
        lbl_Hz13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz13);
        lbl_Hz13.setBounds(655, 368, 20, 20);

        pbclk1Freq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pbclk1Freq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclk1Freq.setText(bundle.getString("MKClockView.pbclk1Freq.text")); // NOI18N
        pbclk1Freq.setToolTipText(bundle.getString("MKClockView.pbclk1Freq.toolTipText")); // NOI18N
        jLayeredPane1.add(pbclk1Freq);
        pbclk1Freq.setBounds(575, 432, 80, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz20.setText(bundle.getString("MKClockView.lbl_Hz20.text")); // NOI18N
        lbl_Hz20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz20);
        lbl_Hz20.setBounds(655, 400, 20, 20);

        sysclk_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sysclk_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res1.setText(bundle.getString("MKClockView.sysclk_res1.text")); // NOI18N
        jLayeredPane1.add(sysclk_res1);
        sysclk_res1.setBounds(575, 462, 80, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz15.setText(bundle.getString("MKClockView.lbl_Hz15.text")); // NOI18N
        lbl_Hz15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz15);
        lbl_Hz15.setBounds(655, 432, 20, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz16.setText(bundle.getString("MKClockView.lbl_Hz16.text")); // NOI18N
        lbl_Hz16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz16);
        lbl_Hz16.setBounds(655, 462, 20, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        spll_res.setText(bundle.getString("MKClockView.spll_res.text")); // NOI18N
        jLayeredPane1.add(spll_res);
        spll_res.setBounds(592, 527, 63, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz9.setText(bundle.getString("MKClockView.lbl_Hz9.text")); // NOI18N
        lbl_Hz9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(655, 527, 20, 20);

        lbl_refclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_refclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkNum.setText(bundle.getString("MKClockView.lbl_refclkNum.text")); // NOI18N
        lbl_refclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_refclkNum);
        lbl_refclkNum.setBounds(940, 206, 20, 40);

        // White background to blend with the image. While the box is ticked,
        // refreshReferenceClockDisplay enables this output's divider, trim, source selector and
        // output-enable box.
        cb_refclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable1.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable1.toolTipText")); // NOI18N
        cb_refclk_enable1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable1);
        // All four enable boxes share these bounds; refreshReferenceClockDisplay shows only the
        // one for the selected output.
        cb_refclk_enable1.setBounds(720, 332, 20, 21);

        cb_refclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable2.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable2.toolTipText")); // NOI18N
        cb_refclk_enable2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable2);
        cb_refclk_enable2.setBounds(720, 332, 20, 21);

        cb_refclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable3.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable3.toolTipText")); // NOI18N
        cb_refclk_enable3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable3);
        cb_refclk_enable3.setBounds(720, 332, 20, 21);

        cb_refclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable4.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable4.toolTipText")); // NOI18N
        cb_refclk_enable4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable4);
        cb_refclk_enable4.setBounds(720, 332, 20, 21);

        trimvalue1.setFont(new java.awt.Font("Arial", 0, 12));
        // Integer range 0 to 511. The display formula divides the trim by 512 (1 << 9) and adds it
        // to the divider.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue1);
        trimvalue1.setBounds(805, 330, 60, 23);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue2StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue2);
        trimvalue2.setBounds(805, 330, 60, 23);

        trimvalue3.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue3StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue3);
        trimvalue3.setBounds(805, 330, 60, 23);

        trimvalue4.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue4StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue4);
        trimvalue4.setBounds(805, 330, 60, 23);

        cb_refclkoe1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe1.setToolTipText(bundle.getString("MKClockView.cb_refclkoe1.toolTipText")); // NOI18N
        cb_refclkoe1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe1);
        // All four output-enable boxes share these bounds and are shown one at a time.
        cb_refclkoe1.setBounds(903, 325, 30, 30);

        cb_refclkoe2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe2.setToolTipText(bundle.getString("MKClockView.cb_refclkoe2.toolTipText")); // NOI18N
        cb_refclkoe2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe2);
        cb_refclkoe2.setBounds(903, 325, 30, 30);

        cb_refclkoe3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe3.setToolTipText(bundle.getString("MKClockView.cb_refclkoe3.toolTipText")); // NOI18N
        cb_refclkoe3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe3);
        cb_refclkoe3.setBounds(903, 325, 30, 30);

        cb_refclkoe4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe4.setToolTipText(bundle.getString("MKClockView.cb_refclkoe4.toolTipText")); // NOI18N
        cb_refclkoe4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe4);
        cb_refclkoe4.setBounds(903, 325, 30, 30);

        lbl_N.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_N.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_N.setText(bundle.getString("MKClockView.lbl_N.text")); // NOI18N
        jLayeredPane1.add(lbl_N);
        lbl_N.setBounds(815, 400, 20, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_M.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_M.setText(bundle.getString("MKClockView.lbl_M.text")); // NOI18N
        jLayeredPane1.add(lbl_M);
        lbl_M.setBounds(845, 392, 20, 20);

        refoscdiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Integer model from 0 to 65534. A value of 0 makes the output equal its input in
        // refreshReferenceClockDisplay and shows the hint label for this output.
        refoscdiv1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv1StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv1);
        refoscdiv1.setBounds(800, 470, 80, 23);

        refoscdiv2.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv2StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv2);
        refoscdiv2.setBounds(800, 470, 80, 23);

        refoscdiv3.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv3StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv3);
        refoscdiv3.setBounds(800, 470, 80, 23);

        refoscdiv4.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv4StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv4);
        refoscdiv4.setBounds(800, 470, 80, 23);

        rosel1.setFont(new java.awt.Font("Arial", 0, 12));
        // Nine rows, so all nine sources appear without scrolling.
        rosel1.setMaximumRowCount(9);
        // Display texts that mapROSEL translates. Each text also has a branch in
        // autoCalculateRefClk and refreshReferenceClockDisplay.
        rosel1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel1);
        rosel1.setBounds(730, 555, 80, 23);

        rosel2.setFont(new java.awt.Font("Arial", 0, 12));
        rosel2.setMaximumRowCount(9);
        rosel2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel2ItemStateChanged(evt);
            }
        });
        rosel2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rosel2ActionPerformed(evt);
            }
        });
        jLayeredPane1.add(rosel2);
        rosel2.setBounds(730, 555, 80, 23);

        rosel3.setFont(new java.awt.Font("Arial", 0, 12));
        rosel3.setMaximumRowCount(9);
        rosel3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel3);
        rosel3.setBounds(730, 555, 80, 23);

        rosel4.setFont(new java.awt.Font("Arial", 0, 12));
        rosel4.setMaximumRowCount(9);
        rosel4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel4);
        rosel4.setBounds(730, 555, 80, 23);

        lbl_rodivx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rodivx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rodivx.setText(bundle.getString("MKClockView.lbl_rodivx.text")); // NOI18N
        lbl_rodivx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_rodivx);
        lbl_rodivx.setBounds(840, 452, 20, 20);

        lbl_N2.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_N2.setText(bundle.getString("MKClockView.lbl_N2.text")); // NOI18N
        jLayeredPane1.add(lbl_N2);
        lbl_N2.setBounds(855, 452, 20, 20);

        lbl_refclkox.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_refclkox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkox.setText(bundle.getString("MKClockView.lbl_refclkox.text")); // NOI18N
        lbl_refclkox.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_refclkox);
        lbl_refclkox.setBounds(975, 417, 20, 20);

        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_refClkOxFreq.setText(bundle.getString("MKClockView.lbl_refClkOxFreq.text")); // NOI18N
        jLayeredPane1.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(895, 435, 80, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz8.setText(bundle.getString("MKClockView.lbl_Hz8.text")); // NOI18N
        lbl_Hz8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(975, 435, 20, 20);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        // Button texts and tool tips come from the bundle; the handler reads the shown output's
        // inputs.
        autoCalculateRefClk.setText(bundle.getString("MKClockView.autoCalculateRefClk.text")); // NOI18N
        autoCalculateRefClk.setToolTipText(bundle.getString("MKClockView.autoCalculateRefClk.toolTipText")); // NOI18N
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(825, 245, 140, 30);

        lbl_pbclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_pbclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkNum.setText(bundle.getString("MKClockView.lbl_pbclkNum.text")); // NOI18N
        lbl_pbclkNum.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        lbl_pbclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_pbclkNum.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_pbclkNum);
        lbl_pbclkNum.setBounds(938, 720, 10, 20);

        // White background on the bus 1 enable box.
        cb_pbclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Starts ticked, disabled and without a listener, so bus 1 cannot be turned off here and
        // its divider is editable whenever bus 1 is shown.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        jLayeredPane1.add(cb_pbclk_enable1);
        cb_pbclk_enable1.setBounds(725, 735, 21, 20);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable2);
        cb_pbclk_enable2.setBounds(725, 735, 21, 20);

        cb_pbclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable3);
        cb_pbclk_enable3.setBounds(725, 735, 21, 20);

        cb_pbclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable4);
        cb_pbclk_enable4.setBounds(725, 735, 21, 20);

        cb_pbclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable5);
        cb_pbclk_enable5.setBounds(725, 735, 21, 20);

        cb_pbclk_enable6.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable6.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable6ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable6);
        cb_pbclk_enable6.setBounds(725, 735, 21, 20);

        cb_pbclk_enable7.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable7.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable7ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable7);
        cb_pbclk_enable7.setBounds(725, 735, 21, 20);

        lbl_pbxdiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbxdiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbxdiv.setText(bundle.getString("MKClockView.lbl_pbxdiv.text")); // NOI18N
        lbl_pbxdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pbxdiv);
        lbl_pbxdiv.setBounds(820, 847, 10, 20);

        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclkxFreq.setText(bundle.getString("MKClockView.pbclkxFreq.text")); // NOI18N
        jLayeredPane1.add(pbclkxFreq);
        pbclkxFreq.setBounds(880, 795, 70, 30);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz3.setText(bundle.getString("MKClockView.lbl_Hz3.text")); // NOI18N
        lbl_Hz3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(950, 795, 20, 30);

        lbl_To1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To1.setText(bundle.getString("MKClockView.lbl_To1.text")); // NOI18N
        jLayeredPane1.add(lbl_To1);
        lbl_To1.setBounds(725, 920, 90, 20);

        lbl_osciofnc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_osciofnc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_osciofnc.setText("OSCIOFNC");
        lbl_osciofnc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Pressing the caption calls Utils.showHelp with the processor's configuration-bit topic,
        // like the fail-safe clock monitor caption.
        lbl_osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_osciofncMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_osciofnc);
        lbl_osciofnc.setBounds(900, 845, 70, 20);

        osciofnc.setFont(new java.awt.Font("Arial", 0, 12));
        // OFF or ON. The HS check in refreshPeripheralClockDisplay looks for "ON" in this
        // selection.
        osciofnc.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "ON"}));
        osciofnc.setToolTipText("This configures OSIOFNC in DEVCFG1");
        osciofnc.setMaximumSize(new java.awt.Dimension(44, 19));
        osciofnc.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                osciofncItemStateChanged(evt);
            }
        });
        osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                osciofncMousePressed(evt);
            }
        });
        jLayeredPane1.add(osciofnc);
        osciofnc.setBounds(910, 865, 50, 20);

        peripheralBusClkDiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Integer model from 1 to 128, so the divisions in refreshPeripheralClockDisplay and
        // autoCalculateRefClk never divide by zero. Bus 1 starts at 1.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv1.toolTipText")); // NOI18N
        peripheralBusClkDiv1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv1);
        peripheralBusClkDiv1.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12));
        // Buses 2 to 7 start at divider 2.
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv2.toolTipText")); // NOI18N
        peripheralBusClkDiv2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv2);
        peripheralBusClkDiv2.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv3.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv3.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv3.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv3.toolTipText")); // NOI18N
        peripheralBusClkDiv3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv3StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv3);
        peripheralBusClkDiv3.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv4.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv4.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv4.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv4.toolTipText")); // NOI18N
        peripheralBusClkDiv4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv4StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv4);
        peripheralBusClkDiv4.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv5.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv5.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv5.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv5.toolTipText")); // NOI18N
        peripheralBusClkDiv5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv5StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv5);
        peripheralBusClkDiv5.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv6.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv6.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv6.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv6.toolTipText")); // NOI18N
        peripheralBusClkDiv6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv6.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv6StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv6);
        peripheralBusClkDiv6.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv7.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv7.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv7.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv7.toolTipText")); // NOI18N
        peripheralBusClkDiv7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv7.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv7StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv7);
        peripheralBusClkDiv7.setBounds(800, 865, 60, 20);

        lbl_upllFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq1.setText(bundle.getString("MKClockView.lbl_upllFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq1);
        lbl_upllFreq1.setBounds(575, 492, 80, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz17.setText(bundle.getString("MKClockView.lbl_Hz17.text")); // NOI18N
        lbl_Hz17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz17);
        lbl_Hz17.setBounds(655, 492, 20, 20);

        lbl_roselx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_roselx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_roselx.setText(bundle.getString("MKClockView.lbl_roselx.text")); // NOI18N
        lbl_roselx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_roselx);
        lbl_roselx.setBounds(715, 556, 10, 20);

        lbl_pbclkx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbclkx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkx.setText(bundle.getString("MKClockView.lbl_pbclkx.text")); // NOI18N
        lbl_pbclkx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pbclkx);
        lbl_pbclkx.setBounds(948, 779, 20, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        // This local variable shadows the field with a new lookup of the same base name; the
        // remaining lookups in this method use it.
        ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mk/Bundle"); // NOI18N
        lbl_poscmod.setText(bundle.getString("MKClockView.lbl_poscmod.text")); // NOI18N
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(210, 730, 70, 20);

        lbl_rotrim1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rotrim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rotrim1.setText(bundle.getString("MKClockView.lbl_rotrim1.text")); // NOI18N
        lbl_rotrim1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_rotrim1);
        lbl_rotrim1.setBounds(848, 352, 20, 20);

        lbl_tooltip1.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip1.setText(bundle.getString("MKClockView.lbl_tooltip1.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip1);
        lbl_tooltip1.setBounds(800, 495, 80, 15);

        lbl_tooltip2.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip2.setText(bundle.getString("MKClockView.lbl_tooltip2.text")); // NOI18N
        lbl_tooltip2.setToolTipText("");
        jLayeredPane1.add(lbl_tooltip2);
        lbl_tooltip2.setBounds(800, 495, 80, 15);

        lbl_tooltip3.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip3.setText(bundle.getString("MKClockView.lbl_tooltip3.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip3);
        lbl_tooltip3.setBounds(800, 495, 80, 15);

        lbl_tooltip4.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip4.setText(bundle.getString("MKClockView.lbl_tooltip4.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip4);
        lbl_tooltip4.setBounds(800, 495, 80, 15);

        // Both scroll bars are turned off, so text longer than the 255 by 110 pixel viewport
        // cannot be scrolled to.
        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setAutoscrolls(true);
        jScrollPane2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane2.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jScrollPane2.setHorizontalScrollBar(null);
        jScrollPane2.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setWheelScrollingEnabled(false);

        // Read-only, without a highlighter and with the default cursor, so it behaves like a
        // multi-line label; lines wrap at word boundaries.
        txt_pbclkPeripherals.setEditable(false);
        txt_pbclkPeripherals.setColumns(20);
        txt_pbclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txt_pbclkPeripherals.setLineWrap(true);
        txt_pbclkPeripherals.setRows(5);
        txt_pbclkPeripherals.setText(bundle.getString("MKClockView.txt_pbclkPeripherals.text")); // NOI18N
        txt_pbclkPeripherals.setWrapStyleWord(true);
        txt_pbclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txt_pbclkPeripherals.setHighlighter(null);
        txt_pbclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_pbclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_pbclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setViewportView(txt_pbclkPeripherals);

        jLayeredPane1.add(jScrollPane2);
        jScrollPane2.setBounds(725, 950, 255, 110);

        lbl_To.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To.setText(bundle.getString("MKClockView.lbl_To.text")); // NOI18N
        jLayeredPane1.add(lbl_To);
        lbl_To.setBounds(870, 510, 90, 20);

        lbl_M1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_M1.setText(bundle.getString("MKClockView.lbl_M1.text")); // NOI18N
        jLayeredPane1.add(lbl_M1);
        lbl_M1.setBounds(862, 352, 23, 20);

        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_refclkPeripherals.setLineWrap(true);
        txt_refclkPeripherals.setRows(3);
        txt_refclkPeripherals.setText(bundle.getString("MKClockView.txt_refclkPeripherals.text")); // NOI18N
        txt_refclkPeripherals.setWrapStyleWord(true);
        jScrollPane5.setViewportView(txt_refclkPeripherals);

        jLayeredPane1.add(jScrollPane5);
        jScrollPane5.setBounds(870, 530, 120, 60);

        // Tabs sit on the right. The change listener maps the selected tab index to a pbclk_sel
        // radio button.
        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_pb.setTabPlacement(javax.swing.SwingConstants.RIGHT);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_pb.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_pbStateChanged(evt);
            }
        });

        // All seven pages use the same image; the controls drawn over the tab pane are what differ
        // between buses.
        bg_pbclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk1.setText(bundle.getString("MKClockView.bg_pbclk1.text")); // NOI18N
        bg_pbclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk1.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk1.TabConstraints.tabTitle"), bg_pbclk1); // NOI18N

        bg_pbclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk2.setText(bundle.getString("MKClockView.bg_pbclk2.text")); // NOI18N
        bg_pbclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk2.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk2.TabConstraints.tabTitle"), bg_pbclk2); // NOI18N

        bg_pbclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk3.setText(bundle.getString("MKClockView.bg_pbclk3.text")); // NOI18N
        bg_pbclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk3.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk3.TabConstraints.tabTitle"), bg_pbclk3); // NOI18N

        bg_pbclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk4.setText(bundle.getString("MKClockView.bg_pbclk4.text")); // NOI18N
        bg_pbclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk4.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk4.TabConstraints.tabTitle"), bg_pbclk4); // NOI18N

        bg_pbclk5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk5.setText(bundle.getString("MKClockView.bg_pbclk5.text")); // NOI18N
        bg_pbclk5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk5.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk5.TabConstraints.tabTitle"), bg_pbclk5); // NOI18N

        bg_pbclk6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk6.setText(bundle.getString("MKClockView.bg_pbclk6.text")); // NOI18N
        bg_pbclk6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk6.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk6.TabConstraints.tabTitle"), bg_pbclk6); // NOI18N

        bg_pbclk7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk7.setText(bundle.getString("MKClockView.bg_pbclk7.text")); // NOI18N
        bg_pbclk7.setToolTipText(bundle.getString("MKClockView.bg_pbclk7.toolTipText")); // NOI18N
        bg_pbclk7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk7.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk7.TabConstraints.tabTitle"), bg_pbclk7); // NOI18N

        jLayeredPane1.add(tabPane_pb);
        // These bounds overlap the bus controls, which were added earlier and so stack above the
        // tab pane.
        tabPane_pb.setBounds(702, 720, 340, 375);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_refclk.setTabPlacement(javax.swing.SwingConstants.RIGHT);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        // All four pages share one image. Page 1 has no text assigned, unlike pages 2 to 4.
        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk1.setAlignmentY(0.0F);
        bg_refclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk1.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk1.TabConstraints.tabTitle"), bg_refclk1); // NOI18N

        bg_refclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk2.setText(bundle.getString("MKClockView.bg_refclk2.text")); // NOI18N
        bg_refclk2.setAlignmentY(0.0F);
        bg_refclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk2.TabConstraints.tabTitle"), bg_refclk2); // NOI18N

        bg_refclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk3.setText(bundle.getString("MKClockView.bg_refclk3.text")); // NOI18N
        bg_refclk3.setAlignmentY(0.0F);
        bg_refclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk3.TabConstraints.tabTitle"), bg_refclk3); // NOI18N

        bg_refclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk4.setText(bundle.getString("MKClockView.bg_refclk4.text")); // NOI18N
        bg_refclk4.setAlignmentY(0.0F);
        bg_refclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk4.TabConstraints.tabTitle"), bg_refclk4); // NOI18N

        jLayeredPane1.add(tabPane_refclk);
        // The bounds cover the reference clock controls added earlier, which therefore stack above
        // it.
        tabPane_refclk.setBounds(515, 200, 540, 400);

        fnosc.setFont(new java.awt.Font("Arial", 0, 12));
        // Six sources. refreshTextLabels compares the selected text with equals against these
        // exact strings to pick the system clock frequency.
        fnosc.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"FRCDIV", "SPLL", "POSC", "UPLL", "LPRC", "SOSC"}));
        fnosc.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fnoscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fnosc);
        fnosc.setBounds(560, 1040, 90, 23);

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_fcksm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.setText(bundle.getString("MKClockView.lbl_fcksm.text_1")); // NOI18N
        lbl_fcksm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_fcksm);
        lbl_fcksm.setBounds(560, 1070, 90, 20);

        fcksm.setFont(new java.awt.Font("Arial", 0, 12));
        fcksm.setMaximumRowCount(4);
        fcksm.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"CSDCMD", "CSECMD", "CSDCME", "CSECME"}));
        // Selecting index 3, CSECME, before the listener is attached means this default writes no
        // FCKSM symbol.
        fcksm.setSelectedIndex(3);
        fcksm.setToolTipText(bundle.getString("MKClockView.fcksm.toolTipText")); // NOI18N
        fcksm.setMaximumSize(new java.awt.Dimension(74, 19));
        fcksm.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(fcksm);
        fcksm.setBounds(560, 1090, 90, 20);

        soscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long model with a 32768 Hz default and a range of 32000 to 100000 Hz; readers cast its
        // value to Long.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1))
        );
        soscfrequency.setToolTipText(bundle.getString("MKClockView.soscfrequency.toolTipText")); // NOI18N
        soscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscfrequencyStateChanged(evt);
            }
        });
        soscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscfrequencyMousePressed(evt);
            }
        });
        jLayeredPane1.add(soscfrequency);
        soscfrequency.setBounds(60, 920, 80, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz1.setText(bundle.getString("MKClockView.lbl_Hz1.text")); // NOI18N
        lbl_Hz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(140, 920, 20, 20);

        // Ticking it writes SYS_CLK_FSOSCEN_OVERRIDE "y" and makes soscen editable.
        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscenOverride);
        fsoscenOverride.setBounds(110, 1020, 20, 20);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        soscen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // Starts disabled because the override box starts clear.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(130, 1020, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // ON or OFF. Without the override, a change here is copied into soscen.
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(210, 1020, 50, 21);

        lbl_pllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllinputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_pllinputdiv.setText(bundle.getString("MKClockView.lbl_pllinputdiv.text")); // NOI18N
        lbl_pllinputdiv.setToolTipText(bundle.getString("MKClockView.lbl_pllinputdiv.toolTipText")); // NOI18N
        lbl_pllinputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pllinputdiv);
        lbl_pllinputdiv.setBounds(170, 422, 20, 17);

        lbl_finMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_finMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text until the first refresh writes the computed input frequency.
        lbl_finMHz.setText("8.0");
        lbl_finMHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        jLayeredPane1.add(lbl_finMHz);
        lbl_finMHz.setBounds(200, 430, 40, 20);

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        lbl_MHz3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(200, 443, 40, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmultiplier.setText(bundle.getString("MKClockView.lbl_pllmultiplier.text")); // NOI18N
        lbl_pllmultiplier.setToolTipText(bundle.getString("MKClockView.lbl_pllmultiplier.toolTipText")); // NOI18N
        lbl_pllmultiplier.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane1.add(lbl_pllmultiplier);
        lbl_pllmultiplier.setBounds(290, 416, 30, 30);

        lbl_fvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_fvcoMHz.setText(bundle.getString("MKClockView.lbl_fvcoMHz.text")); // NOI18N
        lbl_fvcoMHz.setToolTipText(bundle.getString("MKClockView.lbl_fvcoMHz.toolTipText")); // NOI18N
        lbl_fvcoMHz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_fvcoMHz);
        lbl_fvcoMHz.setBounds(325, 430, 40, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText(bundle.getString("MKClockView.lbl_MHz1.toolTipText")); // NOI18N
        lbl_MHz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(445, 443, 40, 20);

        lbl_plloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_plloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_plloutputdiv.setText(bundle.getString("MKClockView.lbl_plloutputdiv.text")); // NOI18N
        lbl_plloutputdiv.setToolTipText(bundle.getString("MKClockView.lbl_plloutputdiv.toolTipText")); // NOI18N
        lbl_plloutputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane1.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(410, 415, 30, 30);

        lbl_fpllMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fpllMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The initial text comes from the bg_pbclk7 bundle key; the first refresh replaces it with
        // the SPLL output in MHz.
        lbl_fpllMHz.setText(bundle.getString("MKClockView.bg_pbclk7.text")); // NOI18N
        lbl_fpllMHz.setToolTipText(bundle.getString("MKClockView.lbl_fpllMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_fpllMHz);
        lbl_fpllMHz.setBounds(445, 430, 40, 20);

        fpllrng.setFont(new java.awt.Font("Arial", 0, 12));
        // Six items, without a 54-90 Mhz entry. mapFPLLRNG converts each to a RANGE_* symbol
        // value.
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"5-10 Mhz", "8-16 Mhz", "13-26 Mhz", "21-42 Mhz", "34-68 Mhz", "Bypass"}));
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllrng);
        fpllrng.setBounds(240, 375, 110, 23);

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12));
        // POSC or FRC. refreshTextLabels and autoCalculateActionPerformed test contains("POSC"),
        // so any other item counts as the 8 MHz FRC.
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"POSC", "FRC"}));
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        fplliclk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fplliclkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(fplliclk);
        fplliclk.setBounds(70, 525, 70, 23);

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        fpllidiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        // Selects DIV_8 before the listener is attached, so this default writes no FPLLIDIV.
        fpllidiv.setSelectedIndex(7);
        fpllidiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllidiv);
        fpllidiv.setBounds(135, 485, 70, 23);

        fpllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        fpllodiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        // Selects DIV_32 before the listener is attached.
        fpllodiv.setSelectedIndex(4);
        fpllodiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllodiv);
        fpllodiv.setBounds(380, 485, 70, 23);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText(bundle.getString("MKClockView.autoCalculate.toolTipText")); // NOI18N
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(330, 525, 140, 30);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane1.add(lbl_plliclk);
        lbl_plliclk.setBounds(70, 505, 60, 20);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12));
        // Divisor items for the 8 MHz FRC; DIV_256 gives 8000000 / 256 = 31250 Hz in
        // refreshTextLabels.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(380, 860, 70, 23);

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long model with a 12000000 Hz default, a range of 1000000 to 40000000 Hz, and 1000 Hz
        // steps.
        poscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(12000000), Long.valueOf(1000000), Long.valueOf(40000000), Long.valueOf(1000))
        );
        poscfrequency.setToolTipText(bundle.getString("MKClockView.poscfrequency.toolTipText")); // NOI18N
        poscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscfrequencyStateChanged(evt);
            }
        });
        poscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscfrequencyMousePressed(evt);
            }
        });
        jLayeredPane1.add(poscfrequency);
        poscfrequency.setBounds(120, 615, 100, 19);

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz.setText(bundle.getString("MKClockView.lbl_Hz.text")); // NOI18N
        lbl_Hz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz);
        lbl_Hz.setBounds(220, 615, 20, 20);

        upllmult.setFont(new java.awt.Font("Arial", 0, 12));
        // MUL_1 to MUL_128. upllmultItemStateChanged stores only the number after "MUL_".
        upllmult.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        upllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        upllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        upllmult.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllmult);
        upllmult.setBounds(250, 185, 90, 23);

        fpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        fpllmult.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        // MUL_128 is selected before the listener. With the other defaults (POSC at 12000000 Hz,
        // DIV_8, DIV_32), the first refresh computes 12000000 × 128 / 32 / 8 = 6000000 Hz for the
        // SPLL, which is below 10 MHz and shown in red.
        fpllmult.setSelectedIndex(127);
        fpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        fpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        fpllmult.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllmult);
        fpllmult.setBounds(250, 485, 90, 23);

        // Bold, larger font for the system clock result.
        sysclk_res.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        sysclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res.setText(bundle.getString("MKClockView.sysclk_res.text")); // NOI18N
        jLayeredPane1.add(sysclk_res);
        sysclk_res.setBounds(850, 665, 90, 20);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12));
        // OFF, HS or EC. The listener writes the text unchanged to POSCMOD.
        poscmod.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "HS", "EC"}));
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(220, 750, 50, 23);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz4.setText(bundle.getString("MKClockView.lbl_Hz4.text")); // NOI18N
        lbl_Hz4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(940, 665, 30, 20);

        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq.setText(bundle.getString("MKClockView.lbl_upllFreq.text")); // NOI18N
        lbl_upllFreq.setToolTipText(bundle.getString("MKClockView.lbl_upllFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(865, 115, 90, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq.setText(bundle.getString("MKClockView.lbl_poscFreq.text")); // NOI18N
        lbl_poscFreq.setToolTipText(bundle.getString("MKClockView.lbl_poscFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(550, 670, 80, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz7.setText(bundle.getString("MKClockView.lbl_Hz7.text")); // NOI18N
        lbl_Hz7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(630, 670, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdivFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcdivFreq.setText(bundle.getString("MKClockView.lbl_frcdivFreq.text")); // NOI18N
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(500, 800, 130, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz6.setText(bundle.getString("MKClockView.lbl_Hz6.text")); // NOI18N
        lbl_Hz6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(630, 800, 20, 20);

        sosc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res.setText(bundle.getString("MKClockView.sosc_res.text")); // NOI18N
        jLayeredPane1.add(sosc_res);
        sosc_res.setBounds(560, 963, 70, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz5.setText(bundle.getString("MKClockView.lbl_Hz5.text")); // NOI18N
        lbl_Hz5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(630, 963, 20, 20);

        spll_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        spll_res1.setText(bundle.getString("MKClockView.spll_res1.text")); // NOI18N
        jLayeredPane1.add(spll_res1);
        spll_res1.setBounds(550, 605, 80, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz11.setText(bundle.getString("MKClockView.lbl_Hz11.text")); // NOI18N
        lbl_Hz11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz11);
        lbl_Hz11.setBounds(630, 605, 20, 20);

        lprc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res.setText(bundle.getString("MKClockView.lprc_res.text")); // NOI18N
        jLayeredPane1.add(lprc_res);
        lprc_res.setBounds(560, 893, 70, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz10.setText(bundle.getString("MKClockView.lbl_Hz10.text")); // NOI18N
        lbl_Hz10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(630, 893, 20, 20);

        lbl_upllFreq2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq2.setText(bundle.getString("MKClockView.lbl_upllFreq2.text")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq2);
        lbl_upllFreq2.setBounds(550, 740, 80, 20);

        lbl_Hz22.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz22.setText(bundle.getString("MKClockView.lbl_Hz22.text")); // NOI18N
        lbl_Hz22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz22);
        lbl_Hz22.setBounds(630, 740, 20, 20);

        lbl_Hz23.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz23.setText(bundle.getString("MKClockView.lbl_Hz23.text")); // NOI18N
        lbl_Hz23.setToolTipText(bundle.getString("MKClockView.lbl_Hz23.toolTipText")); // NOI18N
        lbl_Hz23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz23);
        lbl_Hz23.setBounds(960, 115, 20, 20);

        USBAutoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        USBAutoCalculate.setText(bundle.getString("MKClockView.USBAutoCalculate.text")); // NOI18N
        USBAutoCalculate.setToolTipText(bundle.getString("MKClockView.USBAutoCalculate.toolTipText")); // NOI18N
        USBAutoCalculate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                USBAutoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(USBAutoCalculate);
        USBAutoCalculate.setBounds(330, 230, 140, 30);

        lbl_MHz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz6.setText(bundle.getString("MKClockView.lbl_MHz6.text")); // NOI18N
        lbl_MHz6.setToolTipText(bundle.getString("MKClockView.lbl_MHz6.toolTipText")); // NOI18N
        lbl_MHz6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz6);
        lbl_MHz6.setBounds(320, 443, 45, 20);

        uposcen.setFont(new java.awt.Font("Arial", 0, 12));
        // UPLL or POSC as the source of the USB clock labels.
        uposcen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"UPLL", "POSC"}));
        uposcen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uposcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(uposcen);
        uposcen.setBounds(635, 173, 70, 23);

        upllen.setFont(new java.awt.Font("Arial", 0, 12));
        // OFF or ON, written unchanged to UPLLEN.
        upllen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "ON"}));
        upllen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(65, 225, 57, 23);

        ufrcen.setFont(new java.awt.Font("Arial", 0, 12));
        // USBCLK or FRC. With FRC, refreshTextLabels overrides the USB clock labels with 8000000.
        ufrcen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"USBCLK", "FRC"}));
        ufrcen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(760, 170, 80, 23);

        background.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Image for the whole diagram, loaded from the class path; getResource returns null if the
        // image is absent.
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk1.png"))); // NOI18N
        background.setText(bundle.getString("MKClockView.background.text")); // NOI18N
        background.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        background.setMaximumSize(new java.awt.Dimension(1060, 1200));
        background.setMinimumSize(new java.awt.Dimension(1060, 1200));
        background.setPreferredSize(new java.awt.Dimension(1060, 1200));
        // Added after every diagram control and both tab panes, so it stacks beneath all of them.
        jLayeredPane1.add(background);
        background.setBounds(0, 0, 1060, 1200);

        ButtonGroupPeripheralClock.add(pbclk_sel1);
        pbclk_sel1.setFont(new java.awt.Font("Arial", 0, 12));
        // Selected before its listener is attached, so bus 1 is the first panel shown and no
        // refresh runs during construction.
        pbclk_sel1.setSelected(true);
        pbclk_sel1.setText(bundle.getString("MKClockView.pbclk_sel1.text")); // NOI18N
        pbclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel1ItemStateChanged(evt);
            }
        });
        pbclk_sel1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pbclk_sel1ActionPerformed(evt);
            }
        });
        // The radio buttons are added after the background, so they stack beneath it; tabPane_pb
        // selects them through its listener.
        jLayeredPane1.add(pbclk_sel1);
        pbclk_sel1.setBounds(760, 900, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel2);
        pbclk_sel2.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel2.setText(bundle.getString("MKClockView.pbclk_sel2.text")); // NOI18N
        pbclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel2);
        pbclk_sel2.setBounds(760, 930, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel3);
        pbclk_sel3.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel3.setText(bundle.getString("MKClockView.pbclk_sel3.text")); // NOI18N
        pbclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel3);
        pbclk_sel3.setBounds(760, 960, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel4);
        pbclk_sel4.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel4.setText(bundle.getString("MKClockView.pbclk_sel4.text")); // NOI18N
        pbclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel4);
        pbclk_sel4.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel5);
        pbclk_sel5.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel5.setText(bundle.getString("MKClockView.pbclk_sel5.text")); // NOI18N
        pbclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel5);
        pbclk_sel5.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel6);
        pbclk_sel6.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel6.setText(bundle.getString("MKClockView.pbclk_sel6.text")); // NOI18N
        pbclk_sel6.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel6ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel6);
        pbclk_sel6.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel7);
        pbclk_sel7.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel7.setText(bundle.getString("MKClockView.pbclk_sel7.text")); // NOI18N
        pbclk_sel7.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel7ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel7);
        pbclk_sel7.setBounds(760, 990, 80, 23);

        ButtonGroupReferenceClock.add(refclk_sel1);
        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10));
        // Output 1 is the initially shown reference clock, selected before its listener is
        // attached.
        refclk_sel1.setSelected(true);
        refclk_sel1.setText(bundle.getString("MKClockView.refclk_sel1.text")); // NOI18N
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel1);
        refclk_sel1.setBounds(800, 450, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel2);
        refclk_sel2.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel2.setText(bundle.getString("MKClockView.refclk_sel2.text")); // NOI18N
        refclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel2);
        refclk_sel2.setBounds(800, 480, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel3);
        refclk_sel3.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel3.setText(bundle.getString("MKClockView.refclk_sel3.text")); // NOI18N
        refclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel3);
        refclk_sel3.setBounds(900, 450, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel4);
        refclk_sel4.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel4.setText(bundle.getString("MKClockView.refclk_sel4.text")); // NOI18N
        refclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel4);
        refclk_sel4.setBounds(900, 450, 80, 21);

        // The layered pane stretches to fill the panel horizontally.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the pane fills the panel, followed by a container gap.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );
    }

	/**
	 * Selecting "DIV_2" writes OSC_UPLL_IN_DIV_2 to SYS_CLK_UPLLIDIV. upllidiv_set strips the
	 * prefix again, so the two round-trip.
	 */
	private void upllidivItemStateChanged(java.awt.event.ItemEvent evt) {

		// The usual guard: no write without a model or while events are muted by setEventsEnabled
		// or a refresh.
		if (_model != null && _eventsEnabled) {
			// A selection change fires a deselect for the old item and a select for the new one;
			// acting only on SELECTED writes each change once.
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_UPLLIDIV",
						"OSC_UPLL_IN_" + evt.getItem().toString());
			}
		}
	}
	
	/**
	 * Writes the OSC_UPLL_FREQ_RANGE_* name; for example, "13-26 Mhz" becomes
	 * OSC_UPLL_FREQ_RANGE_13M_TO_26M.
	 */
	private void upllRangeItemStateChanged(ItemEvent evt) {
		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_UPLLRNG", mapUPLLRNG(evt.getItem().toString()));

			}
		}
	}

	/**
	 * "DIV_8" becomes OSC_UPLL_OUT_DIV_8, which upllodiv_set undoes.
	 */
	private void upllodivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_UPLLODIV",
						"OSC_UPLL_OUT_" + evt.getItem().toString());
			}
		}
	}

	/**
	 * Keeps the radio buttons in step with the visible tab. The selected radio button's item
	 * listener then performs the redraw.
	 */
	private void tabPane_refclkStateChanged(javax.swing.event.ChangeEvent evt) {
		int index = tabPane_refclk.getSelectedIndex();

		// Tab index 0 to 3 selects outputs 1 to 4. Any other index, such as -1 with no tab
		// selected, leaves the buttons alone.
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

		// Help appears only while _canRebuild is false, which is the state a refresh leaves until
		// the next paint or setRefreshGUI(true).
		if (!_canRebuild) {
			Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
		}
	}

	/**
	 * Writes no symbol. It stores the text in refclkix and refreshes; the refresh copies the value
	 * into all four REFCLKI spinners. The listeners those copies fire reach refreshTextLabels
	 * again but return at once, because the refresh has already cleared _canRebuild.
	 */
	private void refclkix1StateChanged(ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {

			refclkix = refclkix1.getValue().toString();
			refreshTextLabels();

		}
	}

	/**
	 * Ticked writes "y" and unticked writes "n" through updateEnableSymbol, so both event states
	 * are handled here, unlike the combo box listeners.
	 */
	private void cb_refclk_enable1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Writes the trim as decimal text, for example "256". Widget 1 maps to symbol index 0.
	 */
	private void trimvalue1StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM0", trimvalue1.getValue().toString());
		}
	}

	/**
	 * Output-enable of output 1 goes to SYS_CLK_REFCLK0_OE as "y" or "n".
	 */
	private void cb_refclkoe1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
		}
	}

	/**
	 * SYS_CLK_RODIV0 receives the divider as decimal text. A value of 0 is allowed and passes the
	 * input straight through in the display calculation.
	 */
	private void refoscdiv1StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV0", refoscdiv1.getValue().toString());
		}
	}

	/**
	 * Writes the OSC_REF_BASECLOCK_* name; for example, "POSC" becomes OSC_REF_BASECLOCK_PRIMARY.
	 */
	private void rosel1ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	/**
	 * Divider of output 2, written as decimal text to SYS_CLK_RODIV1.
	 */
	private void refoscdiv2StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV1", refoscdiv2.getValue().toString());
		}
	}

	/**
	 * Divider of output 3, written to SYS_CLK_RODIV2.
	 */
	private void refoscdiv3StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV2", refoscdiv3.getValue().toString());
		}
	}

	/**
	 * Divider of output 4, written to SYS_CLK_RODIV3.
	 */
	private void refoscdiv4StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_RODIV3", refoscdiv4.getValue().toString());
		}
	}

	/**
	 * Trim of output 2, written to SYS_CLK_ROTRIM1.
	 */
	private void trimvalue2StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM1", trimvalue2.getValue().toString());
		}
	}

	/**
	 * Trim of output 3, written to SYS_CLK_ROTRIM2.
	 */
	private void trimvalue3StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM2", trimvalue3.getValue().toString());
		}
	}

	/**
	 * Trim of output 4, written to SYS_CLK_ROTRIM3.
	 */
	private void trimvalue4StateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_ROTRIM3", trimvalue4.getValue().toString());
		}
	}

	/**
	 * Enable of output 2, written to SYS_CLK_REFCLK1_ENABLE.
	 */
	private void cb_refclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Enable of output 3, written to SYS_CLK_REFCLK2_ENABLE.
	 */
	private void cb_refclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Enable of output 4, written to SYS_CLK_REFCLK3_ENABLE.
	 */
	private void cb_refclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Output-enable of output 2, written to SYS_CLK_REFCLK1_OE.
	 */
	private void cb_refclkoe2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
		}
	}

	/**
	 * Output-enable of output 3, written to SYS_CLK_REFCLK2_OE.
	 */
	private void cb_refclkoe3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
		}
	}

	/**
	 * Output-enable of output 4, written to SYS_CLK_REFCLK3_OE.
	 */
	private void cb_refclkoe4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());
		}
	}

	/**
	 * Source of output 2, mapped by mapROSEL and written to SYS_CLK_REFCLK_SOURCE1.
	 */
	private void rosel2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
			}
		}
	}
	private void rosel2ActionPerformed(java.awt.event.ActionEvent evt) {}

	/**
	 * Source of output 3, written to SYS_CLK_REFCLK_SOURCE2.
	 */
	private void rosel3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	/**
	 * Source of output 4, written to SYS_CLK_REFCLK_SOURCE3.
	 */
	private void rosel4ItemStateChanged(java.awt.event.ItemEvent evt) {
		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
			}
		}
	}

	/**
	 * Collects the source frequency, divider and trim of the shown reference output and the
	 * displayed output frequency as the target. It passes them, with the I2S values, to
	 * AutoCalculateWKRefClkDialog.main and hands over this view as the last argument.
	 */
	private void autoCalculateRefClkActionPerformed(java.awt.event.ActionEvent evt) {

		long inputFrequency = 0;
		double targetFrequency = 0;

		// Both oscillator spinners hold Long values, hence the casts.
		long poscFrequency = (Long) poscfrequency.getValue();
		long soscFrequency = (Long) soscfrequency.getValue();
		long frcFrequency = 8000000;
		// Labels are parsed as long, so they must hold whole-number text; refreshTextLabels writes
		// them with String.valueOf.
		long upllFrequency = Long.parseLong(lbl_upllFreq.getText());
		long lprcFrequency = 32768;
		long sysClkFreq = Long.parseLong(sysclk_res.getText());
		int pb1div = (Integer) peripheralBusClkDiv1.getValue();
		// Example: SYSCLK 100000000 Hz with a bus 1 divider of 3 gives 33333333 Hz after integer
		// division. The spinner model keeps the divider at 1 or more.
		long pbclkFrequency = sysClkFreq / pb1div; // PBCLK divisor 1

		int rotrim = 0;
		int rodiv = 0;

		// Starts from the stored flag for output 1; the branches for outputs 2 to 4 set it to
		// false.
		boolean showI2STargetFreq = _needI2SClock;

		// Output 1's widgets are the default; the branches below switch to another output's
		// widgets.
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

		// Each of the nine rosel items has a branch here, matched with equals against the exact
		// text.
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
			// Parsed from the label the last refresh wrote, like the USB clock and system clock
			// values above.
			inputFrequency = Long.parseLong(spll_res.getText());
		} else if (rosel.getSelectedItem().equals("REFCLKI")) {
			inputFrequency = (Long) refclkiFreq.getValue();
		}

		// The currently displayed output frequency becomes the starting target of the dialog.
		targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

		AutoCalculateWKRefClkDialog.main(null, showI2STargetFreq, _i2sBaudRate, _i2sMultiplier, 
						targetFrequency, inputFrequency, rodiv, rotrim, this);

		// After the dialog call returns, the help topic for the reference clock auto-calculate
		// feature is shown through Utils.showHelp.
		Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");
	}

	/**
	 * Keeps pbclk_sel in step with the visible bus tab. The selected radio button's listener then
	 * redraws the bus panel.
	 */
	private void tabPane_pbStateChanged(javax.swing.event.ChangeEvent evt) {

		int index = tabPane_pb.getSelectedIndex();

		// Tab index 0 to 6 selects bus 1 to 7; other indexes leave the buttons as they are.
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

		// Help appears only while _canRebuild is false, the same condition the reference clock tab
		// uses.
		if (!_canRebuild) {
			Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
		}
	}

	/**
	 * Box 2 writes SYS_CLK_PBCLK1_ENABLE, so widget numbers run one above symbol numbers for all
	 * bus enable boxes.
	 */
	private void cb_pbclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Bus 3 enable, written to SYS_CLK_PBCLK2_ENABLE.
	 */
	private void cb_pbclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Bus 4 enable, written to SYS_CLK_PBCLK3_ENABLE.
	 */
	private void cb_pbclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Bus 5 enable, written to SYS_CLK_PBCLK4_ENABLE.
	 */
	private void cb_pbclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Bus 6 enable, written to SYS_CLK_PBCLK5_ENABLE.
	 */
	private void cb_pbclk_enable6ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK5_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Bus 7 enable, written to SYS_CLK_PBCLK6_ENABLE.
	 */
	private void cb_pbclk_enable7ItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
		}
	}

	/**
	 * Writes the display text unchanged, for example "SPLL". fnosc_set expects the same strings.
	 */
	private void fnoscItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FNOSC", evt.getItem().toString());
			}
		}
	}

	/**
	 * The help topic id is built from the processor name, so each device gets its own
	 * configuration-bit page.
	 */
	private void lbl_fcksmMousePressed(java.awt.event.MouseEvent evt) {

		Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
	}

	/**
	 * Writes the selected mode text, such as CSECME, unchanged to FCKSM.
	 */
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

	/**
	 * The colour step runs even while events are muted; only the symbol write depends on the
	 * guard.
	 */
	private void soscfrequencyStateChanged(javax.swing.event.ChangeEvent evt) {

		// parseInt reads the decimal text of the spinner's Long; values up to the 100000 maximum
		// fit in an int.
		if (Integer.parseInt(soscfrequency.getValue().toString()) < 32000) {

			// Component 0 of the spinner's default editor is its text field, so this colours the
			// typed number.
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

	/**
	 * Shows the help topic for the secondary crystal symbol when the spinner is pressed.
	 */
	private void soscfrequencyMousePressed(java.awt.event.MouseEvent evt) {
		Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
	}

	/**
	 * Writes SYS_CLK_FSOSCEN_OVERRIDE as "y" or "n" and switches whether soscen can be edited.
	 */
	private void fsoscenOverrideItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {

			if (evt.getStateChange() == ItemEvent.DESELECTED) {
				_model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
				// When the override is cleared, the run-time setting is forced back to match the
				// configuration bit and then locked. This call fires soscenItemStateChanged while
				// events are still enabled, so the run-time symbol is written with the same value.
				soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
				soscen.setEnabled(false);
			} else {
				// With the override on, soscen keeps its value but becomes editable, and
				// refreshTextLabels reads SOSC on/off from it.
				_model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
				soscen.setEnabled(true);
			}
		}
	}

	/**
	 * Writes the run-time SOSC state, "ON" or "OFF", to SYS_CLK_CONFIG_SOSCEN.
	 */
	private void soscenItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
			}
		}
	}

	/**
	 * Writes the configuration-bit value to FSOSCEN after first bringing soscen in line.
	 */
	private void fsoscenItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				
				// Without the override, soscen mirrors the configuration bit. It is only reset
				// when it differs, which avoids a redundant item event that would write the
				// run-time symbol again.
				if (!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
					soscen.setSelectedItem(evt.getItem().toString());
				}
				
				_model.updateSymbol("FSOSCEN", evt.getItem().toString());
			}
		}
	}

	/**
	 * Writes RANGE_* names; for example, "8-16 Mhz" becomes RANGE_8_16_MHZ.
	 */
	private void fpllrngItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
			}
		}
	}

	/**
	 * "POSC" becomes PLL_POSC; fplliclk_set removes the PLL_ prefix again.
	 */
	private void fplliclkItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
			}
		}
	}

	/**
	 * Writes the item text as it is, for example DIV_8; fpllidiv_set expects the same form.
	 */
	private void fpllidivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLIDIV", evt.getItem().toString());
			}
		}
	}

	/**
	 * Writes the item text as it is, for example DIV_32, to FPLLODIV.
	 */
	private void fpllodivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("FPLLODIV", evt.getItem().toString());
			}
		}
	}

	/**
	 * Passes a 120000000 Hz target and the SPLL input clock: the POSC spinner value when fplliclk
	 * contains "POSC", otherwise 8000000 Hz for the FRC. This view is passed as the last argument.
	 */
	private void autoCalculateActionPerformed(java.awt.event.ActionEvent evt) {

		if (fplliclk.getSelectedItem().toString().contains("POSC")) {
			AutoCalculateDialog.main(null, 120000000L, (Long) poscfrequency.getValue(), this);
		} else {
			AutoCalculateDialog.main(null, 120000000L, 8000000L, this);
		}
	}

	/**
	 * "DIV_4" becomes OSC_FRC_DIV_4; frcdiv_set strips OSC_FRC_ again.
	 */
	private void frcdivItemStateChanged(java.awt.event.ItemEvent evt) {

		if (_model != null && _eventsEnabled) {
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				_model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
			}
		}
	}

	/**
	 * Writes the POSC frequency as decimal text, for example "24000000".
	 */
	private void poscfrequencyStateChanged(javax.swing.event.ChangeEvent evt) {

		if (_model != null && _eventsEnabled) {
			_model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
		}
	}

	/**
	 * Shows the help topic for the primary crystal symbol when the spinner is pressed.
	 */
	private void poscfrequencyMousePressed(java.awt.event.MouseEvent evt) {
		Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
	}

	/**
	 * Redraws the panel for bus 4 when it becomes selected; the deselect event of the previous
	 * button is ignored.
	 */
	private void pbclk_sel4ItemStateChanged(java.awt.event.ItemEvent evt) {
		{
			if (_model != null && _eventsEnabled) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					refreshTextLabels();
				}
			}
		}
	}

	/**
	 * Setting _refreshGUI true lets the refresh run even after a call that left it false. The
	 * refresh still needs _canRebuild to be true.
	 */
	private void pbclk_sel1ItemStateChanged(java.awt.event.ItemEvent evt) {
		{
			if (_model != null && _eventsEnabled) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					_refreshGUI = true;
					refreshTextLabels();
				}

			}
		}
	}

	private void pbclk_sel1ActionPerformed(java.awt.event.ActionEvent evt) {
	}
    


    /**
     * Same pattern as bus 1: act only on SELECTED, so switching buses triggers one refresh instead
     * of two.
     */
    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Bus 3 selected: re-open the refresh gate and redraw.
     */
    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Bus 5 selected: re-open the refresh gate and redraw.
     */
    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Bus 6 selected: re-open the refresh gate and redraw.
     */
    private void pbclk_sel6ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Bus 7 selected: re-open the refresh gate and redraw.
     */
    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Output 1 selected: redraw the reference panel and recompute all frequencies.
     */
    private void refclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Output 2 selected: same refresh as output 1.
     */
    private void refclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Output 3 selected: same refresh as output 1.
     */
    private void refclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Output 4 selected: same refresh as output 1.
     */
    private void refclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * Writes the item text with its prefix, for example MUL_50, which fpllimult_set expects back.
     */
    private void fpllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllmultItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLMULT", evt.getItem().toString());
        }
    }//GEN-LAST:event_fpllmultItemStateChanged

    /**
     * Removes "MUL_" so SYS_CLK_UPLLMULT holds a bare number such as "50"; upllimult_set adds the
     * prefix again.
     */
    private void upllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllmultItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_UPLLMULT", (evt.getItem().toString()).replace("MUL_", ""));
        }
    }//GEN-LAST:event_upllmultItemStateChanged

    /**
     * This spinner writes SYS_CLK_PBDIV0_MZ while spinners 2 to 7 write PBDIV1 to PBDIV6; the
     * widget number is one above the symbol index.
     */
    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv1StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ", peripheralBusClkDiv1.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv1StateChanged

    /**
     * Spinner 2 writes SYS_CLK_PBDIV1, following the one-below numbering.
     */
    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv2StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv2StateChanged

    /**
     * Spinner 3 writes SYS_CLK_PBDIV2.
     */
    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv3StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv3StateChanged

    /**
     * Spinner 4 writes SYS_CLK_PBDIV3.
     */
    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv4StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv4StateChanged

    /**
     * Spinner 5 writes SYS_CLK_PBDIV4.
     */
    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv5StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv5StateChanged

    /**
     * Spinner 6 writes SYS_CLK_PBDIV5.
     */
    private void peripheralBusClkDiv6StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv6StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV5", peripheralBusClkDiv6.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv6StateChanged

    /**
     * Spinner 7 writes SYS_CLK_PBDIV6.
     */
    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv7StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv7.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv7StateChanged

    /**
     * Same processor-specific help topic as the fail-safe clock monitor caption.
     */
    private void lbl_osciofncMousePressed(MouseEvent evt) {//GEN-FIRST:event_lbl_osciofncMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());

    }//GEN-LAST:event_lbl_osciofncMousePressed

    /**
     * Writes "ON" or "OFF" to OSCIOFNC.
     */
    private void osciofncItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_osciofncItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
        }
    }//GEN-LAST:event_osciofncItemStateChanged

    /**
     * Pressing the combo box shows the same processor-specific help as its caption.
     */
    private void osciofncMousePressed(MouseEvent evt) {//GEN-FIRST:event_osciofncMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());

    }//GEN-LAST:event_osciofncMousePressed

    /**
     * No SELECTED check: both the deselect and the select event write, and each reads
     * getSelectedItem, which already returns the new mode, so the symbol receives the new value
     * twice.
     */
    private void poscmodItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_poscmodItemStateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscmodItemStateChanged

    /**
     * The input passed is always the POSC spinner value, whatever ufrcen selects.
     */
    private void USBAutoCalculateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_USBAutoCalculateActionPerformed
        // target USB clock: 48 MHz
        UPLL_AutoCalculateDialog.main(null, 48000000L, 
                (Long)poscfrequency.getValue(), this);
    }//GEN-LAST:event_USBAutoCalculateActionPerformed


    /**
     * Output 4's REFCLKI spinner follows the same shared-value path as output 1.
     */
    private void refclkix4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix4StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix4.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix4StateChanged

    /**
     * Output 3's REFCLKI spinner follows the same shared-value path.
     */
    private void refclkix3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix3StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix3.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix3StateChanged

    /**
     * Output 2's REFCLKI spinner follows the same shared-value path.
     */
    private void refclkix2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix2StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix2.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix2StateChanged

    /**
     * Writes "ON" or "OFF" to UPLLEN; upllen_set sets the combo box from the same text.
     */
    private void upllenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_upllenItemStateChanged

    /**
     * Writes "UPLL" or "POSC" to SYS_CLK_UPOSCEN.
     */
    private void uposcenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_uposcenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_UPOSCEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_uposcenItemStateChanged

    /**
     * Writes "USBCLK" or "FRC" to SYS_CLK_UFRCEN.
     */
    private void ufrcenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_ufrcenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {

            _model.updateSymbol("SYS_CLK_UFRCEN", evt.getItem().toString());

        }
    }//GEN-LAST:event_ufrcenItemStateChanged

    private void fplliclkActionPerformed(ActionEvent evt) {//GEN-FIRST:event_fplliclkActionPerformed
    }//GEN-LAST:event_fplliclkActionPerformed

    /**
     * SELECTED writes "y" and anything else, that is DESELECTED, writes "n". It dereferences
     * _model, and every caller has already checked it is not null.
     */
    private void updateEnableSymbol(String symVal, int event) {
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Passing true arms a refresh on the next paint and, through setRefreshGUI(true), opens both
     * refresh gates. Passing false only disarms the paint-time refresh and leaves the gates as
     * they are.
     */
    public void setRefocusRefresh(boolean enable) {
        this._refocusRefresh = enable;
        if (!enable) {

        } else {
            setRefreshGUI(enable);
        }
    }

    /**
     * True opens both gates; false clears only _refreshGUI, so _canRebuild keeps its value.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            _canRebuild = true;
        }
        this._refreshGUI = enable;
    }

    /**
     * Converts in both directions between display texts and RANGE_* names; the two sets never
     * share a string, so one switch serves both directions. Any other input, including "54-90
     * Mhz", yields RANGE_BYPASS.
     */
    private String mapFPLLRNG(String val) {
        String rc = "RANGE_BYPASS";
        switch (val) {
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
            case "34-68 Mhz":
                rc = "RANGE_34_68_MHZ";
                break;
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
                rc = "34-68 Mhz";
                break;
        }
        return rc;
    }
    
    /**
     * Two-way like mapFPLLRNG but including 54-90 Mhz. Unknown input gives
     * OSC_UPLL_FREQ_RANGE_BYPASS, which the upllRange combo box does not list.
     */
    private String mapUPLLRNG(String val) {
        String rc = "OSC_UPLL_FREQ_RANGE_BYPASS";
        switch (val) {
            case "Bypass":
                rc = "OSC_UPLL_FREQ_RANGE_BYPASS";
                break;
            case "5-10 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_5M_TO_10M";
                break;
            case "8-16 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_8M_TO_16M";
                break;
            case "13-26 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_13M_TO_26M";
                break;
            case "21-42 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_21M_TO_42M";
                break;
            case "34-68 Mhz":
                 rc = "OSC_UPLL_FREQ_RANGE_34M_TO_68M";
               break;
            case "54-90 Mhz":
                 rc = "OSC_UPLL_FREQ_RANGE_54M_TO_90M";
               break;
            case "OSC_UPLL_FREQ_RANGE_BYPASS":
                rc = "Bypass";
                break;
            case "OSC_UPLL_FREQ_RANGE_5M_TO_10M":
                rc = "5-10 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_8M_TO_16M":
                rc = "8-16 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_13M_TO_26M":
                rc = "13-26 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_21M_TO_42M":
                rc = "21-42 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_34M_TO_68M":
                 rc = "34-68 Mhz";
                 break;
            case "OSC_UPLL_FREQ_RANGE_54M_TO_90M":
                rc = "54-90 Mhz";
                break;
            
        }
        return rc;
    }

    /**
     * Empty input is ignored. On this non-editable combo box, setSelectedItem leaves the selection
     * as it is for text other than "ON" or "OFF". Exceptions are discarded, as in the other
     * setters.
     */
    public void soscen_set(String val) {
        if(val.isEmpty())return;
        
        try{
            soscen.setSelectedItem(val);
        }catch(Exception ex){}
    }
    /**
     * Ticks the box when the symbol value equals "y" exactly; SYS_CLK_REFCLK0_OE goes to box 1.
     * Other names change nothing. The box's listener writes the same value back unless events are
     * muted.
     */
    public void refclkoe_set(Symbol sym) {
        
        if(sym==null)return;
        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_OE":
                    cb_refclkoe1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_OE":
                    cb_refclkoe2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_OE":
                    cb_refclkoe3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_OE":
                    cb_refclkoe4.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {
        }
        
    }

    /**
     * Enable boxes for the four outputs, numbered like the OE boxes: SYS_CLK_REFCLK0_ENABLE goes
     * to box 1. Any value other than "y" unticks.
     */
    public void refclkoex_set(Symbol sym) {
        
        if(sym==null)return;
        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_ENABLE":
                    cb_refclk_enable1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_ENABLE":
                    cb_refclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_ENABLE":
                    cb_refclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_ENABLE":
                    cb_refclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {
        }
        
    }
    
       /**
        * Bus symbol index n goes to box n+1. No case reaches box 1, which stays ticked from
        * initComponents.
        */
       public void pbclkoex_set(Symbol sym) {
        
        if(sym==null)return;
        try {
            switch (sym.getName()) {
               case "SYS_CLK_PBCLK1_ENABLE":
                   cb_pbclk_enable2.setSelected(sym.getStringValue().equals("y"));

                    break;
                case "SYS_CLK_PBCLK2_ENABLE":
                    cb_pbclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK3_ENABLE":
                    cb_pbclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK4_ENABLE":
                    cb_pbclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK5_ENABLE":
                    cb_pbclk_enable6.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {
        }
        
    }
    

    /**
     * A null value is ignored; unknown text leaves the selection unchanged.
     */
    public void ufrcen_set(String val) {
        if (val == null) {
            return;
        }
        try {
            ufrcen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects "UPLL" or "POSC".
     */
    public void uposcen_set(String val) {
        try {
            uposcen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Parses to Long to match the spinner model. Non-numeric text throws NumberFormatException,
     * which the catch discards, so the spinner keeps its value.
     */
    public void poscfrequency_set(String val) {
        try {
            poscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    /**
     * Same Long parsing as poscfrequency_set. The change listener recolours the editor and writes
     * the symbol back unless events are muted.
     */
    public void soscfrequency_set(String val) {
        try {
            soscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    /**
     * For "y" it only ticks the box. Otherwise it unticks the box, copies fsoscen into soscen, and
     * writes FSOSCEN directly through _model regardless of _eventsEnabled.
     */
    public void fsoscenOverride_set(Symbol sym) {
        if (sym == null) {
            return;
        }
        try {
            if (sym.getStringValue().equals("y")) {
                fsoscenOverride.setSelected(true);
            } else {
                fsoscenOverride.setSelected(false);
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                _model.updateSymbol("FSOSCEN", fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Expects "OFF" or "ON".
     */
    public void upllen_set(String val) {
        try {
            upllen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects "OFF" or "ON".
     */
    public void osciofnc_set(String val) {
        try {
            osciofnc.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns false when val is already selected. Otherwise it requests val and returns true even
     * if val is not one of the six items, in which case the selection stays as it was.
     */
    public boolean fnosc_set(String val) {
        if (fnosc.getSelectedItem().equals(val)) {
            return false;
        }
        try {
            fnosc.setSelectedItem(val);
        } catch (Exception ex) {
        }
        return true;
    }

    /**
     * Sets the configuration bit. Without the override it also copies the value into soscen and
     * writes SYS_CLK_CONFIG_SOSCEN directly through _model.
     */
    public void fsoscen_set(String val) {
        try {
            fsoscen.setSelectedItem(val);
            if (!fsoscenOverride.isSelected()) {
                soscen.setSelectedItem(val);
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", val);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Expects the stored form "MUL_n", the same text fpllmultItemStateChanged writes.
     */
    public void fpllimult_set(String val) {
        try {
            fpllmult.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects "DIV_n" as stored by fpllidivItemStateChanged.
     */
    public void fpllidiv_set(String val) {
        try {
            fpllidiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects "DIV_n" as stored by fpllodivItemStateChanged.
     */
    public void fpllodiv_set(String val) {
        try {
            fpllodiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Example: OSC_UPLL_IN_DIV_4 becomes "DIV_4" before selection.
     */
    public void upllidiv_set(String val) {
        try {
            upllidiv.setSelectedItem(val.replace("OSC_UPLL_IN_", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * Example: OSC_UPLL_OUT_DIV_8 becomes "DIV_8".
     */
    public void upllodiv_set(String val) {
        try {
            upllodiv.setSelectedItem(val.replace("OSC_UPLL_OUT_", ""));
        } catch (Exception ex) {
        }
    }
    
    /**
     * Example: OSC_UPLL_FREQ_RANGE_8M_TO_16M selects "8-16 Mhz".
     */
    public void upllrng_set(String val) {
        try {
            upllRange.setSelectedItem(mapUPLLRNG(val));
        } catch (Exception ex) {
        }
    }
    /**
     * Example: the stored "12" selects "MUL_12".
     */
    public void upllimult_set(String val) {
        try {
            upllmult.setSelectedItem("MUL_" + val);
        } catch (Exception ex) {
        }
    }

    /**
     * Example: PLL_FRC selects "FRC".
     */
    public void fplliclk_set(String val) {
        try {
            fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * Empty text is skipped, and other text is parsed to Integer to match the spinner model.
     * Non-numeric text throws, and the catch leaves the spinner unchanged.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same parsing for bus 2.
     */
    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same parsing for bus 3.
     */
    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same parsing for bus 4.
     */
    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same parsing for bus 5, written with a negated condition.
     */
    public void peripheralBusClkDiv5_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv5_set 

    /**
     * Same parsing for bus 6.
     */
    public void peripheralBusClkDiv6_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv6.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv6_set 

    /**
     * The symbol name picks the spinner: SYS_CLK_RODIV0 goes to output 1, up to RODIV3 for output
     * 4. Other names and empty values change nothing.
     */
    public void rodiv_set(String rodiv, String val) {

        try {

            if (val.isEmpty()) {
                return;
            } /// if (val.isEmpty())  

            switch (rodiv) {
                case "SYS_CLK_RODIV0":

                    refoscdiv1.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV1":

                    refoscdiv2.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV2":

                    refoscdiv3.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV3":

                    refoscdiv4.setValue(Integer.parseInt(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rodiv_set

    /**
     * SYS_CLK_ROTRIM0 to ROTRIM3 go to trims 1 to 4; the value is parsed as Integer.
     */
    public void rotrim_set(String rotrim, String val) {

        try {

            if (val.isEmpty()) {
                return;
            } /// if (val.isEmpty())  

            switch (rotrim) {
                case "SYS_CLK_ROTRIM0":

                    trimvalue1.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM1":

                    trimvalue2.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM2":

                    trimvalue3.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM3":

                    trimvalue4.setValue(Integer.parseInt(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rotrim_set

    /**
     * Accepts display names, OSC_REF_BASECLOCK_* names or register indexes, all through mapROSEL;
     * for example, "2" selects "POSC". Unknown text maps to OSC_REF_BASECLOCK_SYSCLK, which is not
     * a list item, so nothing changes.
     */
    public void rosel_set(String refclkx, String val) {

        try {

            switch (refclkx) {
                case "SYS_CLK_REFCLK_SOURCE0":

                    rosel1.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE1":

                    rosel2.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE2":

                    rosel3.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE3":

                    rosel4.setSelectedItem(mapROSEL(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rosel_set

    /**
     * Same parsing for bus 7.
     */
    public void peripheralBusClkDiv7_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv7_set 

    /**
     * Example: OSC_FRC_DIV_16 selects "DIV_16".
     */
    public void frcdiv_set(String val) {

        try {

            frcdiv.setSelectedItem(val.replace("OSC_FRC_", ""));

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// frcdiv_set

    /**
     * Expects the mode text itself, for example CSDCMD.
     */
    public void fcksm_set(String val) {

        try {

            fcksm.setSelectedItem(val);

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// fcksm_set

    /**
     * A stored RANGE_5_10_MHZ selects "5-10 Mhz". An unknown name maps to RANGE_BYPASS, which is
     * not an item, so nothing changes.
     */
    public void fpllrng_set(String val) {

        try {

            fpllrng.setSelectedItem(mapFPLLRNG(val));

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// fpllrng_set

    /**
     * Expects OFF, HS or EC.
     */
    public void poscmod_set(String val) {

        try {

            poscmod.setSelectedItem(val);

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// poscmod_set

    /**
     * Callers can pass false before the *_set methods so the listeners those setters fire do not
     * write back, and true afterwards. Both refresh helpers also set it true when they finish,
     * whatever it was before.
     */
    public void setEventsEnabled(boolean b) {
        _eventsEnabled = b;
    }

    /**
     * Lets callers save the current mute state before changing it.
     */
    public boolean getEventsEnabled() {
        return _eventsEnabled;
    }

    /**
     * Stored values are only read by autoCalculateRefClk.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    /**
     * Any value other than "y" also zeroes the baud rate and multiplier.
     */
    public void setI2SClockNeeded(Symbol sym) {

        if (sym.getStringValue().equals("y")) {
            _needI2SClock = true;
        } else {
            _needI2SClock = false;
            _i2sBaudRate = 0;
            _i2sMultiplier = 0;
        }
    }

    public void setUSBNeeded(Symbol sym) {

    }

    /**
     * Example: rosel1 showing "SPLL" stores OSC_REF_BASECLOCK_SYSPLLOUT, and reading back either
     * that name or "7" selects "SPLL" again.
     */
    private String mapROSEL(String val) {
        /*
         Translates a ROSEL display name to its OSC_REF_BASECLOCK_* value and back;
         register indices 0-8 map to display names. Unknown input gives
         OSC_REF_BASECLOCK_SYSCLK.
         */
        String rc = "OSC_REF_BASECLOCK_SYSCLK";
        switch (val) {
            case "PBCLK1":

                rc = "OSC_REF_BASECLOCK_PBCLK";
                break;

            case "POSC":

                rc = "OSC_REF_BASECLOCK_PRIMARY";
                break;

            case "FRC":

                rc = "OSC_REF_BASECLOCK_FRC";
                break;

            case "LPRC":

                rc = "OSC_REF_BASECLOCK_LPRC";
                break;

            case "SOSC":

                rc = "OSC_REF_BASECLOCK_SOSC";
                break;

            case "SPLL":

                rc = "OSC_REF_BASECLOCK_SYSPLLOUT";
                break;

            case "UPLL":

                rc = "OSC_REF_BASECLOCK_USBCLK";
                break;

            case "REFCLKI":

                rc = "OSC_REF_BASECLOCK_EXT";
                break;

            case "SYSCLK":

                rc = "OSC_REF_BASECLOCK_SYSCLK";
                break;

            case "OSC_REF_BASECLOCK_PBCLK":

                rc = "PBCLK1";
                break;

            case "OSC_REF_BASECLOCK_PRIMARY":

                rc = "POSC";
                break;

            case "OSC_REF_BASECLOCK_FRC":

                rc = "FRC";
                break;

            case "OSC_REF_BASECLOCK_LPRC":

                rc = "LPRC";
                break;

            case "OSC_REF_BASECLOCK_SOSC":

                rc = "SOSC";
                break;

            case "OSC_REF_BASECLOCK_SYSPLLOUT":

                rc = "SPLL";
                break;

            case "OSC_REF_BASECLOCK_USBCLK":

                rc = "UPLL";
                break;

            case "OSC_REF_BASECLOCK_EXT":

                rc = "REFCLKI";
                break;

            case "OSC_REF_BASECLOCK_SYSCLK":

                rc = "SYSCLK";
                break;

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

            case "6":

                rc = "UPLL";
                break;

            case "7":

                rc = "SPLL";
                break;

            case "8":

                rc = "REFCLKI";
                break;

        } /// switch        
        return rc;
    } /// mapROSEL

    /**
     * Called only from refreshTextLabels, with the system clock frequency. Example: noscFreq
     * 100000000 Hz with dividers 1 and 2 gives 100000000 and 50000000 Hz.
     */
    private void refreshPeripheralClockDisplay(long noscFreq) {

        int pb1div = 0;
        int pb2div = 0;
        int pb3div = 0;
        int pb4div = 0;
        int pb5div = 0;
        int pb6div = 0;
        int pb7div = 0;

        // The dividers come from Integer spinner models, hence the casts.
        pb1div = (Integer) peripheralBusClkDiv1.getValue();
        pb2div = (Integer) peripheralBusClkDiv2.getValue();
        pb3div = (Integer) peripheralBusClkDiv3.getValue();
        pb4div = (Integer) peripheralBusClkDiv4.getValue();
        pb5div = (Integer) peripheralBusClkDiv5.getValue();
        pb6div = (Integer) peripheralBusClkDiv6.getValue();
        pb7div = (Integer) peripheralBusClkDiv7.getValue();

        long pb1Freq = 0;
        long pb2Freq = 0;
        long pb3Freq = 0;
        long pb4Freq = 0;
        long pb5Freq = 0;
        long pb6Freq = 0;
        long pb7Freq = 0;

        // Integer division truncates; for example, 100000000 / 3 = 33333333.
        pb1Freq = noscFreq / pb1div;

        pb2Freq = noscFreq / pb2div;

        pb3Freq = noscFreq / pb3div;

        pb4Freq = noscFreq / pb4div;

        pb5Freq = noscFreq / pb5div;

        pb6Freq = noscFreq / pb6div;

        pb7Freq = noscFreq / pb7div;

        _eventsEnabled = false;

        // Widget n publishes SYS_CLK_PBCLK(n-1)_FREQ.
        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);

        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);

        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);

        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);

        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);

        updateSymbolFreq("SYS_CLK_PBCLK5_FREQ", pb6Freq);

        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);

        // Left true whatever it was on entry.
        _eventsEnabled = true;


        /*
         Display for PBCLK1 
         */
        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // All bus-specific controls are hidden and disabled first; the branch for the selected bus
        // then shows only its own.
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

        // Clears any earlier limit warning before the selected bus is checked again.
        pbclkxFreq.setForeground(Color.black);

        pbclkxFreq.setToolTipText("");

        // The OSCIOFNC controls are hidden here and shown again only in the bus 1 branch.
        osciofnc.setVisible(false);

        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");

        lbl_osciofnc.setToolTipText("");

        // HS mode together with OSCIOFNC ON colours the caption red and adds tips. The caption is
        // visible only while bus 1 is shown.
        if (poscmod.getSelectedItem().toString().contains("HS")
                && osciofnc.getSelectedItem().toString().contains("ON")) {
            lbl_osciofnc.setForeground(Color.red);

            osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");

            lbl_osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
        } else {
            lbl_osciofnc.setForeground(Color.black);
        }

        // Each branch sets the number captions, peripheral list and frequency for one bus, then
        // applies that bus's limit.
        if (pbclk_sel1.isSelected()) {

            lbl_pbclkNum.setText("1");

            lbl_pbclkx.setText("1");

            lbl_pbxdiv.setText("1");

            osciofnc.setVisible(true);

            lbl_osciofnc.setVisible(true);

            peripheralBusClkDiv1.setVisible(true);

            txt_pbclkPeripherals.setText("OSC2, CFG, PMD, CRU, DMT, \nFlash Controller, HLVD, \nPPS, WDT");

            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));

            // Only values strictly above 120000000 Hz turn red; exactly 120 MHz stays black.
            if (pb1Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);

                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 120 MHz");
            }
            // The divider is enabled only while the bus is enabled; for bus 1 the box stays
            // ticked, so its divider is enabled whenever shown.
            if (cb_pbclk_enable1.isSelected()) {
                peripheralBusClkDiv1.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        } else if (pbclk_sel2.isSelected()) {
            lbl_pbclkNum.setText("2");

            lbl_pbclkx.setText("2");

            lbl_pbxdiv.setText("2");

            peripheralBusClkDiv2.setVisible(true);

            txt_pbclkPeripherals.setText("Comparators, CTMU, CDAC1, \nEEPROM, I2C1-I2C2, IC1-IC9, \nOC1-OC9, OPAMP, PMP, \nSPI1-SPI2,TIMER1-TIMER9, \nUART1-UART2");

            cb_pbclk_enable2.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb2Freq));

            if (pb2Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);

                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK2 is 120 MHz");
            }
            // While bus 2 is disabled, its frequency is greyed and its divider stays disabled.
            if (cb_pbclk_enable2.isSelected()) {
                peripheralBusClkDiv2.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        } else if (pbclk_sel3.isSelected()) {
            lbl_pbclkNum.setText("3");

            lbl_pbclkx.setText("3");

            lbl_pbxdiv.setText("3");

            peripheralBusClkDiv3.setVisible(true);

            txt_pbclkPeripherals.setText("CDAC2-CDAC3, I2C3-I2C4, IC10-IC16, \nOC10-OC16, SPI3-SPI6, \nUART3-UART6");

            cb_pbclk_enable3.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb3Freq));

            if (pb3Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK3 is 120 MHz");
            }

            if (cb_pbclk_enable3.isSelected()) {
                peripheralBusClkDiv3.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel4.isSelected()) {
            lbl_pbclkNum.setText("4");

            lbl_pbclkx.setText("4");

            lbl_pbxdiv.setText("4");

            peripheralBusClkDiv4.setVisible(true);

            txt_pbclkPeripherals.setText("PORTA-PORTG");

            cb_pbclk_enable4.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb4Freq));

            if (pb4Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK4 is 120 MHz");
            }
            if (cb_pbclk_enable4.isSelected()) {
                peripheralBusClkDiv4.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel5.isSelected()) {
            lbl_pbclkNum.setText("5");

            lbl_pbclkx.setText("5");

            lbl_pbxdiv.setText("5");

            peripheralBusClkDiv5.setVisible(true);

            txt_pbclkPeripherals.setText("ADC, USB(SFR), CAN");

            cb_pbclk_enable5.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb5Freq));

            if (pb5Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK5 is 120 MHz");
            }

            if (cb_pbclk_enable5.isSelected()) {
                peripheralBusClkDiv5.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel6.isSelected()) {
            lbl_pbclkNum.setText("6");

            lbl_pbclkx.setText("6");

            lbl_pbxdiv.setText("6");

            peripheralBusClkDiv6.setVisible(true);

            txt_pbclkPeripherals.setText("DSCTRL, RTCC");

            cb_pbclk_enable6.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb6Freq));

            // Bus 6 has a lower limit: anything above 30000000 Hz turns red.
            if (pb6Freq > 30000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK6 is 30 MHz");
            }
            if (cb_pbclk_enable6.isSelected()) {
                peripheralBusClkDiv6.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        } else if (pbclk_sel7.isSelected()) {

            lbl_pbclkNum.setText("7");

            lbl_pbclkx.setText("7");

            lbl_pbxdiv.setText("7");

            peripheralBusClkDiv7.setVisible(true);

            peripheralBusClkDiv7.setEnabled(true);

            txt_pbclkPeripherals.setText("CPU, Flash");

            cb_pbclk_enable7.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb7Freq));

            if (pb7Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK7 is 120 MHz");
            }

            if (cb_pbclk_enable7.isSelected()) {
                peripheralBusClkDiv7.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        }

    } /// refreshPeripheralClockDisplay

    // Recalculates the four reference clock output frequencies from their sources, dividers
    // and trims, then updates the reference clock panel for the selected output.
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {
        // Source frequencies for the four outputs. An unset input stays 0, which makes that output
        // 0.
        long poscFreq = (Long) poscfrequency.getValue();
        long frcFreq = 8000000L;
        // Parses the USB clock label that refreshTextLabels has just rewritten, so it holds
        // whole-number text.
        long upllFreq = Long.parseLong(lbl_upllFreq.getText());
        // LPRC is taken as 32000 Hz in this calculation.
        long lprcFreq = 32000L;
        long soscFreq = (Long) soscfrequency.getValue();
        long refclk1InputFreq = 0L;
        long refclk2InputFreq = 0L;
        long refclk3InputFreq = 0L;
        long refclk4InputFreq = 0L;

        int pb1div = (Integer) peripheralBusClkDiv1.getValue();

        // PBCLK1 source: system clock divided by the bus 1 divider; for example, 100000000 / 2 =
        // 50000000.
        long pbclk1FreqVal = sysclkFreq / pb1div;

        DecimalFormat df = new DecimalFormat("#");
        // Locale.ROOT symbols give a dot separator, and "#.##" keeps at most two decimals, so
        // 33333333.333 shows as 33333333.33 and 8000000.0 as 8000000.
        DecimalFormat displayFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

        Font boldFont = new Font("Calibri", Font.BOLD, 14);
        Font normalFont = new Font("Calibri", Font.PLAIN, 14);
        Font specialFont = new Font("Calibri", Font.BOLD, 16);
        Font specialFont1 = new Font("Calibri", Font.PLAIN, 16);

        String outValue;

        // All source entries return to plain first, so that only the source of the shown output
        // ends up bold.
        lbl_poscFreq1.setFont(normalFont);
        sosc_res1.setFont(normalFont);
        lprc_res1.setFont(normalFont);
        lbl_upllFreq1.setFont(normalFont);
        lbl_upllFreq2.setFont(normalFont);
        lbl_frcFreq1.setFont(normalFont);
        pbclk1Freq.setFont(normalFont);
        sysclk_res1.setFont(normalFont);
        spll_res.setFont(normalFont);

        // Output 1's source is tested in order with contains, except FRC, which uses equals.
        // REFCLKI takes the output's own spinner value and bolds nothing.
        if (rosel1.getSelectedItem().toString().contains("PBCLK1")) {
            refclk1InputFreq = pbclk1FreqVal;
            if (refclk_sel1.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("POSC")) {
            refclk1InputFreq = poscFreq;
            if (refclk_sel1.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().equals("FRC")) {
            refclk1InputFreq = frcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("LPRC")) {
            refclk1InputFreq = lprcFreq;
            if (refclk_sel1.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SOSC")) {
            refclk1InputFreq = soscFreq;
            if (refclk_sel1.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SPLL")) {
            refclk1InputFreq = spllFreq;
            if (refclk_sel1.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SYSCLK")) {
            refclk1InputFreq = sysclkFreq;
            if (refclk_sel1.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("UPLL")) {
            refclk1InputFreq = upllFreq;
            if (refclk_sel1.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("REFCLKI")) {
            refclk1InputFreq = (Long) refclkix1.getValue();
        }

        double refclko1Freq;
        int ref1div = (Integer) refoscdiv1.getValue();
        int ref1trim = (Integer) trimvalue1.getValue();
        // Input / 2 / (divider + trim/512). Example: 100000000 Hz, divider 1, trim 256 gives
        // 50000000 / 1.5 = 33333333.33 Hz.
        refclko1Freq = (refclk1InputFreq / 2.0) / (ref1div + ((double) ref1trim / (1 << 9)));
        // A divider of 0 bypasses the formula: the output equals the input, which also replaces
        // the infinite result that 0 + 0/512 would give.
        if (ref1div <= 0) {
            refclko1Freq = refclk1InputFreq;
        }

        // Output 2 uses the same source selection, with refclkix2 for REFCLKI.
        if (rosel2.getSelectedItem().toString().contains("PBCLK1")) {
            refclk2InputFreq = pbclk1FreqVal;
            if (refclk_sel2.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("POSC")) {
            refclk2InputFreq = poscFreq;
            if (refclk_sel2.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().equals("FRC")) {
            refclk2InputFreq = frcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("LPRC")) {
            refclk2InputFreq = lprcFreq;
            if (refclk_sel2.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SOSC")) {
            refclk2InputFreq = soscFreq;
            if (refclk_sel2.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SPLL")) {
            refclk2InputFreq = spllFreq;
            if (refclk_sel2.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SYSCLK")) {
            refclk2InputFreq = sysclkFreq;
            if (refclk_sel2.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("UPLL")) {
            refclk2InputFreq = upllFreq;
            if (refclk_sel2.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("REFCLKI")) {
            refclk2InputFreq = (Long) refclkix2.getValue();
        }

        double refclko2Freq;
        int ref2div = (Integer) refoscdiv2.getValue();
        int ref2trim = (Integer) trimvalue2.getValue();
        // Same formula for output 2: 8000000 Hz with divider 2 and trim 0 gives 2000000 Hz.
        refclko2Freq = (refclk2InputFreq / 2.0) / (ref2div + ((double) ref2trim / (1 << 9)));
        if (ref2div <= 0) {
            refclko2Freq = refclk2InputFreq;
        }

        // Output 3 uses the same source selection, with refclkix3.
        if (rosel3.getSelectedItem().toString().contains("PBCLK1")) {
            refclk3InputFreq = pbclk1FreqVal;
            if (refclk_sel3.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("POSC")) {
            refclk3InputFreq = poscFreq;
            if (refclk_sel3.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().equals("FRC")) {
            refclk3InputFreq = frcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("LPRC")) {
            refclk3InputFreq = lprcFreq;
            if (refclk_sel3.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SOSC")) {
            refclk3InputFreq = soscFreq;
            if (refclk_sel3.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SPLL")) {
            refclk3InputFreq = spllFreq;
            if (refclk_sel3.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SYSCLK")) {
            refclk3InputFreq = sysclkFreq;
            if (refclk_sel3.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("UPLL")) {
            refclk3InputFreq = upllFreq;
            if (refclk_sel3.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("REFCLKI")) {
            refclk3InputFreq = (Long) refclkix3.getValue();
        }

        double refclko3Freq;
        int ref3div = (Integer) refoscdiv3.getValue();
        int ref3trim = (Integer) trimvalue3.getValue();
        refclko3Freq = (refclk3InputFreq / 2.0) / (ref3div + ((double) ref3trim / (1 << 9)));
        if (ref3div <= 0) {
            refclko3Freq = refclk3InputFreq;
        }

        // Output 4 uses the same source selection, with refclkix4.
        if (rosel4.getSelectedItem().toString().contains("PBCLK1")) {
            refclk4InputFreq = pbclk1FreqVal;
            if (refclk_sel4.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("POSC")) {
            refclk4InputFreq = poscFreq;
            if (refclk_sel4.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().equals("FRC")) {
            refclk4InputFreq = frcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("LPRC")) {
            refclk4InputFreq = lprcFreq;
            if (refclk_sel4.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SOSC")) {
            refclk4InputFreq = soscFreq;
            if (refclk_sel4.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SPLL")) {
            refclk4InputFreq = spllFreq;
            if (refclk_sel4.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SYSCLK")) {
            refclk4InputFreq = sysclkFreq;
            if (refclk_sel4.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("UPLL")) {
            refclk4InputFreq = upllFreq;
            if (refclk_sel4.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("REFCLKI")) {
            refclk4InputFreq = (Long) refclkix4.getValue();
        }

        double refclko4Freq;
        int ref4div = (Integer) refoscdiv4.getValue();
        int ref4trim = (Integer) trimvalue4.getValue();
        refclko4Freq = (refclk4InputFreq / 2.0) / (ref4div + ((double) ref4trim / (1 << 9)));
        if (ref4div <= 0) {
            refclko4Freq = refclk4InputFreq;
        }

        // Publish the calculated frequencies with change events suppressed
        _eventsEnabled = false;
        // Each double is truncated to a long before publishing.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclko1Freq);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclko2Freq);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclko3Freq);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclko4Freq);
        // Left true whatever it was on entry.
        _eventsEnabled = true;


        //Refresh view
        //Initially hide the components
        cb_refclkoe1.setVisible(false);
        // All output-specific controls are hidden and disabled; the branch for the selected output
        // shows its own.
        cb_refclkoe2.setVisible(false);
        cb_refclkoe3.setVisible(false);
        cb_refclkoe4.setVisible(false);

        cb_refclkoe1.setEnabled(false);
        cb_refclkoe2.setEnabled(false);
        cb_refclkoe3.setEnabled(false);
        cb_refclkoe4.setEnabled(false);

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

        // Disabled until the shown output turns out to be enabled.
        autoCalculateRefClk.setEnabled(false);

        // Sets the number captions and peripheral list for output 1, shows its stacked controls,
        // and writes its output frequency.
        if (refclk_sel1.isSelected()) {
            lbl_refclkNum.setText("1");
            lbl_refclkox.setText("1");
            lbl_rodivx.setText("1");
            lbl_roselx.setText("1");
            lbl_rotrim1.setText("1");
            txt_refclkPeripherals.setText("PPS, SPI, UART");

            refoscdiv1.setVisible(true);
            // A divider of "0" shows this output's hint. refreshTextLabels hid all four hints
            // before this method ran.
            if (refoscdiv1.getValue().toString().equals("0")) {
                lbl_tooltip1.setVisible(true);
            } else {
                lbl_tooltip1.setVisible(false);
            }

            trimvalue1.setVisible(true);
            rosel1.setVisible(true);
            refclkix1.setVisible(true);
            cb_refclk_enable1.setVisible(true);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe1.setVisible(true);
            outValue = displayFormat.format(refclko1Freq);
            lbl_refClkOxFreq.setText(outValue);

            // Only an enabled output gets editable controls and auto-calculate; otherwise its
            // frequency is greyed.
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
            // The REFCLKI spinner is enabled whenever REFCLKI is the source, independent of the
            // enable box.
            if (rosel1.getSelectedItem().equals("REFCLKI")) {
                refclkix1.setEnabled(true);
            }
        } else if (refclk_sel2.isSelected()) {
            // Output 2 branch: same steps with the widgets numbered 2.
            lbl_refclkNum.setText("2");
            lbl_refclkox.setText("2");
            lbl_rodivx.setText("2");
            lbl_roselx.setText("2");
            lbl_rotrim1.setText("2");
            txt_refclkPeripherals.setText("PPS");

            refoscdiv2.setVisible(true);
            if (refoscdiv2.getValue().toString().equals("0")) {
                lbl_tooltip2.setVisible(true);
            } else {
                lbl_tooltip2.setVisible(false);
            }

            trimvalue2.setVisible(true);
            rosel2.setVisible(true);
            refclkix2.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(true);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe2.setVisible(true);
            outValue = displayFormat.format(refclko2Freq);
            lbl_refClkOxFreq.setText(outValue);

            if (cb_refclk_enable2.isSelected()) {
                refoscdiv2.setEnabled(true);
                trimvalue2.setEnabled(true);
                rosel2.setEnabled(true);
                cb_refclkoe2.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel2.getSelectedItem().equals("REFCLKI")) {
                refclkix2.setEnabled(true);
            }
        } else if (refclk_sel3.isSelected()) {
            // Output 3 branch: same steps with the widgets numbered 3.
            lbl_refclkNum.setText("3");
            lbl_refclkox.setText("3");
            lbl_rodivx.setText("3");
            lbl_roselx.setText("3");
            lbl_rotrim1.setText("3");
            txt_refclkPeripherals.setText("ADC, PPS");

            refoscdiv3.setVisible(true);
            if (refoscdiv3.getValue().toString().equals("0")) {
                lbl_tooltip3.setVisible(true);
            } else {
                lbl_tooltip3.setVisible(false);
            }

            trimvalue3.setVisible(true);
            rosel3.setVisible(true);
            refclkix3.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(true);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe3.setVisible(true);
            outValue = displayFormat.format(refclko3Freq);
            lbl_refClkOxFreq.setText(outValue);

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
            // Output 4 branch: same steps with the widgets numbered 4.
            outValue = displayFormat.format(refclko4Freq);
            lbl_refClkOxFreq.setText(outValue);

            lbl_refclkNum.setText("4");
            lbl_refclkox.setText("4");
            lbl_rodivx.setText("4");
            lbl_roselx.setText("4");
            lbl_rotrim1.setText("4");
            txt_refclkPeripherals.setText("PPS");

            refoscdiv4.setVisible(true);
            if (refoscdiv4.getValue().toString().equals("0")) {
                lbl_tooltip4.setVisible(true);
            } else {
                lbl_tooltip4.setVisible(false);
            }

            trimvalue4.setVisible(true);
            rosel4.setVisible(true);
            refclkix4.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(true);
            cb_refclkoe4.setVisible(true);
            outValue = displayFormat.format(refclko4Freq);
            lbl_refClkOxFreq.setText(outValue);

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
        }
    }

    // Recalculates the clock frequencies from the current settings, updates the labels,
    // colours and fonts, and pushes the system clock value to the configuration symbol.
    public void refreshTextLabels()
    {
        // Clearing _canRebuild first means every listener fired by the widget writes below reaches
        // this method again and returns at once.
        if ((_canRebuild) && (_refreshGUI))
        {
            _canRebuild = false;
            // The cast relies on the spinner's Long model.
            long poscFreq = (Long)this.poscfrequency.getValue();

            // FRC is taken as a fixed 8 MHz; LPRC is taken as 32000 Hz on the next line.
            long frcFreq = 8000000L;

            long lprcFreq = 32000L;

            // This reads the text the label holds when the refresh starts, which is the value
            // written by the previous refresh. The UPLL labels are rewritten further down, so the
            // system clock for the UPLL source reads the label again after that. The text must
            // parse as a whole number or parseLong throws.
            long usbFreq = Long.parseLong(this.lbl_upllFreq.getText());
            // Combo box texts are parsed after their prefix is removed, so "MUL_50" gives 50. An
            // item without that form would throw NumberFormatException.
            int pllmult = Integer.parseInt(this.fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            int pllidiv = Integer.parseInt(this.fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            int pllodiv = Integer.parseInt(this.fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            int frcdivVal = Integer.parseInt(this.frcdiv.getSelectedItem().toString().replace("DIV_", ""));
            int upllidivVal = Integer.parseInt(this.upllidiv.getSelectedItem().toString().replace("DIV_", ""));
            int upllodivVal = Integer.parseInt(this.upllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // Read through the model's selected item, which is the same text getSelectedItem
            // returns.
            int upllmultVal = Integer.parseInt(this.upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
            long upllFreq = poscFreq;
            long soscFreq = ((Long)this.soscfrequency.getValue()).longValue();
            long frcdivFreq = 0L;
            float finFreq = 0.0F;
            float fvcoFreq = 0.0F;
            float uinFreq = 0.0F;
            float uvcoFreq = 0.0F;

            // One decimal for input MHz; for example, 1.5 stays "1.5" and 8.0 becomes "8". The
            // "###.#" pattern is used for VCO and output MHz.
            DecimalFormat df_3 = new DecimalFormat("#.#");

            DecimalFormat df_4 = new DecimalFormat("###.#");

            Font f1 = new Font("Calibri", 1, 14);

            Font f2 = new Font("Calibri", 0, 14);

            // Copies the shared REFCLKI value into all four spinners, so every output sees the
            // same external frequency.
            if (this.refclkix != null)
            {
                this.refclkix1.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix2.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix3.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix4.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
            }
            // Mirrors the SPLL multiplier and divisor numbers into the white captions.
            this.lbl_pllmultiplier.setText(this.fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            this.lbl_pllinputdiv.setText(this.fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            this.lbl_plloutputdiv.setText(this.fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // With poscmod OFF, both POSC labels show 0, although poscFreq still holds the spinner
            // value for the PLL math below.
            if (this.poscmod.getSelectedItem().toString().contains("OFF"))
            {
                this.lbl_poscFreq.setText("0");
                this.lbl_poscFreq1.setText("0");
            }
            else
            {
                this.lbl_poscFreq.setText(this.poscfrequency.getValue().toString());
                this.lbl_poscFreq1.setText(this.poscfrequency.getValue().toString());
            }
            this.lbl_upllFreq.setForeground(Color.black);
            // Hides all four hints; refreshReferenceClockDisplay shows the right one.
            this.lbl_tooltip1.setVisible(false);
            this.lbl_tooltip2.setVisible(false);
            this.lbl_tooltip3.setVisible(false);
            this.lbl_tooltip4.setVisible(false);
            // Mirrors the UPLL multiplier and divisor numbers into their captions.
            this.lbl_upllmultiplier.setText(this.upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
            this.lbl_upllinputdiv.setText(this.upllidiv.getSelectedItem().toString().replace("DIV_", ""));
            this.lbl_uplloutputdiv.setText(this.upllodiv.getSelectedItem().toString().replace("DIV_", ""));

            // The UPLL input is always the POSC spinner value in this calculation.
            long uiFreq = poscFreq;
            // Colours both labels red unless POSC is exactly 40000000 Hz; the range checks below
            // set both colours again.
            if (uiFreq != 40000000L)
            {
                this.lbl_ufinFreq.setForeground(Color.RED);
                this.lbl_upllFreq.setForeground(Color.RED);
            }
            else
            {
                this.lbl_ufinFreq.setForeground(Color.BLACK);
                this.lbl_upllFreq.setForeground(Color.BLACK);
            }
            // Long arithmetic, with the multiplication first: POSC 24000000 Hz, MUL_50, DIV_4,
            // DIV_3 gives 24000000 × 50 / 4 / 3 = 100000000 Hz. 40000000 × 128 still fits a long.
            upllFreq = uiFreq * upllmultVal / upllodivVal / upllidivVal;

            // With the same values, 24000000 / 3 / 1000000 = 8.0 MHz, and the VCO below is 8.0 ×
            // 50 = 400 MHz.
            uinFreq = (float)uiFreq / upllidivVal / 1000000.0F;

            this.lbl_ufinFreq.setText(df_3.format(uinFreq));
            uvcoFreq = uinFreq * upllmultVal;
            this.lbl_uvcoMHz.setText(df_4.format(uvcoFreq));
            String pllRange = this.upllRange.getSelectedItem().toString();
            // Checks the input against the bounds coded for each range item; Bypass or any other
            // item leaves the label black.
            if (pllRange.contains("5-10 Mhz"))
            {
                if ((uinFreq < 5.0D) || (uinFreq > 10.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("8-16 Mhz"))
            {
                if ((uinFreq < 8.0D) || (uinFreq > 16.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("13-26 Mhz"))
            {
                if ((uinFreq < 13.0D) || (uinFreq > 26.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("21-42 Mhz"))
            {
                if ((uinFreq < 21.0D) || (uinFreq > 42.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("34-68 Mhz"))
            {
                if ((uinFreq < 34.0D) || (uinFreq > 64.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("54-90 Mhz"))
            {
                if ((uinFreq < 54.0D) || (uinFreq > 64.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else {
                this.lbl_ufinFreq.setForeground(Color.black);
            }
            // The UPLL VCO must lie between 350 and 700 MHz inclusive to stay black.
            if ((uvcoFreq < 350.0D) || (uvcoFreq > 700.0D)) {
                this.lbl_uvcoMHz.setForeground(Color.red);
            } else {
                this.lbl_uvcoMHz.setForeground(Color.black);
            }
            // A UPLL output outside 10 to 120 MHz colours the MHz readout and all three USB clock
            // labels red.
            float u_pllFreq = upllFreq / 1000000.0F;
            if ((u_pllFreq < 10.0F) || (u_pllFreq > 120.0F))
            {
                this.lbl_upllMHz.setForeground(Color.red);
                this.lbl_upllFreq.setForeground(Color.red);
                this.lbl_upllFreq1.setForeground(Color.red);
                this.lbl_upllFreq2.setForeground(Color.red);
            } else {
                this.lbl_upllMHz.setForeground(Color.black);
                this.lbl_upllFreq.setForeground(Color.black);
                this.lbl_upllFreq1.setForeground(Color.black);
                this.lbl_upllFreq2.setForeground(Color.black);
            }
            this.lbl_upllMHz.setText(df_4.format(u_pllFreq));

            // Resets the source-chain fonts to plain before the chosen system clock source is
            // bolded further down.
            this.lbl_poscFreq.setFont(f2);
            this.sosc_res.setFont(f2);
            this.lprc_res.setFont(f2);
            this.lbl_frcdivFreq.setFont(f2);
            this.lbl_finMHz.setFont(f2);
            this.lbl_fvcoMHz.setFont(f2);
            this.lbl_fpllMHz.setFont(f2);
            // The main USB clock label is always bold.
            this.lbl_upllFreq.setFont(f1);
            // UPLL off: divider controls disabled, readouts zeroed, and the USB labels fed
            // directly from POSC or FRC.
            if (this.upllen.getSelectedItem().equals("OFF"))
            {
                this.upllidiv.setEnabled(false);
                this.upllRange.setEnabled(false);
                this.upllodiv.setEnabled(false);
                this.upllmult.setEnabled(false);

                this.lbl_ufinFreq.setText("0");
                this.lbl_uvcoMHz.setText("0");
                this.lbl_upllMHz.setText("0");
                this.USBAutoCalculate.setEnabled(false);
                // With POSC as the USB source, the labels show the POSC spinner value, or 0 when
                // poscmod is OFF.
                if (this.uposcen.getSelectedItem().equals("POSC"))
                {
                    if (this.poscmod.getSelectedItem().equals("OFF"))
                    {
                        this.lbl_upllFreq.setText("0");
                        this.lbl_upllFreq1.setText("0");
                        this.lbl_upllFreq2.setText("0");
                    }
                    else
                    {
                        this.lbl_upllFreq.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq1.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq2.setText(this.poscfrequency.getValue().toString());
                    }
                }
                else
                {
                    this.lbl_upllFreq.setText("0");
                    this.lbl_upllFreq1.setText("0");
                    this.lbl_upllFreq2.setText("0");
                }
                // Checked last, so FRC overrides the choices above and the USB labels read
                // 8000000.
                if (this.ufrcen.getSelectedItem().equals("FRC"))
                {
                    this.lbl_upllFreq.setText("8000000");
                    this.lbl_upllFreq1.setText("8000000");
                    this.lbl_upllFreq2.setText("8000000");
                }
            }
            else
            {
                // UPLL on: divider controls enabled, and the USB labels show POSC or the computed
                // UPLL output.
                this.upllidiv.setEnabled(true);
                this.upllRange.setEnabled(true);
                this.upllodiv.setEnabled(true);
                this.upllmult.setEnabled(true);
                this.USBAutoCalculate.setEnabled(true);
                if (this.uposcen.getSelectedItem().equals("POSC"))
                {
                    if (this.poscmod.getSelectedItem().equals("OFF"))
                    {
                        this.lbl_upllFreq.setText("0");
                        this.lbl_upllFreq1.setText("0");
                        this.lbl_upllFreq2.setText("0");
                    }
                    else
                    {
                        this.lbl_upllFreq.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq1.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq2.setText(this.poscfrequency.getValue().toString());
                    }
                }
                else
                {
                    // Writes the computed UPLL output, for example 100000000.
                    this.lbl_upllFreq.setText(String.valueOf(upllFreq));
                    this.lbl_upllFreq1.setText(String.valueOf(upllFreq));
                    this.lbl_upllFreq2.setText(String.valueOf(upllFreq));
                }
                // As in the OFF branch, FRC wins over every earlier choice.
                if (this.ufrcen.getSelectedItem().equals("FRC"))
                {
                    this.lbl_upllFreq.setText("8000000");
                    this.lbl_upllFreq1.setText("8000000");
                    this.lbl_upllFreq2.setText("8000000");
                }
            }
            // Example: 8000000 / DIV_256 = 31250 Hz.
            frcdivFreq = frcFreq / frcdivVal;
            this.lbl_frcdivFreq.setText(String.valueOf(frcdivFreq));
            String soscenStr = "";
            // The override decides whether soscen or fsoscen controls whether SOSC runs.
            if (this.fsoscenOverride.isSelected())
            {
                this.soscen.setEnabled(true);
                soscenStr = this.soscen.getSelectedItem().toString();
            }
            else
            {
                this.soscen.setEnabled(false);
                soscenStr = this.fsoscen.getSelectedItem().toString();
            }
            // When SOSC is off, soscFreq becomes 0, so SOSC as the system clock gives 0 Hz.
            if (soscenStr.equals("ON"))
            {
                this.sosc_res.setText(this.soscfrequency.getValue().toString());
                this.sosc_res1.setText(this.soscfrequency.getValue().toString());
            }
            else
            {
                this.sosc_res.setText("0");
                this.sosc_res1.setText("0");
                soscFreq = 0L;
            }
            // In HS mode, POSC must lie between 4000000 and 32000000 Hz inclusive; outside that
            // range, labels turn red and get tips.
            if (((poscFreq < 4000000L) || (poscFreq > 32000000L)) && (this.poscmod.getSelectedItem().toString().contains("HS")))
            {
                this.lbl_poscmod.setForeground(Color.red);
                this.lbl_poscFreq.setForeground(Color.red);
                this.lbl_poscFreq1.setForeground(Color.red);
                this.poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscFreq1.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
            }
            else
            {
                this.lbl_poscmod.setForeground(Color.black);
                this.lbl_poscFreq.setForeground(Color.black);
                this.lbl_poscFreq1.setForeground(Color.black);
                this.poscmod.setToolTipText("");
                this.lbl_poscmod.setToolTipText("");
                this.lbl_poscFreq.setToolTipText("");
                this.lbl_poscFreq1.setToolTipText("");
            }
            long spllFreq;
            // Example: POSC 24000000 Hz, DIV_3, MUL_50, DIV_4 gives an input of 8.0 MHz, a VCO of
            // 400 MHz and an output of 100000000 Hz.
            if (this.fplliclk.getSelectedItem().toString().contains("POSC"))
            {
                spllFreq = poscFreq * pllmult / pllodiv / pllidiv;
                finFreq = (float)poscFreq / pllidiv / 1000000.0F;
            }
            else
            {
                spllFreq = frcFreq * pllmult / pllodiv / pllidiv;
                finFreq = (float)frcFreq / pllidiv / 1000000.0F;
            }
            fvcoFreq = finFreq * pllmult;
            this.lbl_finMHz.setText(df_3.format(finFreq));
            this.lbl_fvcoMHz.setText(df_4.format(fvcoFreq));
            // Checks the SPLL input against the bounds coded for the fpllrng selection, in the
            // same way as the UPLL check.
            pllRange = this.fpllrng.getSelectedItem().toString();
            if (pllRange.contains("5-10 Mhz"))
            {
                if ((finFreq < 5.0D) || (finFreq > 10.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("8-16 Mhz"))
            {
                if ((finFreq < 8.0D) || (finFreq > 16.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("13-26 Mhz"))
            {
                if ((finFreq < 13.0D) || (finFreq > 26.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("21-42 Mhz"))
            {
                if ((finFreq < 21.0D) || (finFreq > 42.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("34-68 Mhz"))
            {
                if ((finFreq < 34.0D) || (finFreq > 64.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("54-90 Mhz"))
            {
                if ((finFreq < 54.0D) || (finFreq > 64.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else {
                this.lbl_finMHz.setForeground(Color.black);
            }
            // The SPLL VCO must lie between 350 and 700 MHz to stay black.
            if ((fvcoFreq < 350.0D) || (fvcoFreq > 700.0D)) {
                this.lbl_fvcoMHz.setForeground(Color.red);
            } else {
                this.lbl_fvcoMHz.setForeground(Color.black);
            }
            float fpllFreq = spllFreq / 1000000.0F;
            this.lbl_fpllMHz.setText(df_4.format(fpllFreq));
            String nosc = this.fnosc.getSelectedItem().toString();
            // An SPLL output outside 10 to 120 MHz colours the SPLL labels red, and the system
            // clock labels too, but only when SPLL is the source. In the in-range case all of them
            // return to black.
            if ((fpllFreq < 10.0F) || (fpllFreq > 120.0F))
            {
                this.lbl_fpllMHz.setForeground(Color.red);
                this.spll_res.setForeground(Color.red);
                this.spll_res1.setForeground(Color.red);
                if (nosc.equals("SPLL"))
                {
                    this.sysclk_res.setForeground(Color.red);
                    this.sysclk_res1.setForeground(Color.red);
                }
            }
            else
            {
                this.lbl_fpllMHz.setForeground(Color.black);
                this.spll_res.setForeground(Color.black);
                this.spll_res1.setForeground(Color.black);
                this.sysclk_res.setForeground(Color.black);
                this.sysclk_res1.setForeground(Color.black);
            }
            this.spll_res.setText(String.valueOf(spllFreq));
            this.spll_res1.setText(String.valueOf(spllFreq));
            // Stays 0 if the fnosc text matches none of the six branches below.
            long noscFreq = 0L;

            // Fonts are reset to plain, and the branch for the chosen source bolds its chain.
            this.spll_res1.setFont(f2);
            this.lbl_finMHz.setFont(f2);
            this.lbl_fvcoMHz.setFont(f2);
            this.lbl_fpllMHz.setFont(f2);
            this.lbl_poscFreq.setFont(f2);
            this.sosc_res.setFont(f2);
            this.lbl_frcdivFreq.setFont(f2);
            this.lprc_res.setFont(f2);
            // SPLL as the source bolds the whole PLL chain: input, VCO and output labels.
            if (nosc.equals("SPLL"))
            {
                noscFreq = spllFreq;
                this.spll_res1.setFont(f1);
                this.lbl_finMHz.setFont(f1);
                this.lbl_fvcoMHz.setFont(f1);
                this.lbl_fpllMHz.setFont(f1);
            }
            else if (nosc.equals("POSC"))
            {
                noscFreq = poscFreq;
                this.lbl_poscFreq.setFont(f1);
            }
            else if (nosc.equals("SOSC"))
            {
                noscFreq = soscFreq;
                this.sosc_res.setFont(f1);
            }
            else if (nosc.equals("FRCDIV"))
            {
                noscFreq = frcdivFreq;
                this.lbl_frcdivFreq.setFont(f1);
            }
            else if (nosc.equals("LPRC"))
            {
                noscFreq = lprcFreq;
                this.lprc_res.setFont(f1);
            }
            else if (nosc.equals("UPLL"))
            {
                // Bolds the lbl_upllFreq2 copy in addition to reading the USB clock.
                noscFreq = Long.parseLong(this.lbl_upllFreq.getText());
                this.lbl_upllFreq2.setFont(f1);
            }
            this.sysclk_res.setText(String.valueOf(noscFreq));
            this.sysclk_res1.setText(String.valueOf(noscFreq));

            // Publishes through updateSymbolFreq, which writes to the HConfig symbol rather than
            // calling _model.
            updateSymbolFreq("SYS_CLK_FREQ", noscFreq);

            // The peripheral panel is refreshed first, then the reference panel, which also needs
            // the SPLL output for its SPLL source.
            refreshPeripheralClockDisplay(noscFreq);
            refreshReferenceClockDisplay(noscFreq, spllFreq);
        }
    }

    /**
     * Writes a frequency straight to the HConfig symbol, bypassing _model.updateSymbol. If the
     * symbol is missing, the write is skipped.
     */
    private void updateSymbolFreq(String symName, long freq)
    {
        Symbol sym = HConfig.getSymbol(symName);

        if (sym == null) {return;}
        // The (int) cast keeps the low 32 bits, so a frequency above 2147483647 Hz would be
        // written as a different number.
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
