/*
 * Runs the upload phase of a speed test against the runner's host on port 8030. It connects with a
 * 2000 ms timeout and sends one 8-byte command line. It then writes the same random payload
 * repeatedly, reporting each write's byte count to the runner, until the runner's finished flag is
 * set or its elapsed time passes 5000 ms. Finally it derives an upload standard deviation from the
 * runner's static sums, closes the stream and socket, and calls finishPhase; a failed connect or
 * first write takes a shorter path to the same finishPhase call.
 */
package one.adconnection.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;

import kr.co.benchbee.speedtestcore.SpeedTestMode;

public class UploadSpeedTask
        implements Runnable {
    public final SpeedTestRunner speedTest;

    public UploadSpeedTask(SpeedTestRunner speedTestRunner) {
        this.speedTest = speedTestRunner;
    }

    @Override
    public void run() {
        InetSocketAddress socketAddress = new InetSocketAddress(this.speedTest.hostName, 8030);
        Socket socket = new Socket();
        boolean connected = false;
        try {
            // Disables Nagle's algorithm so each chunk is sent at once instead of being held back
            // for coalescing.
            socket.setTcpNoDelay(true);
            socket.connect(socketAddress, 2000);
            connected = true;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataOutputStream.write("recv 5\r\n".getBytes(), 0, 8);
            dataOutputStream.flush();
        } catch (IOException | NullPointerException exception) {
            exception.printStackTrace();
            // A failed first write also counts as a failed connection.
            connected = false;
        }
        if (!connected) {
            // A resultCode of 6 is kept; any other value becomes 1.
            if (SpeedTestRunner.resultCode != 6) {
                SpeedTestRunner.resultCode = 1;
            }
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (!socket.isClosed()) {
                    socket.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            this.speedTest.finishPhase(SpeedTestMode.UPLOAD);
            return;
        }
        // The payload length equals the runner's timeoutMs value; for example, 1000 gives
        // 1000-byte writes.
        int chunkSize = this.speedTest.timeoutMs;
        byte[] payload = new byte[chunkSize];
        new Random().nextBytes(payload);
        this.speedTest.startTestPhase();
        long lastTick = 0L;
        do {
            boolean written;
            try {
                dataOutputStream.write(payload, 0, chunkSize);
                dataOutputStream.flush();
                written = true;
            } catch (IOException | NullPointerException exception) {
                exception.printStackTrace();
                written = false;
            }
            long now = System.currentTimeMillis();
            if (now - lastTick >= 100L) {
                lastTick = now;
            }
            int sentBytes = 0;
            // A failed write reports 0 bytes, and the loop keeps going until its stop condition
            // holds.
            if (written) {
                sentBytes = chunkSize;
            }
            this.speedTest.updateUploadProgress(sentBytes);
        } while (!SpeedTestRunner.finished && SpeedTestRunner.elapsedMillis <= 5000L);
        int sampleCount = SpeedTestRunner.upSampleCount;
        // With no samples the standard deviation is left unchanged and no division by zero occurs.
        if (sampleCount > 0) {
            float meanSquare = SpeedTestRunner.upSumSq / sampleCount;
            float sum = SpeedTestRunner.upSum;
            float count = sampleCount;
            // Population standard deviation as mean of squares minus squared mean, e.g. samples 2
            // and 4 give 10 - 9 = 1. Rounding can push it slightly negative, so it is clamped at zero.
            SpeedTestRunner.uploadStdev = (float) Math.sqrt(Math.max(0f, meanSquare - sum * sum / count / count));
        }
        try {
            dataOutputStream.close();
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        this.speedTest.finishPhase(SpeedTestMode.UPLOAD);
    }
}
