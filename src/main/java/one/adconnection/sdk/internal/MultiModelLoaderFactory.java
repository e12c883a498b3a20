/*
 * Keeps an ordered registry that maps model classes to data classes through loader factories, and
 * builds model loaders from it. Entries go in through append at the end of the list. The build
 * methods walk the list in order, ask each matching entry's factory for a loader, and combine
 * several results through Factory into one MultiModelLoader. Factories receive this object and may
 * call build again. The entriesInUse set, guarded by the synchronized methods, stops an entry from
 * being built inside its own build.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MultiModelLoaderFactory {
   private static final Factory DEFAULT_FACTORY = new Factory();
   private static final ModelLoader<Object, Object> EMPTY_FACTORY = new EmptyModelLoader();
   private final List entries;
   private final Factory factory;
   /**
    * Holds entries currently being built; nested build calls skip them, and the set is cleared
    * whenever a build throws so that a failure cannot leave entries blocked.
    */
   private final Set entriesInUse;
   private final Pools.Pool pool;

   public MultiModelLoaderFactory(@NonNull Pools.Pool<List<Throwable>> pool) {
      this(pool, DEFAULT_FACTORY);
   }

   MultiModelLoaderFactory(@NonNull Pools.Pool pool, @NonNull Factory factory) {
      this.entries = new ArrayList();
      this.entriesInUse = new HashSet();
      this.pool = pool;
      this.factory = factory;
   }

   private void add(@NonNull Class modelClass, @NonNull Class dataClass, @NonNull ModelLoaderFactory loaderFactory, boolean append) {
      Entry entry = new Entry(modelClass, dataClass, loaderFactory);
      List entries = this.entries;
      int index;
      // With append true the entry goes last and is tried after all earlier ones; with false it
      // goes to index 0 and is tried first.
      if(append) {
         index = entries.size();
      } else {
         index = 0;
      }

      entries.add(index, entry);
   }

   @NonNull
   private ModelLoader build(@NonNull Entry entry) {
      return (ModelLoader)Objects2.checkNotNull(entry.factory.build(this));
   }

   @NonNull
   private static ModelLoader emptyModelLoader() {
      return EMPTY_FACTORY;
   }

   synchronized void append(@NonNull Class modelClass, @NonNull Class dataClass, @NonNull ModelLoaderFactory loaderFactory) {
      this.add(modelClass, dataClass, loaderFactory, true);
   }

   @NonNull
   synchronized List build(@NonNull Class modelClass) {
      try {
         List loaders = new ArrayList();
         for (Entry entry : (List<Entry>) this.entries) {
            // Skipping entries in use is what ends recursion; otherwise an entry whose factory
            // builds for the same model class would call itself without end.
            if(this.entriesInUse.contains(entry) || !entry.handlesModel(modelClass)) {
               continue;
            }
            this.entriesInUse.add(entry);
            loaders.add(build(entry));
            this.entriesInUse.remove(entry);
         }
         return loaders;
      } catch (Throwable t) {
         this.entriesInUse.clear();
         throw t;
      }
   }

   @NonNull
   public synchronized ModelLoader build(@NonNull Class modelClass, @NonNull Class dataClass) {
      try {
         List loaders = new ArrayList();
         Iterator iterator = this.entries.iterator();
         boolean skippedEntryInUse = false;

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            if(this.entriesInUse.contains(entry)) {
               skippedEntryInUse = true;
               continue;
            }
            if(entry.matches(modelClass, dataClass)) {
               this.entriesInUse.add(entry);
               loaders.add(build(entry));
               this.entriesInUse.remove(entry);
            }
         }

         // Example: two matching entries give a MultiModelLoader over both, and exactly one is
         // returned as is. If none is found but one was skipped as in use, the empty loader comes
         // back so a nested lookup succeeds without recursing. No match at all throws
         // NoModelLoaderAvailableException.
         if(loaders.size() > 1) {
            return this.factory.build(loaders, this.pool);
         } else if(loaders.size() == 1) {
            return (ModelLoader)loaders.get(0);
         } else if(skippedEntryInUse) {
            return emptyModelLoader();
         } else {
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
         }
      } catch (Throwable t) {
         this.entriesInUse.clear();
         throw t;
      }
   }

   @NonNull
   synchronized List getDataClasses(@NonNull Class modelClass) {
      List dataClasses = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         if(!dataClasses.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }

      return dataClasses;
   }

   static class Factory {
      @NonNull
      public MultiModelLoader build(@NonNull List loaders, @NonNull Pools.Pool pool) {
         return new MultiModelLoader(loaders, pool);
      }
   }

   private static class Entry {
      @NonNull
      private final Class modelClass;
      @NonNull
      final Class dataClass;
      @NonNull
      final ModelLoaderFactory factory;

      public Entry(@NonNull Class modelClass, @NonNull Class dataClass, @NonNull ModelLoaderFactory factory) {
         this.modelClass = modelClass;
         this.dataClass = dataClass;
         this.factory = factory;
      }

      /**
       * Uses isAssignableFrom, so an entry registered for a supertype matches subclasses: an entry
       * for Object handles a String model, but an entry for String does not handle Object.
       */
      public boolean handlesModel(@NonNull Class modelClass) {
         return this.modelClass.isAssignableFrom(modelClass);
      }

      public boolean matches(@NonNull Class modelClass, @NonNull Class dataClass) {
         return this.handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
      }
   }

   /**
    * Returned when every matching entry was in use; it builds no load data, returning null, and
    * handles no model.
    */
   private static class EmptyModelLoader implements ModelLoader {
      @Override
      public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
         return null;
      }

      @Override
      public boolean handles(@NonNull Object model) {
         return false;
      }
   }
}
