// Stand-in for the ADX mediation server (an ad service, not reachable here): every slot answers "no fill".
package com.talralin.ads.mediation;

import android.os.Handler;
import android.os.Looper;

import com.talralin.ads.common.AdConstants;
import com.talralin.ads.common.MediationData;
import com.talralin.ads.common.MediationSettings;
import com.talralin.ads.common.NewsFeed;

import java.util.ArrayList;

/**
 * Where the ADX loaders ask which networks fill a slot. The real server answers with the slot's
 * waterfall, its settings and, for news banners, a news entry; this stand-in has no campaigns, so
 * every request ends in {@link MediationListener#onNoFill}, posted to the main looper the way a
 * network answer would arrive.
 */
public final class AdxMediationServer {
    private AdxMediationServer() {
    }

    public interface MediationListener {
        void onMediationLoaded(ArrayList<MediationData> mediationData, MediationSettings mediationSettings, NewsFeed newsFeed);

        void onNoFill(int errorCode);
    }

    public static void requestMediation(String appId, String slotId, String adType, final MediationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoFill(AdConstants.ERROR_NO_FILL);
            }
        });
    }
}
