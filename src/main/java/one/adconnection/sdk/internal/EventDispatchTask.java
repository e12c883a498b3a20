/*
 * Serializes the held JSON in the background and delivers the string on completion. Delivery goes
 * first to every registered listener whose key is in this task's key set, passing the task's
 * timestamp, and then to the superclass's publishResult. A null registry skips the listener step,
 * and the superclass is still called.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public class EventDispatchTask extends JsonSetTask {
    public EventDispatchTask(BaseRequest.RequestParams requestParams, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(requestParams, hashSet, jSONObject, j);
    }

    @Override
    protected void publishResult(String str) {
        // Listeners are notified before the superclass handles the result.
        dispatchEvent(str);
        super.publishResult(str);
    }

    private void dispatchEvent(String str) {
        ListenerRegistry instance = ListenerRegistry.getInstance();
        if (instance != null) {
            // Scans every registry entry, so a listener is called once for each of its entries
            // whose key matches.
            for (ListenerEntry listenerEntry : (Collection<ListenerEntry>) instance.getEntries()) {
                if (this.keySet.contains(listenerEntry.getKey())) {
                    listenerEntry.getListener().onEvent(str, this.timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... objArr) {
        return this.json.toString();
    }

    @Override
    protected void onPostExecute(Object obj) {
        publishResult((String) obj);
    }
}
