/*
 * Receives the result of the PIN check that PinPromptListener starts. A valid PIN opens a
 * single-choice dialog of five emergency reasons, and AlertStopListener handles the selection.
 */
package com.fenrelor.j.map;

import android.widget.Toast;

import com.fenrelor.fenrelor.R;

class AlertPromptCallback implements PinCallback {
    final PinPromptListener promptListener;

    AlertPromptCallback(PinPromptListener owner) {
        promptListener = owner;
    }

    @Override
    public void onPinChecked(boolean valid) {
        if (valid) {
            // The labels are read in order from emergency_1 to emergency_5, so the chosen index 0
            // to 4 that later reaches disableAlert matches the resource at that position.
            String[] items = new String[5];
            items[0] = promptListener.controller.getResources().getText(R.string.emergency_1).toString();
            items[1] = promptListener.controller.getResources().getText(R.string.emergency_2).toString();
            items[2] = promptListener.controller.getResources().getText(R.string.emergency_3).toString();
            items[3] = promptListener.controller.getResources().getText(R.string.emergency_4).toString();
            items[4] = promptListener.controller.getResources().getText(R.string.emergency_5).toString();

            // AlertStopListener finds the controller again through this callback's promptListener,
            // so it needs this instance rather than the controller alone.
            AlertStopListener stopListener = new AlertStopListener(this);

            promptListener.controller.confirmDialog.showSingleChoice(promptListener.controller.getResources().getText(R.string.disable_alert).toString(), items, stopListener);

        } else {
            // An invalid PIN shows a short toast; alarmActive is still true, so the alarm stays on.
            Toast.makeText(promptListener.controller.getContext(), promptListener.controller.getResources().getText(R.string.nip_invalid), Toast.LENGTH_SHORT).show();
        }
    }
}
