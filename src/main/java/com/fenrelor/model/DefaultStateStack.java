/*
 * Keeps StateEntry values in a list whose last element is the top, guarding each list access with
 * a lock on that list.
 */
package com.fenrelor.model;

import com.fenrelor.callbacks.StateStack;
import com.fenrelor.service.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DefaultStateStack implements StateStack 
{
	private final ArrayList<StateEntry> entries = new ArrayList<>();
	
	@Override
	public StateEntry peek() 
	{
		StateEntry ret;
		synchronized (entries) {
			// An empty stack yields a new empty entry that is not stored, so the first push merges
			// with an empty map.
			ret = entries.size() > 0 ? entries.get(entries.size() - 1) : new StateEntry();
		}
		return ret;
	}

	@Override
	public void push(HashMap<String, Object> map, Object payload) 
	{
		// A null map or payload is dropped without error.
		if(map == null || payload == null) return;
		
		StateEntry state = new StateEntry();
		
		HashMap<String, Object> updatedState = AppUtils.mergeMaps(map, peek().getData());
		
		state.setPayload(payload);
		state.setData(updatedState);
		
		synchronized (entries) 
		{
			entries.add(state);
		}
	}
}
