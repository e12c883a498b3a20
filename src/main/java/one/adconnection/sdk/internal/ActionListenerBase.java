package one.adconnection.sdk.internal;

/**
 * The base ActionListener extends; neither declares members (ApiModule only imports ActionListener).
 */
public interface ActionListenerBase {
}
