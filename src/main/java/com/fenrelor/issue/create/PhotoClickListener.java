/*
 * Opens the camera-or-gallery chooser when the form's photo button is tapped. If the map step
 * recorded a refused permission, it shows a long snackbar instead.
 */
package com.fenrelor.issue.create;

import android.support.design.widget.Snackbar;
import android.view.View;

class PhotoClickListener implements View.OnClickListener {

    final IssueFormFragment owner;

    PhotoClickListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (IssueMapFragment.permissionsGranted) {
            owner.showImageSourceDialog();
        } else {
            Snackbar.make(owner.contentView, "Debes habilitar los permisos",
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
