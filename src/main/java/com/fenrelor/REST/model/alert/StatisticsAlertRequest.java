/*
 * Request body carrying the user, the session and an alert type as longs, each serialized under
 * the key in its annotation; unlike SendAlertRequest, it also offers getters.
 */
package com.fenrelor.REST.model.alert;

import com.google.gson.annotations.SerializedName;

public class StatisticsAlertRequest {

	@SerializedName("UserId")
	private long userId;

	@SerializedName("SessionId")
	private long sessionId;

	/**
	 * The JSON key is the annotation text, not the field name.
	 */
	@SerializedName("StatisticsAlerType")
	private long statisticsAlertType;

	public long getStatisticsAlertType() {
		return statisticsAlertType;
	}

	public void setStatisticsAlertType(long statisticsAlertType) {
		this.statisticsAlertType = statisticsAlertType;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public long getSessionId() {
		return sessionId;
	}
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
}
