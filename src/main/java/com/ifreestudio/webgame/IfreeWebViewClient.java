/*
 * Hands every link the WebView would follow to another app through an ACTION_VIEW intent.
 */
package com.ifreestudio.webgame;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IfreeWebViewClient extends WebViewClient {
	private GameActivity ctx;

	public IfreeWebViewClient(GameActivity ctx) {
		this.ctx = ctx;
	}

	/** Pages outside the game open in another app. */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true keeps the WebView on its page; every URL goes out here, whatever its
		// host.
		ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
