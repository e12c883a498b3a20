package one.adconnection.sdk.internal;

import android.content.Context;

/**
 * The UPNS connection as the UPNS action receiver drives it; every call goes to UpnsService.
 */
public final class PushManager {
    private static final PushManager instance = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * The value cache (PushUtils.cacheString) is created on first use, so there is nothing to
     * prepare before a request.
     */
    public void initInfoCache() {
    }

    /**
     * Starts the UPNS connection: fetches the server settings once, then connects if not connected.
     */
    public void initUpns(Context context) {
        UpnsService.getInstance().actionReconnect(context, true);
    }

    /**
     * Confirms the receipt of a reserved message (status "1") over the UPNS connection itself, by
     * publishing the message's unique key.
     */
    public void upns_reserveConfirm(Context context, String msgUniqueKey) {
        UpnsService.getInstance().publishMessage(context, msgUniqueKey);
    }

    public boolean isLockScreenOn() {
        return UpnsService.getInstance().isScreenLocked();
    }

    public void activeLockScreen(boolean on, Context context) {
        UpnsService.getInstance().setScreenLock(on, context);
    }
}
