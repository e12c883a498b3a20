/*
 * Opens a content Uri as a read-only AssetFileDescriptor through a ContentResolver and closes it
 * again. It does this by overriding openData and closeData of LocalUriFetcher, and closing is
 * routed through the overridable closeDescriptor hook.
 */
package one.adconnection.sdk.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  protected AssetFileDescriptor openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null when the provider has nothing to give. That case
    // becomes a FileNotFoundException, so callers never receive null.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }

  @Override
  protected void closeData(AssetFileDescriptor data) throws IOException {
      closeDescriptor(data);
  }

  @Override
  public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
  }

  /**
   * Subclasses may override this to change how a descriptor is released.
   */
  protected void closeDescriptor(AssetFileDescriptor data) throws IOException {
    data.close();
  }
}
