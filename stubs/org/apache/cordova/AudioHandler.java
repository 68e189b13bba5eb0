/*
 * Stand-in for Apache Cordova 1.x's Media plugin (AudioHandler), which no registry serves: only what
 * AudioShortPlayer uses, the activity it runs in and sending a statement to the page.
 */
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class AudioHandler {
	public Activity ctx;
	private WebView webView;

	public AudioHandler(Activity ctx, WebView webView) {
		this.ctx = ctx;
		this.webView = webView;
	}

	/** Runs the statement in the handler's WebView. */
	public void sendJavascript(String statement) {
		webView.loadUrl("javascript:" + statement);
	}
}
