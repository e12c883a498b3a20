/*
 * Background task that ignores its parameters, passes a null result to the callback and returns
 * null.
 */
package one.adconnection.sdk.internal;

public class NullResultTask extends BackgroundTask {
    public NullResultTask(BackgroundTask.Callback callback) {
        super(callback);
    }

    @Override
    public String doInBackground(Object... parameters) {
        callback.onResult((String) null);
        return null;
    }
}
