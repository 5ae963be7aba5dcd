/*
 * Gathers the fixed names and limits of the ADCHS driver settings as static members, with no
 * methods and so no call order to keep. Per-channel settings are six-entry String arrays whose
 * entry i carries the suffix IDXi, so a channel number from 0 to MAX_CHANNEL - 1 selects its key
 * directly. Scalar String constants name settings that have no channel index, and some arrays list
 * allowed values rather than keys. Every member is a compile-time constant except
 * ADC_Instance_Core_Select, whose elements any code can change and which is the only state shared
 * through this class.
 */
package com.microchip.mhc.adc.plugin.mzef;

/**
 * All members are static, so they are reached through the class name and no instance is needed to
 * use them.
 */
public class ADC_MHC_MZEF_Configuration {
    /**
     * Equals the length of the six-entry arrays such as _ChannelResolution and of
     * ADC_Instance_Core_Select; loops bounded by it stay in range, while index 6 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int MAX_CHANNEL = 6;
    /**
     * Inputs below this bound, 0 to 4, number five, the same count as the entries of
     * _adcChannelInputSel and as the _adc0InputSelection to _adc4InputSelection arrays.
     */
    public static final int CLASS_2_START_INPUT = 5;
    /**
     * The gap to the previous bound is 12 - 5 = 7 input numbers.
     */
    public static final int CLASS_3_START_INPUT = 12;
    /**
     * The alternate inputs AN45 to AN49 listed in the input selection arrays lie above this value.
     */
    public static final int FINAL_INPUT = 44;

    // Driver components
    public static final String _adchs_driver_id = "DRV_ADCHS_ID";

    //Resolution Selection
    public static final String _adc7DataResolution = "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX";
    /**
     * Single key with no index suffix, unlike the per-channel array that follows.
     */
    public static final String _adcDataResolutionRange = "ADCHS_RESOLUTION_SELECTION";
    /**
     * Entries are in index order, so _ChannelResolution[2] is the key ending in IDX2; the trailing
     * comma adds no seventh entry.
     */
    public static final String[] _ChannelResolution = {
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX2",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX3",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX4",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX5",
    };

    //Number of ADC instances utilized
    public static final String _adcNumberOfInstance = "DRV_ADCHS_CHANNEL_NUMBER";

    //Input Channel selection
    public static final String[] _adcChannelSelection = {
        "DRV_ADCHS_CHANNEL_ID_IDX0",
        "DRV_ADCHS_CHANNEL_ID_IDX1",
        "DRV_ADCHS_CHANNEL_ID_IDX2",
        "DRV_ADCHS_CHANNEL_ID_IDX3",
        "DRV_ADCHS_CHANNEL_ID_IDX4",
        "DRV_ADCHS_CHANNEL_ID_IDX5",
    };

    //Channel Enable drop downn list
    public static final String[] _adcChannelEnable = {
        "DRV_ADCHS_CHANNEL_INST_IDX0",
        "DRV_ADCHS_CHANNEL_INST_IDX1",
        "DRV_ADCHS_CHANNEL_INST_IDX2",
        "DRV_ADCHS_CHANNEL_INST_IDX3",
        "DRV_ADCHS_CHANNEL_INST_IDX4",
        "DRV_ADCHS_CHANNEL_INST_IDX5",
    };

    //Trigger Selection drop down list
    public static final String[] _adcChannelTriggerSource = {
        "DRV_ADCHS_TRIGGER_SOURCE_IDX0",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX1",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX2",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX3",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX4",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX5",
    };

    //Alternatve Channel
    public static final String[] _adcAlternativeChannel = {
        "DRV_ADCHS_CHNL_"
    };

    //Input Channel Selection
    public static final String[] _adcInputChannelSelection = {
        "_ALT_INP_SEL_IDX0",
        "_ALT_INP_SEL_IDX1",
        "_ALT_INP_SEL_IDX2",
        "_ALT_INP_SEL_IDX3",
        "_ALT_INP_SEL_IDX4",
        "_ALT_INP_SEL_IDX5"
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

    //Input Mode values
    public static final String[] _adcInputMode = {
        "ADCHS_INPUT_MODE_SINGLE_ENDED_UNIPOLAR",
        "ADCHS_INPUT_MODE_DIFFERENTIAL_UNIPOLAR",
    };

    //Channel Input Selection
    public static final String[] _adcChannelInputSel = {
        "DRV_ADCHS_CHNL_0_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_1_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_2_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_3_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_4_ALT_INP_SEL_IDX"
    };

    /**
     * Each of these five arrays holds two values, the default input at index 0 and the alternate
     * at index 1; for array n the default is ANn and the alternate AN(45 + n), so
     * _adc3InputSelection pairs AN3 with AN48.
     */
    public static final String[] _adc0InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN0",
        "ADCHS_ALTERNATE_CLASS1_AN45"
    };
    public static final String[] _adc1InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN1",
        "ADCHS_ALTERNATE_CLASS1_AN46"
    };
    public static final String[] _adc2InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN2",
        "ADCHS_ALTERNATE_CLASS1_AN47"
    };
    public static final String[] _adc3InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN3",
        "ADCHS_ALTERNATE_CLASS1_AN48"
    };
    public static final String[] _adc4InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN4",
        "ADCHS_ALTERNATE_CLASS1_AN49"
    };

    // Interrupt Enable
    public static final String _adcGlobalInterruptEnable = "DRV_ADCHS_INTERRUPT_MODE";

    // Class 2
    public static final String _adcClass_2_Enable = "USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT";
    /**
     * Scalar key with no index suffix, unlike the per-channel arrays.
     */
    public static final String _adcClass_2_NumberOfInstance = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER";

    //Analog Scan
    public static final String _adcScanEnable = "USE_DRV_ADCHS_SCAN_MODE";
    /**
     * Also a single key rather than one per channel, paired with the scan enable key above.
     */
    public static final String _adcScanNumberOfInstance = "DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER";

 //Interrupt Enable
    public static final String[] _adcChannelInterruptEnable = {
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE0",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE1",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE2",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE3",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE4",
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE5",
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

    // Clock

    //Clock Divider
    public static final String[] _adcChannelClockDiv = {
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX0",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX1",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX2",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX3",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX4",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX5"
    };

    /**
     * The three global keys here carry no index; _adcChannelClockDiv above holds the per-channel
     * form of the divider.
     */
    public static final String _adcGlobalClockDiv = "DRV_ADCHS_CLOCK_DIVIDER";
    public static final String _adcGlobalClockSource = "DRV_ADCHS_CLOCK_SOURCE";
    public static final String _adcGlobalVoltageReference = "DRV_ADC_VOLTAGE_REFERENCE_ADCHS";
    //Clock Selection
    public static final String[] _adcClockSelectionSource = {
        "SYS_CLK_PBCLK0_FREQ",
        "SYS_CLK_REFCLK2_FREQ",
        "SYS_CLK_FREQ"
    };
    
    /**
     * Its contents are not final: Java lets any code overwrite the elements, which start as 0, and
     * the values persist for the whole run and are shared by every user of the class.
     */
    public static int[] ADC_Instance_Core_Select = new int[6];

    //Class2 Enable
    public static final String _adcClass2InstanceEnable = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX";

    //Class2 Channel selection
    public static final String _adcClass2ChannelSelection = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX";

    //Class 2 Trigger 
    public static final String _adcClass2Trigger = "DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX";

    //Class 2 input mode
    public static final String _adcClass2InputMode = "DRV_ADCHS_CLASS_2_INPUT_MODE_IDX";

    //Analog Scan
    public static final String _adcScanInstanceEnable = "DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX";
    /**
     * This key and the next end in IDX with no digit, unlike the per-channel arrays, so each names
     * no single index as written.
     */
    public static final String _adcScanChannelSelection = "DRV_ADCHS_ANALOG_INPUT_ID_IDX";
    public static final String _adcScanInputMode = "DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX";
    /**
     * Has no IDX suffix at all.
     */
    public static final String _adcScanTriggerSource = "DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE";
    
	 //Individual Channel Interrupt Enable
	public static final String _adcIndividualInterruptEnable = "DRV_ADCHS_INDIVIDUAL_INTERRUPT_ENABLE";
}
