/*
 * Glide data fetcher for URIs read through a content resolver. Subclasses supply how to open and
 * close the data. loadData opens it synchronously and reports success or failure to the callback,
 * and cleanup later closes whatever was opened.
 */
package one.adconnection.sdk.internal;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements DataFetcher {
   private final ContentResolver contentResolver;
   private final Uri uri;
   private Object data;

   public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
      this.contentResolver = contentResolver;
      this.uri = uri;
   }

   @Override
   public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
      try {
         // data is assigned only after openData returns. A failed open leaves it as it was, and
         // cleanup skips the close while it is null.
         this.data = this.openData(this.uri, this.contentResolver);
         callback.onDataReady(this.data);
      } catch (FileNotFoundException e) {
         if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
            Log.d("LocalUriFetcher", "Failed to open Uri", e);
         }

         callback.onLoadFailed(e);
      }

   }

   @Override
   public void cleanup() {
      if (this.data != null) {
         try {
            // An IOException from closing is ignored, so cleanup does not report close failures of
            // that kind.
            this.closeData(this.data);
         } catch (IOException e) {
         }
      }

   }

   /**
    * There is nothing to interrupt, since loadData finishes its work before returning.
    */
   @Override
   public void cancel() {
   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   protected abstract void closeData(Object data) throws IOException;

   protected abstract Object openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
