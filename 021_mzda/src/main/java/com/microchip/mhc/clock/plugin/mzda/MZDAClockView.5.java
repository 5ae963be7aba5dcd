package com.microchip.mhc.clock.plugin.mzda;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

/**
 * A Swing view of the MZDA clock settings. It copies symbol values into the combo boxes, works out
 * the peripheral bus frequencies, and writes them back as symbols.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener
{

    /**
     * When false, the view is pushing its own symbol updates. Other code reads this through
     * getEventsEnabled() and can skip the events it causes.
     */
    private boolean _eventsEnabled = true;

    private boolean _needI2SClock = false;

    private JCheckBox cb_pbclk_enable1;

    private JCheckBox cb_pbclk_enable2;

    private JCheckBox cb_pbclk_enable3;

    private JCheckBox cb_pbclk_enable4;

    private JCheckBox cb_pbclk_enable5;

    private JCheckBox cb_pbclk_enable6;

    private JCheckBox cb_pbclk_enable7;

    private JComboBox fcksm;

    private JComboBox fpllrng;

    private JLabel lbl_osciofnc;

    private JLabel lbl_pbclkNum;

    private JLabel lbl_pbclkx;

    private JLabel lbl_pbxdiv;

    private JComboBox mpllidiv;

    private JComboBox mpllmult;

    private JComboBox mpllodiv1;

    private JComboBox mpllodiv2;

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

    private JTextArea txt_pbclkPeripherals;

    private JComboBox upllfsel;

    /**
     * Copy one PLL symbol into its combo box. The combo boxes list prefixed items, so a value of 3
     * selects "DIV_3" or "MUL_3". A null symbol, or a name that isn't one of the four listed,
     * changes nothing. Any exception during the update is swallowed.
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

    public void fcksm_set(String val)
    {
        try
        {
            fcksm.setSelectedItem(val);
        } catch (Exception ex)
        {
        }
    }

    public void fpllrng_set(String val)
    {
        try
        {
            // The symbol holds the RANGE_* key, but the combo box lists the display text, so the
            // key is converted first. A null value makes the switch throw, and the empty catch
            // swallows it.
            fpllrng.setSelectedItem(mapFPLLRNG(val));
        } catch (Exception ex)
        {
        }
    }

    public void poscmod_set(String val)
    {
        try
        {
            poscmod.setSelectedItem(val);
        } catch (Exception ex)
        {
        }
    }

    public void setEventsEnabled(boolean b)
    {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled()
    {
        return _eventsEnabled;
    }

    public void setI2SClockNeeded(Symbol sym)
    {
        // Only the exact string "y" counts as needed. A null symbol or a null value throws
        // NullPointerException.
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
        if (sym.getStringValue().equals("y"))
        {
            // This cast assumes the spinner model holds a Long. Any other number type throws
            // ClassCastException.
            long poscFreq = (Long) poscfrequency.getValue();
            // Choose whichever of 24 MHz and 12 MHz the POSC frequency is closer to. At 20000000
            // the distances are 4000000 and 8000000, so FREQ_24MHZ is chosen. A tie, such as
            // 18000000, goes to FREQ_12MHZ. A "y" value is needed to change anything; otherwise
            // the current selection is kept.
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
     * A three-way map for ROSEL. Short name to long label, long label to short name, and the digit
     * codes 0-5 and 7-9 to the short name. Code 6 and any unknown string fall back to the SYSCLK
     * label, not the short name.
     */
    private String mapROSEL(String val)
    {
        String rc = "System Clock SYSCLK";
        // Switching on a null string throws NullPointerException.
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
     * A two-way map between the FPLLRNG symbol keys and the combo box labels. Any string not
     * listed comes back as "RANGE_BYPASS", whichever direction it came from. The 34-68 key pairs
     * with the label "34-64 Mhz" in both directions, so the round trip holds, and the label and
     * key must be changed together.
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

        // Integer division, so each bus frequency is rounded down. For example, 200000000 / 3
        // gives 66666666. A divider of zero throws ArithmeticException, because nothing here
        // checks the spinner range.
        pb1Freq = noscFreq / pb1div;
        pb2Freq = noscFreq / pb2div;
        pb3Freq = noscFreq / pb3div;
        pb4Freq = noscFreq / pb4div;
        pb5Freq = noscFreq / pb5div;
        pb6Freq = noscFreq / pb6div;
        pb7Freq = noscFreq / pb7div;

        // Turn off event handling while the seven PBCLK frequency symbols are written, so these
        // writes don't start another refresh. It is turned back on right after, and an exception
        // in between would leave it off.
        _eventsEnabled = false;
        // The symbol numbers start at zero while the GUI numbers start at one. PBCLK1 in the GUI
        // writes SYS_CLK_PBCLK0_FREQ, and PBCLK7 writes SYS_CLK_PBCLK6_FREQ.
        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);
        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);
        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);
        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);
        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);
        updateSymbolFreq("SYS_CLK_PBCLK5_FREQ", pb6Freq);
        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);
        _eventsEnabled = true;
        // The PBCLK1 frequency label is always updated, whichever bus is selected.
        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // First hide and disable every PBCLK divider and enable box. The branch below then shows
        // only the one for the selected bus, so exactly one set is visible afterward.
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

        // Clear the warning color and tooltip from the last refresh before a new limit check can
        // set them again.
        pbclkxFreq.setForeground(Color.black);
        pbclkxFreq.setToolTipText("");

        osciofnc.setVisible(false);
        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");
        lbl_osciofnc.setToolTipText("");

        // With POSC in an HS mode and the OSC2 pin function selected as ON, the label turns red as
        // a warning. Both combo boxes must have a selection, or getSelectedItem() returns null and
        // this throws.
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

        // Only the first selected radio button in order 1..7 is shown. If none is selected, all
        // the per-bus controls stay hidden.
        if (pbclk_sel1.isSelected())
        {
            lbl_pbclkNum.setText("1");
            lbl_pbclkx.setText("1");
            lbl_pbxdiv.setText("1");

            // The OSC2 pin function control belongs only to PBCLK1, so it is shown only in this
            // branch.
            osciofnc.setVisible(true);
            lbl_osciofnc.setVisible(true);
            peripheralBusClkDiv1.setVisible(true);
            txt_pbclkPeripherals.setText("OSC2");
            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));
            // Buses 1-6 are flagged above 100 MHz. The check is strictly greater, so exactly
            // 100000000 passes.
            if (pb1Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 100 MHz");
            }

            // A disabled bus keeps its divider spinner disabled and greys out the frequency label.
            // The frequency is still computed and written to its symbol.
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
            txt_pbclkPeripherals.setText("PMP, I2C,\nUART, SPI");
            cb_pbclk_enable2.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb2Freq));
            if (pb2Freq > 100000000L)
            {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK2 is 100 MHz");
            }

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
            // PBCLK7 drives the CPU, so its limit is 200 MHz instead of the 100 MHz used for the
            // other buses.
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

}
