/*
 * Defines constants and one shared array, with no methods, so all behaviour lives in code that
 * reads these fields. Most string arrays hold seven entries, one per index from 0 to 6, matching
 * MAX_CHANNEL, so a loop bounded by MAX_CHANNEL can index any of those. Six alternate-input tables
 * of four entries each line up with the six-entry _adcChannelInputSel. _adc7DataResolution equals
 * each _ChannelResolution entry minus its trailing digit. The class 2 and scan names also end in
 * IDX but have no matching array. The only non-final field is a static int array sized
 * MAX_CHANNEL, shared by every reader of this class.
 */
package com.microchip.mhc.adc.plugin.mk;

public class ADC_MHC_MK_Configuration {

    /**
     * Valid per-channel indexes are 0 to MAX_CHANNEL - 1, matching IDX0 to IDX6 below. Raising it
     * without extending every seven-entry array makes the new top index throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int MAX_CHANNEL = 7;

    /**
     * The three input bounds ascend, 6 < 28 < 53. They are independent of MAX_CHANNEL and of the
     * tables below, so changing one updates nothing else in this class.
     */
    public static final int CLASS_2_START_INPUT = 6;
    public static final int CLASS_3_START_INPUT = 28;
    public static final int FINAL_INPUT = 53;

    ////////////////////////////
    //instance and context related names
    ////////////////////////////
    public static final String _adchs_driver_id = "DRV_ADCHS_ID";

    ////////////////
    /////////////////Drv Specific Names
    //////////////////////////
    public static final String _adc7DataResolution = "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX";
    
    /**
     * A single name, unlike the per-index entries that follow.
     */
    public static final String _adcDataResolutionRange = "ADCHS_RESOLUTION_SELECTION";
    
    /**
     * Entry k is _adc7DataResolution followed by the digit k. For example, index 3 gives
     * "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX3", so the array and prefix-plus-index produce
     * identical strings. Java allows the trailing comma and adds no element, so the length stays
     * 7.
     */
    public static final String [] _ChannelResolution = {
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX2",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX3",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX4",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX5",
        "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX6",
    };

    /**
     * One scalar name, set beside per-index arrays that each hold seven names.
     */
    public static final String _adcNumberOfInstance = "DRV_ADCHS_CHANNEL_NUMBER";
    /**
     * Position k ends in the digit k, for k from 0 to 6, the layout shared by the other
     * seven-entry arrays.
     */
    public static final String [] _adcChannelSelection = {
        "DRV_ADCHS_CHANNEL_ID_IDX0",
        "DRV_ADCHS_CHANNEL_ID_IDX1",
        "DRV_ADCHS_CHANNEL_ID_IDX2",
        "DRV_ADCHS_CHANNEL_ID_IDX3",
        "DRV_ADCHS_CHANNEL_ID_IDX4",
        "DRV_ADCHS_CHANNEL_ID_IDX5",
        "DRV_ADCHS_CHANNEL_ID_IDX6",
    };
    /**
     * Seven entries despite the blank line before the closing brace. Index k here and in
     * _adcChannelSelection carries the same IDX digit.
     */
    public static final String [] _adcChannelEnable = {
        "DRV_ADCHS_CHANNEL_INST_IDX0", 
        "DRV_ADCHS_CHANNEL_INST_IDX1",
        "DRV_ADCHS_CHANNEL_INST_IDX2", 
        "DRV_ADCHS_CHANNEL_INST_IDX3",
        "DRV_ADCHS_CHANNEL_INST_IDX4",
        "DRV_ADCHS_CHANNEL_INST_IDX5",
        "DRV_ADCHS_CHANNEL_INST_IDX6"

    };

    /**
     * Indexed the same way, 0 to 6, so position and trailing digit always agree.
     */
    public static final String [] _adcChannelTriggerSource = {
        "DRV_ADCHS_TRIGGER_SOURCE_IDX0",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX1",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX2",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX3",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX4",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX5",
        "DRV_ADCHS_TRIGGER_SOURCE_IDX6",
    };
    
    /**
     * One element only, a prefix. Joining it, a channel digit and an _adcInputChannelSelection
     * entry gives a full name: "DRV_ADCHS_CHNL_" + "2" + "_ALT_INP_SEL_IDX1" equals
     * _adcChannelInputSel[2] + "1".
     */
    public static final String [] _adcAlternativeChannel = {
        "DRV_ADCHS_CHNL_"
    };
    /**
     * Suffixes, not full names: each starts with an underscore and is incomplete without the
     * _adcAlternativeChannel prefix and a channel digit. There are seven entries, while each
     * alternate-input table holds four.
     */
    public static final String [] _adcInputChannelSelection = {
        "_ALT_INP_SEL_IDX0",
        "_ALT_INP_SEL_IDX1",
        "_ALT_INP_SEL_IDX2",
        "_ALT_INP_SEL_IDX3",
        "_ALT_INP_SEL_IDX4",
        "_ALT_INP_SEL_IDX5",
        "_ALT_INP_SEL_IDX6"
    };
    public static final String [] _adcLevelTriggerEnable = {
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX0",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX1",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX2",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX3",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX4",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX5",
        "DRV_ADCHS_ANALOG_INPUT_LEVEL_TRIGGER_IDX6"
    };

    public static final String [] _adcChannelInputMode = {
        "DRV_ADCHS_INPUT_MODE_IDX0",
        "DRV_ADCHS_INPUT_MODE_IDX1",
        "DRV_ADCHS_INPUT_MODE_IDX2",
        "DRV_ADCHS_INPUT_MODE_IDX3",
        "DRV_ADCHS_INPUT_MODE_IDX4",
        "DRV_ADCHS_INPUT_MODE_IDX5",
        "DRV_ADCHS_INPUT_MODE_IDX6",
    };

     /**
      * Two modes only: index 0 is single-ended and index 1 is differential, both unipolar.
      */
     public static final String [] _adcInputMode = {
        "ADCHS_INPUT_MODE_SINGLE_ENDED_UNIPOLAR",
        "ADCHS_INPUT_MODE_DIFFERENTIAL_UNIPOLAR",
    };


    /**
     * Six entries, for channels 0 to 5, one fewer than MAX_CHANNEL, so index 6 is out of range
     * here. Entry k matches the table _adc{k}InputSelection below.
     */
    public static final String [] _adcChannelInputSel = {
        "DRV_ADCHS_CHNL_0_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_1_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_2_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_3_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_4_ALT_INP_SEL_IDX",
        "DRV_ADCHS_CHNL_5_ALT_INP_SEL_IDX",
    };


    /**
     * Four choices per table: position 0 is the default input and position k, from 1 to 3, is
     * alternate k, in the same order in every table down to _adc5InputSelection. An input can
     * appear in several tables. For example, AN0 is the default here, alternate 3 for table 1 and
     * alternate 1 for table 3.
     */
    public static final String [] _adc0InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN0",
        "ADCHS_ALTERNATE_1_CLASS1_AN3",
        "ADCHS_ALTERNATE_2_CLASS1_AN5",
        "ADCHS_ALTERNATE_3_CLASS1_AN24",
    };

    public static final String [] _adc1InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN1",
        "ADCHS_ALTERNATE_1_CLASS1_AN4",
        "ADCHS_ALTERNATE_2_CLASS1_AN7",
        "ADCHS_ALTERNATE_3_CLASS1_AN0",
    };

    public static final String [] _adc2InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN2",
        "ADCHS_ALTERNATE_1_CLASS1_AN5",
        "ADCHS_ALTERNATE_2_CLASS1_AN6",
        "ADCHS_ALTERNATE_3_CLASS1_AN25"
    };

    public static final String [] _adc3InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN3",
        "ADCHS_ALTERNATE_1_CLASS1_AN0",
        "ADCHS_ALTERNATE_2_CLASS1_AN8",
        "ADCHS_ALTERNATE_3_CLASS1_AN26"
    };

    public static final String [] _adc4InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN4",
        "ADCHS_ALTERNATE_1_CLASS1_AN1",
        "ADCHS_ALTERNATE_2_CLASS1_AN9",
        "ADCHS_ALTERNATE_3_CLASS1_AN0a"
    };

    /**
     * Last of the six tables; there is none for index 6, consistent with the six-entry
     * _adcChannelInputSel.
     */
    public static final String [] _adc5InputSelection = {
        "ADCHS_DEFAULT_CLASS1_AN5",
        "ADCHS_ALTERNATE_1_CLASS1_AN2",
        "ADCHS_ALTERNATE_2_CLASS1_AN25",
        "ADCHS_ALTERNATE_3_CLASS1_AN6"
    };

    //////////////Interrupt Related//////////////////
    //////////////////////////

    public static final String _adcGlobalInterruptEnable = "DRV_ADCHS_INTERRUPT_MODE";


    ////////////////////////////
    //Class 2 Related Names
    ///////////////////////////
    public static final String _adcClass_2_Enable = "USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT";
    public static final String _adcClass_2_NumberOfInstance = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER";


    ////////////////////////////
    //Scan Related Names
    ////////////////////////////
    public static final String _adcScanEnable = "USE_DRV_ADCHS_SCAN_MODE";
    public static final String _adcScanNumberOfInstance = "DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER";


    ////////////////////////////
    //ADC Channels related Names
    ////////////////////////////

    /////////// Interrupt Related /////////
    public static final String []  _adcChannelInterruptEnable  = {

        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE0",//sample 0
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE1",//sample 1
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE2",//sample 2
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE3",//sample 3
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE4",//sample 4
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE5",//sample 5
        "DRV_ADC_CHANNEL_INTERRUPT_DATA_READY_ENABLE6",//sample 6
    };

    /**
     * Like the interrupt array above, these use the DRV_ADC_ prefix rather than DRV_ADCHS_. Any
     * lookup must use these exact strings, with index k ending in k.
     */
    public static final String [] _adcChannelCallBackEnable = {
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE0",//sample 0
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE1",//sample 1
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE2",//sample 2
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE3",//sample 3
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE4",//sample 4
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE5",//sample 5  
        "DRV_ADC_CHANNEL_CALL_BACK_ENABLE6",//sample 6
    };



    /////////////// Clock Related //////////////

    public static final String [] _adcChannelSampleCount = {
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX0",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX1",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX2",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX3",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX4",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX5",
        "DRV_ADCHS_SAMPLE_TIME_COUNT_IDX6",
    };

    /**
     * Per-index dividers, separate from the single _adcGlobalClockDiv name below.
     */
    public static final String [] _adcChannelClockDiv = {
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX0",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX1",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX2",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX3",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX4",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX5",
        "DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX6",
    };

    public static final String _adcGlobalClockDiv = "DRV_ADCHS_CLOCK_DIVIDER";
 
    public static final String _adcGlobalClockSource = "DRV_ADCHS_CLOCK_SOURCE";

    /**
     * Prefix and word order differ from the other global names: it starts with DRV_ADC_ and ends
     * with ADCHS, so it must be matched exactly.
     */
    public static final String _adcGlobalVoltageReference = "DRV_ADC_VOLTAGE_REFERENCE_ADCHS";

    /**
     * Three entries at positions 0 to 2, not indexed by channel like the arrays above.
     */
    public static final String [] _adcClockSelectionSource = {
        "SYS_CLK_PBCLK0_FREQ", 
        "SYS_CLK_REFCLK2_FREQ",
        "SYS_CLK_FREQ",
    };
    ////////////////////////////////////
    ////////// Global Variables/////////
    ////////////////////////////////////

    public static int ADC_Instance_Core_Select [] = new int[MAX_CHANNEL];

    ////////////////////////////////////
    ////////// Class 2 Specific ////////
    ////////////////////////////////////
    public static final String _adcClass2InstanceEnable = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX";
    /**
     * Class 2 names are single strings ending in IDX with no per-index array here, unlike the
     * channel settings above.
     */
    public static final String _adcClass2ChannelSelection = "DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX";
    public static final String _adcClass2Trigger = "DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX";
    public static final String _adcClass2InputMode = "DRV_ADCHS_CLASS_2_INPUT_MODE_IDX";

    ////////////////////////////////////
    ////////// Scan Specific////////////
    ////////////////////////////////////
    public static final String _adcScanInstanceEnable = "DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX";
    /**
     * Same single-string pattern as class 2, except _adcScanTriggerSource, which does not end in
     * IDX.
     */
    public static final String _adcScanChannelSelection = "DRV_ADCHS_ANALOG_INPUT_ID_IDX";
    public static final String _adcScanInputMode = "DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX";
    public static final String _adcScanTriggerSource = "DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE";



}
