/*
 * Measures one TCP round trip to config.hostName on port 8040 and writes the delays, network mode
 * and result code into the shared report. The runner at config.self hears PING_TEST once the
 * socket connects, and PING_END with the filled report at the end. Outcome codes pass through the
 * static SpeedTestRunner.resultCode, which this run both reads and overwrites.
 */
package one.adconnection.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.Socket;

import kr.co.benchbee.speedtestcore.SpeedTestPhase;
import kr.co.benchbee.speedtestcore.SpeedTestReport;

public class PingTestRunnable implements Runnable {

    /**
     * config supplies hostName, networkMode and the runner to notify; report is filled in place;
     * tag is appended to the PING message.
     */
    public final SpeedTestRunner config;

    public final SpeedTestReport report;

    public final String tag;

    public PingTestRunnable(SpeedTestRunner config, SpeedTestReport report, String tag) {
        this.config = config;
        this.report = report;
        this.tag = tag;
    }

    @Override
    public void run() {

        InetSocketAddress sockaddr = new InetSocketAddress(config.hostName, 8040);
        Socket socket = new Socket();
        // Bounds both the connect and the blocking read, so a silent host costs about two seconds
        // per step.
        int timeout = 2000;

        boolean connected = true;
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(timeout);
            socket.connect(sockaddr, timeout);
        } catch (Exception e) {
            e.printStackTrace();
            connected = false;
        }

        // On connect failure the socket is closed and code 1 is recorded unless 6 is already set.
        // All delays are reported as -1, and PING_END is sent without any PING_TEST.
        if (!connected) {
            try {
                if (!socket.isClosed()) socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // pingTest phase......
            if (SpeedTestRunner.resultCode != 6)
                SpeedTestRunner.resultCode = 1;
            report.networkMode = config.networkMode;
            report.resultCode = SpeedTestRunner.resultCode;
            report.kernelDelay = new BigDecimal("-1").setScale(0, RoundingMode.HALF_EVEN);
            report.synDelay = new BigDecimal("-1").setScale(0, RoundingMode.HALF_EVEN);
            report.cmdDelay = new BigDecimal("-1").setScale(0, RoundingMode.HALF_EVEN);

            ((SpeedTestRunner) config.self).onPhaseChanged(SpeedTestPhase.PING_END, report);
            return;
        }

        // pingTest phase......
        ((SpeedTestRunner) config.self).onPhaseChanged(SpeedTestPhase.PING_TEST, null);

        DataOutputStream dos = null;
        DataInputStream dis = null;

        String kernelDelay = "9999";
        String synDelay = "9999";
        double cmdDelay = 9999;

        try {
            dos = new DataOutputStream(socket.getOutputStream());
            dis = new DataInputStream(socket.getInputStream());

            String msg =  "PING " + System.nanoTime() + " " + tag;
            dos.write(msg.getBytes(), 0, msg.length());
            dos.flush();

            byte[] recvBuf = new byte[128];
            // One read of up to 128 bytes is taken as the whole reply. If the server closes first,
            // read returns -1 and building the String throws into the catch below.
            int recvLen = dis.read(recvBuf);
            long endT = System.nanoTime();

            String recvData = new String(recvBuf, 0, recvLen);

            // parse command response to compute elapsed time; a short reply keeps the 9999 defaults
            String[] parts = recvData.trim().split("[ \t\r\n]");

            if (parts.length >= 5) {
                // The reply's second token must echo the sent nanoTime. Example: sent
                // 1,000,000,000 and endT 1,012,500,000 give 12,500,000 ns, so cmdDelay is 12.5 ms.
                cmdDelay = (double) (endT - Long.parseLong(parts[1])) / 1000000.0;
                kernelDelay = parts[3];
                synDelay = parts[4];
            }
        } catch (Exception e) {
            // Any send, read or parse failure restores the 9999 values and clears connected, which
            // later yields code 2.
            e.printStackTrace();
            connected = false;

            kernelDelay = "9999";
            synDelay = "9999";
            cmdDelay = 9999;
        }

        try {
            if (dis != null) dis.close();
            if (dos != null) dos.close();

            if (!socket.isClosed()) {
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }

                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Success rounds half-even to 3 places, so 12.5 becomes 12.500. A short reply also lands
        // there and reports 9999.000 with the code left unchanged.
        if (!connected) {
            SpeedTestRunner.resultCode = 2;
            report.kernelDelay = new BigDecimal("9999").setScale(0, RoundingMode.HALF_EVEN);
            report.synDelay = new BigDecimal("9999").setScale(0, RoundingMode.HALF_EVEN);
            report.cmdDelay = new BigDecimal("9999").setScale(0, RoundingMode.HALF_EVEN);
        } else {
            report.kernelDelay = new BigDecimal(kernelDelay).setScale(3, RoundingMode.HALF_EVEN);
            report.synDelay = new BigDecimal(synDelay).setScale(3, RoundingMode.HALF_EVEN);
            report.cmdDelay = new BigDecimal(cmdDelay).setScale(3, RoundingMode.HALF_EVEN);
        }

        // pingTest phase......
        report.networkMode = config.networkMode;
        // A finished runner forces code 6, the value the connect-failure path refuses to
        // overwrite.
        if (SpeedTestRunner.finished)
            SpeedTestRunner.resultCode = 6;
        report.resultCode = SpeedTestRunner.resultCode;

        ((SpeedTestRunner) config.self).onPhaseChanged(SpeedTestPhase.PING_END, report);
    }
}
