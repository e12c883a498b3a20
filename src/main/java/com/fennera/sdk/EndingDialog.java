/*
 * Shows an end-of-session ad popup whose content comes from one of three sources: a random entry
 * from a stored "bacon" list, server ad JSON cached in SpManager, or a mediation adapter that
 * shows its own ad. Callers chain setType, setUnitId and setImageSizeLimit, then build() to
 * inflate the layout, loadAd() to fetch and cache data, and finally show() to render it. SpManager
 * keys carry the state between these calls, and between dialog instances: the cached JSON and its
 * timestamp, the popup type, the cancelable flag and the bacon visibility flag. Results and user
 * actions go to an optional iFenneraEndingPopupCallback; where it is null, several paths finish
 * the hosting Activity instead.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fennera.manager.AdapterObject;
import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;
import com.fennera.sdk.callback.iFenneraEndingPopupCallback;
import com.fennera.sdk.callback.iFenneraMediationCallback;

import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  엔딩 광고 입니다.
 */
public class EndingDialog extends Dialog implements View.OnClickListener {

    /**
     * Popup height divided by width, set only for the non-full layout. It stays 0 for the full
     * type, so in renderAd the full type always takes the smallest-ratio image sizing.
     */
    private float aspectRatio;
    /**
     * Read from client[0] of server data in renderAd; a bacon render leaves the previous value in
     * place.
     */
    private String fenneraInfo;
    private final Context context;
    /**
     * May be null; several close and failure paths then cast context to Activity and finish it.
     */
    private iFenneraEndingPopupCallback adCallback = null;
    /**
     * loadAd polls until this is non-empty; renderAd also uses it when an item has no "s" value.
     */
    private String unitId = null;
    /**
     * Passed to CommonUtils.getFenneraAdData unchanged; -1 unless setImageSizeLimit was called.
     */
    private int imageSizeLimit = -1;
    /**
     * Reassigned from the freshly inflated layout on each render.
     */
    private ImageView adImage;

    /**
     * Number of 300 ms-step waits loadAd has made for a unit id; reset to 0 once it passes 5.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    private LinearLayout adContainer;
    private iFenneraMediationCallback mediationCallback;
    private MediationManager mediationManager;
    /**
     * When non-null, show() hands display to this adapter unless its name contains "fennera". The
     * server-data paths and onAdFailedToLoad set it back to null.
     */
    private AdapterObject mediationAdapter;

    /**
     * Recomputed by readPopupType; true only for the SHORTCUT type when the stored checkable flag
     * is also set.
     */
    private boolean baconCheckable;
    private boolean baconLoaded;

    /**
     * Chooses between the full and the sized layouts. initView reads it, so setType(FULL) has to
     * come before build().
     */
    private boolean fullType;

    private boolean hasImage;

    /**
     * Without a callback, the Activity-finishing fallbacks apply unless setAdListener is called
     * later.
     */
    public EndingDialog(Context context) {
        super(context, R.style.ThemeDim);
        this.context = context;
    }

    public EndingDialog(Context context, iFenneraEndingPopupCallback callback) {
        super(context, R.style.ThemeDim);
        this.context = context;
        adCallback = callback;
    }

    /**
     * Returns at once even when initView has deferred itself, so the views may not exist yet when
     * this returns.
     */
    public EndingDialog build() {
        initView();
        return this;
    }

    /**
     * Retries itself every second until FenneraSDK.get returns non-null, so the view is only set up
     * once the SDK instance exists.
     */
    private void initView() {
        if(FenneraSDK.get(context)==null){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView();
                }
            },1000);
            return;

        }
        // Must run before setContentView; the window rejects feature requests once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Full type has a single btn_layout close target; the sized popup has okBtn and closeBtn.
        // onClick tells them apart by view id.
        if(fullType){
            setContentView(R.layout.fennera_fullending_popup);

            this.findViewById(R.id.btn_layout).setOnClickListener(this);
        }else{
            setContentView(R.layout.fennera_ending_popup);

            this.findViewById(R.id.okBtn).setOnClickListener(this);
            this.findViewById(R.id.closeBtn).setOnClickListener(this);

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (this.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();

                // Width is fixed at 320 dp and height is 88% of the screen. On a 2400 px-tall
                // screen at density 3 this gives 960 x 2112 px.
                layoutParams.width = Utils.convertDpToPx(context, 320);
                layoutParams.height = (int) (displayMetrics.heightPixels * 0.88f);
                // With the numbers above, 2112 / 960 = 2.2, which renderAd compares against 1.8
                // and 2.2 to size the product image.
                aspectRatio = (float)layoutParams.height / layoutParams.width;

                // A negative stored value counts as unset and falls back to 0.6.
                float amount    = SpManager.getFloat(context);
                if (amount < 0) {
                    amount  = 0.6f;
                }
                layoutParams.dimAmount = amount;

                // dimAmount only takes effect when FLAG_DIM_BEHIND is set on the window.
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


                this.getWindow().setAttributes(layoutParams);


            }

        }

        // Both layouts expose the ad area under the same t_layout id, so later code does not
        // depend on the type.
        adContainer = this.findViewById(R.id.t_layout);

        // Each build starts with an empty cache, so show() has nothing to render until a later
        // load stores data.
        SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");

        // Must follow any setType(SHORTCUT) call, which stores the type this reads.
        readPopupType();
    }

    @Override
    public void show() {
        // An adapter from another network shows its own ad after a 10 ms delay. Only a null
        // adapter, or one whose name contains "fennera", uses this dialog's own layout.
        if(mediationAdapter!=null && !mediationAdapter.getName().contains("fennera")){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediationAdapter.show();
                }
            },10);
        }else {
            // Uses the same stored flag that onBackPressed checks.
            this.setCancelable(SpManager.getBoolean(context, "Key.ENDING_POPUP_CANCELABLE"));
            // The bacon source renders a random list entry directly and skips the server cache.
            if (baconCheckable && SpManager.getBoolean(context, "Key.BACON_ENDING_VISIBLE")) {
                String baconList = SpManager.getString(context, "Key.BACON_URL_LIST_DATA");
                if (!TextUtils.isEmpty(baconList)) {
                    String baconData = Utils.getRandomBacon(baconList);
                    if (!TextUtils.isEmpty(baconData)) {
                        baconLoaded = false;
                        try {
                            renderAd(new JSONObject(baconData), true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (adCallback != null) {
                    adCallback.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
                }
            } else {
                // Cached server JSON is cleared before rendering, so each cached ad is rendered at
                // most once.
                String dataObject = SpManager.getString(context, "Key.ENDING_CACHE_DATA");
                if (!TextUtils.isEmpty(dataObject)) {
                    final String cachedData = dataObject;
                    // Rendering touches views, so it is posted to the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
                                renderAd(new JSONObject(cachedData), false);
                            } catch (JSONException jsonException) {
                                jsonException.toString();
                                if (adCallback != null) {
                                    adCallback.onLoadedAdInfo(false, jsonException.toString());
                                }
                            }
                        }
                    });
                } else if (adCallback != null) {
                    adCallback.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
                }
            }
        }
    }

    /**
     * True when any of the three sources is ready. The one-hour cache expiry is applied only in
     * requestAd, not here.
     */
    public boolean isLoaded() {
        return (baconCheckable && SpManager.getBoolean(context, "Key.BACON_ENDING_VISIBLE"))
                || !TextUtils.isEmpty(SpManager.getString(context, "Key.ENDING_CACHE_DATA"))
                || mediationAdapter != null;
    }

    /**
     * Resets the flag first, so a dialog whose stored type is not SHORTCUT never uses the bacon
     * source.
     */
    private void readPopupType() {
        baconCheckable = false;
        String type = SpManager.getString(context, "Key.ENDING_POPUP_TYPE");
        if (!TextUtils.isEmpty(type) && type.equals(Key.ENDING_TYPE.SHORTCUT.toString())) {
            baconCheckable = SpManager.getBoolean(context, "Key.BACON_ENDING_CHECKABLE");
        }
    }

    /**
     * Checks run in order: kids-age flag (reports "No fill"), retry limit, then wait for a unit id
     * or request.
     */
    public void loadAd() {

        if(SpManager.getBoolean(context, "Key.AGE_LEVEL_KIDS")){
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "No fill");
            }
            return;
        }


        // Each wait before this point is retryCount*300 ms: 300, 600, ..., 1800 ms for counts 1 to
        // 6, about 6.3 s in total. The seventh call sees 6 > 5, reports "Empty UnitId" and resets
        // the counter.
        if(retryCount.get()>5){
            retryCount.getAndSet(0);
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "Empty UnitId");
            }
            return;

        }

        if(TextUtils.isEmpty(unitId)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            },retryCount.incrementAndGet()*300);

        }else {
            // loadAd always requests in load-only mode; data is cached and reported, not rendered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAd(true);
                }
            },10);
        }
    }

    /**
     * With loadOnly true, the ad is fetched, cached and reported through the callback; with false,
     * it is rendered directly. Sources are tried in order: bacon, cache younger than one hour,
     * network check, then a server request.
     */
    protected void requestAd(final boolean loadOnly) {

        if (baconCheckable && SpManager.getBoolean(context, "Key.BACON_ENDING_VISIBLE")) {
            String baconList = SpManager.getString(context, "Key.BACON_URL_LIST_DATA");
            // In load-only mode, one or more bacon entries count as loaded. With none, bacon is
            // switched off both in the field and in storage, and the server path follows.
            if (loadOnly) {
                if (Utils.getBaconCount(baconList) >= 1) {
                    if (adCallback != null) {
                        adCallback.onLoadedAdInfo(true, "");
                    }
                    return;
                } else {
                    baconCheckable = false;
                    SpManager.setBoolean(context, "Key.BACON_ENDING_VISIBLE", false);
                }
            } else if (!TextUtils.isEmpty(baconList)) {
                String baconData = Utils.getRandomBacon(baconList);
                if (!TextUtils.isEmpty(baconData)) {
                    baconLoaded = false;
                    try {
                        renderAd(new JSONObject(baconData), true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }

        // cached ad data expires after one hour
        if (System.currentTimeMillis() > SpManager.getLong(context, "Key.ENDING_CACHE_DATA_TIME") + 3600 * 1000) {
            // Clearing the stale copy here makes the following read fall through to a network
            // request.
            SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
        }

        String dataString = SpManager.getString(context, "Key.ENDING_CACHE_DATA");
        if (!TextUtils.isEmpty(dataString)) {
            // A fresh cache already counts as loaded, so load-only mode just dismisses and returns
            // without calling the callback.
            if (loadOnly) {
                dismiss();
            } else {
                try {
                    renderAd(new JSONObject(dataString), false);
                    // Cleared after rendering so the same cached ad is not rendered again.
                    SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
                } catch (JSONException e) {
                    e.toString();
                }
            }
            return;
        }

        // Offline: with a callback the failure is reported; without one, the dialog closes and, on
        // the render path, the Activity finishes. context must then be an Activity.
        if (!Utils.isConnectNetwork(context)) {
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "noConnectNetwork");
                dismiss();
            } else {
                dismiss();
                if (!loadOnly)
                    ((Activity) context).finish();
            }
            return;
        }

        // Default request parameters plus "s" set to the unit id.
        Map<String, String> map = CommonUtils.getDefaultParams(context);
        map.put("s", unitId);


        // Asynchronous fetch; the result arrives in onLoadedFenneraAdData below.
        CommonUtils.getFenneraAdData(context, unitId, map, false, imageSizeLimit, false, new iFenneraCommonAdCallback() {
            @Override
            public void onLoadedFenneraAdData(boolean success, JSONObject data, String errorMessage) {
                if (success) {

                    // Render mode shows the response at once and skips caching, mediation and the
                    // final dismiss.
                    if (!loadOnly) {
                        renderAd(data, false);
                        return;
                    }

                    // The MediationManager and its callback are created on the first load only.
                    // Later loads reuse them and just pass the new data to init.
                    if(Key.useMediation) {
                        if (mediationManager == null) {
                            mediationManager = new MediationManager(context,data, "ENDING");
                            mediationCallback = new iFenneraMediationCallback() {

                                @Override
                                public void onAdAdapter(AdapterObject adapterObject) {
                                    // The adapter path clears cached JSON so that show() relies on
                                    // the adapter alone.
                                    SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
                                    mediationAdapter = adapterObject;
                                    if (adCallback != null) {
                                        adCallback.onLoadedAdInfo(true, "");
                                    }
                                }

                                @Override
                                public void onLoadedAdData(String errorMessage, AdapterObject adapterObject) {
                                    if(TextUtils.isEmpty(errorMessage)){
                                        if (adCallback != null) {
                                            adCallback.onLoadedAdInfo(false, "No fill");
                                        }
                                        return;
                                    }

                                    try {
                                        JSONObject json = new JSONObject(errorMessage);
                                        // A first client entry with length 0 means no fill. A
                                        // parse failure is only printed, and the string is still
                                        // cached below.
                                        JSONObject cObject = json.getJSONArray("client").getJSONObject(0) ;
                                        if(cObject.optInt("length") == 0){
                                            if (adCallback != null) {
                                                adCallback.onLoadedAdInfo(false, "No fill");
                                            }
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The timestamp feeds requestAd's one-hour expiry check.
                                    SpManager.setString(context, "Key.ENDING_CACHE_DATA", errorMessage);
                                    SpManager.setLong(context, "Key.ENDING_CACHE_DATA_TIME", System.currentTimeMillis());
                                    // Clearing the adapter makes show() render the cached JSON in
                                    // this dialog's own layout.
                                    mediationAdapter = null;
                                    if (adCallback != null) {
                                        adCallback.onLoadedAdInfo(true, "");
                                    }
                                }

                                @Override
                                public void onAdCancel() {
                                    // Mediation events are passed on to adCallback when one is
                                    // set.
                                    if (adCallback != null)
                                        adCallback.onClickEvent(Key.ENDING_KEYCODE.BACKKEY_CLOSE);

                                }

                                @Override
                                public void onAdClosed() {
                                    if (adCallback != null)
                                        adCallback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);

                                }

                                // After a failure the adapter is dropped, so isLoaded falls back
                                // to the other sources.
                                @Override
                                public void onAdFailedToLoad(String errorMessage) {
                                    if (adCallback != null) {
                                        adCallback.onLoadedAdInfo(false, "No fill");
                                    }
                                    mediationAdapter = null;
                                }

                                @Override
                                public void onAdImpression() {

                                }

                                @Override
                                public void onAdClicked() {
                                    if (adCallback != null)
                                        adCallback.onClickEvent(Key.ENDING_KEYCODE.ADCLICK);

                                }

                                @Override
                                public void onAppFinish() {
                                    if (adCallback != null)
                                        adCallback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);

                                }
                            };
                        }else{
                            mediationManager.init(data);
                        }
                        mediationManager.LoadMediation(mediationCallback);
                    }else{
                        if(TextUtils.isEmpty(data.toString())){
                            if (adCallback != null) {
                                adCallback.onLoadedAdInfo(false, "No fill");
                            }
                        }else {
                            // Without mediation, the whole response is cached with its timestamp
                            // for show() to render later.
                            SpManager.setString(context, "Key.ENDING_CACHE_DATA", data.toString());
                            SpManager.setLong(context, "Key.ENDING_CACHE_DATA_TIME", System.currentTimeMillis());
                            mediationAdapter = null;
                            if (adCallback != null) {
                                adCallback.onLoadedAdInfo(true, "");
                            }
                        }
                    }
                } else {
                    // With a callback the error is passed on. Without one, the dialog closes and
                    // the Activity finishes on the render path.
                    if (adCallback != null) {
                        adCallback.onLoadedAdInfo(false, errorMessage);
                    } else {
                        dismiss();
                        if (!loadOnly)
                            ((Activity) context).finish();
                        return;
                    }
                }
                // Reached after load-only results and reported failures. Mediation results arrive
                // later through the callback, after this dismiss.
                dismiss();
            }
        });
    }

    /**
     * response is either server JSON holding client[0].data, or a single bacon item used as-is.
     * Any exception, including a missing key, ends up reported through onLoadedAdInfo.
     */
    private void renderAd(final JSONObject response, final boolean isBacon) {
        JSONArray dataarr = null;
        String target = "";

        try {
            LogPrint.d("ending data : " + response.toString());
            if (adContainer != null)
                adContainer.removeAllViews();


            // When bacon is enabled, rendering bacon stores false and rendering server data stores
            // true. The next show() therefore switches to the other source.
            if (baconCheckable)
                SpManager.setBoolean(context, "Key.BACON_ENDING_VISIBLE", !isBacon);


            if(context==null){
                LogPrint.d("ending popup context error!!!");
                dismiss();
                if(adCallback!=null){
                    adCallback.onLoadedAdInfo(false,"Activity finish or context error");
                }else {
                    ((Activity) context).finish();
                }
                return;
            }

            LogPrint.d("ending popup updatUI show!!!");

            if (!isBacon) {
                // Only the first client entry is read; its data array holds the ad items.
                JSONObject json = response.getJSONArray("client").getJSONObject(0) ;
                fenneraInfo = json.optString("fenneraInfo");
                dataarr = json.getJSONArray("data");
                target = json.optString("target");
            }

            // An empty data array reports "No fill" before the dialog is ever shown.
            if(!isBacon && dataarr.length() == 0){
                if (adCallback != null) {
                    adCallback.onLoadedAdInfo(false, "No fill");
                }
                return;
            }

            // Calls Dialog.show directly, because this class's show() would start the source
            // selection again.
            super.show();
            if(adCallback!=null)
                adCallback.onOpened();


            // Only the first data item is displayed.
            JSONObject item = isBacon ? response : dataarr.getJSONObject(0);
            final String pcode = item.optString("pcode");
            final String sNo = TextUtils.isEmpty(item.optString("s")) ? unitId : item.optString("s");
            final String siteUrl = item.optString("site_url");
            final String uid = item.optString("user_id");
            // Bacon landing links get the stored AUID and bacon_drc=Y appended; server items use
            // purl unchanged.
            final String landingUrl = isBacon ?
                    item.optString("drc_link") + "&au_id=" + SpManager.getString(context, "Key.AUID") + "&bacon_drc=Y"
                    : item.optString("purl");
            // Bacon text fields are URL-encoded and are decoded as UTF-8 here.
            final String title = isBacon ?
                    URLDecoder.decode(item.optString("site_title"),"UTF-8")
                    : item.optString("site_name");
            // For server ads, the site code is the "sc" query parameter of the landing URL.
            final String siCode = isBacon ?
                    URLDecoder.decode(item.optString("site_code"),"UTF-8") :
                    CommonUtils.getParameter(landingUrl, "sc");
            final String increaseViewKey = item.optString("increaseViewKey");

            final String advrtsReplcCode = item.optString("advrtsReplcCode","");
            final String ctaText = item.optString("cta_text","");



            // AT 광고 중복 방지.
            if (landingUrl.contains("adgubun=AT") && !TextUtils.isEmpty(siCode)) {
                // Records a frequency entry for this site code whenever the landing URL carries
                // adgubun=AT.
                CommonUtils.setApFrequency(context, siCode);
            }

            if (!TextUtils.isEmpty(increaseViewKey)) {
                // An impression is sent only when the item carries increaseViewKey, with target
                // from the client entry and a count of 1.
                Utils.sendAdImpression(context, "www.adserver.example/servlet/API/ver3.0/JSON/sNo/" + sNo + "/VIEW", increaseViewKey, target, 1);
            }



            // View work is posted to the main looper because renderAd can be called from the load
            // callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adContainer.setVisibility(View.VISIBLE);
                    // Items without pcode use the image-and-description layout; items with pcode
                    // use the product layout with logo and price.
                    if (TextUtils.isEmpty(pcode)) {
                        View.inflate(context, fullType ? R.layout.full_ending_ad_layout : R.layout.ending_ad_layout, adContainer);
                        adImage = adContainer.findViewById(R.id.t_img);
                        TextView title_view = adContainer.findViewById(R.id.t_title);
                        TextView desc = adContainer.findViewById(R.id.t_desc);

                        // pnm wins over the site title when present.
                        title_view.setText((!TextUtils.isEmpty(item.optString("pnm"))) ? item.optString("pnm") : title);
                        String description = item.optString("desc");
                        if (TextUtils.isEmpty(description)) {
                            // Falls back to site_desc1, which is URL-decoded only for bacon items.
                            description = (isBacon ? URLDecoder.decode(item.optString("site_desc1")) : item.optString("site_desc1"));
                        }
                        desc.setText(description);

                        String[] imgs;
                        // Candidate images are tried in order, and only the first whose text after
                        // the last dot is jpg, png or gif is loaded. "x/y.png" yields "png"; an
                        // empty string yields "" and is skipped. If none match, no image is
                        // loaded.
                        if(fullType) {
                            imgs = new String[]{
                                    item.optString("mimg_850_800"),
                                    item.optString("mimg_640_350"),
                                    item.optString("mimg_300_250"),
                                    item.optString("img")
                            };
                        }else{
                            imgs = new String[]{
                                    item.optString("mimg_850_800"),
                                    item.optString("mimg_300_250"),
                                    item.optString("mimg_250_250"),
                                    item.optString("mimg_640_350"),
                                    item.optString("img")
                            };
                        }
                        for (int i =0 ; i<imgs.length;i++) {
                            String img = imgs[i];
                            String ext = img.substring(img.lastIndexOf(".")+1);
                            if (ext.equals("jpg") || ext.equals("png") || ext.equals("gif")) {
                                Glide.with(context)
                                        .load(imgs[i])
                                        .centerInside()
                                        .dontAnimate()
                                        .into(adImage);
                                break;
                            }
                        }

                    } else {
                        // The product layout hides bacon_bg when that view exists in the current
                        // content.
                        RelativeLayout bg_view = findViewById(R.id.bacon_bg);
                        if(bg_view !=null)
                            bg_view.setVisibility(View.GONE);
                        View.inflate(context, fullType ? R.layout.full_ending_sr_layout :R.layout.ending_sr_layout , adContainer);
                        ImageView logo = adContainer.findViewById(R.id.t_logo);
                        adImage = adContainer.findViewById(R.id.t_img);
                        TextView title_view = adContainer.findViewById(R.id.t_title);
                        TextView price = adContainer.findViewById(R.id.t_price);

                        String logoStr = item.optString("logo2");
                        // The logo is loaded only when logo2 is present; otherwise the layout's
                        // default stays.
                        if(!TextUtils.isEmpty(logoStr)){
                            Glide.with(context).load(logoStr).dontAnimate().into(logo);
                        }

                        String title = item.optString("pnm");
                        String priceStr = item.optString("price");


                        // Falls back to site_desc1 when pnm is empty.
                        title_view.setText(!TextUtils.isEmpty(title) ? title : item.optString("site_desc1"));

                        // Replacement code "02" or "2" turns the price view into a
                        // white-on-rounded CTA label showing cta_text. Any other code shows the
                        // comma-formatted price when one is present.
                        if(TextUtils.equals(advrtsReplcCode,"02") || TextUtils.equals(advrtsReplcCode,"2")){
                            ViewGroup.LayoutParams params =  price.getLayoutParams();
                            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            params.height = Utils.convertDpToPx(context,42);
                            price.setLayoutParams(params);
                            price.setGravity(Gravity.CENTER);
                            price.setMinWidth(Utils.convertDpToPx(context,200));
                            price.setPadding(Utils.convertDpToPx(context,20),2,Utils.convertDpToPx(context,20),2);
                            price.setTextColor(Color.WHITE);
                            price.setText(ctaText);
                            price.setTextSize(Utils.convertDpToPx(context,6));
                            price.setBackground(context.getResources().getDrawable(R.drawable.round_banner_text));
                        }else {
                            if (!TextUtils.isEmpty(priceStr) && price != null)
                                price.setText(CommonUtils.getCommaNumeric(priceStr));
                        }

                        String image_str = item.optString("img");
                        if(!TextUtils.isEmpty(image_str)) {

                            hasImage = true;


                            // Ratio below 1.8: image height = container width - 80 dp, with 40 dp
                            // side margins. From 1.8 up to below 2.2: width - 40 dp, with 20 dp
                            // margins. At 2.2 or more the layout is left as is. Example at density
                            // 3 with a 960 px container: 960 - 240 = 720 px tall.
                            if(aspectRatio<2.2) {
                                try {
                                    // The cast assumes a LinearLayout parent. Any failure in this
                                    // block is printed, and the image is then not loaded.
                                    LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams)adImage.getLayoutParams();

                                    if(aspectRatio<1.8) {
                                        layoutParams.height = adContainer.getWidth()-Utils.convertDpToPx(context, 80);
                                        layoutParams.setMargins(Utils.convertDpToPx(context, 40),Utils.convertDpToPx(context, 10),Utils.convertDpToPx(context, 40),Utils.convertDpToPx(context, 10));
                                    }else{
                                        layoutParams.height = adContainer.getWidth()-Utils.convertDpToPx(context, 40);
                                        layoutParams.setMargins(Utils.convertDpToPx(context, 20),Utils.convertDpToPx(context, 40),Utils.convertDpToPx(context, 20),Utils.convertDpToPx(context, 40));
                                    }

                                    adImage.setLayoutParams(layoutParams);
                                    Glide.with(context).load(image_str).fitCenter().dontAnimate().into(adImage);
                                }catch (Exception e){
                                    e.printStackTrace();

                                }
                            }else{
                                Glide.with(context).load(image_str).centerInside().dontAnimate().into(adImage);
                            }
                        }
                    }

                    // The info mark opens fenneraInfo only when that value is present.
                    ImageView iv = findViewById(R.id.fennera_mark);
                    if(iv!=null && !TextUtils.isEmpty(fenneraInfo)) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.getBrowserPackageName(context, fenneraInfo, false);
                            }
                        });
                    }

                    // Tapping anywhere in the ad area opens landingUrl through
                    // Utils.getBrowserPackageName and reports ADCLICK.
                    adContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        LogPrint.d("landing url : " + landingUrl);
                        intent.setData(Uri.parse(landingUrl));
                        Utils.getBrowserPackageName(context, landingUrl, false);
                        if (adCallback != null) {
                            adCallback.onClickEvent(Key.ENDING_KEYCODE.ADCLICK);
                        }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Any failure above is reported as not loaded, carrying the exception text.
            e.toString();
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, e.toString());
            }
        }
    }

    /**
     * Reports onClosed only when the dialog was actually showing, so repeated calls notify once.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
            if (adCallback != null) {
                adCallback.onClosed();
            }
        }
    }

    /**
     * okBtn reports CLOSE then onClosed, or finishes the Activity when there is no callback.
     * closeBtn reports CANCEL and clears the ad area only when a callback exists.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.okBtn) {
            dismiss();
            if (adCallback != null) {
                adCallback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);
                adCallback.onClosed();
            } else {
                ((Activity) context).finish();
            }
        } else if (view.getId() == R.id.closeBtn) {
            dismiss();
            if (adCallback != null) {
                adCallback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);
                adCallback.onClosed();
                adContainer.removeAllViews();
            }
        }else if (view.getId() == R.id.btn_layout){

            // The full type's close dismisses 200 ms later, while the callbacks fire right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            },200);

            if (adCallback != null) {
                adCallback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);
                adCallback.onClosed();
            } else {
                // Without a callback, the dialog is dismissed immediately and the host Activity
                // finishes.
                dismiss();
                ((Activity) context).finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the cancelable flag is not set, the back key does nothing here.
        if (!SpManager.getBoolean(context, "Key.ENDING_POPUP_CANCELABLE")) {
            return;
        }
        // A cancelable back press reports CANCEL, then onClosed.
        dismiss();
        if (adCallback != null) {
            adCallback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);
            adCallback.onClosed();
        }
    }

    public void setAdListener(iFenneraEndingPopupCallback callback) {
        adCallback = callback;
    }

    /**
     * loadAd keeps polling for this value with growing delays, so it may be set shortly after
     * loadAd is called.
     */
    public EndingDialog setUnitId(String s) {
        unitId = s;
        return this;
    }

    /**
     * FULL only sets the in-memory flag. SHORTCUT is stored, and nothing in this class clears it,
     * so it stays for later dialogs. Other types change neither. Call before build().
     */
    public EndingDialog setType(Key.ENDING_TYPE type) {
        if(type == Key.ENDING_TYPE.FULL){
            fullType= true;
        }else if(type==Key.ENDING_TYPE.SHORTCUT) {
            SpManager.setString(context, "Key.ENDING_POPUP_TYPE", type.toString());
        }
        return this;
    }

    /**
     * Only affects requests made after this call; the value is passed to the ad-data fetch
     * unchanged.
     */
    public EndingDialog setImageSizeLimit(int imageMaxSize) {
        imageSizeLimit = imageMaxSize;
        return this;
    }
}
