package com.microchip.mhc.adc.plugin.mzda;

import com.microchip.mhc.adcmanager.ADCView;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Configuration view for five dedicated ADC channels (ADC0 to ADC4) and one shared channel (ADC7).
 * Each setting has one Swing component per channel. The per-channel sets are switched by
 * visibility rather than rebuilt, so each set keeps its values while hidden.
 */
public class MZDA_ADCView extends ADCView implements ApplyChangeListener {

    /**
     * Shows the components of the selected channel, hides the others, and enables or disables
     * the shown ones according to the channel's enable check box.
     * @param Channel Selected channel. A value between 0 and 4  correspond to ADC0 to ADC4.
     * A value over 4  correspond to ADC7.
     */
    public void SetComponentsEnable(int Channel) {

        // Visibility is always set for every channel, not only the selected one. That way,
        // switching from one channel to another hides the previous channel's components without
        // any record of the earlier selection.
        cboADCDIVADC0.setVisible(Channel==0);
        cboADCDIVADC1.setVisible(Channel==1);
        cboADCDIVADC2.setVisible(Channel==2);
        cboADCDIVADC3.setVisible(Channel==3);
        cboADCDIVADC4.setVisible(Channel==4);
        cboADCDIVADC7.setVisible(Channel>4);

        cboSAMCADC0.setVisible(Channel==0);
        cboSAMCADC1.setVisible(Channel==1);
        cboSAMCADC2.setVisible(Channel==2);
        cboSAMCADC3.setVisible(Channel==3);
        cboSAMCADC4.setVisible(Channel==4);
        cboSAMCADC7.setVisible(Channel>4);

        // The instance number combo boxes stay hidden for every channel. The matching label takes
        // their place in the layout.
        cboInstanceNumberADC0.setVisible(false);
        cboInstanceNumberADC1.setVisible(false);
        cboInstanceNumberADC2.setVisible(false);
        cboInstanceNumberADC3.setVisible(false);
        cboInstanceNumberADC4.setVisible(false);
        cboInstanceNumberADC7.setVisible(false);

        lblInstanceNumberADC0.setVisible(Channel==0);
        lblInstanceNumberADC1.setVisible(Channel==1);
        lblInstanceNumberADC2.setVisible(Channel==2);
        lblInstanceNumberADC3.setVisible(Channel==3);
        lblInstanceNumberADC4.setVisible(Channel==4);
        lblInstanceNumberADC7.setVisible(Channel>4);

        btnSamplingRateADC0.setVisible(Channel==0);
        btnSamplingRateADC1.setVisible(Channel==1);
        btnSamplingRateADC2.setVisible(Channel==2);
        btnSamplingRateADC3.setVisible(Channel==3);
        btnSamplingRateADC4.setVisible(Channel==4);
        btnSamplingRateADC7.setVisible(Channel>4);

        // The DIFF and SHALT labels exist only for ADC0 to ADC4. When ADC7 is selected, all of
        // them are hidden.
        lblDIFF0.setVisible(Channel==0);
        lblDIFF1.setVisible(Channel==1);
        lblDIFF2.setVisible(Channel==2);
        lblDIFF3.setVisible(Channel==3);
        lblDIFF4.setVisible(Channel==4);


        lblSHALT0.setVisible(Channel==0);
        lblSHALT1.setVisible(Channel==1);
        lblSHALT2.setVisible(Channel==2);
        lblSHALT3.setVisible(Channel==3);
        lblSHALT4.setVisible(Channel==4);


        lblTRGSRC0.setVisible(Channel==0);
        lblTRGSRC1.setVisible(Channel==1);
        lblTRGSRC2.setVisible(Channel==2);
        lblTRGSRC3.setVisible(Channel==3);
        lblTRGSRC4.setVisible(Channel==4);
        lblTRGSRC7.setVisible(Channel>4);

        cboDataResolutionADC0.setVisible(Channel==0);
        cboDataResolutionADC1.setVisible(Channel==1);
        cboDataResolutionADC2.setVisible(Channel==2);
        cboDataResolutionADC3.setVisible(Channel==3);
        cboDataResolutionADC4.setVisible(Channel==4);
        cboDataResolutionADC7.setVisible(Channel>4);

        lblInstanceNumberADC0.setVisible(Channel==0);
        lblInstanceNumberADC1.setVisible(Channel==1);
        lblInstanceNumberADC2.setVisible(Channel==2);
        lblInstanceNumberADC3.setVisible(Channel==3);
        lblInstanceNumberADC4.setVisible(Channel==4);
        lblInstanceNumberADC7.setVisible(Channel>4);

        ckbChannelEnableADC0.setVisible(Channel==0);
        ckbChannelEnableADC1.setVisible(Channel==1);
        ckbChannelEnableADC2.setVisible(Channel==2);
        ckbChannelEnableADC3.setVisible(Channel==3);
        ckbChannelEnableADC4.setVisible(Channel==4);
        ckbChannelEnableADC7.setVisible(Channel>4);

        // ADC7 has no trigger, input or mode combo boxes. Its input selection and mode are handled
        // by btnADC7ChannelSelection and btnModeADC7, which are shown further down.
        cboTriggerADC0.setVisible(Channel==0);
        cboTriggerADC1.setVisible(Channel==1);
        cboTriggerADC2.setVisible(Channel==2);
        cboTriggerADC3.setVisible(Channel==3);
        cboTriggerADC4.setVisible(Channel==4);

        lblnput2NADC0.setVisible(Channel==0);
        lblnput2NADC1.setVisible(Channel==1);
        lblnput2NADC2.setVisible(Channel==2);
        lblnput2NADC3.setVisible(Channel==3);
        lblnput2NADC4.setVisible(Channel==4);
        lblnput2NADC7.setVisible(Channel>4);

        lblnput1PADC0.setVisible(Channel==0);
        lblnput2PADC0.setVisible(Channel==0);
        lblnput1PADC1.setVisible(Channel==1);
        lblnput2PADC1.setVisible(Channel==1);
        lblnput1PADC2.setVisible(Channel==2);
        lblnput2PADC2.setVisible(Channel==2);
        lblnput1PADC3.setVisible(Channel==3);
        lblnput2PADC3.setVisible(Channel==3);
        lblnput1PADC4.setVisible(Channel==4);
        lblnput2PADC4.setVisible(Channel==4);

        // Positive and negative input combos exist only for the dedicated channels. The shared
        // channel uses the selection button instead.
        cboInputPosADC0.setVisible(Channel==0);
        cboInputPosADC1.setVisible(Channel==1);
        cboInputPosADC2.setVisible(Channel==2);
        cboInputPosADC3.setVisible(Channel==3);
        cboInputPosADC4.setVisible(Channel==4);
        cboInputNegADC0.setVisible(Channel==0);
        cboInputNegADC1.setVisible(Channel==1);
        cboInputNegADC2.setVisible(Channel==2);
        cboInputNegADC3.setVisible(Channel==3);
        cboInputNegADC4.setVisible(Channel==4);


        lblADCData0.setVisible(Channel==0);
        lblADCData1.setVisible(Channel==1);
        lblADCData2.setVisible(Channel==2);
        lblADCData3.setVisible(Channel==3);
        lblADCData4.setVisible(Channel==4);
        lblADCData5.setVisible(Channel>4);

        // For ADC7, the mode combo is replaced by a button, so the Channel>4 case targets
        // btnModeADC7.
        cboModeADC0.setVisible(Channel==0);
        cboModeADC1.setVisible(Channel==1);
        cboModeADC2.setVisible(Channel==2);
        cboModeADC3.setVisible(Channel==3);
        cboModeADC4.setVisible(Channel==4);
        btnModeADC7.setVisible(Channel>4);

        // The mode and interrupt labels have no ADC7 counterpart. They are hidden whenever Channel
        // is above 4.
        lblModeADC0.setVisible(Channel==0);
        lblModeADC1.setVisible(Channel==1);
        lblModeADC2.setVisible(Channel==2);
        lblModeADC3.setVisible(Channel==3);
        lblModeADC4.setVisible(Channel==4);

        lblInterruptADC0.setVisible(Channel==0);
        lblInterruptADC1.setVisible(Channel==1);
        lblInterruptADC2.setVisible(Channel==2);
        lblInterruptADC3.setVisible(Channel==3);
        lblInterruptADC4.setVisible(Channel==4);

        btnADC7ChannelSelection.setVisible(Channel>4);
        lblADC7input4P4.setVisible(Channel>4);

        // The dedicated and shared images and input labels are mutually exclusive. Exactly one of
        // the two groups is visible for any Channel value, including negative ones, which fall on
        // the dedicated side.
        lblADCDedicatedInput3P.setVisible(Channel<=4);
        lblADCDedicatedInput4P1.setVisible(Channel<=4);

        lblADCDedicatedImage.setVisible(Channel<=4);
        lblADCSharedImage.setVisible(Channel>4);
        lblADC7input4P4.setVisible(Channel>4);
        lblADC7input4P1.setVisible(Channel>4);

        lblTADADC0.setVisible(Channel==0);
        lblTADADC1.setVisible(Channel==1);
        lblTADADC2.setVisible(Channel==2);
        lblTADADC3.setVisible(Channel==3);
        lblTADADC4.setVisible(Channel==4);
        lblTADADC7.setVisible(Channel>4);

        lblActualSamplingRateADC0.setVisible(Channel==0);
        lblActualSamplingRateADC1.setVisible(Channel==1);
        lblActualSamplingRateADC2.setVisible(Channel==2);
        lblActualSamplingRateADC3.setVisible(Channel==3);
        lblActualSamplingRateADC4.setVisible(Channel==4);
        lblActualSamplingRateADC7.setVisible(Channel>4);



        // Only the selected channel's enabled state is updated. Components of the other channels
        // keep whatever enabled state they had, which is harmless because they were hidden above.
        // When a channel is selected again, its state is refreshed from its own check box at that
        // time.
        if (Channel==0)
        {
            // The enable check box itself is never disabled here. This keeps the user able to turn
            // a disabled channel back on.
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
                // The trigger combo follows the enable check box together with the clock, sampling
                // and input settings. For a disabled channel, none of its settings can be edited.
                cboTriggerADC0.setEnabled(true);
            }
            else {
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
        if (Channel==1)
        {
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
            }
            else {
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
        if (Channel==2)
        {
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
            }
            else {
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
        if (Channel==3)
        {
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
            }
            else {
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
        if (Channel==4)
        {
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
        // ADC7 passes the check box state directly instead of using an if/else. The result is the
        // same as the branches above. The list is shorter because ADC7 has no input, trigger or
        // mode combo boxes. Its channel selection and mode buttons are gated instead.
        if (Channel>4)
        {
            cboADCDIVADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboSAMCADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnSamplingRateADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblnput2NADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboDataResolutionADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblInstanceNumberADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnADC7ChannelSelection.setEnabled(ckbChannelEnableADC7.isSelected());
            btnModeADC7.setEnabled(ckbChannelEnableADC7.isSelected());
        }

    }
    /**
     * Per-channel components follow a naming pattern: the suffix 0 to 4 is the dedicated channel,
     * and 7 is the shared one. SetComponentsEnable relies on that pairing when it toggles each
     * group.
     */
    private JButton btnADC7ChannelSelection;
    private JButton btnModeADC7;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC7;

    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;

    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC7;

    /**
     * Only the input combos are typed to String. The remaining combos use the raw type, so their
     * items are not checked at compile time.
     */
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

    /**
     * These combos are never shown by SetComponentsEnable. Their values come only from code that
     * sets them directly.
     */
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC7;

    private JComboBox cboModeADC0;
    private JComboBox cboModeADC1;
    private JComboBox cboModeADC2;
    private JComboBox cboModeADC3;
    private JComboBox cboModeADC4;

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

    /**
     * Each check box controls whether its channel's settings are editable. ADC7 has its own check
     * box, separate from those of the dedicated channels.
     */
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC7;


    /**
     * These two labels are shown only for the shared channel, when Channel is above 4.
     */
    private JLabel lblADC7input4P1;
    private JLabel lblADC7input4P4;

    /**
     * The data label with suffix 5 belongs to the shared-channel set. It is shown under the same
     * Channel>4 test as the components with suffix 7.
     */
    private JLabel lblADCData0;
    private JLabel lblADCData1;
    private JLabel lblADCData2;
    private JLabel lblADCData3;
    private JLabel lblADCData4;
    private JLabel lblADCData5;

    /**
     * The dedicated image and input labels appear for Channel<=4. The shared image appears for
     * Channel above 4.
     */
    private JLabel lblADCDedicatedImage;
    private JLabel lblADCDedicatedInput3P;
    private JLabel lblADCDedicatedInput4P1;
    private JLabel lblADCSharedImage;

    /**
     * These labels are shown per channel but are not part of the enable or disable lists. They
     * stay enabled even when their channel's check box is cleared.
     */
    private JLabel lblActualSamplingRateADC0;
    private JLabel lblActualSamplingRateADC1;
    private JLabel lblActualSamplingRateADC2;
    private JLabel lblActualSamplingRateADC3;
    private JLabel lblActualSamplingRateADC4;
    private JLabel lblActualSamplingRateADC7;

    private JLabel lblDIFF0;
    private JLabel lblDIFF1;
    private JLabel lblDIFF2;
    private JLabel lblDIFF3;
    private JLabel lblDIFF4;

    /**
     * These labels are both shown per channel and enabled or disabled with the channel's check
     * box. In the layout they stand in for the hidden instance number combos.
     */
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;

    private JLabel lblInterruptADC0;
    private JLabel lblInterruptADC1;
    private JLabel lblInterruptADC2;
    private JLabel lblInterruptADC3;
    private JLabel lblInterruptADC4;

    private JLabel lblModeADC0;
    private JLabel lblModeADC1;
    private JLabel lblModeADC2;
    private JLabel lblModeADC3;
    private JLabel lblModeADC4;

    private JLabel lblSHALT0;
    private JLabel lblSHALT1;
    private JLabel lblSHALT2;
    private JLabel lblSHALT3;
    private JLabel lblSHALT4;

    /**
     * These labels follow channel visibility only. Their enabled state is never changed by
     * SetComponentsEnable.
     */
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC7;

    private JLabel lblTRGSRC0;

}
