/*
 * Lazily maps another item sequence through a callback: each iterator walks the source and applies
 * the transformer to an element only when next is called. The result is read-only, and remove
 * always throws.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence implements ItemIterable {
   private final ItemIterable sequence;
   private final ActionCallback transformer;

   public TransformingSequence(ItemIterable sequence, ActionCallback transformer) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      this.sequence = sequence;
      this.transformer = transformer;
   }

   /**
    * These static accessors let the nested iterator read the owner's private fields.
    */
   public static final ItemIterable getSequence(TransformingSequence owner) {
      return owner.sequence;
   }

   public static final ActionCallback getTransformer(TransformingSequence owner) {
      return owner.transformer;
   }

   @Override
   public Iterator iterator() {
      return (Iterator)(new TransformingIterator(this));
   }

   private static final class TransformingIterator implements Iterator, SafeIterable {
      private final Iterator sourceIterator;
      final TransformingSequence owner;

      TransformingIterator(TransformingSequence owner) {
         this.owner = owner;
         // The source iterator is created here, so each iterator() call starts its own pass over
         // the source.
         this.sourceIterator = getSequence(owner).iterator();
      }

      @Override
      public boolean hasNext() {
         return this.sourceIterator.hasNext();
      }

      @Override
      public Object next() {
         return getTransformer(this.owner).invoke(this.sourceIterator.next());
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
