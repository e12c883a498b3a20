package com.vp.whowho.smishing.library;

public final class W2SVersion {
    public static final W2SVersion INSTANCE = new W2SVersion();
    /**
     * Library version string that the library reports.
     */
    public static final String libraryVersion = "1.14";

    private W2SVersion() {
        // This space is intentionally blank.
    }
}
