/*
 * Declares what a media sample source provides: a readiness check, a call that may throw a pending
 * IOException, reading into a FormatHolder and DecoderInputBuffer under a flag bitmask, and
 * skipping to a position. The int results and flags are marked with source-only annotations.
 */
package com.naver.ads.internal.video;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface SampleStream {

    /**
     * Source retention means the annotation exists only in source and leaves no trace in class
     * files or at runtime.
     */
    @Documented
    @Target(ElementType.TYPE_USE)
    @Retention(RetentionPolicy.SOURCE)
    @interface ReadResults {}

    @Documented
    @Target(ElementType.TYPE_USE)
    @Retention(RetentionPolicy.SOURCE)
    @interface ReadFlags {}

    /**
     * The three flags are distinct powers of two, so they can be OR-ed into the readData flags
     * argument.
     */
    int FLAG_1 = 1;
    int FLAG_2 = 2;
    int FLAG_4 = 4;

    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long positionUs);
}
