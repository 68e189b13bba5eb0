/*
 * Stand-in for Apache Cordova 1.x's CordovaChromeClient, which no registry serves: the chrome client
 * of the game's WebView, here WebChromeClient's own behaviour.
 */
package org.apache.cordova;

import android.content.Context;
import android.webkit.WebChromeClient;

public class CordovaChromeClient extends WebChromeClient {
	/**
	 * Ignores ctx, unlike Cordova's, which keeps it.
	 */
	public CordovaChromeClient(Context ctx) {
	}
}
