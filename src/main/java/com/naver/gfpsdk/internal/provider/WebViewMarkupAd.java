/*
 * Builds a markup ad from AdInfo and exposes the web view its renderer creates. Companion.create
 * trims the ad markup, wraps anything that is not a whole HTML document in the supplied template,
 * and checks the response size. It stores the result as the single "main_markup" asset of a
 * DefaultResolvedAd, which the ad and its MarkupAdRenderer share. The pause, resume, size and view
 * methods read the renderer's current controller, so they do nothing or return null until a
 * controller exists and after reset.
 */
package com.naver.gfpsdk.internal.provider;

import android.view.View;

import com.naver.ads.webview.BaseAdWebViewController;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.internal.AdChoice;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AdSize;

import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import one.adconnection.sdk.internal.AdWebViewSize;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DefaultResolvedAd;
import one.adconnection.sdk.internal.MarkupAsset;
import one.adconnection.sdk.internal.ResolvedAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewMarkupAd extends ResolvedAdProvider {

    public static final Companion Companion = new Companion(null);

    @NotNull
    public final MarkupAdRenderer renderer;

    /**
     * matches() must cover the whole string. [\s\S]+ spans line breaks but the outer .* parts do
     * not, so text before "<html" or after the closing tag must contain no line break. The tag
     * match is also case-sensitive.
     */
    public static final Pattern htmlPattern = Pattern.compile(".*<html[\\s\\S]+</html>.*");

    public WebViewMarkupAd(@NotNull ResolvedAd resolvedAd, @NotNull MarkupAdRenderer renderer) {
        super(resolvedAd);
        this.renderer = renderer;
    }

    public static final Pattern getHtmlPattern() {
        return htmlPattern;
    }

    @Override
    @NotNull
    public RenderListener getRenderer() {
        return this.renderer;
    }

    public final void pauseAd() {
        NdaAdWebViewController controller = getController();
        if (controller != null) {
            controller.pauseRenderer();
        }
    }

    /**
     * Resuming is done with the controller's refresh, the counterpart of pauseRenderer in pauseAd.
     */
    public final void resumeAd() {
        NdaAdWebViewController controller = getController();
        if (controller != null) {
            controller.refresh();
        }
    }

    @Nullable
    public final GfpBannerAdSize getAdSize() {
        NdaAdWebViewController controller = getController();
        if (controller != null) {
            return controller.getRenderSize();
        }
        return null;
    }

    @Nullable
    public final View getAdView() {
        BaseAdWebViewController controller = getController();
        if (controller != null) {
            return controller.getAdWebViewContainer();
        }
        return null;
    }

    @Nullable
    public final NdaAdWebViewController getController() {
        return this.renderer.getController();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final WebViewMarkupAd create(@NotNull AdInfo adInfo) {
            String markup;
            boolean matches;
            // The markup is trimmed before the blank check, so whitespace-only markup is rejected,
            // and the trimmed text is what gets matched and embedded.
            String adm = Checks.checkNotBlank(StringsKt.trim((CharSequence) adInfo.getAdm()).toString(), "Ad Markup is blank.");
            matches = WebViewMarkupAd.getHtmlPattern().matcher(adm).matches();
            // Markup that is not a full HTML document is embedded into the ad template.
            if (!matches) {
                AdChoice adChoice = adInfo.getAdChoice();
                Pair<String, String> pair = null;
                // Without AdChoice, both URL placeholders are replaced with empty strings.
                if (adChoice != null) {
                    pair = TuplesKt.to(adChoice.getPrivacy(), adChoice.getMute());
                }
                if (pair == null) {
                    pair = TuplesKt.to("", "");
                }
                String privacyUrl = pair.component1();
                String muteUrl = pair.component2();
                // The template must be non-blank. The SDK init placeholder becomes a script that
                // sets window.gladBridge, then the privacy and mute URL placeholders are filled,
                // each replacement being case-sensitive and covering every occurrence.
                String template = StringsKt.replace(StringsKt.replace(StringsKt.replace(Checks.checkNotBlank(adInfo.getTemplate(), "Template is blank."), "<!--{{SDK_INIT_CODE}}-->", "<script>window.gladBridge = {RUNTIME: 'InApp'};</script>", false), "%%PRIV_URL%%", privacyUrl, false), "%%MUTE_URL%%", muteUrl, false);
                // {{adm}} must survive the earlier replacements, otherwise creation fails, and
                // every occurrence then receives the markup.
                Checks.checkTrue(StringsKt.contains(template, "{{adm}}", false), "Template has no target string for replacing adm.");
                markup = StringsKt.replace(template, "{{adm}}", adm, false);
            } else {
                markup = adm;
            }
            AdSize responseSize = Checks.checkNotNull(adInfo.getResponseSize(), "Response size is null.");
            boolean validSize = true;
            // Both sides must be positive: a 320x0 size, for example, fails with "Invalid response
            // size."
            if (!(responseSize.getWidth() > 0 && responseSize.getHeight() > 0)) {
                validSize = false;
            }
            Checks.checkTrue(validSize, "Invalid response size.");
            // "main_markup" is the key MarkupAdRenderer's constructor looks up. The response size
            // becomes the web view size, and the base URL is passed as given.
            ResolvedAd defaultResolvedAd = new DefaultResolvedAd(MapsKt.mapOf(TuplesKt.to("main_markup", new MarkupAsset("main_markup", markup, adInfo.getBaseUrl(), new AdWebViewSize(responseSize.getWidth(), responseSize.getHeight())))));
            return new WebViewMarkupAd(defaultResolvedAd, new MarkupAdRenderer(defaultResolvedAd));
        }
    }
}
