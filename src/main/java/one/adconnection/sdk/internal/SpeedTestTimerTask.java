/*
 * Timer tick for a speed test that reads and updates SpeedTestRunner's static state and pushes an
 * average-speed SpeedTestResult to its callback. Each run either stops the owning scheduler, once
 * the test is finished or resultCode is 6, or counts a tick. From the third counted tick on, it
 * checks the phase time limit and, with a sample present, recomputes and reports the average.
 */
package one.adconnection.sdk.internal;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kr.co.benchbee.speedtestcore.SpeedTestMode;
import kr.co.benchbee.speedtestcore.SpeedTestResult;

public class SpeedTestTimerTask implements Runnable {
    public final SpeedTestRunner.Scheduler taskOwner;

    public SpeedTestTimerTask(SpeedTestRunner.Scheduler taskOwner) {
        this.taskOwner = taskOwner;
    }

    @Override
    public void run() {
        if (SpeedTestRunner.finished || SpeedTestRunner.resultCode == 6) {
            SpeedTestRunner.Scheduler.stop(this.taskOwner);
        } else if (++SpeedTestRunner.pendingCount > 2) {
            // Reached only after pendingCount, a static counter shared across ticks, exceeds 2, so
            // the first two counted ticks only increment it.
            SpeedTestRunner runner = this.taskOwner.runner;
            int modeOrdinal = runner.mode.ordinal();
            // time limit depends on the test mode
            int limitMs;
            // Ordinal 1 uses the runner's maxDurationMs, ordinal 2 a fixed 5000 ms, and any other
            // mode 10000 ms.
            if (modeOrdinal != 1) {
                if (modeOrdinal != 2) {
                    limitMs = 10000;
                } else {
                    limitMs = 5000;
                }
            } else {
                limitMs = runner.maxDurationMs;
            }

            SpeedTestRunner.idleTime = System.currentTimeMillis() - SpeedTestRunner.phaseStartTime;
            // Past the limit, or before any sample exists, nothing is reported this tick and
            // avgSpeed keeps its previous value.
            if (SpeedTestRunner.idleTime < limitMs && SpeedTestRunner.hasSample) {
                // average throughput since the recorded baseline
                float speed = ((float) SpeedTestRunner.totalBytes - SpeedTestRunner.downBaseBytes) * 8000.0F
                        / ((float) SpeedTestRunner.downInterval - SpeedTestRunner.downBaseTime);
                // speed is bytes times 8000 over milliseconds, i.e. bits per second: 1,000,000
                // bytes in 2000 ms gives 8,000,000,000 / 2000 = 4,000,000. Negative results and
                // NaN, for example from a zero-byte, zero-time window, both fail the > 0 test and
                // become 0.
                if (!(speed > 0.0F)) {
                    speed = 0.0F;
                }

                SpeedTestRunner.avgSpeed = speed;
                if (SpeedTestRunner.callback != null) {
                    SpeedTestResult result = new SpeedTestResult(runner.mode);
                    result.inst = BigDecimal.valueOf(0.0D);
                    result.avg = (new BigDecimal(SpeedTestRunner.avgSpeed)).setScale(2, RoundingMode.HALF_EVEN);
                    BigDecimal minValue;
                    if (runner.mode == SpeedTestMode.DOWNLOAD) {
                        result.max = (new BigDecimal(Math.max(SpeedTestRunner.downMax, SpeedTestRunner.avgSpeed))).setScale(2, RoundingMode.HALF_EVEN);
                        // Float.MAX_VALUE marks a minimum that was never recorded, so it is
                        // reported as 0 instead.
                        if (SpeedTestRunner.downMin != Float.MAX_VALUE) {
                            minValue = (new BigDecimal(SpeedTestRunner.downMin)).setScale(2, RoundingMode.HALF_EVEN);
                        } else {
                            minValue = BigDecimal.valueOf(0.0D);
                        }

                        result.min = minValue;
                    } else if (runner.mode == SpeedTestMode.UPLOAD) {
                        result.max = (new BigDecimal(Math.max(SpeedTestRunner.upMax, SpeedTestRunner.avgSpeed))).setScale(2, RoundingMode.HALF_EVEN);
                        if (SpeedTestRunner.upMin != Float.MAX_VALUE) {
                            minValue = (new BigDecimal(SpeedTestRunner.upMin)).setScale(2, RoundingMode.HALF_EVEN);
                        } else {
                            minValue = BigDecimal.valueOf(0.0D);
                        }

                        result.min = minValue;
                    }

                    SpeedTestRunner.callback.onResult(result);
                }
            }
        }

    }
}
