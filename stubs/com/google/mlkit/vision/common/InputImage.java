// Stand-in for ML Kit's InputImage (ML Kit Korean text recognition not served): an image named by its Uri.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to recognise. The stand-in recogniser reads no pixels, but the file is opened once so
 * that an unreadable Uri fails here with IOException, where the callers expect it.
 */
public final class InputImage {
    private final Uri uri;

    private InputImage(Uri uri) {
        this.uri = uri;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        stream.close();
        return new InputImage(uri);
    }
}
