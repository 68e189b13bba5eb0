/*
 * Robolectric tests that start the game's activity with the package's own launch intent, then take
 * its WebView from the content frame and its client from the shadow. They check the start setup,
 * how the client routes URLs, and what onPageFinished injects for a given page title. finishPage
 * pushes a titled history entry before each finish, so the client sees that title.
 */
package com.caltarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ifreestudio.webgame.Constance;

import org.apache.cordova.CordovaChromeClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	static final String START = "file:///data/data/com.caltarix/files/build/start.html";

	GameActivity activity;
	WebView wv;
	WebViewClient client;

	/** Starts the game as the launcher does. */
	@Before
	public void start() {
		// Uses the intent the launcher would send, so the activity starts as it would from the
		// home screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.caltarix");
		activity = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
		wv = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		client = shadowOf(wv).getWebViewClient();
	}

	@Test
	public void startShowsTheStartPage() {
		assertEquals("en", Constance.LANGUAGE);
		assertTrue(wv.getSettings().getJavaScriptEnabled());
		assertTrue(client instanceof GameActivity.VpWebViewClient);
		assertTrue(shadowOf(wv).getWebChromeClient() instanceof CordovaChromeClient);
		assertEquals(START, shadowOf(wv).getLastLoadedUrl());
	}

	@Test
	public void gamePagesStayAndOthersOpenOutside() {
		String main = "file:///data/data/com.caltarix/files/build/main.en.html";
		// A game page returns true yet is loaded in the WebView itself, and no activity starts.
		assertTrue(client.shouldOverrideUrlLoading(wv, main));
		assertEquals(main, shadowOf(wv).getLastLoadedUrl());
		// getNextStartedActivity consumes what it returns, so null here proves nothing was started
		// for the game page.
		assertNull(shadowOf(activity).getNextStartedActivity());

		assertTrue(client.shouldOverrideUrlLoading(wv, "https://example.org/help.html"));
		// An outside page leaves the last loaded URL at main and goes out as an ACTION_VIEW intent
		// instead.
		assertEquals(main, shadowOf(wv).getLastLoadedUrl());
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.org/help.html"), view.getData());
	}

	@Test
	public void loginPageGetsDeviceIdAndVersion() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0000");
		// An upper-case LOGIN title gets only syscode and the version, while lower-case login also
		// gets sysuser and syspassword. Both use android- plus ANDROID_ID, and 1.0 (en) is the
		// version name with the language. The strings are compared exactly, spaces included.
		assertEquals("javascript: var syscode = 'android-0000';displayVerInfo('1.0 (en)');", finishPage("LOGIN"));
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a");
		assertEquals("javascript:var sysuser = 'android-3f2a'; var syspassword = 'password'; var syscode = 'android-3f2a';"
				+ "displayVerInfo('1.0 (en)');", finishPage("login"));
	}

	@Test
	public void avalonPageTurnsOpenfeintOffAndOtherPagesGetNothing() {
		// A title with nothing to inject leaves the start page as the last loaded URL.
		assertEquals(START, finishPage("shop"));
		assertEquals("javascript:var openfeint=0;", finishPage("Avalon"));
	}

	/** Finishes a page with the given title and returns what the WebView loaded last. */
	String finishPage(String title) {
		// The client's output depends on this title, so it is pushed before onPageFinished; the
		// URL passed is always START.
		shadowOf(wv).pushEntryToHistory(title);
		client.onPageFinished(wv, START);
		return shadowOf(wv).getLastLoadedUrl();
	}
}
