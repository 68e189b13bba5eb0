/*
 * Base activity for the game: onCreate stores itself in the static mContext, fills the screen with
 * a single WebView and passes it to the subclass's loadWebView. init gives that WebView JavaScript
 * and its two clients, and loadUrl later sends pages to the same WebView.
 */
package com.ifreestudio.webgame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class GameActivity extends Activity {
	protected static Context mContext;
	/** The version text that the login page shows; Utils.updateJsInfomation() rebuilds it. */
	protected static String verInfo;
	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Utils.updateJsInfomation reads this static, so it works only after some activity's
		// onCreate has run; the newest activity replaces the last.
		mContext = this;
		mWebView = new WebView(this);
		setContentView(mWebView);
		loadWebView(mWebView);
	}

	/** Sets up the game's WebView and loads its first page. */
	public abstract void loadWebView(WebView wv);

	public void init(WebView wv, WebViewClient client, WebChromeClient chromeClient) {
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(client);
		wv.setWebChromeClient(chromeClient);
	}

	/**
	 * Uses the WebView made in onCreate; before onCreate, mWebView is still null.
	 */
	public void loadUrl(String url) {
		mWebView.loadUrl(url);
	}
}
