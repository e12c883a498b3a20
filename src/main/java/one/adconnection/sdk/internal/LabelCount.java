/*
 * Mutable holder that pairs a label string with a count, readable through getters.
 */
package one.adconnection.sdk.internal;

public final class LabelCount {

    public String label;

    public int count;

    public final String getLabel() {
        return label;
    }

    public final int getCount() {
        return count;
    }

}
