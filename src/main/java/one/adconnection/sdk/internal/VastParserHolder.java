package one.adconnection.sdk.internal;

import com.naver.ads.video.VastRequestSource;

/**
 * Parses a VAST request in the background; the listener hears the outcome on the main thread.
 */
public interface VastParserHolder {
    void parse(VastRequestSource source, ParseOptions options, VastParseListener listener);
}
