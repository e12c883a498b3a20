package one.adconnection.sdk.internal;

import android.net.Uri;

import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.raw.Extension;

import java.util.List;

/**
 * Progress of one VAST parse, document by document. The uri is null for inline XML; depth 0 is
 * the root document, and the wrapper is the one whose tag is being fetched (null for the root).
 */
public interface VastParseListener {
    void onFetching(Uri uri, int depth, Wrapper wrapper);

    void onFetched(Uri uri, int depth, long elapsedTimeMs);

    void onParsedRawVast(Object vast, Uri uri, int depth);

    void onParsedResolvedVast(ResolvedVast resolvedVast);

    void onFailedToParse(VideoAdLoadError error, List<? extends Extension> extensions);
}
