/*
 * Loads a locally stored start page into a WebView and adjusts pages as they load. onCreate sets
 * the shared language code from a string resource, which the custom client later uses to recognize
 * start and main pages. When a page finishes loading, the client injects script variables chosen
 * by the page title.
 */
package com.caltarix;

import android.os.Bundle;
import android.webkit.WebView;

import com.ifreestudio.webgame.Constance;
import com.ifreestudio.webgame.IfreeWebViewClient;
import com.ifreestudio.webgame.Utils;

import java.util.regex.Pattern;

import org.apache.cordova.CordovaChromeClient;

public class GameActivity extends com.ifreestudio.webgame.GameActivity {
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before any page loads, because VpWebViewClient builds localized page
        // names such as "start.<lng>.html" from it.
        Constance.LANGUAGE = getResources().getString(R.string.lng);
        Utils.updateJsInfomation();
    }
    
    @Override
	public void loadWebView(WebView wv) {
		init(wv, new VpWebViewClient(this), new CordovaChromeClient(mContext));
		loadUrl("file:///data/data/com.caltarix/files/build/start.html");
	}
	
    public class VpWebViewClient extends IfreeWebViewClient {
    	public VpWebViewClient(com.ifreestudio.webgame.GameActivity ctx) {
			super(ctx);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Start and main pages, plain or localized, are loaded in this same WebView, and
			// returning true skips the default handling.
			if (url.contains("start.html") || url.contains("main.html") || url.contains("start." + Constance.LANGUAGE + ".html") ||
					url.contains("main." + Constance.LANGUAGE + ".html")) {
				view.loadUrl(url);
				return true;
			}
			return super.shouldOverrideUrlLoading(view, url);
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			String pagetitle = view.getTitle();
			if (pagetitle!=null) {			
				if (pagetitle.equalsIgnoreCase("login")) {
					finishActivity(5);
					String uid = Utils.getDeviceId(mContext);
					// A device id of "android-" followed only by zeros gets only syscode, without
					// sysuser and syspassword.
					if(Pattern.matches("android-0+", uid)){
						view.loadUrl("javascript: var syscode = '"+uid+"';displayVerInfo('"+verInfo+"');");
					} else {
						view.loadUrl("javascript:var sysuser = '"+uid+"'; var syspassword = 'password'; var syscode = '"+uid+"';displayVerInfo('"+verInfo+"');");
					}
				} else if (pagetitle.equalsIgnoreCase("avalon")) {
					view.loadUrl("javascript:var openfeint=0;");
				}
			}
			super.onPageFinished(view, url);
		}
	}
}
