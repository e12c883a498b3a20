package one.adconnection.sdk.internal;

import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class UriImagePartKt {
    public static final ImageRequestModel.RequestContext toImagePart(Uri uri, String name) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // getPath() may return null, which makes the File constructor throw NullPointerException;
        // only the path is used, so the scheme is ignored.
        File file = new File(uri.getPath());
        return ImageRequestModel.RequestContext.Companion.createFormData(name, file.getName(), RequestBody.Companion.create(file, MediaType2.MediaTypeCompanion.parse("image/*")));
    }
}
