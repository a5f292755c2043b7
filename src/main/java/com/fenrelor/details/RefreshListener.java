package com.fenrelor.details;

import android.support.v4.widget.bo;

/**
 * Swipe-to-refresh reloads the post, and showDetails stops the spinner when data arrives.
 */
class RefreshListener implements bo {
	final DetailsFragment fragment;


	RefreshListener(DetailsFragment detailsFragment) {
		this.fragment = detailsFragment;
	}


	@Override
	public void a() {
		
		fragment.presenter.refresh();
		
	}

}
