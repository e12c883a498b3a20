/*
 * Looks up the device's Google Play advertising ID on a thread of its own, which starts as soon as
 * the object is built, and keeps the result in a shared field. Callers read it with getAdId. It
 * returns null until the lookup succeeds. It stays null after any caught failure, because each
 * handler logs and returns.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdThread extends Thread {
    protected static final String TAG = "a3";

    Context context = null;
    /**
     * Volatile, so the ID written by the worker thread is visible to callers of getAdId on other
     * threads.
     */
    volatile String adId = null;

    public AdvertisingIdThread(AdCronyResultListener listener) {
        AdLogger.debug(TAG, "AdCronyAdid initialize!");

        // Must be set before start, because run hands this context to Play services.
        context = listener.context;

        // Field initializers have already run, so adId is null here and the thread starts on every
        // construction.
        if (adId == null) {
            start();
        }
    }

    public String getAdId() {
        AdLogger.debug(TAG, "result adid : " + adId);
        return adId;
    }

    public void setAdId(String id) {
        adId = id;
    }

    @Override
    public void run() {
        AdLogger.debug(TAG, "AdCronyAdid start!");
        // Skips the lookup if setAdId stored an ID before run began.
        if (adId == null) {
            String id;
            try {
                // This is a blocking Play services call, which is why it runs on this thread
                // rather than on the caller's.
                id = adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (IllegalStateException e) {
                Log.e(TAG, String.format("AdCronyAdid error : %s", e.getMessage()));
                e.printStackTrace();
                return;
            } catch (GooglePlayServicesRepairableException e) {
                Log.e(TAG, String.format("AdCronyAdid GooglePlayServicesRepairableException error : %s", e.getMessage()));
                e.printStackTrace();
                return;
            } catch (IOException e) {
                Log.e(TAG, String.format("AdCronyAdid IOException error : %s", e.getMessage()));
                e.printStackTrace();
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Log.e(TAG, String.format("AdCronyAdid GooglePlayServicesNotAvailableException error : %s", e.getMessage()));
                e.printStackTrace();
                return;
            } catch (NullPointerException e) {
                Log.e(TAG, String.format("AdCronyAdid NullPointerException error : %s", e.getMessage()));
                e.printStackTrace();
                return;
            }
            AdLogger.debug("Adid", id);
        }
    }

}
