/*
 * Robolectric tests that drive AudioShortPlayer through an AudioHandler bound to the activity's
 * WebView. Each test checks the status statement the player sends, read back as the WebView's last
 * loaded URL. Each also checks, by reaching the player's private spool through reflection, whether
 * the shadow pool played the file.
 */
package com.caltarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.cordova.AudioHandler;
import org.apache.cordova.AudioShortPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class AudioShortPlayerTest {
	/**
	 * Full path the player gives the pool for sounds/hit.ogg, under the app's files/build folder;
	 * playbacks are looked up by this exact path.
	 */
	static final String HIT = "/data/data/com.caltarix/files/build/sounds/hit.ogg";

	GameActivity activity;
	WebView wv;
	AudioShortPlayer player;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// setContentView puts the WebView as the first child of the content frame, so this finds
		// the one onCreate made.
		wv = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// A fresh player per test; its status statements reach wv through the handler's
		// sendJavascript.
		player = new AudioShortPlayer(new AudioHandler(activity, wv));
	}

	@Test
	public void loadedSoundPlaysAtMusicVolume() throws Exception {
		player.loadSound("hit", "sounds/hit.ogg");
		// The shadow records only the last URL loaded, so each check must follow the call it tests
		// before another statement is sent.
		assertEquals(status("hit", 1, 4), shadowOf(wv).getLastLoadedUrl());
		player.startPlaying("hit");
		assertEquals(status("hit", 1, 1), shadowOf(wv).getLastLoadedUrl());
		List<ShadowSoundPool.Playback> played = pool().getPathPlaybacks(HIT);
		AudioManager mgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(1, played.size());
		// Volume is compared with the raw stream level, with zero tolerance.
		assertEquals(mgr.getStreamVolume(AudioManager.STREAM_MUSIC), played.get(0).leftVolume, 0f);
	}

	@Test
	public void exitingOrUnloadedSoundsDoNotPlay() throws Exception {
		player.loadSound("hit", "sounds/hit.ogg");
		player.setFlagOfExitFromGame(true);
		// With the exit flag set, a status is still sent, yet the pool gets no playback.
		player.startPlaying("hit");
		assertEquals(status("hit", 1, 1), shadowOf(wv).getLastLoadedUrl());
		assertFalse(pool().wasPathPlayed(HIT));
		// A sound never loaded gives type 9, value 1.
		player.startPlaying("boom");
		assertEquals(status("boom", 9, 1), shadowOf(wv).getLastLoadedUrl());
	}

	@Test
	@Config(shadows = UnreadableSoundPool.class)
	public void failedLoadReportsError() {
		// The shadow's load returns 0, which the player reports as type 9, value 1.
		player.loadSound("hit", "sounds/hit.ogg");
		assertEquals(status("hit", 9, 1), shadowOf(wv).getLastLoadedUrl());
	}

	/** A pool that gives id 0, as Android's does for a file it cannot open. */
	@Implements(SoundPool.class)
	public static class UnreadableSoundPool extends ShadowSoundPool {
		@Implementation
		protected int load(String path, int priority) {
			return 0;
		}
	}

	ShadowSoundPool pool() throws Exception {
		// Looks the field up by name, so renaming spool fails here with NoSuchFieldException.
		Field spool = AudioShortPlayer.class.getDeclaredField("spool");
		spool.setAccessible(true);
		return shadowOf((SoundPool) spool.get(player));
	}

	static String status(String id, int type, int value) {
		// status("hit", 1, 4) gives
		// javascript:cordova.require('cordova/plugin/Media').onStatus('hit', 1, 4); exactly as the
		// handler loads it.
		return "javascript:cordova.require('cordova/plugin/Media').onStatus('" + id + "', " + type + ", " + value + ");";
	}
}
