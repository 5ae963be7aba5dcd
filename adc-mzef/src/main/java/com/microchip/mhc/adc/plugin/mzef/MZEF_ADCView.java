package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Implements ApplyChangeListener; each Auto-Calculate handler passes this view as the last
 * argument to SampleRateCalculateDialog.main, and applyADCSamplingRate takes a divider and sample
 * count for one ADC.
 */
public class MZEF_ADCView extends ADCView implements ApplyChangeListener
{
    /**
     * Gate read by the resolution, trigger item, negative input, positive input, mode and
     * interrupt handlers, which skip their symbol writes while it is false. The Channel Enable,
     * trigger action, divider, sample-count, clock source, clock divider and reference handlers do
     * not read it, so they write even while it is false.
     */
    private boolean _eventsEnabled = true;

    /**
     * Re-armed by paintComponent, setRefreshGUI(true) and setGUI_clear(true); refreshTextLabels
     * clears it, and only while _refreshGUI is also true.
     */
    private boolean _canRebuild = true;

    /**
     * Cleared by applyADCSamplingRate while it moves several combos and by setRefreshGUI or
     * setGUI_clear with false; refreshTextLabels does nothing while it is false.
     */
    private boolean _refreshGUI = true;

   // Indicates if the text labels still need a refresh on the next paint
    private boolean _refocusRefresh = true;

    private final boolean _needI2SClock = false;
    private final int _i2sBaudRate = 0;
    private final int _i2sMultiplier = 0;

    private ADC_MHC_MZEF_Configuration  MHC_Config;

    /**
     * Its unit depends on the writer: setRefreshGUI stores whole MHz, so 100000000 Hz becomes 100,
     * while cboADCClockSourceSetSelection stores Hz and derives ControlClkPeriodNanoSec from it.
     * updateSamplingRate reads the period, not this field.
     */
    private int ControlClkFrequency = 8;
    /**
     * Control clock period in ns, assigned only in cboADCClockSourceSetSelection. It is 0 until
     * that runs, so every TQ and TAD shows 0.00 ns and every rate label shows 0 before then.
     */
    private float ControlClkPeriodNanoSec;
    /**
     * TQ in ns, the control clock period times the CONCLKDIV divider (selected index + 1);
     * updateSamplingRate recomputes it on every call.
     */
    private float ControlClkDivPeriod;

    /**
     * TAD in ns per ADC, indexed by ADC number rather than tab; updateSamplingRate writes slots 0
     * to 4 and 7, and slots 5 and 6 stay 0.
     */
    private final float[] ADC_CLK_DivPeriod = new float[8];

    /**
     * Holds 1e6 divided by each ADC's TAD, written by updateSamplingRate only for slots whose TAD
     * is positive; indexed like ADC_CLK_DivPeriod.
     */
    private final float[] ADC_SamplingClk = new float[8];


    /**
     * Equals the 39 iterations of the ADC7 loop in SetScan_HConfig_Channel_Setting, which covers
     * selection slots 0 to 38, inputs AN5 to AN43.
     */
    private static final int ADC7_MAX_NUM_CHANNELS = 39;
    /**
     * Matches the lvChannel - 5 offset in the ADC7 selection and negative-input accessors, so
     * selection slot 0 stands for input AN5.
     */
    private static final int ADC7_STARTING_CHANNEL_NUM = 5;
    /**
     * AN11 is selection slot 6, the top of the ii < 7 test that limits class 2 entries in
     * SetScan_HConfig_Channel_Setting.
     */
    private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 11;

    private static final int ScanClass1InstanceCount = 0;

    /**
     * Per-ADC enable flags indexed by ADC number (0 to 4 and 7). The reference is final but the
     * contents change at run time, and being static the flags are shared by every view and read by
     * the static scan builder.
     */
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};
    /**
     * Last selected trigger index of ADC0 to ADC4, stored by the cboTriggerADCn action handlers;
     * an enabled ADC whose entry is 3 is added to the scan list.
     */
    private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Negative-input combo index per ADC (0 for VREFL, 1 for the paired ANn), stored by the
     * cboInputNegADCn action handlers and mapped through _adcInputMode when scan entries are
     * written.
     */
    private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Decides whether the scan trigger combo may be enabled; set only by GlobalScanEnable, and
     * cleared by SetScan_HConfig_Channel_Setting when it produces no scan entry.
     */
    private static boolean ScanNeeded = false;
    /**
     * ADC7 input selection, 55 slots where slot i stands for input AN(i + 5);
     * SetScan_HConfig_Channel_Setting reads slots 0 to 38.
     */
    private static boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false};

    /**
     * Negative-input index per ADC7 slot, with the same 5 offset as ADC7_Channel_selection; it
     * picks the _adcInputMode value for both the scan and the class 2 entry of that input.
     */
    private static int[] ADC7_ChannelDiff_selection =  {    0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0};

    /**
     * Mode flag per ADC7 channel, 55 slots; its accessors index it by the raw channel number,
     * without the 5 offset the other two ADC7 arrays use.
     */
    private static boolean[] ADC7_Channel_mode = {false, false, false, false, false, false, false, false, false,false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false};
    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton btnADC7ChannelSelection;
    private ButtonGroup btnGrpADC0InputN;
    private ButtonGroup btnGrpADC0InputP;
    private ButtonGroup btnGrpADC1InputN;
    private ButtonGroup btnGrpADC1InputP;
    private ButtonGroup btnGrpADC2InputN;
    private ButtonGroup btnGrpADC2InputP;
    private ButtonGroup btnGrpADC3InputN;
    private ButtonGroup btnGrpADC3InputP;
    private ButtonGroup btnGrpADC4InputN;
    private ButtonGroup btnGrpADC4InputP;
    private ButtonGroup btnGrpADC5InputN;
    private ButtonGroup btnGrpADC5InputP;
    private ButtonGroup btnGrpADC7InputN;
    private ButtonGroup btnGrpCLKSEL;
    private ButtonGroup btnGrpVREFn;
    private ButtonGroup btnGrpVREFp;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC7;
    private JCheckBox cbEnableInterrupt;
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC7;
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox<String> cboInputPosADC0;
    private JComboBox<String> cboInputPosADC1;
    private JComboBox<String> cboInputPosADC2;
    private JComboBox<String> cboInputPosADC3;
    private JComboBox<String> cboInputPosADC4;
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC7;

    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel22;
    private JLabel jLabel25;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLayeredPane jLayeredPane2;
    private JLabel lblADC7input4P1;
    private JLabel lblADC7input4P4;
    private JLabel lblADCData0;
    private JLabel lblADCData1;
    private JLabel lblADCData2;
    private JLabel lblADCData3;
    private JLabel lblADCData4;
    private JLabel lblADCData5;
    private JLabel lblADCDedicatedImage;
    private JLabel lblADCDedicatedInput1N;
    private JLabel lblADCDedicatedInput3P;
    private JLabel lblADCDedicatedInput4P1;
    private JLabel lblADCSharedImage;
    private JLabel lblADCcloclkArrow;
    private JLabel lblADCscantriggerArrow;
    private JLabel lblADCscantriggerArrow1;
    private JLabel lblADCscantriggerArrow2;
    private JLabel lblActualSamplingRateADC0;
    private JLabel lblActualSamplingRateADC1;
    private JLabel lblActualSamplingRateADC2;
    private JLabel lblActualSamplingRateADC3;
    private JLabel lblActualSamplingRateADC4;
    private JLabel lblActualSamplingRateADC7;
    private JLabel lblClkSourc1;
    private JLabel lblClkSourc2;
    private JLabel lblClkSourc3;
    private JLabel lblClkSourc4;
    private JLabel lblClkSourcFq1;
    private JLabel lblClkSourcFq2;
    private JLabel lblClkSourcFq3;
    private JLabel lblClkSourcFq4;
    private JLabel lblClockOutPeriod;
    private JLabel lblDIFF0;    
    private JLabel lblDIFF1;
    private JLabel lblDIFF2;
    private JLabel lblDIFF3;
    private JLabel lblDIFF4;
    /**
     * Each lblInstanceNumberADCn holds the ADC's instance number as text. Empty means none
     * assigned yet, and the handlers parse it to index the per-instance symbol tables, so with an
     * empty label parseInt throws before any write.
     */
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    /**
     * Hidden by initGui; starts at 1 and is read back by getADCNumberOfInstanceUpdate.
     */
    private JLabel lblNumberOfInstance;
    /**
     * Hidden counter holding the next free instance number as text, starting at 0; enabling or
     * loading an ADC moves it forward.
     */
    private JLabel lblNumberOfInstance1;
    private JLabel lblSCANTRGSRC;
    private JLabel lblSCANTRGSRC1;
    private JLabel lblSHALT0;
    private JLabel lblSHALT1;
    private JLabel lblSHALT2;
    private JLabel lblSHALT3;
    private JLabel lblSHALT4;
    private JLabel lblSampleTime2;
    private JLabel lblSampleTime5;
    private JLabel lblSampleTime7;
    private JLabel lblSampleTime8;
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC7;
    private JLabel lblTRGSRC0;
    private JLabel lblTRGSRC1;
    private JLabel lblTRGSRC2;
    private JLabel lblTRGSRC3;
    private JLabel lblTRGSRC4;
    private JLabel lblTRGSRC7;
    private JLabel lbl_enableInterruptArrow;
    private JLabel lbl_modeArrow;
    private JLabel lbl_mpllidiv_num;
    private JLabel lblnput1PADC0;
    private JLabel lblnput1PADC1;
    private JLabel lblnput1PADC2;
    private JLabel lblnput1PADC3;
    private JLabel lblnput1PADC4;
    private JLabel lblnput2NADC0;
    private JLabel lblnput2NADC1;
    private JLabel lblnput2NADC2;
    private JLabel lblnput2NADC3;
    private JLabel lblnput2NADC4;
    private JLabel lblnput2NADC7;
    private JLabel lblnput2PADC0;
    private JLabel lblnput2PADC1;
    private JLabel lblnput2PADC2;
    private JLabel lblnput2PADC3;
    private JLabel lblnput2PADC4;
    private JLabel lblsamplingRateUnit;
    private JLabel lvTQ;
    private JComboBox<String> modeType;
    private JPanel pnlADC0;
    private JPanel pnlADC1;
    private JPanel pnlADC2;
    private JPanel pnlADC3;
    private JPanel pnlADC4;
    private JPanel pnlADC7;
    private JPanel pnlADCDedicated;
    private JPanel pnlSamplintRateADC;
    private JLabel refclk_res;
    /**
     * Tabs 0 to 4 belong to ADC0 to ADC4 and tab 5 to ADC7. The pages hold nothing; the selected
     * index only tells SetComponentsEnable which widgets to show.
     */
    private JTabbedPane tpnlADC;
    /**
     * Creates new form MZEF_ADCView
     * @param model
     */
    public MZEF_ADCView(ADCModel model)
    {
        super(model);
        
        // initComponents must run before initGui, which fills and reads the combos, labels and
        // tabs created here.
        initComponents();
        initGui();
    }

    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // Every repaint re-arms _canRebuild before the optional refresh below.
        _canRebuild = true;
        
        // The flag starts true and setRefocusRefresh(true) sets it again, so refreshTextLabels
        // runs on the first paint after each of those and not on later paints.
        if (_refocusRefresh)
        {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    private class ADC_Dedicated_Data
    {
        private boolean ChannelEnable;
        private String DataResolution;

        public void set_DataResolution(String lvDataResolution)
        {
            this.DataResolution = lvDataResolution;
        }

        public String get_DataResulution()
        {
            return this.DataResolution;
        }

        public void set_ChannelEnable(boolean lvEnable)
        {
            this. ChannelEnable = lvEnable;
        }

        public boolean get_ChannelEnable()
        {
            return this.ChannelEnable;
        }
    }

    public ADC_Dedicated_Data[] ADC_Dedicated_Data_channel = new ADC_Dedicated_Data[5];

    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD)
    {
        // The combo changes below still fire their item handlers, which write the divider and
        // sample-count symbols and call updateSamplingRate; only refreshTextLabels is held back
        // until the end.
        _refreshGUI = false;

        // Divider combo entries are the even dividers 2, 4, 6, ...
        switch (pvChannel) {
            case 0:
                    // The cast applies to pvADCClockDiv before the division, so 8.0 gives 8 / 2 -
                    // 1 = 3 (DIV_8), 7.0 gives 7 / 2 - 1 = 2 (DIV_6), and 0 or 1 gives -1, which
                    // clears the selection.
                    cboADCDIVADC0.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    // Sample-count index i stands for i + 2 TAD, so pvSampleCount 0 selects 2 TAD;
                    // an index past the list's end makes setSelectedIndex throw, and nothing here
                    // catches it.
                    cboSAMCADC0.setSelectedIndex(pvSampleCount);
                    break;

            case 1:
                    cboADCDIVADC1.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC1.setSelectedIndex(pvSampleCount);
                    break;

            case 2:
                    cboADCDIVADC2.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC2.setSelectedIndex(pvSampleCount);
                    break;

            case 3:
                   
                    cboADCDIVADC3.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC3.setSelectedIndex(pvSampleCount);
                    break;

            case 4:
                    cboADCDIVADC4.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC4.setSelectedIndex(pvSampleCount);
                    break;

            // ADC7 keeps its own combos although it sits on tab 5; the switch keys on the ADC
            // number.
            case 7:
                    cboADCDIVADC7.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC7.setSelectedIndex(pvSampleCount);
                    break;

           // Channels 5 and 6 and any other value change nothing, but the flag reset and refresh
           // below still run.
           default:
                break;
        }
        _refreshGUI = true;
        // Called once after all combo changes, now that _refreshGUI is set again.
        refreshTextLabels();
    }

    /**
     * Builds and lays out the form components.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        ButtonGroupPeripheralClock = new javax.swing.ButtonGroup();
        ButtonGroupReferenceClock = new javax.swing.ButtonGroup();
        btnGrpADC0InputP = new javax.swing.ButtonGroup();
        btnGrpADC1InputP = new javax.swing.ButtonGroup();
        btnGrpADC2InputP = new javax.swing.ButtonGroup();
        btnGrpADC3InputP = new javax.swing.ButtonGroup();
        btnGrpADC4InputP = new javax.swing.ButtonGroup();
        btnGrpADC5InputP = new javax.swing.ButtonGroup();
        btnGrpADC0InputN = new javax.swing.ButtonGroup();
        btnGrpADC1InputN = new javax.swing.ButtonGroup();
        btnGrpADC2InputN = new javax.swing.ButtonGroup();
        btnGrpADC3InputN = new javax.swing.ButtonGroup();
        btnGrpADC4InputN = new javax.swing.ButtonGroup();
        btnGrpADC5InputN = new javax.swing.ButtonGroup();
        btnGrpADC7InputN = new javax.swing.ButtonGroup();
        btnGrpVREFp = new javax.swing.ButtonGroup();
        btnGrpCLKSEL = new javax.swing.ButtonGroup();
        btnGrpVREFn = new javax.swing.ButtonGroup();
        // Holds every control at an absolute position: a JLayeredPane has no layout manager by
        // default, so each setBounds call fixes where a control appears.
        jLayeredPane2 = new javax.swing.JLayeredPane();
        refclk_res = new javax.swing.JLabel();
        lbl_mpllidiv_num = new javax.swing.JLabel();
        pnlADCDedicated = new javax.swing.JPanel();
        lblnput1PADC0 = new javax.swing.JLabel();
        lblnput2PADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput3P = new javax.swing.JLabel();
        lblADC7input4P4 = new javax.swing.JLabel();
        lblnput2NADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput1N = new javax.swing.JLabel();
        ckbChannelEnableADC0 = new javax.swing.JCheckBox();
        ckbChannelEnableADC1 = new javax.swing.JCheckBox();
        ckbChannelEnableADC2 = new javax.swing.JCheckBox();
        ckbChannelEnableADC3 = new javax.swing.JCheckBox();
        ckbChannelEnableADC4 = new javax.swing.JCheckBox();
        ckbChannelEnableADC7 = new javax.swing.JCheckBox();
        cboTriggerADC0 = new javax.swing.JComboBox<String>();
        cboTriggerADC1 = new javax.swing.JComboBox<String>();
        cboTriggerADC2 = new javax.swing.JComboBox<String>();
        cboTriggerADC3 = new javax.swing.JComboBox<String>();
        cboTriggerADC4 = new javax.swing.JComboBox<String>();
        lblnput2NADC1 = new javax.swing.JLabel();
        lblnput2NADC2 = new javax.swing.JLabel();
        lblnput2NADC3 = new javax.swing.JLabel();
        lblnput2NADC4 = new javax.swing.JLabel();
        lblnput2NADC7 = new javax.swing.JLabel();
        lblnput1PADC1 = new javax.swing.JLabel();
        lblnput2PADC1 = new javax.swing.JLabel();
        lblnput1PADC2 = new javax.swing.JLabel();
        lblnput2PADC2 = new javax.swing.JLabel();
        lblnput1PADC3 = new javax.swing.JLabel();
        lblnput2PADC3 = new javax.swing.JLabel();
        lblnput1PADC4 = new javax.swing.JLabel();
        lblnput2PADC4 = new javax.swing.JLabel();
        cboInputNegADC0 = new javax.swing.JComboBox<String>();
        cboInputNegADC1 = new javax.swing.JComboBox<String>();
        cboInputNegADC2 = new javax.swing.JComboBox<String>();
        cboInputNegADC3 = new javax.swing.JComboBox<String>();
        cboInputNegADC4 = new javax.swing.JComboBox<String>();
        cboInputPosADC0 = new javax.swing.JComboBox<String>();
        cboInputPosADC1 = new javax.swing.JComboBox<String>();
        cboInputPosADC2 = new javax.swing.JComboBox<String>();
        cboInputPosADC3 = new javax.swing.JComboBox<String>();
        cboInputPosADC4 = new javax.swing.JComboBox<String>();
        lblADCData0 = new javax.swing.JLabel();
        lblADCData1 = new javax.swing.JLabel();
        lblADCData2 = new javax.swing.JLabel();
        lblADCData3 = new javax.swing.JLabel();
        lblADCData4 = new javax.swing.JLabel();
        lblADCData5 = new javax.swing.JLabel();
        btnADC7ChannelSelection = new javax.swing.JButton();
        lblDIFF0 = new javax.swing.JLabel();
        lblDIFF1 = new javax.swing.JLabel();
        lblDIFF2 = new javax.swing.JLabel();
        lblDIFF3 = new javax.swing.JLabel();
        lblDIFF4 = new javax.swing.JLabel();
        lblTRGSRC0 = new javax.swing.JLabel();
        lblTRGSRC1 = new javax.swing.JLabel();
        lblTRGSRC2 = new javax.swing.JLabel();
        lblTRGSRC3 = new javax.swing.JLabel();
        lblTRGSRC4 = new javax.swing.JLabel();
        lblTRGSRC7 = new javax.swing.JLabel();
        lblSHALT0 = new javax.swing.JLabel();
        lblSHALT1 = new javax.swing.JLabel();
        lblSHALT2 = new javax.swing.JLabel();
        lblSHALT3 = new javax.swing.JLabel();
        lblSHALT4 = new javax.swing.JLabel();
        lblActualSamplingRateADC0 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        lblADCDedicatedInput4P1 = new javax.swing.JLabel();
        lblADC7input4P1 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        lblActualSamplingRateADC1 = new javax.swing.JLabel();
        lblActualSamplingRateADC2 = new javax.swing.JLabel();
        lblActualSamplingRateADC3 = new javax.swing.JLabel();
        lblActualSamplingRateADC4 = new javax.swing.JLabel();
        lblActualSamplingRateADC7 = new javax.swing.JLabel();
        lblsamplingRateUnit = new javax.swing.JLabel();
        pnlSamplintRateADC = new javax.swing.JPanel();
        btnSamplingRateADC0 = new javax.swing.JButton();
        btnSamplingRateADC2 = new javax.swing.JButton();
        btnSamplingRateADC1 = new javax.swing.JButton();
        btnSamplingRateADC3 = new javax.swing.JButton();
        btnSamplingRateADC7 = new javax.swing.JButton();
        btnSamplingRateADC4 = new javax.swing.JButton();
        cboSAMCADC0 = new javax.swing.JComboBox<String>();
        cboSAMCADC1 = new javax.swing.JComboBox<String>();
        cboSAMCADC2 = new javax.swing.JComboBox<String>();
        cboSAMCADC3 = new javax.swing.JComboBox<String>();
        cboSAMCADC4 = new javax.swing.JComboBox<String>();
        cboSAMCADC7 = new javax.swing.JComboBox<String>();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        cboADCDIVADC0 = new javax.swing.JComboBox<String>();
        cboADCDIVADC1 = new javax.swing.JComboBox<String>();
        cboADCDIVADC2 = new javax.swing.JComboBox<String>();
        cboADCDIVADC3 = new javax.swing.JComboBox<String>();
        cboADCDIVADC4 = new javax.swing.JComboBox<String>();
        cboADCDIVADC7 = new javax.swing.JComboBox<String>();
        lblSampleTime2 = new javax.swing.JLabel();
        lblTADADC0 = new javax.swing.JLabel();
        lblTADADC1 = new javax.swing.JLabel();
        lblTADADC2 = new javax.swing.JLabel();
        lblTADADC3 = new javax.swing.JLabel();
        lblTADADC4 = new javax.swing.JLabel();
        lblTADADC7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        cboDataResolutionADC0 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC2 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC1 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC4 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC3 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC7 = new javax.swing.JComboBox<String>();
        lblSampleTime7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        lblInstanceNumberADC0 = new javax.swing.JLabel();
        lblADCDedicatedImage = new javax.swing.JLabel();
        lblADCSharedImage = new javax.swing.JLabel();
        lblInstanceNumberADC1 = new javax.swing.JLabel();
        lblInstanceNumberADC2 = new javax.swing.JLabel();
        lblInstanceNumberADC3 = new javax.swing.JLabel();
        lblInstanceNumberADC4 = new javax.swing.JLabel();
        lblInstanceNumberADC7 = new javax.swing.JLabel();
        cboADCScanTriggerSource = new javax.swing.JComboBox<String>();
        lblSCANTRGSRC = new javax.swing.JLabel();
        lblSCANTRGSRC1 = new javax.swing.JLabel();
        cboADCClockDiv = new javax.swing.JComboBox<String>();
        jLabel11 = new javax.swing.JLabel();
        cboADCClockSource = new javax.swing.JComboBox<String>();
        lblClkSourcFq4 = new javax.swing.JLabel();
        lblClockOutPeriod = new javax.swing.JLabel();
        cboADCVref = new javax.swing.JComboBox<String>();
        lblADCscantriggerArrow1 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        lblSampleTime8 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        lblClkSourc4 = new javax.swing.JLabel();
        lblClkSourcFq2 = new javax.swing.JLabel();
        lblClkSourcFq3 = new javax.swing.JLabel();
        lblNegRefP1 = new javax.swing.JLabel();
        lblNegRefP2 = new javax.swing.JLabel();
        lblNegRefN1 = new javax.swing.JLabel();
        lvTQ = new javax.swing.JLabel();
        lblClkSourcFq1 = new javax.swing.JLabel();
        lblADCscantriggerArrow = new javax.swing.JLabel();
        lblADCscantriggerArrow2 = new javax.swing.JLabel();
        lblNegRefN2 = new javax.swing.JLabel();
        lblSampleTime5 = new javax.swing.JLabel();
        lblClkSourc1 = new javax.swing.JLabel();
        lblClkSourc2 = new javax.swing.JLabel();
        lblClkSourc3 = new javax.swing.JLabel();
        cboInstanceNumberADC1 = new javax.swing.JComboBox();
        cboInstanceNumberADC2 = new javax.swing.JComboBox();
        cboInstanceNumberADC7 = new javax.swing.JComboBox();
        cboInstanceNumberADC4 = new javax.swing.JComboBox();
        cboInstanceNumberADC0 = new javax.swing.JComboBox();
        lblADCcloclkArrow = new javax.swing.JLabel();
        cboInstanceNumberADC3 = new javax.swing.JComboBox();
        lblNumberOfInstance = new javax.swing.JLabel();
        tpnlADC = new javax.swing.JTabbedPane();
        pnlADC0 = new javax.swing.JPanel();
        pnlADC1 = new javax.swing.JPanel();
        pnlADC2 = new javax.swing.JPanel();
        pnlADC3 = new javax.swing.JPanel();
        pnlADC4 = new javax.swing.JPanel();
        pnlADC7 = new javax.swing.JPanel();
        lblNumberOfInstance1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        modeType = new javax.swing.JComboBox<String>();
        cbEnableInterrupt = new javax.swing.JCheckBox();
        lbl_modeArrow = new javax.swing.JLabel();
        lbl_enableInterruptArrow = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1100, 620));

        jLayeredPane2.setBackground(new java.awt.Color(0, 0, 204));
        jLayeredPane2.setForeground(new java.awt.Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lbl_mpllidiv_num.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_mpllidiv_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(130, 1650, 30, 20);

        pnlADCDedicated.setBackground(java.awt.Color.white);
        pnlADCDedicated.setAlignmentX(0.2F);
        pnlADCDedicated.setAlignmentY(0.2F);
        pnlADCDedicated.setOpaque(false);
        // Null layout: each child gets its rectangle from setBounds, and the variants for each ADC
        // share the same rectangles, so SetComponentsEnable must hide all but one set.
        pnlADCDedicated.setLayout(null);

        lblnput1PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC0.setText("AN0");
        lblnput1PADC0.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC0.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC0);
        // Same rectangle as lblnput1PADC1 to lblnput1PADC4; only the label for the selected tab is
        // visible.
        lblnput1PADC0.setBounds(40, 40, 30, 40);
        lblnput1PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P0");

        lblnput2PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC0.setText("AN45");
        pnlADCDedicated.add(lblnput2PADC0);
        lblnput2PADC0.setBounds(40, 60, 30, 40);
        lblnput2PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P1");

        lblADCDedicatedInput3P.setText("N/C");
        pnlADCDedicated.add(lblADCDedicatedInput3P);
        lblADCDedicatedInput3P.setBounds(50, 90, 18, 30);
        lblADCDedicatedInput3P.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblADC7input4P4.setText("AN43");
        pnlADCDedicated.add(lblADC7input4P4);
        lblADC7input4P4.setBounds(40, 110, 40, 30);
        lblADC7input4P4.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblnput2NADC0.setText("AN5");
        lblnput2NADC0.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC0);
        lblnput2NADC0.setBounds(50, 200, 20, 20);
        lblnput2NADC0.getAccessibleContext().setAccessibleName("lblInputADC0N1");

        lblADCDedicatedInput1N.setText("VREFL");
        pnlADCDedicated.add(lblADCDedicatedInput1N);
        lblADCDedicatedInput1N.setBounds(40, 180, 30, 20);

        ckbChannelEnableADC0.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC0.setText("Channel Enable");
        ckbChannelEnableADC0.setActionCommand("");
        ckbChannelEnableADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC0.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // The item listener leads to an empty handler. Symbol writes happen in the action
        // listener, which fires on user clicks but not on setSelected, so programmatic checks
        // write nothing.
        ckbChannelEnableADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC0ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC0);
        // All six Channel Enable boxes share this rectangle.
        ckbChannelEnableADC0.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC0.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC1.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC1.setText("Channel Enable");
        ckbChannelEnableADC1.setActionCommand("");
        ckbChannelEnableADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC1ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC1);
        ckbChannelEnableADC1.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC1.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC2.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC2.setText("Channel Enable");
        ckbChannelEnableADC2.setActionCommand("");
        ckbChannelEnableADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC2.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC2ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC2);
        ckbChannelEnableADC2.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC3.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC3.setText("Channel Enable");
        ckbChannelEnableADC3.setActionCommand("");
        ckbChannelEnableADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC3.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC3ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC3);
        ckbChannelEnableADC3.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC4.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC4.setText("Channel Enable");
        ckbChannelEnableADC4.setActionCommand("");
        ckbChannelEnableADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC4.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC4ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC4);
        ckbChannelEnableADC4.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC7.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC7.setText("Channel Enable");
        ckbChannelEnableADC7.setActionCommand("");
        ckbChannelEnableADC7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC7.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC7ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC7);
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        // No items yet; initGui fills all five trigger combos from the
        // DRV_ADCHS_TRIGGER_SOURCE_IDX0 range.
        cboTriggerADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The item listener writes the trigger and level-trigger symbols and the action listener
        // records the index for the scan builder. A JComboBox fires both on programmatic selection
        // as well as on user selection.
        cboTriggerADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC0ItemStateChanged(evt);
            }
        });
        cboTriggerADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC0);
        cboTriggerADC0.setBounds(220, 280, 230, 20);
        cboTriggerADC0.getAccessibleContext().setAccessibleName("cboTRGSRCADC0");

        cboTriggerADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC1ItemStateChanged(evt);
            }
        });
        cboTriggerADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC1);
        cboTriggerADC1.setBounds(220, 280, 230, 20);

        cboTriggerADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC2ItemStateChanged(evt);
            }
        });
        cboTriggerADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC2);
        cboTriggerADC2.setBounds(220, 280, 230, 20);

        cboTriggerADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC3ItemStateChanged(evt);
            }
        });
        cboTriggerADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC3);
        cboTriggerADC3.setBounds(220, 280, 230, 20);

        cboTriggerADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC4ItemStateChanged(evt);
            }
        });
        cboTriggerADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC4);
        cboTriggerADC4.setBounds(220, 280, 230, 20);

        // The paired negative-input labels of all six ADCs share this spot; SetComponentsEnable
        // shows the one for the selected tab.
        lblnput2NADC1.setText("AN6");
        lblnput2NADC1.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC1);
        lblnput2NADC1.setBounds(50, 200, 20, 20);

        lblnput2NADC2.setText("AN7");
        lblnput2NADC2.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC2);
        lblnput2NADC2.setBounds(50, 200, 20, 20);

        lblnput2NADC3.setText("AN8");
        lblnput2NADC3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC3);
        lblnput2NADC3.setBounds(50, 200, 20, 20);

        lblnput2NADC4.setText("AN9");
        lblnput2NADC4.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC4);
        lblnput2NADC4.setBounds(50, 200, 20, 20);

        lblnput2NADC7.setText("AN10");
        lblnput2NADC7.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC7);
        lblnput2NADC7.setBounds(40, 200, 26, 20);

        lblnput1PADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC1.setText("AN1");
        lblnput1PADC1.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC1.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC1);
        lblnput1PADC1.setBounds(40, 40, 30, 40);

        lblnput2PADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC1.setText("AN46");
        pnlADCDedicated.add(lblnput2PADC1);
        lblnput2PADC1.setBounds(40, 60, 30, 40);

        lblnput1PADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC2.setText("AN2");
        lblnput1PADC2.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC2.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC2);
        lblnput1PADC2.setBounds(40, 40, 30, 40);

        lblnput2PADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC2.setText("AN47");
        pnlADCDedicated.add(lblnput2PADC2);
        lblnput2PADC2.setBounds(40, 60, 30, 40);

        lblnput1PADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC3.setText("AN3");
        lblnput1PADC3.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC3.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC3);
        lblnput1PADC3.setBounds(40, 40, 30, 40);

        lblnput2PADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC3.setText("AN48");
        pnlADCDedicated.add(lblnput2PADC3);
        lblnput2PADC3.setBounds(40, 60, 30, 40);

        lblnput1PADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC4.setText("AN4");
        lblnput1PADC4.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC4.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC4);
        lblnput1PADC4.setBounds(40, 40, 30, 40);

        lblnput2PADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC4.setText("AN49");
        pnlADCDedicated.add(lblnput2PADC4);
        lblnput2PADC4.setBounds(40, 60, 30, 40);

        // Index 0 is VREFL and index 1 the paired input. The item handler uses this index directly
        // into ADC_MHC_MZEF_Configuration._adcInputMode, and SetInputADCMode maps single mode to
        // index 0, so the two orders must stay aligned.
        cboInputNegADC0.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN5" }));
        cboInputNegADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC0ItemStateChanged(evt);
            }
        });
        cboInputNegADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC0);
        cboInputNegADC0.setBounds(90, 230, 55, 20);

        cboInputNegADC1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN6" }));
        cboInputNegADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC1ItemStateChanged(evt);
            }
        });
        cboInputNegADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC1);
        cboInputNegADC1.setBounds(90, 230, 55, 20);

        cboInputNegADC2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN7" }));
        cboInputNegADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC2ItemStateChanged(evt);
            }
        });
        cboInputNegADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC2);
        cboInputNegADC2.setBounds(90, 230, 55, 20);

        cboInputNegADC3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN8" }));
        cboInputNegADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC3ItemStateChanged(evt);
            }
        });
        cboInputNegADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC3);
        cboInputNegADC3.setBounds(90, 230, 55, 20);

        cboInputNegADC4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN9" }));
        cboInputNegADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC4ItemStateChanged(evt);
            }
        });
        cboInputNegADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC4);
        cboInputNegADC4.setBounds(90, 230, 55, 20);

        // Only an action listener: cboInputPosADC0ActionPerformed writes the symbol, and because
        // JComboBox fires action events on programmatic selection too, SetInputSelection also
        // reaches it.
        cboInputPosADC0.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN0", "AN45" }));
        cboInputPosADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
        cboInputPosADC0.setBounds(90, 140, 51, 20);
        cboInputPosADC0.getAccessibleContext().setAccessibleName("cboADC0InputSelectP");

        cboInputPosADC1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN1", "AN46" }));
        cboInputPosADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC1);
        cboInputPosADC1.setBounds(90, 140, 51, 20);

        cboInputPosADC2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN2", "AN47" }));
        cboInputPosADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC2);
        cboInputPosADC2.setBounds(90, 140, 51, 20);

        cboInputPosADC3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN3", "AN48" }));
        cboInputPosADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC3);
        cboInputPosADC3.setBounds(90, 140, 51, 20);

        cboInputPosADC4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN4", "AN49" }));
        cboInputPosADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC4);
        cboInputPosADC4.setBounds(90, 140, 51, 20);

        lblADCData0.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCData0);
        lblADCData0.setBounds(640, 120, 90, 50);

        lblADCData1.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCData1);
        lblADCData1.setBounds(640, 120, 90, 50);
        lblADCData1.getAccessibleContext().setAccessibleName("ADCDAT1");

        lblADCData2.setText("ADCDAT1");
        pnlADCDedicated.add(lblADCData2);
        lblADCData2.setBounds(640, 120, 90, 50);
        lblADCData2.getAccessibleContext().setAccessibleName("ADCDAT2");

        lblADCData3.setText("ADCDAT3");
        pnlADCDedicated.add(lblADCData3);
        lblADCData3.setBounds(640, 120, 90, 50);

        lblADCData4.setText("ADCDAT4");
        pnlADCDedicated.add(lblADCData4);
        lblADCData4.setBounds(640, 120, 90, 50);

        lblADCData5.setText("ADCDAT5-43");
        pnlADCDedicated.add(lblADCData5);
        lblADCData5.setBounds(640, 120, 90, 50);

        // Shown only on the ADC7 tab. After SelectionDialog's main returns, the handler rebuilds
        // the scan list from the static ADC7 arrays.
        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
        btnADC7ChannelSelection.setBounds(40, 140, 140, 23);

        lblDIFF0.setText("DIFF0");
        pnlADCDedicated.add(lblDIFF0);
        lblDIFF0.setBounds(100, 250, 40, 20);

        lblDIFF1.setText("DIFF1");
        pnlADCDedicated.add(lblDIFF1);
        lblDIFF1.setBounds(100, 250, 40, 20);

        lblDIFF2.setText("DIFF2");
        pnlADCDedicated.add(lblDIFF2);
        lblDIFF2.setBounds(100, 250, 40, 20);

        lblDIFF3.setText("DIFF3");
        pnlADCDedicated.add(lblDIFF3);
        lblDIFF3.setBounds(100, 250, 40, 20);

        lblDIFF4.setText("DIFF4");
        pnlADCDedicated.add(lblDIFF4);
        lblDIFF4.setBounds(100, 250, 40, 20);

        lblTRGSRC0.setText("TRGSRC0");
        pnlADCDedicated.add(lblTRGSRC0);
        lblTRGSRC0.setBounds(290, 300, 90, 20);

        lblTRGSRC1.setText("TRGSRC1");
        pnlADCDedicated.add(lblTRGSRC1);
        lblTRGSRC1.setBounds(290, 300, 90, 20);

        lblTRGSRC2.setText("TRGSRC2");
        pnlADCDedicated.add(lblTRGSRC2);
        lblTRGSRC2.setBounds(290, 300, 90, 20);

        lblTRGSRC3.setText("TRGSRC3");
        pnlADCDedicated.add(lblTRGSRC3);
        lblTRGSRC3.setBounds(290, 300, 90, 20);

        lblTRGSRC4.setText("TRGSRC4");
        pnlADCDedicated.add(lblTRGSRC4);
        lblTRGSRC4.setBounds(290, 300, 90, 20);

        lblTRGSRC7.setText("SCAN TRIGGER");
        pnlADCDedicated.add(lblTRGSRC7);
        lblTRGSRC7.setBounds(280, 290, 130, 20);

        lblSHALT0.setText("SH0ALT");
        pnlADCDedicated.add(lblSHALT0);
        lblSHALT0.setBounds(90, 160, 60, 20);

        lblSHALT1.setText("SH1ALT");
        pnlADCDedicated.add(lblSHALT1);
        lblSHALT1.setBounds(90, 160, 60, 20);

        lblSHALT2.setText("SH2ALT");
        pnlADCDedicated.add(lblSHALT2);
        lblSHALT2.setBounds(90, 160, 60, 20);

        lblSHALT3.setText("SH3ALT");
        pnlADCDedicated.add(lblSHALT3);
        lblSHALT3.setBounds(90, 160, 60, 20);

        lblSHALT4.setText("SH4ALT");
        lblSHALT4.setToolTipText("");
        pnlADCDedicated.add(lblSHALT4);
        lblSHALT4.setBounds(90, 160, 60, 20);

        // updateSamplingRate rewrites this with a whole number of ksps, or 0 when the TAD is not
        // positive.
        lblActualSamplingRateADC0.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        lblActualSamplingRateADC0.setBounds(500, 130, 50, 20);

        jLabel8.setText("Actual Rate");
        pnlADCDedicated.add(jLabel8);
        jLabel8.setBounds(500, 150, 80, 14);

        lblADCDedicatedInput4P1.setText("N/C");
        pnlADCDedicated.add(lblADCDedicatedInput4P1);
        lblADCDedicatedInput4P1.setBounds(50, 110, 18, 30);

        lblADC7input4P1.setText("AN5");
        pnlADCDedicated.add(lblADC7input4P1);
        lblADC7input4P1.setBounds(50, 40, 40, 40);

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel22.setText("VREFH");
        pnlADCDedicated.add(jLabel22);
        jLabel22.setBounds(620, 10, 60, 14);

        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel25.setText("VREFL");
        pnlADCDedicated.add(jLabel25);
        jLabel25.setBounds(560, 10, 60, 14);

        lblActualSamplingRateADC1.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC1.setText("2000");
        lblActualSamplingRateADC1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC1.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC1);
        lblActualSamplingRateADC1.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC2.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC2.setText("2000");
        lblActualSamplingRateADC2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC2.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC2);
        lblActualSamplingRateADC2.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC3.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC3.setText("2000");
        lblActualSamplingRateADC3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC3.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC3);
        lblActualSamplingRateADC3.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC4.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC4.setText("2000");
        lblActualSamplingRateADC4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC4.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC4);
        lblActualSamplingRateADC4.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC7.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC7.setText("2000");
        lblActualSamplingRateADC7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC7.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC7);
        lblActualSamplingRateADC7.setBounds(500, 130, 50, 20);

        lblsamplingRateUnit.setText("ksps");
        pnlADCDedicated.add(lblsamplingRateUnit);
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        // Own null layout; the six divider, sample-count, button and TAD variants are stacked at
        // shared positions here in the same way as in pnlADCDedicated.
        pnlSamplintRateADC.setBorder(javax.swing.BorderFactory.createTitledBorder("Sampling Rate"));
        pnlSamplintRateADC.setToolTipText("");
        pnlSamplintRateADC.setLayout(null);

        // Each Auto-Calculate button opens SampleRateCalculateDialog for its ADC, and
        // SetComponentsEnable shows only the button of the selected tab.
        btnSamplingRateADC0.setText("Auto-Calculate");
        btnSamplingRateADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC0);
        btnSamplingRateADC0.setBounds(110, 110, 103, 23);

        btnSamplingRateADC2.setText("Auto-Calculate");
        btnSamplingRateADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC2);
        btnSamplingRateADC2.setBounds(110, 110, 103, 23);

        btnSamplingRateADC1.setText("Auto-Calculate");
        btnSamplingRateADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC1);
        btnSamplingRateADC1.setBounds(110, 110, 103, 23);

        btnSamplingRateADC3.setText("Auto-Calculate");
        btnSamplingRateADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC3);
        btnSamplingRateADC3.setBounds(110, 110, 103, 23);

        btnSamplingRateADC7.setText("Auto-Calculate");
        btnSamplingRateADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC7);
        btnSamplingRateADC7.setBounds(110, 110, 103, 23);

        btnSamplingRateADC4.setText("Auto-Calculate");
        btnSamplingRateADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC4);
        btnSamplingRateADC4.setBounds(110, 110, 103, 23);

        // Sample-count combos start empty; initGui inserts 2 TAD to 1025 TAD. Writes come from the
        // item listeners, and the ADC0 action handler is empty.
        cboSAMCADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC0ItemStateChanged(evt);
            }
        });
        cboSAMCADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboSAMCADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC0);
        cboSAMCADC0.setBounds(110, 80, 110, 20);

        cboSAMCADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC1ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC1);
        cboSAMCADC1.setBounds(110, 80, 110, 20);

        cboSAMCADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC2ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC2);
        cboSAMCADC2.setBounds(110, 80, 110, 20);

        cboSAMCADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC3ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC3);
        cboSAMCADC3.setBounds(110, 80, 110, 20);

        cboSAMCADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC4ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC4);
        cboSAMCADC4.setBounds(110, 80, 110, 20);

        cboSAMCADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC7ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC7);
        cboSAMCADC7.setBounds(110, 80, 110, 20);

        jLabel2.setText("SAMC");
        pnlSamplintRateADC.add(jLabel2);
        jLabel2.setBounds(10, 100, 50, 20);

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel1.setText("Sample Count");
        pnlSamplintRateADC.add(jLabel1);
        jLabel1.setBounds(10, 80, 90, 20);

        // Filled by initGui with the even dividers DIV_2 to DIV_254; the item handler stores index
        // + 1, which is half the divider.
        cboADCDIVADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC0ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC0);
        cboADCDIVADC0.setBounds(110, 40, 110, 20);

        cboADCDIVADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC1ItemStateChanged(evt);
            }
        });
        cboADCDIVADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC1);
        cboADCDIVADC1.setBounds(110, 40, 110, 20);

        cboADCDIVADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC2ItemStateChanged(evt);
            }
        });
        cboADCDIVADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC2);
        cboADCDIVADC2.setBounds(110, 40, 110, 20);

        cboADCDIVADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC3ItemStateChanged(evt);
            }
        });
        cboADCDIVADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC3);
        cboADCDIVADC3.setBounds(110, 40, 110, 20);

        cboADCDIVADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC4ItemStateChanged(evt);
            }
        });
        cboADCDIVADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC4);
        cboADCDIVADC4.setBounds(110, 40, 110, 20);

        cboADCDIVADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC7ItemStateChanged(evt);
            }
        });
        cboADCDIVADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC7);
        cboADCDIVADC7.setBounds(110, 40, 110, 20);

        lblSampleTime2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime2.setText("Clock Divider");
        pnlSamplintRateADC.add(lblSampleTime2);
        lblSampleTime2.setBounds(10, 40, 100, 16);

        lblTADADC0.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC0.setText("TAD  = ");
        // The 20 ns in the tooltip is the threshold below which updateSamplingRate colours the TAD
        // red.
        lblTADADC0.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC0);
        lblTADADC0.setBounds(110, 20, 130, 14);

        lblTADADC1.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC1.setText("TAD  = ");
        lblTADADC1.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC1);
        lblTADADC1.setBounds(110, 20, 130, 14);

        lblTADADC2.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC2.setText("TAD  = ");
        lblTADADC2.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC2);
        lblTADADC2.setBounds(110, 20, 130, 14);

        lblTADADC3.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC3.setText("TAD  = ");
        lblTADADC3.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC3);
        lblTADADC3.setBounds(110, 20, 130, 14);

        lblTADADC4.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC4.setText("TAD  = ");
        lblTADADC4.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC4);
        lblTADADC4.setBounds(110, 20, 130, 14);

        lblTADADC7.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC7.setText("TAD  = ");
        lblTADADC7.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC7);
        lblTADADC7.setBounds(110, 20, 130, 14);

        jLabel10.setText("ADCDIV");
        pnlSamplintRateADC.add(jLabel10);
        jLabel10.setBounds(10, 60, 50, 14);

        pnlADCDedicated.add(pnlSamplintRateADC);
        pnlSamplintRateADC.setBounds(230, 70, 240, 150);
        pnlSamplintRateADC.getAccessibleContext().setAccessibleName("Conversion Rate");

        // Items are the resolution enum values with the 22-character prefix ADCHS_DATA_RESOLUTION_
        // removed by initGui; the handlers add it back when writing.
        cboDataResolutionADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC0);
        cboDataResolutionADC0.setBounds(460, 30, 90, 20);

        cboDataResolutionADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC2);
        cboDataResolutionADC2.setBounds(460, 30, 90, 20);

        cboDataResolutionADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC1ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC1);
        cboDataResolutionADC1.setBounds(460, 30, 90, 20);

        cboDataResolutionADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC4ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC4);
        cboDataResolutionADC4.setBounds(460, 30, 90, 20);

        cboDataResolutionADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC3ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC3);
        cboDataResolutionADC3.setBounds(460, 30, 90, 20);

        // Unlike ADC0 to ADC4, this combo has no item listener and its action handler is empty;
        // updateSamplingRate still reads its index for the ADC7 rate.
        cboDataResolutionADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC7);
        cboDataResolutionADC7.setBounds(460, 30, 90, 20);

        lblSampleTime7.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime7.setText("Resolution");
        pnlADCDedicated.add(lblSampleTime7);
        lblSampleTime7.setBounds(470, 10, 70, 20);

        jLabel6.setText("SELRES");
        pnlADCDedicated.add(jLabel6);
        jLabel6.setBounds(410, 30, 60, 20);
        jLabel6.getAccessibleContext().setAccessibleName("lblInputADC0N0");

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel3.setText("Instance Number");
        pnlADCDedicated.add(jLabel3);
        jLabel3.setBounds(660, 70, 110, 16);

        lblInstanceNumberADC0.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC0.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC0);
        lblInstanceNumberADC0.setBounds(780, 70, 50, 20);

        // SetComponentsEnable shows this diagram for tabs 0 to 4 and the shared one below for tab
        // 5; both are loaded from the classpath next to this class.
        lblADCDedicatedImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        lblADCSharedImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
        lblADCSharedImage.setBounds(80, 10, 770, 290);

        lblInstanceNumberADC1.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC1.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC1);
        lblInstanceNumberADC1.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC2.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC2.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC2);
        lblInstanceNumberADC2.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC3.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC3.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC3);
        lblInstanceNumberADC3.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC4.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC4.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC4);
        lblInstanceNumberADC4.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC7.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC7.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC7);
        lblInstanceNumberADC7.setBounds(780, 70, 50, 20);

        // pnlADCDedicated is added to the pane before tpnlADC with the same bounds; the component
        // added earlier sits higher in the paint order, so the controls draw over the empty tab
        // pages.
        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Starts disabled; SetComponentsEnable, ADCScanTriggerSourceEnable and the ADC7 button
        // handler enable it later, the first and last according to ScanNeeded.
        cboADCScanTriggerSource.setEnabled(false);
        cboADCScanTriggerSource.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCScanTriggerSourceItemStateChanged(evt);
            }
        });
        cboADCScanTriggerSource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCScanTriggerSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCScanTriggerSource);
        cboADCScanTriggerSource.setBounds(210, 560, 220, 20);

        lblSCANTRGSRC.setText("SCAN Trigger Source");
        jLayeredPane2.add(lblSCANTRGSRC);
        lblSCANTRGSRC.setBounds(60, 560, 140, 20);

        lblSCANTRGSRC1.setText("STRGSRC");
        jLayeredPane2.add(lblSCANTRGSRC1);
        lblSCANTRGSRC1.setBounds(290, 580, 90, 20);

        // initGui fills it with DIV_1 to DIV_64; the item handler stores the selected index
        // itself, so DIV_1 is written as 0.
        cboADCClockDiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCClockDiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCClockDivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCClockDiv);
        cboADCClockDiv.setBounds(200, 140, 90, 20);

        jLabel11.setText("CONCLKDIV");
        jLayeredPane2.add(jLabel11);
        jLabel11.setBounds(295, 140, 90, 14);

        // Items are the clock source enum values with the 19-character prefix ADCHS_CLOCK_SOURCE_
        // removed; the item handler writes them back with the prefix.
        cboADCClockSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCClockSource.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCClockSourceItemStateChanged(evt);
            }
        });
        cboADCClockSource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCClockSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCClockSource);
        cboADCClockSource.setBounds(100, 140, 80, 20);

        lblClkSourcFq4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq4.setText("4");
        // Any property change on the frequency labels, including the setText calls in
        // setRefreshGUI, reruns updateSamplingRate.
        lblClkSourcFq4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new java.awt.Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        lblClockOutPeriod.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }
            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        // Fires when cboADCClockSourceSetSelection sets the TCLK text, or on any other property
        // change of this label, and rewrites lvTQ from the current period and divider.
        lblClockOutPeriod.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        // Items are the reference enum values minus the 11-character prefix ADCHS_VREF_; the item
        // handler writes them back with the prefix and bolds the matching reference labels.
        cboADCVref.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCVref.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCVrefItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCVref);
        cboADCVref.setBounds(485, 87, 160, 20);

        lblADCscantriggerArrow1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lblADCscantriggerArrow1.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lblADCscantriggerArrow1);
        lblADCscantriggerArrow1.setBounds(310, 500, 26, 60);

        jLabel14.setText("VREFSEL");
        jLayeredPane2.add(jLabel14);
        jLabel14.setBounds(430, 90, 50, 14);

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel15.setText("Reference Voltage");
        jLayeredPane2.add(jLabel15);
        jLabel15.setBounds(440, 20, 140, 16);

        lblSampleTime8.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime8.setText("Control Clock Divider");
        jLayeredPane2.add(lblSampleTime8);
        lblSampleTime8.setBounds(250, 120, 140, 16);

        jLabel13.setText("ADCSEL");
        jLayeredPane2.add(jLabel13);
        jLabel13.setBounds(55, 143, 40, 14);

        lblClkSourc4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc4.setText("1");
        jLayeredPane2.add(lblClkSourc4);
        lblClkSourc4.setBounds(20, 106, 80, 20);

        lblClkSourcFq2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq2.setText("2");
        lblClkSourcFq2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq2PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq2);
        lblClkSourcFq2.setBounds(85, 60, 70, 14);

        lblClkSourcFq3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq3.setText("3");
        lblClkSourcFq3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq3PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq3);
        lblClkSourcFq3.setBounds(85, 80, 70, 14);

        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblNegRefP1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefP1.setText("AVDD");
        jLayeredPane2.add(lblNegRefP1);
        lblNegRefP1.setBounds(460, 37, 60, 16);

        lblNegRefP2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefP2.setText("VREF+");
        jLayeredPane2.add(lblNegRefP2);
        lblNegRefP2.setBounds(460, 57, 60, 14);

        lblNegRefN1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefN1.setText("AVSS");
        jLayeredPane2.add(lblNegRefN1);
        lblNegRefN1.setBounds(460, 120, 60, 14);

        // lvTQ is rewritten by updateSamplingRate and by the TCLK label's property listener; the
        // 10 ns in the tooltip is the bound updateSamplingRate colours red.
        lvTQ.setForeground(new java.awt.Color(102, 102, 102));
        lvTQ.setText("TQ = ");
        lvTQ.setToolTipText("This must be >= 10.0 ns.");
        jLayeredPane2.add(lvTQ);
        lvTQ.setBounds(250, 160, 150, 14);

        lblClkSourcFq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq1.setText("1");
        lblClkSourcFq1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq1PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq1);
        lblClkSourcFq1.setBounds(85, 39, 70, 14);

        lblADCscantriggerArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_vref.png"))); // NOI18N
        lblADCscantriggerArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lblADCscantriggerArrow);
        lblADCscantriggerArrow.setBounds(530, 37, 240, 150);

        lblADCscantriggerArrow2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_clockselect.png"))); // NOI18N
        lblADCscantriggerArrow2.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        lblADCscantriggerArrow2.setName(""); // NOI18N
        jLayeredPane2.add(lblADCscantriggerArrow2);
        lblADCscantriggerArrow2.setBounds(110, 50, 260, 100);

        lblNegRefN2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefN2.setText("VREF-");
        jLayeredPane2.add(lblNegRefN2);
        lblNegRefN2.setBounds(460, 140, 60, 14);

        lblSampleTime5.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime5.setText("Clock Source");
        jLayeredPane2.add(lblSampleTime5);
        lblSampleTime5.setBounds(130, 20, 90, 16);

        lblClkSourc1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc1.setText("1");
        jLayeredPane2.add(lblClkSourc1);
        lblClkSourc1.setBounds(20, 46, 80, 20);

        lblClkSourc2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc2.setText("1");
        jLayeredPane2.add(lblClkSourc2);
        lblClkSourc2.setBounds(20, 66, 80, 20);

        lblClkSourc3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc3.setText("1");
        jLayeredPane2.add(lblClkSourc3);
        lblClkSourc3.setBounds(20, 86, 80, 20);

        cboInstanceNumberADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The six instance combos start hidden and SetComponentsEnable keeps them hidden; the
        // assigned instance numbers live in the lblInstanceNumberADCn labels.
        cboInstanceNumberADC1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC1);
        cboInstanceNumberADC1.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC2);
        cboInstanceNumberADC2.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC7.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC7);
        cboInstanceNumberADC7.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC4.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC4);
        cboInstanceNumberADC4.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC0.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5" }));
        cboInstanceNumberADC0.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cboInstanceNumberADC0.setKeySelectionManager(null);
        cboInstanceNumberADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC0ItemStateChanged(evt);
            }
        });
        cboInstanceNumberADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInstanceNumberADC0ActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC0);
        cboInstanceNumberADC0.setBounds(790, 530, 70, 20);

        lblADCcloclkArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_clocksource.png"))); // NOI18N
        jLayeredPane2.add(lblADCcloclkArrow);
        lblADCcloclkArrow.setBounds(230, 142, 30, 100);

        cboInstanceNumberADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC3);
        cboInstanceNumberADC3.setBounds(790, 530, 70, 20);

        lblNumberOfInstance.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Hidden at start-up and read by getADCNumberOfInstanceUpdate.
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        lblNumberOfInstance.setBounds(590, 530, 41, 16);

        // Tabs sit on the right; their order, ADC0 to ADC4 then ADC7, fixes the indices 0 to 5
        // that the enable handlers and SetComponentsEnable use.
        tpnlADC.setBackground(new java.awt.Color(255, 255, 255));
        tpnlADC.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        // Each tab switch reruns SetComponentsEnable, so the stacked widgets always follow the
        // selected tab.
        tpnlADC.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tpnlADCStateChanged(evt);
            }
        });

        pnlADC0.setBackground(new java.awt.Color(255, 255, 255));
        pnlADC0.setForeground(new java.awt.Color(255, 255, 255));
        pnlADC0.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N

        // The tab pages contain no components; each is an empty area 335 pixels high that the
        // overlaid pnlADCDedicated covers.
        javax.swing.GroupLayout pnlADC0Layout = new javax.swing.GroupLayout(pnlADC0);
        pnlADC0.setLayout(pnlADC0Layout);
        pnlADC0Layout.setHorizontalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC0Layout.setVerticalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC0 Disabled", pnlADC0);
        pnlADC0.getAccessibleContext().setAccessibleName("pnlADC0");

        pnlADC1.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC1Layout = new javax.swing.GroupLayout(pnlADC1);
        pnlADC1.setLayout(pnlADC1Layout);
        pnlADC1Layout.setHorizontalGroup(
            pnlADC1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC1Layout.setVerticalGroup(
            pnlADC1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC1 Disabled", pnlADC1);
        pnlADC1.getAccessibleContext().setAccessibleName("pnlADC1");

        pnlADC2.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC2Layout = new javax.swing.GroupLayout(pnlADC2);
        pnlADC2.setLayout(pnlADC2Layout);
        pnlADC2Layout.setHorizontalGroup(
            pnlADC2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC2Layout.setVerticalGroup(
            pnlADC2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC2 Disabled", pnlADC2);
        pnlADC2.getAccessibleContext().setAccessibleName("pnlADC2");

        pnlADC3.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC3Layout = new javax.swing.GroupLayout(pnlADC3);
        pnlADC3.setLayout(pnlADC3Layout);
        pnlADC3Layout.setHorizontalGroup(
            pnlADC3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC3Layout.setVerticalGroup(
            pnlADC3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC3 Disabled", pnlADC3);
        pnlADC3.getAccessibleContext().setAccessibleName("pnlADC3");

        pnlADC4.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC4Layout = new javax.swing.GroupLayout(pnlADC4);
        pnlADC4.setLayout(pnlADC4Layout);
        pnlADC4Layout.setHorizontalGroup(
            pnlADC4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC4Layout.setVerticalGroup(
            pnlADC4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC4 Disabled", pnlADC4);
        pnlADC4.getAccessibleContext().setAccessibleName("pnlADC4");

        pnlADC7.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC7Layout = new javax.swing.GroupLayout(pnlADC7);
        pnlADC7.setLayout(pnlADC7Layout);
        pnlADC7Layout.setHorizontalGroup(
            pnlADC7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC7Layout.setVerticalGroup(
            pnlADC7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC7 Disabled", pnlADC7);
        pnlADC7.getAccessibleContext().setAccessibleName("pnlADC7");

        jLayeredPane2.add(tpnlADC);
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        lblNumberOfInstance1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Next free instance number, starting at 0; enabling an ADC that has no instance takes
        // this value and stores it plus one here.
        lblNumberOfInstance1.setText("0");
        lblNumberOfInstance1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance1);
        lblNumberOfInstance1.setBounds(520, 530, 41, 16);

        jLabel4.setText("Mode");
        jLayeredPane2.add(jLabel4);
        jLabel4.setBounds(500, 560, 30, 20);

        // modeTypeItemStateChanged and modeSelection match these strings by text, so renaming an
        // item means changing both.
        modeType.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "POLLING", "INTERRUPT" }));
        modeType.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modeTypeItemStateChanged(evt);
            }
        });
        modeType.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modeTypeActionPerformed(evt);
            }
        });
        jLayeredPane2.add(modeType);
        modeType.setBounds(530, 560, 90, 20);

        cbEnableInterrupt.setBackground(java.awt.Color.white);
        cbEnableInterrupt.setText("Enable Individual Interrupts");
        cbEnableInterrupt.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cbEnableInterruptItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cbEnableInterrupt);
        cbEnableInterrupt.setBounds(650, 560, 160, 20);

        lbl_modeArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lbl_modeArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lbl_modeArrow);
        lbl_modeArrow.setBounds(570, 518, 26, 50);

        lbl_enableInterruptArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lbl_enableInterruptArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lbl_enableInterruptArrow);
        lbl_enableInterruptArrow.setBounds(730, 518, 26, 40);

        // The outer layout fixes jLayeredPane2 at 1100 by 618 pixels and adds a stretchable gap
        // below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 618, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Records the raw selection index for ADC0 without checking _eventsEnabled. Selecting index 3,
     * or leaving it, also calls SetScan_HConfig_Channel_Setting.
     */
    private void cboTriggerADC0ActionPerformed(ActionEvent evt) {
        // The previous index is read before the static entry is overwritten, so moving away from
        // index 3 also rebuilds the scan list, this time without this ADC.
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection [0];
        ADC_Dedicated_Trigger_Selection [0] = cboTriggerADC0.getSelectedIndex();
        if(ADC_Dedicated_Trigger_Selection [0] == 3 || lvPreviousTrigger == 3){
            // No _eventsEnabled check, so a programmatic trigger load through setADCTriggerSource
            // rebuilds the scan symbols too.
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * Writes the per-instance symbol, as the ItemStateChanged handler for the same combo does. A
     * selection change can run both handlers.
     */
    private void cboDataResolutionADC1ActionPerformed(ActionEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // With no instance assigned the label is empty and parseInt throws before the write.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void ckbChannelEnableADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC0ActionPerformed(ActionEvent evt) { 
        // An empty label means ADC0 has no instance yet. A non-empty one keeps its number through
        // disable and re-enable, so the same per-instance symbols are reused.
        if( lblInstanceNumberADC0.getText().length() > 0){
            // Writes y or n, following the box state, to this instance's enable symbol.
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], ckbChannelEnableADC0.isSelected());
            
            // The instance-to-ADC mapping is written again on every click, whether the box was
            // checked or cleared.
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_CHANNEL_0" );
            
            if (!ckbChannelEnableADC0.isSelected()) {
                tpnlADC.setTitleAt(0, "ADC0 Disabled");
                tpnlADC.setForegroundAt(0, Color.GRAY);
                // This static flag feeds SetScan_HConfig_Channel_Setting and setADCDriverStatus.
                ADC_Dedicated_Channel_Enable[0] = false;
            } else {
                tpnlADC.setTitleAt(0, "ADC0 Enabled");
                tpnlADC.setForegroundAt(0, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[0] = true;
            }
 
        } else {
            
            // First enable takes the next free number. Example: with the counter at 0, ADC0 gets
            // instance 0, DRV_ADCHS_CHANNEL_NUMBER becomes 1, and the counter becomes 1.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            // This branch writes y regardless of the box state.
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            // The channel count symbol is the new total: the assigned number plus one.
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC0.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_0" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(0, "ADC0 Enabled");
            tpnlADC.setForegroundAt(0, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[0] = true;
        }
        
        // Re-applies the enabled state of tab 0's widgets so they follow the box.
        SetComponentsEnable(0);
    }

    private void cboDataResolutionADC3ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC4ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC7ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC1ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // Item text lacks the 22-character prefix removed in initGui, so the prefix is added
            // back. The handler runs for both the deselect and the select event, each reading the
            // new selection, so the same value is written twice.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            
            // The resolution index is part of the cycle count in updateSamplingRate, so the ADC1
            // rate changes with it.
            updateSamplingRate();
        }
        
    }

    private void cboDataResolutionADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // Same write as for ADC1, keyed by ADC0's instance label; an empty label makes
            // parseInt throw before the write.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC0.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    private void ckbChannelEnableADC1ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC1ActionPerformed(ActionEvent evt) { 
        // Same flow as ADC0 with tab 1 and selection value ADCHS_CHANNEL_1; disabling keeps the
        // instance label.
        if( lblInstanceNumberADC1.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], ckbChannelEnableADC1.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_CHANNEL_1" );
            
            if (!ckbChannelEnableADC1.isSelected()) {
                tpnlADC.setTitleAt(1, "ADC1 Disabled");
                tpnlADC.setForegroundAt(1, Color.GRAY);
                ADC_Dedicated_Channel_Enable[1] = false;
            } else {
                tpnlADC.setTitleAt(1, "ADC1 Enabled");
                tpnlADC.setForegroundAt(1, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[1] = true;
            }
 
        } else {
            
            // Shares the same hidden counter as every other ADC, so instance numbers follow the
            // order in which ADCs are first enabled.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC1.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_1" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(1, "ADC1 Enabled");
            tpnlADC.setForegroundAt(1, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[1] = true;
        }
        
        // Refreshes the tab 1 widgets.
        SetComponentsEnable(1);
    }

    private void ckbChannelEnableADC2ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC2ActionPerformed(ActionEvent evt) { 
        // Same flow for ADC2, tab 2 and ADCHS_CHANNEL_2.
        if( lblInstanceNumberADC2.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], ckbChannelEnableADC2.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_CHANNEL_2" );
            
            if (!ckbChannelEnableADC2.isSelected()) {
                tpnlADC.setTitleAt(2, "ADC2 Disabled");
                tpnlADC.setForegroundAt(2, Color.GRAY);
                ADC_Dedicated_Channel_Enable[2] = false;
            } else {
                tpnlADC.setTitleAt(2, "ADC2 Enabled");
                tpnlADC.setForegroundAt(2, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[2] = true;
            }
 
        } else {
            
            // Example: ADC0 and ADC1 already enabled leave the counter at 2, so ADC2 gets instance
            // 2 and the channel number becomes 3.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC2.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_2" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(2, "ADC2 Enabled");
            tpnlADC.setForegroundAt(2, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[2] = true;
        }
        
        SetComponentsEnable(2);
    }

    private void ckbChannelEnableADC3ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC3ActionPerformed(ActionEvent evt) { 
        // Same flow for ADC3, tab 3 and ADCHS_CHANNEL_3.
        if( lblInstanceNumberADC3.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], ckbChannelEnableADC3.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_CHANNEL_3" );
            
            if (!ckbChannelEnableADC3.isSelected()) {
                tpnlADC.setTitleAt(3, "ADC3 Disabled");
                tpnlADC.setForegroundAt(3, Color.GRAY);
                ADC_Dedicated_Channel_Enable[3] = false;
            } else {
                tpnlADC.setTitleAt(3, "ADC3 Enabled");
                tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[3] = true;
            }
 
        } else {
            
            // First enable of ADC3 takes the counter value and advances it by one.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC3.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_3" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(3, "ADC3 Enabled");
            tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[3] = true;
        }
        
        SetComponentsEnable(3);
    }

    private void ckbChannelEnableADC4ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC4ActionPerformed(ActionEvent evt) { 
        // Same flow for ADC4, tab 4 and ADCHS_CHANNEL_4.
        if( lblInstanceNumberADC4.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], ckbChannelEnableADC4.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_CHANNEL_4" );
            
            if (!ckbChannelEnableADC4.isSelected()) {
                tpnlADC.setTitleAt(4, "ADC4 Disabled");
                tpnlADC.setForegroundAt(4, Color.GRAY);
                ADC_Dedicated_Channel_Enable[4] = false;
            } else {
                tpnlADC.setTitleAt(4, "ADC4 Enabled");
                tpnlADC.setForegroundAt(4, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[4] = true;
            }
 
        } else {
            
            // First enable of ADC4 takes the counter value and advances it by one.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC4.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_4" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(4, "ADC4 Enabled");
            tpnlADC.setForegroundAt(4, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[4] = true;
        }
        
        SetComponentsEnable(4);
    }

    private void ckbChannelEnableADC7ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC7ActionPerformed(ActionEvent evt) { 
        // Same flow for ADC7 with selection value ADCHS_CHANNEL_7.
        if( lblInstanceNumberADC7.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC7.getText())], ckbChannelEnableADC7.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC7.getText())], "ADCHS_CHANNEL_7" );
            
            // ADC7 sits on tab index 5
            if (!ckbChannelEnableADC7.isSelected()) {
                tpnlADC.setTitleAt(5, "ADC7 Disabled");
                tpnlADC.setForegroundAt(5, Color.GRAY);
                // Flag slot 7, not 5: the flag array is indexed by ADC number and the tab by
                // position.
                ADC_Dedicated_Channel_Enable[7] = false;
            } else {
                tpnlADC.setTitleAt(5, "ADC7 Enabled");
                tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[7] = true;
            }
 
        } else {
            
            // First enable of ADC7 draws from the same counter as the dedicated ADCs.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC7.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_7" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(5, "ADC7 Enabled");
            tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[7] = true;
        }
        
        // Index 5 shows the ADC7 widgets, since SetComponentsEnable treats any value above 4 as
        // ADC7.
        SetComponentsEnable(5);
    }

    private void cboDataResolutionADC2ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // Same prefixed resolution write for ADC2's instance.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC2.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC3ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // Same prefixed resolution write for ADC3's instance.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC3.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC4ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // Same prefixed resolution write for ADC4's instance.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC4.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    private void cboTriggerADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            
            // SOFTWARE_LEVEL turns this instance's level-trigger flag on and every other trigger
            // turns it off, so the flag follows each accepted change.
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())){
                updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], true);
            } else {
                updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], false);
            }
            
            // Trigger item text lacks the 21-character prefix initGui removed; it is restored here
            // before writing.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())],
                    "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC0.getSelectedItem());
            
        }
        
    }

    private void cboTriggerADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC1ItemStateChanged
        // Returns early instead of nesting, with the same gate as ADC0.
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Level-trigger flag for ADC1's instance follows whether SOFTWARE_LEVEL is chosen.
        if ("SOFTWARE_LEVEL".equals(cboTriggerADC1.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], false);
        }

        // Restores the ADCHS_TRIGGER_SOURCE_ prefix for ADC1's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC1.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC1ItemStateChanged

    private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC1ActionPerformed
        // Same previous-index check as ADC0: entering or leaving index 3 rebuilds the scan list.
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[1];
        ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[1] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }//GEN-LAST:event_cboTriggerADC1ActionPerformed

    private void cboTriggerADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC2ItemStateChanged
        // Same gate, level-trigger and trigger writes for ADC2's instance.
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC2.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], false);
        }

        // Both symbol writes parse the instance label, so an empty label throws at the first one.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC2.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC2ItemStateChanged

    private void cboTriggerADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC2ActionPerformed
        // Entering or leaving index 3 for ADC2 rebuilds the scan list.
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[2];
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[2] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();

        }
    }//GEN-LAST:event_cboTriggerADC2ActionPerformed

    private void cboTriggerADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC3ItemStateChanged
        // Same gate and writes for ADC3's instance.
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC3.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], false);
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC3.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC3ItemStateChanged

    private void cboTriggerADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC3ActionPerformed
        // Entering or leaving index 3 for ADC3 rebuilds the scan list.
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[3];
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();

        }


    }//GEN-LAST:event_cboTriggerADC3ActionPerformed

    private void cboTriggerADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC4ItemStateChanged
        // Same gate and writes for ADC4's instance.
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC4.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], false);
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC4.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC4ItemStateChanged

    private void cboTriggerADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC4ActionPerformed
        // Entering or leaving index 3 for ADC4 rebuilds the scan list.
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[4];
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();

        }


    }//GEN-LAST:event_cboTriggerADC4ActionPerformed

    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC0ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // The combo index is used directly into _adcInputMode, so that table's order must match
        // the VREFL-then-ANn order of the combo model.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC0ItemStateChanged

    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC1ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Same input mode write for ADC1's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC1ItemStateChanged

    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC2ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Same input mode write for ADC2's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC2.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC2.getSelectedIndex()]);

    }//GEN-LAST:event_cboInputNegADC2ItemStateChanged

    private void cboInputNegADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC3ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Same input mode write for ADC3's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC3.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC3.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC3ItemStateChanged

    private void cboInputNegADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC4ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Same input mode write for ADC4's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC4.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC4.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC4ItemStateChanged

    private void tpnlADCStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_tpnlADCStateChanged
        // Passes the tab index through unchanged; SetComponentsEnable maps index 5 to ADC7 through
        // its Channel > 4 tests.
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }//GEN-LAST:event_tpnlADCStateChanged

    private void btnADC7ChannelSelectionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnADC7ChannelSelectionActionPerformed
        // Arguments are passed as shown; once main returns, the static ADC7 arrays are read by the
        // rebuild below.
        mzef_SharedChannelSelection.main(null, 1L, 2L);
        SetScan_HConfig_Channel_Setting();
        // The rebuild may have cleared ScanNeeded, so the scan trigger combo is re-enabled from
        // the current flag.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);
        // Re-reads the clock frequency symbols and recomputes every rate.
        setRefreshGUI(true);
    }//GEN-LAST:event_btnADC7ChannelSelectionActionPerformed

    private void cboADCScanTriggerSourceItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCScanTriggerSourceItemStateChanged
    }//GEN-LAST:event_cboADCScanTriggerSourceItemStateChanged

    private void cboADCScanTriggerSourceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCScanTriggerSourceActionPerformed
    }//GEN-LAST:event_cboADCScanTriggerSourceActionPerformed

    private void cboADCDIVADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC0ItemStateChanged
        // Stores half the divider: DIV_2 is index 0 and written as 1, DIV_8 is index 3 and written
        // as 4, and cboADCDIVADCSetSelection undoes this with Input - 1. There is no
        // _eventsEnabled check, so programmatic loads write back too.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboADCDIVADC0.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC0ItemStateChanged

    private void cboSAMCADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC1ItemStateChanged
        // Stores the index, not the TAD count: 2 TAD is written as 0, and cboSAMCADCSetSelection
        // selects the same index back.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboSAMCADC1.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC1ItemStateChanged

    private void cboADCClockDivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCClockDivItemStateChanged
        // Writes the zero-based index, so DIV_1 is stored as 0 and DIV_64 as 63;
        // cboADCClockDivSetSelection reads it back as an index.
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER", Integer.toString(cboADCClockDiv.getSelectedIndex()));
        updateSamplingRate(); // dynamic sampling rate
    }//GEN-LAST:event_cboADCClockDivItemStateChanged

    private void cboADCClockSourceItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCClockSourceItemStateChanged
        // Adds back the 19-character prefix that initGui removed; there is no _eventsEnabled gate,
        // so cboADCClockSourceSetSelection also causes this write.
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE", "ADCHS_CLOCK_SOURCE_" + cboADCClockSource.getSelectedItem().toString());

        // Adjust fonts on clocks
        lblClkSourc1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 0, 13));
        // Bold marks the chosen source's name and frequency labels; index -1 or anything above 3
        // leaves all four plain.
        switch (cboADCClockSource.getSelectedIndex()) {
            case 0:
                lblClkSourc1.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 1:
                lblClkSourc2.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 2:
                lblClkSourc3.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 3:
                lblClkSourc4.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
        }
    }//GEN-LAST:event_cboADCClockSourceItemStateChanged

    private void cboADCDIVADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC1ItemStateChanged
        // Same half-divider write as ADC0, for ADC1's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboADCDIVADC1.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC1ItemStateChanged

    private void cboADCDIVADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC1ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC1ActionPerformed

    private void cboADCDIVADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC2ItemStateChanged
        // Same half-divider write for ADC2's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboADCDIVADC2.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC2ItemStateChanged

    private void cboADCDIVADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC2ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC2ActionPerformed

    private void cboADCDIVADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC3ItemStateChanged
        // Same half-divider write for ADC3's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboADCDIVADC3.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC3ItemStateChanged

    private void cboADCDIVADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC3ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC3ActionPerformed

    private void cboADCDIVADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC4ItemStateChanged
        // Same half-divider write for ADC4's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboADCDIVADC4.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC4ItemStateChanged

    private void cboADCDIVADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC4ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC4ActionPerformed

    private void cboADCDIVADC7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC7ItemStateChanged
        // Same half-divider write for ADC7's instance.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboADCDIVADC7.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC7ItemStateChanged

    private void cboADCDIVADC7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC7ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC7ActionPerformed

    private void cboSAMCADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC2ItemStateChanged
        // Same index write for ADC2's sample count.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboSAMCADC2.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC2ItemStateChanged

    private void cboSAMCADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC3ItemStateChanged
        // Same index write for ADC3's sample count.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboSAMCADC3.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC3ItemStateChanged

    private void cboSAMCADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC4ItemStateChanged
        // Same index write for ADC4's sample count.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboSAMCADC4.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC4ItemStateChanged

    private void cboSAMCADC7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC7ItemStateChanged
        // Same index write for ADC7's sample count.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC7ItemStateChanged

    private void cboSAMCADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC0ItemStateChanged
        // Sample count index for ADC0's instance; ungated like the other sample-count handlers.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC0ItemStateChanged

    private void btnSamplingRateADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC1ActionPerformed
        // Passes ADC number 1, the current resolution and sample-count indices, the control clock
        // period in ns and this view as listener; a period of 0 is passed as is.
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC1ActionPerformed

    private void btnSamplingRateADC0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC0ActionPerformed
        // Same call for ADC 0 with ADC0's combos.
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC0ActionPerformed

    private void btnSamplingRateADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC2ActionPerformed
        // Same call for ADC 2 with ADC2's combos.
        SampleRateCalculateDialog.main(null, 2, cboDataResolutionADC2.getSelectedIndex(), cboSAMCADC2.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC2ActionPerformed

    private void btnSamplingRateADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC3ActionPerformed
        // Same call for ADC 3 with ADC3's combos.
        SampleRateCalculateDialog.main(null, 3, cboDataResolutionADC3.getSelectedIndex(), cboSAMCADC3.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC3ActionPerformed

    private void btnSamplingRateADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC4ActionPerformed
        // Same call for ADC 4 with ADC4's combos.
        SampleRateCalculateDialog.main(null, 4, cboDataResolutionADC4.getSelectedIndex(), cboSAMCADC4.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC4ActionPerformed

    private void btnSamplingRateADC7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC7ActionPerformed
        // ADC 7 is passed by ADC number, not by its tab index 5.
        SampleRateCalculateDialog.main(null, 7, cboDataResolutionADC7.getSelectedIndex(), cboSAMCADC7.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC7ActionPerformed

    /*----------------------------------
    *      Instance Methods
    *----------------------------------*/
    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        // Restores the ADCHS_VREF_ prefix removed in initGui; not gated by _eventsEnabled, so
        // cboADCVrefSetSelection writes back through here.
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS",  "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());
        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        // The bold pair shows the chosen references: index 0 AVDD with AVSS, 1 VREF+ with AVSS, 2
        // AVDD with VREF-, 3 VREF+ with VREF-.
        switch (cboADCVref.getSelectedIndex()) {
            case 0:
                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 1:
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 2:
                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 3:
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            default:
                break;
        }
    }

    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        // Same TQ formula as updateSamplingRate, but it neither stores ControlClkDivPeriod nor
        // touches the TAD or rate labels.
        lvTQ.setText(String.format("TQ = %.2f ns",ControlClkPeriodNanoSec*(cboADCClockDiv.getSelectedIndex() + 1)));
    }

    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
        // Keeps the index for the scan builder; the symbol write is in the item handler, which the
        // same selection change also fires.
        ADC_Dedicated_InputMode_Selection[0] = cboInputNegADC0.getSelectedIndex();
    }

    private void cboInputNegADC1ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[1] = cboInputNegADC1.getSelectedIndex();
    }

    private void cboInputNegADC2ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[2] = cboInputNegADC2.getSelectedIndex();
    }

    private void cboInputNegADC3ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[3] = cboInputNegADC3.getSelectedIndex();
    }

    private void cboInputNegADC4ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[4] = cboInputNegADC4.getSelectedIndex();
    }

    private void cboADCClockSourceActionPerformed(ActionEvent evt) {
    }

    private void cboSAMCADC0ActionPerformed(ActionEvent evt) {
    }

    private void cboInstanceNumberADC0ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC1ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC2ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC3ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC4ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC7ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC0ActionPerformed(ActionEvent evt) {
    }

    private void lblClkSourcFq1PropertyChange(PropertyChangeEvent evt) {
        // Any property change on the label, not only its text, reruns the full rate calculation.
        updateSamplingRate();
    }

    private void lblClkSourcFq2PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void lblClkSourcFq3PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void lblClkSourcFq4PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            // The symbol name is the ADC's base name with the instance text appended, not an entry
            // picked by index; an empty label leaves the bare base name.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[0]+lblInstanceNumberADC0.getText(),
                    ADC_MHC_MZEF_Configuration._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            // Same appended-name write for ADC1, choosing from ADC1's input table.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[1]+lblInstanceNumberADC1.getText(),
                    ADC_MHC_MZEF_Configuration._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[2]+lblInstanceNumberADC2.getText(),
                    ADC_MHC_MZEF_Configuration._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[3]+lblInstanceNumberADC3.getText(),
                    ADC_MHC_MZEF_Configuration._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[4]+lblInstanceNumberADC4.getText(),
                    ADC_MHC_MZEF_Configuration._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
        }
    }

    private void modeTypeItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // A change fires DESELECTED for the old item, then SELECTED for the new one, and
            // getItem returns each event's own item. Switching to INTERRUPT therefore writes n and
            // then y, and the last write matches the new choice.
            if (evt.getItem().toString().equals("INTERRUPT")) {
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
                cbEnableInterrupt.setEnabled(true);
            } else {
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","n");
                cbEnableInterrupt.setEnabled(false);
            }
        }
    }

    private void modeTypeActionPerformed(ActionEvent evt) {
    }

    private void cbEnableInterruptItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // getStateChange tells the two events apart, so the written flag follows the box
            // state.
            updateEnableSymbol ("DRV_ADCHS_INDIVIDUAL_INTERRUPT_ENABLE", (evt.getStateChange() == ItemEvent.SELECTED));
        }
    }

    public void enableIndividualInterrupts(String value) {
            // setSelected fires the item listener, which writes the individual interrupt symbol
            // back unless _eventsEnabled is false.
            if (value.equals("y")) cbEnableInterrupt.setSelected(true); else cbEnableInterrupt.setSelected(false);
    }

    public void modeSelection(String value) {
            // Selecting the item runs modeTypeItemStateChanged, which writes the mode back when
            // events are enabled; the checkbox enable is set here as well, so it holds when they
            // are not.
            if (value.equals("y")) {modeType.setSelectedItem("INTERRUPT");cbEnableInterrupt.setEnabled(true);} 
            else {modeType.setSelectedItem("POLLING");cbEnableInterrupt.setEnabled(false);}
    }


    /**
     * Recomputes TQ and the TAD and rate of all six ADCs from ControlClkPeriodNanoSec and the
     * divider, sample-count and resolution combos, whichever tab is shown.
     */
    public void updateSamplingRate()
    {
        // TQ = period x (CONCLKDIV index + 1). Example: a 10 ns period with DIV_2 (index 1) gives
        // 20 ns. An unselected combo (index -1) gives 0.
        ControlClkDivPeriod = ControlClkPeriodNanoSec*(cboADCClockDiv.getSelectedIndex() + 1);
	// TAD = TQ x 2 x (index + 1), matching the even DIV_n labels: TQ 20 ns with DIV_4 (index 1)
	// gives 80 ns. An unselected combo gives 0.
	ADC_CLK_DivPeriod[0] = ControlClkDivPeriod*((cboADCDIVADC0.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[1] = ControlClkDivPeriod*((cboADCDIVADC1.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[2] = ControlClkDivPeriod*((cboADCDIVADC2.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[3] = ControlClkDivPeriod*((cboADCDIVADC3.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[4] = ControlClkDivPeriod*((cboADCDIVADC4.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[7] = ControlClkDivPeriod*((cboADCDIVADC7.getSelectedIndex()+1)*2);
		
	// Shown to two decimals; 0 while no period has been set.
	lvTQ.setText(String.format("TQ = %.2f ns",ControlClkDivPeriod));
        // Red marks a TQ below the 10 ns given in the tooltip.
        if(ControlClkDivPeriod < 10.0) lvTQ.setForeground(Color.RED); else  lvTQ.setForeground(Color.gray);
		
        lblTADADC0.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[0]));
       
        // Red marks a TAD below 20 ns, the tooltip's bound.
        if(ADC_CLK_DivPeriod[0] < 20.0) lblTADADC0.setForeground(Color.RED); else  lblTADADC0.setForeground(Color.gray);		
	// Skips the division when the TAD is 0, as it is before a period is set or while a divider
	// combo has no selection.
	if(ADC_CLK_DivPeriod[0] > 0) 
	{
           // Stored for slot 0 only when the guard passes, so a zero TAD leaves the last value in
           // place.
           ADC_SamplingClk[0] = (1/ADC_CLK_DivPeriod[0])*1e6f;
           // ksps = 1e6 / (TAD x cycles), with cycles = (SAMC index + 2) + 2 x resolution index +
           // 7. Example: TAD 20 ns, 2 TAD sampling, resolution index 3 gives 2 + 6 + 7 = 15
           // cycles, and 1e6 / 300 truncates to 3333.
           lblActualSamplingRateADC0.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[0]*(2+cboSAMCADC0.getSelectedIndex()+cboDataResolutionADC0.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC0.setText("0");
		
        lblTADADC1.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[1]));
        if(ADC_CLK_DivPeriod[1] < 20.0) lblTADADC1.setForeground(Color.RED); else lblTADADC1.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[1] > 0) 
	{
           ADC_SamplingClk[1] = (1/ADC_CLK_DivPeriod[1])*1e6f;
           // Same formula for ADC1; each ADC reads only its own divider, SAMC and resolution
           // combos but shares the TQ.
           lblActualSamplingRateADC1.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[1]*(2+cboSAMCADC1.getSelectedIndex()+cboDataResolutionADC1.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC1.setText("0");
		
        lblTADADC2.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[2]));
        if(ADC_CLK_DivPeriod[2] < 20.0) lblTADADC2.setForeground(Color.RED); else lblTADADC2.setForeground(Color.gray);
        if(ADC_CLK_DivPeriod[2] > 0) 
	{
           ADC_SamplingClk[2] = (1/ADC_CLK_DivPeriod[2])*1e6f;
           // Same formula for ADC2.
           lblActualSamplingRateADC2.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[2]*(2+cboSAMCADC2.getSelectedIndex()+cboDataResolutionADC2.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC2.setText("0");        
		
        lblTADADC3.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[3]));
        if(ADC_CLK_DivPeriod[3] < 20.0) lblTADADC3.setForeground(Color.RED); else lblTADADC3.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[3] > 0) 
	{
           ADC_SamplingClk[3] = (1/ADC_CLK_DivPeriod[3])*1e6f;
           // Same formula for ADC3.
           lblActualSamplingRateADC3.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[3]*(2+cboSAMCADC3.getSelectedIndex()+cboDataResolutionADC3.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC3.setText("0");
		
        lblTADADC4.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[4]));
        if(ADC_CLK_DivPeriod[4] < 20.0) lblTADADC4.setForeground(Color.RED); else lblTADADC4.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[4] > 0) 
	{
           ADC_SamplingClk[4] = (1/ADC_CLK_DivPeriod[4])*1e6f;
           // Same formula for ADC4.
           lblActualSamplingRateADC4.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[4]*(2+cboSAMCADC4.getSelectedIndex()+cboDataResolutionADC4.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC4.setText("0");
		
        lblTADADC7.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[7]));
        if(ADC_CLK_DivPeriod[7] < 20.0) lblTADADC7.setForeground(Color.RED); else lblTADADC7.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[7] > 0) 
	{
           ADC_SamplingClk[7] = (1/ADC_CLK_DivPeriod[7])*1e6f;
           // ADC7 uses the same cycle formula with its own combos.
           lblActualSamplingRateADC7.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[7]*(2+cboSAMCADC7.getSelectedIndex()+cboDataResolutionADC7.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC7.setText("0");
    }

    /**
     * Converts a boolean to the y or n string these flag symbols take.
     */
    private void updateEnableSymbol(String symVal, boolean event)
    {
        if(event) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    public void setRefocusRefresh(boolean enable)
    {
        _refocusRefresh = enable;
        // Only turning it on does more: setRefreshGUI(true) reloads the clock labels now, and the
        // next paint calls refreshTextLabels.
        if(enable)
        {
            setRefreshGUI(enable);
        }
    }

    public void setRefreshGUI(boolean enable)
    {
        if(enable)
        {
            try
            {
                 Symbol clk_symbol = null;
                 // Each frequency symbol holds Hz as a decimal string.
                 clk_symbol = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");      
                 // A missing PBCLK2 symbol ends the method here, skipping the _canRebuild and
                 // _refreshGUI updates and the rate recompute at the end.
                 if (clk_symbol == null) return;
                 // An empty value shows 0MHz instead of failing in parseInt.
                 if("".equals(clk_symbol.getStringValue())) 
                 {
                    lblClkSourcFq1.setText("0MHz");
                 }
                 else
               	 {
                    // Integer division gives whole MHz: 100000000 gives 100 and 12500000 gives 12.
                    // A non-numeric value throws, and the catch logs it.
                    ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz",ControlClkFrequency));
                 }
                 // Fixed text; the FRC case in cboADCClockSourceSetSelection likewise uses 8000000
                 // Hz.
                 lblClkSourcFq2.setText("8MHz");
               
       		// This symbol is not null-checked; if it is missing, the exception goes to the catch
       		// and skips the REFCLK2 step.
       		clk_symbol = HConfig.getSymbol("SYS_CLK_FREQ");
                if("".equals(clk_symbol.getStringValue())) 
		{
                   lblClkSourcFq2.setText("0MHz");
        	}
        	else
        	{
               	   ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
               	   // The system clock text goes to lblClkSourcFq4, while an empty value writes
               	   // 0MHz to lblClkSourcFq2.
               	   lblClkSourcFq4.setText(String.format("%dMHz",ControlClkFrequency));
       		}
    		// Not null-checked either; a missing symbol ends the try here.
    		clk_symbol = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
     		if("".equals(clk_symbol.getStringValue())) 
        	{
                   lblClkSourcFq3.setText("0MHz");
        	}
        	else
        	{
               	   // Whole MHz again, shown on the third source's label.
               	   ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
               	   lblClkSourcFq3.setText(String.format("%dMHz",ControlClkFrequency));
        	}
            }
            catch(Exception ex)
            {
                // Logged at debug level; the labels already set keep their text.
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, 
                    "(ADCView.setRefreshGUI) Exception: " + ex.toString(), Log.Level.DEBUG);
            }
            // Reached after normal completion or a caught exception, but not after the early
            // return.
            _canRebuild = true;
        }
        
        // Takes the argument even when it is false, and the rates are recomputed in both cases.
        _refreshGUI = enable;
        updateSamplingRate();
    }

	/**
	 * Channel is a tab index: 0 to 4 select ADC0 to ADC4, anything above 4 selects ADC7, and a
	 * negative value hides every per-ADC widget but leaves the dedicated diagram shown.
	 */
	public void SetComponentsEnable(int Channel) {

        cboADCDIVADC0.setVisible((Channel == 0)?true:false);
        cboADCDIVADC1.setVisible((Channel == 1)?true:false);
        cboADCDIVADC2.setVisible((Channel == 2)?true:false);
        cboADCDIVADC3.setVisible((Channel == 3)?true:false);
        cboADCDIVADC4.setVisible((Channel == 4)?true:false);
        // Every other ADC's widget is hidden because all variants share positions.
        cboADCDIVADC7.setVisible((Channel > 4)?true:false);
        cboSAMCADC0.setVisible((Channel == 0)?true:false);
        cboSAMCADC1.setVisible((Channel == 1)?true:false);
        cboSAMCADC2.setVisible((Channel == 2)?true:false);
        cboSAMCADC3.setVisible((Channel == 3)?true:false);
        cboSAMCADC4.setVisible((Channel == 4)?true:false);
        cboSAMCADC7.setVisible((Channel > 4)?true:false);
        // The instance combos are always hidden; instance numbers are shown through the labels.
        cboInstanceNumberADC0.setVisible(false);
        cboInstanceNumberADC1.setVisible(false);
        cboInstanceNumberADC2.setVisible(false);
        cboInstanceNumberADC3.setVisible(false);
        cboInstanceNumberADC4.setVisible(false);
        cboInstanceNumberADC7.setVisible(false);
        lblInstanceNumberADC0.setVisible((Channel == 0)?true:false);
        lblInstanceNumberADC1.setVisible((Channel == 1)?true:false);
        lblInstanceNumberADC2.setVisible((Channel == 2)?true:false);
        lblInstanceNumberADC3.setVisible((Channel == 3)?true:false);
        lblInstanceNumberADC4.setVisible((Channel == 4)?true:false);
        lblInstanceNumberADC7.setVisible((Channel > 4)?true:false);
        btnSamplingRateADC0.setVisible((Channel == 0)?true:false);
        btnSamplingRateADC1.setVisible((Channel == 1)?true:false);
        btnSamplingRateADC2.setVisible((Channel == 2)?true:false);
        btnSamplingRateADC3.setVisible((Channel == 3)?true:false);
        btnSamplingRateADC4.setVisible((Channel == 4)?true:false);
        btnSamplingRateADC7.setVisible((Channel > 4)?true:false);
        lblDIFF0.setVisible((Channel == 0)?true:false);
        lblDIFF1.setVisible((Channel == 1)?true:false);
        lblDIFF2.setVisible((Channel == 2)?true:false);
        lblDIFF3.setVisible((Channel == 3)?true:false);
        lblDIFF4.setVisible((Channel == 4)?true:false);
        lblSHALT0.setVisible((Channel == 0)?true:false);
        lblSHALT1.setVisible((Channel == 1)?true:false);
        lblSHALT2.setVisible((Channel == 2)?true:false);
        lblSHALT3.setVisible((Channel == 3)?true:false);
        lblSHALT4.setVisible((Channel == 4)?true:false);
        lblTRGSRC0.setVisible((Channel == 0)?true:false);
        lblTRGSRC1.setVisible((Channel == 1)?true:false);
        lblTRGSRC2.setVisible((Channel == 2)?true:false);
        lblTRGSRC3.setVisible((Channel == 3)?true:false);
        lblTRGSRC4.setVisible((Channel == 4)?true:false);
        lblTRGSRC7.setVisible((Channel > 4)?true:false);
        cboDataResolutionADC0.setVisible((Channel == 0)?true:false);
        cboDataResolutionADC1.setVisible((Channel == 1)?true:false);
        cboDataResolutionADC2.setVisible((Channel == 2)?true:false);
        cboDataResolutionADC3.setVisible((Channel == 3)?true:false);
        cboDataResolutionADC4.setVisible((Channel == 4)?true:false);
        cboDataResolutionADC7.setVisible((Channel > 4)?true:false);
        lblInstanceNumberADC0.setVisible((Channel == 0)?true:false);
        lblInstanceNumberADC1.setVisible((Channel == 1)?true:false);
        lblInstanceNumberADC2.setVisible((Channel == 2)?true:false);
        lblInstanceNumberADC3.setVisible((Channel == 3)?true:false);
        lblInstanceNumberADC4.setVisible((Channel == 4)?true:false);
        lblInstanceNumberADC7.setVisible((Channel > 4)?true:false);
        ckbChannelEnableADC0.setVisible((Channel == 0)?true:false);
        ckbChannelEnableADC1.setVisible((Channel == 1)?true:false);
        ckbChannelEnableADC2.setVisible((Channel == 2)?true:false);
        ckbChannelEnableADC3.setVisible((Channel == 3)?true:false);
        ckbChannelEnableADC4.setVisible((Channel == 4)?true:false);
        ckbChannelEnableADC7.setVisible((Channel > 4)?true:false);
        cboTriggerADC0.setVisible((Channel == 0)?true:false);
        cboTriggerADC1.setVisible((Channel == 1)?true:false);
        cboTriggerADC2.setVisible((Channel == 2)?true:false);
        cboTriggerADC3.setVisible((Channel == 3)?true:false);
        cboTriggerADC4.setVisible((Channel == 4)?true:false);
        lblnput2NADC0.setVisible((Channel == 0)?true:false);
        lblnput2NADC1.setVisible((Channel == 1)?true:false);
        lblnput2NADC2.setVisible((Channel == 2)?true:false);
        lblnput2NADC3.setVisible((Channel == 3)?true:false);
        lblnput2NADC4.setVisible((Channel == 4)?true:false);
        lblnput2NADC7.setVisible((Channel > 4)?true:false);
        lblnput1PADC0.setVisible((Channel == 0)?true:false);
        lblnput2PADC0.setVisible((Channel == 0)?true:false);
        lblnput1PADC1.setVisible((Channel == 1)?true:false);
        lblnput2PADC1.setVisible((Channel == 1)?true:false);
        lblnput1PADC2.setVisible((Channel == 2)?true:false);
        lblnput2PADC2.setVisible((Channel == 2)?true:false);
        lblnput1PADC3.setVisible((Channel == 3)?true:false);
        lblnput2PADC3.setVisible((Channel == 3)?true:false);
        lblnput1PADC4.setVisible((Channel == 4)?true:false);
        lblnput2PADC4.setVisible((Channel == 4)?true:false);
        cboInputPosADC0.setVisible((Channel == 0)?true:false);
        cboInputPosADC1.setVisible((Channel == 1)?true:false);
        cboInputPosADC2.setVisible((Channel == 2)?true:false);
        cboInputPosADC3.setVisible((Channel == 3)?true:false);
        cboInputPosADC4.setVisible((Channel == 4)?true:false);
        cboInputNegADC0.setVisible((Channel == 0)?true:false);
        cboInputNegADC1.setVisible((Channel == 1)?true:false);
        cboInputNegADC2.setVisible((Channel == 2)?true:false);
        cboInputNegADC3.setVisible((Channel == 3)?true:false);
        cboInputNegADC4.setVisible((Channel == 4)?true:false);
        lblADCData0.setVisible((Channel == 0)?true:false);
        lblADCData1.setVisible((Channel == 1)?true:false);
        lblADCData2.setVisible((Channel == 2)?true:false);
        lblADCData3.setVisible((Channel == 3)?true:false);
        lblADCData4.setVisible((Channel == 4)?true:false);
        // ADC7's data label and channel selection button replace the dedicated ADCs' input combos.
        lblADCData5.setVisible((Channel > 4)?true:false);
        btnADC7ChannelSelection.setVisible((Channel > 4)?true:false);
        lblADC7input4P4.setVisible((Channel > 4)?true:false);
        // The dedicated diagram and N/C labels show for tabs 0 to 4, the shared diagram and ADC7
        // input labels for tab 5.
        lblADCDedicatedInput3P.setVisible((Channel <= 4)?true:false);
        lblADCDedicatedInput4P1.setVisible((Channel <= 4)?true:false);
        lblADCDedicatedImage.setVisible((Channel <= 4)?true:false);
        lblADCSharedImage.setVisible((Channel > 4)?true:false);
        lblADC7input4P4.setVisible((Channel > 4)?true:false);
        lblADC7input4P1.setVisible((Channel > 4)?true:false);
        lblTADADC0.setVisible((Channel == 0)?true:false);
        lblTADADC1.setVisible((Channel == 1)?true:false);
        lblTADADC2.setVisible((Channel == 2)?true:false);
        lblTADADC3.setVisible((Channel == 3)?true:false);
        lblTADADC4.setVisible((Channel == 4)?true:false);
        lblTADADC7.setVisible((Channel > 4)?true:false);
        lblActualSamplingRateADC0.setVisible((Channel == 0)?true:false);
        lblActualSamplingRateADC1.setVisible((Channel == 1)?true:false);
        lblActualSamplingRateADC2.setVisible((Channel == 2)?true:false);
        lblActualSamplingRateADC3.setVisible((Channel == 3)?true:false);
        lblActualSamplingRateADC4.setVisible((Channel == 4)?true:false);
        lblActualSamplingRateADC7.setVisible((Channel > 4)?true:false);


        // Only the shown ADC's widgets get an enabled state; the hidden ones keep whatever they
        // had until their tab is selected.
        if (Channel ==0) {
            if (ckbChannelEnableADC0.isSelected()) {
                cboADCDIVADC0.setEnabled(true);
                cboSAMCADC0.setEnabled(true);
                btnSamplingRateADC0.setEnabled(true);
                cboInputNegADC0.setEnabled(true);
                cboInputPosADC0.setEnabled(true);
                lblnput1PADC0.setEnabled(true);
                lblnput2PADC0.setEnabled(true);
                lblnput2NADC0.setEnabled(true);
                cboDataResolutionADC0.setEnabled(true);
                lblInstanceNumberADC0.setEnabled(true);
                cboTriggerADC0.setEnabled(true);
            }else {
                cboADCDIVADC0.setEnabled(false);
                cboSAMCADC0.setEnabled(false);
                btnSamplingRateADC0.setEnabled(false);
                cboInputNegADC0.setEnabled(false);
                cboInputPosADC0.setEnabled(false);
                lblnput1PADC0.setEnabled(false);
                lblnput2PADC0.setEnabled(false);
                lblnput2NADC0.setEnabled(false);
                cboDataResolutionADC0.setEnabled(false);
                lblInstanceNumberADC0.setEnabled(false);
                cboTriggerADC0.setEnabled(false);
            }
        }

        if (Channel ==1) {
            if (ckbChannelEnableADC1.isSelected()) {
                cboADCDIVADC1.setEnabled(true);
                cboSAMCADC1.setEnabled(true);
                btnSamplingRateADC1.setEnabled(true);
                cboInputNegADC1.setEnabled(true);
                cboInputPosADC1.setEnabled(true);
                lblnput1PADC1.setEnabled(true);
                lblnput2PADC1.setEnabled(true);
                lblnput2NADC1.setEnabled(true);
                cboDataResolutionADC1.setEnabled(true);
                lblInstanceNumberADC1.setEnabled(true);
                cboTriggerADC1.setEnabled(true);
            }else {
                cboADCDIVADC1.setEnabled(false);
                cboSAMCADC1.setEnabled(false);
                btnSamplingRateADC1.setEnabled(false);
                cboInputNegADC1.setEnabled(false);
                cboInputPosADC1.setEnabled(false);
                lblnput1PADC1.setEnabled(false);
                lblnput2PADC1.setEnabled(false);
                lblnput2NADC1.setEnabled(false);
                cboDataResolutionADC1.setEnabled(false);
                lblInstanceNumberADC1.setEnabled(false);
                cboTriggerADC1.setEnabled(false);
            }
        }

        if (Channel ==2) {
            if (ckbChannelEnableADC2.isSelected()) {
                cboADCDIVADC2.setEnabled(true);
                cboSAMCADC2.setEnabled(true);
                btnSamplingRateADC2.setEnabled(true);
                cboInputNegADC2.setEnabled(true);
                cboInputPosADC2.setEnabled(true);
                lblnput1PADC2.setEnabled(true);
                lblnput2PADC2.setEnabled(true);
                lblnput2NADC2.setEnabled(true);
                cboDataResolutionADC2.setEnabled(true);
                lblInstanceNumberADC2.setEnabled(true);
                cboTriggerADC2.setEnabled(true);
            }else {
                cboADCDIVADC2.setEnabled(false);
                cboSAMCADC2.setEnabled(false);
                btnSamplingRateADC2.setEnabled(false);
                cboInputNegADC2.setEnabled(false);
                cboInputPosADC2.setEnabled(false);
                lblnput1PADC2.setEnabled(false);
                lblnput2PADC2.setEnabled(false);
                lblnput2NADC2.setEnabled(false);
                cboDataResolutionADC2.setEnabled(false);
                lblInstanceNumberADC2.setEnabled(false);
                cboTriggerADC2.setEnabled(false);
            }
        }

        if (Channel ==3) {
            if (ckbChannelEnableADC3.isSelected()) {
                cboADCDIVADC3.setEnabled(true);
                cboSAMCADC3.setEnabled(true);
                btnSamplingRateADC3.setEnabled(true);
                cboInputNegADC3.setEnabled(true);
                cboInputPosADC3.setEnabled(true);
                lblnput1PADC3.setEnabled(true);
                lblnput2PADC3.setEnabled(true);
                lblnput2NADC3.setEnabled(true);
                cboDataResolutionADC3.setEnabled(true);
                lblInstanceNumberADC3.setEnabled(true);
                cboTriggerADC3.setEnabled(true);
            }else {
                cboADCDIVADC3.setEnabled(false);
                cboSAMCADC3.setEnabled(false);
                btnSamplingRateADC3.setEnabled(false);
                cboInputNegADC3.setEnabled(false);
                cboInputPosADC3.setEnabled(false);
                lblnput1PADC3.setEnabled(false);
                lblnput2PADC3.setEnabled(false);
                lblnput2NADC3.setEnabled(false);
                cboDataResolutionADC3.setEnabled(false);
                lblInstanceNumberADC3.setEnabled(false);
                cboTriggerADC3.setEnabled(false);
            }
        }

        if (Channel ==4) {
            if (ckbChannelEnableADC4.isSelected()) {
                cboADCDIVADC4.setEnabled(true);
                cboSAMCADC4.setEnabled(true);
                btnSamplingRateADC4.setEnabled(true);
                cboInputNegADC4.setEnabled(true);
                cboInputPosADC4.setEnabled(true);
                lblnput1PADC4.setEnabled(true);
                lblnput2PADC4.setEnabled(true);
                lblnput2NADC4.setEnabled(true);
                cboDataResolutionADC4.setEnabled(true);
                lblInstanceNumberADC4.setEnabled(true);
                cboTriggerADC4.setEnabled(true);
            }
            else {
                cboADCDIVADC4.setEnabled(false);
                cboSAMCADC4.setEnabled(false);
                btnSamplingRateADC4.setEnabled(false);
                cboInputNegADC4.setEnabled(false);
                cboInputPosADC4.setEnabled(false);
                lblnput1PADC4.setEnabled(false);
                lblnput2PADC4.setEnabled(false);
                lblnput2NADC4.setEnabled(false);
                cboDataResolutionADC4.setEnabled(false);
                lblInstanceNumberADC4.setEnabled(false);
                cboTriggerADC4.setEnabled(false);
            }
        }

        // ADC7's widgets, including the channel selection button, follow its Channel Enable box
        // directly.
        if ( Channel >4) {
            cboADCDIVADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboSAMCADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnSamplingRateADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblnput2NADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboDataResolutionADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblInstanceNumberADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnADC7ChannelSelection.setEnabled(ckbChannelEnableADC7.isSelected());
        }
        // Scan trigger availability depends only on ScanNeeded, not on the shown tab or any box.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);
    }

     public void setGUI_clear(boolean enable) 
     {
          if(enable)
          {
               // Resets the hidden instance combos; the instance labels, the hidden counter and
               // the static enable flags are not touched.
               cboInstanceNumberADC0.setSelectedIndex(0);
               cboInstanceNumberADC1.setSelectedIndex(0);
               cboInstanceNumberADC2.setSelectedIndex(0);
               cboInstanceNumberADC3.setSelectedIndex(0);
               cboInstanceNumberADC4.setSelectedIndex(0);
               cboInstanceNumberADC7.setSelectedIndex(0);
               
               // setSelected raises item events only, and those handlers are empty, so no enable
               // symbol is written.
               this.ckbChannelEnableADC0.setSelected(false);
               this.ckbChannelEnableADC1.setSelected(false);;
               this.ckbChannelEnableADC2.setSelected(false);;
               this.ckbChannelEnableADC3.setSelected(false);;
               this.ckbChannelEnableADC4.setSelected(false);;
               this.ckbChannelEnableADC7.setSelected(false);;
               
               // Titles go back to Disabled, but the grey foreground is not set again, so a tab
               // keeps the colour its last enable gave it.
               this.tpnlADC.setTitleAt(0, "ADC0 Disabled");
               this.tpnlADC.setTitleAt(1, "ADC1 Disabled");
               this.tpnlADC.setTitleAt(2, "ADC2 Disabled");
               this.tpnlADC.setTitleAt(3, "ADC3 Disabled");
               this.tpnlADC.setTitleAt(4, "ADC4 Disabled");
               this.tpnlADC.setTitleAt(5, "ADC7 Disabled");
               // Lets the next refreshTextLabels proceed.
               _canRebuild = true;
          }
          // Takes the argument either way.
          _refreshGUI = enable;
     }

     public void adc7DataResolution_set(String val)
     {

     }

     public void adcDataResolution_set(String val) 
     {

     }

     public static List<String> getEnumRangeValue(String name)
     {
          // Returns null when the symbol does not exist; Combobox_setRange then fails inside its
          // try after emptying the combo.
          Symbol sym = HConfig.getSymbol(name);
          if (sym == null)
               return null;

          // Enum values come out in range order, which fixes the combo order and so the indices
          // that other code relies on.
          EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());
          return es.getValues();

     }

     public void Combobox_setRange(JComboBox lvCombox, List<String> ListString,int StartSubNumber)
     {
          try
          {
               // Clears first, so a later failure leaves the combo empty or partly filled; every
               // exception, such as a null list or a value shorter than StartSubNumber, is
               // swallowed.
               lvCombox.removeAllItems();  
               for(int i= 0 ; i <ListString.size() ; i++)
               {
                    // insertItemAt selects nothing, so a refilled combo has index -1 until a
                    // setter picks an item. Example: with StartSubNumber 21,
                    // ADCHS_TRIGGER_SOURCE_SCAN becomes SCAN.
                    lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);  
               }     
          }
          catch(Exception ex){}
     }

     private void initGui() 
     {
          // One try covers the whole setup: any exception, such as a clock source list shorter
          // than four items, skips every later step, including the divider and sample-count lists
          // and the tab titles.
          try
          {                    
               //------------ [Confige Tab page ] ----------------------------// 


               this.lblNumberOfInstance.setVisible(false); //Hide label
               // Both instance-count labels stay hidden for the life of the view; only their text
               // is used.
               this.lblNumberOfInstance1.setVisible(false); //Hide label

               //ADC Instance number setting 
               this.cboInstanceNumberADC1.setVisible(false);//default hide
               this.cboInstanceNumberADC2.setVisible(false);//default hide
               this.cboInstanceNumberADC3.setVisible(false);//default hide              
               this.cboInstanceNumberADC4.setVisible(false);//default hide               
               this.cboInstanceNumberADC7.setVisible(false);

               // SetComponentsEnable hides these again on every call.
               this.cboInstanceNumberADC0.setVisible(false);//default hide

               //--------------------------------------------------------------//
               //ADC0 - ADC4 , ADC7 Update Default value
               //--------------------------------------------------------------//

               //ADC data resolution setting 
               Combobox_setRange(this.cboDataResolutionADC0, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               // All six resolution combos take the same IDX0 range and strip the 22-character
               // prefix.
               Combobox_setRange(this.cboDataResolutionADC1, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC2, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC3, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC4, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC7, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);

               //ADC Trigger setting 
               Combobox_setRange(this.cboTriggerADC0, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               // All five trigger combos share the IDX0 range; ADC7 has no trigger combo.
               Combobox_setRange(this.cboTriggerADC1, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC2, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC3, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC4, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);

               //Clock
               Combobox_setRange(this.cboADCClockSource, this.getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"),19);
               // The four source labels take the first four names in enum order; getItemAt returns
               // null past the end, and toString on it throws into the catch.
               this.lblClkSourc1.setText(this.cboADCClockSource.getItemAt(0).toString()+ "(3)");
               this.lblClkSourc2.setText(this.cboADCClockSource.getItemAt(1).toString());
               this.lblClkSourc3.setText(this.cboADCClockSource.getItemAt(2).toString());
               this.lblClkSourc4.setText(this.cboADCClockSource.getItemAt(3).toString());
               //Vref 
               Combobox_setRange(this.cboADCVref, this.getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"),11);           

               //Add Divider range 
               for(int ii = 1; ii <= 64 ; ii++)
               {
                    // Control clock divider list: index i is DIV_(i + 1), 64 entries.
                    this.cboADCClockDiv.insertItemAt("DIV_"+Integer.toString(ii), ii-1);  
               }
               //ADC Divider range
               for(int ii = 1; ii <= 127 ; ii++)
               {
                    // Per-ADC divider list: index i is DIV_(2(i + 1)), 127 even dividers from
                    // DIV_2 to DIV_254.
                    this.cboADCDIVADC0.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC1.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC2.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC3.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC4.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC7.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
               }  

               //ADC SAMC (TAD) range
               for(int ii = 2; ii <= 1025 ; ii++)
               {
                    // Sample-count list: index i is (i + 2) TAD, 1024 entries from 2 to 1025 TAD.
                    this.cboSAMCADC0.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC1.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC2.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC3.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC4.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC7.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
               } 

               // Every tab starts as Disabled, matching the unchecked Channel Enable boxes.
               this.tpnlADC.setTitleAt(0, "ADC0 Disabled");
               this.tpnlADC.setTitleAt(1, "ADC1 Disabled");
               this.tpnlADC.setTitleAt(2, "ADC2 Disabled");
               this.tpnlADC.setTitleAt(3, "ADC3 Disabled");
               this.tpnlADC.setTitleAt(4, "ADC4 Disabled");
               this.tpnlADC.setTitleAt(5, "ADC7 Disabled");

               // Grey marks a disabled ADC; the enable paths switch a tab to green.
               this.tpnlADC.setForegroundAt(0, Color.GRAY);
               this.tpnlADC.setForegroundAt(1, Color.GRAY);
               this.tpnlADC.setForegroundAt(2, Color.GRAY);
               this.tpnlADC.setForegroundAt(3, Color.GRAY);
               this.tpnlADC.setForegroundAt(4, Color.GRAY);
               this.tpnlADC.setForegroundAt(5, Color.GRAY);

               // Shows the ADC0 widgets first, all disabled since no box is checked yet.
               this.SetComponentsEnable(0);
               return;             
          }
          catch(Exception ex) 
          {

          }
     }

     public void setEventsEnabled(boolean b)
     {
          // While false, the gated handlers listed at the field skip their writes; the others
          // still write.
          this._eventsEnabled = b;
     }

     public boolean getEventsEnabled()
     {
          return this._eventsEnabled;
     }

     public void setADCDriverStatus(Symbol sym)
     {        
          // A value of n unchecks every box without touching the static flags; any other value
          // restores the boxes from those flags. Neither path writes symbols, since setSelected
          // fires only item events.
          if(sym.getStringValue().equals("n"))
          {
               this.ckbChannelEnableADC0.setSelected(false);
               this.ckbChannelEnableADC1.setSelected(false);
               this.ckbChannelEnableADC2.setSelected(false);
               this.ckbChannelEnableADC3.setSelected(false);
               this.ckbChannelEnableADC4.setSelected(false);
               this.ckbChannelEnableADC7.setSelected(false);
          }
          else
          {
               // Restores from the flags the enable handlers and setADCChannelEnable keep, so a
               // later y brings back the earlier choices.
               this.ckbChannelEnableADC0.setSelected(ADC_Dedicated_Channel_Enable[0]);
               this.ckbChannelEnableADC1.setSelected(ADC_Dedicated_Channel_Enable[1]);
               this.ckbChannelEnableADC2.setSelected(ADC_Dedicated_Channel_Enable[2]);
               this.ckbChannelEnableADC3.setSelected(ADC_Dedicated_Channel_Enable[3]);
               this.ckbChannelEnableADC4.setSelected(ADC_Dedicated_Channel_Enable[4]);
               this.ckbChannelEnableADC7.setSelected(ADC_Dedicated_Channel_Enable[7]);
          }

     }

     public void setADCChannelEnable(int lvChannel,Symbol sym)
     {
          // Accepts ADC numbers 0 to 4 and 7; anything else returns with no change.
          if((lvChannel != 7) && ((lvChannel < 0)||(lvChannel >4)))    
               return;
          
          boolean updateInstanceNum;
          try
          {    
               // Only y enables; any other value, including empty, takes the disable path. Neither
               // path writes symbols, because setSelected fires only the empty item handlers.
               if(sym.getStringValue().equals("y"))
               {  
                    updateInstanceNum = false;
                    String strInstanceNumber = this.lblNumberOfInstance1.getText();
                    // Parsed before any change, so a non-numeric counter goes to the catch with
                    // everything untouched.
                    int InstanceNumber = Integer.parseInt(strInstanceNumber); 

                    if(lvChannel == 7)
                    {
                         this.tpnlADC.setTitleAt(5, "ADC7 Enabled");
                         this.tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                         
                         
                         ADC_Dedicated_Channel_Enable[7] = true;
                         this.ckbChannelEnableADC7.setSelected(true);
                                   
                         // Assigns the next instance only when ADC7 has none; an ADC loaded with
                         // its instance keeps it, and the counter stays where it is.
                         if(this.lblInstanceNumberADC7.getText().length() == 0)
                         {
                              this.lblInstanceNumberADC7.setText(strInstanceNumber);
                              updateInstanceNum = true;
                         }
                         if(updateInstanceNum)
                         {
                              // Example: with the counter at 2 and ADC7 without an instance, ADC7
                              // gets 2 and the counter becomes 3.
                              this.lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
                         }
                    }
                    else
                    {
                         // For ADC0 to ADC4 the tab index equals the ADC number.
                         this.tpnlADC.setTitleAt(lvChannel, "ADC"+Integer.toString(lvChannel) + " Enabled");                                 
                         this.tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                         ADC_Dedicated_Channel_Enable[lvChannel] = true;
                         switch(lvChannel)
                         {
                              case 0:
                                   this.ckbChannelEnableADC0.setSelected(true);
                                   // Same rule as ADC7: an instance is assigned only when the
                                   // label is still empty.
                                   if("".equals(this.lblInstanceNumberADC0.getText()))
                                   {
                                        this.lblInstanceNumberADC0.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 1:
                                   this.ckbChannelEnableADC1.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC1.getText()))
                                   {
                                        this.lblInstanceNumberADC1.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 2:
                                   this.ckbChannelEnableADC2.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC2.getText()))
                                   {
                                        this.lblInstanceNumberADC2.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 3:
                                   this.ckbChannelEnableADC3.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC3.getText()))
                                   {
                                        this.lblInstanceNumberADC3.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 4:
                                   this.ckbChannelEnableADC4.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC4.getText()))
                                   {
                                        this.lblInstanceNumberADC4.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;  
                         }
                         // The counter moves only when a new number was handed out in the case
                         // above.
                         if(updateInstanceNum)
                         {
                              this.lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
                         }
                    }

               }
               else
               {
                    // Disabling clears the box, title and flag but keeps the instance label, so a
                    // later enable reuses the number.
                    if(lvChannel == 7)
                    {
                         this.tpnlADC.setTitleAt(5, "ADC7 Disabled");                                 
                         this.tpnlADC.setForegroundAt(5, Color.GRAY);
                         this.ckbChannelEnableADC7.setSelected(false);
                         ADC_Dedicated_Channel_Enable[7] = false;  
                    }
                    else
                    {
                         this.tpnlADC.setTitleAt(lvChannel, "ADC"+Integer.toString(lvChannel) + " Disabled");                                 
                         this.tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                         ADC_Dedicated_Channel_Enable[lvChannel] = false;
                         switch(lvChannel)
                         {
                              case 0:
                                   this.ckbChannelEnableADC0.setSelected(false);
                                   break;
                              case 1:
                                   this.ckbChannelEnableADC1.setSelected(false);
                                   break;
                              case 2:
                                   this.ckbChannelEnableADC2.setSelected(false);
                                   break;
                              case 3:
                                   this.ckbChannelEnableADC3.setSelected(false);
                                   break;
                              case 4:
                                   this.ckbChannelEnableADC4.setSelected(false);
                                   break;                                
                         }                    
                    }
               }
               //Refresh the components when the changed channel's tab is shown
               if(lvChannel == this.tpnlADC.getSelectedIndex())
               {
                    // Re-applies visibility and enabled state for the tab that is on screen.
                    this.SetComponentsEnable(lvChannel);
               }
          }
          catch(Exception ex) 
          {            

          }
     }

     public void setADCDedicatedChannelUpdate()
     {
          
     }

     public void setADCNumberOfInstanceUpdate(String lvNumberOfInstance) 
     {
          try
          {
               this.lblNumberOfInstance.setText(Integer.toString(6));
          }
          catch(Exception ex) 
          {

          }
     }

     public int getADCNumberOfInstanceUpdate()
     {
          // Throws NumberFormatException if the label is not a number; it starts as 1.
          return Integer.parseInt(this.lblNumberOfInstance.getText());
     }

     public void setADCDedicatedSelectResolution(int lvChannel,String lvResolution) 
     {      
          try
          {
               // No case matches 5 or 6; such calls change nothing.
               switch(lvChannel)
               {
                    case 0:
                         // Removes the 22-character prefix to match the combo text. An unmatched
                         // value leaves the selection alone; a match fires the item handler, which
                         // writes the value back unless _eventsEnabled is false.
                         this.cboDataResolutionADC0.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 1:
                         this.cboDataResolutionADC1.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 2:
                         this.cboDataResolutionADC2.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 3:
                         this.cboDataResolutionADC3.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 4:
                         this.cboDataResolutionADC4.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 7:
                         // ADC7 is addressed as 7 here, not by its tab index.
                         this.cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                         break;
               }
          }
          catch(Exception ex) 
          {

          }     
     }

     public void setADCTriggerSource(int lvChannel,String lvResolution) 
     {     
          try
          {
               // No case for 7, since ADC7 has no trigger combo.
               switch(lvChannel)
               {
                    case 0:
                         // Removes the 21-character prefix. The change fires the gated item
                         // handler and the ungated action handler, so loading index 3 can rebuild
                         // the scan list.
                         this.cboTriggerADC0.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 1:
                         this.cboTriggerADC1.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 2:
                         this.cboTriggerADC2.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 3:
                         this.cboTriggerADC3.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 4:
                         this.cboTriggerADC4.setSelectedItem(lvResolution.substring(21));
                         break; 
               }
          }
          catch(Exception ex) 
          {

          }     
     }

     public void ADCScanTriggerSourceEnable(boolean pvEnable) 
     {
          try
          {
               // Sets the state directly, ignoring ScanNeeded, until the next SetComponentsEnable
               // applies the flag again.
               this.cboADCScanTriggerSource.setEnabled(pvEnable);
          }
          catch(Exception ex) 
          {

          }     
     }

     public void ADCScanTriggerSourceLoadRange() 
     {
          try
          {
               // Refills the scan trigger list, removing the first 26 characters of each value;
               // the refilled combo has no selection.
               Combobox_setRange(this.cboADCScanTriggerSource, this.getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"),26);
          }
          catch(Exception ex) 
          {

          }     
     }

     public void setADCScanTriggerSource(String lvTriggerSource) 
     {
          try
          {
               // Uses the same 26-character cut as ADCScanTriggerSourceLoadRange so values match
               // the items; this combo's handlers are empty, so nothing is written back.
               this.cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
          }
          catch(Exception ex) 
          {

          }     
     }

        public  void SetInputADCMode (int lvChannel, String mode) {
                try {
                        // Covers ADC0 to ADC4; ADC7 has no negative-input combo.
                        switch (lvChannel) {
                            case 0:
                                    // Compares the first 23 characters, the length of
                                    // ADCHS_INPUT_MODE_SINGLE, so any mode starting with it
                                    // selects VREFL and any other selects the paired input; a
                                    // shorter string throws and is swallowed.
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC0.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC0.setSelectedIndex(1);
                                    }
                                    break;
                            case 1:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC1.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC1.setSelectedIndex(1);
                                    }
                                    break;
                            case 2:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC2.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC2.setSelectedIndex(1);
                                    }
                                    break;
                            case 3:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC3.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC3.setSelectedIndex(1);
                                    }
                                    break;
                            case 4:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC4.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC4.setSelectedIndex(1);
                                    }
                                    break;
                        }
                } catch (Exception ex) {
                }
        }

        public  void SetInputSelection (int lvChannel, String Input) {
                try {
                        // No case for 7; ADC7 has no positive-input combo.
                        switch (lvChannel) {
                            case 0:
                                    // A default input selects index 0 and any other input index
                                    // 1. A null input leaves the selection unchanged.
                                    if (Input.startsWith("ADCHS_DEFAULT")) {
                                            cboInputPosADC0.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC0.setSelectedIndex(1);
                                    }
                                    break;
                            case 1:
                                    if (Input.startsWith("ADCHS_DEFAULT")) {
                                            cboInputPosADC1.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC1.setSelectedIndex(1);
                                    }
                                    break;
                            case 2:
                                    if (Input.startsWith("ADCHS_DEFAULT")) {
                                            cboInputPosADC2.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC2.setSelectedIndex(1);
                                    }
                                    break;
                            case 3:
                                    if (Input.startsWith("ADCHS_DEFAULT")) {
                                            cboInputPosADC3.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC3.setSelectedIndex(1);
                                    }
                                    break;
                            case 4:
                                    if (Input.startsWith("ADCHS_DEFAULT")) {
                                            cboInputPosADC4.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC4.setSelectedIndex(1);
                                    }
                                    break;
                        }
                } catch (Exception ex) {
                }
        }

        public void cboADCClockSourceSetSelection(String Input) {
         	// Empty input returns before any change, keeping the current period.
         	if ("".equals(Input)) {
                        return;
                }
                try {
                        Symbol sym;
                        // Item text is the value minus its 19-character prefix; selecting it also
                        // runs cboADCClockSourceItemStateChanged, which writes
                        // DRV_ADCHS_CLOCK_SOURCE back.
                        cboADCClockSource.setSelectedItem(Input.substring(19));
                        
                        // Each source reads its frequency in Hz from a clock symbol; a missing
                        // symbol returns early, leaving the period and TCLK label as they were.
                        switch(Input.substring(19)) {
                            
                            case "PBCLK":
                                sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");
                                if (sym != null) {
                                        // An empty or non-numeric value throws here, and the catch
                                        // logs it, again leaving the period unchanged.
                                        ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                }	else {
                                        return;
                                }
                                break;
                                
                            case "SYSCLK":
                                sym = HConfig.getSymbol("SYS_CLK_FREQ");
                                if (sym != null) {
                                        ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                }	else {
                                        return;
                                }
                                break;
                                
                            // RFCLK3 reads the REFCLK2 frequency symbol and takes an empty value
                            // as 0 instead of failing.
                            case "RFCLK3":	
                                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
                                if (sym != null) {
                                        if ("".equals(sym.getStringValue())) {
                                                ControlClkFrequency = 0;
                                        } else {
                                                ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                        }
                                }	else {
                                        return;
                                }
                                break;
                                
                            case "FRC":
                                // Fixed 8000000 Hz for FRC, giving a 125 ns period below.
                                ControlClkFrequency = 8000000;
                                break;
                                
                            // An unknown source is logged and the method continues with the last
                            // ControlClkFrequency value, whichever method stored it.
                            default :
                                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Could not get ControlClkFrequency", Log.Level.DEBUG);
                        }
  
                     	
                        if(ControlClkFrequency > 0) {
                                // Period in ns = 1e9 / Hz, cut to a whole number by the int cast:
                                // 100000000 gives 10, 8000000 gives 125, and 120000000 gives 8.
                                ControlClkPeriodNanoSec = (int) (1E09F / ControlClkFrequency);
                        } else {
                                // A zero frequency gives a zero period, which updateSamplingRate
                                // shows as 0 for every rate.
                                ControlClkPeriodNanoSec = 0;
                        }
                        // Setting this text fires the label's property listener, which refreshes
                        // lvTQ; the TAD and rate labels wait for the next updateSamplingRate.
                        lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns", ControlClkPeriodNanoSec));
                } catch (Exception ex) {
                    // Logged at every level, unlike the debug-only log in setRefreshGUI.
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Exception: " + ex.toString(),  Log.Level.ALL);
                }
        }

        public void cboADCVrefSetSelection(String Input) {
         	try {
                        // Removes the 11-character prefix; the item handler, which has no
                        // _eventsEnabled gate, writes the reference symbol back.
                        cboADCVref.setSelectedItem(Input.substring(11));
                } catch (Exception ex) {

                }
        }

        public void cboADCClockDivSetSelection(String Input) {
         	try {
                        // Input is the stored zero-based index; a value outside 0 to 63 makes
                        // setSelectedIndex throw, and the selection stays.
                        cboADCClockDiv.setSelectedIndex(Integer.parseInt(Input));
                } catch (Exception ex) {

                }
        }

        public void cboADCDIVADCSetSelection (int lvChannel, String Input) {
                try {
                        switch (lvChannel) {
                            case 0:
                                    // The stored value is half the divider, so Input 4 selects
                                    // index 3, DIV_8; Input 0 gives -1, which clears the
                                    // selection.
                                    cboADCDIVADC0.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 1:
                                    cboADCDIVADC1.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 2:
                                    cboADCDIVADC2.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 3:
                                    cboADCDIVADC3.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 4:
                                    cboADCDIVADC4.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 7:
                                    // ADC7 is addressed as 7, matching applyADCSamplingRate and
                                    // the other setters.
                                    cboADCDIVADC7.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                        }
                } catch (Exception ex) {
                }
        }

        public void cboSAMCADCSetSelection (int lvChannel, String Input) {
                try {
                        switch (lvChannel) {
                            case 0:
                                    // The stored value is the index itself, so Input 0 selects 2
                                    // TAD.
                                    cboSAMCADC0.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 1:
                                    cboSAMCADC1.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 2:
                                    cboSAMCADC2.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 3:
                                    cboSAMCADC3.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 4:
                                    cboSAMCADC4.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 7:
                                    cboSAMCADC7.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                        }
                } catch (Exception ex) {
                }
        }

        public void setADCInstanceNumber (int lvChannel, String lvData) {
            try {
                // Keeps the hidden counter one past the highest instance seen: with the counter at
                // 2, lvData 4 sets it to 5 and lvData 1 leaves it at 2. A non-numeric lvData
                // throws here before any label changes.
                if (Integer.parseInt(lvData) >= Integer.parseInt(lblNumberOfInstance1.getText())) {
                    lblNumberOfInstance1.setText(Integer.toString(Integer.parseInt(lvData) + 1));
                }
                
                // Channel 7 is ADC7; any other unmatched channel only moves the counter.
                switch (lvChannel) {
                    case 0:
                        lblInstanceNumberADC0.setText(lvData);
                        break;
                    case 1:
                        lblInstanceNumberADC1.setText(lvData);
                        break;
                    case 2:
                        lblInstanceNumberADC2.setText(lvData);
                        break;
                    case 3:
                        lblInstanceNumberADC3.setText(lvData);
                        break;
                    case 4:
                        lblInstanceNumberADC4.setText(lvData);
                        break;
                    case 7:
                        lblInstanceNumberADC7.setText(lvData);
                        break;
                }
            } catch (Exception ex) {
            }
            
        }

        // ADC7 channel numbers start at 5 in the selection arrays
        public static void setADC7_ChannelInput ( int lvChannel, boolean ChannelEnable) {
            try {
                // Channels below 5 are ignored; above the array size the exception is swallowed.
                if ((lvChannel - 5) >= 0)
                    ADC7_Channel_selection[lvChannel - 5] = ChannelEnable;
            } catch (Exception ex) {
            }
        }

        public static boolean getADC7_ChannelInput ( int lvChannel) {
            try {
                // Channels below 5 and out-of-range channels both read as false.
                if ((lvChannel - 5) < 0)
                    return false;
                return ADC7_Channel_selection[lvChannel - 5];
            } catch (Exception ex) {
                    return false;
            }
        }

        public static void setADC7_ChannelNegInputSelection (int lvChannel, int NegativeInputSelection) {
            try {
                // There is no lower-bound check here: a channel below 5 gives a negative index,
                // which throws and is swallowed.
                ADC7_ChannelDiff_selection[lvChannel - 5] = NegativeInputSelection;
            } catch (Exception ex) {
            }
        }

        public static int getADC7_ChannelNegInputSelection (int lvChannel) {
            try {
                return ADC7_ChannelDiff_selection[lvChannel - 5];
            } catch (Exception ex) {
            }
            // An out-of-range channel reads as 0, the first _adcInputMode entry.
            return 0;
        }

        public static void setADC7_ChannelMode (int lvChannel, boolean Interrupt) {
            try {
                // Indexed by the raw channel, without the 5 offset.
                ADC7_Channel_mode[lvChannel] = Interrupt;
            } catch (Exception ex) {
            }
        }

        public static boolean getADC7_ChannelMode (int lvChannel) {
            try {
                // An out-of-range channel reads as false.
                return ADC7_Channel_mode[lvChannel];
            } catch (Exception ex) {
            }
            return false;
        }

        /**
         * Rebuilds the scan and class 2 symbol lists in one pass: both features are switched on,
         * entries are numbered from 0, and the switches go off again at the end if no entries
         * resulted. Being static, it reads only the static arrays, so all views share one result.
         */
        public static void SetScan_HConfig_Channel_Setting () {
            // The counters are local, so each call numbers entries from 0 again.
            int lvClass2InstanceCount = 0;
            int lvScanInstanceCount = 0;
            int ii = 0;
            
            try {
                //--Change to class 2
                _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
                _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");
                
                // Dedicated ADCs come first in ADC order; only those that are enabled and on
                // trigger index 3 are listed.
                for (ii = 0; ii < 5; ii++) {
                    if (ADC_Dedicated_Channel_Enable[ii]) {
                        if (ADC_Dedicated_Trigger_Selection[ii] == 3) {
                            // The count symbol is rewritten with every new entry, so its last
                            // value is the final total.
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount + 1));
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");
                            // The input name is ADCHS_AN followed by the ADC number, so ADC2 is
                            // listed as ADCHS_AN2.
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii));
                            // The input mode comes from the last negative-input index the action
                            // handlers recorded.
                            _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC_Dedicated_InputMode_Selection[ii]]);
                            lvScanInstanceCount++;
                        }
                    }
                }
                // ADC7 selection index ii maps to analog input AN(ii + 5)
                for (ii = 0; ii < 39; ii++) {
                    if (ADC7_Channel_selection[ii]) {
                        // Only ADC7 selections 0 to 6, inputs AN5 to AN11, also get a class 2
                        // entry, all with the scan trigger. Example: dedicated AN1 with trigger 3
                        // and ADC7 selections 0 and 10 give scan IDX0 AN1, IDX1 AN5 and IDX2 AN15,
                        // and class 2 IDX0 AN5. The scan count ends at 3 and the class 2 count at
                        // 1.
                        if (ii < 7) {
                            // Class 2 entries have their own numbering, separate from the scan
                            // entries.
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", Integer.toString(lvClass2InstanceCount + 1));
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount), "y");
                            // The class 2 name uses the same slot + 5 input number as the scan
                            // entry below.
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_CLASS2_AN" + Integer.toString(ii + 5));
                            // Every class 2 entry gets the scan trigger, whatever the dedicated
                            // ADCs use.
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_TRIGGER_SOURCE_SCAN");
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]]);
                            lvClass2InstanceCount++;
                        }
                        // Each selected ADC7 input also joins the scan list after the dedicated
                        // ones, continuing the same numbering.
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount + 1));
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii + 5));
                        _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]]);
                        lvScanInstanceCount++;
                    }
                }
                //--Change back to class 1
                if (lvScanInstanceCount == 0) {
                    // No scan entries at all turns off both features and clears ScanNeeded.
                    _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
                    _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "n");
                    ScanNeeded = false;
                } else if (lvClass2InstanceCount == 0){
                    // Scan entries without class 2 entries keep scan mode on and turn only class 2
                    // off; ScanNeeded keeps its value.
                    _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
                }
            } catch (Exception ex) {
                
            }
        }

        public static void GlobalScanEnable(boolean enable) {
            // Read by SetComponentsEnable and the ADC7 button handler when they set the scan
            // trigger combo's enabled state.
            ScanNeeded = enable;
        }

        public void refreshTextLabels() {

                // Only clears _canRebuild; no label text changes here.
                if (_canRebuild && _refreshGUI) {
                        _canRebuild = false;
                }

        }

        private void updateSymbolFreq(String symName, long freq) {
                // Does nothing when the symbol is absent.
                Symbol sym = HConfig.getSymbol(symName);
                if (sym == null) {
                        return;
                }
                // The long is narrowed to int before formatting, so frequencies up to 2147483647
                // Hz pass unchanged.
                sym.setUserDefinedStringUncond(String.valueOf((int) freq));
        }
}
