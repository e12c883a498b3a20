/*
 * Turns an Android resource id into an android.resource URI and hands it to an inner ModelLoader
 * keyed by Uri, which builds the actual load data. Three factories choose that inner loader: Uri
 * to AssetFileDescriptor from the multi-factory, Uri to InputStream from the multi-factory, or
 * UnitModelLoader.getInstance().
 */
package one.adconnection.sdk.internal;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
   private final ModelLoader<Uri, Data> loader;
   private final Resources resources;

   public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> loader) {
      this.resources = resources;
      this.loader = loader;
   }

   private Uri getResourceUri(Integer resourceId) {
      try {
         StringBuilder builder = new StringBuilder();
         builder.append("android.resource://");
         builder.append(this.resources.getResourcePackageName(resourceId));
         builder.append('/');
         builder.append(this.resources.getResourceTypeName(resourceId));
         builder.append('/');
         builder.append(this.resources.getResourceEntryName(resourceId));
         Uri uri = Uri.parse(builder.toString());
         return uri;
      } catch (Resources.NotFoundException e) {
         if (Log.isLoggable("ResourceLoader", 5)) {
            StringBuilder message = new StringBuilder();
            message.append("Received invalid resource id: ");
            message.append(resourceId);
            Log.w("ResourceLoader", message.toString(), e);
         }

         return null;
      }
   }

   @Override
   public ModelLoader.LoadData buildLoadData(Integer resourceId, int width, int height, DecodeOptions options) {
      Uri uri = this.getResourceUri(resourceId);
      // For an invalid id the URI is null, and null is returned without calling the inner loader.
      return uri == null ? null : this.loader.buildLoadData(uri, width, height, options);
   }

   /**
    * Accepts every id; invalid ones are caught only when buildLoadData looks them up.
    */
   public boolean handlesResource(Integer resourceId) {
      return true;
   }

   @Override
   public boolean handles(Integer resourceId) {
      return this.handlesResource(resourceId);
   }

   public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
      private final Resources resources;

      public AssetFileDescriptorFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
      }
   }

   public static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
      private final Resources resources;

      public InputStreamFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
         return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
      }
   }

   public static class ResourceLoaderFactory implements ModelLoaderFactory<Integer, Uri> {
      private final Resources resources;

      public ResourceLoaderFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
         // This factory does not use multiFactory; the inner loader is always the UnitModelLoader
         // instance.
         return new ResourceUriLoader(this.resources, UnitModelLoader.getInstance());
      }
   }
}
