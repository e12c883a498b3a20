// Stand-in for Benchbee speedtestcore's SpeedTestMode (not served by any registry): the stages of a speed test.
package kr.co.benchbee.speedtestcore;

/**
 * The stage a report or result belongs to. The app's SpeedTestRunner switches on the ordinal
 * (0 ping, 1 download, 2 upload, 3 TCP ping), so the order here is fixed.
 */
public enum SpeedTestMode {
    PING,
    DOWNLOAD,
    UPLOAD,
    PING_TCP
}
