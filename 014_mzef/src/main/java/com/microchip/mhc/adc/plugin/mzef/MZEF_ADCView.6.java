package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.adcmanager.ADCView;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Fields for the per-channel ADC controls and the method that shows, hides and
 * enables them according to the selected channel.
 */
public class MZEF_ADCView extends ADCView implements ApplyChangeListener{
	/**
	 * Being private and static, this one flag is shared by every MZEF_ADCView instance. At the end
	 * of SetComponentsEnable it gates cboADCScanTriggerSource whatever channel is selected.
	 */
	private static boolean ScanNeeded = false;

	/**
	 * Channels 0 to 4 each have their own set of controls, suffixed 0 to 4. Controls suffixed 7
	 * serve every channel index above 4.
	 */
	private JLabel lblnput1PADC0;
	private JLabel lblnput2NADC0;
	private JLabel lblnput1PADC1;
	private JLabel lblnput2NADC1;
	private JLabel lblnput1PADC2;
	private JLabel lblnput2NADC2;
	private JLabel lblnput1PADC3;
	private JLabel lblnput1PADC4;
	private JButton btnADC7ChannelSelection;
	private JLabel lblDIFF0;
	private JLabel lblDIFF1;
	private JLabel lblDIFF2;
	private JLabel lblDIFF3;
	private JLabel lblDIFF4;
	private JLabel lblSHALT0;
	private JLabel lblSHALT1;
	private JLabel lblSHALT2;
	private JLabel lblSHALT3;
	private JLabel lblSHALT4;
	private JComboBox cboSAMCADC0;
	private JComboBox cboSAMCADC1;
	private JComboBox cboSAMCADC2;
	private JComboBox cboSAMCADC3;
	private JComboBox cboSAMCADC4;
	private JComboBox cboADCDIVADC0;
	private JComboBox cboADCDIVADC1;
	private JComboBox cboADCDIVADC2;
	private JComboBox cboADCDIVADC3;
	private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
	private JComboBox cboSAMCADC7;
	private JComboBox cboADCScanTriggerSource;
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
	private JLabel lblADC7input4P1;
	private JLabel lblADC7input4P4;
	private JLabel lblADCDedicatedInput4P1;
	private JLabel lblADCDedicatedInput3P;
	private JLabel lblADCData0;
	private JLabel lblADCData1;
	private JLabel lblADCData2;
	private JLabel lblADCData3;
	private JLabel lblADCData4;
	private JLabel lblADCData5;
	private JLabel lblADCDedicatedImage;
	private JLabel lblADCSharedImage;
	private JButton btnSamplingRateADC0;
	private JButton btnSamplingRateADC1;
	private JButton btnSamplingRateADC2;
	private JButton btnSamplingRateADC3;
	private JButton btnSamplingRateADC4;
	private JLabel lblInstanceNumberADC0;
	private JLabel lblInstanceNumberADC1;
	private JLabel lblInstanceNumberADC2;
	private JLabel lblInstanceNumberADC3;
	private JLabel lblInstanceNumberADC4;
	private JCheckBox ckbChannelEnableADC0;
	private JCheckBox ckbChannelEnableADC1;
	private JCheckBox ckbChannelEnableADC2;
	private JCheckBox ckbChannelEnableADC3;
	private JCheckBox ckbChannelEnableADC4;
	private JCheckBox ckbChannelEnableADC7;
	private JLabel lblTADADC0;
	private JLabel lblTADADC1;
	private JLabel lblTADADC2;
	private JLabel lblTADADC3;
	private JLabel lblTADADC4;
	private JLabel lblTADADC7;

	private JButton btnSamplingRateADC7;
	private JLabel lblInstanceNumberADC7;
	private JLabel lblTRGSRC0;
	private JLabel lblTRGSRC1;
	private JLabel lblTRGSRC2;
	private JLabel lblTRGSRC3;
	private JLabel lblTRGSRC4;
	private JLabel lblTRGSRC7;
	private JComboBox cboTriggerADC0;
	private JComboBox cboTriggerADC1;
	private JComboBox cboTriggerADC2;
	private JComboBox cboTriggerADC3;
	private JComboBox cboTriggerADC4;

	private JComboBox cboInstanceNumberADC0;
	private JComboBox cboInstanceNumberADC1;
	private JComboBox cboInstanceNumberADC2;
	private JComboBox cboInstanceNumberADC3;
	private JComboBox cboInstanceNumberADC4;
	private JComboBox cboInstanceNumberADC7;

	private JLabel lblActualSamplingRateADC0;
	private JLabel lblActualSamplingRateADC1;
	private JLabel lblActualSamplingRateADC2;
	private JLabel lblActualSamplingRateADC3;
	private JLabel lblActualSamplingRateADC4;
	private JLabel lblActualSamplingRateADC7;


	/**
	 * Shows only the controls of the selected channel, then sets their enabled state from that
	 * channel's enable checkbox. Every field must already hold its component, or the first
	 * setVisible call on a null one throws NullPointerException. Indexes 0 to 4 pick their own
	 * set. Any index above 4 picks the set suffixed 7. A negative index hides every per-channel
	 * control, yet still shows the dedicated inputs and image, because those test Channel <= 4.
	 */
	public void SetComponentsEnable(int Channel) {

        // Visibility is set for all channels before any enabled state is touched. Each test
        // matches one index or the above-4 range, so only one channel's controls are visible after
        // the call.
        cboADCDIVADC0.setVisible((Channel == 0)?true:false);
        cboADCDIVADC1.setVisible((Channel == 1)?true:false);
        cboADCDIVADC2.setVisible((Channel == 2)?true:false);
        cboADCDIVADC3.setVisible((Channel == 3)?true:false);
        cboADCDIVADC4.setVisible((Channel == 4)?true:false);
        cboADCDIVADC7.setVisible((Channel > 4)?true:false);
        cboSAMCADC0.setVisible((Channel == 0)?true:false);
        cboSAMCADC1.setVisible((Channel == 1)?true:false);
        cboSAMCADC2.setVisible((Channel == 2)?true:false);
        cboSAMCADC3.setVisible((Channel == 3)?true:false);
        cboSAMCADC4.setVisible((Channel == 4)?true:false);
        cboSAMCADC7.setVisible((Channel > 4)?true:false);
        // The instance-number combos are hidden for every channel. Only the matching
        // instance-number label is shown.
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
        // The DIFF and SHALT labels exist only for channels 0 to 4, so for an index above 4 all of
        // them are hidden and nothing replaces them.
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
        // The enable checkboxes are only shown or hidden here, never disabled. A switched-off
        // channel can therefore always be switched back on.
        ckbChannelEnableADC0.setVisible((Channel == 0)?true:false);
        ckbChannelEnableADC1.setVisible((Channel == 1)?true:false);
        ckbChannelEnableADC2.setVisible((Channel == 2)?true:false);
        ckbChannelEnableADC3.setVisible((Channel == 3)?true:false);
        ckbChannelEnableADC4.setVisible((Channel == 4)?true:false);
        ckbChannelEnableADC7.setVisible((Channel > 4)?true:false);
        // There is no trigger combo in the set suffixed 7. For an index above 4 all of these are
        // hidden.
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
        // The positive and negative input combos exist only for channels 0 to 4. Above 4, input
        // choice goes through btnADC7ChannelSelection instead.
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
        lblADCData5.setVisible((Channel > 4)?true:false);
        // Shown only for the above-4 set. It is enabled further down, together with the other
        // controls suffixed 7.
        btnADC7ChannelSelection.setVisible((Channel > 4)?true:false);
        lblADC7input4P4.setVisible((Channel > 4)?true:false);
        // The dedicated-input labels and image pair with the shared image below. Exactly one of
        // the two images is visible for any index.
        lblADCDedicatedInput3P.setVisible((Channel <= 4)?true:false);
        lblADCDedicatedInput4P1.setVisible((Channel <= 4)?true:false);
        lblADCDedicatedImage.setVisible((Channel <= 4)?true:false);
        lblADCSharedImage.setVisible((Channel > 4)?true:false);
        lblADC7input4P4.setVisible((Channel > 4)?true:false);
        lblADC7input4P1.setVisible((Channel > 4)?true:false);
        // The TAD labels and actual sampling rate labels are only shown or hidden. None of the
        // enable blocks below change their enabled state.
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


        // Only the selected channel's enabled state is recomputed. Hidden channels keep whatever
        // state they last had, which is refreshed the next time they are selected. Calling this
        // again after a checkbox toggles brings the visible controls in line with it.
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

        // Same rule as channel 0, applied to the controls suffixed 1.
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

        // Same rule as channel 0, applied to the controls suffixed 2.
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

        // Same rule as channel 0, applied to the controls suffixed 3.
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

        // Same rule as channel 0, applied to the controls suffixed 4.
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

        // Same on/off rule, written as one expression per control. It covers every index above 4.
        // This set has no input or trigger combos, so the channel-selection button is toggled in
        // their place. lblTRGSRC7, lblTADADC7, lblActualSamplingRateADC7 and lblADCData5 keep
        // their current enabled state.
        if ( Channel >4) {
            cboADCDIVADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboSAMCADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnSamplingRateADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblnput2NADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboDataResolutionADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblInstanceNumberADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnADC7ChannelSelection.setEnabled(ckbChannelEnableADC7.isSelected());
        }
        // Runs on every call, independent of Channel and of any enable checkbox. Its state
        // therefore follows ScanNeeded alone.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);
    }
}
