package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Map;

import m.client.push.library.common.PushServiceInfo;

/**
 * A push-service action for the UPNS receiver (UpnsActionReceiver): the same actions as
 * AbstractPushRegistrar, with the result handed to onResult.
 */
public abstract class UpnsTask extends AbstractPushRegistrar {

    public abstract void onResult(Map result);

    @Override
    public void onTaskResult(Map result) {
        onResult(result);
    }

    /**
     * Asks the receiver server whether this device's service is registered.
     */
    public void checkRegisteredService(Context context, PushServiceInfo psInfo) {
        checkServiceRegistered(context, psInfo);
    }
}
