/*
 * Joins the string forms of a sequence's items with a fixed separator placed only between items,
 * so an empty sequence yields an empty result and one item yields just that item. joinIterable and
 * joinIterator go through appendTo into a new StringBuilder. appendTo calls appendAll, which
 * converts each item with toCharSequence.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.util.Iterator;

@SuppressWarnings("unused")
public class IterableJoiner {

    public final String separator;

    /**
     * The tag is ignored; the new joiner takes the prototype's separator.
     */
    public IterableJoiner(IterableJoiner prototype, JoinerAccessTag tag) {
        this(prototype);
    }

    public static IterableJoiner withSeparator(char separator) {
        return new IterableJoiner(String.valueOf(separator));
    }

    public IterableJoiner(String separator)  {
        this.separator = Checks.checkNotNull(separator);
    }

    public IterableJoiner(IterableJoiner prototype) {
        this.separator = prototype.separator;
    }

    public Appendable appendAll(Appendable appendable, Iterator<?> parts) throws IOException {
        Checks.checkNotNull(appendable);
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public CharSequence toCharSequence(Object part) {
        Checks.checkNotNull(part);
        // CharSequence items are appended as they are and anything else through toString; with
        // separator ',' the items "a" and 1 join to "a,1".
        return (part instanceof CharSequence) ? (CharSequence) part : part.toString();
    }

    public final String joinIterable(Iterable<?> parts) {
        return joinIterator(parts.iterator());
    }

    public final String joinIterator(Iterator<?> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        // StringBuilder.append never throws IOException, so this catch exists only to satisfy the
        // checked signature of appendAll.
        try {
            appendAll(builder, parts);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return builder;
    }

}
