/*
 * Chooses the theme for banner, native and native-simple ads, and builds the list of mute-feedback
 * choices. Each resolver uses the theme set on the ad's own options and otherwise falls back to
 * getDefaultTheme. getDefaultTheme reads the NDA provider options from the SDK settings and uses
 * ResolvedTheme.LIGHT when none are registered or when they set no theme. For banners the theme
 * travels as a "theme" meta parameter in the HostParam: getOrCreateHostParam writes the default
 * key there when no HostParam exists, and resolveBannerTheme reads it back.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.res.Resources;

import com.naver.gfpsdk.HostParam;
import com.naver.gfpsdk.ResolvedTheme;
import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.ext.nda.R;
import com.naver.gfpsdk.provider.NdaProviderOptions;
import com.naver.gfpsdk.provider.ProviderType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NaverAdThemeHelper {
    public static final NaverAdThemeHelper INSTANCE = new NaverAdThemeHelper();

    public final ResolvedThemeSource getDefaultTheme() {
        ResolvedThemeSource theme;
        ResolvedThemeSource optionsTheme;
        NdaProviderOptions ndaOptions = getNdaOptions();
        // LIGHT is used in two cases: no NDA options are registered, or they exist but their theme
        // is null.
        if (ndaOptions == null || (optionsTheme = ndaOptions.getTheme()) == null) {
            theme = ResolvedTheme.LIGHT;
        } else {
            theme = optionsTheme;
        }
        return theme;
    }

    public final NdaProviderOptions getNdaOptions() {
        AdProvider provider = AdSdkFacade.getSettings().getProvider(ProviderType.NDA);
        // A provider registered for NDA that is not an NdaProviderOptions counts as absent and
        // yields null.
        if (provider instanceof NdaProviderOptions) {
            return (NdaProviderOptions) provider;
        }
        return null;
    }

    public static final HostParam getOrCreateHostParam(BannerAdOptions bannerAdOptions) {
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        HostParam hostParam = bannerAdOptions.getHostParam();
        // An existing HostParam is returned as it is, even if it has no theme entry; only a
        // missing one is built with the default theme key. The new one is not set on
        // bannerAdOptions here.
        if (hostParam == null) {
            hostParam = new HostParam.HostParamBuilder().putMetaParam("theme", INSTANCE.getDefaultTheme().getResolvedTheme().getKey()).build();
            Intrinsics.checkNotNullExpressionValue(hostParam, "run {\n            HostPa\u2026       .build()\n        }");
        }
        return hostParam;
    }

    public static final ResolvedThemeSource resolveBannerTheme(BannerAdOptions bannerAdOptions) {
        Map<String, String> metaParams;
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        String themeKey = null;
        HostParam hostParam = bannerAdOptions.getHostParam();
        if (hostParam != null) {
            metaParams = hostParam.getMetaParam();
        } else {
            metaParams = null;
        }
        if (metaParams != null) {
            // A "theme" key that maps to null still leaves themeKey null.
            Map<String, String> map = metaParams.containsKey("theme") ? metaParams : null;
            if (map != null) {
                themeKey = map.get("theme");
            }
        }
        ResolvedThemeSource fromKey = ResolvedThemeSource.DEFAULT.resolve(themeKey);
        // When there is no key or resolve gives null, the provider default applies.
        if (fromKey == null) {
            fromKey = INSTANCE.getDefaultTheme();
        }
        return fromKey;
    }

    public static final ResolvedThemeSource resolveNativeTheme(NativeAdOptions nativeAdOptions) {
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        ResolvedThemeSource theme = nativeAdOptions.getTheme();
        if (theme == null) {
            theme = INSTANCE.getDefaultTheme();
        }
        return theme;
    }

    public static final ResolvedThemeSource resolveNativeSimpleTheme(NativeSimpleAdOptions nativeSimpleAdOptions) {
        Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");
        ResolvedThemeSource theme = nativeSimpleAdOptions.getTheme();
        if (theme == null) {
            theme = INSTANCE.getDefaultTheme();
        }
        return theme;
    }

    public static final List<MuteFeedbackItem> buildMuteFeedbackItems(Context context, String muteUrl) {
        List<MuteFeedbackItem> feedbackItems;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(muteUrl, "muteUrl");
        Resources resources = context.getResources();
        // Codes come from a string-array resource and are paired by position with the six
        // description strings below.
        String[] stringArray = resources.getStringArray(R.array.gfp__ad__ad_mute_feedback_codes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026__ad_mute_feedback_codes)");
        int i = 0;
        Object[] descResIds = new Integer[6];
        descResIds[0] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_one);
        descResIds[1] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_two);
        descResIds[2] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_three);
        descResIds[3] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_four);
        descResIds[4] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_five);
        descResIds[5] = Integer.valueOf(R.string.gfp__ad__ad_mute_feedback_desc_six);
        Iterable descResIdList = kotlin.collections.CollectionsKt.listOf(descResIds);
        // Pairing stops at the shorter list. With four codes, only the first four descriptions are
        // used; codes after the sixth are dropped.
        ArrayList arrayList = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(descResIdList, 10), stringArray.length));
        Iterator it = descResIdList.iterator();
        while (it.hasNext()) {
            if (i >= stringArray.length) {
                break;
            }
            String code = stringArray[i];
            int intValue = ((Number) it.next()).intValue();
            String string = resources.getString(intValue);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(descResId)");
            // Each item holds the shared mute URL, its code, the description text and that
            // description's resource id.
            arrayList.add(new MuteFeedbackItem(muteUrl, code, string, intValue));
            i++;
        }
        // Copies the result into a list that Kotlin treats as read-only.
        feedbackItems = kotlin.collections.CollectionsKt.toList(arrayList);
        return feedbackItems;
    }
}
