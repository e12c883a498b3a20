/*
 * Shows a banner from BannerAd inside a news layout described by a NewsViewBinder, together with a
 * title taken from mNewsFeed whose title and icon views open the feed link. loadAdNetwork refuses
 * to load, sending message 204 to mHandler, unless the ad is live and the feed has both a title
 * and a link, and only then defers to BannerAd. addCustomEventView inflates the binder layout into
 * the container, replacing whatever it held, embeds the banner's view, wires the clicks, and only
 * then records the event as current and fires its impression. Any exception in that sequence
 * destroys the new event and sends the same 204 message. mNewsFeed, mHandler and the event fields
 * belong to BannerAd.
 */
package com.talralin.ads.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talralin.ads.BannerAd;
import com.talralin.ads.NewsViewBinder;
import com.talralin.ads.common.AdConstants;
import com.talralin.ads.common.BannerCustomEvent;
import com.talralin.ads.common.NewsFeed;
import com.talralin.ads.mediation.util.ClickThroughUtil;
import com.talralin.util.ADXLogUtil;

public class NewsAd extends BannerAd {
    private static final String TAG = NewsAd.class.getSimpleName();

    /**
     * Optional callback, run after the browser has been opened from a title or icon tap.
     */
    public interface NewsClickListener {
        void onNewsClicked();
    }

    private NewsViewBinder mNewsViewBinder;
    private ViewGroup mAdContainer;
    private NewsClickListener mNewsClickListener;

    /**
     * adContainer is emptied and refilled each time a banner event is added.
     */
    public NewsAd(Context context, String adUnitId, AdConstants.BANNER_AD_SIZE bannerAdSize, NewsViewBinder newsViewBinder, ViewGroup adContainer) {
        super(context, adUnitId, bannerAdSize);
        mNewsViewBinder = newsViewBinder;
        mAdContainer = adContainer;
    }

    @Override
    protected void addCustomEventView(BannerCustomEvent bannerCustomEvent) {
        try {
            // The previous event is destroyed before the new layout is built, so at most one event
            // stays live.
            if (mNextAdContentView != null) {
                destroyCustomEvent(mNextAdContentView);
            }

            // The layout is inflated without a parent and attached to the container just below.
            View view = View.inflate(mContext, mNewsViewBinder.getLayoutId(), null);
            mAdContainer.removeAllViews();
            mAdContainer.addView(view);

            View bannerCustomEventView = bannerCustomEvent.getAdView();
            ViewGroup viewGroup = view.findViewById(mNewsViewBinder.getBannerId());
            // getBannerId must name a ViewGroup in the binder layout; if it is missing this throws
            // and the outer catch destroys the new event and reports the load as failed.
            viewGroup.addView(bannerCustomEventView);

            // The title is optional: with no view for getNewsTitleId nothing is set; a view of
            // another type fails the TextView cast and drops into the outer catch.
            TextView newsTitle = view.findViewById(mNewsViewBinder.getNewsTitleId());
            if (newsTitle != null) {
                newsTitle.setText(mNewsFeed.getTitle());
                newsTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // mNewsFeed is read at click time, not when the listener is wired; if
                            // goToBrowser throws, the news listener is not called.
                            ClickThroughUtil.goToBrowser(mContext, mNewsFeed.getLink());
                            if (mNewsClickListener != null) {
                                mNewsClickListener.onNewsClicked();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Any view type may serve as the icon; it gets the same browser action as the title.
            View newsIcon = view.findViewById(mNewsViewBinder.getNewsIconId());
            if (newsIcon != null) {
                newsIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ClickThroughUtil.goToBrowser(mContext, mNewsFeed.getLink());
                            if (mNewsClickListener != null) {
                                mNewsClickListener.onNewsClicked();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // The event becomes current and counts an impression only after the layout is
            // complete.
            mNextAdContentView = bannerCustomEvent;
            mNextAdContentView.impression();

            // After a successful add, the next-request flag is cleared and the network error index
            // returns to 0.
            mIsAvailableNextAdRequest = false;
            mNetworkErrorIdx = 0;
        } catch (Exception e) {
            e.printStackTrace();
            destroyCustomEvent(bannerCustomEvent);
            // Same failure message that loadAdNetwork sends for an unusable feed.
            mHandler.sendEmptyMessage(204);
        }
    }

    /**
     * Only delegates to BannerAd.
     */
    @Override
    protected void destroyCustomEvent(BannerCustomEvent bannerCustomEvent) {
        super.destroyCustomEvent(bannerCustomEvent);
    }

    @Override
    protected void loadAdNetwork(int nextPriorityIdx) {
        // After destroy, the call returns without sending any message.
        if (mIsDestroyed) {
            return;
        }

        // A missing feed fails before any ad network is tried.
        if (mNewsFeed == null) {
            ADXLogUtil.d(TAG, "NewsFeed data is null!");
            mHandler.sendEmptyMessage(204);
            return;
        }

        // Both title and link are required; either being null or empty fails the load before any
        // network request.
        if (TextUtils.isEmpty(mNewsFeed.getTitle()) || TextUtils.isEmpty(mNewsFeed.getLink())) {
            ADXLogUtil.d(TAG, "NewsFeed title or link is null!");
            mHandler.sendEmptyMessage(204);
            return;
        }

        // Only with a usable feed does BannerAd load the network at the given priority index.
        super.loadAdNetwork(nextPriorityIdx);
    }

    /**
     * May be set at any time, because the click handlers read the field when they fire.
     */
    public void setNewsClickListener(NewsClickListener newsClickListener) {
        mNewsClickListener = newsClickListener;
    }
}
