/*
 * Runnable that, when run, hides the activity's archiving bar view; GONE also removes the space it
 * took in the layout.
 */
package com.fenrelor.OpenTok;

import android.view.View;

import com.fenrelor.fenrelor.R;

class HideArchivingBarTask implements Runnable {
    final VoiceOnlyActivity activity;

    HideArchivingBarTask(VoiceOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.archivingbar).setVisibility(View.GONE);
    }
}
