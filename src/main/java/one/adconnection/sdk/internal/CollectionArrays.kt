/*
 * Copies any collection into an object array, matching Collection.toArray, and copes with a
 * collection whose element count differs from its reported size. Both overloads size the target
 * from collection.size and then fill it from the iterator. If more elements remain, the array
 * grows by about half; if fewer arrive, the copy ends early. The one-argument overload trims the
 * result to the count, while the two-argument overload reuses the caller's array when it is large
 * enough and marks the end with a null.
 */
package one.adconnection.sdk.internal

/**
 * Аналог Collection.toArray() для произвольной коллекции.
 */
object CollectionArrays {
    /**
     * A single shared zero-length array, so every empty result from the one-argument overload is
     * this same instance.
     */
    private val EMPTY_ARRAY = arrayOfNulls<Any>(0)
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val itr = collection.iterator()
        if (!itr.hasNext()) {
            return EMPTY_ARRAY
        }
        var os = arrayOfNulls<Any>(size)
        var i = 0
        while (i < os.size) {
            val value = itr.next()
            os[i++] = value
            if (i >= os.size) {
                if (itr.hasNext()) {
                    // The array grows by about half, for example i = 10 gives (31 ushr 1) = 15.
                    var newCapacity = (i * 3 + 1) ushr 1
                    // If i * 3 + 1 overflows Int, the result can fall to i or below, so the
                    // capacity jumps to the largest allowed size instead.
                    if (newCapacity <= i) {
                        newCapacity = Integer.MAX_VALUE - 2
                        if (i >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError() // too big
                        }
                    }
                    os = os.copyOf(newCapacity)
                } else {
                    return os
                }
            } else {
                if (!itr.hasNext()) {
                    // Fewer elements came than size reported, for example size 5 with 3 elements
                    // gives an array of length 3.
                    os = os.copyOf(i)
                    return os
                }
            }
        }
        return os
    }

    /**
     * Fills the given array when the collection fits, otherwise allocates a new array of the same
     * component type.
     */
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var array: Array<Any?> = array
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) {
                // With nothing to copy, slot 0 is nulled so a caller reading up to the first null
                // sees no elements.
                array[0] = null
            }
            return array
        }
        val itr = collection.iterator()
        if (!itr.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        var os = array
        if (size > os.size) {
            // Reflection builds an array with the same component type as the caller's array and a
            // length of size.
            os = java.lang.reflect.Array.newInstance(
                os.javaClass.getComponentType() as Class<Array<Any>>,
                size
            ) as Array<Any?>
        }
        var i = 0
        while (i < os.size) {
            val value = itr.next()
            os[i++] = value
            if (i >= os.size) {
                if (itr.hasNext()) {
                    var newCapacity = (i * 3 + 1) ushr 1
                    if (newCapacity <= i) {
                        newCapacity = Integer.MAX_VALUE - 2
                        if (i >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError() // too big
                        }
                    }
                    os = os.copyOf(newCapacity)
                } else {
                    return os
                }
            } else {
                if (!itr.hasNext()) {
                    // The caller's array is not trimmed; instead the slot after the last element
                    // is nulled, for example length 10 with 3 elements sets array[3] = null.
                    if (os === array) {
                        array[i] = null
                    } else {
                        os = os.copyOf(i)
                    }
                    return os
                }
            }
        }
        return os
    }
}
