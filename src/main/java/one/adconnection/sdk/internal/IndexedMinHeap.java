/*
 * Array-backed binary min-heap of IndexedEntry objects ordered by their compareTo. Each entry
 * stores its owning heap and its current slot, so it can be removed from the middle without a
 * search. swap keeps every stored index in step with the array, and add and removeAt restore order
 * by sifting. The size is a volatile field written through an AtomicIntegerFieldUpdater.
 * peekSynchronized, remove and pollSynchronized lock the heap, while add, peek and removeAt take
 * no lock themselves.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public class IndexedMinHeap {
   /**
    * The updater finds the field by the name _size, so renaming that field makes class
    * initialisation fail.
    */
   private static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(IndexedMinHeap.class, "_size");
   private volatile int _size;
   private IndexedEntry[] nodes;

   private final IndexedEntry[] ensureCapacity() {
      IndexedEntry[] current = this.nodes;
      if (current == null) {
         // Storage is allocated on the first add with room for 4 entries and doubled when full, so
         // the fifth add grows it from 4 to 8 slots.
         current = new IndexedEntry[4];
         this.nodes = current;
      } else if (this.size() >= current.length) {
         Object[] grown = Arrays.copyOf(current, this.size() * 2);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
         current = (IndexedEntry[])grown;
         this.nodes = (IndexedEntry[])grown;
      }

      return current;
   }

   private final void setSize(int size) {
      SIZE_UPDATER.set(this, size);
   }

   private final void siftDown(int index) {
      while (true) {
         // The children of slot i are 2i+1 and 2i+2, so slot 1 has children 3 and 4. A slot whose
         // left child lies past the size is a leaf.
         int child = index * 2 + 1;
         if (child >= this.size()) {
            return;
         }

         IndexedEntry[] entries = this.nodes;
         Intrinsics.checkNotNull(entries);
         int rightChild = child + 1;
         if (rightChild < this.size()) {
            IndexedEntry right = entries[rightChild];
            Intrinsics.checkNotNull(right);
            Comparable rightComparable = (Comparable)right;
            IndexedEntry left = entries[child];
            Intrinsics.checkNotNull(left);
            if (rightComparable.compareTo(left) < 0) {
               child = rightChild;
            }
         }

         IndexedEntry entry = entries[index];
         Intrinsics.checkNotNull(entry);
         Comparable comparable = (Comparable)entry;
         entry = entries[child];
         Intrinsics.checkNotNull(entry);
         // Sifting stops once the entry is no larger than its smaller child, and equal keys are
         // not swapped.
         if (comparable.compareTo(entry) <= 0) {
            return;
         }

         this.swap(index, child);
         index = child;
      }
   }

   private final void siftUp(int index) {
      while (index > 0) {
         IndexedEntry[] entries = this.nodes;
         Intrinsics.checkNotNull(entries);
         // The parent of slot i is (i-1)/2 with integer division, so slots 3 and 4 both map to
         // slot 1.
         int parent = (index - 1) / 2;
         IndexedEntry entry = entries[parent];
         Intrinsics.checkNotNull(entry);
         Comparable parentComparable = (Comparable)entry;
         entry = entries[index];
         Intrinsics.checkNotNull(entry);
         if (parentComparable.compareTo(entry) <= 0) {
            return;
         }

         this.swap(index, parent);
         index = parent;
      }
   }

   private final void swap(int first, int second) {
      IndexedEntry[] entries = this.nodes;
      Intrinsics.checkNotNull(entries);
      IndexedEntry secondEntry = entries[second];
      Intrinsics.checkNotNull(secondEntry);
      IndexedEntry firstEntry = entries[first];
      Intrinsics.checkNotNull(firstEntry);
      entries[first] = secondEntry;
      entries[second] = firstEntry;
      secondEntry.setIndex(first);
      firstEntry.setIndex(second);
   }

   public final void add(IndexedEntry entry) {
      entry.setOwner(this);
      IndexedEntry[] entries = this.ensureCapacity();
      int index = this.size();
      // The size grows first, and the entry goes into the old size, which is the first free slot.
      this.setSize(index + 1);
      entries[index] = entry;
      entry.setIndex(index);
      this.siftUp(index);
   }

   public final IndexedEntry peek() {
      IndexedEntry first;
      IndexedEntry[] entries;
      label11: {
         entries = this.nodes;
         if (entries != null) {
            // Slot 0 is null once the heap is emptied, because removeAt clears the vacated last
            // slot.
            first = entries[0];
            if (first != null) {
               break label11;
            }
         }

         first = null;
      }

      return first;
   }

   public final int size() {
      return SIZE_UPDATER.get(this);
   }

   public final boolean isEmpty() {
      boolean empty;
      if (this.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public final IndexedEntry peekSynchronized() {
      IndexedEntry first;
      synchronized (this) {
         first = this.peek();
      }
      return first;
   }

   public final boolean remove(IndexedEntry entry) {
      boolean removed;
      synchronized (this) {
         // An entry with no owner has already been removed, so this reports false without touching
         // the array.
         if (entry.getOwner() == null) {
            removed = false;
         } else {
            this.removeAt(entry.getIndex());
            removed = true;
         }
      }
      return removed;
   }

   public final IndexedEntry removeAt(int index) {
      IndexedEntry[] entries = this.nodes;
      Intrinsics.checkNotNull(entries);
      // After the decrement, size() is the slot of the last entry, which is where the target gets
      // swapped to.
      this.setSize(this.size() - 1);
      if (index < this.size()) {
         this.swap(index, this.size());
         int parent = (index - 1) / 2;
         // The entry moved into the hole came from the end and may be smaller than its new parent,
         // so it either rises or sinks. For example, removing slot 1 from 6 entries moves slot 5's
         // entry into slot 1 and compares it with slot 0.
         if (index > 0) {
            IndexedEntry entry = entries[index];
            Intrinsics.checkNotNull(entry);
            Comparable comparable = (Comparable)entry;
            IndexedEntry parentEntry = entries[parent];
            Intrinsics.checkNotNull(parentEntry);
            if (comparable.compareTo(parentEntry) < 0) {
               this.swap(index, parent);
               this.siftUp(parent);
            } else {
               this.siftDown(index);
            }
         } else {
            this.siftDown(index);
         }
      }

      // The target now sits in the vacated last slot. Clearing its owner and setting index -1
      // marks it removed before the slot is nulled.
      IndexedEntry removed = entries[this.size()];
      Intrinsics.checkNotNull(removed);
      removed.setOwner(null);
      removed.setIndex(-1);
      entries[this.size()] = null;
      return removed;
   }

   public final IndexedEntry pollSynchronized() {
      IndexedEntry first;
      synchronized (this) {
         first = this.size() > 0 ? this.removeAt(0) : null;
      }
      return first;
   }
}
