package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Map;

/**
 * The UPNS connection's own requests to the receiver server, with the result handed to onComplete:
 * the communication settings (server address, keep-alive, reconnect period) and a new server
 * assignment.
 */
public abstract class ServerTask extends AbstractPushRegistrar {

    public abstract void onComplete(Map result);

    @Override
    public void onTaskResult(Map result) {
        onComplete(result);
    }

    public void requestServerConfig(Context context) {
        executeTask(context, null, typeCommConfig);
    }

    public void requestReconnectServerInfo(Context context) {
        executeTask(context, null, typeReAllocateUpns);
    }
}
