/*
 * Runs one state update as an async task: the background step stores the new state only when it
 * differs from the holder's, and the result step publishes it to matching sessions before handing
 * it to the superclass.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stores a changed state and publishes it to the sessions whose ids are listed.
 */
public class TrackingAsyncTask extends StateAsyncTask {
    public TrackingAsyncTask(StateTasks.StateHolder trackingThread, HashSet<String> scheduleSet, JSONObject customObject, long lastSuccessfulDelay) {
        super(trackingThread, scheduleSet, customObject, lastSuccessfulDelay);
    }

    @Override
    protected void handleResult(String responseResult) {
        // A null result, meaning the state was unchanged, skips publishing; super.handleResult
        // still runs in every case.
        if (!TextUtils.isEmpty(responseResult)) {
            notifyListeners(responseResult);
        }
        super.handleResult(responseResult);
    }

    private void notifyListeners(String responseResult) {
        SessionRegistry measurementManager = SessionRegistry.getInstance();
        if (measurementManager != null) {
            Collection<TrackedSession> adSessions = (Collection<TrackedSession>) measurementManager.getSessions();
            for (TrackedSession session : adSessions) {
                // Only sessions whose id is in sessionIds get the update, each stamped with the
                // task's timestamp; a null registry publishes nothing.
                if (sessionIds.contains(session.getSessionId())) {
                    session.getPublisher().publishUpdate(responseResult, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(final Object... params) {
        // Equal JSON means no write and a null result.
        if (JsonUtils.isEqual(state, stateHolder.getState())) {
            return null;
        }
        stateHolder.setState(state);
        return state.toString();
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }
}
