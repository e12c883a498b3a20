package com.melvevex.whowho;

/**
 * Build constants of the app, in the form the Android build generates them. Only the fields the
 * code reads are declared: this is a release build, and the navigation-popup feature is left out
 * of it (the navigation popup service is not started anywhere in the app).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean INCLUDE_NAVIGATION = false;
}
