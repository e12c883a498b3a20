/*
 * Keeps ResourceField entries in insertion or positional order in a Vector and indexes each one in
 * up to four HashMaps. Each map is keyed by the string form of one of the field's four byte-array
 * keys. add and insertAt update all four maps before they touch the list, and clear empties the
 * list and every map together. A key that appears again points its map at the newest entry, while
 * both entries stay in the list.
 */
package one.adconnection.sdk.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class ResourceIndex {

    private Vector entries = null;

    /**
     * Keys are built with new String(bytes), which decodes with the platform default charset, so
     * equal byte arrays always map to the same key.
     */
    private Map firstKeyIndex = null;
    private Map secondKeyIndex = null;
    private Map thirdKeyIndex = null;
    private Map fourthKeyIndex = null;

    public ResourceIndex() {
        this.entries = new Vector();
        this.firstKeyIndex = new HashMap();
        this.secondKeyIndex = new HashMap();
        this.thirdKeyIndex = new HashMap();
        this.fourthKeyIndex = new HashMap();
    }

    /**
     * A null key is skipped, so an entry can be present in some maps and absent from others.
     */
    private void indexEntry(ResourceField resourceField) {
        byte[] key = resourceField.getFirstKey();
        if (key != null) {
            this.firstKeyIndex.put(new String(key), resourceField);
        }

        key = resourceField.getSecondKey();
        if (key != null) {
            String tmpKey = new String(key);
            this.secondKeyIndex.put(tmpKey, resourceField);
        }

        key = resourceField.getThirdKey();
        if (key != null) {
            String tmpKey = new String(key);
            this.thirdKeyIndex.put(tmpKey, resourceField);
        }

        key = resourceField.getFourthKey();
        if (key != null) {
            String tmpKey = new String(key);
            this.fourthKeyIndex.put(tmpKey, resourceField);
        }
    }

    public void insertAt(int position, ResourceField resourceField) {
        // Throws NullPointerException for a null entry before any map or list is changed.
        resourceField.getClass();
        this.indexEntry(resourceField);
        // Vector.add(int, E) shifts later entries right and accepts positions from 0 to size.
        this.entries.add(position, resourceField);
    }

    public boolean add(ResourceField resourceField) {
        resourceField.getClass();
        this.indexEntry(resourceField);
        return this.entries.add(resourceField);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when position is outside 0 to size minus 1.
     */
    public ResourceField get(int position) {
        return (ResourceField) this.entries.get(position);
    }

    public void clear() {
        this.entries.clear();
        this.firstKeyIndex.clear();
        this.secondKeyIndex.clear();
        this.thirdKeyIndex.clear();
        this.fourthKeyIndex.clear();
    }
}
