/*
 * Walks a float array from index zero to its end, one value per nextFloat call. hasNext and
 * nextFloat share the position cursor, which never stays past the array length.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;

final class FloatArrayIterator extends AbstractFloatIterator {
    @NonNull
    private final float[] values;
    private int position;

    /**
     * 주어진 float 배열을 순회한다.
     */
    public FloatArrayIterator(@NonNull float[] array) {
        this.values = array;
    }

    /**
     * 다음 요소 반환
     */
    @Override
    public float nextFloat() {
        try {
            return values[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so position stays at the array length and hasNext keeps
            // returning false after a failed read.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * 남은 요소가 있으면 {@code true} 반환
     */
    @Override
    public boolean hasNext() {
        return (position < values.length);
    }

}
