/*
 * Reads MQTT messages from an input stream on a thread of its own and passes each one to the
 * inbound handler until it is stopped or a read fails. start2 launches the thread, and run loops
 * while mRunning is set. stop clears that flag and then waits on mLock until run sets mReaderDone
 * on its way out. Read errors end the loop and report connection loss through the callback
 * handler. The keep-alive listener is given the current time before each read.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

public class CommsReceiver implements Runnable, ProgressCallback {

    private boolean mRunning = false;
    /**
     * Monitor shared by stop and the end of run: stop waits on it, and run notifies it once
     * mReaderDone is set.
     */
    private Object mLock = new Object();
    private MessageInputStream mInput;
    private InboundHandler mInbound = null;
    private CallbackHandler mCallbackHandler = null;
    private CommsTokenStore mTokenStore = null;
    /**
     * Decides how an IOException is reported: false wraps it in an MqttException with code 32109,
     * true reports null.
     */
    private boolean mClosedByUser = false;
    private boolean mReaderDone = false;
    private ProgressCallback mListener;
    private MqttLogger mTraceLog;

    public CommsReceiver(MqttLogger traceLog, CallbackHandler callbackHandler, InboundHandler inbound, CommsTokenStore tokenStore, InputStream in) {
        this.mInput = new MessageInputStream(in);
        this.mCallbackHandler = callbackHandler;
        this.mInbound = inbound;
        this.mTokenStore = tokenStore;
        this.mTraceLog = traceLog;
    }

    @Override
    public void onComplete() {
        // Lets the current pass finish, ends the read loop and reports connection loss with reason
        // code 32000.
        mRunning = false;
        mCallbackHandler.connectionLost(new MqttException(32000));
    }

    @Override
    public void onProgress(long lastIncomingPacketTime) {
    }

    public void setKeepAliveListener(ProgressCallback mListener) {
        this.mListener = mListener;
    }

    public void setClosedByUser(boolean closedByUser) {
        mTraceLog.logWithArgs((byte)1, 855, new Object[]{new Boolean(closedByUser)});
        this.mClosedByUser = closedByUser;
    }

    public void start2() {
        // Does nothing if the reader is already running; mReaderDone is reset before the thread
        // starts so that a later stop waits for this run to finish.
        if (!mRunning) {
            mReaderDone = false;
            mRunning = true;
            new Thread(this, "Micro Client Comms Receiver").start();
        }
    }

    public void stop() {
        synchronized (mLock) {
            mTraceLog.logPlain((byte)1, 850);
            if (mRunning) {
                this.mRunning = false;
                mTraceLog.logPlain((byte)1, 851);
                // An interrupt during the wait does not end it; it is remembered and restored on
                // this thread once the reader has finished.
                boolean interrupted = false;
                // Loops to absorb spurious wakeups; wait releases mLock, so run can enter its
                // final block and set mReaderDone.
                while (!mReaderDone) {
                    try {
                        this.mLock.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void run() {
        while (mRunning && (mInput != null)) {
            try {
                // Called with the current time before each read; if no listener was set, the
                // NullPointerException catch below ends the loop.
                mListener.onProgress(System.currentTimeMillis());
                mTraceLog.logPlain((byte)1, 852);

                // Every read error lands in one of the catch blocks below, and each of them clears
                // mRunning.
                BaseMqttMessage message = mInput.readMessage();
                if (message instanceof MqttAckMessage) {
                    MqttToken token = mTokenStore.getToken(message);
                    if (token != null) {
                        // The acknowledgement is handled while holding its matched token's
                        // monitor, so code that synchronizes on the same token does not run at the
                        // same time.
                        synchronized (token) {
                            mInbound.handleMessage(message);
                            if (message instanceof MqttPublishMessage) {
                                // A nonzero return code clears mRunning under mLock, so the loop
                                // ends after this message.
                                if (((MqttPublishMessage) message).getReturnCode() != 0)
                                    synchronized (mLock) {
                                        this.mRunning = false;
                                    }
                            }
                        }
                    } else {
                        mInbound.handleMessage(message);
                    }
                } else {
                    mInbound.handleMessage(message);
                }
            } catch (MqttException ex) {
                // Protocol errors end the loop and are passed to the callback handler unchanged.
                mRunning = false;
                mCallbackHandler.connectionLost(ex);
            } catch (IOException ioe) {
                mTraceLog.logWithThrowable((byte)1, 853, null, ioe);
                this.mRunning = false;

                if (!mClosedByUser){
                    this.mCallbackHandler.connectionLost(new MqttException(32109, ioe));
                } else {
                    this.mCallbackHandler.connectionLost(null);
                }
            } catch (NullPointerException ex) {
                mRunning = false;
                this.mCallbackHandler.connectionLost(null);
            }
        }

        // Runs on every exit from the loop; setting mReaderDone and notifying releases any thread
        // blocked in stop.
        synchronized (mLock) {
            mTraceLog.logPlain((byte)1, 854);
            mReaderDone = true;
            mLock.notifyAll();
        }
    }
}
