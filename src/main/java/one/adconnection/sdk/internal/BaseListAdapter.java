/*
 * A package-private abstract subclass of ItemStrategy that only passes its list on.
 */
package one.adconnection.sdk.internal;

import java.util.List;

abstract class BaseListAdapter extends ItemStrategy {
    BaseListAdapter(List list) {
        super(list);
    }
}
