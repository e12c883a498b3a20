package one.adconnection.sdk.internal;

/**
 * Marks the views an ad is laid out in (the native ad view, the reward video's leave dialog and
 * the blur shadow behind it). The views share no member through it; the type only tags them.
 */
public interface AdViewContainer {
}
