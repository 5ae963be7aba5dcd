package com.microchip.mhc.adc.plugin.mzda;

/**
 * Holds the configuration symbol names used by the MZDA ADC plugin: dedicated ADC0 to ADC4 and the
 * shared ADC7, served by six driver instances. Arrays ending in IDX0 to IDX5 are indexed by ADC
 * instance number.
 */
public class ADC_MHC_MZDA_Configuration {
    /**
     * Inputs below this index are class 1, each with its own dedicated ADC; the shared ADC7 inputs
     * start here, so its channel tables hold input AN(n) at entry n - CLASS_2_START_INPUT.
     */
    public static final int CLASS_2_START_INPUT = 5;

    //Resolution Selection
    public static final String[] _ChannelResolution = {
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX2",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX3",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX4",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX5"
    };

    //Input Channel selection
    public static final String[] _adcChannelSelection = {
        "DRV_ADCHS_CHANNEL_ID_IDX0",
        "DRV_ADCHS_CHANNEL_ID_IDX1",
        "DRV_ADCHS_CHANNEL_ID_IDX2",
        "DRV_ADCHS_CHANNEL_ID_IDX3",
        "DRV_ADCHS_CHANNEL_ID_IDX4",
        "DRV_ADCHS_CHANNEL_ID_IDX5"
    };

    //Channel Enable
    public static final String[] _adcChannelEnable = {
        "DRV_ADCHS_CHANNEL_INST_IDX0",
        "DRV_ADCHS_CHANNEL_INST_IDX1",
        "DRV_ADCHS_CHANNEL_INST_IDX2",
        "DRV_ADCHS_CHANNEL_INST_IDX3",
        "DRV_ADCHS_CHANNEL_INST_IDX4",
        "DRV_ADCHS_CHANNEL_INST_IDX5"
    };

    //Trigger Selection
    public static final String[] _adcChannelTriggerSource = {
        "DRV_ADCHS_TRIGGER_SOURCE_IDX0",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX1",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX2",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX3",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX4",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX5"
    };

    //Level Trigger
    public static final String[] _adcLevelTriggerEnable = {
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX0",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX1",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX2",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX3",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX4",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX5"
    };

    //Input Modes
    public static final String[] _adcChannelInputMode = {
        "DRV_ADCHS_INPUT_MODE_IDX0",
        "DRV_ADCHS_INPUT_MODE_IDX1",
        "DRV_ADCHS_INPUT_MODE_IDX2",
        "DRV_ADCHS_INPUT_MODE_IDX3",
        "DRV_ADCHS_INPUT_MODE_IDX4",
        "DRV_ADCHS_INPUT_MODE_IDX5"
    };

    //Input Mode values, in the order of the negative input combos
    public static final String[] _adcInputMode = {
        "ADCHS_INPUT_MODE_SINGLE_ENDED_UNIPOLAR",
        "ADCHS_INPUT_MODE_DIFFERENTIAL_UNIPOLAR",
    };

    //Channel Input Selection: prefix for ADC0 to ADC4, the instance number follows
    public static final String[] _adcChannelInputSel = {
        "DRV_ADCHS_CHNL_0_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_1_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_2_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_3_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_4_ALT_INP_SEL_IDX"
    };

    /**
     * Default class 1 input at index 0 and the alternate input at index 1, in the order of the
     * positive input combos.
     */
    public static final String[] _adc0InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN0",
        "ADCHS_ALTERNATE_CLASS1_AN45"
    };
    /**
     * ADC1's pair, laid out like ADC0's: index 0 is the default input AN1 and index 1 is the
     * alternate AN46. The view indexes this array with cboInputPosADC1's selected index and names
     * the symbol by ADC1's _adcChannelInputSel prefix plus the instance label. The combo must
     * therefore list AN1 first, and no selection (index -1) throws.
     */
    public static final String[] _adc1InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN1",
        "ADCHS_ALTERNATE_CLASS1_AN46"
    };
    /**
     * ADC2's pair, in the same order: index 0 is the default AN2 and index 1 is the alternate
     * AN47. The view looks it up by cboInputPosADC2's selected index, so the combo order "AN2",
     * "AN47" must match. The symbol name is ADC2's _adcChannelInputSel prefix plus its instance
     * label text.
     */
    public static final String[] _adc2InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN2",
        "ADCHS_ALTERNATE_CLASS1_AN47"
    };
    /**
     * ADC3's pair: index 0 is the default AN3 and index 1 is the alternate AN48. The index comes
     * straight from cboInputPosADC3, whose items must stay in this order. SetInputSelection picks
     * index 0 for any value starting with "ADCHS_DEFAULT" and index 1 otherwise.
     */
    public static final String[] _adc3InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN3",
        "ADCHS_ALTERNATE_CLASS1_AN48"
    };
    /**
     * ADC4's pair: index 0 is the default AN4 and index 1 is the alternate AN49. It is indexed by
     * cboInputPosADC4's selection, so both lists must keep the default first. There is no entry
     * for ADC7, whose inputs are chosen through the shared channel dialog.
     */
    public static final String[] _adc4InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN4",
        "ADCHS_ALTERNATE_CLASS1_AN49"
    };

    //Interrupt Enable
    public static final String[] _adcChannelInterruptEnable = {
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE0",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE1",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE2",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE3",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE4",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE5"
    };

    //Callback enable
    public static final String[] _adcChannelCallBackEnable = {
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE0",
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE1",
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE2",
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE3",
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE4",
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE5"
    };

    //Sample Time
    public static final String[] _adcChannelSampleCount = {
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX0",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX1",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX2",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX3",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX4",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX5"
    };

    //Clock Divider
    public static final String[] _adcChannelClockDiv = {
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX0",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX1",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX2",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX3",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX4",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX5"
    };

    //Clock Selection
    public static final String[] _adcClockSelectionSource = {
        "SYS_CLK_PBCLK0_FREQ",
        "SYS_CLK_REFCLK2_FREQ",
        "SYS_CLK_FREQ"
    };

    /**
     * The ADC (0 to 4, or 7) each instance drives; mutable shared state, one slot per instance.
     */
    public static int[] ADC_Instance_Core_Select = new int[6];
}
