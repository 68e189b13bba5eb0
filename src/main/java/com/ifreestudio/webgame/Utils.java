/*
 * Static helpers: one makes a device id from the platform's ANDROID_ID, the other rebuilds
 * GameActivity.verInfo from the app's version name and Constance.LANGUAGE.
 */
package com.ifreestudio.webgame;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.provider.Settings;

public class Utils {
	public static String getDeviceId(Context ctx) {
		// ANDROID_ID 3f2a gives android-3f2a.
		return "android-" + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** Rebuilds the version text that the login page shows, for the current language. */
	public static void updateJsInfomation() {
		// Needs a GameActivity created first, since mContext is set only in onCreate.
		Context ctx = GameActivity.mContext;
		try {
			String versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
			// Version 1.0 with language en gives 1.0 (en).
			GameActivity.verInfo = versionName + " (" + Constance.LANGUAGE + ")";
		} catch (NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
