package com.lorrera.sdk.custom.witharticle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.R;

/**
 * The views of a banner with an article line: the ad part (picture, title, description and info
 * mark) and the scrolling article headline, which sits above or below the ad depending on the
 * zone's view type. Setters do nothing before loadView has built the views.
 */
public class BannerWithArticleViewModel {
    public enum ViewType {
        ARTICLE_TOP,
        ARTICLE_BOTTOM
    }

    private ViewType currentViewType = ViewType.ARTICLE_TOP;
    private View adView;
    private View adArea;
    private TextView articleView;
    private TextView titleView;
    private TextView descView;
    private ImageView thumbnailView;
    private ImageView infoMarkView;

    /**
     * Builds the views for viewType with the container's layout parameters; the banner adds them
     * to the container once an ad is there.
     */
    public void loadView(Context context, ViewType viewType, FrameLayout container) {
        currentViewType = viewType;
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lorrera_banner_with_article, container, false);
        articleView = root.findViewById(R.id.fennera_sdk_article_title);
        adArea = root.findViewById(R.id.container);
        thumbnailView = root.findViewById(R.id.iv_icon);
        titleView = root.findViewById(R.id.tv_title);
        descView = root.findViewById(R.id.tv_description);
        infoMarkView = root.findViewById(R.id.iv_info);

        articleView.setSingleLine(true);
        articleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        articleView.setMarqueeRepeatLimit(-1);
        if (viewType == ViewType.ARTICLE_BOTTOM) {
            root.removeView(articleView);
            root.addView(articleView);
        }
        adView = root;
    }

    public View getAdView() {
        return adView;
    }

    public ViewType getCurrentViewType() {
        return currentViewType;
    }

    /**
     * The same layout and asset ids, for networks that draw their native ad themselves.
     */
    public NativeAdViewItem toNativeAdViewItem(Context context) {
        return new NativeAdViewItem(R.layout.lorrera_banner_with_article, R.id.iv_icon, R.id.iv_info,
                R.id.tv_title, R.id.tv_description, R.id.container);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setDesc(String desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    public void setThumbnailImage(Context context, String url) {
        if (thumbnailView != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).centerCrop().into(thumbnailView);
        }
    }

    public void setInfoMarkShow(boolean show) {
        if (infoMarkView != null) {
            infoMarkView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setInfoMarkImage(Context context, String url) {
        if (infoMarkView != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).fitCenter().into(infoMarkView);
        }
    }

    public void setInfoMarkClickListener(View.OnClickListener listener) {
        if (infoMarkView != null) {
            infoMarkView.setOnClickListener(listener);
        }
    }

    public void setAdClickListener(View.OnClickListener listener) {
        if (adArea != null) {
            adArea.setOnClickListener(listener);
        }
    }

    public void setArticle(String article) {
        if (articleView != null) {
            articleView.setText(article);
        }
    }

    public void setArticleClickListener(View.OnClickListener listener) {
        if (articleView != null) {
            articleView.setOnClickListener(listener);
        }
    }

    /**
     * A marquee only scrolls while its view is selected.
     */
    public void requestFocusForMarquee() {
        if (articleView != null) {
            articleView.setSelected(true);
        }
    }
}
