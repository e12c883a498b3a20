package one.adconnection.sdk.internal

import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.HostParam
import com.naver.gfpsdk.ResolvedTheme

/**
 * The NDA-specific part of rendering a markup ad: whether the markup is a JS tag (which reports
 * its own load result), how the banner is sized, the host's meta parameters handed to the page,
 * and the theme the page is told to use.
 */
data class NdaAdWebViewRenderingOptions(
    val isJsTag: Boolean,
    val bannerViewLayoutType: BannerViewLayoutType,
    val hostParam: HostParam,
    val theme: ResolvedTheme
)
