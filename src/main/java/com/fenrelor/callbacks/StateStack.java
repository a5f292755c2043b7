/*
 * Stack of StateEntry values; DefaultStateStack merges each pushed map with the top.
 */
package com.fenrelor.callbacks;

import com.fenrelor.model.StateEntry;

import java.util.HashMap;

public interface StateStack {
	public StateEntry peek();
	public void push(HashMap<String, Object> state, Object payload);
}
