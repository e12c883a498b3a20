// Stand-in for Benchbee speedtestcore's PingTestType (not served by any registry).
package kr.co.benchbee.speedtestcore;

/**
 * How latency is measured; any other value than PING_PONG, including none, selects the UDP ping.
 */
public enum PingTestType {
    PING_PONG
}
