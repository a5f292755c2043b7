/*
 * On the success alert, returns the new issue to the calling activity with RESULT_OK and then
 * finishes. The result holds lat, lon, icon type and created id. On failure it only finishes.
 */
package com.fenrelor.issue.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.callbacks.SimpleCallback;

class IssueResultHandler extends SimpleCallback {

    final IssueCreateController controller;
    final CreateOccurrenceResponse response;

    IssueResultHandler(IssueCreateController presenter, CreateOccurrenceResponse response) {
        this.controller = presenter;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        Bundle bundle = new Bundle();
        // These parse the strings built by onLocationChosen; "40.4" gives 40.4. The type began as
        // an Integer, so its string parses back to an int.
        bundle.putDouble("lat", Double.parseDouble(controller.issueData.getLatitude()));
        bundle.putDouble("lon", Double.parseDouble(controller.issueData.getLongitude()));
        bundle.putInt("iconType", Integer.parseInt(controller.issueData.getType()));
        bundle.putLong("issueId", response.getCreateOccurrenceResult().getCreatedOccurrenceId());

        Intent intent = new Intent();
        intent.putExtras(bundle);
        controller.activity.setResult(Activity.RESULT_OK, intent);
        controller.activity.finish();
    }

    @Override
    public void onFailure() {
        super.onFailure();

        controller.activity.finish();
    }
}
