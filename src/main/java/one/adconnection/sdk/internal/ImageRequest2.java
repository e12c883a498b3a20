/*
 * Declares the lifecycle of an image load request: begin, pause, clear, state queries and
 * equivalence checks.
 */
package one.adconnection.sdk.internal;

public interface ImageRequest2 {
    void begin();

    void clear();

    boolean isEquivalentTo(ImageRequest2 imageRequest);

    boolean isAnyResourceSet();

    boolean isCleared();

    boolean isComplete();

    boolean isRunning();

    void pause();
}
