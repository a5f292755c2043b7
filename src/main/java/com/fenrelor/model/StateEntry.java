/*
 * Holds a data map and a payload, both set by DefaultStateStack.push; a fresh entry has an empty
 * map and a plain Object.
 */
package com.fenrelor.model;

import java.util.HashMap;

public class StateEntry {
	private HashMap<String, Object> data = new HashMap<>();
	private Object payload = new Object();
	
	public void setPayload(Object payload){
		this.payload = payload;
	}
	public HashMap<String, Object> getData() {
		return data;
	}
	public void setData(HashMap<String, Object> data) {
		this.data = data;
	}
}
