/*
 * Keeps the zone radius in step with the seek bar: each change resizes the circle being drawn, if
 * there is one, and stores the value in zoneRadius for saving.
 */
package com.fenrelor.j.zone;

import android.widget.SeekBar;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ZonesFragment controller;

    RadiusSeekBarListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.controller.drawnCircle != null) {
            this.controller.drawnCircle.setRadius(progress);
        }
        this.controller.zoneRadius = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
