/*
 * Read and write pairs for an ae4 owner and an int index.
 */
package one.adconnection.sdk.internal;

public interface IndexedEntry {
    ae4 getOwner();

    void setOwner(ae4 owner);

    int getIndex();

    void setIndex(int index);
}
