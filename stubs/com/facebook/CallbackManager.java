/*
 * Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in can't be had here). No sign-in
 * screen is ever started, so there is no activity result for it to handle.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
