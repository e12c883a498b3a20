package one.adconnection.sdk.internal;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/** Opens {@link AssetFileDescriptor}s for a given asset path. */
public class AssetFileDescriptorLoader
    extends AssetPathFetcher {
  /**
   * @param assetManager An {@link AssetManager} to use to load assets.
   * @param assetPath The path to the asset.
   */
  public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
    // The superclass keeps the manager and path; openData receives them when the asset is opened.
    super(assetManager, assetPath);
  }

  @Override
  protected void closeData(Object data) throws IOException {
    closeDescriptor((AssetFileDescriptor) data);
  }

  /**
   * A separate hook, so subclasses can change how a descriptor is closed; closeData always goes
   * through it.
   */
  protected void closeDescriptor(AssetFileDescriptor data)
      throws IOException {
    data.close();
  }

  @Override
  protected AssetFileDescriptor openData(AssetManager assetManager,
      String path) throws IOException {
    // openFd works only for assets stored uncompressed in the package; a compressed asset makes it
    // throw.
    return assetManager.openFd(path);
  }

  @Override
  public Class getDataClass() {
    return AssetFileDescriptor.class;
  }
}
