/*
 * Contract for a named model that applies changes from before-and-after content lists.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface ContentModel {
    void applyChanges(List contentsBefore, List contentsAfter);

    String getName();
}
