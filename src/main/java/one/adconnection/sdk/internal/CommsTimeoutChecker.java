/*
 * Watchdog loop that checks every five seconds whether the last reported arrival time is older
 * than the keep-alive plus grace period. On timeout it logs the gap, calls the listener's
 * onComplete and stops. Arrival times come in through onProgress. setTimeoutListener has to be
 * called before a timeout, because run calls the listener without a null check and any exception
 * ends the loop silently.
 */
package one.adconnection.sdk.internal;

public class CommsTimeoutChecker implements Runnable, ProgressCallback {
    private long mCurrArrivedTime = 0;
    private long mGraceSeconds;
    private long mKeepAliveSeconds;
    private volatile long mPrevArrivedTime = 0;
    private volatile boolean mRunning = true;
    private ProgressCallback mTimeoutListener;

    /**
     * Both durations are in seconds.
     */
    public CommsTimeoutChecker(long keepAliveSeconds, long graceSeconds) {
        this.mKeepAliveSeconds = keepAliveSeconds;
        this.mGraceSeconds = graceSeconds;
    }

    @Override // one.adconnection.sdk.internal.ProgressCallback
    public void onProgress(long arrivedTime) {
        // arrivedTime is compared with System.currentTimeMillis, so it must be in epoch milliseconds.
        this.mPrevArrivedTime = arrivedTime;
    }

    public void setTimeoutListener(ProgressCallback listener) {
        this.mTimeoutListener = listener;
    }

    /**
     * mRunning starts true, so this starts a new thread only after a previous run loop has set it
     * to false.
     */
    public void start3() {
        if (!this.mRunning) {
            this.mRunning = true;
            new Thread(this, "CommsTimeoutChecker").start();
        }
    }

    @Override // one.adconnection.sdk.internal.ProgressCallback
    public void onComplete() {
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.mRunning) {
            try {
                this.mCurrArrivedTime = System.currentTimeMillis();
                // With keep-alive 60 and grace 10 the limit is 70000 ms. mPrevArrivedTime starts
                // at 0, so the first check fires unless onProgress has already recorded a time.
                if ((this.mCurrArrivedTime - this.mPrevArrivedTime) > (this.mKeepAliveSeconds + this.mGraceSeconds) * 1000) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("(prevArrivedTime)::");
                    sb.append(this.mPrevArrivedTime);
                    sb.append("(currArrivedTime)::");
                    sb.append(this.mCurrArrivedTime);
                    sb.append(" (timeout distance):: ");
                    sb.append(this.mCurrArrivedTime - this.mPrevArrivedTime);
                    UpnsLogger.info("MQTT", sb.toString());
                    this.mTimeoutListener.onComplete();
                    this.mRunning = false;
                }
                if (this.mRunning) {
                    Thread.sleep(5000);
                }
            } catch (Exception e) {
                this.mRunning = false;
                e.printStackTrace();
            }
        }
    }
}
