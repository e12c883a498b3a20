/*
 * Immutable value object bundling the settings for rendering a markup ad: click handler, MRAID
 * placement type, a JS-tag flag, banner layout type and banner options. The constructor rejects
 * null object arguments through Kotlin's checkNotNullParameter. equals, hashCode and toString
 * cover all five fields, so instances with equal settings compare equal and hash alike.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.ads.webview.mraid.MraidPlacementType;
import com.naver.gfpsdk.BannerViewLayoutType;
import kotlin.jvm.internal.Intrinsics;

public final class MarkupAdRenderingOptions implements AdRenderingOptions {
  public final AdPolicy clickHandler;

  public final MraidPlacementType mraidPlacementType;

  public final boolean useJsTag;

  public final BannerViewLayoutType layoutType;

  public final BannerAdOptions bannerAdOptions;

  @NonNull
  @Override
  public AdPolicy getClickHandler() {
    return clickHandler;
  }

  public MarkupAdRenderingOptions(@NonNull AdPolicy clickHandler,
      @NonNull MraidPlacementType mraidPlacementType, boolean useJsTag,
      @NonNull BannerViewLayoutType layoutType, @NonNull BannerAdOptions bannerAdOptions) {
    // Each check throws for a null argument and names the parameter; the boolean needs no check.
    Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
    Intrinsics.checkNotNullParameter(mraidPlacementType, "mraidPlacementType");
    Intrinsics.checkNotNullParameter(layoutType, "layoutType");
    Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");

    this.clickHandler = clickHandler;
    this.mraidPlacementType = mraidPlacementType;
    this.useJsTag = useJsTag;
    this.layoutType = layoutType;
    this.bannerAdOptions = bannerAdOptions;
  }

  @NonNull
  public final BannerAdOptions getBannerAdOptions() {
    return bannerAdOptions;
  }

  @NonNull
  public final BannerViewLayoutType getLayoutType() {
    return layoutType;
  }

  @NonNull
  public final MraidPlacementType getMraidPlacementType() {
    return mraidPlacementType;
  }

  public final boolean isUseJsTag() {
    return useJsTag;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination over the same five fields that equals compares,
    // counting the boolean as 1 or 0, so equal objects get equal hashes.
    int result = getClickHandler().hashCode();
    result = 31 * result + mraidPlacementType.hashCode();
    result = 31 * result + (useJsTag ? 1 : 0);
    result = 31 * result + layoutType.hashCode();
    result = 31 * result + bannerAdOptions.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MarkupAdRenderingOptions)) return false;

    MarkupAdRenderingOptions that = (MarkupAdRenderingOptions) o;

    // The click handler and banner options go through areEqual, which tolerates null and otherwise
    // calls equals; the placement and layout types are compared by reference.
    if (!Intrinsics.areEqual(getClickHandler(), that.getClickHandler())) return false;
    if (mraidPlacementType != that.mraidPlacementType) return false;
    if (useJsTag != that.useJsTag) return false;
    if (layoutType != that.layoutType) return false;
    return Intrinsics.areEqual(bannerAdOptions, that.bannerAdOptions);
  }

  @Override
  public String toString() {
    return "MarkupAdRenderingOptions(clickHandler=" + getClickHandler() + ", mraidPlacementType="
        + mraidPlacementType + ", useJsTag=" + useJsTag + ", layoutType=" + layoutType
        + ", bannerAdOptions=" + bannerAdOptions + ')';
  }
}
