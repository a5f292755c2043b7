/*
 * Decoded profile settings: response code and status as ints, application type, beacon id and
 * login type as strings, and two boolean flags.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class OptimizedProfileResult {
	
	@SerializedName("ResponseCode")
	private int responseCode;
	
	@SerializedName("Status")
	private int status;
	
	@SerializedName("ApplicationType")
	private String applicationType;
	
	/**
	 * The getter keeps the Not suffix; a reply without this key reads as false, as does
	 * ShowSecureZonesNot, and absent int keys read as 0.
	 */
	@SerializedName("ShowOccurrencesNot")
	private boolean showOccurrencesNot;
	
	@SerializedName("ShowSecureZonesNot")
	private boolean showSecureZonesNot;
	
	@SerializedName("BeaconId")
	private String beaconId;
	
	@SerializedName("LoginType")
	private String loginType;

	public int getResponseCode() {
		return responseCode;
	}

	public int getStatus() {
		return status;
	}

	public String getApplicationType() {
		return applicationType;
	}

	public boolean getShowOccurrencesNot() {
		return showOccurrencesNot;
	}

	public boolean getShowSecureZonesNot() {
		return showSecureZonesNot;
	}
	
	public String getBeaconId() {
		return beaconId;
	}
	
	public String getLoginType() {
		return loginType;
	}
}
