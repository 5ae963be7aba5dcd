package com.microchip.mhc.clock.plugin.mz;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;

/**
 * Swing clock-configuration view for the MZ family: recomputes the derived clock frequencies and
 * recolors labels red when a setting is out of range.
 */
public class MZClockView extends ClockView implements ApplyChangeListener {

    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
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
    private JLabel lbl_upllFreq;
    private JLabel lprc_res;
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JLabel sosc_res;
    private JLabel sosc_res1;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel spll_res1;
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    private JComboBox upllfsel;

    public void refreshTextLabels() {

        // Rebuild runs only while both flags are set, and _canRebuild is cleared at once. Nothing
        // here sets it back, so each further refresh relies on code outside this method to
        // re-enable it.
        if (_canRebuild && _refreshGUI) {
            _canRebuild = false;
            // The spinner value is cast to Long, so the spinner model must hold Long values or
            // this throws ClassCastException.
            long poscFreq = ((Long) poscfrequency.getValue()).longValue();
            long frcFreq = 8000000L;
            long bfrcFreq = 8000000L;
            long lprcFreq = 32768L;

            // PLL Multiplier Field
            int pllmult = Integer.parseInt(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            // PLL Input Divider Field
            int pllidiv = Integer.parseInt(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            // PLL Output Divider Field
            int pllodiv = Integer.parseInt(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // FRC DIV Divisor Field
            int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));
            // SPLL Frequency Field
            long spllFreq = poscFreq;
            // SOSC Frequency Field
            long soscFreq = ((Long) soscfrequency.getValue()).longValue();
            // FRC_DIV Frequency Field
            long frcDivFreq = 0;

            float finFreq = 0;
            float fvcoFreq = 0;

            DecimalFormat twoDigitAfterDecimal = new DecimalFormat("#.#"); // round to 1 decimal
            DecimalFormat fiveFigures = new DecimalFormat("###.#");
            Font fourteenCalibriBold = new Font("Calibri", Font.BOLD, 14);
            Font fourteenCalibri = new Font("Calibri", Font.PLAIN, 14);

            lbl_pllmultiplier.setText(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            lbl_pllinputdiv.setText(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            lbl_plloutputdiv.setText(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));

            // POSC Mod Field
            if (poscmod.getSelectedItem().toString().contains("OFF")) {
            	lbl_poscFreq.setText("0");
            	lbl_poscFreq1.setText("0");
            } else {
            	lbl_poscFreq.setText(poscfrequency.getValue().toString());
            	lbl_poscFreq1.setText(poscfrequency.getValue().toString());
            }

            // UPLL Field
            lbl_upllFreq.setForeground(Color.black);
            // The USB PLL selection expects POSC to equal the chosen frequency exactly; any other
            // POSC value only turns the label red and changes no setting.
            if (upllfsel.getSelectedItem().toString().contains("FREQ_24MHZ") && (poscFreq != 24000000)) {
        		lbl_upllFreq.setForeground(Color.red);
			} else {
				if (upllfsel.getSelectedItem().toString().contains("FREQ_12MHZ") && (poscFreq != 12000000)) {
	        		lbl_upllFreq.setForeground(Color.red);
				}
			}

            // FRCDIV Field
            frcDivFreq = frcFreq / frcdivVal;
            lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));

            // SOSC Field
            String soscenStr = "";
            // With the override unchecked, the SOSC enable is taken from the fsoscen setting, and
            // the local soscen combo is disabled so it cannot conflict.
            if (fsoscenOverride.isSelected()) {
                soscen.setEnabled(true);
                soscenStr = soscen.getSelectedItem().toString();
			} else {
                soscen.setEnabled(false);
                soscenStr = fsoscen.getSelectedItem().toString();
			}
            if (soscenStr.equals("ON")) {
                sosc_res.setText(soscfrequency.getValue().toString());
                sosc_res1.setText(soscfrequency.getValue().toString());
            } else {
                sosc_res.setText("0");
                sosc_res1.setText("0");
                // soscFreq is zeroed so that a disabled SOSC selected as the system clock reports
                // 0.
                soscFreq = 0;
            }

            // The && binds tighter than ||, so any mode without "HS" always passes. Only HS mode
            // enforces the 4-32 MHz window.
            if ((poscFreq >= 4000000) && (poscFreq <= 32000000) || !poscmod.getSelectedItem().toString().contains("HS")){
            	lbl_poscmod.setForeground(Color.black);
            	lbl_poscFreq.setForeground(Color.black);
            	lbl_poscFreq1.setForeground(Color.black);
            	poscmod.setToolTipText("");
            	lbl_poscmod.setToolTipText("");
            	lbl_poscFreq.setToolTipText("");
            	lbl_poscFreq1.setToolTipText("");
            } else {
            	final String TOOLTIP = "When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.";
            	lbl_poscmod.setForeground(Color.red);
            	lbl_poscFreq.setForeground(Color.red);
            	lbl_poscFreq1.setForeground(Color.red);
            	poscmod.setToolTipText(TOOLTIP);
            	lbl_poscmod.setToolTipText(TOOLTIP);
            	lbl_poscFreq.setToolTipText(TOOLTIP);
            	lbl_poscFreq1.setToolTipText(TOOLTIP);
            }

            // LPRC Field Fixed at 32.768KHz
            // SPLL Field
            // SPLL Frequency is decided by SPLL input clock

            if (fplliclk.getSelectedItem().toString().contains("POSC")) {
                // Integer math truncates at each division, and the multiply comes first to keep
                // precision. For example, 24 MHz POSC, MUL_50, ODIV 2, IDIV 3 gives 24000000*50/2
                // = 600000000, then /3 = 200000000.
                spllFreq = (poscFreq * pllmult / pllodiv) / pllidiv;
                // finFreq is in MHz as a float, so the range checks below compare whole-MHz
                // bounds. 24 MHz with IDIV 3 gives 8.0.
                finFreq = ((float) poscFreq / pllidiv) / 1000000;
            } else {
                spllFreq = (frcFreq * pllmult / pllodiv) / pllidiv;
                finFreq = ((float) frcFreq / pllidiv) / 1000000;
            }

            // The VCO frequency is the PLL input times the multiplier, before the output divider.
            // 8.0 MHz with MUL_50 gives 400 MHz, inside the 350-700 window checked below.
            fvcoFreq = finFreq * pllmult;

            lbl_finMHz.setText(twoDigitAfterDecimal.format(finFreq));
            lbl_fvcoMHz.setText(fiveFigures.format(fvcoFreq));

            // input range check
            String pllRange = fpllrng.getSelectedItem().toString();
            // The range text is matched as a substring of the selected item, so the combo labels
            // must contain these exact spellings, including "Mhz". An unmatched item skips the
            // check.
            if (pllRange.contains("5-10 Mhz")) {
                if ((finFreq < 5) || (finFreq > 10)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("8-16 Mhz")) {
                if ((finFreq < 8) || (finFreq > 16)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("13-26 Mhz")) {
                if ((finFreq < 13) || (finFreq > 26)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("21-42 Mhz")) {
                if ((finFreq < 21) || (finFreq > 42)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("34-64 Mhz")) {
                if ((finFreq < 34) || (finFreq > 64)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else { // no range to check
                lbl_finMHz.setForeground(Color.black);
            }

            if ((fvcoFreq < 350) || (fvcoFreq > 700)) {
                lbl_fvcoMHz.setForeground(Color.red);
            } else {
                lbl_fvcoMHz.setForeground(Color.black);
            }

            // color code output of SPLL based on min or max range values
            float fpllFreq = spllFreq / 1000000.0f;
            lbl_fpllMHz.setText(fiveFigures.format(fpllFreq));

            String nosc = fnosc.getSelectedItem().toString();

            // The 10-200 MHz output bounds are inclusive. The system clock labels are reset to
            // black in the else branch even when another source drives them.
            if ((fpllFreq < 10) || (fpllFreq > 200)) {
                lbl_fpllMHz.setForeground(Color.red);
                spll_res.setForeground(Color.red);
                spll_res1.setForeground(Color.red);
                switch (nosc) {
                case "SPLL":
                    sysclk_res.setForeground(Color.red);
                    sysclk_res1.setForeground(Color.red);
                    break;
                default:
                	// only recolor the system clock red when the SPLL drives it
                    break;
                }
            } else {
                lbl_fpllMHz.setForeground(Color.black);
                spll_res.setForeground(Color.black);
                spll_res1.setForeground(Color.black);
                sysclk_res.setForeground(Color.black);
                sysclk_res1.setForeground(Color.black);
            }

            spll_res.setText(String.valueOf(spllFreq));
            spll_res1.setText(String.valueOf(spllFreq));

            long noscFreq = 0;
            // Bold selected Oscillator Output Frequency(SYSCLK)
            spll_res1.setFont(fourteenCalibri);
            lbl_finMHz.setFont(fourteenCalibri);
            lbl_fvcoMHz.setFont(fourteenCalibri);
            lbl_fpllMHz.setFont(fourteenCalibri);
            lbl_poscFreq.setFont(fourteenCalibri);
            sosc_res.setFont(fourteenCalibri);
            lbl_frcdivFreq.setFont(fourteenCalibri);
            lprc_res.setFont(fourteenCalibri);

            // An NOSC item outside these cases leaves noscFreq at 0, which is then written to the
            // symbol and to the downstream displays.
            switch (nosc) {
            case "SPLL":
                noscFreq = spllFreq;
                spll_res1.setFont(fourteenCalibriBold);
                lbl_finMHz.setFont(fourteenCalibriBold);
                lbl_fvcoMHz.setFont(fourteenCalibriBold);
                lbl_fpllMHz.setFont(fourteenCalibriBold);
                break;
            case "POSC":
                noscFreq = poscFreq;
                lbl_poscFreq.setFont(fourteenCalibriBold);
                break;
            case "SOSC":
                noscFreq = soscFreq;
                sosc_res.setFont(fourteenCalibriBold);
                break;
            case "FRCDIV":
                noscFreq = frcDivFreq;
                lbl_frcdivFreq.setFont(fourteenCalibriBold);
                break;
            case "LPRC":
                noscFreq = lprcFreq;
                lprc_res.setFont(fourteenCalibriBold);
                break;
            }
            sysclk_res.setText(String.valueOf(noscFreq));
            sysclk_res1.setText(String.valueOf(noscFreq));
            updateSymbolFreq("SYS_CLK_FREQ", noscFreq);
            refreshPeripheralClockDisplay(noscFreq);
            // The peripheral and reference clock displays are refreshed last, because they depend
            // on the system clock and SPLL values computed above.
            refreshReferenceClockDisplay(noscFreq, spllFreq);
        }
    }

    // sets the user defined value of the named symbol to the given frequency, if the symbol exists
    private void updateSymbolFreq(String symName, long freq) {
    	Symbol sym = HConfig.getSymbol(symName);
    	if (sym == null) {
    		return;
    	}
        // The (int) cast wraps for frequencies above Integer.MAX_VALUE (about 2.1 GHz). Values in
        // the ranges checked above fit.
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
