package one.adconnection.sdk.internal;

/**
 * The part of an ads manager a playback view drives when it suspends or resumes the player (the
 * ad logic is paused while the player is released and resumed when it plays again), and the
 * progress of its current ad.
 */
public interface AdsManager extends AdProgressProvider {
    void pause();

    void resume();
}
