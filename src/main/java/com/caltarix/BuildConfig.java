package com.caltarix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
