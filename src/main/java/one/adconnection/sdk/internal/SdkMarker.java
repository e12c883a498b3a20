package one.adconnection.sdk.internal;

/**
 * The type DataModule provides the app-wide location provider as. Nothing calls a member through
 * it, so it declares none.
 */
public interface SdkMarker {
}
