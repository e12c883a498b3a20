package one.adconnection.sdk.internal;

/**
 * The app's factory for views drawn over a video ad; the SDK keeps it with the video options and
 * passes it on to the player. The ads manager builds the overlay through ElementFactory.create
 * (AdPlaybackControlView.Factory is the default).
 */
public interface AdOverlayViewFactory extends AdUiElementView.ElementFactory {
}
