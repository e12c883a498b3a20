package one.adconnection.sdk.internal;

/**
 * Produces a header value as a string.
 */
public interface HeaderBuilder {
    String buildHeader();
}
