/*
 * Picks a request strategy for a list of entries, based on whether the first entry is static.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class ItemStrategyFactory implements ItemStrategySource {
    private final List items;

    public ItemStrategyFactory(List<ListEntry> list) {
        this.items = list;
    }

    @Override
    public ApiRequest createStrategy() {
        // Throws IndexOutOfBoundsException on an empty list. When the first entry is static, all
        // items go to SingleItemStrategy, even when there are several.
        return ((ListEntry) this.items.get(0)).isStatic() ? new SingleItemStrategy(this.items) : new MultiItemStrategy(this.items);
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public boolean isSingleItem() {
        // The size check runs first, so an empty list gives false without reading element 0.
        return this.items.size() == 1 && ((ListEntry) this.items.get(0)).isStatic();
    }
}
