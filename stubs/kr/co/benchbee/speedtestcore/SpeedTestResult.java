// Stand-in for Benchbee speedtestcore's SpeedTestResult (not served by any registry): one interim speed sample.
package kr.co.benchbee.speedtestcore;

import java.math.BigDecimal;

/**
 * One interim sample of a stage, in bits per second. The app's workers fill the fields directly.
 */
public class SpeedTestResult {
    public final SpeedTestMode mode;
    public BigDecimal inst;
    public BigDecimal avg;
    public BigDecimal max;
    public BigDecimal min;

    public SpeedTestResult(SpeedTestMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "SpeedTestResult{mode=" + mode + ", inst=" + inst + ", avg=" + avg + ", max=" + max + ", min=" + min + "}";
    }
}
