package one.adconnection.sdk.internal;

/**
 * A source of breadcrumbs that reports to the host's EventHub once attached; closing it stops
 * the reporting.
 */
public interface HubIntegration {
    void attach(EventHub hub);
}
