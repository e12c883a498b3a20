/*
 * Turns a VAST request source into a ResolvedVast. A URI is fetched and parsed, while an XML
 * string is parsed directly. Each wrapper ad is followed by fetching and parsing the document its
 * tag URI names, up to the options' redirect limit. parse, or parseAsync, calls parseSource, which
 * loads the root document through loadAndParse (fetchRawVast then parseXml) or through parseXml
 * alone. It then hands the result to a WrapperResolver, whose collectAds, resolveAds and
 * resolveWrapper recurse through wrappers before buildResolvedVast reports failures and assembles
 * the ads. The listener and parseState fields are reset by every parseSource call, so overlapping
 * parses on one instance share them.
 */
package com.naver.ads.internal.video;

import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.naver.ads.deferred.DeferredExecutors;
import com.naver.ads.network.raw.HttpMethod;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.raw.Extension;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.text.Charsets;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.CloseablesKt;
import one.adconnection.sdk.internal.DeferredUtils;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.NetworkExecutor;
import one.adconnection.sdk.internal.NetworkResponse;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.ParseOptions;
import one.adconnection.sdk.internal.RawRequest;
import one.adconnection.sdk.internal.VastParseListener;
import one.adconnection.sdk.internal.Wrapper;
import one.adconnection.sdk.internal.VastParserHolder;
import one.adconnection.sdk.internal.VideoAdsRenderingConfig;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class WrapperVastParser implements VastParserHolder {

    /**
     * When non-null, buildResolvedVast passes each kept ad with this config to
     * TrackedAd.FACTORY.createSelected; the no-arg constructor leaves it null, which skips that
     * step.
     */
    public final VideoAdsRenderingConfig vastAdapter;
    /**
     * Not used for network requests, which take their timeout from ParseOptions; it is only copied
     * into each ad's ResolvedAdPodInfoImpl. The no-arg constructor sets it to 0.
     */
    public final long timeoutMillis;

    /**
     * Cleared at the start of parseSource and set to the new resolver just before resolve runs.
     */
    public WrapperResolver parseState;
    /**
     * Null when parsing through parseAsync, in which case every notify method skips its callback.
     */
    public VastParseListener listener;

    public WrapperVastParser() {
        this(0L, null);
    }

    public WrapperVastParser(long timeoutMillis, VideoAdsRenderingConfig vastAdapter) {
        this.timeoutMillis = timeoutMillis;
        this.vastAdapter = vastAdapter;
    }

    @Override
    public void parse(final VastRequestSource source,
                      final ParseOptions options,
                      final VastParseListener listener) {
        // The parse runs on the default executor, and both outcomes are delivered on the callback
        // executor. Anything parseSource throws, including the checked VideoAdLoadError, reaches
        // the failure callback.
        DeferredUtils.executeOnDefault(() -> parseSourceSafely(this, source, options, listener))
                .addSuccessCallback(result -> notifyParsed(listener, (ResolvedVast) result),
                        DeferredExecutors.callbackExecutor())
                .addFailureCallback((Exception it) -> notifyFailed(listener, it),
                        DeferredExecutors.callbackExecutor());
    }

    @WorkerThread
    public ResolvedVast parseAsync(
            final VastRequestSource source,
            final ParseOptions options
    ) throws VideoAdLoadError {
        // Runs on the calling thread with no listener, so errors surface only as the thrown
        // VideoAdLoadError; notifyError still sends error tracking URLs.
        return parseSource(source, options, null);
    }

    /** Runs {@link #parseSource} and rethrows its failures unchecked. */
    public static final ResolvedVast parseSourceSafely(
            WrapperVastParser parser,
            VastRequestSource source,
            ParseOptions options,
            VastParseListener listener
    ) {
        try {
            return parser.parseSource(source, options, listener);
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping, so a VideoAdLoadError keeps its
            // type when notifyFailed receives it. The RuntimeException return type only lets this
            // be written as a throw statement; the call never returns.
            throw sneakyThrow(throwable);
        }
    }

    public static final void notifyParsed(VastParseListener listener, ResolvedVast vast) {
        listener.onParsedResolvedVast(vast);
    }

    public static final void notifyFailed(VastParseListener listener, Exception error) {
        // A VideoAdLoadError is passed on unchanged. Any other exception is wrapped as
        // INTERNAL_ERROR, and the extensions list is always empty here.
        VideoAdLoadError loadError;
        if (error instanceof VideoAdLoadError) {
            loadError = (VideoAdLoadError) error;
        } else {
            loadError = null;
        }
        listener.onFailedToParse(
                loadError == null ? new VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, error) : loadError,
                CollectionsKt.emptyList()
        );
    }

    @WorkerThread
    public final ResolvedVast parseSource(
            final VastRequestSource source,
            final ParseOptions options,
            final VastParseListener listener
    ) throws VideoAdLoadError {
        // Checks the calling thread before any network or parse work starts.
        Checks.checkWorkerThread(null, 1, null);
        // Both fields are reset before loading, so callbacks fired during this call go to this
        // listener.
        this.listener = listener;
        this.parseState = null;

        VastImpl rootWrapper;

        // The root document is fetched at depth 0 with no wrapper and uses the options' timeout.
        // An XML source has no URI, so null is passed for it.
        if (source instanceof VastRequestSource.UriSource) {
            rootWrapper = loadAndParse(
                    ((VastRequestSource.UriSource) source).getUri(),
                    options.getTimeoutMillis(),
                    0,
                    null
            );
        } else if (source instanceof VastRequestSource.XmlSource) {
            rootWrapper = parseXml(((VastRequestSource.XmlSource) source).getXml(), null, 0);
        } else {
            // Any other source subtype fails here, and through parse it reaches the listener as
            // INTERNAL_ERROR.
            throw new NoWhenBranchMatchedException();
        }

        WrapperResolver resolver = new WrapperResolver(rootWrapper, options);
        parseState = resolver;
        return resolver.resolve();
    }

    @VisibleForTesting
    public final NetworkResponse fetchRawVast(
            final Uri uri,
            final long timeoutMillis,
            final int currentDepth,
            Wrapper callback
    ) throws VideoAdLoadError {
        // Rebuilds the Uri from its string form; this copy is used for the request and for both
        // callbacks.
        final Uri finalUri = Uri.parse(uri.toString());
        long startTime = SystemClock.uptimeMillis();

        // Fires before the request, with the wrapper that led here (null for the root document).
        notifyFetching(
                finalUri,
                currentDepth,
                callback
        );

        try {
            // A plain GET with the given timeout. Once it completes, notifyFetched reports the
            // elapsed uptime: a start at 1000 ms and an end at 1350 ms gives 350.
            NetworkResponse responseFuture = NetworkExecutor.execute(
                    new RawRequest(
                            new HttpRequestProperties.Builder().method(HttpMethod.GET).uri(finalUri).build(),
                            null,
                            null,
                            6,
                            null
                    ),
                    timeoutMillis
            );

            notifyFetched(
                    finalUri,
                    currentDepth,
                    SystemClock.uptimeMillis() - startTime
            );

            return responseFuture;
        } catch (Throwable failure) {
            // Every failure inside the try, including one thrown by the onFetched callback, is
            // reported as VAST_LOAD_TIMEOUT with the cause's message.
            throw new VideoAdLoadError(
                    VideoAdErrorCode.VAST_LOAD_TIMEOUT,
                    failure.getMessage(),
                    failure
            );
        }
    }

    @VisibleForTesting
    public final VastImpl parseXml(
            String xml,
            Uri uri,
            int currentDepth
    ) throws VideoAdLoadError {
        try {
            // The XML is encoded as UTF-8 bytes, and setInput gets a null encoding, which leaves
            // detection to the parser.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xml.getBytes(Charsets.UTF_8));
            XmlPullParser parser;
            try {
                parser = XmlPullParserFactory.newInstance().newPullParser();
                // With namespace processing off, tag names reach VastImpl.parse exactly as
                // written, prefixes included.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(byteArrayInputStream, null);
                // Moves the parser to the first start tag, so VastImpl.parse begins at the root
                // element.
                parser.nextTag();
            } catch (Throwable throwable) {
                CloseablesKt.closeFinally(byteArrayInputStream, throwable);
                throw throwable;
            }
            // Closing a ByteArrayInputStream has no effect on its data, so the parser can still
            // read it in VastImpl.parse after this.
            CloseablesKt.closeFinally(byteArrayInputStream, null);

            VastImpl vastObj = VastImpl.parse(parser);

            // Fires once for every document parsed, the root and each wrapper target, before any
            // wrapper is resolved.
            notifyParsedRaw(vastObj, uri, currentDepth);

            return vastObj;
        } catch (Throwable failure) {
            // Every failure is reported as VAST_PARSING_ERROR, including a null or malformed XML
            // string and an exception thrown by the onParsedRawVast callback.
            throw new VideoAdLoadError(
                    VideoAdErrorCode.VAST_PARSING_ERROR,
                    failure.getMessage(),
                    failure
            );
        }
    }

    public final VastImpl loadAndParse(
            Uri uri,
            long timeoutMillis,
            int currentDepth,
            Wrapper callback
    ) throws VideoAdLoadError {
        final NetworkResponse responseFuture = fetchRawVast(
                uri,
                timeoutMillis,
                currentDepth,
                callback
        );
        // The response body is read as a string through the defaults variant and then parsed at
        // the same depth that was fetched.
        final VastImpl wrappedVast = parseXml(
                NetworkResponse.getBodyAsStringDefault(responseFuture, null, 1, null),
                uri,
                currentDepth
        );

        return wrappedVast;
    }

    /**
     * The tracking URLs are sent with the ERRORCODE macro set to the error's numeric code, and
     * this happens even when there is no listener.
     */
    public final void notifyError(VideoAdLoadError error, List<String> errorUrlTemplates,
                                  List<? extends Extension> extensions) {
        TrackingUrlSender.INSTANCE.sendTrackingUrls(
                errorUrlTemplates,
                MapsKt.mapOf(TuplesKt.to("ERRORCODE", String.valueOf(error.getErrorCode().getCode())))
        );
        VastParseListener listener = this.listener;
        if (listener != null) {
            listener.onFailedToParse(error, extensions);
        }
    }

    public final void notifyFetching(
            Uri uri,
            int depthLevel,
            Wrapper callback
    ) {
        VastParseListener listener = this.listener;
        if (listener != null) {
            listener.onFetching(uri, depthLevel, callback);
        }
    }

    public final void notifyFetched(
            Uri uri,
            int depthLevel,
            long elapsedTimeMs
    ) {
        VastParseListener listener = this.listener;
        if (listener != null) {
            listener.onFetched(uri, depthLevel, elapsedTimeMs);
        }
    }

    public final void notifyParsedRaw(VastImpl vast, Uri uri, int depthLevel) {
        VastParseListener listener = this.listener;
        if (listener != null) {
            listener.onParsedRawVast(vast, uri, depthLevel);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class WrapperResolver {

        /**
         * The root document; collectAds compares against it by equality to tell the root from
         * wrapper targets.
         */
        public final VastImpl rootVast;
        public final ParseOptions options;
        public final int maxRedirects;
        public final long timeoutMillis;
        public final String version;
        /**
         * Error URLs of the root document only.
         */
        public final List<String> errors;
        /**
         * Error URLs gathered from every wrapper target document during collectAds.
         */
        public final List<String> collectedErrors;

        public boolean allowMultipleAds;

        public WrapperResolver(
                VastImpl rootVast,
                ParseOptions options
        ) {
            this.rootVast = rootVast;
            this.options = options;

            // Limits how deep resolveWrapper may follow wrapper chains; see resolveWrapper for the
            // count.
            maxRedirects = options.getMaxRedirects();
            allowMultipleAds = options.getAllowMultipleAds();
            timeoutMillis = options.getTimeoutMillis();

            version = rootVast.getVersion();
            errors = rootVast.getErrors();
            collectedErrors = new ArrayList<>();
        }

        public final List<String> getCollectedErrors() {
            return collectedErrors;
        }

        public final List<String> getAllErrors() {
            // Returns a new list with the root's URLs first, followed by the collected ones.
            return CollectionsKt.plus(errors, collectedErrors);
        }

        public final ResolvedVast resolve() {
            // Starts at depth 0 and always follows wrappers; ad pods are allowed only if the
            // options allow them.
            List<AdResolutionBuilder> collectedAdBuilders = collectAds(
                    rootVast,
                    0,
                    true,
                    allowMultipleAds
            );

            return buildResolvedVast(collectedAdBuilders);
        }

        public final List<AdResolutionBuilder> collectAds(
                VastImpl currentVast,
                int depth,
                boolean followAdditionalWrappers,
                boolean isAdPodAllowed
        ) {
            Queue<AdSequence> sequences = null;

            // A nested document adds its error URLs to collectedErrors, while the root's are
            // already held in errors. Only the root's ads are grouped into AdSequence queues.
            if (!Intrinsics.areEqual(currentVast, rootVast)) {
                collectedErrors.addAll(currentVast.getErrors());
            } else {
                sequences = AdSequence.Companion.fromAds(currentVast.getAds());
            }

            List<AdImpl> requestedAds = new ArrayList<>();

            // With pods allowed, every ad is requested: root ads in sequence-queue order, nested
            // ads in document order. Otherwise only one ad is taken. For example, a root with
            // sequences [A1, A2] and [B] and pods off yields only A1.
            if (isAdPodAllowed) {
                if (sequences != null) {
                    Iterator<AdSequence> it = sequences.iterator();
                    while (it.hasNext()) {
                        requestedAds.addAll(it.next().getAds());
                    }
                } else {
                    requestedAds.addAll(currentVast.getAds());
                }
            } else {
                if (sequences != null) {
                    AdSequence sequence = sequences.poll();
                    if (sequence != null) {
                        List<AdImpl> ads = sequence.getAds();
                        if (ads != null) {
                            AdImpl ad = CollectionsKt.getOrNull(ads, 0);
                            if (ad != null) {
                                requestedAds.add(ad);
                            }
                        }
                    }
                } else {
                    AdImpl ad = CollectionsKt.getOrNull(currentVast.getAds(), 0);
                    if (ad != null) {
                        requestedAds.add(ad);
                    }
                }
            }

            return resolveAds(
                    requestedAds,
                    depth,
                    followAdditionalWrappers
            );
        }

        public final List<AdResolutionBuilder> resolveAds(
                List<AdImpl> adsInResponse,
                int depth,
                boolean followAdditionalWrappers
        ) {
            List<AdResolutionBuilder> resolvedOrRejectedAdBuilders = new ArrayList<>();

            // Inline ads become resolved builders and wrapper ads expand into their own builders.
            // An ad with neither is dropped without any error.
            for (AdImpl ad : adsInResponse) {
                if (ad.getInLine() != null) {
                    resolvedOrRejectedAdBuilders.add(
                            new AdResolutionBuilder.ResolvedAdBuilder(ad)
                    );
                } else if (ad.getWrapper() != null) {
                    resolvedOrRejectedAdBuilders.addAll(resolveWrapper(
                            ad,
                            depth,
                            followAdditionalWrappers)
                    );
                }
            }

            return resolvedOrRejectedAdBuilders;
        }

        public final List<AdResolutionBuilder> resolveWrapper(
                AdImpl adInWrapperResponse,
                int depth,
                boolean followAdditionalWrappers
        ) {
            // resolveAds calls this only when getWrapper() is non-null.
            WrapperImpl wrapper = Checks.checkNotNull$default(adInWrapperResponse.getWrapper(), null, 2, null);

            // The root's wrappers are at depth 0. With maxRedirects 2, a root wrapper fetches at
            // depth 1, a wrapper found there fetches at depth 2, and a wrapper at depth 2 is
            // rejected. A value of 0 rejects every wrapper in the root.
            if (depth >= maxRedirects) {
                return CollectionsKt.listOf(
                        new AdResolutionBuilder.FailedAdBuilder(
                                wrapper,
                                new VideoAdLoadError(
                                        VideoAdErrorCode.VAST_TOO_MANY_REDIRECTS,
                                        "Wrapper too many redirect."
                                )
                        )
                );
            }

            // This flag comes from the parent wrapper's followAdditionalWrappers; the root call
            // always passes true.
            if (!followAdditionalWrappers) {
                return CollectionsKt.listOf(
                        new AdResolutionBuilder.FailedAdBuilder(
                                wrapper,
                                new VideoAdLoadError(
                                        VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                                        "FollowAdditionalWrappers is false. any wrappers received is ignored."
                                )
                        )
                );
            }

            VastImpl dereferencedVast;
            try {
                // A failure to fetch or parse becomes a failed builder for this wrapper only, and
                // the other ads keep resolving.
                dereferencedVast = WrapperVastParser.this.loadAndParse(
                        Uri.parse(wrapper.getVastAdTagUri()),
                        timeoutMillis,
                        depth + 1,
                        wrapper
                );
            } catch (VideoAdLoadError error) {
                return CollectionsKt.listOf(new AdResolutionBuilder.FailedAdBuilder(wrapper, error));
            }

            // Whether the fetched document's own wrappers are followed depends on this wrapper's
            // flag.
            boolean followAdditionalWrappersForNestedVast = wrapper.getFollowAdditionalWrappers();
            boolean isAdPodAllowedForNestedVast = false;

            if (options.getAllowMultipleAds()) {
                // Root documents older than VAST 3.0 always allow multiple ads; otherwise the wrapper decides.
                Boolean allowedByVersion = null;
                if (version != null) {
                    // For example, a version of "2.0" parses below 3.0 and allows pods. A version
                    // of "4.1", text that does not parse, or a null version falls back to the
                    // wrapper's flag.
                    Float versionNumber = StringsKt.toFloatOrNull(version);
                    if (versionNumber != null && versionNumber.floatValue() < 3.0f) {
                        allowedByVersion = Boolean.TRUE;
                    }
                }
                isAdPodAllowedForNestedVast =
                        allowedByVersion == null ? wrapper.getAllowMultipleAds() : allowedByVersion.booleanValue();
            }

            List<AdResolutionBuilder> collectedAdBuilders = collectAds(
                    dereferencedVast,
                    depth + 1,
                    followAdditionalWrappersForNestedVast,
                    isAdPodAllowedForNestedVast
            );

            final List<AdResolutionBuilder> resolvedOrRejectedAdBuilders;

            // An empty result becomes a single VAST_EMPTY_RESPONSE failure for this wrapper.
            if (collectedAdBuilders.isEmpty()) {
                resolvedOrRejectedAdBuilders = CollectionsKt.listOf(
                        new AdResolutionBuilder.FailedAdBuilder(
                                wrapper,
                                new VideoAdLoadError(
                                        VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                                        "No ads returned by the wrappedResponse."
                                )
                        )
                );
            } else {
                resolvedOrRejectedAdBuilders = collectedAdBuilders;

                // Every builder, failed ones included, gets this wrapper ad as its source. Through
                // the recursion this happens at each wrapper level on the way back up, innermost
                // first.
                for (AdResolutionBuilder resolvedAdBuilder : resolvedOrRejectedAdBuilders) {
                    resolvedAdBuilder.setSourceAd(adInWrapperResponse);
                }
            }

            return resolvedOrRejectedAdBuilders;
        }

        public final ResolvedVast buildResolvedVast(
                List<? extends AdResolutionBuilder> resolvedOrRejectedAdBuilders
        ) {
            // Each builder is built, and the results are then split by type into ResolvedAd and
            // AdLoadFailure; a result of any other type is dropped.
            Collection<Object> builtAds =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolvedOrRejectedAdBuilders, 10));
            Iterator<? extends AdResolutionBuilder> builderIterator = resolvedOrRejectedAdBuilders.iterator();
            while (builderIterator.hasNext()) {
                builtAds.add(builderIterator.next().build());
            }
            List<Object> adsToReturn = CollectionsKt.toList(builtAds);

            Collection<ResolvedAd> adsWithErroredTagUris = new ArrayList<>();

            for (Object item : adsToReturn) {
                if (item instanceof ResolvedAd) {
                    adsWithErroredTagUris.add((ResolvedAd) item);
                }
            }

            List<ResolvedAd> resolvedAds = CollectionsKt.toMutableList(adsWithErroredTagUris);

            List<AdLoadFailure> rejectedAds = new ArrayList<>();
            for (Object item : adsToReturn) {
                if (item instanceof AdLoadFailure) {
                    rejectedAds.add((AdLoadFailure) item);
                }
            }

            // With no builders at all, a single error is reported with every document-level error
            // URL, and the returned ResolvedVast has no ads.
            if (adsToReturn.isEmpty()) {
                notifyError(
                        new VideoAdLoadError(
                                VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                                "No VAST response after one or more Wrappers."
                        ),
                        getAllErrors(),
                        CollectionsKt.emptyList()
                );
            } else {
                // Each failure is reported with its own error URLs followed by all document-level
                // ones.
                for (AdLoadFailure rejectedAd : rejectedAds) {
                    notifyError(
                            rejectedAd.getVideoAdLoadError(),
                            CollectionsKt.plus(rejectedAd.getErrorUrlTemplates(), getAllErrors()),
                            rejectedAd.getExtensions()
                    );
                }

                Iterator<ResolvedAd> resolvedAdIterator = resolvedAds.iterator();
                while (resolvedAdIterator.hasNext()) {
                    ResolvedAd resolvedAd = resolvedAdIterator.next();
                    // Ads without creatives are reported and removed here, before indexing, so pod
                    // positions count only the ads that are kept.
                    if (resolvedAd.getCreatives().isEmpty()) {
                        notifyError(
                                new VideoAdLoadError(
                                        VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                                        "Empty creatives after one or more Wrappers."
                                ),
                                CollectionsKt.plus(resolvedAd.getErrorUrlTemplates(), getAllErrors()),
                                resolvedAd.getExtensions()
                        );
                        resolvedAdIterator.remove();
                    }
                }
            }

            Collection<ResolvedAd> finalAds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolvedAds, 10));

            // Add ad sequence index
            int index = 0;

            Iterator<ResolvedAd> it = resolvedAds.iterator();
            while (it.hasNext()) {
                ResolvedAd resolvedAd = it.next();
                // Positions are 1-based, out of the size after removals: three kept ads get 1/3,
                // 2/3 and 3/3.
                int position = index + 1;
                // Guards against the index wrapping negative past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // Only ResolvedAdData instances receive pod info; other ResolvedAd types are added
                // unchanged.
                if (resolvedAd instanceof AdResolution.ResolvedAdData) {
                    ((AdResolution.ResolvedAdData) resolvedAd).setAdPodInfo(
                            new ResolvedAdPodInfoImpl(
                                    position,
                                    resolvedAds.size(),
                                    WrapperVastParser.this.timeoutMillis
                            )
                    );
                }

                if (WrapperVastParser.this.vastAdapter != null) {
                    TrackedAd.TrackedAdItem<?> trackedAd;
                    try {
                        trackedAd = TrackedAd.FACTORY.createSelected(
                                resolvedAd,
                                WrapperVastParser.this.vastAdapter
                        );
                    } catch (Throwable failure) {
                        // If creating the tracked ad fails, the error is reported and the
                        // untracked ad is still added below.
                        notifyError(
                                new VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, failure),
                                CollectionsKt.plus(resolvedAd.getErrorUrlTemplates(), getAllErrors()),
                                resolvedAd.getExtensions()
                        );
                        trackedAd = null;
                    }
                    if (trackedAd != null) {
                        resolvedAd = trackedAd;
                    }

                }

                finalAds.add(resolvedAd);
                index = position;
            }

            List<ResolvedAd> resolvedAdsList = CollectionsKt.toList(finalAds);

            // The same combination that getAllErrors returns, with the root's URLs first.
            List<String> allErrors = CollectionsKt.plus(errors, collectedErrors);

            // The result carries the root document's version string, which may be null.
            return new ResolvedVast(resolvedAdsList, allErrors, version);

        }
    }
}
