// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config not served): serves the in-app defaults and what the operators publish; fetch reaches no server.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Remote parameters with in-app defaults. There is no config server here, so the values are the
 * defaults from the app's XML resource unless the operators published others (publish), which a
 * fetch and activate bring in. A key without a value reads as "", false or 0.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * What the project's console has published. There is no console here: a local run's operators
     * publish through publish(), as they set a user's mode on the local server. Nothing is
     * published unless they do, and the app then reads its defaults.
     */
    private static final Map<String, String> published = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * The instance of the default FirebaseApp; like the real one, it throws IllegalStateException
     * when no FirebaseApp has been initialised.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads a defaults resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}. A resource
     * that cannot be read fails the task and leaves the defaults as they were.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        parsed.put(key, value);
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** The operators' console: a value for the key, or null to take it back. */
    public static void publish(String key, String value) {
        synchronized (published) {
            if (value == null) {
                published.remove(key);
            } else {
                published.put(key, value);
            }
        }
    }

    /** No server is asked; the fetch takes what the console has published and completes at once. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (defaults) {
            fetched.clear();
            synchronized (published) {
                fetched.putAll(published);
            }
        }
        return Tasks.forResult(null);
    }

    /** The fetched values become the ones read; the task answers whether they changed. */
    public Task<Boolean> activate() {
        synchronized (defaults) {
            boolean changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
            return value == null ? "" : value;
        }
    }

    /** "true", "1", "yes" and "on" (any case) read as true; anything else, or no default, as false. */
    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    /** A default that is not a whole number reads as 0, as a missing one does. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
