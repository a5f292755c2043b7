package com.fenrelor.callbacks;

/**
 * Outcome passed to DialogView.onResult; NETWORK is a separate case from FAILURE.
 */
public enum ResultStatus {
	SUCCESS,
	FAILURE,
	NETWORK
}
