/*
 * Opens a content Uri read-only through the ContentResolver and yields its ParcelFileDescriptor,
 * the type getDataClass advertises. b closes such a descriptor by casting it and delegating to
 * closeData.
 */
package one.adconnection.sdk.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorDataSource extends LocalUriFetcher {
    @Override // one.adconnection.sdk.internal.LocalUriFetcher
    protected void b(Object obj) throws IOException {
        closeData((ParcelFileDescriptor) obj);
    }

    @Override // one.adconnection.sdk.internal.LocalUriFetcher
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    public ParcelFileDescriptorDataSource(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // one.adconnection.sdk.internal.LocalUriFetcher
    protected ParcelFileDescriptor c(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor may return null; that case becomes a FileNotFoundException
        // naming the Uri, so callers do not receive a null descriptor.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the ParcelFileDescriptor is passed on; the AssetFileDescriptor's start offset and
        // length are dropped.
        return assetFileDescriptor.getParcelFileDescriptor();
    }

    protected void closeData(ParcelFileDescriptor data) throws IOException {
        data.close();
    }
}
