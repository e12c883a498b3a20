/*
 * Holds a value list, built from one static value or a list of entries. It turns that list into a
 * ValueListRequest.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class SourceProvider extends ValueList {

    public SourceProvider(StaticValue value) {
        super(value);
    }

    public SourceProvider(List<ListEntry> value) {
        super(value);
    }

    @Override public ApiRequest createRequest() {
        return new ValueListRequest(values);
    }
}
