package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * MZDA clock view. Recalculates the PLL, oscillator and system clock
 * frequencies from the current selections, then updates the related labels,
 * colours, fonts and symbols.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener {

    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;

    public void refreshTextLabels()
    {

        // Returns early unless both flags are set. _canRebuild is cleared on the next line, so a
        // call that arrives while this one is still running returns at once instead of
        // recalculating.
        if (!_canRebuild || !_refreshGUI)
        {
            return;
        }

        _canRebuild = false;

        /* GUI settings used for calculation of frequencies */
        long poscFreq = (long) poscfrequency.getValue();
        // FRC and LPRC are fixed at 8 MHz and 32768 Hz. Only the POSC and SOSC frequencies come
        // from the spinners.
        long frcFreq = 8000000;
        long lprcFreq = 32768;

        /* Variables used to temporarily store different frequencies */
        long spllFreq;
        long frcDivFreq = 0;
        long noscFreq = 0;
        float fvcoFreq = 0.0f;
        float finFreq = 0.0f;


        /* PLL divider configuration */
        int pllmult = Integer.parseInt(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
        int pllidiv = Integer.parseInt(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllodiv = Integer.parseInt(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));

        /* M-PLL divider configuration */
        int impllmult = Integer.parseInt(mpllmult.getSelectedItem().toString().replace("MUL_", ""));
        int impllidiv = Integer.parseInt(mpllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int impllodiv1 = Integer.parseInt(mpllodiv1.getSelectedItem().toString().replace("DIV_", ""));
        int impllodiv2 = Integer.parseInt(mpllodiv2.getSelectedItem().toString().replace("DIV_", ""));

        /* M-PLL frequency values */
        float mfinFreq; //Input + reference clock frequency
        float mfvcoFreq; //VCO output clock frequency
        float mfodiv1Freq; // M-PLL ODIV1 post divider clock frequency
        float mpllFreq; // M-PLL frequency

        /* Calculate M-PLL frequencies */
        mpllFreq = (((float) poscFreq / impllidiv) * impllmult / impllodiv1 / impllodiv2) / 1000000;
        mfinFreq = ((float) poscFreq / impllidiv) / 1000000;
        mfvcoFreq = ((float) poscFreq / impllidiv) * impllmult / 1000000;
        mfodiv1Freq = ((float) poscFreq / impllidiv) * impllmult / impllodiv1 / 1000000;

        /* FRC PLL Values */
        int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));

        /* CPU Clock values */
        spllFreq = poscFreq;
        long soscFreq = (long) soscfrequency.getValue();

        /* Formatting for Frequency Label Readings */
        DecimalFormat placesDec = new DecimalFormat("#.#");
        DecimalFormat placesDec2 = new DecimalFormat("###.#");

        /* Fonts Used */
        Font hilightFont = new Font("Calibri", Font.BOLD, 14);
        Font unhilightFont = new Font("Calibri", Font.PLAIN, 14);

        /*
         * Enable / disable GUI input fields based on Main PLL (MPLL) Disable
         * Bit Value (field: MPLL_DIS).
         */
        boolean isMPLLON = (mplldis.getSelectedIndex() == 0);
        mpllmult.setEnabled(isMPLLON);
        mpllidiv.setEnabled(isMPLLON);
        mpllodiv1.setEnabled(isMPLLON);
        mpllodiv2.setEnabled(isMPLLON);
        mpll_autoCalculate.setEnabled(isMPLLON);

        /* Check if M-PLL configuration is in allowed range */
        if ((mpllFreq < 8.0) || (mpllFreq > 400.0))
        {
            lbl_mfmpllMHz.setForeground(Color.red);
        } else
        {
            lbl_mfmpllMHz.setForeground(Color.black);
        }

        /*
         * For user manual configuration: If M-PLL is disabled, set M-PLL
         * frequency to 0.
         */
        if (!isMPLLON)
        {
            lbl_mfmpllMHz.setForeground(Color.black);
            // Zeroing after the range check means a disabled M-PLL shows 0 in black and publishes
            // 0 to SYS_CLK_MPLL_FREQ.
            mpllFreq = 0;
        }

        /* Display PLL Settings */
        lbl_pllmultiplier.setText(fpllmult.getSelectedItem().toString().replace(
                "MUL_", ""));
        lbl_pllinputdiv.setText(fpllidiv.getSelectedItem().toString().replace(
                "DIV_", ""));
        lbl_plloutputdiv.setText(fpllodiv.getSelectedItem().toString().replace(
                "DIV_", ""));

        /* Display Mainpll Settings */
        lbl_mpllidiv_num.setText(mpllidiv.getSelectedItem().toString().replace("DIV_", ""));

        lbl_mpllmult_num.setText(mpllmult.getSelectedItem().toString().replace("MUL_", ""));

        lbl_mpllodiv1_num.setText(mpllodiv1.getSelectedItem().toString().replace("DIV_", ""));
        lbl_mpllodiv2_num.setText(mpllodiv2.getSelectedItem().toString().replace("DIV_", ""));

        /* Display M-PLL frequencies */
        mpllFreq = mpllFreq * 1000000;
        long lmpllFreq = (long) mpllFreq;
        lbl_mfinMHz.setText(placesDec.format(mfinFreq));
        lbl_mfvcoMHz.setText(placesDec.format(mfvcoFreq));
        lbl_mfmpllMHz.setText(placesDec.format(lmpllFreq));
        lbl_mfodiv1MHz.setText(placesDec.format(mfodiv1Freq));

        // The symbol gets the integer Hz value, which is truncated, not rounded.
        updateSymbolFreq("SYS_CLK_MPLL_FREQ", lmpllFreq);

        /* Check if M-PLL input frequency is in allowed range */
        if ((mfinFreq < 8.0) || (mfinFreq > 64.0))
        {
            lbl_mfinMHz.setForeground(Color.red);
        } else
            lbl_mfinMHz.setForeground(Color.black);

        /* Check if M-PLL VCO output frequency is in allowed range */
        if ((mfvcoFreq < 400.0) || (mfvcoFreq > 1600.0))
        {
            lbl_mfvcoMHz.setForeground(Color.red);
        } else
            lbl_mfvcoMHz.setForeground(Color.black);

        /* Show POSC input frequency */
        if (poscmod.getSelectedItem().toString().contains("OFF"))
        {
            lbl_poscFreq.setText("0");
            lbl_poscFreq1.setText("0");
        } else
        {
            lbl_poscFreq.setText(poscfrequency.getValue().toString());
            lbl_poscFreq1.setText(poscfrequency.getValue().toString());
        }

        /* Check if UPLL has correct input frequency. */
        lbl_upllFreq.setForeground(Color.black);
        // The UPLL label turns red only when a 24 MHz or 12 MHz selection does not match the POSC
        // spinner value exactly. Any other selection leaves it black.
        if (upllfsel.getSelectedItem().toString().contains("FREQ_24MHZ") && poscFreq != 24000000)
        {
            lbl_upllFreq.setForeground(Color.red);
        } else if (upllfsel.getSelectedItem().toString().contains("FREQ_12MHZ") && poscFreq != 12000000)
        {
            lbl_upllFreq.setForeground(Color.red);
        }

        /* Reference Clocks and FRCDIV clocks */
        frcDivFreq = frcFreq / frcdivVal;

        /* show FRCDIV Frequency */
        lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));

        String soscIsEn;

        // With the override checked, soscen decides whether SOSC is on and stays editable.
        // Otherwise fsoscen decides and soscen is disabled.
        if (fsoscenOverride.isSelected())
        {
            soscen.setEnabled(true);
            soscIsEn = soscen.getSelectedItem().toString();
        } else
        {
            soscen.setEnabled(false);
            soscIsEn = fsoscen.getSelectedItem().toString();
        }

        /* Show S-OSC Frequency, if enabled */
        if (soscIsEn.equals("ON"))
        {
            sosc_res.setText(soscfrequency.getValue().toString());
            sosc_res1.setText(soscfrequency.getValue().toString());
        } else
        {
            sosc_res.setText("0");
            sosc_res1.setText("0");
            // Zeroing soscFreq here makes SOSC as NOSC yield a 0 Hz system clock when SOSC is off.
            soscFreq = 0;
        }

        /**
         * Sanity Check: Check for correct frequencies when user sets up the
         * clock if POSC frequency is outside of the specified range for HS
         * mode.
         */
        if (!((poscFreq >= 4000000) && (poscFreq <= 32000000)) && poscmod.getSelectedItem().toString().contains("HS"))
        {
            lbl_poscmod.setForeground(Color.red);
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscFreq1.setForeground(Color.red);
            poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
            lbl_poscFreq1.setToolTipText("When in HS mode, POSC input frequency needs to be"
                    + " between 4 Mhz and 32 Mhz.");
        } else
        {
            lbl_poscmod.setForeground(Color.black);
            lbl_poscFreq.setForeground(Color.black);
            lbl_poscFreq1.setForeground(Color.black);
            poscmod.setToolTipText("");
            lbl_poscmod.setToolTipText("");
            lbl_poscFreq.setToolTipText("");
            lbl_poscFreq1.setToolTipText("");
        }

        /**
         * Calculate SPLL Frequencies. The Fin must be between 5 and 64 Mhz. The
         * fvco must be between 350 and 700 Mhz. The Fpll must be between 10
         * and 200 Mhz. Find the input frequency of the system PLL either based
         * on POSC or FRC input
         */
        if (fplliclk.getSelectedItem().toString().contains("POSC"))
        {
            // Long arithmetic: multiply first, then divide, truncating at each step. POSC 24000000
            // * 50 / 2 / 3 gives 200000000. Dividing by pllidiv first would lose precision for
            // inputs that do not divide evenly.
            spllFreq = poscFreq * pllmult / pllodiv / pllidiv;
            // finFreq and fvcoFreq are floats in MHz and are used only for display and range
            // colouring. spllFreq, which is in Hz, is what gets propagated.
            finFreq = ((float) poscFreq / pllidiv) / 1000000;
        } else
        {
            spllFreq = frcFreq * pllmult / pllodiv / pllidiv;
            finFreq = ((float) frcFreq / pllidiv) / 1000000;
        }
        fvcoFreq = finFreq * pllmult;

        /* Display Fin and fvco Frequencies for PLL */
        lbl_finMHz.setText(placesDec.format(finFreq));
        lbl_fvcoMHz.setText(placesDec2.format(fvcoFreq));


        /* Check if Fin is in allowed range. Checking is based on PLL Range */
        String pllrgesel = fpllrng.getSelectedItem().toString();
        if (pllrgesel.contains("5-10 Mhz"))
        {
            if ((finFreq < 5) || (finFreq > 10))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("8-16 Mhz"))
        {
            if ((finFreq < 8) || (finFreq > 16))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("13-26 Mhz"))
        {
            if ((finFreq < 13) || (finFreq > 26))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("21-42 Mhz"))
        {
            if ((finFreq < 21) || (finFreq > 42))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else if (pllrgesel.contains("34-64 Mhz"))
        {
            if ((finFreq < 34) || (finFreq > 64))
            {
                lbl_finMHz.setForeground(Color.red);
            } else
            {
                lbl_finMHz.setForeground(Color.black);
            }
        } else
        {
            lbl_finMHz.setForeground(Color.black);
        }

        /* Check if fvco is in allowed range */
        if ((fvcoFreq < 350) || (fvcoFreq > 700))
        {
            lbl_fvcoMHz.setForeground(Color.red);
        } else
        {
            lbl_fvcoMHz.setForeground(Color.black);
        }

        /* Display Fpll Frequency */
        float fpllFreq = (float) spllFreq / 1000000;
        lbl_fpllMHz.setText(placesDec2.format(fpllFreq));

        /* NOSC Frequency */
        String nosc = fnosc.getSelectedItem().toString();

        /* Check if Fpll is in allowed range */
        if ((fpllFreq < 10) || (fpllFreq > 200))
        {
            lbl_fpllMHz.setForeground(Color.red);
            spll_res.setForeground(Color.red);
            spll_res1.setForeground(Color.red);
            if (nosc.equals("SPLL"))
            {
                sysclk_res.setForeground(Color.red);
                sysclk_res1.setForeground(Color.red);
            }
        } else
        {
            lbl_fpllMHz.setForeground(Color.black);
            spll_res.setForeground(Color.black);
            spll_res1.setForeground(Color.black);
            sysclk_res.setForeground(Color.black);
            sysclk_res1.setForeground(Color.black);
        }

        /* Show SPLL Frequency */
        spll_res.setText(String.valueOf(spllFreq));
        spll_res1.setText(String.valueOf(spllFreq));


        /* Reset all fonts */
        spll_res1.setFont(unhilightFont);
        lbl_finMHz.setFont(unhilightFont);
        lbl_fvcoMHz.setFont(unhilightFont);
        lbl_fpllMHz.setFont(unhilightFont);
        lbl_poscFreq.setFont(unhilightFont);
        sosc_res.setFont(unhilightFont);
        lbl_frcdivFreq.setFont(unhilightFont);
        lprc_res.setFont(unhilightFont);

        /* Emphasize selected clock source */
        if (nosc.equals("SPLL"))
        {
            noscFreq = spllFreq;
            spll_res1.setFont(hilightFont);
            lbl_finMHz.setFont(hilightFont);
            lbl_fvcoMHz.setFont(hilightFont);
            lbl_fpllMHz.setFont(hilightFont);
        } else if (nosc.equals("POSC"))
        {
            noscFreq = poscFreq;
            lbl_poscFreq.setFont(hilightFont);
        } else if (nosc.equals("SOSC"))
        {
            noscFreq = soscFreq;
            sosc_res.setFont(hilightFont);
        } else if (nosc.equals("FRCDIV"))
        {
            noscFreq = frcDivFreq;
            lbl_frcdivFreq.setFont(hilightFont);
        } else if (nosc.equals("LPRC"))
        {
            noscFreq = lprcFreq;
            lprc_res.setFont(hilightFont);
        }

        /* Show SYSCLK Frequency that is finally sent to CPU */
        sysclk_res.setText(String.valueOf(noscFreq));
        sysclk_res1.setText(String.valueOf(noscFreq));

        // SYS_CLK_FREQ is written before the peripheral and reference displays are refreshed from
        // the same noscFreq value.
        updateSymbolFreq("SYS_CLK_FREQ", noscFreq);

        refreshPeripheralClockDisplay(noscFreq);

        // The reference clock display receives both the system clock and the SPLL output.
        refreshReferenceClockDisplay(noscFreq, spllFreq);
    }

    /**
     * Stores freq as a decimal string in the named configuration symbol. Nothing happens if the
     * symbol is not found. The value passes through an int cast, so only frequencies up to
     * 2147483647 Hz are kept as given.
     */
    private void updateSymbolFreq(String symName, long freq)
    {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null)
        {
            return;
        }
        sym.setUserDefinedStringUncond(String.valueOf((int) freq));
    }

    private javax.swing.JLabel lbl_finMHz;
    private javax.swing.JLabel lbl_fpllMHz;
    private javax.swing.JLabel lbl_frcdivFreq;
    private javax.swing.JLabel lbl_fvcoMHz;
    private javax.swing.JLabel lbl_mfinMHz;
    private javax.swing.JLabel lbl_mfmpllMHz;
    private javax.swing.JLabel lbl_mfodiv1MHz;
    private javax.swing.JLabel lbl_mfvcoMHz;
    private javax.swing.JLabel lbl_mpllidiv_num;
    private javax.swing.JLabel lbl_mpllmult_num;
    private javax.swing.JLabel lbl_mpllodiv1_num;
    private javax.swing.JLabel lbl_mpllodiv2_num;
    private javax.swing.JLabel lbl_pllinputdiv;
    private javax.swing.JLabel lbl_pllmultiplier;
    private javax.swing.JLabel lbl_plloutputdiv;
    private javax.swing.JLabel lbl_poscFreq;
    private javax.swing.JLabel lbl_poscFreq1;
    private javax.swing.JLabel lbl_poscmod;
    private javax.swing.JLabel lbl_upllFreq;
    private javax.swing.JLabel lprc_res;
    private javax.swing.JButton mpll_autoCalculate;
    private javax.swing.JComboBox mplldis;
    private javax.swing.JComboBox mpllidiv;
    private javax.swing.JComboBox mpllmult;
    private javax.swing.JComboBox mpllodiv1;
    private javax.swing.JComboBox mpllodiv2;
    private javax.swing.JSpinner poscfrequency;
    private javax.swing.JComboBox poscmod;
    private javax.swing.JLabel sosc_res;
    private javax.swing.JLabel sosc_res1;
    private javax.swing.JComboBox soscen;
    private javax.swing.JSpinner soscfrequency;
    private javax.swing.JLabel spll_res;
    private javax.swing.JLabel spll_res1;
    private javax.swing.JLabel sysclk_res;
    private javax.swing.JLabel sysclk_res1;
    private javax.swing.JComboBox upllfsel;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
}
