/*
 * Turns the content of a fetch result into a Bitmap with BitmapFactory. decode accepts only a
 * ContentSource and passes its stream to decodeStream, which closes that stream on every path.
 * decodeStream reports a failed decode as an IOException, whether BitmapFactory runs out of memory
 * or yields no bitmap.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.Unit;

public final class BitmapDecoder extends BaseDecoder {

    public BitmapDecoder(ProfileRequest request, ProfileResult fetchResult) {
        super(request, fetchResult );
    }

    @Override
    public Bitmap decode() throws IOException {
        // Any other source type is unsupported and ends in NoWhenBranchMatchedException instead of
        // a decode attempt.
        if (!(getContentSource() instanceof ContentSource)) {
            throw new NoWhenBranchMatchedException();
        }
        return decodeStream(((ContentSource) getContentSource()).source());
    }

    public final Bitmap decodeStream(final InputStream source) throws IOException {
        Bitmap bitmap;
        try {
            InputStream input = source;
            try {
                // No padding rect or options are passed, so the image decodes at full size with
                // default settings.
                bitmap = BitmapFactory.decodeStream(input, null, null);
                Unit unit = Unit.INSTANCE;
            } catch (OutOfMemoryError e) {
                throw new IOException("Failed to decode bitmap.", e);
            }
        } catch (Throwable throwable) {
            // The failure is rethrown unchanged, and closeFinally still closes the stream,
            // attaching any close error to it.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(source, throwable);
            }
        }
        CloseableKt.closeFinally(source, (Throwable)null);
        // BitmapFactory returns null for data it cannot decode, which is turned into an error so
        // callers never get null.
        if (bitmap == null) {
            throw new IOException("Failed to decode bitmap. bitmap is null.");
        }

        return bitmap;
    }

    /**
     * Creates a BitmapDecoder for each request and fetch result pair.
     */
    public static final class DecoderFactory {

        public BaseDecoder create(ProfileRequest request, ProfileResult fetchResult) {
            return new BitmapDecoder(request, fetchResult);
        }
    }
}
