package com.microchip.mhc.clock.plugin.mk;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;

public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener
{
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private String refclkix = null;

    private JButton USBAutoCalculate;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
    private JLabel lbl_finMHz;
    private JLabel lbl_fpllMHz;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fvcoMHz;
    private JLabel lbl_pllinputdiv;
    private JLabel lbl_pllmultiplier;
    private JLabel lbl_plloutputdiv;
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_poscmod;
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
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    private JLabel sosc_res;
    private JLabel sosc_res1;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel spll_res1;
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    private JComboBox ufrcen;
    private JComboBox upllRange;
    private JComboBox upllen;
    private JComboBox upllidiv;
    private JComboBox upllmult;
    private JComboBox upllodiv;
    private JComboBox uposcen;

    // Recalculates the clock frequencies from the current settings, updates the labels,
    // colours and fonts, and pushes the system clock value to the configuration symbol.
    public void refreshTextLabels()
    {
        // Both flags must be true for any work to happen. _canRebuild is cleared on entry and is
        // not set back anywhere in this method.
        if ((_canRebuild) && (_refreshGUI))
        {
            _canRebuild = false;
            long poscFreq = (Long)this.poscfrequency.getValue();

            long frcFreq = 8000000L;

            long lprcFreq = 32000L;

            // This reads the text the label holds when the refresh starts, which is the value
            // written by the previous refresh. The UPLL labels are rewritten further down, so the
            // system clock for the UPLL source uses that earlier value. The text must parse as a
            // whole number or parseLong throws.
            long usbFreq = Long.parseLong(this.lbl_upllFreq.getText());
            // Combo items are expected to look like "MUL_<n>" or "DIV_<n>". Stripping the prefix
            // must leave a plain integer, or parseInt throws. A divider of zero would make the
            // integer divisions below throw.
            int pllmult = Integer.parseInt(this.fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            int pllidiv = Integer.parseInt(this.fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            int pllodiv = Integer.parseInt(this.fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            int frcdivVal = Integer.parseInt(this.frcdiv.getSelectedItem().toString().replace("DIV_", ""));
            int upllidivVal = Integer.parseInt(this.upllidiv.getSelectedItem().toString().replace("DIV_", ""));
            int upllodivVal = Integer.parseInt(this.upllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // The multiplier is read through the combo's model rather than getSelectedItem. The
            // prefix rule is the same.
            int upllmultVal = Integer.parseInt(this.upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
            long upllFreq = poscFreq;
            long soscFreq = ((Long)this.soscfrequency.getValue()).longValue();
            long frcdivFreq = 0L;
            float finFreq = 0.0F;
            float fvcoFreq = 0.0F;
            float uinFreq = 0.0F;
            float uvcoFreq = 0.0F;

            DecimalFormat df_3 = new DecimalFormat("#.#");

            DecimalFormat df_4 = new DecimalFormat("###.#");

            Font f1 = new Font("Calibri", 1, 14);

            Font f2 = new Font("Calibri", 0, 14);

            if (this.refclkix != null)
            {
                // Every reference clock input spinner gets the same value. The spinner model must
                // accept a Long.
                this.refclkix1.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix2.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix3.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
                this.refclkix4.setValue(Long.valueOf(Long.parseLong(this.refclkix)));
            }
            this.lbl_pllmultiplier.setText(this.fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            this.lbl_pllinputdiv.setText(this.fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            this.lbl_plloutputdiv.setText(this.fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // This is a substring check, so any mode whose name contains "OFF" shows zero. The
            // later UPLL checks use an exact equals("OFF") instead.
            if (this.poscmod.getSelectedItem().toString().contains("OFF"))
            {
                this.lbl_poscFreq.setText("0");
                this.lbl_poscFreq1.setText("0");
            }
            else
            {
                this.lbl_poscFreq.setText(this.poscfrequency.getValue().toString());
                this.lbl_poscFreq1.setText(this.poscfrequency.getValue().toString());
            }
            this.lbl_upllFreq.setForeground(Color.black);
            this.lbl_tooltip1.setVisible(false);
            this.lbl_tooltip2.setVisible(false);
            this.lbl_tooltip3.setVisible(false);
            this.lbl_tooltip4.setVisible(false);
            this.lbl_upllmultiplier.setText(this.upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
            this.lbl_upllinputdiv.setText(this.upllidiv.getSelectedItem().toString().replace("DIV_", ""));
            this.lbl_uplloutputdiv.setText(this.upllodiv.getSelectedItem().toString().replace("DIV_", ""));

            long uiFreq = poscFreq;
            // The UPLL input is flagged red whenever POSC is not exactly 40000000 Hz. The range
            // checks below may then repaint lbl_ufinFreq black, but lbl_upllFreq keeps this colour
            // until the output range check.
            if (uiFreq != 40000000L)
            {
                this.lbl_ufinFreq.setForeground(Color.RED);
                this.lbl_upllFreq.setForeground(Color.RED);
            }
            else
            {
                this.lbl_ufinFreq.setForeground(Color.BLACK);
                this.lbl_upllFreq.setForeground(Color.BLACK);
            }
            // Integer arithmetic, evaluated left to right: the product is formed first and each
            // division truncates. Example: 24000000 * 50 = 1200000000, / 2 = 600000000, / 3 =
            // 200000000. Reordering the divisions can change the truncated result.
            upllFreq = uiFreq * upllmultVal / upllodivVal / upllidivVal;

            // Float division gives the PLL input in MHz. Example: 24000000 / 3 / 1000000 = 8.0,
            // and with MUL_50 the VCO is 400.0.
            uinFreq = (float)uiFreq / upllidivVal / 1000000.0F;

            this.lbl_ufinFreq.setText(df_3.format(uinFreq));
            uvcoFreq = uinFreq * upllmultVal;
            this.lbl_uvcoMHz.setText(df_4.format(uvcoFreq));
            String pllRange = this.upllRange.getSelectedItem().toString();
            // The range is matched by substring on the combo text, including the "Mhz" spelling. A
            // range label that matches none of these leaves the input black.
            if (pllRange.contains("5-10 Mhz"))
            {
                if ((uinFreq < 5.0D) || (uinFreq > 10.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("8-16 Mhz"))
            {
                if ((uinFreq < 8.0D) || (uinFreq > 16.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("13-26 Mhz"))
            {
                if ((uinFreq < 13.0D) || (uinFreq > 26.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("21-42 Mhz"))
            {
                if ((uinFreq < 21.0D) || (uinFreq > 42.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("34-64 Mhz"))
            {
                if ((uinFreq < 34.0D) || (uinFreq > 64.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("54-64 Mhz"))
            {
                if ((uinFreq < 54.0D) || (uinFreq > 64.0D)) {
                    this.lbl_ufinFreq.setForeground(Color.red);
                } else {
                    this.lbl_ufinFreq.setForeground(Color.black);
                }
            }
            else {
                this.lbl_ufinFreq.setForeground(Color.black);
            }
            // The VCO is red outside 350 to 700 MHz. Both ends are allowed.
            if ((uvcoFreq < 350.0D) || (uvcoFreq > 700.0D)) {
                this.lbl_uvcoMHz.setForeground(Color.red);
            } else {
                this.lbl_uvcoMHz.setForeground(Color.black);
            }
            // The PLL output is red outside 10 to 120 MHz. All four labels that show this value
            // share the colour.
            float u_pllFreq = upllFreq / 1000000.0F;
            if ((u_pllFreq < 10.0F) || (u_pllFreq > 120.0F))
            {
                this.lbl_upllMHz.setForeground(Color.red);
                this.lbl_upllFreq.setForeground(Color.red);
                this.lbl_upllFreq1.setForeground(Color.red);
                this.lbl_upllFreq2.setForeground(Color.red);
            } else {
                this.lbl_upllMHz.setForeground(Color.black);
                this.lbl_upllFreq.setForeground(Color.black);
                this.lbl_upllFreq1.setForeground(Color.black);
                this.lbl_upllFreq2.setForeground(Color.black);
            }
            this.lbl_upllMHz.setText(df_4.format(u_pllFreq));

            this.lbl_poscFreq.setFont(f2);
            this.sosc_res.setFont(f2);
            this.lprc_res.setFont(f2);
            this.lbl_frcdivFreq.setFont(f2);
            this.lbl_finMHz.setFont(f2);
            this.lbl_fvcoMHz.setFont(f2);
            this.lbl_fpllMHz.setFont(f2);
            this.lbl_upllFreq.setFont(f1);
            // With the UPLL off, its dividers and Auto Calculate are disabled and the derived MHz
            // labels read zero. The pass-through value then comes from POSC or FRC.
            if (this.upllen.getSelectedItem().equals("OFF"))
            {
                this.upllidiv.setEnabled(false);
                this.upllRange.setEnabled(false);
                this.upllodiv.setEnabled(false);
                this.upllmult.setEnabled(false);

                this.lbl_ufinFreq.setText("0");
                this.lbl_uvcoMHz.setText("0");
                this.lbl_upllMHz.setText("0");
                this.USBAutoCalculate.setEnabled(false);
                if (this.uposcen.getSelectedItem().equals("POSC"))
                {
                    if (this.poscmod.getSelectedItem().equals("OFF"))
                    {
                        this.lbl_upllFreq.setText("0");
                        this.lbl_upllFreq1.setText("0");
                        this.lbl_upllFreq2.setText("0");
                    }
                    else
                    {
                        this.lbl_upllFreq.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq1.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq2.setText(this.poscfrequency.getValue().toString());
                    }
                }
                else
                {
                    this.lbl_upllFreq.setText("0");
                    this.lbl_upllFreq1.setText("0");
                    this.lbl_upllFreq2.setText("0");
                }
                // FRC is applied after the POSC branch, so it overrides it. The UPLL labels then
                // show the fixed 8000000 Hz.
                if (this.ufrcen.getSelectedItem().equals("FRC"))
                {
                    this.lbl_upllFreq.setText("8000000");
                    this.lbl_upllFreq1.setText("8000000");
                    this.lbl_upllFreq2.setText("8000000");
                }
            }
            else
            {
                this.upllidiv.setEnabled(true);
                this.upllRange.setEnabled(true);
                this.upllodiv.setEnabled(true);
                this.upllmult.setEnabled(true);
                this.USBAutoCalculate.setEnabled(true);
                if (this.uposcen.getSelectedItem().equals("POSC"))
                {
                    if (this.poscmod.getSelectedItem().equals("OFF"))
                    {
                        this.lbl_upllFreq.setText("0");
                        this.lbl_upllFreq1.setText("0");
                        this.lbl_upllFreq2.setText("0");
                    }
                    else
                    {
                        this.lbl_upllFreq.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq1.setText(this.poscfrequency.getValue().toString());
                        this.lbl_upllFreq2.setText(this.poscfrequency.getValue().toString());
                    }
                }
                else
                {
                    // When the UPLL is on and its source is not POSC, the computed PLL output is
                    // shown.
                    this.lbl_upllFreq.setText(String.valueOf(upllFreq));
                    this.lbl_upllFreq1.setText(String.valueOf(upllFreq));
                    this.lbl_upllFreq2.setText(String.valueOf(upllFreq));
                }
                if (this.ufrcen.getSelectedItem().equals("FRC"))
                {
                    this.lbl_upllFreq.setText("8000000");
                    this.lbl_upllFreq1.setText("8000000");
                    this.lbl_upllFreq2.setText("8000000");
                }
            }
            // Integer division. Example: 8000000 / 4 = 2000000. frcdivVal must not be zero.
            frcdivFreq = frcFreq / frcdivVal;
            this.lbl_frcdivFreq.setText(String.valueOf(frcdivFreq));
            String soscenStr = "";
            // With the override selected, the editable soscen combo decides. Otherwise the
            // configuration value in fsoscen decides and soscen is greyed out.
            if (this.fsoscenOverride.isSelected())
            {
                this.soscen.setEnabled(true);
                soscenStr = this.soscen.getSelectedItem().toString();
            }
            else
            {
                this.soscen.setEnabled(false);
                soscenStr = this.fsoscen.getSelectedItem().toString();
            }
            if (soscenStr.equals("ON"))
            {
                this.sosc_res.setText(this.soscfrequency.getValue().toString());
                this.sosc_res1.setText(this.soscfrequency.getValue().toString());
            }
            else
            {
                this.sosc_res.setText("0");
                this.sosc_res1.setText("0");
                // When SOSC is off, soscFreq is zeroed, so choosing SOSC as the system clock gives
                // 0.
                soscFreq = 0L;
            }
            // The range warning only applies when the mode name contains "HS". It allows 4000000
            // to 32000000 Hz, both ends inclusive. The tooltips are cleared whenever the warning
            // does not apply.
            if (((poscFreq < 4000000L) || (poscFreq > 32000000L)) && (this.poscmod.getSelectedItem().toString().contains("HS")))
            {
                this.lbl_poscmod.setForeground(Color.red);
                this.lbl_poscFreq.setForeground(Color.red);
                this.lbl_poscFreq1.setForeground(Color.red);
                this.poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
                this.lbl_poscFreq1.setToolTipText("When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.");
            }
            else
            {
                this.lbl_poscmod.setForeground(Color.black);
                this.lbl_poscFreq.setForeground(Color.black);
                this.lbl_poscFreq1.setForeground(Color.black);
                this.poscmod.setToolTipText("");
                this.lbl_poscmod.setToolTipText("");
                this.lbl_poscFreq.setToolTipText("");
                this.lbl_poscFreq1.setToolTipText("");
            }
            long spllFreq;
            // Any PLL input choice other than one containing "POSC" uses the 8 MHz FRC.
            if (this.fplliclk.getSelectedItem().toString().contains("POSC"))
            {
                // Same left-to-right integer rule as the UPLL: input times multiplier, then divide
                // by the output divider, then by the input divider. Example: 8000000 * 50 / 2 / 2
                // = 100000000.
                spllFreq = poscFreq * pllmult / pllodiv / pllidiv;
                finFreq = (float)poscFreq / pllidiv / 1000000.0F;
            }
            else
            {
                spllFreq = frcFreq * pllmult / pllodiv / pllidiv;
                finFreq = (float)frcFreq / pllidiv / 1000000.0F;
            }
            fvcoFreq = finFreq * pllmult;
            this.lbl_finMHz.setText(df_3.format(finFreq));
            this.lbl_fvcoMHz.setText(df_4.format(fvcoFreq));
            pllRange = this.fpllrng.getSelectedItem().toString();
            if (pllRange.contains("5-10 Mhz"))
            {
                if ((finFreq < 5.0D) || (finFreq > 10.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("8-16 Mhz"))
            {
                if ((finFreq < 8.0D) || (finFreq > 16.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("13-26 Mhz"))
            {
                if ((finFreq < 13.0D) || (finFreq > 26.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("21-42 Mhz"))
            {
                if ((finFreq < 21.0D) || (finFreq > 42.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("34-64 Mhz"))
            {
                if ((finFreq < 34.0D) || (finFreq > 64.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else if (pllRange.contains("54-64 Mhz"))
            {
                if ((finFreq < 54.0D) || (finFreq > 64.0D)) {
                    this.lbl_finMHz.setForeground(Color.red);
                } else {
                    this.lbl_finMHz.setForeground(Color.black);
                }
            }
            else {
                this.lbl_finMHz.setForeground(Color.black);
            }
            if ((fvcoFreq < 350.0D) || (fvcoFreq > 700.0D)) {
                this.lbl_fvcoMHz.setForeground(Color.red);
            } else {
                this.lbl_fvcoMHz.setForeground(Color.black);
            }
            // Long to float before dividing, so the MHz figure may lose low digits for very large
            // values. It is only used for display and the range check.
            float fpllFreq = spllFreq / 1000000.0F;
            this.lbl_fpllMHz.setText(df_4.format(fpllFreq));
            String nosc = this.fnosc.getSelectedItem().toString();
            if ((fpllFreq < 10.0F) || (fpllFreq > 120.0F))
            {
                this.lbl_fpllMHz.setForeground(Color.red);
                this.spll_res.setForeground(Color.red);
                this.spll_res1.setForeground(Color.red);
                // The system clock labels turn red only when SPLL is the selected source. The else
                // branch always resets them to black.
                if (nosc.equals("SPLL"))
                {
                    this.sysclk_res.setForeground(Color.red);
                    this.sysclk_res1.setForeground(Color.red);
                }
            }
            else
            {
                this.lbl_fpllMHz.setForeground(Color.black);
                this.spll_res.setForeground(Color.black);
                this.spll_res1.setForeground(Color.black);
                this.sysclk_res.setForeground(Color.black);
                this.sysclk_res1.setForeground(Color.black);
            }
            this.spll_res.setText(String.valueOf(spllFreq));
            this.spll_res1.setText(String.valueOf(spllFreq));
            long noscFreq = 0L;

            // Every source label is reset to the plain font first. Then only the selected source
            // is set in bold, so exactly one path is highlighted.
            this.spll_res1.setFont(f2);
            this.lbl_finMHz.setFont(f2);
            this.lbl_fvcoMHz.setFont(f2);
            this.lbl_fpllMHz.setFont(f2);
            this.lbl_poscFreq.setFont(f2);
            this.sosc_res.setFont(f2);
            this.lbl_frcdivFreq.setFont(f2);
            this.lprc_res.setFont(f2);
            if (nosc.equals("SPLL"))
            {
                noscFreq = spllFreq;
                this.spll_res1.setFont(f1);
                this.lbl_finMHz.setFont(f1);
                this.lbl_fvcoMHz.setFont(f1);
                this.lbl_fpllMHz.setFont(f1);
            }
            else if (nosc.equals("POSC"))
            {
                noscFreq = poscFreq;
                this.lbl_poscFreq.setFont(f1);
            }
            else if (nosc.equals("SOSC"))
            {
                noscFreq = soscFreq;
                this.sosc_res.setFont(f1);
            }
            else if (nosc.equals("FRCDIV"))
            {
                noscFreq = frcdivFreq;
                this.lbl_frcdivFreq.setFont(f1);
            }
            else if (nosc.equals("LPRC"))
            {
                noscFreq = lprcFreq;
                this.lprc_res.setFont(f1);
            }
            else if (nosc.equals("UPLL"))
            {
                // An unrecognised source name leaves noscFreq at 0.
                noscFreq = usbFreq;
                this.lbl_upllFreq2.setFont(f1);
            }
            this.sysclk_res.setText(String.valueOf(noscFreq));
            this.sysclk_res1.setText(String.valueOf(noscFreq));

            // The symbol must be updated before the dependent displays so that they all use the
            // same system clock value.
            updateSymbolFreq("SYS_CLK_FREQ", noscFreq);

            refreshPeripheralClockDisplay(noscFreq);
            refreshReferenceClockDisplay(noscFreq, spllFreq);
        }
    }

    /**
     * Writes the frequency into the named configuration symbol. It does nothing when the symbol
     * does not exist.
     */
    private void updateSymbolFreq(String symName, long freq)
    {
        Symbol sym = HConfig.getSymbol(symName);

        if (sym == null) {return;}
        // The frequency is narrowed to int before it is turned into text. So the symbol only holds
        // the exact value while the frequency fits in an int.
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
