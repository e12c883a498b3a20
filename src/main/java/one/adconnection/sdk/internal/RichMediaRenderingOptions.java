package one.adconnection.sdk.internal;

/**
 * Settings for rich media ads that a media extension may carry; the media renderers pass it along
 * without reading it.
 */
public interface RichMediaRenderingOptions {
}
