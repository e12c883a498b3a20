/*
 * Declares a pool of arrays looked up by size and class, with put, clear and level-based trimming.
 */
package one.adconnection.sdk.internal;

public interface BitmapPool2 {
    void clearMemory();

    Object get(int size, Class arrayClass);

    Object getExact(int size, Class arrayClass);

    void put(Object array);

    void trimMemory(int level);
}
