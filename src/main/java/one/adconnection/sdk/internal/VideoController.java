package one.adconnection.sdk.internal;

/**
 * The app's remote control for the video of one native ad: play, pause, mute and seek, suspending
 * the player while the ad is off screen, and overlay events (ActionOption) sent as if a button of
 * the ad's controls had been pressed. OutStreamVideoProvider implements it; calls may come from
 * any thread.
 */
public abstract class VideoController {

    public abstract void play();

    public abstract void pause();

    public abstract void mute(boolean muted);

    public abstract void seekTo(long positionMillis);

    public abstract void suspendPlayback();

    public abstract void dispatchControllerEvent(ActionOption event);
}
