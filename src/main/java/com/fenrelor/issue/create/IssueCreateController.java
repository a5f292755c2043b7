/*
 * Drives issue creation across three steps. onIssueTypeChosen passes the type to the map step.
 * onLocationChosen turns the map selection into an OccurrenceReport, with latitude, longitude and
 * type as strings, and opens a fresh form. onResult completes the report from the form's map and
 * passes it to issueSaver. onOccurrenceCreated then shows a success or failure alert. A success
 * hands the response to IssueResultHandler, and every failure goes to IssueDismissHandler.
 * setMapStep and setIssueSaver must be called before the steps that use them.
 */
package com.fenrelor.issue.create;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.fenrelor.REST.model.OccurrenceReport;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.callbacks.ActivityResultListener;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.issues.api.IssueTypeListener;
import com.fenrelor.issues.api.IssueLocationListener;
import com.fenrelor.issues.api.Retryable;
import com.fenrelor.issues.api.Selectable;
import com.fenrelor.details.contract.ServiceCallback;
import com.fenrelor.presenter.status.StatusPresenter;
import com.fenrelor.fenrelor.R;

import java.util.HashMap;

/**
 * Links the two creation steps. onLocationChosen takes the map selection and opens the form, and onResult
 * takes the form fields and sends the finished report.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class IssueCreateController extends ActivityBinder implements ActivityResultListener, ServiceCallback,
        IssueLocationListener, IssueTypeListener, ResultCallback {

    /**
     * The report being built: created in onLocationChosen, completed in onResult and read by
     * IssueResultHandler. onResult needs onLocationChosen to have run first.
     */
    OccurrenceReport issueData;
    private IssueFormFragment formFragment;
    private Retryable retryable;
    private Selectable mapStep;
    private StatusPresenter issueSaver;

    public IssueCreateController() {
    }

    public void setMapStep(Selectable fragment) {
        mapStep = fragment;
    }

    public void setRetryable(Retryable callback) {
        retryable = callback;
    }

    public void setIssueSaver(StatusPresenter presenter) {
        issueSaver = presenter;
    }

    public void setFormFragment(IssueFormFragment formFragment) {
        this.formFragment = formFragment;
    }

    @Override
    public void onIssueTypeChosen(int issueType) {
        // Forwards the picked type to the map step. setMapStep must be called first, or mapStep is
        // null here.
        mapStep.onSelected(issueType);
    }

    /**
     * String.valueOf turns a missing key into "null"; a Double latitude of 40.4 becomes "40.4".
     * The same map goes to the form, which adds its fields to it and returns it through onResult.
     */
    @Override
    public void onLocationChosen(HashMap<String, Object> issueData) {
        this.issueData = new OccurrenceReport();
        this.issueData.setLatitude(String.valueOf(issueData.get("lat")));
        this.issueData.setLongitude(String.valueOf(issueData.get("lon")));
        this.issueData.setType(String.valueOf(issueData.get("type")));
        // A new form is built on every call and replaces any form given through setFormFragment,
        // so onActivityResult reaches the latest form.
        formFragment = new IssueFormFragment(activity);
        formFragment.setCallback(this);
        formFragment.setIssueData(issueData);
        formFragment.showDialogOnUiThread();
    }

    @Override
    public void onDetailsLoaded(OccurrenceInformationResponse response) {

    }

    @Override
    public void onOccurrenceCreated(CreateOccurrenceResponse response) {
        // view.onStop runs before either alert is shown, in all three cases.
        view.onStop();
        // A null response gets the same failure alert as a response code other than 200.
        if (response == null) {
            view.onResult(ResultStatus.FAILURE, activity.getResources().getText(R.string.TitleAlert).toString(),
                    activity.getResources().getText(R.string.error_create_issue).toString(), new IssueDismissHandler(this));
        } else {
            // Code 200 leads to the success alert, any other code to the error alert.
            // getCreateOccurrenceResult must be non-null here.
            if (response.getCreateOccurrenceResult().getResponseCode() == 200) {
                // The success handler gets the response so it can return the created id.
                view.onResult(ResultStatus.SUCCESS, activity.getResources().getText(R.string.TitleAlert).toString(),
                        activity.getResources().getText(R.string.ok_create_issue).toString(), new IssueResultHandler(this, response));
            } else {
                view.onResult(ResultStatus.FAILURE, activity.getResources().getText(R.string.TitleAlert).toString(),
                        activity.getResources().getText(R.string.error_create_issue).toString(), new IssueDismissHandler(this));
            }
        }
    }

    @Override
    public void onCommentResult(CommentOccurrenceResponse response) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onResult(HashMap<String, Object> issueData) {
        Log.e("Selector", issueData.get("selector").toString());
        this.issueData.setDescription(String.valueOf(issueData.get("description")));
        // The cast requires "selector" to hold a Boolean, which submitForm always puts there; the
        // value is stored as the string "true" or "false".
        this.issueData.setAnonymous(((boolean) issueData.get("selector")) ? "true" : "false");
        this.issueData.setImage(String.valueOf(issueData.get("image")));
        // The form sends "date" as dateText and timeText joined by a space, in the pattern
        // dd/MMM/yyyy h:mm am or pm.
        this.issueData.setHappenedDay(String.valueOf(issueData.get("date")));
        // Requires setIssueSaver to have been called.
        issueSaver.createOccurrence(this.issueData);
    }

    @Override
    public boolean handleRequest(int requestCode) {
        // Returns true for every request code.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the form that onLocationChosen created.
        formFragment.onImageResult(requestCode, resultCode, data);
    }
}
