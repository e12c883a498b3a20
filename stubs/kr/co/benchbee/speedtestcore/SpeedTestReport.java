// Stand-in for Benchbee speedtestcore's SpeedTestReport (not served by any registry): the final figures of one stage.
package kr.co.benchbee.speedtestcore;

import java.math.BigDecimal;

/**
 * The final figures of one stage. The app's workers fill the fields directly, and
 * callTestBenchBCycle reads the report back by splitting {@link #toString()} on commas and then on
 * "=": position 1 is the average, 4 the packet loss, 6 to 8 the kernel, SYN and command delays and
 * 9 the result code. Keep that order.
 */
public class SpeedTestReport {
    public final SpeedTestMode mode;
    public BigDecimal avg;
    public BigDecimal max;
    public BigDecimal min;
    public BigDecimal loss;
    public BigDecimal stdev;
    public BigDecimal kernelDelay;
    public BigDecimal synDelay;
    public BigDecimal cmdDelay;
    public int resultCode;
    public int networkMode;
    public DownSocketType downloadMode;

    public SpeedTestReport(SpeedTestMode mode) {
        this.mode = mode;
    }

    /** The network mode when the stage started. */
    public int getNetworkMode() {
        return networkMode;
    }

    @Override
    public String toString() {
        return "SpeedTestReport{mode=" + mode
                + ", avg=" + avg
                + ", max=" + max
                + ", min=" + min
                + ", loss=" + loss
                + ", stdev=" + stdev
                + ", kernelDelay=" + kernelDelay
                + ", synDelay=" + synDelay
                + ", cmdDelay=" + cmdDelay
                + ", resultCode=" + resultCode
                + ", networkMode=" + networkMode
                + ", downloadMode=" + downloadMode
                + "}";
    }
}
