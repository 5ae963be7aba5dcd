/*
 * Builds and runs a Swing editor for ADC settings that are stored as named configuration symbols.
 * Controls for ADC0 to ADC5 and ADC7 are stacked at identical positions, and the selected tab
 * picks which set is shown and enabled. Listener handlers write user edits through
 * _model.updateSymbol, and public setters load symbol values back into the controls;
 * _eventsEnabled holds back part of those writes. updateSamplingRate turns the clock period and
 * the selected dividers into the TQ, TAD and rate labels. Static arrays of enable, trigger and
 * shared-input choices feed SetScan_HConfig_Channel_Setting, which rewrites the scan and class 2
 * symbol lists.
 */
package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements ApplyChangeListener so that each Auto-Calculate button can hand this view to
 * SampleRateCalculateDialog. Its applyADCSamplingRate method puts a divider and a sample count
 * back into one ADC's combos.
 */
public class MK_ADCView extends ADCView implements ApplyChangeListener {

    // Field Section
    // --------------------------------------------------
    // GUI component functions booleans used in update GUI
    private boolean _eventsEnabled = true;
    /**
     * Raised by paintComponent, setRefreshGUI and setGUI_clear. refreshTextLabels lowers it only
     * while _refreshGUI is also set, so the flag records that a repaint or refresh has happened
     * since the last label pass.
     */
    private boolean _canRebuild = true;
    /**
     * Static, so every view instance and the static GlobalScanEnable share one value.
     * applyADCSamplingRate lowers it while setting combos and raises it again before calling
     * refreshTextLabels, which is the one place in this class that reads it.
     */
    private static boolean _refreshGUI = true;
    /**
     * Starts true so that the first paint runs refreshTextLabels. setRefocusRefresh(true) re-arms
     * it, and paintComponent clears it again after that single run.
     */
    private boolean _refocusRefresh = true;
    @SuppressWarnings("unused")
	private final boolean _needI2SClock = false;
    @SuppressWarnings("unused")
	private final int _i2sBaudRate = 0;
    @SuppressWarnings("unused")
   private final int _i2sMultiplier = 0;

    // Peripheral & Clock variables
    private ADC_MHC_MK_Configuration MHC_Config;
    /**
     * Clock frequency most recently read from a clock symbol. It starts at 8 and is overwritten by
     * setRefreshGUI and by cboADCClockSourceSetSelection, whichever ran last.
     */
    private int ControlClkFrequency = 8;
    /**
     * ControlClkPeriodNanoSec is the control clock period in ns, set by
     * cboADCClockSourceSetSelection, and is 0 when no positive frequency is known.
     * ControlClkDivPeriod is that period times the CONCLKDIV factor and is recomputed by
     * updateSamplingRate.
     */
    private float ControlClkPeriodNanoSec, ControlClkDivPeriod;
    /**
     * Per-ADC clock period in ns, indexed by ADC number (0 to 5 and 7). updateSamplingRate sets
     * each entry to ControlClkDivPeriod times twice the divider index plus one; slot 6 is never
     * computed.
     */
    private final float[] ADC_CLK_DivPeriod = new float[8];
    /**
     * Per-ADC value of 1,000,000 divided by the period, indexed like ADC_CLK_DivPeriod. Because
     * the period is in ns, the result is a rate in kHz: a 20 ns period stores 50000.
     */
    private final float[] ADC_SamplingClk = new float[8];

    // ADC7 Related Parameters
    @SuppressWarnings("unused")
   private static final int ADC7_MAX_NUM_CHANNELS = 47;
    @SuppressWarnings("unused")
   private static final int ADC7_STARTING_CHANNEL_NUM = 6;
    @SuppressWarnings("unused")
   private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 28;

    //adc7 scan needed
    @SuppressWarnings("unused")
   private static final int ScanClass1InstanceCount = 0;
    /**
     * Static enable state indexed by ADC number, with slot 7 for ADC7. The enable handlers and
     * setADCChannelEnable keep it in step with the checkboxes. setADCDriverStatus restores the
     * boxes from it, and the scan rebuild reads slots 0 to 5.
     */
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};

    // Trigger Source, InputModeSelection & InputNegPosSelection
    private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Negative-input combo index for each of ADC0 to ADC5: 0 for VREFL, 1 for the paired AN pin.
     * The scan rebuild uses it to index _adcInputMode when it writes a dedicated ADC's scan input
     * mode.
     */
    private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Scan request flag. GlobalScanEnable sets it, and the scan rebuild clears it when nothing is
     * scanned. SetComponentsEnable and the channel selection handler copy it into the enabled
     * state of the scan trigger combo.
     */
    @SuppressWarnings("unused")
   private static boolean ScanNeeded = false;

    /* GUI component state for ADC7 multichannel selections */
    private static final boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false};

    /**
     * Negative-input choice for each shared input, indexed like ADC7_Channel_selection by input
     * number minus 6. The stored value indexes _adcInputMode when the scan and class 2 entries are
     * written.
     */
    private static final int[] ADC7_ChannelDiff_selection = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Interrupt flag for each shared input. setADC7_ChannelMode and getADC7_ChannelMode index it
     * with the input number itself, without the minus-6 offset that the other two shared-input
     * arrays use.
     */
    private static boolean[] ADC7_Channel_mode = {false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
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
    private JButton btnModeADC7;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC5;
    private JButton btnSamplingRateADC7;
    /**
     * CONCLKDIV choices DIV_1 to DIV_64 at indices 0 to 63. The symbol stores the 0-based index,
     * and updateSamplingRate multiplies the clock period by index plus one.
     */
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    /**
     * Per-ADC divider combos list DIV_2 to DIV_254 in steps of 2, at indices 0 to 126. The symbol
     * stores index plus one, so DIV_6 at index 2 is saved as 3 and read back by subtracting 1.
     */
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC5;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC5;
    private JComboBox cboDataResolutionADC7;
    /**
     * Negative input for each dedicated ADC: index 0 is VREFL and index 1 is that ADC's paired AN
     * pin. SetInputADCMode picks 0 for the single mode name and 1 for any other mode.
     */
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox<String> cboInputNegADC5;
    /**
     * Positive input for each dedicated ADC. The item order must match the ADC's
     * _adcNInputSelection array, because the handlers and SetInputSelection translate between
     * combo and array by position.
     */
    private JComboBox<String> cboInputPosADC0;
    private JComboBox<String> cboInputPosADC1;
    private JComboBox<String> cboInputPosADC2;
    private JComboBox<String> cboInputPosADC3;
    private JComboBox<String> cboInputPosADC4;
    private JComboBox<String> cboInputPosADC5;
    /**
     * The instance combos are created but kept hidden by initGui and SetComponentsEnable. The
     * instance number is shown and read through the lblInstanceNumberADC labels instead.
     */
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC5;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboModeADC0;
    private JComboBox cboModeADC1;
    private JComboBox cboModeADC2;
    private JComboBox cboModeADC3;
    private JComboBox cboModeADC4;
    private JComboBox cboModeADC5;
    /**
     * Sample count combos list 2 TAD to 1025 TAD, so index n stands for n + 2 TAD. The symbol
     * stores the index itself, and cboSAMCADCSetSelection selects that index back.
     */
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC5;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JComboBox cboTriggerADC5;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC5;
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
    private JLabel jLabel6;
    private JLabel jLabel8;
    /**
     * Root container of the view. Every widget is placed in it, or in a panel inside it, by
     * absolute bounds.
     */
    private JLayeredPane jLayeredPane2;
    private JLabel lblADC7input4P1;
    private JLabel lblADC7input4P4;
    private JLabel lblADCData6;
    private JLabel lblADCDataRegName;
    private JLabel lblADCDedicatedImage;
    private JLabel lblADCDedicatedInput1N;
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
    private JLabel lblActualSamplingRateADC5;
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
    private JLabel lblDIFF;
    private JLabel lblDedicatedInput1P;
    private JLabel lblDedicatedInput2N;
    private JLabel lblDedicatedInput2P;
    private JLabel lblDedicatedInput3P;
    private JLabel lblDedicatedInput4P;
    /**
     * Each instance label holds, as text, the instance number assigned to its ADC, and stays empty
     * until one is assigned. Handlers parse it to index the per-instance symbol arrays, so an
     * empty label makes that parse throw and the write is skipped.
     */
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC5;
    private JLabel lblInstanceNumberADC7;
    private JLabel lblInterrupt;
    private JLabel lblModeADC0;
    private JLabel lblModeADC1;
    private JLabel lblModeADC2;
    private JLabel lblModeADC3;
    private JLabel lblModeADC4;
    private JLabel lblModeADC5;
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    /**
     * Hidden label whose text getADCNumberOfInstanceUpdate parses into an int.
     */
    private JLabel lblNumberOfInstance;
    /**
     * Hidden counter of the next free instance number, starting at 0. Enabling an ADC that has no
     * instance takes this value and stores it plus one; setADCInstanceNumber moves it past any
     * instance loaded from the configuration.
     */
    private JLabel lblNumberOfInstance1;
    private JLabel lblSCANTRGSRC;
    private JLabel lblSCANTRGSRC1;
    private JLabel lblSHALT0;
    private JLabel lblSHALT1;
    private JLabel lblSHALT2;
    private JLabel lblSHALT3;
    private JLabel lblSHALT4;
    private JLabel lblSHALT5;
    private JLabel lblSampleTime2;
    private JLabel lblSampleTime5;
    private JLabel lblSampleTime7;
    private JLabel lblSampleTime8;
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC5;
    private JLabel lblTADADC7;
    private JLabel lblTRGSRC0;
    private JLabel lblTRGSRC1;
    private JLabel lblTRGSRC2;
    private JLabel lblTRGSRC3;
    private JLabel lblTRGSRC4;
    private JLabel lblTRGSRC5;
    private JLabel lblTRGSRC7;
    private JLabel lbl_mpllidiv_num;
    private JLabel lblnput2NADC7;
    private JLabel lblsamplingRateUnit;
    private JLabel lvTQ;
    private JPanel pnlADC0;
    private JPanel pnlADC1;
    private JPanel pnlADC2;
    private JPanel pnlADC3;
    private JPanel pnlADC4;
    private JPanel pnlADC5;
    private JPanel pnlADC7;
    /**
     * Transparent null-layout panel that carries every per-ADC control and label. It lies over the
     * tab area of tpnlADC.
     */
    private JPanel pnlADCDedicated;
    /**
     * Titled panel nested in pnlADCDedicated that holds each ADC's divider, sample count, TAD
     * label and Auto-Calculate button.
     */
    private JPanel pnlSamplintRateADC;
    private JLabel refclk_res;
    /**
     * Seven tabs: 0 to 5 for ADC0 to ADC5 and 6 for ADC7. Its selected index is the value
     * SetComponentsEnable receives whenever the tab changes.
     */
    private JTabbedPane tpnlADC;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form MK_ADCView*/
    public MK_ADCView(ADCModel model) {
        super(model);
        // Creates and places every widget. initGui fills their item lists and titles next, so
        // these two calls cannot be swapped.
        initComponents();
        // Loads combo contents from configuration symbols and shows the ADC0 controls. Exceptions
        // in there are swallowed, so the view still opens when a symbol is missing, with whatever
        // was filled before the failure.
        initGui();
    }

    @Override
    /**
     * Determines if a rebuild of the component tree is required.
     * Care must be taken not to call any of the repaint methods from within
     * the paintComponent method as this will cause an infinite loop.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Re-armed on every repaint, so refreshTextLabels can clear it whenever _refreshGUI is
        // set.
        _canRebuild = true;

        // refresh the text labels once after the view regains focus
        if (_refocusRefresh) {
            // Runs once each time _refocusRefresh is raised, so regaining focus triggers one label
            // pass rather than one per repaint.
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    //Channel Detail
    private class ADC_Dedicated_Data {

        private boolean ChannelEnable; //Channel Enable (ADC_CONFIG1.CH*EN)

        @SuppressWarnings("hiding")
		private String DataResolution; //Data Resolution (ADC_CONFIG1.CH*DF)

        public void set_DataResolution(String lvDataResolution) {
            DataResolution = lvDataResolution;
        }

        public String get_DataResulution() {
            return DataResolution;
        }

        public void set_ChannelEnable(boolean lvEnable) {
            ChannelEnable = lvEnable;
        }

        public boolean get_ChannelEnable() {
            return ChannelEnable;
        }
    }
    /**
     * Six slots for ADC0 to ADC5, allocated empty. Each element is null until an
     * ADC_Dedicated_Data object is stored in it.
     */
    public ADC_Dedicated_Data[] ADC_Dedicated_Data_channel= new ADC_Dedicated_Data [6];

    /**
     * Applies the clock divider and sample count of the given channel to the
     * GUI and refreshes the text labels.
     */
    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD) {
        // Each setSelectedIndex below fires that combo's item listener. The listener writes the
        // divider or sample-count symbol for the ADC's instance and reruns updateSamplingRate, so
        // the symbols follow the dialog's result.
        _refreshGUI = false;

           // pvChannel is the ADC number, with 7 for ADC7; 6 and other values change nothing. The
           // divider arrives as the real ratio: 6.0 gives (6 / 2) - 1 = 2, the DIV_6 item. A
           // sample count of 5 selects index 5, which is 7 TAD.
           switch (pvChannel) {
            case 0:
            	cboADCDIVADC0.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC0.setSelectedIndex(pvSampleCount);
                break;
            case 1:
            	cboADCDIVADC1.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC1.setSelectedIndex(pvSampleCount);
                break;
            case 2:
            	cboADCDIVADC2.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC2.setSelectedIndex(pvSampleCount);
                break;
            case 3:
            	cboADCDIVADC3.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC3.setSelectedIndex(pvSampleCount);
                break;
            case 4:
            	cboADCDIVADC4.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC4.setSelectedIndex(pvSampleCount);
                break;
            case 5:
            	cboADCDIVADC5.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC5.setSelectedIndex(pvSampleCount);
                break;
            case 7:
            	cboADCDIVADC7.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC7.setSelectedIndex(pvSampleCount);
                break;
        }

        // Raised again before refreshTextLabels, which clears _canRebuild only while this flag is
        // set.
        _refreshGUI = true;

        refreshTextLabels();
    }

    /**
     * Builds the widget tree. Every per-ADC control goes into pnlADCDedicated or
     * pnlSamplintRateADC with absolute bounds and is wired to its handler method. It must finish
     * before initGui, because initGui and SetComponentsEnable touch every field created here.
     */
    private void initComponents() {

        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        btnGrpADC0InputP = new ButtonGroup();
        btnGrpADC1InputP = new ButtonGroup();
        btnGrpADC2InputP = new ButtonGroup();
        btnGrpADC3InputP = new ButtonGroup();
        btnGrpADC4InputP = new ButtonGroup();
        btnGrpADC5InputP = new ButtonGroup();
        btnGrpADC0InputN = new ButtonGroup();
        btnGrpADC1InputN = new ButtonGroup();
        btnGrpADC2InputN = new ButtonGroup();
        btnGrpADC3InputN = new ButtonGroup();
        btnGrpADC4InputN = new ButtonGroup();
        btnGrpADC5InputN = new ButtonGroup();
        btnGrpADC7InputN = new ButtonGroup();
        btnGrpVREFp = new ButtonGroup();
        btnGrpCLKSEL = new ButtonGroup();
        btnGrpVREFn = new ButtonGroup();
        jLayeredPane2 = new JLayeredPane();
        refclk_res = new JLabel();
        lbl_mpllidiv_num = new JLabel();
        pnlADCDedicated = new JPanel();
        lblADC7input4P4 = new JLabel();
        lblDedicatedInput2N = new JLabel();
        lblModeADC0 = new JLabel();
        lblADCDedicatedInput1N = new JLabel();
        ckbChannelEnableADC0 = new JCheckBox();
        ckbChannelEnableADC1 = new JCheckBox();
        ckbChannelEnableADC2 = new JCheckBox();
        ckbChannelEnableADC3 = new JCheckBox();
        ckbChannelEnableADC4 = new JCheckBox();
        ckbChannelEnableADC5 = new JCheckBox();
        ckbChannelEnableADC7 = new JCheckBox();
        cboTriggerADC0 = new JComboBox<String>();
        cboTriggerADC1 = new JComboBox<String>();
        cboTriggerADC2 = new JComboBox<String>();
        cboTriggerADC3 = new JComboBox<String>();
        cboTriggerADC4 = new JComboBox<String>();
        cboTriggerADC5 = new JComboBox<String>();
        lblnput2NADC7 = new JLabel();
        lblDedicatedInput1P = new JLabel();
        lblDedicatedInput2P = new JLabel();
        lblDedicatedInput3P = new JLabel();
        lblDedicatedInput4P = new JLabel();
        cboInputNegADC0 = new JComboBox<String>();
        cboInputNegADC1 = new JComboBox<String>();
        cboInputNegADC2 = new JComboBox<String>();
        cboInputNegADC3 = new JComboBox<String>();
        cboInputNegADC4 = new JComboBox<String>();
        cboInputNegADC5 = new JComboBox<String>();
        cboInputPosADC0 = new JComboBox<String>();
        cboInputPosADC1 = new JComboBox<String>();
        cboInputPosADC2 = new JComboBox<String>();
        cboInputPosADC3 = new JComboBox<String>();
        cboInputPosADC4 = new JComboBox<String>();
        cboInputPosADC5 = new JComboBox<String>();
        lblADCDataRegName = new JLabel();
        cboModeADC0 = new JComboBox<String>();
        cboModeADC1 = new JComboBox<String>();
        cboModeADC2 = new JComboBox<String>();
        cboModeADC3 = new JComboBox<String>();
        cboModeADC4 = new JComboBox<String>();
        cboModeADC5 = new JComboBox<String>();
        lblInterrupt = new JLabel();
        btnADC7ChannelSelection = new JButton();
        lblDIFF = new JLabel();
        lblTRGSRC0 = new JLabel();
        lblTRGSRC1 = new JLabel();
        lblTRGSRC2 = new JLabel();
        lblTRGSRC3 = new JLabel();
        lblTRGSRC4 = new JLabel();
        lblTRGSRC5 = new JLabel();
        lblTRGSRC7 = new JLabel();
        lblSHALT0 = new JLabel();
        lblSHALT1 = new JLabel();
        lblSHALT2 = new JLabel();
        lblSHALT3 = new JLabel();
        lblSHALT4 = new JLabel();
        lblSHALT5 = new JLabel();
        jLabel8 = new JLabel();
        lblADC7input4P1 = new JLabel();
        jLabel22 = new JLabel();
        jLabel25 = new JLabel();
        lblActualSamplingRateADC0 = new JLabel();
        lblActualSamplingRateADC1 = new JLabel();
        lblActualSamplingRateADC2 = new JLabel();
        lblActualSamplingRateADC3 = new JLabel();
        lblActualSamplingRateADC4 = new JLabel();
        lblActualSamplingRateADC5 = new JLabel();
        lblActualSamplingRateADC7 = new JLabel();
        lblsamplingRateUnit = new JLabel();
        pnlSamplintRateADC = new JPanel();
        btnSamplingRateADC0 = new JButton();
        btnSamplingRateADC2 = new JButton();
        btnSamplingRateADC1 = new JButton();
        btnSamplingRateADC3 = new JButton();
        btnSamplingRateADC7 = new JButton();
        btnSamplingRateADC4 = new JButton();
        btnSamplingRateADC5 = new JButton();
        cboSAMCADC0 = new JComboBox<String>();
        cboSAMCADC1 = new JComboBox<String>();
        cboSAMCADC2 = new JComboBox<String>();
        cboSAMCADC3 = new JComboBox<String>();
        cboSAMCADC4 = new JComboBox<String>();
        cboSAMCADC5 = new JComboBox<String>();
        cboSAMCADC7 = new JComboBox<String>();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        cboADCDIVADC0 = new JComboBox<String>();
        cboADCDIVADC1 = new JComboBox<String>();
        cboADCDIVADC2 = new JComboBox<String>();
        cboADCDIVADC3 = new JComboBox<String>();
        cboADCDIVADC4 = new JComboBox<String>();
        cboADCDIVADC5 = new JComboBox<String>();
        cboADCDIVADC7 = new JComboBox<String>();
        lblSampleTime2 = new JLabel();
        lblTADADC0 = new JLabel();
        lblTADADC1 = new JLabel();
        lblTADADC2 = new JLabel();
        lblTADADC3 = new JLabel();
        lblTADADC4 = new JLabel();
        lblTADADC5 = new JLabel();
        lblTADADC7 = new JLabel();
        jLabel10 = new JLabel();
        cboDataResolutionADC0 = new JComboBox<String>();
        cboDataResolutionADC1 = new JComboBox<String>();
        cboDataResolutionADC2 = new JComboBox<String>();
        cboDataResolutionADC3 = new JComboBox<String>();
        cboDataResolutionADC4 = new JComboBox<String>();
        cboDataResolutionADC5 = new JComboBox<String>();
        cboDataResolutionADC7 = new JComboBox<String>();
        lblSampleTime7 = new JLabel();
        jLabel6 = new JLabel();
        jLabel3 = new JLabel();
        lblInstanceNumberADC0 = new JLabel();
        lblADCDedicatedImage = new JLabel();
        lblADCSharedImage = new JLabel();
        lblInstanceNumberADC1 = new JLabel();
        lblInstanceNumberADC2 = new JLabel();
        lblInstanceNumberADC3 = new JLabel();
        lblInstanceNumberADC4 = new JLabel();
        lblInstanceNumberADC5 = new JLabel();
        lblInstanceNumberADC7 = new JLabel();
        lblModeADC1 = new JLabel();
        lblModeADC2 = new JLabel();
        lblModeADC3 = new JLabel();
        lblModeADC4 = new JLabel();
        lblModeADC5 = new JLabel();
        btnModeADC7 = new JButton();
        lblADCData6 = new JLabel();
        cboADCScanTriggerSource = new JComboBox<String>();
        lblSCANTRGSRC = new JLabel();
        lblSCANTRGSRC1 = new JLabel();
        cboADCClockDiv = new JComboBox<String>();
        jLabel11 = new JLabel();
        cboADCClockSource = new JComboBox<String>();
        lblClkSourcFq4 = new JLabel();
        lblClockOutPeriod = new JLabel();
        cboADCVref = new JComboBox<String>();
        lblADCscantriggerArrow1 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        lblSampleTime8 = new JLabel();
        jLabel13 = new JLabel();
        lblClkSourc4 = new JLabel();
        lblClkSourcFq2 = new JLabel();
        lblClkSourcFq3 = new JLabel();
        lblNegRefP1 = new JLabel();
        lblNegRefP2 = new JLabel();
        lblNegRefN1 = new JLabel();
        lvTQ = new JLabel();
        lblClkSourcFq1 = new JLabel();
        lblADCscantriggerArrow = new JLabel();
        lblADCscantriggerArrow2 = new JLabel();
        lblNegRefN2 = new JLabel();
        lblSampleTime5 = new JLabel();
        lblClkSourc1 = new JLabel();
        lblClkSourc2 = new JLabel();
        lblClkSourc3 = new JLabel();
        cboInstanceNumberADC1 = new JComboBox();
        cboInstanceNumberADC2 = new JComboBox();
        cboInstanceNumberADC7 = new JComboBox();
        cboInstanceNumberADC4 = new JComboBox();
        cboInstanceNumberADC0 = new JComboBox();
        cboInstanceNumberADC5 = new JComboBox();
        lblADCcloclkArrow = new JLabel();
        cboInstanceNumberADC3 = new JComboBox();
        lblNumberOfInstance = new JLabel();
        tpnlADC = new JTabbedPane();
        pnlADC0 = new JPanel();
        pnlADC1 = new JPanel();
        pnlADC2 = new JPanel();
        pnlADC3 = new JPanel();
        pnlADC4 = new JPanel();
        pnlADC5 = new JPanel();
        pnlADC7 = new JPanel();
        lblNumberOfInstance1 = new JLabel();

        // White background and a fixed preferred size whose width matches the 1100 pixels the
        // outer GroupLayout gives jLayeredPane2.
        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(1100, 620));

        jLayeredPane2.setBackground(new Color(0, 0, 204));
        jLayeredPane2.setForeground(new Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new Font("Arial", 0, 12)); // NOI18N
        // A JLayeredPane has no layout manager by default, so each child below is positioned only
        // by its own setBounds call.
        jLayeredPane2.setPreferredSize(new Dimension(1421, 1463));

        refclk_res.setFont(new Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lbl_mpllidiv_num.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_mpllidiv_num.setForeground(new Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(130, 1650, 30, 20);

        pnlADCDedicated.setBackground(new Color(255, 255, 255));
        pnlADCDedicated.setAlignmentX(0.2F);
        pnlADCDedicated.setAlignmentY(0.2F);
        // Transparent, so the tabbed pane placed at the same bounds stays visible around these
        // controls.
        pnlADCDedicated.setOpaque(false);
        // Null layout: each ADC gets its own copy of each control at the same bounds, and
        // SetComponentsEnable makes one copy visible at a time.
        pnlADCDedicated.setLayout(null);

        lblADC7input4P4.setHorizontalAlignment(SwingConstants.RIGHT);
        lblADC7input4P4.setText("AN53");
        pnlADCDedicated.add(lblADC7input4P4);
        lblADC7input4P4.setBounds(20, 110, 50, 20);
        lblADC7input4P4.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblDedicatedInput2N.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDedicatedInput2N.setText("AN6");
        lblDedicatedInput2N.setVerticalAlignment(SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblDedicatedInput2N);
        lblDedicatedInput2N.setBounds(10, 200, 60, 20);
        lblDedicatedInput2N.getAccessibleContext().setAccessibleName("lblInputADC0N1");

        lblModeADC0.setText("Polling");
        pnlADCDedicated.add(lblModeADC0);
        lblModeADC0.setBounds(790, 130, 60, 20);

        lblADCDedicatedInput1N.setText("VREFL");
        pnlADCDedicated.add(lblADCDedicatedInput1N);
        lblADCDedicatedInput1N.setBounds(40, 180, 30, 20);

        ckbChannelEnableADC0.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC0.setText("Channel Enable");
        ckbChannelEnableADC0.setActionCommand("");
        ckbChannelEnableADC0.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC0.setHorizontalTextPosition(SwingConstants.LEFT);
        // Item events fire when code calls setSelected as well as on clicks, but action events
        // fire only on clicks. The symbol writes sit in the action handler, so setters that tick
        // the box leave the configuration alone.
        ckbChannelEnableADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC0ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC0);
        // Same bounds as the other six Channel Enable boxes. They overlap, and visibility decides
        // which one the user sees and can click.
        ckbChannelEnableADC0.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC0.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC1.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC1.setText("Channel Enable");
        ckbChannelEnableADC1.setActionCommand("");
        ckbChannelEnableADC1.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC1.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC1ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC1);
        ckbChannelEnableADC1.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC1.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC2.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC2.setText("Channel Enable");
        ckbChannelEnableADC2.setActionCommand("");
        ckbChannelEnableADC2.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC2.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC2ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC2);
        ckbChannelEnableADC2.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC3.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC3.setText("Channel Enable");
        ckbChannelEnableADC3.setActionCommand("");
        ckbChannelEnableADC3.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC3.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC3ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC3);
        ckbChannelEnableADC3.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC4.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC4.setText("Channel Enable");
        ckbChannelEnableADC4.setActionCommand("");
        ckbChannelEnableADC4.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC4.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC4ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC4);
        ckbChannelEnableADC4.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC5.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC5.setText("Channel Enable");
        ckbChannelEnableADC5.setActionCommand("");
        ckbChannelEnableADC5.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC5.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC5ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC5);
        ckbChannelEnableADC5.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC7.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC7.setText("Channel Enable");
        ckbChannelEnableADC7.setActionCommand("");
        ckbChannelEnableADC7.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC7.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC7ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC7);
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        cboTriggerADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        // The item listener writes the trigger symbols. The action listener only records the new
        // index and decides whether the scan list needs rebuilding.
        cboTriggerADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC0ItemStateChanged(evt);
            }
        });
        cboTriggerADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC0);
        cboTriggerADC0.setBounds(220, 280, 230, 20);
        cboTriggerADC0.getAccessibleContext().setAccessibleName("cboTRGSRCADC0");

        cboTriggerADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC1ItemStateChanged(evt);
            }
        });
        cboTriggerADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC1);
        cboTriggerADC1.setBounds(220, 280, 230, 20);

        cboTriggerADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC2ItemStateChanged(evt);
            }
        });
        cboTriggerADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC2);
        cboTriggerADC2.setBounds(220, 280, 230, 20);

        cboTriggerADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC3ItemStateChanged(evt);
            }
        });
        cboTriggerADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC3);
        cboTriggerADC3.setBounds(220, 280, 230, 20);

        cboTriggerADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC4ItemStateChanged(evt);
            }
        });
        cboTriggerADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC4);
        cboTriggerADC4.setBounds(220, 280, 230, 20);

        cboTriggerADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC5ItemStateChanged(evt);
            }
        });
        cboTriggerADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC5);
        cboTriggerADC5.setBounds(220, 280, 230, 20);

        lblnput2NADC7.setHorizontalAlignment(SwingConstants.RIGHT);
        lblnput2NADC7.setText("AN10");
        lblnput2NADC7.setVerticalAlignment(SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC7);
        lblnput2NADC7.setBounds(16, 200, 50, 20);

        lblDedicatedInput1P.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDedicatedInput1P.setText("AN0");
        lblDedicatedInput1P.setMaximumSize(new Dimension(30, 16));
        lblDedicatedInput1P.setPreferredSize(new Dimension(30, 16));
        pnlADCDedicated.add(lblDedicatedInput1P);
        lblDedicatedInput1P.setBounds(40, 50, 30, 20);
        lblDedicatedInput1P.getAccessibleContext().setAccessibleName("lblInputADC0P0");

        lblDedicatedInput2P.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDedicatedInput2P.setText("AN3");
        pnlADCDedicated.add(lblDedicatedInput2P);
        lblDedicatedInput2P.setBounds(40, 70, 30, 20);
        lblDedicatedInput2P.getAccessibleContext().setAccessibleName("lblInputADC0P1");

        lblDedicatedInput3P.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDedicatedInput3P.setText("AN5");
        pnlADCDedicated.add(lblDedicatedInput3P);
        lblDedicatedInput3P.setBounds(30, 90, 40, 20);
        lblDedicatedInput3P.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblDedicatedInput4P.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDedicatedInput4P.setText("AN24");
        pnlADCDedicated.add(lblDedicatedInput4P);
        lblDedicatedInput4P.setBounds(30, 110, 40, 20);

        // Two choices for ADC0: VREFL at index 0 and one AN pin at index 1. These match the 0 or 1
        // that SetInputADCMode selects when loading a mode.
        cboInputNegADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN5"}));
        cboInputNegADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC0ItemStateChanged(evt);
            }
        });
        cboInputNegADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC0);
        cboInputNegADC0.setBounds(90, 230, 55, 20);

        cboInputNegADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN6"}));
        cboInputNegADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC1ItemStateChanged(evt);
            }
        });
        cboInputNegADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC1);
        cboInputNegADC1.setBounds(90, 230, 55, 20);

        cboInputNegADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN7"}));
        cboInputNegADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC2ItemStateChanged(evt);
            }
        });
        cboInputNegADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC2);
        cboInputNegADC2.setBounds(90, 230, 55, 20);

        cboInputNegADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN8"}));
        cboInputNegADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC3ItemStateChanged(evt);
            }
        });
        cboInputNegADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC3);
        cboInputNegADC3.setBounds(90, 230, 55, 20);

        cboInputNegADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN9"}));
        cboInputNegADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC4ItemStateChanged(evt);
            }
        });
        cboInputNegADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC4);
        cboInputNegADC4.setBounds(90, 230, 55, 20);

        cboInputNegADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN9"}));
        cboInputNegADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC5ItemStateChanged(evt);
            }
        });
        cboInputNegADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC5);
        cboInputNegADC5.setBounds(90, 230, 55, 20);

        // The order matches _adc0InputSelection. The handler writes that array's entry at the
        // chosen index, and SetComponentsEnable renames the shared AN labels from the same array.
        cboInputPosADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"AN0", "AN3", "AN5", "AN24"}));
        cboInputPosADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
        cboInputPosADC0.setBounds(90, 140, 51, 20);
        cboInputPosADC0.getAccessibleContext().setAccessibleName("cboADC0InputSelectP");

        cboInputPosADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"AN1", "AN4", "AN7", "AN0"}));
        cboInputPosADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC1);
        cboInputPosADC1.setBounds(90, 140, 45, 20);

        cboInputPosADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"AN2", "AN5", "AN6", "AN25"}));
        cboInputPosADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC2);
        cboInputPosADC2.setBounds(90, 140, 51, 20);

        cboInputPosADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"AN3", "AN0", "AN8", "AN26"}));
        cboInputPosADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC3);
        cboInputPosADC3.setBounds(90, 140, 51, 20);

        cboInputPosADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"AN4", "AN1", "AN9", "AN0"}));
        cboInputPosADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC4);
        cboInputPosADC4.setBounds(90, 140, 45, 20);

        cboInputPosADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"AN5", "AN2", "AN6", "AN25"}));
        cboInputPosADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC5);
        cboInputPosADC5.setBounds(90, 140, 51, 20);

        lblADCDataRegName.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCDataRegName);
        lblADCDataRegName.setBounds(640, 120, 90, 50);

        cboModeADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        // The mode combos have only an item listener. Their handlers branch on the selected text,
        // Polling or Interrupt.
        cboModeADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC0);
        cboModeADC0.setBounds(730, 190, 100, 20);

        cboModeADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC1ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC1);
        cboModeADC1.setBounds(730, 190, 100, 20);

        cboModeADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC2);
        cboModeADC2.setBounds(730, 190, 100, 20);

        cboModeADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC3ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC3);
        cboModeADC3.setBounds(730, 190, 100, 20);

        cboModeADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC4ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC4);
        cboModeADC4.setBounds(730, 190, 100, 20);

        cboModeADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC5ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC5);
        cboModeADC5.setBounds(730, 190, 100, 20);

        lblInterrupt.setText("AGIEN0");
        pnlADCDedicated.add(lblInterrupt);
        lblInterrupt.setBounds(750, 210, 50, 20);

        // Shown only on the ADC7 tab. Its handler opens the shared channel dialog and then
        // rebuilds the scan symbols from the static selection arrays.
        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
        btnADC7ChannelSelection.setBounds(40, 140, 140, 23);

        lblDIFF.setText("DIFF0");
        pnlADCDedicated.add(lblDIFF);
        lblDIFF.setBounds(100, 250, 40, 20);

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

        lblTRGSRC5.setText("TRGSRC5");
        pnlADCDedicated.add(lblTRGSRC5);
        lblTRGSRC5.setBounds(290, 300, 90, 20);

        // ADC7's trigger label. ADC7 has no trigger combo of its own; its shared inputs are placed
        // in the scan list by the scan rebuild.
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

        lblSHALT5.setText("SH5ALT");
        lblSHALT5.setToolTipText("");
        pnlADCDedicated.add(lblSHALT5);
        lblSHALT5.setBounds(90, 160, 60, 20);

        jLabel8.setText("Actual Rate");
        pnlADCDedicated.add(jLabel8);
        jLabel8.setBounds(500, 150, 80, 14);

        lblADC7input4P1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblADC7input4P1.setText("AN6");
        pnlADCDedicated.add(lblADC7input4P1);
        lblADC7input4P1.setBounds(30, 50, 40, 20);

        jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel22.setText("VREFH");
        pnlADCDedicated.add(jLabel22);
        jLabel22.setBounds(620, 10, 60, 14);

        jLabel25.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel25.setText("VREFL");
        pnlADCDedicated.add(jLabel25);
        jLabel25.setBounds(560, 10, 60, 14);

        // The text 2000 is only a starting value. updateSamplingRate replaces it with the computed
        // rate in ksps.
        lblActualSamplingRateADC0.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        lblActualSamplingRateADC0.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC1.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC1.setText("2000");
        lblActualSamplingRateADC1.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC1.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC1);
        lblActualSamplingRateADC1.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC2.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC2.setText("2000");
        lblActualSamplingRateADC2.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC2.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC2);
        lblActualSamplingRateADC2.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC3.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC3.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC3.setText("2000");
        lblActualSamplingRateADC3.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC3.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC3);
        lblActualSamplingRateADC3.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC4.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC4.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC4.setText("2000");
        lblActualSamplingRateADC4.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC4.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC4);
        lblActualSamplingRateADC4.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC5.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC5.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC5.setText("2000");
        lblActualSamplingRateADC5.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC5.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC5);
        lblActualSamplingRateADC5.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC7.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC7.setHorizontalAlignment(SwingConstants.RIGHT);
        lblActualSamplingRateADC7.setText("2000");
        lblActualSamplingRateADC7.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC7.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC7);
        lblActualSamplingRateADC7.setBounds(500, 130, 50, 20);

        lblsamplingRateUnit.setText("ksps");
        pnlADCDedicated.add(lblsamplingRateUnit);
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        // Nested null-layout panel holding every ADC's divider, sample-count and Auto-Calculate
        // controls, placed inside pnlADCDedicated.
        pnlSamplintRateADC.setBorder(BorderFactory.createTitledBorder("Sampling Rate"));
        pnlSamplintRateADC.setToolTipText("");

        pnlSamplintRateADC.setLayout(null);

        // Each ADC gets its own Auto-Calculate button at the same spot. Each handler passes its
        // own ADC number to SampleRateCalculateDialog.
        btnSamplingRateADC0.setText("Auto-Calculate");
        btnSamplingRateADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC0);
        btnSamplingRateADC0.setBounds(110, 110, 103, 23);

        btnSamplingRateADC2.setText("Auto-Calculate");
        btnSamplingRateADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC2);
        btnSamplingRateADC2.setBounds(110, 110, 103, 23);

        btnSamplingRateADC1.setText("Auto-Calculate");
        btnSamplingRateADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC1);
        btnSamplingRateADC1.setBounds(110, 110, 103, 23);

        btnSamplingRateADC3.setText("Auto-Calculate");
        btnSamplingRateADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC3);
        btnSamplingRateADC3.setBounds(110, 110, 103, 23);

        btnSamplingRateADC7.setText("Auto-Calculate");
        btnSamplingRateADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC7);
        btnSamplingRateADC7.setBounds(110, 110, 103, 23);

        btnSamplingRateADC4.setText("Auto-Calculate");
        btnSamplingRateADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC4);
        btnSamplingRateADC4.setBounds(110, 110, 103, 23);

        btnSamplingRateADC5.setText("Auto-Calculate");
        btnSamplingRateADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC5ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC5);
        btnSamplingRateADC5.setBounds(110, 110, 103, 23);

        cboSAMCADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        // Item events fire for user choices and for setSelectedIndex calls alike, so loading a
        // value through cboSAMCADCSetSelection also writes the symbol back.
        cboSAMCADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC0ItemStateChanged(evt);
            }
        });
        cboSAMCADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboSAMCADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC0);
        cboSAMCADC0.setBounds(110, 80, 110, 20);

        cboSAMCADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC1ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC1);
        cboSAMCADC1.setBounds(110, 80, 110, 20);

        cboSAMCADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC2ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC2);
        cboSAMCADC2.setBounds(110, 80, 110, 20);

        cboSAMCADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC3ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC3);
        cboSAMCADC3.setBounds(110, 80, 110, 20);

        cboSAMCADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC4ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC4);
        cboSAMCADC4.setBounds(110, 80, 110, 20);

        cboSAMCADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC5ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC5);
        cboSAMCADC5.setBounds(110, 80, 110, 20);

        cboSAMCADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC7ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC7);
        cboSAMCADC7.setBounds(110, 80, 110, 20);

        jLabel2.setText("SAMC");
        pnlSamplintRateADC.add(jLabel2);
        jLabel2.setBounds(10, 100, 50, 20);

        jLabel1.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel1.setText("Sample Count");
        pnlSamplintRateADC.add(jLabel1);
        jLabel1.setBounds(10, 80, 90, 20);

        // ADC0's divider has only an item listener; its handler writes index plus one to the
        // divider symbol and recomputes the rates.
        cboADCDIVADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC0ItemStateChanged(evt);
            }
        });

        pnlSamplintRateADC.add(cboADCDIVADC0);
        cboADCDIVADC0.setBounds(110, 40, 110, 20);

        cboADCDIVADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC1ItemStateChanged(evt);
            }
        });
        cboADCDIVADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC1);
        cboADCDIVADC1.setBounds(110, 40, 110, 20);

        cboADCDIVADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC2ItemStateChanged(evt);
            }
        });
        cboADCDIVADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC2);
        cboADCDIVADC2.setBounds(110, 40, 110, 20);

        cboADCDIVADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC3ItemStateChanged(evt);
            }
        });
        cboADCDIVADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC3);
        cboADCDIVADC3.setBounds(110, 40, 110, 20);

        cboADCDIVADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC4ItemStateChanged(evt);
            }
        });
        cboADCDIVADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC4);
        cboADCDIVADC4.setBounds(110, 40, 110, 20);

        cboADCDIVADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC5ItemStateChanged(evt);
            }
        });
        cboADCDIVADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC5ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC5);
        cboADCDIVADC5.setBounds(110, 40, 110, 20);

        cboADCDIVADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC7ItemStateChanged(evt);
            }
        });
        cboADCDIVADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC7);
        cboADCDIVADC7.setBounds(110, 40, 110, 20);

        lblSampleTime2.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime2.setText("Clock Divider");
        pnlSamplintRateADC.add(lblSampleTime2);
        lblSampleTime2.setBounds(10, 40, 100, 16);

        lblTADADC0.setForeground(new Color(102, 102, 102));
        lblTADADC0.setText("TAD  = ");
        // updateSamplingRate turns this label red when the period falls below the 20 ns named in
        // the tooltip.
        lblTADADC0.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC0);
        lblTADADC0.setBounds(110, 20, 130, 14);

        lblTADADC1.setForeground(new Color(102, 102, 102));
        lblTADADC1.setText("TAD  = ");
        lblTADADC1.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC1);
        lblTADADC1.setBounds(110, 20, 130, 14);

        lblTADADC2.setForeground(new Color(102, 102, 102));
        lblTADADC2.setText("TAD  = ");
        lblTADADC2.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC2);
        lblTADADC2.setBounds(110, 20, 130, 14);

        lblTADADC3.setForeground(new Color(102, 102, 102));
        lblTADADC3.setText("TAD  = ");
        lblTADADC3.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC3);
        lblTADADC3.setBounds(110, 20, 130, 14);

        lblTADADC4.setForeground(new Color(102, 102, 102));
        lblTADADC4.setText("TAD  = ");
        lblTADADC4.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC4);
        lblTADADC4.setBounds(110, 20, 130, 14);

        lblTADADC5.setForeground(new Color(102, 102, 102));
        lblTADADC5.setText("TAD  = ");
        lblTADADC5.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC5);
        lblTADADC5.setBounds(110, 20, 130, 14);

        lblTADADC7.setForeground(new Color(102, 102, 102));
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

        // Items come from the resolution enum with the first 22 characters cut. The handler adds a
        // 22-character prefix back when writing.
        cboDataResolutionADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC0);
        cboDataResolutionADC0.setBounds(460, 30, 90, 20);

        cboDataResolutionADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC1ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC1);
        cboDataResolutionADC1.setBounds(460, 30, 90, 20);

        cboDataResolutionADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC2);
        cboDataResolutionADC2.setBounds(460, 30, 90, 20);

        cboDataResolutionADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC3ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC3);
        cboDataResolutionADC3.setBounds(460, 30, 90, 20);

        cboDataResolutionADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC4ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC4);
        cboDataResolutionADC4.setBounds(460, 30, 90, 20);

        cboDataResolutionADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC5ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC5);
        cboDataResolutionADC5.setBounds(460, 30, 90, 20);

        cboDataResolutionADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC7ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC7);
        cboDataResolutionADC7.setBounds(460, 30, 90, 20);

        lblSampleTime7.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime7.setText("Resolution");
        pnlADCDedicated.add(lblSampleTime7);
        lblSampleTime7.setBounds(470, 10, 70, 20);

        jLabel6.setText("SELRES");
        pnlADCDedicated.add(jLabel6);
        jLabel6.setBounds(410, 30, 60, 20);
        jLabel6.getAccessibleContext().setAccessibleName("lblInputADC0N0");

        jLabel3.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel3.setText("Instance Number");
        pnlADCDedicated.add(jLabel3);
        jLabel3.setBounds(660, 70, 110, 16);

        lblInstanceNumberADC0.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC0.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC0.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC0);
        lblInstanceNumberADC0.setBounds(780, 70, 50, 20);

        // The image must be on the class path beside this package. A missing resource makes
        // getResource return null, the ImageIcon constructor then throws, and construction fails.
        lblADCDedicatedImage.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        // Shown instead of the dedicated image when the ADC7 tab is selected.
        lblADCSharedImage.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
        lblADCSharedImage.setBounds(80, 10, 770, 290);

        lblInstanceNumberADC1.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC1.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC1.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC1);
        lblInstanceNumberADC1.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC2.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC2.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC2.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC2);
        lblInstanceNumberADC2.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC3.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC3.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC3.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC3);
        lblInstanceNumberADC3.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC4.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC4.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC4.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC4);
        lblInstanceNumberADC4.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC5.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC5.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC5.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC5);
        lblInstanceNumberADC5.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC7.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC7.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC7.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC7);
        lblInstanceNumberADC7.setBounds(780, 70, 50, 20);

        lblModeADC1.setText("Polling");
        pnlADCDedicated.add(lblModeADC1);
        lblModeADC1.setBounds(790, 130, 60, 20);

        lblModeADC2.setText("Polling");
        pnlADCDedicated.add(lblModeADC2);
        lblModeADC2.setBounds(790, 130, 60, 20);

        lblModeADC3.setText("Polling");
        pnlADCDedicated.add(lblModeADC3);
        lblModeADC3.setBounds(790, 130, 60, 20);

        lblModeADC4.setText("Polling");
        pnlADCDedicated.add(lblModeADC4);
        lblModeADC4.setBounds(790, 130, 60, 20);

        lblModeADC5.setText("Polling");
        pnlADCDedicated.add(lblModeADC5);
        lblModeADC5.setBounds(790, 130, 60, 20);

        btnModeADC7.setText("Interrupts");
        btnModeADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnModeADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnModeADC7);
        btnModeADC7.setBounds(730, 190, 100, 23);

        // ADC7's data-register label, shown in place of lblADCDataRegName on tab 6.
        lblADCData6.setText("ADCDAT6-53");
        pnlADCDedicated.add(lblADCData6);
        lblADCData6.setBounds(640, 120, 90, 50);

        // Added to the layered pane before tpnlADC, with the same bounds. Within the default layer
        // it therefore stacks above the tabbed pane, and the tabs show through its transparent
        // areas.
        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new Font("Arial", 0, 12)); // NOI18N
        // Starts disabled. SetComponentsEnable and the channel selection handler enable it from
        // ScanNeeded; ADCScanTriggerSourceEnable sets it directly.
        cboADCScanTriggerSource.setEnabled(false);
        cboADCScanTriggerSource.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCScanTriggerSourceItemStateChanged(evt);
            }
        });
        cboADCScanTriggerSource.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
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

        // CONCLKDIV selector. Its item handler stores the index and recomputes the rates.
        cboADCClockDiv.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCClockDiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCClockDivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCClockDiv);
        cboADCClockDiv.setBounds(200, 140, 90, 20);

        jLabel11.setText("CONCLKDIV");
        jLayeredPane2.add(jLabel11);
        jLabel11.setBounds(295, 140, 90, 14);

        // Clock source selector, filled by initGui from the clock source enum with 19 characters
        // cut from each name.
        cboADCClockSource.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCClockSource.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCClockSourceItemStateChanged(evt);
            }
        });
        cboADCClockSource.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCClockSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCClockSource);
        cboADCClockSource.setBounds(100, 140, 80, 20);

        lblClkSourcFq4.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourcFq4.setText("4");
        // Bound property changes on this label rerun updateSamplingRate. These include the text
        // set by setRefreshGUI and the font set by the clock source handler.
        lblClkSourcFq4.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        lblClockOutPeriod.addInputMethodListener(new InputMethodListener() {
            public void caretPositionChanged(InputMethodEvent evt) {
            }

            public void inputMethodTextChanged(InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        // When the TCLK text or another bound property changes, lblClockOutPeriodPropertyChange
        // rewrites the TQ label from the period and the control clock divider.
        lblClockOutPeriod.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        cboADCVref.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCVref.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCVrefItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCVref);
        cboADCVref.setBounds(485, 87, 160, 20);

        lblADCscantriggerArrow1.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/scantrigger_arrow.png"))); // NOI18N
        lblADCscantriggerArrow1.setVerticalAlignment(SwingConstants.TOP);
        jLayeredPane2.add(lblADCscantriggerArrow1);
        lblADCscantriggerArrow1.setBounds(310, 500, 26, 60);

        jLabel14.setText("VREFSEL");
        jLayeredPane2.add(jLabel14);
        jLabel14.setBounds(430, 90, 50, 14);

        jLabel15.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel15.setText("Reference Voltage");
        jLayeredPane2.add(jLabel15);
        jLabel15.setBounds(440, 20, 140, 16);

        lblSampleTime8.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime8.setText("Control Clock Divider");
        jLayeredPane2.add(lblSampleTime8);
        lblSampleTime8.setBounds(250, 120, 140, 16);

        jLabel13.setText("ADCSEL");
        jLayeredPane2.add(jLabel13);
        jLabel13.setBounds(55, 143, 40, 14);

        lblClkSourc4.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourc4.setText("1");
        jLayeredPane2.add(lblClkSourc4);
        lblClkSourc4.setBounds(20, 106, 80, 20);

        lblClkSourcFq2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourcFq2.setText("2");
        lblClkSourcFq2.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq2PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq2);
        lblClkSourcFq2.setBounds(85, 60, 70, 14);

        lblClkSourcFq3.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourcFq3.setText("3");
        lblClkSourcFq3.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq3PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq3);
        lblClkSourcFq3.setBounds(85, 80, 70, 14);

        lblNegRefP1.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblNegRefP1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNegRefP1.setText("AVDD");
        jLayeredPane2.add(lblNegRefP1);
        lblNegRefP1.setBounds(460, 37, 60, 16);

        lblNegRefP2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNegRefP2.setText("VREF+");
        jLayeredPane2.add(lblNegRefP2);
        lblNegRefP2.setBounds(460, 57, 60, 14);

        lblNegRefN1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNegRefN1.setText("AVSS");
        jLayeredPane2.add(lblNegRefN1);
        lblNegRefN1.setBounds(460, 120, 60, 14);

        // updateSamplingRate turns this label red below the 10 ns named in the tooltip.
        lvTQ.setForeground(new Color(102, 102, 102));
        lvTQ.setText("TQ = ");
        lvTQ.setToolTipText("This must be >= 10.0 ns.");
        jLayeredPane2.add(lvTQ);
        lvTQ.setBounds(250, 160, 150, 14);

        lblClkSourcFq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourcFq1.setText("1");
        lblClkSourcFq1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq1PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq1);
        lblClkSourcFq1.setBounds(85, 39, 70, 14);

        lblADCscantriggerArrow.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_vref.png"))); // NOI18N
        lblADCscantriggerArrow.setVerticalAlignment(SwingConstants.TOP);
        jLayeredPane2.add(lblADCscantriggerArrow);
        lblADCscantriggerArrow.setBounds(530, 37, 240, 150);

        lblADCscantriggerArrow2.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_clockselect.png"))); // NOI18N
        lblADCscantriggerArrow2.setVerticalAlignment(SwingConstants.TOP);
        lblADCscantriggerArrow2.setName(""); // NOI18N
        jLayeredPane2.add(lblADCscantriggerArrow2);
        lblADCscantriggerArrow2.setBounds(110, 50, 260, 100);

        lblNegRefN2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNegRefN2.setText("VREF-");
        jLayeredPane2.add(lblNegRefN2);
        lblNegRefN2.setBounds(460, 140, 60, 14);

        lblSampleTime5.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime5.setText("Clock Source");
        jLayeredPane2.add(lblSampleTime5);
        lblSampleTime5.setBounds(130, 20, 90, 16);

        lblClkSourc1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourc1.setText("1");
        jLayeredPane2.add(lblClkSourc1);
        lblClkSourc1.setBounds(20, 46, 80, 20);

        lblClkSourc2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourc2.setText("1");
        jLayeredPane2.add(lblClkSourc2);
        lblClkSourc2.setBounds(20, 66, 80, 20);

        lblClkSourc3.setHorizontalAlignment(SwingConstants.RIGHT);
        lblClkSourc3.setText("1");
        jLayeredPane2.add(lblClkSourc3);
        lblClkSourc3.setBounds(20, 86, 80, 20);

        cboInstanceNumberADC1.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC1.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC1);
        cboInstanceNumberADC1.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC2.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC2.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC2);
        cboInstanceNumberADC2.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC7.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC7.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC7);
        cboInstanceNumberADC7.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC4.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC4.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC4);
        cboInstanceNumberADC4.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC0.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC0.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5"}));
        cboInstanceNumberADC0.setCursor(new Cursor(Cursor.HAND_CURSOR));
        cboInstanceNumberADC0.setKeySelectionManager(null);
        cboInstanceNumberADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC0ItemStateChanged(evt);
            }
        });
        cboInstanceNumberADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInstanceNumberADC0ActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC0);
        cboInstanceNumberADC0.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC5.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC5.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC5);
        cboInstanceNumberADC5.setBounds(690, 540, 70, 20);

        lblADCcloclkArrow.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_clocksource.png"))); // NOI18N
        jLayeredPane2.add(lblADCcloclkArrow);
        lblADCcloclkArrow.setBounds(230, 142, 30, 100);

        cboInstanceNumberADC3.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC3.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC3);
        cboInstanceNumberADC3.setBounds(690, 540, 70, 20);

        lblNumberOfInstance.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        lblNumberOfInstance.setBounds(590, 550, 41, 16);

        tpnlADC.setBackground(new Color(255, 255, 255));
        tpnlADC.setTabPlacement(SwingConstants.RIGHT);
        // Fires when the selected tab changes and passes the new index to SetComponentsEnable.
        // This is how switching tabs swaps the visible control set.
        tpnlADC.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                tpnlADCStateChanged(evt);
            }
        });

        pnlADC0.setBackground(new Color(255, 255, 255));
        pnlADC0.setForeground(new Color(255, 255, 255));
        pnlADC0.setFont(new Font("Tahoma", 0, 10)); // NOI18N

        // Each tab page is an empty filler whose GroupLayout only fixes a size. The real controls
        // live on pnlADCDedicated, stacked above the tabs.
        GroupLayout pnlADC0Layout = new GroupLayout(pnlADC0);
        pnlADC0.setLayout(pnlADC0Layout);
        pnlADC0Layout.setHorizontalGroup(
                pnlADC0Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC0Layout.setVerticalGroup(
                pnlADC0Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        // Titles start as Disabled. The enable handlers and setADCChannelEnable change the text
        // and colour later.
        tpnlADC.addTab("ADC0 Disabled", pnlADC0);
        pnlADC0.getAccessibleContext().setAccessibleName("pnlADC0");

        pnlADC1.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC1Layout = new GroupLayout(pnlADC1);
        pnlADC1.setLayout(pnlADC1Layout);
        pnlADC1Layout.setHorizontalGroup(
                pnlADC1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC1Layout.setVerticalGroup(
                pnlADC1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC1 Disabled", pnlADC1);
        pnlADC1.getAccessibleContext().setAccessibleName("pnlADC1");

        pnlADC2.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC2Layout = new GroupLayout(pnlADC2);
        pnlADC2.setLayout(pnlADC2Layout);
        pnlADC2Layout.setHorizontalGroup(
                pnlADC2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC2Layout.setVerticalGroup(
                pnlADC2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC2 Disabled", pnlADC2);
        pnlADC2.getAccessibleContext().setAccessibleName("pnlADC2");

        pnlADC3.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC3Layout = new GroupLayout(pnlADC3);
        pnlADC3.setLayout(pnlADC3Layout);
        pnlADC3Layout.setHorizontalGroup(
                pnlADC3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC3Layout.setVerticalGroup(
                pnlADC3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC3 Disabled", pnlADC3);
        pnlADC3.getAccessibleContext().setAccessibleName("pnlADC3");

        pnlADC4.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC4Layout = new GroupLayout(pnlADC4);
        pnlADC4.setLayout(pnlADC4Layout);
        pnlADC4Layout.setHorizontalGroup(
                pnlADC4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC4Layout.setVerticalGroup(
                pnlADC4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC4 Disabled", pnlADC4);
        pnlADC4.getAccessibleContext().setAccessibleName("pnlADC4");

        pnlADC5.setBackground(new Color(255, 255, 255));
        pnlADC5.setName("pnlADC5"); // NOI18N

        GroupLayout pnlADC5Layout = new GroupLayout(pnlADC5);
        pnlADC5.setLayout(pnlADC5Layout);
        pnlADC5Layout.setHorizontalGroup(
                pnlADC5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 869, Short.MAX_VALUE));
        pnlADC5Layout.setVerticalGroup(
                pnlADC5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC5 Disabled", pnlADC5);

        pnlADC7.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC7Layout = new GroupLayout(pnlADC7);
        pnlADC7.setLayout(pnlADC7Layout);
        pnlADC7Layout.setHorizontalGroup(
                pnlADC7Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC7Layout.setVerticalGroup(
                pnlADC7Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        // ADC7 is the seventh tab, index 6, which is why ADC7 code addresses tab 6.
        tpnlADC.addTab("ADC7 Disabled", pnlADC7);
        pnlADC7.getAccessibleContext().setAccessibleName("pnlADC7");

        jLayeredPane2.add(tpnlADC);
        // Same bounds as pnlADCDedicated, so the stacked controls line up with the tab area.
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        // Starts at 0, the first instance number handed out. initGui hides it.
        lblNumberOfInstance1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumberOfInstance1.setText("0");
        lblNumberOfInstance1.setBorder(BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance1);
        lblNumberOfInstance1.setBounds(520, 550, 41, 16);

        // The outer layout fixes jLayeredPane2 at 1100 by 618 pixels. A stretchable leading gap
        // pushes it right, and a stretchable gap of up to 420 pixels sits below it.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, GroupLayout.PREFERRED_SIZE, 1100, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, GroupLayout.PREFERRED_SIZE, 618, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE)));
    }

        /**
         * Records ADC0's new trigger index before any rebuild, because
         * SetScan_HConfig_Channel_Setting reads ADC_Dedicated_Trigger_Selection. The old index is
         * kept so that moving away from 3 also triggers a rebuild.
         */
        private void cboTriggerADC0ActionPerformed(java.awt.event.ActionEvent evt) {
            int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[0];
            ADC_Dedicated_Trigger_Selection[0] = cboTriggerADC0.getSelectedIndex();
        	// Rebuilds on entering or leaving index 3. For example, 1 to 3 adds ADC0 to the scan
        	// list if it is enabled, 3 to 0 drops it, and 0 to 2 skips the rebuild.
        	if (ADC_Dedicated_Trigger_Selection[0]==3 || lvPreviousTrigger==3)
        		SetScan_HConfig_Channel_Setting();
        }

        /**
         * ADC1's resolution combo has both an action and an item listener doing the same write.
         * One selection therefore writes the symbol from both handlers, with the same value.
         */
        private void cboDataResolutionADC1ActionPerformed(java.awt.event.ActionEvent evt) {
            if (_model != null && _eventsEnabled) {
                // The item text is the enum name minus its 22-character prefix. Adding
                // ADCHS_DATA_RESOLUTION_, which is 22 characters, restores the full name before
                // the write.
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC1.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void ckbChannelEnableADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
            	
            }
        }

        /**
         * Action handler, so it runs for clicks only. If ADC0 already has an instance, it mirrors
         * the box into the enable symbol and the tab. If not, it assigns the next free instance
         * and enables it regardless of the box.
         */
        private void ckbChannelEnableADC0ActionPerformed(java.awt.event.ActionEvent evt) {
        	// A non-empty label means ADC0 already owns an instance number.
        	if (lblInstanceNumberADC0.getText().length()>0)
    		{
    			// Writes y or n for that instance and ties the instance to ADCHS_CHANNEL_0, so the
    			// instance's channel selection is rewritten on every click.
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], ckbChannelEnableADC0.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_CHANNEL_0");
    			if (!ckbChannelEnableADC0.isSelected()){
    				tpnlADC.setTitleAt(0, "ADC0 Disabled");
    				// A grey title marks a disabled ADC and green (51, 153, 0) an enabled one. The
    				// static flag keeps the state for setADCDriverStatus and the scan rebuild.
    				tpnlADC.setForegroundAt(0, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[0] = false;
    				}
				else{
					tpnlADC.setTitleAt(0, "ADC0 Enabled");
					tpnlADC.setForegroundAt(0,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[0] = true;
    				}
    		}
            else
            {
            	// First enable: the counter's value becomes ADC0's instance. With the counter at
            	// 2, instance 2 is enabled, the channel-number symbol gets 3, the label shows 2
            	// and the counter moves to 3.
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC0.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_0");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(0, "ADC0 Enabled");
				tpnlADC.setForegroundAt(0,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[0] = true;
            }
    		// Reapplies visibility and enabled state for tab 0, so ADC0's controls follow the
    		// checkbox at once.
    		SetComponentsEnable(0);
        }

        private void cboDataResolutionADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        private void cboDataResolutionADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        private void cboDataResolutionADC7ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        /**
         * Same write as the ADC1 action handler. With _eventsEnabled false, setters can select an
         * item without echoing it back to the model.
         */
        private void cboDataResolutionADC1ItemStateChanged(ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC1.getSelectedItem());
                updateSamplingRate();
            }
        }

        /**
         * Writes ADC0's resolution for its instance, then recomputes the rates, because
         * updateSamplingRate counts the resolution index in the conversion length.
         */
        private void cboDataResolutionADC0ItemStateChanged(ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC0.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void ckbChannelEnableADC1ItemStateChanged(java.awt.event.ItemEvent evt) {                                              
            if (_model != null && _eventsEnabled) {
            	
            }
        }

        /**
         * Handles clicks on ADC1's box. It has the same two paths as ADC0, with tab and flag index
         * 1 and the selection value ADCHS_CHANNEL_1.
         */
        private void ckbChannelEnableADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC1.getText().length()>0)
    		{
    			// Both writes parse the label separately. An unparsable label throws before the
    			// tab title or flag is touched.
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], ckbChannelEnableADC1.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_CHANNEL_1");
    			if (!ckbChannelEnableADC1.isSelected()){
    				tpnlADC.setTitleAt(1, "ADC1 Disabled");
    				tpnlADC.setForegroundAt(1, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[1] = false;
    				}
				else{
					tpnlADC.setTitleAt(1, "ADC1 Enabled");
					tpnlADC.setForegroundAt(1,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[1] = true;
    				}
    		}
            else
            {
            	// Allocation path. With the counter at 0, this enables instance 0, writes 1 as the
            	// channel number, shows 0 in ADC1's label and leaves the counter at 1.
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC1.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_1");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(1, "ADC1 Enabled");
				tpnlADC.setForegroundAt(1,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[1] = true;
            }
    		// The box is visible only while tab 1 is shown, so refreshing tab 1 here matches what
    		// the user is looking at.
    		SetComponentsEnable(1);
        }

        private void ckbChannelEnableADC2ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
            }

        }

        /**
         * Same scheme for ADC2, with tab and flag index 2 and the selection value ADCHS_CHANNEL_2.
         */
        private void ckbChannelEnableADC2ActionPerformed(ActionEvent evt) {
        	if (lblInstanceNumberADC2.getText().length()>0)
    		{
        		updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], ckbChannelEnableADC2.isSelected());
        		_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_CHANNEL_2");
    			if (!ckbChannelEnableADC2.isSelected()){
    				tpnlADC.setTitleAt(2, "ADC2 Disabled");
    				tpnlADC.setForegroundAt(2, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[2] = false;
    				}
				else{
					tpnlADC.setTitleAt(2, "ADC2 Enabled");
					tpnlADC.setForegroundAt(2,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[2] = true;
    				}
    		}
        	else
            {
            	// Reading the counter, assigning it and storing counter plus one all happen here.
            	// A counter text that is not a number throws before any symbol is written.
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC2.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_2");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(2, "ADC2 Enabled");
				tpnlADC.setForegroundAt(2,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[2] = true;
            }
    		
    		// Re-evaluates ADC2's controls, enabling them exactly when its Channel Enable box is
    		// ticked.
    		SetComponentsEnable(2);        	
        }

        private void ckbChannelEnableADC3ItemStateChanged(java.awt.event.ItemEvent evt) {                                              

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        /**
         * ADC3's enable handler, with tab and flag index 3 and the selection value
         * ADCHS_CHANNEL_3.
         */
        private void ckbChannelEnableADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC3.getText().length() > 0) {
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], ckbChannelEnableADC3.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_CHANNEL_3");
    			// A ticked box gives "ADC3 Enabled" in green and a cleared box "ADC3 Disabled" in
    			// grey. The flag feeds the scan rebuild.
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
    			// For example, taking instance 4 here writes 5 as the channel number and moves the
    			// counter to 5.
    			String strInstanceNumber = lblNumberOfInstance1.getText();
    			int InstanceNumber = Integer.parseInt(strInstanceNumber);
    			updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber + 1));
    			lblInstanceNumberADC3.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_3");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber + 1));
    			tpnlADC.setTitleAt(3, "ADC3 Enabled");
    			tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
    			ADC_Dedicated_Channel_Enable[3] = true;
    		}
    		SetComponentsEnable(3);
        }

        private void ckbChannelEnableADC4ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        /**
         * ADC4's enable handler, with tab and flag index 4 and the selection value
         * ADCHS_CHANNEL_4.
         */
        private void ckbChannelEnableADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC4.getText().length()>0)
    		{
    			// The enable symbol and the channel selection are written for the instance in
    			// ADC4's label before the tab changes.
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], ckbChannelEnableADC4.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_CHANNEL_4");
    			if (!ckbChannelEnableADC4.isSelected()){
    				tpnlADC.setTitleAt(4, "ADC4 Disabled");
    				tpnlADC.setForegroundAt(4, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[4] = false;
    				}
				else{
					tpnlADC.setTitleAt(4, "ADC4 Enabled");
					tpnlADC.setForegroundAt(4,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[4] = true;
    				}
    		}
        	else
            {
            	// Instance numbers come from one counter shared by all ADCs, so instances are
            	// handed out in the order the ADCs are first enabled.
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC4.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_4");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(4, "ADC4 Enabled");
				tpnlADC.setForegroundAt(4,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[4] = true;
            }
    		// Refreshes tab 4's controls so they become enabled or disabled along with the box.
    		SetComponentsEnable(4);
        }

        private void ckbChannelEnableADC7ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        // ADC7 sits on tab 6 of the tabbed pane.
        private void ckbChannelEnableADC7ActionPerformed(java.awt.event.ActionEvent evt) {
        	// A non-empty label means ADC7 already has an instance, so only its enable state is
        	// mirrored.
        	if (lblInstanceNumberADC7.getText().length()>0)
    		{
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC7.getText())], ckbChannelEnableADC7.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC7.getText())], "ADCHS_CHANNEL_7");
    			if (!ckbChannelEnableADC7.isSelected()){
    				tpnlADC.setTitleAt(6, "ADC7 Disabled");
    				tpnlADC.setForegroundAt(6, Color.GRAY);
    				// The flag array is indexed by ADC number, so ADC7 uses slot 7 even though its
    				// tab is 6.
    				ADC_Dedicated_Channel_Enable[7] = false;
    				}
				else{
					tpnlADC.setTitleAt(6, "ADC7 Enabled");
					tpnlADC.setForegroundAt(6,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[7] = true;
    				}
    		}
        	else
            {
            	// As for the dedicated ADCs, ADC7's instance comes from the shared counter, so
            	// ADC0 to ADC5 and ADC7 draw from one number sequence.
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC7.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_7");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(6, "ADC7 Enabled");
				tpnlADC.setForegroundAt(6,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[7] = true;
            }
    		
    		// Tab index 6 is above 5, which SetComponentsEnable treats as the ADC7 set.
    		SetComponentsEnable(6);
        }

        /**
         * ADC2 resolution. updateSamplingRate adds twice the resolution index to the conversion
         * length, so moving from index 0 to index 2 adds 4 TAD.
         */
        private void cboDataResolutionADC2ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC2.getSelectedItem());
                updateSamplingRate();
            }

        }

        /**
         * ADC3 resolution, guarded by _model and _eventsEnabled like the others. ADC3's rate label
         * changes right after the write.
         */
        private void cboDataResolutionADC3ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC3.getSelectedItem());
                updateSamplingRate();
            }

        }

        /**
         * ADC4 resolution. An empty ADC4 instance label makes parseInt throw here, and no symbol
         * is written.
         */
        private void cboDataResolutionADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC4.getSelectedItem());
                updateSamplingRate();
            }
        }

        /**
         * Writes two symbols for ADC0's instance: the level trigger enable, which is y only for
         * SOFTWARE_LEVEL, and the trigger source as the full enum name.
         */
        private void cboTriggerADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())) {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], true);
                } else {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], false);
                }
                // Items were cut at 21 characters in initGui, and ADCHS_TRIGGER_SOURCE_ is 21
                // characters, so the written value is the original enum name. Swing sends a
                // deselect and a select event per change, both seeing the new item, so this write
                // runs twice with the same values.
                _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_TRIGGER_SOURCE_"+cboTriggerADC0.getSelectedItem());

            }
        }

        /**
         * ADC1's trigger writes, following the same rule: SOFTWARE_LEVEL sets the level trigger
         * enable to y, and any other source sets it to n.
         */
        private void cboTriggerADC1ItemStateChanged(ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                if ("SOFTWARE_LEVEL".equals(cboTriggerADC1.getSelectedItem())) {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], true);
                } else {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], false);
                }

                _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_TRIGGER_SOURCE_"+cboTriggerADC1.getSelectedItem());
            }
        }

        /**
         * Records ADC1's trigger index and rebuilds the scan symbols when the change enters or
         * leaves index 3.
         */
        private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        	int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[1];
        	ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        	if (ADC_Dedicated_Trigger_Selection[1]==3 || lvPreviousTrigger==3)
        		SetScan_HConfig_Channel_Setting();
        }

    /**
     * Reaches the level-trigger array through the class name rather than MHC_Config; both refer to
     * the same static array.
     */
    private void cboTriggerADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("SOFTWARE_LEVEL".equals(cboTriggerADC2.getSelectedItem())) {
           updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], false);
        }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC2.getSelectedItem());
        }
    }

    private void cboTriggerADC2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Selecting index 3, or leaving it, refreshes the scan channel settings
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[2];
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        // For example, 3 to 1 rebuilds the list and removes ADC2 from it, while 1 to 2 causes no
        // rebuild.
        if (ADC_Dedicated_Trigger_Selection[2] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * ADC3 trigger. SOFTWARE_LEVEL sets the level trigger enable for ADC3's instance to y; every
     * other source sets it to n.
     */
    private void cboTriggerADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
            if("SOFTWARE_LEVEL".equals(cboTriggerADC3.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], true);
            } else {
                updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], false);
            }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC3.getSelectedItem());
        }
    }

    /**
     * ADC3's trigger bookkeeping. Storing the index first matters because the rebuild reads the
     * array, not the combo.
     */
    private void cboTriggerADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[3];
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * ADC4 trigger symbols, written only while the model exists and events are enabled.
     */
    private void cboTriggerADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("SOFTWARE_LEVEL".equals(cboTriggerADC4.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], false);
        }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC4.getSelectedItem());
        }
    }

    /**
     * ADC4's trigger index is stored and compared with its old value to decide whether the scan
     * list changes.
     */
    private void cboTriggerADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[4];
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3 || lvPreviousTrigger == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * Maps ADC0's negative-input index to a mode name. Index 0 writes _adcInputMode[0] and index 1
     * writes _adcInputMode[1] to the instance's input-mode symbol.
     */
    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
        }
    }

    /**
     * Same mapping for ADC1, keyed by ADC1's instance label.
     */
    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
        }
    }

    /**
     * Same mapping for ADC2. The action handler separately stores the index for the scan rebuild.
     */
    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC2.getSelectedIndex()]);
        }
    }

    /**
     * Same mapping for ADC3.
     */
    private void cboInputNegADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC3.getSelectedIndex()]);
        }
    }

    /**
     * Same mapping for ADC4.
     */
    private void cboInputNegADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC4.getSelectedIndex()]);
        }
    }

    /**
     * ADC0 mode. Polling clears the interrupt and callback symbols for its instance; Interrupt
     * sets both and raises the global interrupt-mode symbol.
     */
    private void cboModeADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("Polling".equals(cboModeADC0.getSelectedItem())) {
            lblModeADC0.setText("Polling");
            // Only ADC0's instance symbols are written on this path; the global
            // DRV_ADCHS_INTERRUPT_MODE symbol is not touched.
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
        } else {
            lblModeADC0.setText("Interrupt");
            // When interrupt mode was off, disable interrupts on the other active channels
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            // The global flag is read before it is set to y below, so the clearing runs only on
            // the switch from a global n. Once the flag is y, the other ADCs keep their interrupt
            // enables.
            if("n".equals(symInterruptMode.getStringValue())) {
              // An ADC without an instance label is skipped, since its empty text would not parse.
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            // The global flag goes to y after the clearing, and then this ADC's interrupt and
            // callback are set.
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "y");
        }
        }
    }

    /**
     * ADC1 mode. Unlike ADC0's handler, it does not test _model or _eventsEnabled, so a
     * programmatic selection also writes the interrupt and callback symbols.
     */
    private void cboModeADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC1.getSelectedItem())) {
            lblModeADC1.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
        } else {
            lblModeADC1.setText("Interrupt");
            // Looks up the global symbol directly. It clears ADC0 and ADC2 to ADC5 only while the
            // global value is n.
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[ Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            // Sets the global flag to y, then enables the interrupt and callback for ADC1's
            // instance.
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "y");
        }
    }

    /**
     * ADC2 mode, with the same branches as ADC1. In Interrupt mode the clearing covers ADC0, ADC1,
     * ADC3, ADC4 and ADC5.
     */
    private void cboModeADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC2.getSelectedItem())) {
            lblModeADC2.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
        } else {
            lblModeADC2.setText("Interrupt");
            // Same read-before-write on the global flag as the other mode handlers.
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "y");
        }
    }

    /**
     * ADC3 mode. Polling writes n to both per-instance symbols; Interrupt may first clear ADC0,
     * ADC1, ADC2, ADC4 and ADC5.
     */
    private void cboModeADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC3.getSelectedItem())) {
            lblModeADC3.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
        } else {
            lblModeADC3.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "y");
        }
    }

    /**
     * ADC4 mode. It also runs without the _eventsEnabled test, and in Interrupt mode it may clear
     * ADC0 to ADC3 and ADC5.
     */
    private void cboModeADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC4.getSelectedItem())) {
            lblModeADC4.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
        } else {
            lblModeADC4.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                            "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[ Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "y");
        }
    }

    /**
     * Passes the new tab index straight through. Index 6 shows the ADC7 set, and -1, meaning no
     * tab is selected, hides every per-ADC control.
     */
    private void tpnlADCStateChanged(ChangeEvent evt) {
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }

    /**
     * Opens the shared channel dialog, then rebuilds the scan and class 2 symbols from the static
     * selection arrays as they stand when main returns.
     */
    private void btnADC7ChannelSelectionActionPerformed(ActionEvent evt) {
        mk_SharedChannelSelection.main(null, 1L, 2L);
        SetScan_HConfig_Channel_Setting();
        // The scan trigger combo follows ScanNeeded, which the rebuild may just have cleared.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);

        // Rereads the clock frequency labels, re-arms the refresh flags and recomputes the rates.
        setRefreshGUI(true);
    }

    private void cboADCScanTriggerSourceItemStateChanged(ItemEvent evt) {
    }

    private void cboADCScanTriggerSourceActionPerformed(ActionEvent evt) {
    }

    /**
     * Stores index plus one for ADC0's instance: DIV_2 at index 0 saves 1 and DIV_10 at index 4
     * saves 5. cboADCDIVADCSetSelection subtracts 1 on the way back. This handler does not check
     * _eventsEnabled.
     */
    private void cboADCDIVADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboADCDIVADC0.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    /**
     * Stores ADC1's sample-count index: 5 TAD sits at index 3 and is saved as 3.
     */
    private void cboSAMCADC1ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboSAMCADC1.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * Stores the 0-based index, so DIV_4 is saved as 3. cboADCClockDivSetSelection selects the
     * same index back.
     */
    private void cboADCClockDivItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER", Integer.toString(cboADCClockDiv.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * Writes the clock source as ADCHS_CLOCK_SOURCE_ plus the item; the 19-character prefix
     * matches the cut in initGui. It then bolds the row of the chosen source.
     */
    private void cboADCClockSourceItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE", "ADCHS_CLOCK_SOURCE_" + cboADCClockSource.getSelectedItem().toString());
        // All eight source labels are set plain first, so after the switch one pair is bold for
        // indices 0 to 3. Each setFont on an lblClkSourcFq label fires its property listener,
        // which reruns updateSamplingRate.
        lblClkSourc1.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new Font("Tahoma", 0, 13));

        lblClkSourcFq1.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new Font("Tahoma", 0, 13));

        // Indices 0 to 3 match lblClkSourc1 to lblClkSourc4, whose texts initGui copied from items
        // 0 to 3.
        switch (cboADCClockSource.getSelectedIndex()) {

            case 0:
                lblClkSourc1.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 1:
                lblClkSourc2.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq2.setFont(new Font("Tahoma", 1, 13));
                break;

            case 2:
                lblClkSourc3.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq3.setFont(new Font("Tahoma", 1, 13));
                break;

            case 3:
                lblClkSourc4.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq4.setFont(new Font("Tahoma", 1, 13));
                break;
        }

    }

    /**
     * ADC1 divider: index 6 (DIV_14) is saved as 7.
     */
    private void cboADCDIVADC1ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboADCDIVADC1.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC1ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC2 divider. The item handler also fires for setSelectedIndex, so cboADCDIVADCSetSelection
     * and applyADCSamplingRate cause this write too.
     */
    private void cboADCDIVADC2ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboADCDIVADC2.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC2ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC3 divider: the last item, DIV_254 at index 126, is saved as 127.
     */
    private void cboADCDIVADC3ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboADCDIVADC3.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC3ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC4 divider, same index-plus-one rule. An empty ADC4 instance label makes parseInt throw
     * before the write.
     */
    private void cboADCDIVADC4ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboADCDIVADC4.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC4ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC7 divider, keyed by ADC7's instance label; the recomputed TAD lands in slot 7.
     */
    private void cboADCDIVADC7ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboADCDIVADC7.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC7ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC2 sample count: 1025 TAD at index 1023 is saved as 1023.
     */
    private void cboSAMCADC2ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboSAMCADC2.getSelectedIndex()));
        updateSamplingRate();

    }

    /**
     * ADC3 sample count, saved as the raw combo index.
     */
    private void cboSAMCADC3ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboSAMCADC3.getSelectedIndex()));
        updateSamplingRate();

    }

    /**
     * ADC4 sample count. The index also enters the conversion length, so the rate label changes
     * right after.
     */
    private void cboSAMCADC4ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboSAMCADC4.getSelectedIndex()));
        updateSamplingRate();

    }

    /**
     * ADC7 sample count, keyed by ADC7's instance label.
     */
    private void cboSAMCADC7ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * ADC0 sample count: 2 TAD at index 0 is saved as 0.
     */
    private void cboSAMCADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();

    }

    /**
     * Opens the rate dialog for ADC1, passing its resolution index, its sample-count index, the
     * control clock period in ns and this view as the listener.
     */
    private void btnSamplingRateADC1ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);

    }

    /**
     * Same for ADC0. The period passed is ControlClkPeriodNanoSec as it stands, without the
     * CONCLKDIV factor.
     */
    private void btnSamplingRateADC0ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Rate dialog for ADC2.
     */
    private void btnSamplingRateADC2ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 2, cboDataResolutionADC2.getSelectedIndex(), cboSAMCADC2.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Rate dialog for ADC3.
     */
    private void btnSamplingRateADC3ActionPerformed(ActionEvent evt) {

        SampleRateCalculateDialog.main(null, 3, cboDataResolutionADC3.getSelectedIndex(), cboSAMCADC3.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Rate dialog for ADC4.
     */
    private void btnSamplingRateADC4ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 4, cboDataResolutionADC4.getSelectedIndex(), cboSAMCADC4.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Rate dialog for ADC7, passing ADC number 7, which applyADCSamplingRate maps to the ADC7
     * combos.
     */
    private void btnSamplingRateADC7ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 7, cboDataResolutionADC7.getSelectedIndex(), cboSAMCADC7.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Writes ADCHS_VREF_ plus the item; the 11-character prefix matches initGui's cut. It then
     * bolds the two reference labels of the choice: 0 is AVDD/AVSS, 1 is VREF+/AVSS, 2 is
     * AVDD/VREF- and 3 is VREF+/VREF-.
     */
    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS", "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());
        lblNegRefP1.setFont(new Font("Tahoma", 0, 13));
        lblNegRefP2.setFont(new Font("Tahoma", 0, 13));
        lblNegRefN1.setFont(new Font("Tahoma", 0, 13));
        lblNegRefN2.setFont(new Font("Tahoma", 0, 13));

        switch (cboADCVref.getSelectedIndex()) {

            case 0:
                lblNegRefP1.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 1:
                lblNegRefP2.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 2:
                lblNegRefP1.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN2.setFont(new Font("Tahoma", 1, 13));
                break;

            case 3:
                lblNegRefP2.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN2.setFont(new Font("Tahoma", 1, 13));
                break;
        }

    }

    /**
     * Recomputes the rates when an input method text event reaches the period label.
     */
    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    /**
     * Runs on any bound property change of the TCLK label, including its setText in
     * cboADCClockSourceSetSelection. For example, 10 ns with DIV_4 selected (index 3) shows TQ =
     * 40.00 ns.
     */
    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
    }

    /**
     * Keeps ADC0's negative-input index for the scan rebuild. Action events fire for programmatic
     * selections too, so SetInputADCMode keeps the array current.
     */
    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[0] = cboInputNegADC0.getSelectedIndex();
    }

    /**
     * Stores ADC1's negative-input index for the scan rebuild.
     */
    private void cboInputNegADC1ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[1] = cboInputNegADC1.getSelectedIndex();
    }

    /**
     * Stores ADC2's negative-input index for the scan rebuild.
     */
    private void cboInputNegADC2ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[2] = cboInputNegADC2.getSelectedIndex();
    }

    /**
     * Stores ADC3's negative-input index for the scan rebuild.
     */
    private void cboInputNegADC3ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[3] = cboInputNegADC3.getSelectedIndex();
    }

    /**
     * Stores ADC4's negative-input index for the scan rebuild.
     */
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

    /**
     * Opens the shared interrupt dialog for ADC7; this handler does nothing more.
     */
    private void btnModeADC7ActionPerformed(ActionEvent evt) {
        SharedIntDialog.main(null);
    }

    /**
     * Text or font changes on the first source frequency label recompute the rates, so refreshing
     * the MHz labels also refreshes TQ, TAD and the rates.
     */
    private void lblClkSourcFq1PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    /**
     * Same trigger for the second source frequency label.
     */
    private void lblClkSourcFq2PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    /**
     * Same trigger for the third source frequency label.
     */
    private void lblClkSourcFq3PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    /**
     * Same trigger for the fourth source frequency label.
     */
    private void lblClkSourcFq4PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    /**
     * ADC5 divider, saved as index plus one: DIV_8 at index 3 is saved as 4.
     */
    private void cboADCDIVADC5ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC5.getText())], Integer.toString(cboADCDIVADC5.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC5ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC5 sample count, saved as the index: 12 TAD at index 10 is saved as 10.
     */
    private void cboSAMCADC5ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC5.getText())], Integer.toString(cboSAMCADC5.getSelectedIndex()));
        updateSamplingRate();

    }

    private void btnSamplingRateADC5ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC5 stores its negative-input index here, before the guard, so the index is recorded for
     * the scan rebuild even while _eventsEnabled is false. The other ADCs do this in their action
     * handlers.
     */
    private void cboInputNegADC5ItemStateChanged(ItemEvent evt) {
        ADC_Dedicated_InputMode_Selection[5] = cboInputNegADC5.getSelectedIndex();
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC5.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC5ActionPerformed(ActionEvent evt) {
    }

    /**
     * ADC5 resolution, reaching _ChannelResolution through the class name.
     */
    private void cboDataResolutionADC5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MK_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC5.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC5.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC5ActionPerformed(ActionEvent evt) {
    }

    private void ckbChannelEnableADC5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC5ActionPerformed(ActionEvent evt) {

        // A non-empty label means ADC5 already has an instance, so the box is mirrored into its
        // enable symbol and tab 5 is retitled.
        if (lblInstanceNumberADC5.getText().length() > 0) {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], ckbChannelEnableADC5.isSelected());
            _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC5.getText())], "ADCHS_CHANNEL_5");

            if (ckbChannelEnableADC5.isSelected()) {
                tpnlADC.setTitleAt(5, "ADC5 Enabled");
                ADC_Dedicated_Channel_Enable[5] = true;
            } else {
                tpnlADC.setTitleAt(5, "ADC5 Disabled");
                ADC_Dedicated_Channel_Enable[5] = false;
            }
        } else {
            // No instance assigned yet: take the next free instance number for ADC5
            String strInstanceNumber = lblNumberOfInstance1.getText();
            // For example, with the counter at 5, instance 5 is enabled, the channel number
            // becomes 6 and the counter becomes 6.
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcChannelEnable[InstanceNumber], true);
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber + 1));
            lblInstanceNumberADC5.setText(strInstanceNumber);
            _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_5");
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber + 1));
            tpnlADC.setTitleAt(5, "ADC5 Enabled");
            tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[5] = true;
        }
        // Refreshes tab 5's controls from the checkbox.
        SetComponentsEnable(5);
    }

    private void cboTriggerADC5ItemStateChanged(ItemEvent evt) {                          
        if ((_model != null) && _eventsEnabled) {
            // Parsed once up front, so an empty ADC5 label throws here before either symbol is
            // written.
            int instanceNumber = Integer.parseInt(lblInstanceNumberADC5.getText());
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC5.getSelectedItem())) {
                updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[instanceNumber], true);
            } else {
                updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[instanceNumber], false);
            }
            _model.updateSymbol(MHC_Config._adcChannelTriggerSource[instanceNumber], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC5.getSelectedItem());            
        } 
    }

    /**
     * ADC5's trigger index bookkeeping: a move to or from index 3 rebuilds the scan symbols.
     */
    private void cboTriggerADC5ActionPerformed(ActionEvent evt) {                                               
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[5];
        ADC_Dedicated_Trigger_Selection[5] = cboTriggerADC5.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[5] == 3 || lvPreviousTrigger == 3) SetScan_HConfig_Channel_Setting();
    }

    private void cboInstanceNumberADC5ItemStateChanged(ItemEvent evt) {                                               
        //Do Nothing
    }

    /**
     * ADC5 mode, also without the _eventsEnabled test. In Interrupt mode it clears ADC0 to ADC4
     * when the global flag is still n.
     */
    private void cboModeADC5ItemStateChanged(ItemEvent evt) {                                             
        if ("Polling".equals(cboModeADC5.getSelectedItem())) {
            lblModeADC5.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "n");
        } else {
            lblModeADC5.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if ("n".equals(sym.getStringValue())) {
                if (!"".equals(lblInstanceNumberADC0.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
                if (!"".equals(lblInstanceNumberADC1.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");
                if (!"".equals(lblInstanceNumberADC2.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");
                if (!"".equals(lblInstanceNumberADC3.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");
                if (!"".equals(lblInstanceNumberADC4.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "y");
        }
    }

    /**
     * ADC7 resolution, written for ADC7's instance, followed by a rate recompute that updates slot
     * 7.
     */
    private void cboDataResolutionADC7ItemStateChanged(ItemEvent evt) {                                                       
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._ChannelResolution[(Integer.parseInt(lblInstanceNumberADC7.getText()))], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC7.getSelectedItem());
            updateSamplingRate();
        }
    }

    /**
     * The symbol name is the ADC0 entry of _adcChannelInputSel with the instance text appended, so
     * instance 2 appends "2". The value is the _adc0InputSelection entry at the chosen index.
     */
    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[0] + lblInstanceNumberADC0.getText(),  MHC_Config._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
        }
    }

    /**
     * Same for ADC1 with _adc1InputSelection. The action listener also fires when
     * SetInputSelection picks an index, so loads write back unless _eventsEnabled is false.
     */
    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {                                                 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[1] + lblInstanceNumberADC1.getText(), MHC_Config._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
        }
    }

    /**
     * ADC2 positive input, translated through _adc2InputSelection by combo position.
     */
    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[2] + lblInstanceNumberADC2.getText(), MHC_Config._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
        }
    }

    /**
     * ADC3 positive input, translated through _adc3InputSelection.
     */
    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[3] + lblInstanceNumberADC3.getText(), MHC_Config._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
        }
    }

    /**
     * ADC4 positive input, translated through _adc4InputSelection.
     */
    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[4] + lblInstanceNumberADC4.getText(), MHC_Config._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
        }
    }

    /**
     * ADC5 positive input, translated through _adc5InputSelection.
     */
    private void cboInputPosADC5ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[5] + lblInstanceNumberADC5.getText(), MHC_Config._adc5InputSelection[cboInputPosADC5.getSelectedIndex()]);
        }
    }

    /**
     * Recomputes every timing label from ControlClkPeriodNanoSec and the selected indices, in ns.
     * Example: a 10 ns period with DIV_1 gives TQ = 10 ns, and ADC0 with DIV_2 gives TAD = 20 ns.
     * A sample count of 2 TAD (index 0) with resolution index 3 gives 0 + 2 + 6 + 7 = 15 TAD, so
     * the rate is 1,000,000 / 300 = 3333 ksps.
     */
    public void updateSamplingRate() {
        // Index plus one is the divider. With no selection the index is -1, so the factor is 0 and
        // every derived period and rate becomes 0.
        ControlClkDivPeriod = ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1);        
        // The divider items show twice (index plus one), so index 4 (DIV_10) multiplies TQ by 10.
        ADC_CLK_DivPeriod[0] = ControlClkDivPeriod * ((cboADCDIVADC0.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[1] = ControlClkDivPeriod * ((cboADCDIVADC1.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[2] = ControlClkDivPeriod * ((cboADCDIVADC2.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[3] = ControlClkDivPeriod * ((cboADCDIVADC3.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[4] = ControlClkDivPeriod * ((cboADCDIVADC4.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[5] = ControlClkDivPeriod * ((cboADCDIVADC5.getSelectedIndex() + 1) * 2);        
        // Slot 6 is skipped; ADC7's values live in slot 7.
        ADC_CLK_DivPeriod[7] = ControlClkDivPeriod * ((cboADCDIVADC7.getSelectedIndex() + 1) * 2);
        // TQ is shown with two decimals and turns red below 10 ns.
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkDivPeriod));
        if (ControlClkDivPeriod < 10.0f) {
            lvTQ.setForeground(Color.red);
        } else lvTQ.setForeground(Color.GRAY);

        // TAD turns red below 20 ns but is still used in the rate below.
        lblTADADC0.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[0]));
        if (ADC_CLK_DivPeriod[0] < 20.0f) {
            lblTADADC0.setForeground(Color.red);
        } else lblTADADC0.setForeground(Color.GRAY);
        // A zero period, from an unknown clock or a missing divider selection, would divide by
        // zero, so the rate label is set to 0 instead.
        if (ADC_CLK_DivPeriod[0] > 0) {
            // 1,000,000 over a period in ns gives the clock in kHz: 40 ns gives 25000.
            ADC_SamplingClk[0] = (1/ADC_CLK_DivPeriod[0]) * 1000000.0f;
            // The conversion length in TAD is the sample count (index plus 2), plus twice the
            // resolution index, plus 7. 1,000,000 divided by period times length gives ksps,
            // truncated by the int cast.
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[0] * (cboSAMCADC0.getSelectedIndex() + 2 + (cboDataResolutionADC0.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC0.setText(String.format("%d", (int)tmp));  
        } else {
            lblActualSamplingRateADC0.setText("0");
        }  
        // ADC1 uses the same steps. A 40 ns TAD with 3 TAD (index 1) and resolution index 0 gives
        // 3 + 0 + 7 = 10 TAD, so the rate is 1,000,000 / 400 = 2500 ksps.
        lblTADADC1.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[1]));
        if (ADC_CLK_DivPeriod[1] < 20.0f) {
            lblTADADC1.setForeground(Color.red);
        } else lblTADADC1.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[1] > 0) {
            ADC_SamplingClk[1] = (1/ADC_CLK_DivPeriod[1]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[1] * (cboSAMCADC1.getSelectedIndex() + 2 + (cboDataResolutionADC1.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC1.setText(String.format("%d", (int)tmp));  
        } else {
            lblActualSamplingRateADC1.setText("0");
        }          
        // ADC2: a TAD of 15 ns shows red but still yields a rate.
        lblTADADC2.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[2]));
        if (ADC_CLK_DivPeriod[2] < 20.0f) {
            lblTADADC2.setForeground(Color.red);
        } else lblTADADC2.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[2] > 0) {
            ADC_SamplingClk[2] = (1/ADC_CLK_DivPeriod[2]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[2] * (cboSAMCADC2.getSelectedIndex() + 2 + (cboDataResolutionADC2.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC2.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC2.setText("0");
        }  
        // ADC3: with 1025 TAD (index 1023) and resolution index 0, the length is 1032 TAD.
        lblTADADC3.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[3]));
        if (ADC_CLK_DivPeriod[3] < 20.0f) {
            lblTADADC3.setForeground(Color.red);
        } else lblTADADC3.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[3] > 0) {
            ADC_SamplingClk[3] = (1/ADC_CLK_DivPeriod[3]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[3] * (cboSAMCADC3.getSelectedIndex() + 2 + (cboDataResolutionADC3.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC3.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC3.setText("0");
        }        
        // ADC4: a 100 ns TAD and a 20 TAD length give 1,000,000 / 2000 = 500 ksps.
        lblTADADC4.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[4]));
        if (ADC_CLK_DivPeriod[4] < 20.0f) {
            lblTADADC4.setForeground(Color.red);
        } else lblTADADC4.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[4] > 0) {
            ADC_SamplingClk[4] = (1/ADC_CLK_DivPeriod[4]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[4] * (cboSAMCADC4.getSelectedIndex() + 2 + (cboDataResolutionADC4.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC4.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC4.setText("0");
        }        
        // ADC5 block, with the same formula applied to the ADC5 combos.
        lblTADADC5.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[5]));
        if (ADC_CLK_DivPeriod[5] < 20.0f) {
            lblTADADC5.setForeground(Color.red);
        } else lblTADADC5.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[5] > 0) {
            ADC_SamplingClk[5] = (1/ADC_CLK_DivPeriod[5]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[5] * (cboSAMCADC5.getSelectedIndex() + 2 + (cboDataResolutionADC5.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC5.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC5.setText("0");
        }         
        // ADC7 reads slot 7 and the ADC7 combos; its rate label appears on tab 6.
        lblTADADC7.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[7]));
        if (ADC_CLK_DivPeriod[7] < 20.0f) {
            lblTADADC7.setForeground(Color.red);
        } else lblTADADC7.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[7] > 0) {
            ADC_SamplingClk[7] = (1/ADC_CLK_DivPeriod[7]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[7] * (cboSAMCADC7.getSelectedIndex() + 2 + (cboDataResolutionADC7.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC7.setText(String.format("%d", (int)tmp));   
        } else {
            lblActualSamplingRateADC7.setText("0");
        }         
    }

    /**
     * Maps true to y and false to n for the named symbol, written through the model.
     */
    private void updateEnableSymbol(String symVal, boolean event) {
        if (event) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }   
    }

    /**
     * Raising the flag also refreshes at once through setRefreshGUI(true); lowering it only clears
     * the flag.
     */
    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    /**
     * With enable true, it rereads the clock frequencies into the source labels and re-arms
     * _canRebuild. In both cases it stores the flag and recomputes the rates.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            //Refresh the clock source frequency labels
            try{            
                // A missing PBCLK2 symbol returns from the whole method, which also skips the flag
                // store and updateSamplingRate at the end.
                Symbol sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");
                if (sym == null){
                    return;
                }    
                // An empty value shows 0MHz. Otherwise the value is parsed and divided by
                // 1,000,000 in integer arithmetic, so 99,999,999 shows 99MHz.
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq1.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz", ControlClkFrequency));   
                }
                // The second source row is a fixed 8MHz label, not read from a symbol.
                lblClkSourcFq2.setText("8MHz");      
                // This lookup and the REFCLK2 lookup are not null-checked. A missing symbol raises
                // NullPointerException, which the catch below logs, and the labels after it keep
                // their text.
                sym = HConfig.getSymbol("SYS_CLK_FREQ");          
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq4.setText("0MHz");
                } else {
                    // Each parse overwrites ControlClkFrequency, so after this block it holds the
                    // last value read.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq4.setText(String.format("%dMHz", ControlClkFrequency));                    
                }    
                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");          
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq3.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq3.setText(String.format("%dMHz", ControlClkFrequency));                    
                }                 
            }
            catch(Exception ex){
                // Logs the exception text and its first stack frame. The method then goes on to
                // store the flag and recompute the rates.
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView.setRefreshGUI) Exception: " + ex.toString() + ex.getStackTrace()[0].toString(),Log.Level.DEBUG);
            }
            _canRebuild = true;
        }
        
        _refreshGUI = enable;        
        updateSamplingRate();
    }

    /**
     * Shows the controls of the selected tab and enables them as that ADC's enable checkbox says.
     * Tabs 0 to 5 are ADC0 to ADC5, each with its own set suffixed 0 to 5; any index above 5 is
     * the ADC7 tab, whose set is suffixed 7. ADC0 to ADC5 share one set of input and register
     * labels, which take the selected ADC's names.
     */
    public void SetComponentsEnable(int Channel) {

        // A negative Channel, as from a tabbed pane with no selection, matches none of these
        // comparisons, so every per-ADC control is hidden.
        cboADCDIVADC0.setVisible((Channel == 0)?true:false);
        cboADCDIVADC1.setVisible((Channel == 1)?true:false);
        cboADCDIVADC2.setVisible((Channel == 2)?true:false);
        cboADCDIVADC3.setVisible((Channel == 3)?true:false);
        cboADCDIVADC4.setVisible((Channel == 4)?true:false);
        cboADCDIVADC5.setVisible((Channel == 5)?true:false);
        cboADCDIVADC7.setVisible((Channel > 5)?true:false);
        cboSAMCADC0.setVisible((Channel == 0)?true:false);
        cboSAMCADC1.setVisible((Channel == 1)?true:false);
        cboSAMCADC2.setVisible((Channel == 2)?true:false);
        cboSAMCADC3.setVisible((Channel == 3)?true:false);
        cboSAMCADC4.setVisible((Channel == 4)?true:false);
        cboSAMCADC5.setVisible((Channel == 5)?true:false);
        cboSAMCADC7.setVisible((Channel > 5)?true:false);
        // The instance-number combos stay hidden; the instance-number label shows the number.
        cboInstanceNumberADC0.setVisible(false);
        cboInstanceNumberADC1.setVisible(false);
        cboInstanceNumberADC2.setVisible(false);
        cboInstanceNumberADC3.setVisible(false);
        cboInstanceNumberADC4.setVisible(false);
        cboInstanceNumberADC5.setVisible(false);
        cboInstanceNumberADC7.setVisible(false);
        lblInstanceNumberADC0.setVisible((Channel == 0)?true:false);
        lblInstanceNumberADC1.setVisible((Channel == 1)?true:false);
        lblInstanceNumberADC2.setVisible((Channel == 2)?true:false);
        lblInstanceNumberADC3.setVisible((Channel == 3)?true:false);
        lblInstanceNumberADC4.setVisible((Channel == 4)?true:false);
        lblInstanceNumberADC5.setVisible((Channel == 5)?true:false);
        lblInstanceNumberADC7.setVisible((Channel > 5)?true:false);
        btnSamplingRateADC0.setVisible((Channel == 0)?true:false);
        btnSamplingRateADC1.setVisible((Channel == 1)?true:false);
        btnSamplingRateADC2.setVisible((Channel == 2)?true:false);
        btnSamplingRateADC3.setVisible((Channel == 3)?true:false);
        btnSamplingRateADC4.setVisible((Channel == 4)?true:false);
        btnSamplingRateADC5.setVisible((Channel == 5)?true:false);
        btnSamplingRateADC7.setVisible((Channel > 5)?true:false);
        // There is no SHALT label for ADC7, so none of these labels shows on tab 6.
        lblSHALT0.setVisible((Channel == 0)?true:false);
        lblSHALT1.setVisible((Channel == 1)?true:false);
        lblSHALT2.setVisible((Channel == 2)?true:false);
        lblSHALT3.setVisible((Channel == 3)?true:false);
        lblSHALT4.setVisible((Channel == 4)?true:false);
        lblSHALT5.setVisible((Channel == 5)?true:false);
        lblTRGSRC0.setVisible((Channel == 0)?true:false);
        lblTRGSRC1.setVisible((Channel == 1)?true:false);
        lblTRGSRC2.setVisible((Channel == 2)?true:false);
        lblTRGSRC3.setVisible((Channel == 3)?true:false);
        lblTRGSRC4.setVisible((Channel == 4)?true:false);
        lblTRGSRC5.setVisible((Channel == 5)?true:false);
        lblTRGSRC7.setVisible((Channel > 5)?true:false);
        cboDataResolutionADC0.setVisible((Channel == 0)?true:false);
        cboDataResolutionADC1.setVisible((Channel == 1)?true:false);
        cboDataResolutionADC2.setVisible((Channel == 2)?true:false);
        cboDataResolutionADC3.setVisible((Channel == 3)?true:false);
        cboDataResolutionADC4.setVisible((Channel == 4)?true:false);
        cboDataResolutionADC5.setVisible((Channel == 5)?true:false);
        cboDataResolutionADC7.setVisible((Channel > 5)?true:false);
        ckbChannelEnableADC0.setVisible((Channel == 0)?true:false);
        ckbChannelEnableADC1.setVisible((Channel == 1)?true:false);
        ckbChannelEnableADC2.setVisible((Channel == 2)?true:false);
        ckbChannelEnableADC3.setVisible((Channel == 3)?true:false);
        ckbChannelEnableADC4.setVisible((Channel == 4)?true:false);
        ckbChannelEnableADC5.setVisible((Channel == 5)?true:false);
        ckbChannelEnableADC7.setVisible((Channel > 5)?true:false);
        // ADC7 has no trigger, input or mode combo. Its tab shows the SCAN TRIGGER label, the
        // channel selection button and the Interrupts button instead.
        cboTriggerADC0.setVisible((Channel == 0)?true:false);
        cboTriggerADC1.setVisible((Channel == 1)?true:false);
        cboTriggerADC2.setVisible((Channel == 2)?true:false);
        cboTriggerADC3.setVisible((Channel == 3)?true:false);
        cboTriggerADC4.setVisible((Channel == 4)?true:false);
        cboTriggerADC5.setVisible((Channel == 5)?true:false);
        cboInputPosADC0.setVisible((Channel == 0)?true:false);
        cboInputPosADC1.setVisible((Channel == 1)?true:false);
        cboInputPosADC2.setVisible((Channel == 2)?true:false);
        cboInputPosADC3.setVisible((Channel == 3)?true:false);
        cboInputPosADC4.setVisible((Channel == 4)?true:false);
        cboInputPosADC5.setVisible((Channel == 5)?true:false);
        cboInputNegADC0.setVisible((Channel == 0)?true:false);
        cboInputNegADC1.setVisible((Channel == 1)?true:false);
        cboInputNegADC2.setVisible((Channel == 2)?true:false);
        cboInputNegADC3.setVisible((Channel == 3)?true:false);
        cboInputNegADC4.setVisible((Channel == 4)?true:false);
        cboInputNegADC5.setVisible((Channel == 5)?true:false);
        cboModeADC0.setVisible((Channel == 0)?true:false);
        cboModeADC1.setVisible((Channel == 1)?true:false);
        cboModeADC2.setVisible((Channel == 2)?true:false);
        cboModeADC3.setVisible((Channel == 3)?true:false);
        cboModeADC4.setVisible((Channel == 4)?true:false);
        cboModeADC5.setVisible((Channel == 5)?true:false);
        lblModeADC0.setVisible((Channel == 0)?true:false);
        lblModeADC1.setVisible((Channel == 1)?true:false);
        lblModeADC2.setVisible((Channel == 2)?true:false);
        lblModeADC3.setVisible((Channel == 3)?true:false);
        lblModeADC4.setVisible((Channel == 4)?true:false);
        lblModeADC5.setVisible((Channel == 5)?true:false);
        btnModeADC7.setVisible((Channel > 5)?true:false);
        btnADC7ChannelSelection.setVisible((Channel > 5)?true:false);
        lblnput2NADC7.setVisible((Channel > 5)?true:false);
        lblADCData6.setVisible((Channel > 5)?true:false);
        lblADC7input4P1.setVisible((Channel > 5)?true:false);
        lblADC7input4P4.setVisible((Channel > 5)?true:false);
        lblADCSharedImage.setVisible((Channel > 5)?true:false);
        // The dedicated-ADC artwork and labels show for every Channel of 5 or below, including -1.
        lblADCDedicatedImage.setVisible((Channel <= 5)?true:false);
        lblDedicatedInput1P.setVisible((Channel <= 5)?true:false);
        lblDedicatedInput2P.setVisible((Channel <= 5)?true:false);
        lblDedicatedInput3P.setVisible((Channel <= 5)?true:false);
        lblDedicatedInput4P.setVisible((Channel <= 5)?true:false);
        lblDedicatedInput2N.setVisible((Channel <= 5)?true:false);
        lblADCDedicatedInput1N.setVisible((Channel <= 5)?true:false);
        lblDIFF.setVisible((Channel <= 5)?true:false);
        lblADCDataRegName.setVisible((Channel <= 5)?true:false);
        lblInterrupt.setVisible((Channel <= 5)?true:false);
        lblTADADC0.setVisible((Channel == 0)?true:false);
        lblTADADC1.setVisible((Channel == 1)?true:false);
        lblTADADC2.setVisible((Channel == 2)?true:false);
        lblTADADC3.setVisible((Channel == 3)?true:false);
        lblTADADC4.setVisible((Channel == 4)?true:false);
        lblTADADC5.setVisible((Channel == 5)?true:false);
        lblTADADC7.setVisible((Channel > 5)?true:false);
        lblActualSamplingRateADC0.setVisible((Channel == 0)?true:false);
        lblActualSamplingRateADC1.setVisible((Channel == 1)?true:false);
        lblActualSamplingRateADC2.setVisible((Channel == 2)?true:false);
        lblActualSamplingRateADC3.setVisible((Channel == 3)?true:false);
        lblActualSamplingRateADC4.setVisible((Channel == 4)?true:false);
        lblActualSamplingRateADC5.setVisible((Channel == 5)?true:false);
        lblActualSamplingRateADC7.setVisible((Channel > 5)?true:false);

        // The shared input labels name the selected ADC's default and alternate inputs, in the
        // order of its input table (the part after "CLASS1_").
        if ((Channel >= 0) && (Channel <= 5)) {
            // The six arrays are listed in ADC order, so Channel indexes them directly. Each array
            // needs at least four entries, one for each of the four labels.
            String[][] inputSelections = {ADC_MHC_MK_Configuration._adc0InputSelection, ADC_MHC_MK_Configuration._adc1InputSelection,
                    ADC_MHC_MK_Configuration._adc2InputSelection, ADC_MHC_MK_Configuration._adc3InputSelection,
                    ADC_MHC_MK_Configuration._adc4InputSelection, ADC_MHC_MK_Configuration._adc5InputSelection};
            JLabel[] inputLabels = {lblDedicatedInput1P, lblDedicatedInput2P, lblDedicatedInput3P, lblDedicatedInput4P};
            for (int i = 0; i < inputLabels.length; i++) {
                String input = inputSelections[Channel][i];
                // Shows the part after CLASS1_: an entry ending in CLASS1_AN24 shows AN24. If an
                // entry lacks CLASS1_, indexOf returns -1 and the text from offset 6 is shown.
                inputLabels[i].setText(input.substring(input.indexOf("CLASS1_") + 7));
            }
            // Register names follow the ADC number: tab 2 shows DIFF2, ADCDAT2 and AGIEN2.
            lblDIFF.setText("DIFF" + Channel);
            lblADCDataRegName.setText("ADCDAT" + Channel);
            lblInterrupt.setText("AGIEN" + Channel);
        }

        // Only the selected ADC's enabled state is recomputed; hidden sets keep theirs until
        // they are selected.
        if (Channel == 0) {
            // Each of ADC0's controls follows the checkbox, so a cleared box greys out the whole
            // set while the box itself stays usable.
            cboADCDIVADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboSAMCADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            btnSamplingRateADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboInputNegADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboInputPosADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboDataResolutionADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            lblInstanceNumberADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboTriggerADC0.setEnabled(ckbChannelEnableADC0.isSelected());
            cboModeADC0.setEnabled(ckbChannelEnableADC0.isSelected());
        }
        if (Channel == 1) {
            // ADC1's set follows ckbChannelEnableADC1.
            cboADCDIVADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboSAMCADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            btnSamplingRateADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboInputNegADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboInputPosADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboDataResolutionADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            lblInstanceNumberADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboTriggerADC1.setEnabled(ckbChannelEnableADC1.isSelected());
            cboModeADC1.setEnabled(ckbChannelEnableADC1.isSelected());
        }
        if (Channel == 2) {
            // ADC2's set follows ckbChannelEnableADC2.
            cboADCDIVADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboSAMCADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            btnSamplingRateADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboInputNegADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboInputPosADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboDataResolutionADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            lblInstanceNumberADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboTriggerADC2.setEnabled(ckbChannelEnableADC2.isSelected());
            cboModeADC2.setEnabled(ckbChannelEnableADC2.isSelected());
        }
        if (Channel == 3) {
            // ADC3's set follows ckbChannelEnableADC3.
            cboADCDIVADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboSAMCADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            btnSamplingRateADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboInputNegADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboInputPosADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboDataResolutionADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            lblInstanceNumberADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboTriggerADC3.setEnabled(ckbChannelEnableADC3.isSelected());
            cboModeADC3.setEnabled(ckbChannelEnableADC3.isSelected());
        }
        if (Channel == 4) {
            // ADC4's set follows ckbChannelEnableADC4.
            cboADCDIVADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboSAMCADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            btnSamplingRateADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboInputNegADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboInputPosADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboDataResolutionADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            lblInstanceNumberADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboTriggerADC4.setEnabled(ckbChannelEnableADC4.isSelected());
            cboModeADC4.setEnabled(ckbChannelEnableADC4.isSelected());
        }
        if (Channel == 5) {
            // ADC5's set follows ckbChannelEnableADC5.
            cboADCDIVADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboSAMCADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            btnSamplingRateADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboInputNegADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboInputPosADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboDataResolutionADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            lblInstanceNumberADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboTriggerADC5.setEnabled(ckbChannelEnableADC5.isSelected());
            cboModeADC5.setEnabled(ckbChannelEnableADC5.isSelected());
        }
        if (Channel > 5) {
            // ADC7's set also gates the channel selection button, the Interrupts button and the
            // negative-input label.
            cboADCDIVADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboSAMCADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnSamplingRateADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblnput2NADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboDataResolutionADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblInstanceNumberADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnADC7ChannelSelection.setEnabled(ckbChannelEnableADC7.isSelected());
            btnModeADC7.setEnabled(ckbChannelEnableADC7.isSelected());
        }
        // Reapplied on every call, so switching tabs keeps the scan trigger combo in step with
        // ScanNeeded.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);
    }

    /**
     * With enable true, it resets the instance combos, clears every Channel Enable box and
     * retitles every tab as Disabled. In both cases it stores enable in _refreshGUI.
     */
    public void setGUI_clear(boolean enable)
    {
        if (enable)
        {
            cboInstanceNumberADC0.setSelectedIndex(0);
            cboInstanceNumberADC1.setSelectedIndex(0);
            cboInstanceNumberADC2.setSelectedIndex(0);
            cboInstanceNumberADC3.setSelectedIndex(0);
            cboInstanceNumberADC4.setSelectedIndex(0);
            cboInstanceNumberADC5.setSelectedIndex(0);
            cboInstanceNumberADC7.setSelectedIndex(0);
            // setSelected fires item events but not action events, so no enable symbol is written
            // and ADC_Dedicated_Channel_Enable keeps its values.
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC5.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
            // The titles change, but the tab colours stay as they were.
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC5 Disabled");
            tpnlADC.setTitleAt(6, "ADC7 Disabled");
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    public void adc7DataResolution_set(String val)
    {
    }

    public void adcDataResolution_set(String val)
    {
    }

    /**
     * Returns the values of the enum range of the named symbol.
     *
     * @param name of the symbol
     * @return the range values, or null if there is no such symbol
     */
    public static List<String> getEnumRangeValue(String name)
    {
        // Returns null for an unknown symbol. Combobox_setRange then fails on the null list after
        // clearing the combo, leaving it empty.
        Symbol sym = HConfig.getSymbol(name);
        if (sym == null)
        {
            return null;
        }
        // Reads the enum range from the symbol's property list under the current parse state and
        // returns its value list.
        EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());
        return es.getValues();
    }

    //Clear the JComboBox and fill it with the list entries, each cut at StartSubNumber
    public void Combobox_setRange(JComboBox lvCombox, List<String> ListString, int StartSubNumber)
    {
        // Clears the combo first and swallows any exception. A null list or an entry shorter than
        // StartSubNumber therefore leaves the combo empty or filled only up to that entry.
        try
        {
            lvCombox.removeAllItems();
            for (int i = 0; i < ListString.size(); i++)
            {
                // Each entry loses its first StartSubNumber characters, the same prefix the
                // setters cut. insertItemAt does not pick a selection in the default combo model,
                // so the combo starts with nothing selected.
                lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Initialise the JComboBox in the GUI
     */
    private void initGui()
    {
        // One try covers the whole setup, so the first exception skips everything after it.
        try
        {
            // The instance counters and combos are internal state, so they are hidden.
            lblNumberOfInstance.setVisible(false);
            lblNumberOfInstance1.setVisible(false);
            cboInstanceNumberADC1.setVisible(false);
            cboInstanceNumberADC2.setVisible(false);
            cboInstanceNumberADC3.setVisible(false);
            cboInstanceNumberADC4.setVisible(false);
            cboInstanceNumberADC5.setVisible(false);
            cboInstanceNumberADC7.setVisible(false);
            cboInstanceNumberADC0.setVisible(false);

            // Resolution items come from the IDX0 enum for every ADC, cut by 22 characters to
            // match the prefix the resolution handlers add back.
            Combobox_setRange(cboDataResolutionADC0, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC1, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC2, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC3, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC4, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC5, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC7, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);

            // Trigger items are cut by 21 characters; ADC7 has no trigger combo.
            Combobox_setRange(cboTriggerADC0, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC1, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC2, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC3, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC4, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC5, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);

            // Clock sources are cut by 19 characters to match the ADCHS_CLOCK_SOURCE_ prefix in
            // the source handler and in cboADCClockSourceSetSelection.
            Combobox_setRange(cboADCClockSource, getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"), 19);
            // Needs at least four clock-source items. getItemAt past the end returns null,
            // toString then throws, and the catch skips the rest of initGui.
            lblClkSourc1.setText(cboADCClockSource.getItemAt(0).toString() + "(5)");
            lblClkSourc2.setText(cboADCClockSource.getItemAt(1).toString());
            lblClkSourc3.setText(cboADCClockSource.getItemAt(2).toString());
            lblClkSourc4.setText(cboADCClockSource.getItemAt(3).toString());

            // Reference items are cut by 11 characters to match ADCHS_VREF_.
            Combobox_setRange(cboADCVref, getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"), 11);

            // Item text DIV_n sits at index n - 1, the relation that updateSamplingRate and the
            // CONCLKDIV symbol rely on.
            for (int ii = 1; ii <= 64; ii++)
            {
                cboADCClockDiv.insertItemAt("DIV_" + Integer.toString(ii), ii - 1);
            }

            // 127 even dividers for each ADC, from DIV_2 at index 0 to DIV_254 at index 126.
            for (int ii = 1; ii <= 127; ii++)
            {
                cboADCDIVADC0.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC1.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC2.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC3.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC4.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC5.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC7.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
            }
            // 1024 sample counts for each ADC, from 2 TAD at index 0 to 1025 TAD at index 1023.
            for (int ii = 2; ii <= 1025; ii++)
            {
                cboSAMCADC0.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC1.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC2.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC3.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC4.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC5.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC7.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
            }
            // Tab 6 is ADC7.
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC5 Disabled");
            tpnlADC.setTitleAt(6, "ADC7 Disabled");
            tpnlADC.setForegroundAt(0, Color.GRAY);
            tpnlADC.setForegroundAt(1, Color.GRAY);
            tpnlADC.setForegroundAt(2, Color.GRAY);
            tpnlADC.setForegroundAt(3, Color.GRAY);
            tpnlADC.setForegroundAt(4, Color.GRAY);
            tpnlADC.setForegroundAt(5, Color.GRAY);
            tpnlADC.setForegroundAt(6, Color.GRAY);
            // Shows ADC0's set first, matching the first tab.
            SetComponentsEnable(0);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Turn events off before loading values into the combos so that the guarded handlers do not
     * write them back. Handlers without the test still write.
     */
    public void setEventsEnabled(boolean b)
    {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled()
    {
        return _eventsEnabled;
    }

    /**
     * A value of n clears every Channel Enable box; any other value restores the boxes from
     * ADC_Dedicated_Channel_Enable. setSelected fires no action event, so no symbol is rewritten.
     */
    public void setADCDriverStatus(Symbol sym)
    {
        if (sym.getStringValue().equals("n"))
        {
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC5.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
        }
        else
        {

            ckbChannelEnableADC0.setSelected(ADC_Dedicated_Channel_Enable[0]);
            ckbChannelEnableADC1.setSelected(ADC_Dedicated_Channel_Enable[1]);
            ckbChannelEnableADC2.setSelected(ADC_Dedicated_Channel_Enable[2]);
            ckbChannelEnableADC3.setSelected(ADC_Dedicated_Channel_Enable[3]);
            ckbChannelEnableADC4.setSelected(ADC_Dedicated_Channel_Enable[4]);
            ckbChannelEnableADC5.setSelected(ADC_Dedicated_Channel_Enable[5]);
            ckbChannelEnableADC7.setSelected(ADC_Dedicated_Channel_Enable[7]);
        }
    }

    public void setADCChannelEnable(int lvChannel, Symbol sym)
    {
        // Accepts only ADC numbers 0 to 5 and 7; 6 and any other number return at once.
        if (!((lvChannel == 7) || ((lvChannel >= 0) && (lvChannel <= 5))))
        {
            return;
        }
        try
        {
            // y marks the ADC enabled; any other value disables it.
            if (sym.getStringValue().equals("y"))
            {
                if (lvChannel == 7)
                {
                    tpnlADC.setTitleAt(6, "ADC7 Enabled");
                    tpnlADC.setForegroundAt(6, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[7] = true;
                    ckbChannelEnableADC7.setSelected(true);
                }
                else
                {
                    // For ADC0 to ADC5, the ADC number is also the tab index.
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[lvChannel] = true;
                    switch (lvChannel)
                    {
                        case 0:
                            ckbChannelEnableADC0.setSelected(true);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(true);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(true);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(true);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(true);
                            break;
                        case 5:
                            ckbChannelEnableADC5.setSelected(true);
                            break;
                    }
                }
            }
            else
            {
                if (lvChannel == 7)
                {
                    tpnlADC.setTitleAt(6, "ADC7 Disabled");
                    tpnlADC.setForegroundAt(6, Color.GRAY);
                    ckbChannelEnableADC7.setSelected(false);
                    ADC_Dedicated_Channel_Enable[7] = false;

                }
                else
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Disabled");
                    tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                    ADC_Dedicated_Channel_Enable[lvChannel] = false;
                    switch (lvChannel)
                    {
                        case 0:
                            ckbChannelEnableADC0.setSelected(false);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(false);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(false);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(false);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(false);
                            break;
                        case 5:
                            ckbChannelEnableADC5.setSelected(false);
                            break;
                    }
                }
            }
            // Controls are refreshed only when the changed ADC's number equals the selected tab
            // index.
            if (lvChannel == tpnlADC.getSelectedIndex())
            {
                SetComponentsEnable(lvChannel);
            }
        }
        catch (Exception ex)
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
            lblNumberOfInstance.setText(Integer.toString(7));
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Parses the hidden label's text; a non-numeric text throws NumberFormatException to the
     * caller.
     */
    public int getADCNumberOfInstanceUpdate()
    {
        return Integer.parseInt(lblNumberOfInstance.getText());
    }

    /**
     * lvResolution is a full enum name, and dropping its first 22 characters gives the combo item.
     * A non-editable combo ignores an unknown item. A selection change fires the item listener,
     * which writes back unless _eventsEnabled is false.
     */
    public void setADCDedicatedSelectResolution(int lvChannel, String lvResolution)
    {
        try
        {
            switch (lvChannel)
            {
                case 0:
                    cboDataResolutionADC0.setSelectedItem(lvResolution.substring(22));
                    break;
                case 1:
                    cboDataResolutionADC1.setSelectedItem(lvResolution.substring(22));
                    break;
                case 2:
                    cboDataResolutionADC2.setSelectedItem(lvResolution.substring(22));
                    break;
                case 3:
                    cboDataResolutionADC3.setSelectedItem(lvResolution.substring(22));
                    break;
                case 4:
                    cboDataResolutionADC4.setSelectedItem(lvResolution.substring(22));
                    break;
                case 5:
                    cboDataResolutionADC5.setSelectedItem(lvResolution.substring(22));
                    break;
                case 7:
                    cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                    break;
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Same for trigger names, with a 21-character cut; ADC7 has no case. setSelectedItem also
     * fires the action listener, which records the index and rebuilds the scan list on a move to
     * or from index 3.
     */
    public void setADCTriggerSource(int lvChannel, String lvResolution)
    {
        try
        {
            switch (lvChannel)
            {
                case 0:
                    cboTriggerADC0.setSelectedItem(lvResolution.substring(21));
                    break;
                case 1:
                    cboTriggerADC1.setSelectedItem(lvResolution.substring(21));
                    break;
                case 2:
                    cboTriggerADC2.setSelectedItem(lvResolution.substring(21));
                    break;
                case 3:
                    cboTriggerADC3.setSelectedItem(lvResolution.substring(21));
                    break;
                case 4:
                    cboTriggerADC4.setSelectedItem(lvResolution.substring(21));
                    break;
                case 5:
                    cboTriggerADC5.setSelectedItem(lvResolution.substring(21));
                    break;
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Sets the scan trigger combo's enabled state directly. SetComponentsEnable resets it from
     * ScanNeeded on its next run.
     */
    public void ADCScanTriggerSourceEnable(boolean pvEnable)
    {
        try
        {
            cboADCScanTriggerSource.setEnabled(pvEnable);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Scan trigger items are cut by 26 characters, the same cut setADCScanTriggerSource applies.
     */
    public void ADCScanTriggerSourceLoadRange()
    {
        try
        {
            Combobox_setRange(cboADCScanTriggerSource, getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"), 26);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Selects the item equal to lvTriggerSource minus its first 26 characters. A shorter string
     * throws, and the exception is swallowed.
     */
    public void setADCScanTriggerSource(String lvTriggerSource)
    {
        try
        {
            cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
        }
        catch (Exception ex)
        {
        }
    }

   
   
   /**
    * Writes freq, cast to int, as the symbol's user-defined string; a missing symbol is skipped.
    */
   private void updateSymbolFreq(String symName, long freq )
   {
       Symbol sym;

       sym = HConfig.getSymbol( symName);
       if( sym == null)
           return;

       sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }

    /*** Updates ADC inputs configuration */
    public void SetInputADCMode(final int lvChannel, final String mode) {		
		// The first 23 characters decide: ADCHS_INPUT_MODE_SINGLE picks index 0 (VREFL), and
		// anything else picks index 1. A mode shorter than 23 characters throws, and the selection
		// stays as it was.
		try {
			switch (lvChannel)	{
			case 0:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC0.setSelectedIndex(0);
				}else {
					this.cboInputNegADC0.setSelectedIndex(1);
				}

				break;

			case 1:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC1.setSelectedIndex(0);
				}else {
					this.cboInputNegADC1.setSelectedIndex(1);
				}

				break;	

			case 2:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC2.setSelectedIndex(0);
				}else {
					this.cboInputNegADC2.setSelectedIndex(1);
				}

				break;

			case 3:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC3.setSelectedIndex(0);
				}else {
					this.cboInputNegADC3.setSelectedIndex(1);
				}

				break;

			case 4:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC4.setSelectedIndex(0);
				}else {
					this.cboInputNegADC4.setSelectedIndex(1);
				}

				break;

			case 5:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC5.setSelectedIndex(0);
				}else {
					this.cboInputNegADC5.setSelectedIndex(1);
				}

				break;			

			}		
		}
		catch (Exception ex){		
		}

	}

    /*** Updates ADC inputs Selection */
    public void SetInputSelection(final int lvChannel, final String Input) {		
		// Finds Input in the ADC's selection array and selects that index; no match leaves the
		// combo unchanged. Selecting fires the positive-input action handler, which writes back
		// unless _eventsEnabled is false.
		try {

			int i;

			switch (lvChannel)	{
			case 0:
				for (i=0;i<ADC_MHC_MK_Configuration._adc0InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc0InputSelection[i].equals(Input)) {
						this.cboInputPosADC0.setSelectedIndex(i);
						break;
					}
				}
				break;				
			case 1:
				for (i=0;i<ADC_MHC_MK_Configuration._adc1InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc1InputSelection[i].equals(Input)) {
						this.cboInputPosADC1.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 2:
				for (i=0;i<ADC_MHC_MK_Configuration._adc2InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc2InputSelection[i].equals(Input)) {
						this.cboInputPosADC2.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 3:
				for (i=0;i<ADC_MHC_MK_Configuration._adc3InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc3InputSelection[i].equals(Input)) {
						this.cboInputPosADC3.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 4:
				for (i=0;i<ADC_MHC_MK_Configuration._adc4InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc4InputSelection[i].equals(Input)) {
						this.cboInputPosADC4.setSelectedIndex(i);
						break;
					}
				}			
				break;		
			case 5:
				for (i=0;i<ADC_MHC_MK_Configuration._adc5InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc5InputSelection[i].equals(Input)) {
						this.cboInputPosADC5.setSelectedIndex(i);
					break;
					}
				}				
				break;	
			}		
		}
		catch (Exception ex){		
		}

	}

	/*** Updates ADC Clock */
    public void cboADCClockSourceSetSelection(final String Input) {		
		// An empty Input returns early with nothing changed.
		try {
			if ("".equals(Input)){
				return;
			}

			// Selects the item after the 19-character prefix. The item listener then writes the
			// source symbol back and bolds the matching labels.
			this.cboADCClockSource.setSelectedItem(Input.substring(19));
			Symbol sym;
			// The cut name picks which frequency symbol feeds the period; FRC uses a fixed
			// 8,000,000.
			switch (Input.substring(19)) {
			case "PBCLK":
				sym = HConfig.getSymbol( "SYS_CLK_PBCLK2_FREQ");
				if( sym == null)
					return;
				// Parsed without an empty check. An empty or non-numeric value throws to the catch
				// below, which logs it and skips the TCLK update.
				this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				break;
			case "FRC":
				this.ControlClkFrequency = 8000000;
				break;
			case "RFCLK3":
				sym = HConfig.getSymbol( "SYS_CLK_REFCLK2_FREQ");
				if( sym == null)
					return;
				// An empty REFCLK2 value gives a frequency of 0, and therefore a period of 0.
				if ("".equals(sym.getStringValue())){
					this.ControlClkFrequency = 0;
				}else {
					this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				}
				break;
			case "SYSCLK":
				sym = HConfig.getSymbol( "SYS_CLK_FREQ");
				if( sym == null)
					return;
				this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				break;
			// Unknown names are logged, and the previous ControlClkFrequency is used.
			default:
				Log.write(Log.Subsystem.HConfig,Log.Severity.Error,"(ADCView) Could not get ControlClkFrequency",
						com.microchip.mhc.log.Log.Level.DEBUG);
			}


			// The period in ns is 1e9 over the frequency, truncated by the int cast: 100,000,000
			// gives 10 ns, and 120,000,000 gives 8.333, stored as 8.
			if (this.ControlClkFrequency > 0) {
				this.ControlClkPeriodNanoSec = (int) (1000000000f / this.ControlClkFrequency);
			}else {
				this.ControlClkPeriodNanoSec = 0;
			}

			// setText fires the label's property listener, which rewrites TQ with the new period.
			lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns",this.ControlClkPeriodNanoSec));
		}catch (Exception ex)
		{     
			// Logs the exception and its first stack frame.
			Log.write(Log.Subsystem.HConfig,Log.Severity.Error,"(ADCView) Exception: " + ex.toString() + " " + ex.getStackTrace()[0].toString() ,
					com.microchip.mhc.log.Log.Level.ALL);
		}

		return;
	}

    public void cboADCVrefSetSelection(final String Input) {		
		try {
			// Drops the 11-character prefix. The item listener then writes the reference symbol
			// and bolds its labels.
			this.cboADCVref.setSelectedItem(Input.substring(11));

		}catch (Exception ex)
		{     

		}

		return;
	}

    public void cboADCClockDivSetSelection(final String Input) {		
		try {

			// The value is the item index itself, so "3" selects DIV_4. A non-numeric or
			// out-of-range value throws, and the exception is swallowed.
			this.cboADCClockDiv.setSelectedIndex(Integer.parseInt(Input));

		}catch (Exception ex)
		{     

		}

		return;
	}

    /*** Updates ADC DIVADC */
    public void cboADCDIVADCSetSelection(final int lvChannel, final String Input) {		
		try {

			switch (lvChannel)	{
			case 0:
				// The value is index plus one, so "5" selects index 4, DIV_10, matching what the
				// divider handlers store.
				this.cboADCDIVADC0.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 1:
				this.cboADCDIVADC1.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 2:
				this.cboADCDIVADC2.setSelectedIndex(Integer.parseInt(Input)-1);	
				break;
			case 3:
				this.cboADCDIVADC3.setSelectedIndex(Integer.parseInt(Input)-1);	
				break;
			case 4:
				this.cboADCDIVADC4.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 5:
				this.cboADCDIVADC5.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 7:
				this.cboADCDIVADC7.setSelectedIndex(Integer.parseInt(Input)-1);
				break;				
			}

		}catch (Exception ex)
		{     

		}

		return;
	}

    /*** Updates ADC SAMC */
    public void cboSAMCADCSetSelection(final int lvChannel, final String Input) {		
		try {

			switch (lvChannel)	{
			case 0:
				// The value is the index, so "3" selects 5 TAD.
				this.cboSAMCADC0.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 1:
				this.cboSAMCADC1.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 2:
				this.cboSAMCADC2.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 3:
				this.cboSAMCADC3.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 4:
				this.cboSAMCADC4.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 5:
				this.cboSAMCADC5.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 7:
				this.cboSAMCADC7.setSelectedIndex(Integer.parseInt(Input));
				break;				
			}

		}catch (Exception ex)
		{     

		}

		return;
	}

    /*** Updates ADC InstanceNumber */
    public void setADCInstanceNumber(final int lvChannel, final String lvData) {		
		try {
			// Keeps the counter above every loaded instance. With the counter at 0, loading
			// instance 3 sets it to 4, and loading 1 afterwards leaves it at 4. A non-numeric
			// lvData throws here, and no label is set.
			if (Integer.parseInt(lvData) >= Integer.parseInt(lblNumberOfInstance1.getText())){
				this.lblNumberOfInstance1.setText(Integer.toString(Integer.parseInt(lvData)+1));
			}

			// lvChannel is the ADC number. 7 sets ADC7's label; 6 and other numbers do nothing.
			switch (lvChannel)	{
			case 0:
				this.lblInstanceNumberADC0.setText(lvData);
				break;
			case 1:
				this.lblInstanceNumberADC1.setText(lvData);
				break;
			case 2:
				this.lblInstanceNumberADC2.setText(lvData);
				break;
			case 3:
				this.lblInstanceNumberADC3.setText(lvData);
				break;
			case 4:
				this.lblInstanceNumberADC4.setText(lvData);
				break;
			case 5:
				this.lblInstanceNumberADC5.setText(lvData);
				break;
			case 7:
				this.lblInstanceNumberADC7.setText(lvData);
				break;				
			}

		}catch (Exception ex)
		{     

		}

	}

    /*** Enable ADC7 InputChannel */
    public static void setADC7_ChannelInput(final int lvChannel, final boolean ChannelEnable) {		
		try {
			// Input numbers start at 6, so AN6 maps to slot 0. Smaller numbers are ignored, and
			// numbers past the array end throw and are swallowed.
			if ((lvChannel - 6) >= 0){
				ADC7_Channel_selection[lvChannel - 6] = ChannelEnable; 
			}
		}catch (Exception ex)
		{     

		}
	}

    /*** Get ADC7 InputChannel */
    public static boolean getADC7_ChannelInput(final int lvChannel) {		
		try {

			// Numbers below 6 return false. Numbers past the end throw, and the catch returns
			// false.
			if ((lvChannel - 6) < 0){
				return false;
			}else {
				return ADC7_Channel_selection[lvChannel - 6];
			}

		}catch (Exception ex)
		{     
			return false;
		}

	}

    /*** Select ADC7 InputChannel NegInput Selection */
    public static void setADC7_ChannelNegInputSelection(final int lvChannel, final int NegativeInputSelection) {		
		try {
			// No lower bound check: a number below 6 gives a negative index, which throws and is
			// swallowed.
			ADC7_ChannelDiff_selection[lvChannel - 6] = NegativeInputSelection; 
		}catch (Exception ex)
		{     

		}
	}

    /*** Get ADC7 InputChannel Negative Input Selection */
    public static int getADC7_ChannelNegInputSelection(final int lvChannel) {		
		try {

			// Out-of-range numbers fall to the catch and return 0.
			return ADC7_ChannelDiff_selection[lvChannel - 6]  ;

		}catch (Exception ex)
		{     
			return 0;
		}

	}

    /*** Set ADC7 InputChannel Mode */
    public static void setADC7_ChannelMode(final int lvChannel, final boolean Interrupt) {		
		try {
			// Uses lvChannel directly as the index, unlike the two arrays above.
			ADC7_Channel_mode[lvChannel] = Interrupt; 
		}catch (Exception ex)
		{     

		}
	}

    /*** Get ADC7 InputChannel Mode */
    public static boolean getADC7_ChannelMode(final int lvChannel) {		
		try {

			return ADC7_Channel_mode[lvChannel];

		}catch (Exception ex)
		{     
			return false;
		}

	}

    /*** Sets ADC7 HConfig Channel */
    public static void SetScan_HConfig_Channel_Setting( ) {	
		// Rebuilds the scan list from the dedicated ADCs and then the shared inputs, and the class
		// 2 list from the lower shared inputs, numbering entries from 0. For example, ADC1 on
		// trigger index 3 with AN6 and AN36 selected gives scan entries ADCHS_AN1, ADCHS_AN6 and
		// ADCHS_AN36 with count 3, plus class 2 entry ADCHS_CLASS2_AN6 with count 1.
		int ii;  

		int lvClass2InstanceCount = 0;
		int lvScanInstanceCount = 0;

		try {

			// Both use flags are set to y first and are set back to n at the end if no entry was
			// written.
			_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
			_model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");

			//write all Dedicated channels (AN0->AN5)
			for (ii=0; ii<6; ii++) {

				// A dedicated ADC joins only when it is enabled and on trigger index 3. Its input
				// mode comes from the stored negative-input index.
				if (ADC_Dedicated_Channel_Enable[ii] && ADC_Dedicated_Trigger_Selection[ii] == 3 ) {
					// The count symbol is rewritten with each entry, so its last value equals the
					// number of entries.
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER",Integer.toString(lvScanInstanceCount+1) );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount),"y" );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount),"ADCHS_AN" + Integer.toString(ii) );
					_model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC_Dedicated_InputMode_Selection[ii]] );
					lvScanInstanceCount++;
				}
			}

			// Shared slot ii is input AN(ii + 6), so the 47 slots cover AN6 to AN52.
			for (ii=0; ii<47; ii++) {
				if (ADC7_Channel_selection[ii]) {

					// Slots below 22, which are inputs AN6 to AN27, also go into the class 2 list
					// with the scan trigger.
					if (ii<22) {
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER",Integer.toString(lvClass2InstanceCount+1) );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount),"y" );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount),"ADCHS_CLASS2_AN" + Integer.toString(ii+6) );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount),"ADCHS_TRIGGER_SOURCE_SCAN" );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]] );
						lvClass2InstanceCount++;
					}

					// Shared inputs continue the scan numbering after the dedicated ADCs.
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER",Integer.toString(lvScanInstanceCount+1) );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount),"y" );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount),"ADCHS_AN" + Integer.toString(ii+6) );
					_model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]] );
					lvScanInstanceCount++;

				}
			}

			// With no entries, both use flags go back to n and ScanNeeded is cleared. With entries
			// but no class 2 inputs, only the class 2 flag goes to n.
			if (lvScanInstanceCount == 0) {
				_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
				_model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "n");
				ScanNeeded = false;
			}else if (lvClass2InstanceCount == 0) {
				_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
			}


		}
		catch (Exception ex) {     
		}

		return;
	}

    /*** Enable Global Scan Enable */
    public static void GlobalScanEnable(final boolean enable) {	

		// _refreshGUI is raised only when the value actually changes, so repeating the same value
		// leaves it alone.
		if (ScanNeeded != enable){
			_refreshGUI = true;
		}

		ScanNeeded = enable;

	}

    public void refreshTextLabels() {
		
        // Clears _canRebuild only when both _canRebuild and _refreshGUI are set; otherwise nothing
        // changes.
        if (_canRebuild){		
			if (_refreshGUI)  {
				 _canRebuild= false;
			}
        }
	}
}
