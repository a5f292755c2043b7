/*
 * Receives a contact search response; AddFriendsPresenter ignores null and non-200 results.
 */
package com.fenrelor.j.addfriends.contract;

import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;

/**
 * Handle results from API
 */
public interface ApiResultListener {
    public void onApiResponse(AdvanceSearchContactsResponse response);
}
