/*
 * Reports the index given at construction as its size; execute does nothing.
 */
package one.adconnection.sdk.internal;

final class FixedIndexHolder implements ActionWithCount {

    private final int index;

    public FixedIndexHolder(int ix) { this.index = ix; }

    @Override public int size() { return index; }
    @Override public void execute() { }
}
