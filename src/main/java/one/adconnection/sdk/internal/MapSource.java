package one.adconnection.sdk.internal;

import java.util.Map;

/**
 * Exposes values as a raw Map; key and value types are not declared.
 */
public interface MapSource extends ValueProvider {
    Map getValues();
}
