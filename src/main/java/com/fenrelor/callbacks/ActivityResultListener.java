/*
 * Contract for receiving activity results and claiming which request codes apply.
 */
package com.fenrelor.callbacks;

import android.content.Intent;

public interface ActivityResultListener {
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	public boolean handleRequest(int requestCode);
}
