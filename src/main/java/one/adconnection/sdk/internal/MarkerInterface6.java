package one.adconnection.sdk.internal;

/**
 * Has no members, so implementing it only adds this type.
 */
public interface MarkerInterface6 {
}
