package com.naver.ads.internal.video;

import com.naver.ads.video.vast.ResolvedCreative;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.UniversalAdId;

import java.util.List;

import one.adconnection.sdk.internal.CreativeData;

/**
 * Builder of one resolved creative. It starts from a creative of the inline ad; each wrapper
 * around that ad then adds its data through mergeWrapper before build() is called once.
 */
public abstract class ResolvedCreativeBuilder<T extends ResolvedCreative> {
    private final CreativeData creative;

    public ResolvedCreativeBuilder(CreativeData creative) {
        this.creative = creative;
    }

    public final String getId() {
        return creative.getId();
    }

    public final String getAdId() {
        return creative.getAdId();
    }

    public final Integer getSequence() {
        return creative.getSequence();
    }

    public final String getApiFramework() {
        return creative.getApiFramework();
    }

    public final List<UniversalAdId> getUniversalAdIds() {
        return creative.getUniversalAdIds();
    }

    public final List<Extension> getCreativeExtensions() {
        return creative.getCreativeExtensions();
    }

    /**
     * Called once per enclosing wrapper, innermost first, with what that wrapper adds to a
     * creative of this kind.
     */
    public abstract void mergeWrapper(WrapperAdData wrapperAdData);

    public abstract T build();
}
