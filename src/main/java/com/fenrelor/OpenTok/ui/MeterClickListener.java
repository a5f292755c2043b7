/*
 * Callback a MeterView fires on touch-down, after flipping its muted state.
 */
package com.fenrelor.OpenTok.ui;

public interface MeterClickListener {
    public void onMeterClick(MeterView meter);
}
