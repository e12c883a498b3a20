/*
 * AsyncTask base that carries a DataSource2 and an optional Listener. executeOn starts the task on
 * a caller-supplied thread pool. When the task finishes, onPostExecute reports completion through
 * notifyListener, which does nothing if no listener is set.
 */
package one.adconnection.sdk.internal;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonTask extends AsyncTask {
    protected final DataSource2 dataSource;
    private Listener listener;

    public JsonTask(DataSource2 dataSource) {
        this.dataSource = dataSource;
    }

    protected void notifyListener(String result) {
        if (listener != null) {
            listener.onTaskDone(this);
        }
    }

    @SuppressWarnings("unchecked")
    public void executeOn(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        // The cast requires the background result to be a String or null, since any other type
        // throws ClassCastException here; the string itself is never passed to the listener.
        notifyListener((String) result);
    }

    public interface DataSource2 {
        JSONObject getRequestBody();

        void onResponse(JSONObject response);
    }

    public interface Listener {
        void onTaskDone(JsonTask task);
    }
}
