/*
 * Decodes an InputStream into an SVG and wraps it as a SimpleResource. The decode and handles
 * overrides cast their source to InputStream and forward to decodeSvg and canDecode.
 */
package one.adconnection.sdk.internal;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SvgStreamDecoder implements ResourceDecoder {
    @Override
    public BitmapResource decode(
            Object source, int i, int i2, DecodeOptions options) throws IOException {
        return decodeSvg((InputStream) source, i, i2, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return canDecode((InputStream) source, options);
    }

    public BitmapResource decodeSvg(
            InputStream source, int i, int i2, DecodeOptions options) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            SVG svgH = SVG.h(source);
            // Integer.MIN_VALUE in either dimension means no value was given, so that step is
            // skipped and the parsed document stays as it is.
            if (i != Integer.MIN_VALUE) {
                svgH.q(i);
            }
            if (i2 != Integer.MIN_VALUE) {
                svgH.p(i2);
            }
            return new SimpleResource(svgH);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    public boolean canDecode(
            InputStream source, DecodeOptions options) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        // Every non-null stream is accepted without being read, so bad content shows up only as an
        // IOException during decode.
        return true;
    }
}
