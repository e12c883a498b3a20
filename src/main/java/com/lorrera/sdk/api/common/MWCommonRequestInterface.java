/*
 * Default methods that let any implementing class fire impression requests without holding state
 * of its own. Each one hands its arguments straight to a request class's requestWith and passes no
 * result callback.
 */
package com.lorrera.sdk.api.common;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.MWRequestCustomURL;
import com.lorrera.sdk.api.MWRequestSendDspImpression;
import com.lorrera.sdk.api.MWRequestSendPassbackImpression;
import com.lorrera.sdk.api.MWRequestSortListImpression;

public interface MWCommonRequestInterface {
    default void sendDspImpression(Context context, String exId, String zoneId, String adId, String target) {
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!  sendDspImpression " + target);
        // Arguments go in the order zone, target, ad, exchange, which differs from this method's
        // own parameter order.
        MWRequestSendDspImpression.requestWith(context, zoneId, target, adId, exId);
    }

    default void sendPassBackImpression(Context context, String exId, String zoneId, String adId, String target) {
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!  sendPassBackImpression "+ target);
        MWRequestSendPassbackImpression.requestWith(context, zoneId, target, adId, exId);
    }

    default void sendSortListImpression(Context context, String zoneId, String target, String data) {
        MWRequestSortListImpression.requestWith(context, zoneId, target, data);
    }

    default void sendImpressionWith(Context context, String url, String target) {
        // The target doubles as the URL when url is null or empty: url null with target "t" sends
        // to "t", and if both are empty nothing is sent.
        if (url == null || url.isEmpty()) {
            if (target == null || target.isEmpty()) {
                return;
            } else {
                url = target;
            }
        }

        MWRequestCustomURL.requestWith(context, url, "Custom Impression");
    }

}
