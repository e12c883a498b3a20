/*
 * Builds a multipart form-data part from the file at a URI's path, with the file's own name as the
 * filename and an image wildcard media type.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class UriImagePartKt {
    public static final MultipartBody.Part toImagePart(Uri uri, String name) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only the URI's path component is used, so scheme and authority play no part in locating
        // the file.
        File file = new File(uri.getPath());
        return MultipartBody.Part.Companion.createFormData(name, file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("image/*")));
    }
}
