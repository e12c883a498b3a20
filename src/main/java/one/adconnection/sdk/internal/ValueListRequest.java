/*
 * ValueList variant that turns its stored entries into a ListItemRequest whenever a request is
 * created.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class ValueListRequest extends ValueList {
    public ValueListRequest(List<ListEntry> values) {
        super(values);
    }

    @Override
    public ApiRequest createRequest() {
        return new ListItemRequest(this.values);
    }
}
