/*
 * RoboSpice request that hands an EmailPhoneUpdateRequest to
 * DeletePhoneEmailService.getEmailPhoneResult and yields the DeleteEmailPhoneResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.DeletePhoneEmailService;
import com.fenrelor.REST.model.profile.DeleteEmailPhoneResponse;
import com.fenrelor.REST.model.profile.EmailPhoneUpdateRequest;

public class DeletePhoneEmailTask extends RetrofitSpiceRequest {
    private EmailPhoneUpdateRequest request;

    public DeletePhoneEmailTask(EmailPhoneUpdateRequest request) {
        super(DeleteEmailPhoneResponse.class, DeletePhoneEmailService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        return loadEmailPhoneResult();
    }

    public DeleteEmailPhoneResponse loadEmailPhoneResult() throws Exception {
        // The request is passed whole, not split into ids, and is read when the load runs, so
        // edits made to it after construction still reach the service.
        return ((DeletePhoneEmailService) getService()).getEmailPhoneResult(request);
    }
}
