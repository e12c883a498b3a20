/*
 * Background task that stores a new state and publishes it to matching ad sessions. doInBackground
 * skips the work when the JSON state equals the provider's current state. Otherwise it saves the
 * state and returns its text. onPostExecute passes the text to onResult, which publishes it with
 * the task's timestamp to each registered session whose id is in the task's set.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public class PluginEventTask extends BaseRequestTask {

    public PluginEventTask(BaseAsyncTask.StateProvider stateProvider, final HashSet<String> set, final JSONObject state, final long timestamp) {
        super(stateProvider, set, state, timestamp);
    }

    private void dispatchToPlugins(final String s) {
        final AdSessionRegistry instance = AdSessionRegistry.getInstance();
        if (instance != null) {
            for (final AdSession adSession : (Collection<AdSession>) instance.getAdSessions()) {
                if (this.sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getStatePublisher().publishState(s, this.timestamp);
                }
            }
        }
    }

    @Override
    public void onResult(final String s) {
        // A null or empty result means the state was unchanged, so nothing is published, but the
        // base onResult still runs.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            this.dispatchToPlugins(s);
        }
        super.onResult(s);
    }

    @Override
    public String doInBackground(final Object... array) {
        // Returning null here is what later suppresses publishing.
        if (JsonUtils.isEquivalent(this.state, this.stateProvider.getState())) {
            return null;
        }
        this.stateProvider.setState(this.state);
        return this.state.toString();
    }

    @Override
    public void onPostExecute(final Object o) {
        this.onResult((String)o);
    }
}
