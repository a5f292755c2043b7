/*
 * Keeps one process-wide set of session values (pin, email, alert level, two display flags,
 * application type and user id), reached only through getInstance. Every caller shares the same
 * object, so a setter call anywhere changes what all later readers see. Fields start at null, 0 or
 * false, and nothing here resets them.
 */
package com.fenrelor.model;

public class SessionState {
	private String pin;
	private String email;
	/**
	 * Stays 0 until setAlertLevel is called; no range is enforced on the value stored.
	 */
	private int alertLevel;
	private boolean showOccurrences;
	private String applicationType;
	private String userId;
	private boolean showSecureZones;

	/**
	 * Null until the first getInstance call, after which it keeps pointing at the one object.
	 */
	private static SessionState instance;
	
	public void setPin(String pin) {
		this.pin = pin;
	}

	public int getAlertLevel() {
		return alertLevel;
	}

	public void setAlertLevel(int alertLevel) {
		this.alertLevel = alertLevel;
	}

	public boolean isShowOccurrences() {
		return showOccurrences;
	}

	public void setShowOccurrences(boolean showOccurrences) {
		this.showOccurrences = showOccurrences;
	}

	public boolean isShowSecureZones() {
		return showSecureZones;
	}

	public void setShowSecureZones(boolean showSecureZones) {
		this.showSecureZones = showSecureZones;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private SessionState (){
	}

	/**
	 * Creates the shared instance lazily on the first call; later calls return the same object.
	 */
	public static SessionState getInstance (){
		if(instance == null){
			instance = new SessionState ();
		}
		return instance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
