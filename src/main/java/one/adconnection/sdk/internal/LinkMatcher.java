/*
 * Maps an incoming deep-link Uri to one of a fixed set of handler objects by exact comparison of
 * scheme, host and path. It keeps the match in the static currentLink until clearCurrentLink
 * resets it. Handlers are single shared instances, so the Uri stored on a match stays on that
 * handler until its clearState runs.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;

import com.melvevex.whowho.extension.ExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinkMatcher {

    public static final LinkMatcher INSTANCE;
    private static UriBundleHolder currentLink;
    private static final List handlers;

    private LinkMatcher() {}

    public final UriBundleHolder matchLink(Uri uri) {
        // Null parts become empty strings, so a Uri without a host or path can match only a
        // handler whose value for it is empty.
        String scheme = uri.getScheme();
        if (scheme == null) {
            scheme = "";
        }
        String host = uri.getHost();
        if (host == null) {
            host = "";
        }
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        final String message = "scheme: " + scheme + ", host: " + host + ", path: " + path;
        ExtKt.logDebug(message, "스키마");

        final Iterator iterator = LinkMatcher.handlers.iterator();
        final String missingName = null;
        Object next;
        // Linear scan in registration order: the first handler matching all three parts wins, and
        // next is left null when none matches.
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
            final UriBundleHolder uriBundleHolder = (UriBundleHolder) next;
            // On each handler, getButtonText, getTitle and getMessage supply the scheme, host and
            // path to compare.
            if (Intrinsics.areEqual(scheme, uriBundleHolder.getButtonText()) && Intrinsics.areEqual(host, uriBundleHolder.getTitle()) && Intrinsics.areEqual(path, uriBundleHolder.getMessage())) {
                uriBundleHolder.setUri(uri);
                break;
            }
        }
        // Replaces any earlier match, or sets null when nothing matched; only clearCurrentLink
        // calls clearState on the old one.
        LinkMatcher.currentLink = (UriBundleHolder) next;
        ExtKt.logDebug("currentLink: " + ((currentLink != null) ? currentLink.getClass().getSimpleName() : missingName), "스키마");
        return LinkMatcher.currentLink;
    }

    public final void clearCurrentLink() {
        final UriBundleHolder currentLink = LinkMatcher.currentLink;
        if (currentLink != null) {
            currentLink.clearState();
        }
        LinkMatcher.currentLink = null;
    }

    static {
        INSTANCE = new LinkMatcher();
        (handlers = (List) new ArrayList()).add(new BaseCategory());
        // Every entry must be a UriBundleHolder, because matchLink casts each one. The order of
        // adds, starting with the one just above, is the match priority.
        handlers.add(new MemoLinkHandler());
        handlers.add(new BlockSettingEndpoint());
        handlers.add(new BlockSettingHistoryRoute());
        handlers.add(new NoticeMenuItem());
        handlers.add(new WebLinkHandler());
        handlers.add(new QnaConfig());
        handlers.add(new SettingConfig());
        handlers.add(new PromoLinkHandler());
        handlers.add(new InterceptOutgoingTracker());
        handlers.add(new BadAppInfo());
        handlers.add(new ContactLinkHandler());
        handlers.add(new ProtectFamilyItem());
        handlers.add(new ReportLinkHandler());
        handlers.add(new RecentDetailDestination());
        handlers.add(new HomeNavConfig());
        handlers.add(new CardLinkHandler());
        handlers.add(new RecentListRoute());
        handlers.add(new RecentPhishingRoute());
        handlers.add(new PhishingDetailScreen());
        handlers.add(new SignEmailCategory());
        handlers.add(new SellCategory());
        handlers.add(new AlarmSettingEndpoint());
        handlers.add(new CallUriParts());
    }
}
