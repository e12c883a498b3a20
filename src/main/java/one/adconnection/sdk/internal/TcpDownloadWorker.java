/*
 * Runs one TCP download speed measurement for a SpeedTestController. It connects to the model's
 * server on port 8030 and sends a "send <seconds>" command. It then reads the stream into a
 * buffer, reporting each read to the model until a stop is requested or the elapsed time passes
 * the test duration. Afterwards it derives a standard deviation from the controller's static sums,
 * closes the streams and socket, and reports the download test as finished. Any failure while
 * connecting or opening streams skips the measurement but still closes resources and reports
 * completion.
 */
package one.adconnection.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import kr.co.benchbee.speedtestcore.SpeedTestMode;

public class TcpDownloadWorker implements Runnable {
   public final SpeedTestController model;

   public TcpDownloadWorker(SpeedTestController model) {
      this.model = model;
   }

   @Override
   public void run() {
      // The server port is fixed at 8030; only the host comes from the model.
      InetSocketAddress address = new InetSocketAddress(this.model.serverHost, 8030);
      Socket socket = new Socket();
      boolean connected;
      try {
         socket.setTcpNoDelay(true);
         // Waits up to 2000 ms to connect. A failure only clears the flag, so the later stream
         // steps still run and fail too.
         socket.connect(address, 2000);
         int receiveBufferSize = this.model.receiveBufferSize;
         // Only a positive size is applied; 0 or less keeps the system default buffer.
         if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
         }
         connected = true;
      } catch (IOException e) {
         e.printStackTrace();
         connected = false;
      }

      DataInputStream input = null;
      DataOutputStream output = null;
      try {
         // Integer division turns the duration into whole seconds; for example, 2500 ms sends
         // "send 2\r\n".
         String command = "send " + this.model.durationMillis / 1000 + "\r\n";
         output = new DataOutputStream(socket.getOutputStream());
         // The command is plain ASCII, so its character count equals the byte count written.
         output.write(command.getBytes(), 0, command.length());
         output.flush();
      } catch (IOException | NullPointerException e) {
         e.printStackTrace();
         connected = false;
      }

      try {
         input = new DataInputStream(socket.getInputStream());
      } catch (IOException e) {
         e.printStackTrace();
         connected = false;
      }

      // connection or stream setup failed
      if (!connected) {
         // A status of 6 is left as it is; any other status becomes 1 before cleanup.
         if (SpeedTestController.status != 6) {
            SpeedTestController.status = 1;
         }
         try {
            if (input != null) {
               input.close();
            }
            if (output != null) {
               output.close();
            }
            if (!socket.isClosed()) {
               socket.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
         // Completion is reported even on failure, so the controller always learns that the
         // download test ended.
         this.model.onTestFinished(SpeedTestMode.DOWNLOAD);
         return;
      }

      byte[] buffer = new byte[this.model.readBufferSize];
      // Measurement starts only after the connection and both streams are ready.
      this.model.startMeasurement();
      do {
         int read;
         try {
            // A read error is reported as 0 bytes and the loop goes on. End of stream returns -1,
            // which is passed on as is.
            read = input.read(buffer);
         } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            read = 0;
         }
         // The condition is checked after each read, so at least one read always happens. The loop
         // stops once elapsedMillis exceeds durationMillis; at 10000 of 10000 it still runs, at
         // 10001 it stops.
         this.model.onBytesRead(read);
      } while (!SpeedTestController.stopRequested && SpeedTestController.elapsedMillis <= this.model.durationMillis);

      int sampleCount = SpeedTestController.sampleCount;
      if (sampleCount > 0) {
         // Variance is the mean of the squares minus the square of the mean. For samples 2 and 4,
         // that is 20/2 - 6*6/2/2 = 10 - 9 = 1, giving a deviation of 1.
         float meanOfSquares = SpeedTestController.sumOfSquares / sampleCount;
         float sum = SpeedTestController.sum;
         float count = sampleCount;
         double deviation = Math.sqrt(meanOfSquares - sum * sum / count / count);
         // Float rounding can make the variance slightly negative, and the NaN that sqrt then
         // returns is stored as 0.
         SpeedTestController.standardDeviation = Double.isNaN(deviation) ? 0.0F : (float) deviation;
         float secondarySumOfSquares = SpeedTestController.secondarySumOfSquares;
         float zero = 0;
         float secondarySum = SpeedTestController.secondarySum;
         // result is not used
         Math.sqrt(secondarySumOfSquares / zero - secondarySum * secondarySum / zero / zero);
      }

      try {
         // Both streams are non-null here, because a failure to create either one returned early.
         input.close();
         output.close();
         if (!socket.isClosed()) {
            socket.close();
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
      // Same completion callback as the failure path, sent after cleanup.
      this.model.onTestFinished(SpeedTestMode.DOWNLOAD);
   }
}
