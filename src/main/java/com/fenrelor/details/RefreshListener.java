/*
 * Pull-to-refresh reloads through presenter.refresh, and showDetails stops the spinner once new
 * details arrive.
 */
package com.fenrelor.details;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final DetailsFragment fragment;


	RefreshListener(DetailsFragment detailsFragment) {
		this.fragment = detailsFragment;
	}


	@Override
	public void onRefresh() {
		
		fragment.presenter.refresh();
		
	}

}
