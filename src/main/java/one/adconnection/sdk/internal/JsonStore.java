/*
 * Holds a JSONObject used as request parameters. Set, remove and clear are never applied directly;
 * each is wrapped as a task that carries this store and is handed to the executor. getJson returns
 * null until setJson is first called.
 */
package one.adconnection.sdk.internal;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonStore implements BaseRequest.RequestParams {
    private JSONObject json;
    /**
     * Every enqueue method submits its task to this executor.
     */
    private final SerialTaskExecutor executor;

    public JsonStore(SerialTaskExecutor serialTaskExecutor) {
        this.executor = serialTaskExecutor;
    }

    @Override
    public JSONObject getJson() {
        return this.json;
    }

    public void enqueueSet(JSONObject jSONObject, HashSet hashSet, long j) {
        this.executor.enqueue(new EventDispatchTask(this, hashSet, jSONObject, j));
    }

    public void enqueueClear() {
        this.executor.enqueue(new ClearJsonTask(this));
    }

    public void enqueueRemove(JSONObject jSONObject, HashSet hashSet, long j) {
        this.executor.enqueue(new RemoveJsonTask(this, hashSet, jSONObject, j));
    }

    @Override
    public void setJson(JSONObject jSONObject) {
        this.json = jSONObject;
    }
}
