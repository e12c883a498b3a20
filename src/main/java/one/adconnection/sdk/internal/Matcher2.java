/*
 * Contract for measuring, splitting and rendering two character sequences against a list of items,
 * with a reset for any state it holds.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.Pair;

public interface Matcher2 {
    ColumnAlignment measure(PreviousProgress previous, int index, List items, int count);

    Pair split(CharSequence text, CharSequence other, int index, List items);

    void reset();

    void render(CharSequence text, CharSequence other, List items);
}
