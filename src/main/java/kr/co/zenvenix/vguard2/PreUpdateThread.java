/*
 * Probes a TCP connection to VGuard.encryptedLicenseToken on VGuard.port. If the connection
 * succeeds, it asks PatternUpdater.preUpdate for a revision and retries once when the first call
 * returns zero or less. The outcome is kept in result: 2 for a positive revision, 1 for a socket
 * error or a negative retry, and -1 for a zero retry.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;

import java.net.InetSocketAddress;
import java.net.Socket;

class PreUpdateThread extends Thread {
    private Context context;
    private PatternUpdater checker;
    /**
     * Stays 0 until run sets it, so read it only after the thread has ended.
     */
    private int result;
    private int revision;

    public PreUpdateThread(final Context context) {
        this.checker = null;
        this.result = 0;
        this.context = context;
        this.revision = 0;
    }

    public int getResult() {
        return this.result;
    }

    @Override
    public void run() {
        try {
            InetSocketAddress endpoint = new InetSocketAddress(VGuard.encryptedLicenseToken, VGuard.port);
            Socket socket = new Socket();
            // The socket only checks reachability within 2000 ms; an unreachable host throws and
            // sets result to 1.
            socket.connect(endpoint, 2000);
            if (socket.isConnected()) {
                System.out.println("[VG PreUpdate] Try PreUpdating");
                this.checker = new PatternUpdater(this.context);
                this.revision = this.checker.preUpdate(this.context, VGuard.licenseKey);
                // Example: the first call returns 0 and the retry returns 0, so result becomes -1;
                // if the retry returns 5, result becomes 2.
                if (this.revision <= 0) {
                    System.out.println("[VG PreUpdate] Re-try PreUpdating");
                    this.revision = this.checker.preUpdate(this.context, VGuard.licenseKey);
                    if (this.revision < 0) {
                        this.result = 1;
                    }
                    else if (this.revision == 0) {
                        this.result = -1;
                    }
                    else {
                        this.result = 2;
                    }
                }
                else {
                    this.result = 2;
                }
                socket.close();
            }
        }
        catch (Exception ex) {
            System.out.println("[VG PreUpdate] socket error");
            ex.printStackTrace();
            this.result = 1;
        }
        finally {
            System.out.println("[VG PreUpdate] Pre Engine Checking Revision2");
        }
    }
}
