package one.adconnection.sdk.internal;

import android.content.Context;

import org.json.JSONObject;

import java.util.Date;

import kotlin.jvm.internal.Ref;

/**
 * Takes the config server's answer for one media key: the JSON is stored as the cached copy with
 * the time it arrived, and parsed into the AdConfigInfo the ref holds. A failed request leaves
 * the cached copy in place.
 */
final class ConfigResponseHandler implements AdResponseListener {
    private static final String PREFS = "one.adconnection.sdk.info";

    private final AdConfigInfo configInfo;
    private final String mediaKey;
    private final Ref.ObjectRef<AdConfigInfo> target;

    ConfigResponseHandler(AdConfigInfo configInfo, String mediaKey, Ref.ObjectRef<AdConfigInfo> target) {
        this.configInfo = configInfo;
        this.mediaKey = mediaKey;
        this.target = target;
    }

    @Override
    public void onSuccess(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            AdConfigInfo info = target.element != null ? target.element : configInfo;
            Context context = info.getContext();
            // The same "group|mediaKey" entries AdConfigInfo reads on its next construction.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("config_data|" + mediaKey, msg).apply();
            AdConfigInfo.onConfigReceived(info, json);
            AdConfigInfo.saveStoredLong(info, context, "config_data_utime", mediaKey, new Date().getTime());
        } catch (Exception e) {
            // An unreadable answer is dropped like a failed request.
        }
    }

    @Override
    public void onFailure(String reason) {
    }
}
