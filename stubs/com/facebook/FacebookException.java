/*
 * Stand-in for the Facebook SDK's FacebookException (Facebook sign-in can't be had here). The app
 * only receives it in onError, which the stand-in LoginManager never calls.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
