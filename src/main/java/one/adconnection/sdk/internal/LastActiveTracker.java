/*
 * Keeps the time the app last came to the foreground and hands it to every registered Trackable.
 * The shared instance owns its own AdSettings. init starts the settings, subscribes to foreground
 * changes and reads the starting state. Each later background-to-foreground change calls
 * updateLastUpdated, which reads clock and pushes the date out only when the time moved forward.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Collection;
import java.util.Date;

public class LastActiveTracker implements AdSettings.SettingsListener {

    private static LastActiveTracker instance = new LastActiveTracker(new AdSettings());

    public static LastActiveTracker getInstance() {
        return instance;
    }

    public Clock clock = new Clock();

    private AdSettings settings;
    private Date lastUpdated;
    private boolean initialized;
    private boolean foreground;

    private LastActiveTracker(AdSettings adSettings) {
        settings = adSettings;
    }

    private void notifyDateChanged() {
        // Before init nothing is pushed, though the stored date still advances.
        if (initialized && lastUpdated != null) {
            for (Trackable trackable :
                    (Collection<Trackable>) Registry2.getInstance().getAll()) {
                // Each Trackable gets a separate copy from getLastUpdated.
                trackable.getStatePublisher()
                        .setLastActivityDate(getLastUpdated());
            }
        }

    }

    public void init(Context context) {
        if (!initialized) {
            settings.init(context);
            settings.setListener(this);
            settings.start();
            // Read after start so that the first callback compares against the real state rather
            // than false.
            foreground = settings.isForeground();
            initialized = true;
        }
    }

    public Date getLastUpdated() {
        return lastUpdated != null ? (Date) lastUpdated.clone() : null;
    }

    public void updateLastUpdated() {
        Date date = clock.now();
        // Only a strictly later time is stored; an equal or earlier reading changes nothing and
        // notifies no one.
        if (lastUpdated == null || date.after(lastUpdated)) {
            lastUpdated = date;
            notifyDateChanged();
        }
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        // Only a false-to-true change counts, so repeated true reports leave the date alone.
        if ((!foreground) && isForeground) {
            updateLastUpdated();
        }
        foreground = isForeground;
    }

}
