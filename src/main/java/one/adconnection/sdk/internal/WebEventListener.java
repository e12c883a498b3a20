package one.adconnection.sdk.internal;

/**
 * Callback for events from the web view. It is called once per event.
 */
public interface WebEventListener {
   void onEvent(WebEvent event);
}
