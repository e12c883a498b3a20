package m.client.push.library.receiver;

/**
 * The receiver the push library registers for its FCM requests (<package>.ACTION_GCM). FCM uses
 * the same request set as GCM, so GcmActionReceiver handles them.
 */
public class FcmActionReceiver extends GcmActionReceiver {
}
