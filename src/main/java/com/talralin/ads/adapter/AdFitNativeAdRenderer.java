/*
 * Renders loaded AdFit native ads into views inflated from the host's AdxViewBinder layout.
 * createAdView wraps the inflated layout in a FrameLayout. renderAdView then moves that layout
 * inside a fresh AdFitNativeAdView, the view AdFitNativeAdLayout.Builder is built around, and
 * makes it the wrapper's only child. A WeakHashMap caches one view holder per wrapper, so id
 * lookups run once per view. updateAdView builds the AdFit layout from the holder's views,
 * forwards clicks to the ad and binds its binder. Each render posts an impression report to the
 * main thread half a second later.
 */
package com.talralin.ads.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralin.ads.nativeads.AdxViewBinder;
import com.talralin.ads.nativeads.BaseNativeAd;
import com.talralin.ads.nativeads.renderer.AdxAdRenderer;
import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import java.util.WeakHashMap;

public class AdFitNativeAdRenderer implements AdxAdRenderer<AdFitNativeAd.AdFitNativeAdService> {
    private static final String TAG = "AdFitNativeAdRenderer";

    private final AdxViewBinder mViewBinder;
    /**
     * Weak keys let a holder be collected along with its view. A wrapper reused for another ad
     * keeps the holder from its first render.
     */
    private final WeakHashMap<View, AdFitNativeViewHolder> mViewHolderMap;
    /**
     * Marks the host layout inside the AdFitNativeAdView so a later render of the same wrapper can
     * find it again.
     */
    private String AD_ROOT_VIEW_TAG = "AD_ROOT_VIEW";

    public AdFitNativeAdRenderer(AdxViewBinder viewBinder) {
        mViewBinder = viewBinder;
        mViewHolderMap = new WeakHashMap<>();
    }

    @NonNull
    @Override
    public View createAdView(@NonNull Context context, @Nullable ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. renderAdView expects the layout, or a wrapper built around it, at child index 0
        // of the returned FrameLayout.
        final View v = inflater.inflate(mViewBinder.layoutId, parent, false);

        FrameLayout layout = new FrameLayout(context);
        layout.addView(v);
        return layout;
    }

    @Override
    public boolean supports(@NonNull BaseNativeAd baseNativeAd) {
        // Only services created by AdFitNativeAd are handled by this renderer.
        return baseNativeAd instanceof AdFitNativeAd.AdFitNativeAdService;
    }

    @Override
    public void renderAdView(@NonNull View view, @NonNull AdFitNativeAd.AdFitNativeAdService baseNativeAd) {

        final AdFitNativeAd.AdFitNativeAdService finalAd = baseNativeAd;

        try {
            // The cached holder's view references stay valid across renders, because the same
            // inflated layout is moved between wrappers rather than inflated again.
            AdFitNativeViewHolder adFitNativeViewHolder = mViewHolderMap.get(view);
            if (adFitNativeViewHolder == null) {
                adFitNativeViewHolder = AdFitNativeViewHolder.fromViewBinder(view, mViewBinder);
                mViewHolderMap.put(view, adFitNativeViewHolder);
            }

            FrameLayout layout = (FrameLayout) view;
            // Child 0 is the inflated layout on the first render, or the AdFitNativeAdView left by
            // a previous render.
            View layoutView = layout.getChildAt(0);
            layout.removeAllViews();

            AdFitNativeAdView adFitNativeAdView = new AdFitNativeAdView(view.getContext());
            adFitNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Trace: the first render turns wrapper→layout into wrapper→newAdView→layout and tags
            // the layout. A second render finds the old AdView at child 0, picks out the tagged
            // layout and moves it into the new AdView.
            if(layoutView instanceof AdFitNativeAdView) {
                // Reuse the previously tagged ad root view from the earlier wrapper
                View targetView = null;
                for (int i = 0; i < ((AdFitNativeAdView)layoutView).getChildCount(); i++){
                    if(((AdFitNativeAdView) layoutView).getChildAt(i).getTag().equals(AD_ROOT_VIEW_TAG)) {
                        targetView = ((AdFitNativeAdView) layoutView).getChildAt(i);
                        break;
                    }
                }

                ((AdFitNativeAdView) layoutView).removeAllViews();
                // The old AdFitNativeAdView was emptied first because Android throws
                // IllegalStateException when a view that still has a parent is added elsewhere.
                adFitNativeAdView.addView(targetView);
            } else {
                layoutView.setTag(AD_ROOT_VIEW_TAG);
                adFitNativeAdView.addView(layoutView);
            }

            layout.addView(adFitNativeAdView);
            updateAdView(finalAd, adFitNativeViewHolder, adFitNativeAdView);
            // The 500 ms delay runs on the main looper whatever thread called render. Each call
            // schedules its own report, so rendering the same ad twice reports two impressions.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalAd.notifyAdImpressed();
                    ADXLogUtil.logAdapterEvent("AdFit", "Native", "Impression");
                }
            }, 500);
        } catch (Exception e) {
            // Errors are only logged. If the failure comes before the post, no impression is
            // scheduled and no listener is told.
            Log.e(TAG, "error : " + e);
        }
    }

    private void updateAdView(final AdFitNativeAd.AdFitNativeAdService adFitNativeAdService,
                              AdFitNativeViewHolder adFitNativeViewHolder,
                              AdFitNativeAdView adFitNativeAdView) {

        AdFitMediaView mediaView = null;
        // A media view is created only when the layout has a media container; otherwise null goes
        // to the builder. The container is emptied so a media view from an earlier render does not
        // stay beside the new one.
        if (adFitNativeViewHolder.mMediaViewContainer != null) {
            mediaView = new AdFitMediaView(adFitNativeAdView.getContext());
            adFitNativeViewHolder.mMediaViewContainer.removeAllViews();
            adFitNativeViewHolder.mMediaViewContainer.addView(mediaView);
        }

        AdFitNativeAdLayout nativeAdLayout =
                new AdFitNativeAdLayout.Builder(adFitNativeAdView)
                        .setTitleView(adFitNativeViewHolder.mTitleView)
                        .setMediaView(mediaView)
                        .setProfileIconView(adFitNativeViewHolder.mIconImageView)
                        .setCallToActionButton(adFitNativeViewHolder.mCallToActionView)
                        .build();

        // Clicks reported by the SDK are passed on to the service's notifyAdClicked.
        AdFitNativeAdBinder binder = adFitNativeAdService.getAdFitNativeAdBinder();
        binder.setOnAdClickListener(new AdFitNativeAdBinder.OnAdClickListener() {
            @Override
            public void onAdClicked(View view) {
                ADXLogUtil.logAdapterEvent("AdFit", "Native", "Click");
                adFitNativeAdService.notifyAdClicked();
            }
        });

        binder.bind(nativeAdLayout);
    }

    /**
     * Each field is null when its id is missing from the inflated layout, because findViewById
     * returns null for ids it cannot find.
     */
    private static class AdFitNativeViewHolder {

        private static final AdFitNativeViewHolder EMPTY_VIEW_HOLDER = new AdFitNativeViewHolder();

        @Nullable
        View mMainView;
        @Nullable
        TextView mTitleView;
        @Nullable
        Button mCallToActionView;
        @Nullable
        FrameLayout mAdChoicesIconContainer;
        @Nullable
        ImageView mIconImageView;
        @Nullable
        FrameLayout mMediaViewContainer;


        /**
         * The lookups search the whole wrapper tree, so they find views nested at any depth inside
         * the inflated layout.
         */
        @NonNull
        public static AdFitNativeViewHolder fromViewBinder(@NonNull final View view,
                                                        @NonNull final AdxViewBinder viewBinder) {
            final AdFitNativeViewHolder adFitNativeViewHolder = new AdFitNativeViewHolder();
            adFitNativeViewHolder.mMainView = view;
            adFitNativeViewHolder.mTitleView = view.findViewById(viewBinder.titleId);
            adFitNativeViewHolder.mCallToActionView = view.findViewById(viewBinder.callToActionId);
            adFitNativeViewHolder.mAdChoicesIconContainer = view.findViewById(viewBinder.adChoiceContainerId);
            adFitNativeViewHolder.mIconImageView = view.findViewById(viewBinder.iconImageId);
            adFitNativeViewHolder.mMediaViewContainer = view.findViewById(viewBinder.mediaViewContainerId);

            return adFitNativeViewHolder;
        }
    }
}
