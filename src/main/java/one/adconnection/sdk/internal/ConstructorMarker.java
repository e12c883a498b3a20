/*
 * Joiner that renders null elements as a fixed text and hands every other element to a delegate
 * joiner; the second joiner goes to the superclass.
 */
package one.adconnection.sdk.internal;

public class ConstructorMarker extends IterableJoiner {
    public final IterableJoiner delegate;
    public final String nullText;

    public ConstructorMarker(IterableJoiner iterableJoiner, IterableJoiner iterableJoiner2, String str) {
        super(iterableJoiner2, null);
        this.delegate = iterableJoiner;
        this.nullText = str;
    }

    @Override
    public CharSequence toCharSequence(Object obj) {
        // Example: with nullText "-", a null element renders as "-", while "a" renders as whatever
        // the delegate returns.
        return obj == null ? this.nullText : this.delegate.toCharSequence(obj);
    }
}
