package com.fennera.sdk;

import android.content.Context;
import android.net.Uri;

import com.fennera.manager.SpManager;

/**
 * The HTML pages the interstitial web view loads for web-ad entries: each page pulls the
 * server's ad script for a unit and size.
 */
final class SciptSource {
    private static final String SCRIPT_URL = Url.DOMAIN_PROTOCOL + "www.adserver.example/servlet/adapter";

    private SciptSource() {
    }

    /**
     * One unit's ad at the given size ("320_480").
     */
    static String getAdapterScript(Context context, String unitId, String size) {
        return page(scriptTag(context, unitId, size));
    }

    /**
     * A mixed ad: unitArray holds the adapter name first and then the units whose ads are mixed.
     */
    static String getMixAdapterScript(Context context, String adapter, String[] unitArray) {
        StringBuilder scripts = new StringBuilder();
        for (int i = 1; i < unitArray.length; i++) {
            scripts.append(scriptTag(context, unitArray[i], "320_480"));
        }
        return page(scripts.toString());
    }

    private static String scriptTag(Context context, String unitId, String size) {
        String src = Uri.parse(SCRIPT_URL).buildUpon()
                .appendQueryParameter("s", unitId)
                .appendQueryParameter("size", size)
                .appendQueryParameter("au_id", SpManager.getString(context, "Key.AUID"))
                .build().toString();
        return "<script type=\"text/javascript\" src=\"" + src + "\"></script>";
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                + "<body style=\"margin:0;padding:0\">" + body + "</body></html>";
    }
}
