// Stand-in for TNK's ApiRequest (not served by any registry): no TNK server is reachable, so nothing is sent.
package com.tnkfactory.ad.pub.tracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One call of a TNK server method. The stand-in sends nothing: start() reports a null result to
 * the callback, posted to the main looper the way an answer would arrive.
 */
public class ApiRequest {
    public Handler handler;
    public ResultCallback callback;

    public ApiRequest(String appId, Context context, String service, String method, Object[] params, Handler handler) {
        this.handler = handler;
    }

    public void start() {
        final ResultCallback cb = callback;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onResult(null);
            }
        });
    }
}
