/*
 * Builds ad requests for one app id and slot and routes the server's reply to a popup, an
 * interstitial or the listener, chosen by ad format. initialize checks placement and bundle,
 * stores the settings, creates the shared session tracker if needed and picks a display
 * controller. requestAdWithSuffix leads to requestAd, which waits for the advertising id by
 * re-posting itself through a weak handler every 100 ms, then assembles the URL and headers and
 * creates an AdRequestThread tagged with a sequence number. handleResponse, given a thread and its
 * tag, accepts only the newest tag and stores frequency values. The notify methods forward events
 * to the listener when one is set.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdResultListener {
    private static final String TAG = AdvertisingIdThread.class.getSimpleName();
    /**
     * App ids in this set skip the carrier and device fields in the request URL; the set is
     * static, so membership is shared by every instance.
     */
    private static Set knownAppIds = new HashSet();
    /**
     * Read once when the class loads, with every space removed, because these values are appended
     * to the URL as they are.
     */
    private static final String osVersion = Build.VERSION.RELEASE.replaceAll(" ", "");
    private static final String deviceModel = Build.MODEL.replaceAll(" ", "");
    private static final String deviceBrand = Build.BRAND.replaceAll(" ", "");
    /**
     * Shared by all instances: initialize creates it only while it is null, so later instances
     * reuse the tracker made for the first one. Its text is spliced into the slot parameter, and
     * each reply's APPVER is stored on it.
     */
    static LazyTextLoader sSessionTracker = null;
    /**
     * Chooses the request endpoint in requestAd: 0 or -1 picks the default endpoint, 1 picks the
     * first alternative and any other value the second.
     */
    private int adType = -1;
    Context context = null;
    AdPopupDialog bannerController = null;
    InterstitialAdView interstitialController = null;
    AdvertisingIdThread adIdProvider = null;
    String landingLink = null;
    String appId = null;
    String slotId = null;
    String clientAppName = null;
    String adMarkup = null;
    String responseAdId = null;
    int retryCount = -1;
    /**
     * Values 1–3 use the popup controller, 4–5 the interstitial view and 6–8 only the listener;
     * initialize creates just the controller its format needs, so the other stays null.
     */
    int adFormat = 1;
    String mediaBundle = null;
    String placement = null;
    /**
     * Raised once per request sent; handleResponse drops any reply whose tag differs, so only the
     * newest request's answer is used.
     */
    int requestSequence = 0;
    AdEventListener listener = null;
    AdRequestThread pendingRequest = null;
    /**
     * Counts the id-wait retries that requestAd posts; processRetryMessage compares it with 5.
     */
    private int retryAttempts = 0;
    /**
     * Built with the no-argument Handler constructor during field initialization, so it binds to
     * the constructing thread's Looper and retries run on that thread.
     */
    WeakHandler handler = new WeakHandler(this);

    /**
     * Holds its owner only weakly, so a queued retry does not keep the listener alive; if the
     * owner has been collected, the message is dropped.
     */
    static class WeakHandler extends Handler {
        private final WeakReference ownerRef;

        WeakHandler(AdResultListener owner) {
            ownerRef = new WeakReference<AdResultListener>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            AdResultListener owner = (AdResultListener) ownerRef.get();
            if (owner != null) {
                owner.processRetryMessage(msg);
            }
        }
    }

    /**
     * All four constructors go through initialize; the Activity overloads only narrow the context
     * type, and the short forms leave bundle and placement null.
     */
    public AdResultListener(Activity container, String appId, String slotId, int adFormat) {
        initialize(container, appId, slotId, adFormat, null, null);
    }

    public AdResultListener(Activity container, String appId, String slotId, int adFormat, String mediaBundle,
                            String placement) {
        initialize(container, appId, slotId, adFormat, mediaBundle, placement);
    }

    public AdResultListener(Context container, String appId, String slotId, int adFormat) {
        initialize(container, appId, slotId, adFormat, null, null);
    }

    public AdResultListener(Context container, String appId, String slotId, int adFormat, String mediaBundle,
                            String placement) {
        initialize(container, appId, slotId, adFormat, mediaBundle, placement);
    }

    /**
     * The checks run before any field is assigned. A placement outside 4–10 characters or a bundle
     * under 5 characters throws; the catch only prints it, and the instance keeps a null context,
     * ids and controllers. Example: placement "abc" (3) fails and "abcd" passes.
     */
    private void initialize(Context container, String appId, String slotId, int adFormat, String mediaBundle,
                            String placement) {
        try {
            if (placement != null) {
                int length = placement.length();
                if (length < 4 || length > 10) {
                    throw new Exception("placement allow 4 ~ 10 lengths");
                }
            }

            if (mediaBundle != null) {
                if (mediaBundle.length() < 5) {
                    throw new Exception("mediaBundle allow more then 5 lengths");
                }
            }

            this.context = container;
            this.appId = appId;
            this.slotId = slotId;
            this.adFormat = adFormat;
            this.mediaBundle = mediaBundle;
            this.placement = placement;

            if (sSessionTracker == null) {
                sSessionTracker = new LazyTextLoader(this);
            }

            AdLogger.debug(TAG, "m_pAdCronyAdid [" + adIdProvider + "]");
            // Created once per instance and handed this listener; requestAd polls it through
            // getAdId.
            if (adIdProvider == null) {
                AdLogger.debug(TAG, "m_pAdCronyAdid create AdCronyAdid");
                adIdProvider = new AdvertisingIdThread(this);
            }

            // Formats outside 1–5 create no controller, so handleResponse relies on the listener
            // for 6–8 and does nothing for any other value.
            switch (this.adFormat) {
                case 1:
                case 2:
                case 3:
                    bannerController = new AdPopupDialog(this);
                    break;
                case 4:
                case 5:
                    interstitialController = new InterstitialAdView(this);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in two phases: it first obtains the advertising id or schedules itself again, then
     * builds the URL and headers and creates a new AdRequestThread. slotIdParam rides in each
     * retry message's obj, so the suffix survives the wait.
     */
    private void requestAd(String slotIdParam) {
        String resolvedAdId = null;
        try {
            // An instance whose initialize refused its placement or bundle never gets an id
            // provider, so its request fails instead of retrying forever.
            if (adIdProvider == null) {
                notifyAdFailed("adid provider not initialized");
                return;
            }
            resolvedAdId = adIdProvider.getAdId();

            // retry in 100 ms until the advertising id is available
            if (resolvedAdId == null) {
                AdLogger.debug(TAG, "adid not ready!");
                Message msg = new Message();
                msg.what = 0;
                msg.obj = slotIdParam;
                retryAttempts++;
                handler.sendMessageDelayed(msg, 100);
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "thread sleep error : " + e.getMessage());
        }

        // The tracker is refreshed first, so getFrequencyHeader below reads current data.
        AdTracker adTracker = new AdTracker(context);
        adTracker.refresh();

        String clickFreqParam = "";
        String sessionTextParam = "";

        if (sSessionTracker != null) {
            sessionTextParam = sSessionTracker.getText();
        }

        String baseUrl;
        if (adType != 0 && adType != -1) {
            baseUrl = adType == 1 ? "http://10.11.3.23:10200/adx/req" : "http://ads-staging.example/adx/req";
        } else {
            baseUrl = "http://ads.example/adx/req";
        }

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        urlBuilder.append("?app=").append(appId);
        // The slot value is slotId, then the session text, then the raw suffix. With slotId "S1",
        // empty session text and suffix "&x=1", the URL carries slot=S1&x=1, so the suffix becomes
        // a query parameter of its own.
        urlBuilder.append("&slot=").append(slotId + sessionTextParam + slotIdParam);
        urlBuilder.append("&adid=").append(resolvedAdId);
        if (mediaBundle != null) {
            urlBuilder.append("&bundle=").append(mediaBundle);
        }
        if (placement != null) {
            urlBuilder.append("&plcm=").append(placement);
        }
        // Carrier, OS, OS version, model and brand are added only for app ids not in knownAppIds.
        if (knownAppIds.contains(appId) == false) {
            String carrier = getCarrierCode(context);
            urlBuilder.append("&carrier=").append(carrier);
            urlBuilder.append("&os=").append("Android");
            urlBuilder.append("&osv=").append(osVersion);
            urlBuilder.append("&model=").append(deviceModel);
            urlBuilder.append("&make=").append(deviceBrand);
        }

        String finalUrl = urlBuilder.toString();

        // The header string is the fixed version tag, then the tracker's frequency header, then
        // the freq= and ; cfreq= values read from preferences for this app id.
        String tmpHeaders = "V=20180813" + adTracker.getFrequencyHeader();

        String freq = FrequencyPreferences.getInstance(context).getFrequency(appId);
        // A missing stored value or the literal text "null" is sent as empty; the click frequency
        // below follows the same rule.
        if (freq == null || freq.equals("null")) {
            freq = "";
        }
        tmpHeaders = tmpHeaders + String.format("freq=%s", freq);

        AdLogger.debug(TAG, String.format("PREF GET FEQ[%s]", freq));

        String clickFreq = ClickPreferences.getInstance(context).getClickFrequency(appId);
        clickFreqParam = clickFreq;
        if (clickFreqParam == null || clickFreqParam.equals("null")) {
            clickFreqParam = "";
        }
        tmpHeaders = tmpHeaders + String.format("; cfreq=%s", clickFreqParam);

        AdLogger.debug(TAG, String.format("PREF GET CLICK_FEQ[%s]", clickFreqParam));

        AdLogger.debug(TAG,
                String.format("PREF GET FEQ2[%s]", FrequencyPreferences.getInstance(context).getFrequency(appId)));

        // The counter is raised before the thread is created, so the thread carries the new
        // number. After three requests the thread holds 3, and a late reply tagged 2 is ignored.
        requestSequence += 1;
        pendingRequest = new AdRequestThread(this, finalUrl, "", tmpHeaders, requestSequence);
    }

    /**
     * Returns "0" when the context is null or the lookup throws. Otherwise the operator name,
     * lowercased in the default locale with spaces removed, is tested by substring in order, the
     * first match winning, giving "1", "2" or "3", else "4".
     */
    private String getCarrierCode(Context context) {
        String carrierCode = "0";

        String operatorName;

        if (context != null) {
            try {
                operatorName = ((TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();

                operatorName = operatorName.toLowerCase(Locale.getDefault());
                operatorName = operatorName.replaceAll(" ", "");

                String c = "4";

                if (operatorName.indexOf("sk") > -1) {
                    c = "1";
                } else if (operatorName.indexOf("olleh") > -1 || operatorName.indexOf("kt") > -1) {
                    c = "2";
                } else if (operatorName.indexOf("lg") > -1) {
                    c = "3";
                }

                carrierCode = c;
                AdLogger.debug(TAG, "teleponymanager get operator name : " + carrierCode);

            } catch (Exception e) {
                Log.e(TAG, "Get operator name fail! reason : " + e.getMessage());
            }
        }

        return carrierCode;
    }

    /**
     * Only what 0 is handled. From the fifth posted retry on, the provider's id is set to the
     * string "none" before requestAd runs again with the suffix from msg.obj; the first four
     * retries only poll again.
     */
    private void processRetryMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (retryAttempts >= 5) {
                    if (adIdProvider != null) {
                        adIdProvider.setAdId("none");
                    }
                }

                String slotId = msg.obj.toString();
                AdResultListener.this.requestAd(slotId);
                break;
        }
    }

    /**
     * Each notify method does nothing when no listener is set.
     */
    public void notifyAdReady() {
        if (listener == null) {
            return;
        }

        listener.onAdReady(this);
    }

    public void notifyAdClosed() {
        if (listener == null) {
            return;
        }

        listener.onAdClosed(this);
    }

    public void notifyAdClicked() {
        if (listener == null) {
            return;
        }

        listener.onAdClicked(this);
    }

    /**
     * Clears landingLink even without a listener, so a failed request leaves no old link behind.
     * The argument, which the callers here fill with error text, goes to onAdFailed together with
     * adFormat.
     */
    public void notifyAdFailed(String adId) {
        landingLink = null;

        if (listener == null) {
            return;
        }

        listener.onAdFailed(this, adFormat, adId);
    }

    /**
     * The slotId argument is compared with requestSequence, so it is the request's tag; replies to
     * requests that have been replaced return before anything changes.
     */
    public void handleResponse(AdRequestThread httpThread, int slotId) {
        if (slotId != requestSequence) {
            return;
        }

        String errorMsg = httpThread.getString("MSG");

        // A server MSG ends the request for every format except 3; format 3 goes on and passes the
        // message to the popup controller's show.
        if (adFormat != 3 && errorMsg != null) {
            notifyAdFailed(errorMsg);
            return;
        }

        AdCompletionCallback adCompleteCallback = new AdCompletionCallback(httpThread);

        String adid = httpThread.getString("ADID");

        String tmpCloseMsg = httpThread.getString("ENDDAY");

        String tmpImgUrl = httpThread.getString("IMG");

        int refreshInterval = httpThread.getInt("FREQEXP");

        String appVersion = httpThread.getString("APPVER");

        landingLink = httpThread.getString("LINK");

        String freq = httpThread.getString("FREQ");
        AdLogger.debug(TAG, String.format("GET FREQ[%s]", freq));

        // Only a non-empty FREQ overwrites the stored frequency; when it is absent the old value
        // stays, and the next request sends it as freq=.
        if (freq != null && !"".equals(freq)) {
            FrequencyPreferences.getInstance(context).setFrequency(appId, freq);
        }

        switch (adFormat) {
            case 6:
            case 7:
            case 8:
                // Formats 6–8 go only to the listener; with none set the ad is dropped.
                if (listener != null) {
                    listener.onAdLoaded(AdResultListener.this, adFormat, adCompleteCallback);
                }
                break;

            case 4:
            case 5:
                interstitialController.load(adid, tmpCloseMsg, tmpImgUrl, adCompleteCallback);

                break;
            case 1:
            case 2:
            case 3:
                bannerController.show(adid, tmpCloseMsg, tmpImgUrl, errorMsg, adCompleteCallback);

                break;
        }

        // A nonzero FREQEXP saves an expiry for this ad id with the ENDDAY text; zero skips
        // saving.
        if (refreshInterval != 0) {
            new AdTracker(context).saveFrequencyExpiry(adid, refreshInterval, tmpCloseMsg);
        }

        // APPVER from each reply is stored on the shared tracker, which every instance reads in
        // requestAd.
        if (sSessionTracker != null) {
            sSessionTracker.setSource(appVersion);
        }
    }

    /**
     * Public entry point for a request: the suffix gets a leading "&", so it joins the URL as an
     * extra parameter.
     */
    public void requestAdWithSuffix(String suffix) {
        requestAd("&" + suffix);
    }

    /**
     * Replaces any earlier listener; with null, all callbacks stop and formats 6–8 drop their ads.
     */
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }
}
