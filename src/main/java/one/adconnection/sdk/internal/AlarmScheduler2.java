/*
 * Callback contract for connection-level frame events: settings acknowledgement, push promises,
 * stream resets, go-away, pings and window updates.
 */
package one.adconnection.sdk.internal;

public interface AlarmScheduler2 {


    void onSettingsAck();

    void onPushPromise(String  promise, int streamId, int promisedStreamId,
                                                  long potentialPingId);

    void onRstStream(int streamId, int errorCode);

    void onGoAway();

    void onPing(int i, int time,boolean reply);
    void onWindowUpdate(int streamId, long windowSizeIncrement);
}
