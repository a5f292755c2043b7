/*
 * Request body nesting a UserSessionInfo object under the JSON key InfoUser.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.UserSessionInfo;

public class UpdateUserInfoRequest {

	@SerializedName("InfoUser")
	private UserSessionInfo userInfo;
	
	public void setUserInfo(UserSessionInfo userInfo) {
		this.userInfo = userInfo;
	}
}
