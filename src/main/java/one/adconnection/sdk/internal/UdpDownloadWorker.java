/*
 * Runs the download phase of a UDP speed test. It resolves the owner's host and sends a DOWNLOAD
 * command to port 8040. It then receives datagrams and reports each length until the finished flag
 * is set or elapsed time passes the maximum. After that it sends STOP, computes the standard
 * deviation of the download samples from static sums, closes the socket and calls finishPhase. A
 * setup failure sets resultCode to 1 unless it is already 6, closes the socket and ends the phase
 * early.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import kr.co.benchbee.speedtestcore.SpeedTestMode;
import kr.co.benchbee.speedtestcore.SpeedTestPhase;

public class UdpDownloadWorker implements Runnable {

    public final SpeedTestController owner;

    public UdpDownloadWorker(SpeedTestController controller) {
        this.owner = controller;
    }

    public void run() {
        ((SpeedTestController) this.owner.self).onPhaseChanged(SpeedTestPhase.DOWN_READY, (Object)null);
        InetAddress address = null;
        // Collects every setup failure. The later setup steps still run, so resolution and socket
        // errors are each logged.
        boolean ok = true;

        try {
            address = InetAddress.getByName(this.owner.hostName);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            ok = false;
        }

        DatagramSocket socket = null;

        try {
            socket = new DatagramSocket();
            // The 2000 ms timeout makes receive return even when no packets arrive, so the loop
            // can recheck the finished flag and elapsed time.
            socket.setSoTimeout(2000);
        } catch (SocketException e) {
            e.printStackTrace();
            ok = false;
        }

        if (socket != null && address != null) {
            // Integer division: a maxDurationMs of 15500 gives "DOWNLOAD_15".
            String command = "DOWNLOAD_" + this.owner.maxDurationMs / 1000;
            DatagramPacket imCase = new DatagramPacket(command.getBytes(), command.getBytes().length, address, 8040);
            try {
                socket.send(imCase);
            } catch (IOException e) {
                e.printStackTrace();
                ok = false;
            }
        } else {
            ok = false;
        }

        if (!ok) {
            // An existing code of 6 is kept; any other value becomes 1.
            if (SpeedTestController.resultCode != 6) {
                SpeedTestController.resultCode = 1;
            }

            if (socket != null && socket.isClosed() == false) {
                socket.close();
            }

            this.owner.finishPhase(SpeedTestMode.DOWNLOAD);
            return;
        }

        // A datagram longer than timeoutMs bytes is truncated to that length when received.
        byte[] received = new byte[this.owner.timeoutMs];
        this.owner.startTestPhase();
        do {
            // Reset each round, so a timed-out or failed receive reports 0 bytes.
            int receivedBytes = 0;
            try {
                DatagramPacket inPkt = new DatagramPacket(received, received.length);
                socket.receive(inPkt);
                receivedBytes = inPkt.getLength();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
            this.owner.updateDownloadProgress(receivedBytes);
        } while (!SpeedTestController.finished && SpeedTestController.elapsedMillis <= this.owner.maxDurationMs);

        String imCase = "STOP";
        DatagramPacket outPkt = new DatagramPacket(imCase.getBytes(), imCase.getBytes().length, address, 8040);

        try {
            // A failed STOP send is only logged; the statistics and finishPhase still run.
            socket.send(outPkt);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int count = SpeedTestController.sampleCount;
        if (count > 0) {
            float meanSq = SpeedTestController.downSumSq / count;
            float sum = SpeedTestController.downSum;
            float countF = count;
            // Computes sqrt(mean of squares minus square of mean). For samples 2 and 4: 20/2 = 10,
            // 6*6/2/2 = 9, sqrt(1) = 1.
            double stdev = Math.sqrt(meanSq - sum * sum / countF / countF);
            // Rounding can make the radicand negative, and the resulting NaN is stored as 0.
            SpeedTestController.downStdev = Double.isNaN(stdev) ? 0.0F : (float) stdev;
            float speedSq = SpeedTestController.meanSpeedSq;
            float divisor = 0;
            float speed = SpeedTestController.meanSpeed;
            Math.sqrt(speedSq / divisor - speed * speed / divisor / divisor);
        }

        // The socket is non-null here because the failure path above returns whenever it is null.
        if (!socket.isClosed()) {
            socket.close();
        }

        this.owner.finishPhase(SpeedTestMode.DOWNLOAD);
    }
}
