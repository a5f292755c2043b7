/*
 * Uses the same InfoUser key as UpdateUserInfoRequest but nests a UserProfile instead of a
 * UserSessionInfo.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.UserProfile;

public class UserInfoRequest {

	@SerializedName("InfoUser")
	private UserProfile userInfo;
	
	public void setUserInfo(UserProfile userInfo) {
		this.userInfo = userInfo;
	}
}
