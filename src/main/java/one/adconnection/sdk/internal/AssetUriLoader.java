/*
 * Turns file URIs under the android_asset folder into load requests. handles accepts a URI whose
 * scheme is file and whose first path segment is android_asset. buildLoadData then strips the
 * fixed prefix and asks the injected AssetFetcherProvider for a fetcher on the remaining asset
 * path, keyed by a SignatureKey of the URI. The two nested factories each build a loader with
 * themselves as provider and differ only in the fetcher type they create.
 */
package one.adconnection.sdk.internal;

import android.content.res.AssetManager;
import android.net.Uri;

public class AssetUriLoader implements ModelLoader {
   /**
    * Length of the fixed prefix, 22 characters, that is cut from every URI to get the path inside
    * the assets.
    */
   private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
   private final AssetUriLoader.AssetFetcherProvider fetcherFactory;
   private final AssetManager assetManager;

   public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherProvider fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
      return this.buildAssetLoadData((Uri) model, width, height, options);
   }

   public ModelLoader.LoadData buildAssetLoadData(Uri uri, int width, int height, DecodeOptions options) {
      String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
      return new ModelLoader.LoadData(new SignatureKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, assetPath));
   }

   public boolean isAssetUri(Uri uri) {
      boolean isAsset;
      // The emptiness check comes first so that get(0) cannot fail on a file URI with no path
      // segments.
      if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0))) {
         isAsset = true;
      } else {
         isAsset = false;
      }

      return isAsset;
   }

   @Override
   public boolean handles(Object model) {
      return this.isAssetUri((Uri) model);
   }

   public static class AssetFileDescriptorFactory implements ModelLoaderFactory, AssetUriLoader.AssetFetcherProvider {
      private final AssetManager assetManager;

      public AssetFileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
         return new AssetFileDescriptorLoader(assetManager, assetPath);
      }
   }

   /**
    * Lets a factory decide which fetcher type a loader creates for a given asset path.
    */
   public interface AssetFetcherProvider {
      DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
   }

   public static class AssetStreamFactory implements ModelLoaderFactory, AssetUriLoader.AssetFetcherProvider {
      private final AssetManager assetManager;

      public AssetStreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
         return new AssetStreamFetcher(assetManager, assetPath);
      }
   }
}
