/*
 * Runs ping, download and upload stages and chains them through phase callbacks. startMode
 * announces a ready phase and starts worker threads and, for download and upload, a 100 ms handler
 * ticker. Byte counts go to onDownloadBytes or onUploadBytes, which compute bit rates, running
 * means and min/max and push live results to the static callback. Once every worker has reported,
 * onWorkerFinished stops the ticker and the 200 ms scheduler; onPhaseChanged then builds a rounded
 * report and, after a two-second pause, starts the next enabled stage. Most measurement state is
 * static, so all instances share one set of counters.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.DatagramSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kr.co.benchbee.speedtestcore.DownSocketType;
import kr.co.benchbee.speedtestcore.PingTestType;
import kr.co.benchbee.speedtestcore.SpeedTestCore;
import kr.co.benchbee.speedtestcore.SpeedTestMode;
import kr.co.benchbee.speedtestcore.SpeedTestPhase;
import kr.co.benchbee.speedtestcore.SpeedTestReport;
import kr.co.benchbee.speedtestcore.SpeedTestResult;

public class SpeedTestRunner implements SpeedTestPhaseListener {
   public static boolean cancelled;
   /**
    * Set by beginTest so that warmupResetPending is re-armed only for the first stage after the
    * reset phase clears this flag.
    */
   public static boolean warmupArmed;
   /**
    * Reset to 0 by the reset phase, and by beginTest unless it is 6. A value of 6 survives
    * beginTest and makes onPhaseChanged skip the remaining stages. onWorkerFinished sets it to 2
    * after long idleness.
    */
   public static int resultCode;
   public static DatagramSocket udpSocket;
   public static float avgSpeed;
   public static SpeedTestCallback callback;
   public static long totalBytes;
   public static long measuredBytes;
   /**
    * Cleared whenever positive bytes arrive and by Scheduler.shutdown; onWorkerFinished multiplies
    * it by 200, so ten ticks reach its 2000 threshold.
    */
   public static int idleTicks;
   public static long elapsedMs;
   public static int downSampleCount;
   public static float downStdev;
   public static float downInstSquareSum;
   public static float downInstSum;
   public static float auxMeanSquare;
   public static float auxMean;
   public static float upStdev;
   public static float upInstSquareSum;
   public static float upInstSum;
   public static int upSampleCount;
   public static long downElapsedMs;
   public static long startTimeMs;
   public static long warmupRate;
   /**
    * The window fields stay 0 until download elapsed time reaches testDurationMs − warmupMs + 100,
    * and then slide forward with each sample.
    */
   public static long windowStartMs;
   public static long windowStartBytes;
   public static long lastSampleMs;
   public static long lastSampleBytes;
   public static boolean hasSample;
   public static float downMax;
   /**
    * downMin and upMin start at Float.MAX_VALUE on reset to mean no sample yet; reports show 0.0
    * in that case.
    */
   public static float downMin;
   public static float downMeanAvg;
   public static float downMeanSquare;
   public static float upMeanAvg;
   public static float upMeanSquare;
   public static float upMax;
   public static float upMin;
   public static long nowMs;
   /**
    * Starts true so the first download stage performs its warm-up reset; the download ticker
    * clears it after that reset.
    */
   public static boolean warmupResetPending = true;
   public static int sampleCount;
   public static float instSum;
   public static float instSquareSum;
   public static float meanAvg;
   public static float meanSquare;
   public static long timerStartMs;
   public static long lastTickMs;
   /**
    * lastBytes and lastElapsed hold the previous sample for updateDownloadStats and
    * updateUploadAverage; beginTest and the warm-up reset zero both.
    */
   public long lastBytes;
   public Context context;
   public String serverHost;
   public String serverPath;
   public int serverPort;
   public SpeedTestMode mode;
   public PingTestType pingTestType;
   public int pingCount;
   public int testDurationMs;
   public int warmupMs;
   public int pingInterval;
   public int timeout;
   public int downThreadCount;
   public int upThreadCount;
   public int networkMode;
   public boolean stopped;
   public float latency;
   public DownSocketType downSocketType;
   public boolean tcpPingEnabled;
   public boolean downloadEnabled;
   public boolean uploadEnabled;
   public String pingHost;
   public SpeedTestCore core;
   public long lastElapsed;
   /**
    * Counts calls to onWorkerFinished; the reset phase and beginTest set it back to 0.
    */
   public AtomicInteger finishedThreads = new AtomicInteger(0);
   /**
    * Defaults to this, so every phase raised here re-enters onPhaseChanged on the calling thread.
    */
   public SpeedTestPhaseListener phaseListener = this;
   /**
    * The no-argument Android Handler binds to the constructing thread's Looper, so both tickers
    * run on that thread.
    */
   public Handler handler = new Handler();
   public Runnable downloadTicker = new Runnable() {
      @Override
      public void run() {
         // Time is measured from timerStartMs, which beginTest and markTestStarted set.
         long elapsed = (nowMs = System.currentTimeMillis()) - timerStartMs;
         elapsedMs = elapsed;
         SpeedTestRunner runner = SpeedTestRunner.this;
         // once the warm-up is over, restart the averages from scratch
         synchronized (runner) {
            // Example: with warmupMs 3000 and testDurationMs 10000, the first tick at or after
            // 3000 ms zeroes measuredBytes and the sample history. The flag then stays false, so
            // the reset happens only once.
            if (elapsed >= runner.warmupMs && elapsed <= runner.testDurationMs && warmupResetPending) {
               setWarmupResetPending(false);
               measuredBytes = 0L;
               runner.lastElapsed = 0L;
               runner.lastBytes = 0L;
               sampleCount = 0;
               instSum = 0.0F;
               instSquareSum = 0.0F;
            }
         }

         // The ticker reposts itself every time; only removeCallbacks in onWorkerFinished or
         // startMode ends the loop.
         SpeedTestRunner.this.updateDownloadStats(measuredBytes);
         SpeedTestRunner.this.handler.postDelayed(SpeedTestRunner.this.downloadTicker, 100L);
      }
   };
   public Runnable uploadTicker = new Runnable() {
      @Override
      public void run() {
         // Reposting before the work keeps the same 100 ms cadence as the download ticker.
         SpeedTestRunner.this.handler.postDelayed(SpeedTestRunner.this.uploadTicker, 100L);
         elapsedMs = (nowMs = System.currentTimeMillis()) - timerStartMs;
         SpeedTestRunner.this.updateUploadAverage(measuredBytes);
      }
   };
   public boolean startPending = false;
   public boolean schedulerPending = false;
   public boolean schedulerRunning = false;
   public Scheduler scheduler = new Scheduler();

   /**
    * The static setters return the written value so they can be used inside expressions.
    */
   public static boolean setStopped(SpeedTestRunner runner, boolean stopped) {
      runner.stopped = stopped;
      return stopped;
   }

   public static boolean setWarmupResetPending(boolean pending) {
      warmupResetPending = pending;
      return pending;
   }

   /**
    * The first call after beginTest announces DOWN_TEST or UP_TEST and clears startPending. It
    * also restarts both clocks, so elapsed times count from this call rather than from beginTest.
    * Later calls only retry startScheduler, which does nothing once its flag is cleared.
    */
   public final synchronized void markTestStarted() {
      startScheduler();
      if (startPending) {
         SpeedTestMode current = this.mode;
         if (current == SpeedTestMode.DOWNLOAD) {
            this.phaseListener.onPhaseChanged(SpeedTestPhase.DOWN_TEST, null);
         } else if (current == SpeedTestMode.UPLOAD) {
            this.phaseListener.onPhaseChanged(SpeedTestPhase.UP_TEST, null);
         }
         startPending = false;
         startTimeMs = timerStartMs = System.currentTimeMillis();
      }
   }

   /**
    * Updates only the mean fields, not avgSpeed. A sample is taken when at least 100 ms have
    * passed since the previous one and elapsed is still within testDurationMs.
    */
   public final synchronized void updateDownloadStats(long bytes) {
      long elapsed = elapsedMs;
      if (elapsed <= testDurationMs) {
         long last = this.lastElapsed;
         if (elapsed >= 100L + last) {
            float total = bytes;
            // bytes per millisecond * 8000 = bits per second
            float avg = total * 8000.0F / elapsed;
            float inst = 0.0F;
            if (!(avg > 0.0F)) {
               avg = 0.0F;
            }
            // Rate over the gap since the previous sample; a zero or negative result leaves inst
            // at 0.
            float delta = (total - lastBytes) * 8000.0F / ((float) elapsed - last);
            if (delta > 0.0F) {
               inst = delta;
            }
            lastBytes = bytes;
            this.lastElapsed = elapsed;
            int count = sampleCount;
            float previous = count;
            int nextCount = count + 1;
            float next = nextCount;
            // Incremental running mean: a mean of 10 over 2 samples plus a new value of 16 gives
            // 10·2/3 + 16/3 = 12. meanSquare tracks the mean of squares the same way.
            meanAvg = meanAvg * previous / next + avg / next;
            meanSquare = meanSquare * previous / next + avg * avg / next;
            sampleCount = nextCount;
            instSum += inst;
            instSquareSum += inst * inst;
         }
      }
   }

   /**
    * Every call counts one finished worker. Only the call whose count equals the mode's thread
    * count stops the ticker and scheduler and raises the end phase. Earlier calls, extra calls and
    * other modes return after counting.
    */
   public final synchronized void onWorkerFinished(SpeedTestMode mode) {
      finishedThreads.getAndIncrement();
      SpeedTestPhase phase;
      if (mode == SpeedTestMode.DOWNLOAD) {
         if (finishedThreads.get() != downThreadCount) {
            return;
         }
         // Ten or more idle ticks set result code 2, but only if no other code was already set.
         if (idleTicks * 200 >= 2000 && resultCode == 0) {
            resultCode = 2;
         }
         handler.removeCallbacks(downloadTicker);
         stopScheduler();
         phase = SpeedTestPhase.DOWN_END;
      } else {
         if (mode != SpeedTestMode.UPLOAD || finishedThreads.get() != upThreadCount) {
            return;
         }
         if (idleTicks * 200 >= 2000 && resultCode == 0) {
            resultCode = 2;
         }
         handler.removeCallbacks(uploadTicker);
         stopScheduler();
         phase = SpeedTestPhase.UP_END;
      }
      this.phaseListener.onPhaseChanged(phase, null);
   }

   /**
    * Branches on the mode's ordinal. Ordinal 0 starts one ping worker chosen by pingTestType.
    * Ordinals 1 and 2 call beginTest and start download or upload threads plus their ticker.
    * Ordinal 3 starts a ping-test runnable. Other values do nothing. networkMode is sampled again
    * on every call.
    */
   public final void startMode(SpeedTestMode mode, SpeedTestReport report) {
      networkMode = NetworkTypeResolver.getNetworkMode(context);
      switch (mode.ordinal()) {
         case 0:
            this.phaseListener.onPhaseChanged(SpeedTestPhase.PING_READY, report);
            if (pingTestType == PingTestType.PING_PONG) {
               new Thread(new PingPongWorker(this, this.pingHost)).start();
            } else {
               new Thread(new PingWorker(this, this.pingHost)).start();
            }
            break;
         case 1:
            this.phaseListener.onPhaseChanged(SpeedTestPhase.DOWN_READY, report);
            // Removing any pending ticker first keeps two ticker loops from posting at the same
            // time.
            handler.removeCallbacks(downloadTicker);
            beginTest();
            for (int i = 0; i < downThreadCount; i++) {
               if (downSocketType == DownSocketType.UDP) {
                  new Thread(new UdpDownloadWorker(this)).start();
               } else {
                  new Thread(new TcpDownloadWorker(this)).start();
               }
            }
            // The first tick comes after 100 ms, and the ticker reposts itself from then on.
            handler.postDelayed(downloadTicker, 100L);
            break;
         case 2:
            this.phaseListener.onPhaseChanged(SpeedTestPhase.UP_READY, report);
            handler.removeCallbacks(uploadTicker);
            beginTest();
            for (int i = 0; i < upThreadCount; i++) {
               new Thread(new UploadSpeedTask(this)).start();
            }
            handler.postDelayed(uploadTicker, 100L);
            break;
         case 3:
            new Thread(new PingTestRunnable(this, report, this.pingHost)).start();
            break;
         default:
            break;
      }
   }

   @Override
   public void onPhaseChanged(SpeedTestPhase phase, SpeedTestReport report) {
      switch (phase.ordinal()) {
         case 0:
            cancelled = false;
            upSampleCount = 0;
            downSampleCount = 0;
            latency = 0.0F;
            avgSpeed = 0.0F;
            downMax = 0.0F;
            downMin = Float.MAX_VALUE;
            upMax = 0.0F;
            upMin = Float.MAX_VALUE;
            downStdev = 0.0F;
            upStdev = 0.0F;
            downInstSum = 0.0F;
            downInstSquareSum = 0.0F;
            upInstSum = 0.0F;
            upInstSquareSum = 0.0F;
            stopped = false;
            idleTicks = 0;
            finishedThreads.set(0);
            auxMean = 0.0F;
            auxMeanSquare = 0.0F;
            instSum = 0.0F;
            instSquareSum = 0.0F;
            resultCode = 0;
            warmupArmed = false;
            break;
         case 1:
            this.mode = SpeedTestMode.PING;
            break;
         case 2: {
            SpeedTestMode next = this.mode = SpeedTestMode.PING_TCP;
            if (report == null) {
               report = new SpeedTestReport(SpeedTestMode.PING);
            }
            // The TCP ping runs only if it is enabled, a ping host is set and the result code is
            // not 6. Otherwise PING_END is raised with the same report, creating that report first
            // if it was null.
            if (tcpPingEnabled && !TextUtils.isEmpty(pingHost) && resultCode != 6) {
               startMode(next, report);
               return;
            }
            this.phaseListener.onPhaseChanged(SpeedTestPhase.PING_END, report);
            break;
         }
         // Delivers the incoming report, then picks the next stage: download if enabled, else
         // upload, else END_TEST. Result code 6 skips both stages.
         case 4:
            if (callback != null) {
               callback.onFinished(core, report);
            }
            if (downloadEnabled && resultCode != 6) {
               try {
                  // The two-second pause blocks whichever thread raised this phase before the next
                  // stage starts.
                  Thread.sleep(2000L);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
               startMode(SpeedTestMode.DOWNLOAD, null);
               return;
            }
            if (!uploadEnabled || resultCode == 6) {
               this.phaseListener.onPhaseChanged(SpeedTestPhase.END_TEST, null);
               return;
            }
            try {
               Thread.sleep(2000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
            startMode(SpeedTestMode.UPLOAD, null);
            break;
         case 5:
            this.mode = SpeedTestMode.DOWNLOAD;
            break;
         case 7:
            if (callback != null) {
               SpeedTestReport downloadReport = new SpeedTestReport(SpeedTestMode.DOWNLOAD);
               // new BigDecimal(float) keeps the exact binary value, and setScale then rounds it
               // to two decimals with half-even rounding.
               downloadReport.avg = new BigDecimal(avgSpeed).setScale(2, RoundingMode.HALF_EVEN);
               downloadReport.stdev = new BigDecimal(downStdev).setScale(2, RoundingMode.HALF_EVEN);
               downloadReport.downloadMode = downSocketType;
               downloadReport.max = new BigDecimal(downMax).setScale(2, RoundingMode.HALF_EVEN);
               // Float.MAX_VALUE means no download sample was recorded, so min is reported as 0.0.
               downloadReport.min = downMin == Float.MAX_VALUE ? BigDecimal.valueOf(0.0)
                       : new BigDecimal(downMin).setScale(2, RoundingMode.HALF_EVEN);
               downloadReport.networkMode = networkMode;
               downloadReport.resultCode = resultCode;
               callback.onFinished(core, downloadReport);
            }
            // Upload follows only if it is enabled and the result code is not 6.
            if (!uploadEnabled || resultCode == 6) {
               this.phaseListener.onPhaseChanged(SpeedTestPhase.END_TEST, null);
               return;
            }
            try {
               Thread.sleep(2000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
            startMode(SpeedTestMode.UPLOAD, null);
            break;
         case 8:
            this.mode = SpeedTestMode.UPLOAD;
            break;
         case 10:
            if (callback != null) {
               SpeedTestReport uploadReport = new SpeedTestReport(SpeedTestMode.UPLOAD);
               uploadReport.avg = new BigDecimal(avgSpeed).setScale(2, RoundingMode.HALF_EVEN);
               uploadReport.stdev = new BigDecimal(upStdev).setScale(2, RoundingMode.HALF_EVEN);
               uploadReport.max = new BigDecimal(upMax).setScale(2, RoundingMode.HALF_EVEN);
               uploadReport.min = upMin == Float.MAX_VALUE ? BigDecimal.valueOf(0.0)
                       : new BigDecimal(upMin).setScale(2, RoundingMode.HALF_EVEN);
               uploadReport.networkMode = networkMode;
               uploadReport.resultCode = resultCode;
               callback.onFinished(core, uploadReport);
            }
            // Upload is the last stage, so END_TEST follows its report whether or not a callback
            // is set.
            this.phaseListener.onPhaseChanged(SpeedTestPhase.END_TEST, null);
            break;
         default:
            break;
      }
   }

   /**
    * Acts once per beginTest: the pending flag is cleared, then a new single-thread executor runs
    * SchedulerTask with no initial delay and 200 ms between runs.
    */
   public final synchronized void startScheduler() {
      if (schedulerPending) {
         schedulerPending = false;
         Scheduler current = scheduler;
         (current.executor = Executors.newSingleThreadScheduledExecutor())
                 .scheduleWithFixedDelay(new SchedulerTask(current), 0L, 200L, TimeUnit.MILLISECONDS);
      }
   }

   /**
    * Refreshes avgSpeed from the upload ticker only during the first 5000 ms and only after bytes
    * have arrived.
    */
   public final synchronized void updateUploadAverage(long bytes) {
      long elapsed = elapsedMs;
      if (elapsed <= 5000L && bytes > 0L) {
         float avg = bytes * 8000.0F / elapsed;
         avgSpeed = !(avg > 0.0F) ? 0.0F : avg;
         lastBytes = bytes;
         lastElapsed = elapsed;
      }
   }

   /**
    * schedulerRunning limits the shutdown to once per beginTest even if several end paths call
    * this.
    */
   public final synchronized void stopScheduler() {
      if (schedulerRunning) {
         schedulerRunning = false;
         scheduler.shutdown();
      }
   }

   /**
    * Adds positive byte counts to both totals and clears idleTicks. A zero or negative count still
    * runs the timing and sampling logic.
    */
   public final synchronized void onDownloadBytes(long bytes) {
      if (bytes > 0L) {
         totalBytes += bytes;
         measuredBytes += bytes;
         idleTicks = 0;
      }
      long total = totalBytes;
      long elapsed = System.currentTimeMillis() - startTimeMs;
      downElapsedMs = elapsed;
      if (elapsed > 0L) {
         long warmup = this.warmupMs;
         // During warm-up, warmupRate is the total so far divided by the whole warm-up length, in
         // whole bytes per millisecond. Its last value before warm-up ends sets the window start
         // below.
         if (elapsed < warmup) {
            warmupRate = total / warmup;
         }
      }
      int duration = this.testDurationMs;
      int windowOffset = duration - this.warmupMs;
      long last = lastSampleMs;
      if (elapsed >= 100L + last && elapsed <= duration) {
         // the averaging window only covers the last part of the test
         if (elapsed >= windowOffset + 100) {
            // Example: duration 10000 and warmup 3000 give windowOffset 7000. At elapsed 8000 the
            // window starts at 1000 ms; with warmupRate 500 its start bytes are 500,000. With a
            // total of 6,000,000 bytes, avg = (6,000,000 − 500,000)·8000/7000 ≈ 6,285,714 bit/s.
            // Before 7100 ms the window start is 0, so avg covers all bytes since start.
            long windowStart = windowStartMs = elapsed - windowOffset;
            windowStartBytes = warmupRate * (int) windowStart;
         }
         float current = total;
         float avg = (current - windowStartBytes) * 8000.0F / ((float) elapsed - windowStartMs);
         float inst = 0.0F;
         if (!(avg > 0.0F)) {
            avg = 0.0F;
         }
         avgSpeed = avg;
         float delta = (current - lastSampleBytes) * 8000.0F / ((float) elapsed - last);
         if (delta > 0.0F) {
            inst = delta;
         }
         // Max and min track the windowed average, not the instantaneous rate.
         downMax = Math.max(avg, downMax);
         downMin = Math.min(avgSpeed, downMin);
         lastSampleBytes = total;
         lastSampleMs = downElapsedMs;
         int count = downSampleCount;
         float previous = count;
         int nextCount = count + 1;
         float next = nextCount;
         float speed = avgSpeed;
         downMeanAvg = downMeanAvg * previous / next + speed / next;
         downMeanSquare = downMeanSquare * previous / next + speed * speed / next;
         downSampleCount = nextCount;
         downInstSum += inst;
         downInstSquareSum += inst * inst;
         // Every download sample is reported, unlike upload, where the first sample is skipped.
         if (callback != null) {
            SpeedTestResult result = new SpeedTestResult(SpeedTestMode.DOWNLOAD);
            result.inst = new BigDecimal(inst).setScale(2, RoundingMode.HALF_EVEN);
            result.avg = new BigDecimal(avgSpeed).setScale(2, RoundingMode.HALF_EVEN);
            result.max = new BigDecimal(downMax).setScale(2, RoundingMode.HALF_EVEN);
            result.min = downMin == Float.MAX_VALUE ? BigDecimal.valueOf(0.0)
                    : new BigDecimal(downMin).setScale(2, RoundingMode.HALF_EVEN);
            callback.onResult(result);
         }
         hasSample = true;
      }
   }

   /**
    * Not synchronized; startMode calls it before starting any worker for the stage. It resets
    * per-stage byte and timing counters, arms both scheduler flags and marks the start phase
    * pending for markTestStarted.
    */
   public final void beginTest() {
      if (!warmupArmed) {
         warmupArmed = true;
         warmupResetPending = true;
      }
      // Code 6 carries over from earlier stages so later phases can still skip ahead.
      if (resultCode != 6) {
         resultCode = 0;
      }
      startPending = true;
      schedulerPending = true;
      schedulerRunning = true;
      idleTicks = 0;
      finishedThreads.set(0);
      lastBytes = 0L;
      measuredBytes = 0L;
      totalBytes = 0L;
      lastTickMs = 0L;
      elapsedMs = 0L;
      startTimeMs = timerStartMs = System.currentTimeMillis();
      lastElapsed = 0L;
      lastSampleBytes = 0L;
      downElapsedMs = 0L;
      lastSampleMs = 0L;
      avgSpeed = 0.0F;
      windowStartBytes = 0L;
      windowStartMs = 0L;
      hasSample = false;
   }

   /**
    * The upload average uses all bytes since start, with no warm-up window: 2,500,000 bytes at
    * 4000 ms gives 2,500,000·8000/4000 = 5,000,000 bit/s.
    */
   public final synchronized void onUploadBytes(long bytes) {
      if (bytes > 0L) {
         totalBytes += bytes;
         measuredBytes += bytes;
         idleTicks = 0;
      }
      long total = totalBytes;
      long elapsed = System.currentTimeMillis() - startTimeMs;
      elapsedMs = elapsed;
      long last = lastSampleMs;
      if (elapsed >= 100L + last) {
         float current = total;
         float avg = current * 8000.0F / elapsed;
         float inst = 0.0F;
         if (!(avg > 0.0F)) {
            avg = 0.0F;
         }
         avgSpeed = avg;
         float delta = (current - lastSampleBytes) * 8000.0F / ((float) elapsed - last);
         if (delta > 0.0F) {
            inst = delta;
         }
         // the first sample is not counted for max/min and not reported
         if (upSampleCount > 0) {
            upMax = Math.max(avg, upMax);
            upMin = Math.min(avgSpeed, upMin);
         }
         lastSampleBytes = total;
         lastSampleMs = elapsedMs;
         int count = upSampleCount;
         float previous = count;
         float next = count + 1;
         float speed = avgSpeed;
         // The first sample still enters the running means even though max, min and reporting skip
         // it.
         upMeanAvg = upMeanAvg * previous / next + speed / next;
         upMeanSquare = upMeanSquare * previous / next + speed * speed / next;
         upInstSum += inst;
         upInstSquareSum += inst * inst;
         if (callback != null && count > 0) {
            SpeedTestResult result = new SpeedTestResult(SpeedTestMode.UPLOAD);
            result.inst = new BigDecimal(inst).setScale(2, RoundingMode.HALF_EVEN);
            result.avg = new BigDecimal(avgSpeed).setScale(2, RoundingMode.HALF_EVEN);
            result.max = new BigDecimal(upMax).setScale(2, RoundingMode.HALF_EVEN);
            result.min = upMin == Float.MAX_VALUE ? BigDecimal.valueOf(0.0)
                    : new BigDecimal(upMin).setScale(2, RoundingMode.HALF_EVEN);
            callback.onResult(result);
         }
         upSampleCount++;
         hasSample = true;
      }
   }

   /**
    * Holds the executor that startScheduler creates, so that stopScheduler can shut it down.
    */
   public class Scheduler {
      public ScheduledExecutorService executor;

      public Scheduler() {}

      /**
       * Also clears the shared idle counter. The null and isShutdown checks make repeated calls do
       * nothing.
       */
      void shutdown() {
         idleTicks = 0;
         ExecutorService current = executor;
         if (current != null && !current.isShutdown()) {
            executor.shutdown();
         }
      }
   }
}
