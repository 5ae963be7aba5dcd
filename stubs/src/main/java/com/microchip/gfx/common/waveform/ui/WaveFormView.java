/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.ui.WaveFormView, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.ui;

import com.microchip.gfx.common.waveform.WaveFormModel;

public class WaveFormView extends com.microchip.utils.waveform.ui.WaveFormView {

    public WaveFormView() {
        super(new WaveFormModel());
    }

    @Override
    public WaveFormModel getModel() {
        return (WaveFormModel) super.getModel();
    }
}
