/*
 * Stand-in for the OpenTok SDK's OpentokError (OpenTok's media service can't be had here). The
 * stand-in Session never reports an error, so none is ever made.
 */
package com.opentok.android;

public class OpentokError {
}
