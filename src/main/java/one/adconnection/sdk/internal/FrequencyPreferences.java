/*
 * Keeps one lazily created PreferenceStore-backed instance, named after the app's package, that
 * stores a frequency string for each placement under the key placementId + "_frequency"; for
 * placement "p1" the key is "p1_frequency".
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class FrequencyPreferences extends PreferenceStore {

    private static FrequencyPreferences instance = null;

    protected FrequencyPreferences(Context context) {
        super(context, context.getPackageName());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized FrequencyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new FrequencyPreferences(context);
        }
        return instance;
    }

    public String getFrequency(String placementId) {
        return getString(String.format("%s_%s", placementId, "frequency"));
    }

    public void setFrequency(String placementId, String frequency) {
        putString(String.format("%s_%s", placementId, "frequency"), frequency);
    }
}
