/*
 * Read-only model whose private fields have no setters, so they are filled by Gson through
 * reflection and read through the three getters.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of ChatGroupsResult's ChatGroupList. Image holds the picture's URL.
 */
public class ChatGroup {

	@SerializedName("ChatGroupId")
	private String id;

	@SerializedName("Name")
	private String name;

	@SerializedName("Image")
	private String image;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}
}
