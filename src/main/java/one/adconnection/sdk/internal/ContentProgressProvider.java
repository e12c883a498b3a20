package one.adconnection.sdk.internal;

/**
 * Supplies the content's playback progress to a video ad request. The request accepts one but
 * keeps none, so nothing reads from it.
 */
public interface ContentProgressProvider {
}
