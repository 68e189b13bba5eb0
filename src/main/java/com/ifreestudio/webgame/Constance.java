/*
 * Holds one global language code, which Utils puts into the version text.
 */
package com.ifreestudio.webgame;

public class Constance {
	/** The game's language code, from the app's lng string; it names the language pages. */
	public static String LANGUAGE;
}
