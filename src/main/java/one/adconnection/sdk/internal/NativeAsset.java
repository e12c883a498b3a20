package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

import com.naver.gfpsdk.internal.NativeData;

/**
 * An asset of a native ad (title, image, call to action ...); a click on its view follows its
 * link, when it has one.
 */
public interface NativeAsset {
    @Nullable
    NativeData.Link getLink();
}
