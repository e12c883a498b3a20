/*
 * A self-loading article banner: building it inflates a layout with one title TextView and makes
 * the whole view clickable, and loadAd fetches one article through MWRequestArticle using the unit
 * ID given to setArticleUnitID. The response is posted to the main thread through
 * MainThreadHandler. There its data object becomes a LorreraArticleModel, whose title is shown and
 * whose linkUrl is used on click. Load results and clicks reach the listener set with
 * setAdListener, and the isInLoad flag drops loadAd calls made while a request is still
 * outstanding.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrera.LorreraSDK;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.api.MWRequestArticle;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.callback.iArticleBannerCallback;
import com.lorrera.sdk.models.LorreraArticleModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;

import org.json.JSONObject;

public class LorreraArticleBannerView extends RelativeLayout {
    private final Context mContext;
    private iArticleBannerCallback articleCallback = null;
    /**
     * Set when a request starts. It is cleared once a success has been handled on the main thread,
     * or as soon as a failure arrives. While it is set, loadArticle returns at once.
     */
    private boolean isInLoad;
    private TextView aritcleTitle;
    private LorreraArticleModel articleModel;
    private String mArticleUnitID = "";

    public LorreraArticleBannerView(Context context) {
        super(context);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    public LorreraArticleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    public LorreraArticleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    /**
     * Shared by all three constructors. It calls LorreraSDK.initSDK each time a banner is built,
     * and leaves the view empty when the context is null.
     */
    private void onInit() {
        if (mContext == null) {
            return;
        }
        setGravity(Gravity.CENTER_HORIZONTAL);
        LorreraSDK.initSDK(mContext);


        inflate(mContext, R.layout.banner_article_layout, this);
        aritcleTitle = findViewById(R.id.fennera_sdk_article_title);


        // The listener covers the whole banner, not just the title text.
        setOnClickListener(this::onArticleClick);
    }

    private void onArticleClick(View v) {
        if (articleCallback != null) {
            articleCallback.onArticleClicked();
        }

        // Before any article has loaded, a click only reaches the listener.
        if(articleModel != null) Utils.getBrowserPackageName(mContext, articleModel.linkUrl, false);
    }

    private void sendErrorCallbackForArticle(String msg) {
        if (articleCallback != null) {
            articleCallback.onLoadedArticles(false, msg);
        }
    }


    public void loadAd() {
        loadArticle();
    }

    void loadArticle() {
        // A second call while a request is pending is ignored without any callback.
        if (isInLoad) return;
        isInLoad = true;



        new MWRequestArticle(mContext, mArticleUnitID).execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                MainThreadHandler.post(() -> {
                    handleLoadFailure(e);
                });
                // This runs on the network callback thread right after posting, so a new load may
                // start before the failure callback has run.
                isInLoad = false;
            }

            private void handleLoadFailure(IOException e) {
                sendErrorCallbackForArticle(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String data) {
                MainThreadHandler.post(() -> {
                    handleArticleResponse(data);
                });
            }

            private void handleArticleResponse(String data) {
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    JSONObject dataObject = jsonObj.optJSONObject("data");
                    // A response without a data object is reported as a failed load with a fixed
                    // message.
                    if (dataObject == null) {
                        sendErrorCallbackForArticle("기사 정보를 가져오는데 실패했습니다.");
                        isInLoad = false;
                        return;
                    }
                    articleModel = new LorreraArticleModel(dataObject);
                    aritcleTitle.setText(articleModel.title);


                    if (articleCallback != null) {
                        articleCallback.onLoadedArticles(true, null);
                    }
                } catch (Exception e) {
                    sendErrorCallbackForArticle(e.getLocalizedMessage());
                }


                isInLoad = false;
            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged(LorreraBannerWithArticleView) : " + visibility);
        super.onWindowVisibilityChanged(visibility);
    }

    public void setAdListener(iArticleBannerCallback callback) {
        articleCallback = callback;
    }


    /**
     * Returns this so calls can be chained. It must be called before loadAd, because the unit ID
     * is read when the request object is built.
     */
    public LorreraArticleBannerView setArticleUnitID(String articleUnitID) {
        try {
            mArticleUnitID = articleUnitID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

}
