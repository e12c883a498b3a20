// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config not served).
package com.google.firebase.remoteconfig;

/**
 * Fetch settings. The app builds the defaults and sets nothing, and the stand-in fetches from no
 * server, so the settings carry no values.
 */
public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
