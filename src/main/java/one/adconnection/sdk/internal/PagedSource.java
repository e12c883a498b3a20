/*
 * ItemIterable that can also return a single page, itself an ItemIterable, by index.
 */
package one.adconnection.sdk.internal;

public interface PagedSource extends ItemIterable {
   ItemIterable getPage(int index);
}
