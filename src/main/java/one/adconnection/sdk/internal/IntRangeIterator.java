/*
 * Iterates integers from first toward last in increments of step and stops after last itself has
 * been returned.
 */
package one.adconnection.sdk.internal;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PrimitiveIntIterator {
    private final int step;
    private final int finalElement;
    private boolean nextValueAvailable = false;
    private int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements;
        // A range is empty when it runs against the step direction. Step 0 takes the else branch,
        // so it is non-empty when first is at least last.
        if (step > 0) {
            if (first <= last) {
                hasElements = true;
            } else {
                hasElements = false;
            }
        } else if (first >= last) {
            hasElements =  true;
        } else {
            hasElements = false;
        }

        this.nextValueAvailable = hasElements;
        // When the range is empty, nextValue starts at last, so the first nextInt reaches the
        // finalElement branch and throws.
        this.nextValue = hasElements ?  first : last;
    }

    public boolean hasNext() {
        return this.nextValueAvailable;
    }

    public int nextInt() {
        int value = this.nextValue;
        // Iteration ends only when nextValue lands exactly on last. For example, first 1, last 7,
        // step 3 yields 1, 4 and 7, then hasNext is false.
        if (value == this.finalElement) {
            if (!this.nextValueAvailable) {
                throw new NoSuchElementException();
            }

            this.nextValueAvailable = false;
        } else {
            this.nextValue += this.step;
        }

        return value;
    }
}
