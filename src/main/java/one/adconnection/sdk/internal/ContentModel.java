package one.adconnection.sdk.internal;

import java.util.List;

public interface ContentModel {
    /**
     * Both lists are raw types, so element types are not checked here.
     */
    void applyChanges(List list, List list2);

    String getName();
}
