package one.adconnection.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.internal.image.ImageLoader;
import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.VideoAdState;
import com.naver.ads.video.player.CompanionAdSlot;
import com.naver.ads.video.player.UiElementViewGroup;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.webview.AdWebViewErrorCode;
import com.naver.ads.webview.BaseAdWebViewController;
import com.naver.ads.webview.mraid.MraidPlacementType;

import java.util.List;
import java.util.Map;

/**
 * The companion view VideoRendererFactory builds for a slot. It adds itself to the slot's
 * container; once it has a size it reports the companion it will show (the one given, or the best
 * fit among the creatives) as CompanionResolved, and the ads manager answers with renderCompanion.
 * An image companion is shown in an ImageView, HTML and iframe companions in a web view from the
 * options' AdWebViewControllerFactory. Shown, clicked and failed companions go to the event
 * listener as CompanionShown, CompanionCached and CompanionError.
 */
public final class ResolvedCompanionAdViewGroup extends CompanionAdViewGroup {
    @Nullable
    private final ResolvedCompanion givenCompanion;
    private boolean resolvedSent;
    private boolean contentReady;

    public ResolvedCompanionAdViewGroup(@NonNull Context context, @NonNull CompanionAdSlot companionAdSlot,
                                        @Nullable ResolvedCompanion companion, @NonNull List<? extends ResolvedCompanion> companionCreatives) {
        super(context, companionAdSlot, companion, companionCreatives);
        this.givenCompanion = companion;
        setEndCard(companionAdSlot.getRenderingType() == CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD);
        // Hidden until a companion is shown in it (showChildView sets the visibility).
        setVisibility(View.INVISIBLE);
        companionAdSlot.getContainer().addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resolvedSent || w <= 0 || h <= 0) {
            return;
        }
        ResolvedCompanion companion = givenCompanion != null ? givenCompanion : selectBestCompanion(w, h);
        if (companion == null) {
            return;
        }
        resolvedSent = true;
        // Posted so the event leaves the layout pass before the ads manager renders into this view.
        post(() -> dispatch(new CompanionState.CompanionResolved(companion)));
    }

    @Override
    public boolean isContentReady() {
        return contentReady;
    }

    @Override
    public void renderResourceCompanion(@NonNull ResolvedCompanion companion, @NonNull CreativeResources.CreativeResource resource,
                                        @NonNull VideoAdsRenderingOptions renderingOptions) {
        String url = ((CreativeResources.CreativeResource.ImageResource) resource).getUrl();
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            String clickThrough = companion.getClickThroughUrlTemplate();
            if (clickThrough != null) {
                renderingOptions.getClickHandler().handleClick(getContext(), clickThrough);
            }
            dispatch(new CompanionState.CompanionCached(companion));
        });
        ImageLoader.INSTANCE.loadImage(new ProfileRequest(Uri.parse(url)), new ImageCallback() {
            @Override
            public void onResponse(@NonNull ProfileRequest request, @NonNull Bitmap bitmap) {
                post(() -> {
                    imageView.setImageBitmap(bitmap);
                    contentReady = true;
                    showChildView(imageView, companion);
                });
            }

            @Override
            public void onFailure(@NonNull ProfileRequest request, @NonNull Exception error) {
                post(() -> dispatch(new CompanionState.CompanionError(companion, VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED)));
            }
        });
    }

    @Override
    public void renderInteractiveCompanion(@NonNull ResolvedCompanion companion, @NonNull CreativeResources.CreativeResource resource,
                                           @NonNull VideoAdsRenderingOptions renderingOptions) {
        String html;
        if (resource instanceof CreativeResources.CreativeResource.HtmlResource) {
            html = ((CreativeResources.CreativeResource.HtmlResource) resource).getHtml();
        } else {
            // An iframe companion is a page of its own, framed to fill the web view.
            html = "<html><body style=\"margin:0\"><iframe src=\""
                    + ((CreativeResources.CreativeResource.IFrameResource) resource).getUrl()
                    + "\" style=\"border:0;width:100%;height:100%\"></iframe></body></html>";
        }
        AdWebViewRenderingOptions webOptions = new AdWebViewRenderingOptions(html,
                new AdWebViewSize(companion.getWidth(), companion.getHeight()), MraidPlacementType.INLINE,
                renderingOptions.getClickHandler());
        BaseAdWebViewController controller = renderingOptions.getAdWebViewControllerFactory().create(getContext(), webOptions);
        controller.setControllerListener(new WebViewCallback() {
            @Override
            public void onAdLoaded() {
                contentReady = true;
                showChildView(controller.getAdWebViewContainer(), companion);
            }

            @Override
            public void onAdClicked() {
                dispatch(new CompanionState.CompanionCached(companion));
            }

            @Override
            public void onAdMuted() {
            }

            @Override
            public void onError(@NonNull AdWebViewErrorCode errorCode) {
                dispatch(new CompanionState.CompanionError(companion, VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED));
            }

            @Override
            public void onMetaChanged(@NonNull Map<String, String> params) {
            }

            @Override
            public void onResized() {
            }

            @Override
            public void onUnloaded() {
            }
        });
        setAdWebViewController(controller);
        controller.load(null);
    }

    @Override
    public void setConcurrentChildView(@NonNull ResolvedCompanion companion) {
        // A concurrent companion is visible as soon as it is shown: that is its impression.
        dispatch(new CompanionState.CompanionShown(companion));
    }

    @Override
    public void setEndCardChildView(@NonNull ResolvedCompanion companion) {
        // An end card stays invisible until the linear ad ends (handleCompanionUnavailable).
    }

    @Override
    public void onStateChanged(@NonNull VideoAdState adState, @NonNull AdProgress progressUpdate, boolean isMuted) {
        // A companion does not follow the linear ad's progress.
    }

    private void dispatch(@NonNull Listener event) {
        UiElementViewGroup.EventListener listener = getEventListener();
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
