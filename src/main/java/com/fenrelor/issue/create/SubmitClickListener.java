/*
 * Handles the map step's create button. Without a tapped location it shows a short toast.
 * Otherwise it puts the selection into a new map and hands it to resultListener.
 */
package com.fenrelor.issue.create;

import android.view.View;
import android.widget.Toast;

import com.fenrelor.fenrelor.R;

import java.util.HashMap;

class SubmitClickListener implements View.OnClickListener {

    final IssueMapFragment owner;

    SubmitClickListener(IssueMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.selectedLatLng == null) {
            Toast.makeText(owner.getContext(),
                    R.string.seleccione_ubicacion_incidencia, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> issueData = new HashMap<>();
            // lat and lon are stored as boxed Doubles and type as an Integer.
            // IssueCreateController turns them into strings, and the form casts "type" back to
            // int.
            issueData.put("lat", owner.selectedLatLng.latitude);
            issueData.put("lon", owner.selectedLatLng.longitude);
            issueData.put("icon", owner.markerIcon);
            issueData.put("type", owner.issueType);
            issueData.put("description", owner.description);
            owner.resultListener.onLocationChosen(issueData);
        }
    }
}
