package com.fenrelor.details;

import android.view.View;

/**
 * The toolbar back arrow calls finish on the fragment's getActivity() result.
 */
class ToolbarBackListener implements View.OnClickListener {
	final DetailsFragment fragment;


	ToolbarBackListener(DetailsFragment detailsFragment) {
		this.fragment = detailsFragment;
	}


	@Override
	public void onClick(View v) {
		 fragment.getActivity().finish();
		
	}

}
