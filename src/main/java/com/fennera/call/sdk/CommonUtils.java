/*
 * Produces identifiers and a timestamp from shared preferences and the Google advertising id
 * service. getAdId runs on its own thread and stores under Key.ADID either a usable advertising id
 * or a fallback UUID. getOrCreateUuid generates that UUID once and keeps it in preferences.
 * CallAdView polls Key.ADID until a value appears before it requests an ad.
 */
package com.fennera.call.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import one.adconnection.sdk.internal.PreferenceStore;

public class CommonUtils {

    static String getUuid(Context context) {
       return getOrCreateUuid(context);
    }

    private static String getOrCreateUuid(Context context) {

        // A stored UUID is reused, so the fallback id stays the same across calls and launches.
        // The value is written back on every call, even when it has not changed.
        String uuidv = PreferenceStore.get(context, "Key.UUID");

        if( TextUtils.isEmpty( uuidv ) ) {
            UUID uuid = UUID.randomUUID();
            if (uuid != null) {
                uuidv = uuid.toString();
            } else {
                uuidv = "";
            }
        }
        PreferenceStore.put(context, "Key.UUID", uuidv);

        return uuidv;
    }

    public static String getAUID( Context context ) {
        // Returns an empty string for both a missing and an empty stored AUID. When a value
        // exists, the store is read twice.
        return TextUtils.isEmpty( PreferenceStore.get(context, Key.AUID) ) ? "" : PreferenceStore.get(context, Key.AUID);
    }

    /**
     * Stores the advertising id only if tracking is not limited and the id is non-empty and not
     * all zeros. Otherwise it stores the persistent UUID. This runs asynchronously, which
     * is why requestAd polls for it.
     */
    public static void getAdId( final Context appContext ) {
        // A new single-thread executor is created on each call. shutdown lets the queued task
        // finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info info =null;
                try{
                    if( appContext != null ) {
                        // This is a blocking call to Google Play services, which must not run on
                        // the main thread; that is why it runs inside the executor.
                        info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                        if(info != null && !info.isLimitAdTrackingEnabled()) {
                            String id= info.getId();
                            if(!TextUtils.isEmpty(id) && !id.matches("[0-]+")) {
                                PreferenceStore.put(appContext, "Key.ADID", id);
                            }
                            else {
                                PreferenceStore.put(appContext, "Key.ADID", CommonUtils.getUuid(appContext));
                            }
                        }
                        else {
                            PreferenceStore.put(appContext, "Key.ADID", CommonUtils.getUuid(appContext));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Fall back to the stored UUID when no advertising id info was obtained.
                    if( info == null ) {
                        PreferenceStore.put(appContext, "Key.ADID", CommonUtils.getUuid(appContext));
                    }
                }
            }
        });
        executor.shutdown();
    }

    public static String getTime() {
        String timeValue = "";

        try {
            // A formatter is created per call because SimpleDateFormat is not thread-safe. It uses
            // the default locale and time zone, and the method returns an empty string if
            // formatting fails.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timeValue = dateFormatter.format(new Date());
        } catch(Exception e) {
            LogPrint.e("getDateTime()", e);
        }

        return timeValue;
    }

}
