/*
 * Response body backed by a BufferedSource the caller supplies, which must be non-null. It reports
 * the given length and parses the stored content-type string on each contentType() call, returning
 * null when none was given.
 */
package one.adconnection.sdk.internal;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class SourceResponseBody extends Flaggable {

    private final String contentType;
    private final long contentLength;
    private final BufferedSource source;

    public SourceResponseBody(String contentType, long contentLength, BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }


    @Override
    public long contentLength() {
        return contentLength;
    }


    @Override
    public MediaType2 contentType() {
        return contentType == null ? null : MediaType2.MediaTypeCompanion.parse(contentType);
    }


    @Override
    public BufferedSource source() {
        return source;
    }
}
