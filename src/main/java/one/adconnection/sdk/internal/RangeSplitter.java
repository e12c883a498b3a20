/*
 * Computes which characters a rolling text column passes through when it changes from one
 * character to another, along with the scroll direction. computeRange handles equal characters and
 * a missing character list directly. Otherwise it locates both characters in the list and cuts the
 * inclusive slice between them with sliceInRange.
 */
package one.adconnection.sdk.internal;

import com.yy.mobile.rollingtextview.strategy.Direction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class RangeSplitter extends RangeProvider {
    // keeps the elements whose position lies within [startIndex, endIndex]
    private final List sliceInRange(Iterable allCharacters, int startIndex, int endIndex) {
        // Walks the whole iterable with a running index. Example: for a, b, c, d, e with bounds 1
        // and 3 the result is b, c, d. A start above the end gives an empty list.
        ArrayList result = new ArrayList<>();

        int index = 0;
        for (Object element : allCharacters) {
            int nextIndex = index + 1;
            if (startIndex <= index && endIndex >= index) {
                result.add(element);
            }
            index = nextIndex;
        }

        return result;
    }

    @Override
    public Pair computeRange(char start, char end, int length, Iterable allCharacters) {
        Pair result;
        // Equal characters skip the lookup and yield a one-element list that scrolls down.
        if (start == end) {
            result = PairUtils.pairOf(kotlin.collections.k.e(Character.valueOf(end)), Direction.SCROLL_DOWN);
        } else if (allCharacters == null) {
            // Without a character list, only the two endpoints are returned, scrolling down.
            result = PairUtils.pairOf(kotlin.collections.k.o(new Character[]{Character.valueOf(start), Character.valueOf(end)}), Direction.SCROLL_DOWN);
        } else {
            int startIndex = kotlin.collections.k.k0(allCharacters, start);
            int endIndex = kotlin.collections.k.k0(allCharacters, end);
            // Equal positions also fall into the else branch and produce an upward scroll.
            if (startIndex < endIndex) {
                // range is order by up to down
                result = PairUtils.pairOf(this.sliceInRange(allCharacters, startIndex, endIndex), Direction.SCROLL_DOWN);
            } else {
                // range is order by down to up
                result = PairUtils.pairOf(kotlin.collections.k.O(this.sliceInRange(allCharacters, endIndex, startIndex)), Direction.SCROLL_UP);
            }
        }
        return result;
    }
}
