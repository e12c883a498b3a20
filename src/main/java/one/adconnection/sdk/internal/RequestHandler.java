/*
 * Single-method contract that turns a TemporalFieldAccessor request into an untyped result.
 */
package one.adconnection.sdk.internal;

public interface RequestHandler {

    Object handle(TemporalFieldAccessor request);
    }
