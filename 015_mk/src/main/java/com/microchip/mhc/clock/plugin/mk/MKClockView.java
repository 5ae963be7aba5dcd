package com.microchip.mhc.clock.plugin.mk;

import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import java.awt.Graphics;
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

/**
 * This view receives auto-calculated divider results through both listener interfaces. It writes
 * them into the controls and publishes the resulting frequencies.
 */
public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener{
    //<editor-fold defaultstate="collapsed" desc="Global Variables">
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    private String refclkix = null;
    private boolean _needI2SClock = false;
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier=0;
    public ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mk/Bundle");
    //</editor-fold>

    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton USBAutoCalculate;
    private JButton autoCalculate;
    private JButton autoCalculateRefClk;
    private JLabel background;
    private JLabel bg_pbclk1;
    private JLabel bg_pbclk2;
    private JLabel bg_pbclk3;
    private JLabel bg_pbclk4;
    private JLabel bg_pbclk5;
    private JLabel bg_pbclk6;
    private JLabel bg_pbclk7;
    private JLabel bg_refclk1;
    private JLabel bg_refclk2;
    private JLabel bg_refclk3;
    private JLabel bg_refclk4;
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable6;
    private JCheckBox cb_pbclk_enable7;
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JComboBox fcksm;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
    private JLayeredPane jLayeredPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane5;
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
    private JLabel lbl_fcksm;
    private JLabel lbl_finMHz;
    private JLabel lbl_fpllMHz;
    private JLabel lbl_frcFreq1;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fvcoMHz;
    private JLabel lbl_osciofnc;
    private JLabel lbl_pbclkNum;
    private JLabel lbl_pbclkx;
    private JLabel lbl_pbxdiv;
    private JLabel lbl_plliclk;
    private JLabel lbl_pllinputdiv;
    private JLabel lbl_pllmultiplier;
    private JLabel lbl_plloutputdiv;
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_poscmod;
    private JLabel lbl_refClkOxFreq;
    private JLabel lbl_refclkNum;
    private JLabel lbl_refclkox;
    private JLabel lbl_rodivx;
    private JLabel lbl_roselx;
    private JLabel lbl_rotrim1;
    private JLabel lbl_tooltip1;
    private JLabel lbl_tooltip2;
    private JLabel lbl_tooltip3;
    private JLabel lbl_tooltip4;
    private JLabel lbl_ufinFreq;
    private JLabel lbl_upllFreq;
    private JLabel lbl_upllFreq1;
    private JLabel lbl_upllFreq2;
    private JLabel lbl_upllMHz;
    private JLabel lbl_upllinputdiv;
    private JLabel lbl_upllmultiplier;
    private JLabel lbl_uplloutputdiv;
    private JLabel lbl_uvcoMHz;
    private JLabel lprc_res;
    private JLabel lprc_res1;
    private JComboBox osciofnc;
    private JLabel pbclk1Freq;
    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel6;
    private JRadioButton pbclk_sel7;
    private JLabel pbclkxFreq;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv6;
    private JSpinner peripheralBusClkDiv7;
    private JSpinner poscfrequency;
    private JComboBox poscmod;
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
    private JLabel sosc_res;
    private JLabel sosc_res1;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel spll_res1;
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    private JTabbedPane tabPane_pb;
    private JTabbedPane tabPane_refclk;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JTextArea txt_pbclkPeripherals;
    private JTextArea txt_refclkPeripherals;
    private JComboBox ufrcen;
    private JComboBox upllRange;
    private JComboBox upllen;
    private JComboBox upllidiv;
    private JComboBox upllmult;
    private JComboBox upllodiv;
    private JComboBox uposcen;

    public MKClockView(ClockModel model)
    {
        super(model);
        // The grouping below uses the buttons and groups, so it must come after initComponents.
        initComponents();
        
        // Group the selection buttons
        ButtonGroupPeripheralClock.add(pbclk_sel1); ButtonGroupPeripheralClock.add(pbclk_sel2); ButtonGroupPeripheralClock.add(pbclk_sel3); ButtonGroupPeripheralClock.add(pbclk_sel4);
        // Grouping makes the seven peripheral bus selectors mutually exclusive, so exactly one can
        // be selected once any is chosen.
        ButtonGroupPeripheralClock.add(pbclk_sel5);ButtonGroupPeripheralClock.add(pbclk_sel6); ButtonGroupPeripheralClock.add(pbclk_sel7);
        // The reference clock selectors are exclusive too. applyRefClkChange relies on at most one
        // of them being selected.
        ButtonGroupReferenceClock.add(refclk_sel1); ButtonGroupReferenceClock.add(refclk_sel2); ButtonGroupReferenceClock.add(refclk_sel3); ButtonGroupReferenceClock.add(refclk_sel4);        
    }
    
    
    /**
     * Paints the panel and refreshes the text labels once after a refocus.
     * @param g 
     */
    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // Every repaint allows rebuilding again.
        _canRebuild=true;
        // This is a one-shot flag: labels are refreshed on the first paint after it is set, not on
        // every paint.
        if (_refocusRefresh)
        {   
            this.refreshTextLabels();
            _refocusRefresh=false;
        }
    }
    
    @Override
    public void applyDividerChange(int pllidiv, int pllmult, int pllodiv){
        // Suppresses GUI refreshes while several combo boxes change in a row, so no recalculation
        // runs against a half-applied divider set. It must be set back to true before
        // refreshTextLabels below.
        _refreshGUI = false;
        // The items are matched by their text, so values must build exactly "MUL_n" or "DIV_n". An
        // unmatched text leaves the current selection in place.
        fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
        fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
        fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
       
        fnosc.setSelectedItem("SPLL");
        // The cast assumes the POSC spinner holds a Long; any other number type throws
        // ClassCastException here.
        long poscFreq = (Long)this.poscfrequency.getValue();
        long frcFreq = 8000000;
        float finFreq =0.0f;
        // Any PLL input selection whose text lacks "POSC" is treated as the fixed 8 MHz FRC
        // source.
        if(!(this.fplliclk.getSelectedItem().toString()).contains("POSC"))
           finFreq = (float)frcFreq/pllidiv/1000000;
        else
           finFreq = (float)poscFreq/pllidiv/1000000; // PLL input frequency in MHz
        // The ranges overlap, and the first matching branch wins. For example, 24 MHz POSC with
        // DIV_3 gives 8 MHz, which selects "5-10 Mhz", not "8-16 Mhz". Reordering these branches
        // changes the chosen range.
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
            fpllrng.setSelectedItem("34-64 Mhz");
        }
        else if(finFreq>=54 && finFreq<=64){
            fpllrng.setSelectedItem("54-64 Mhz");
        }
        else{
            fpllrng.setSelectedItem("Bypass");
        }
       
        _refreshGUI = true;
        refreshTextLabels();
        // Runs after refreshTextLabels so the published SYS_CLK_FREQ is the freshly computed label
        // text, not the previous value.
        HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
    }
    
    @Override
    public void applyUSBDividerChange(int pllidivVal, int pllmultVal, int pllodivVal){
        // Same suppression as in applyDividerChange, for the USB PLL controls. This path does not
        // publish any symbol.
        _refreshGUI = false;
        
        upllmult.setSelectedItem("MUL_"+String.valueOf(pllmultVal));
        upllodiv.setSelectedItem("DIV_"+String.valueOf(pllodivVal));
        upllidiv.setSelectedItem("DIV_"+String.valueOf(pllidivVal));
        fnosc.setSelectedItem("SPLL");
        long poscFreq = (Long)this.poscfrequency.getValue();
        long frcFreq = 8000000;
        float finFreq =0.0f;
        // Any selection other than exactly "FRC" uses the POSC frequency. A null selection throws
        // here.
        if(!ufrcen.getSelectedItem().equals("FRC"))
           finFreq = (float)poscFreq/pllidivVal/1000000;
        else
           finFreq = (float)frcFreq/pllidivVal/1000000; // PLL input frequency in MHz
        // Same first-match range selection as the system PLL. For example, 12 MHz POSC with DIV_1
        // selects "8-16 Mhz".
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
            upllRange.setSelectedItem("34-64 Mhz");
        }
        else if(finFreq>=54 && finFreq<=64){
            upllRange.setSelectedItem("54-64 Mhz");
        }
        else{
            upllRange.setSelectedItem("Bypass");
        }
        
        _refreshGUI = true;
        refreshTextLabels();
    }
    
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue){
      _refreshGUI = false;              
      // Slot 1 is the default when none of the other reference clock tabs is selected.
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
      // These values are written while refreshes are suppressed, so the label is recomputed once,
      // with both values applied.
      refoscdiv.setValue(rodivider);
      trimvalue.setValue(rotrimValue);          
      _refreshGUI = true;
      // The refresh must run before the label is read below, so the published frequency reflects
      // the new divider and trim.
      refreshTextLabels();
      // parseDouble throws if the label does not hold plain numeric text.
      double refclkFreq = Double.parseDouble(lbl_refClkOxFreq.getText());
      // The cast truncates toward zero. For example, 12345678.9 becomes 12345678.
      long refClkFreq = ((long)(refclkFreq));
      // Selector 1 to 4 maps to REFCLK0 to REFCLK3. If no selector is chosen, the spinners of slot
      // 1 were still updated, but nothing is published.
      if (refclk_sel1.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK0_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel2.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK1_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel3.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK2_FREQ", String.valueOf(refClkFreq));
      else if(refclk_sel4.isSelected())
          HConfig.setSymbolValue("SYS_CLK_REFCLK3_FREQ", String.valueOf(refClkFreq));
    }
}
