/*
 * Callbacks for a move from one page to another and for a page being bound.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface PageCallbacks {
    void onPageChanged(ElementPath oldPage, int oldPageOffset, List oldKeys, ElementPath newPage);
    void onPageBound(Object screen, PropertyCallback context);
}
