package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.player.CompanionAdSlot;
import com.naver.ads.video.vast.ResolvedCompanion;

import java.util.List;

/**
 * The default companion view factory of VideoAdsRenderingOptions: every slot gets a
 * ResolvedCompanionAdViewGroup, which shows image companions in an ImageView and HTML or iframe
 * companions in a web view.
 */
public final class VideoRendererFactory extends CompanionAdViewGroup.CompanionAdViewFactory {

    @NonNull
    @Override
    public CompanionAdViewGroup getResolvedCompanionAdViewGroup(@NonNull Context context, @NonNull CompanionAdSlot companionAdSlot,
                                                                @Nullable ResolvedCompanion companion, @NonNull List companionCreatives) {
        return new ResolvedCompanionAdViewGroup(context, companionAdSlot, companion, companionCreatives);
    }
}
