// Stand-in for Benchbee speedtestcore's SpeedTestPhase (not served by any registry): the phase events of a speed test.
package kr.co.benchbee.speedtestcore;

/**
 * Phase events. The app's SpeedTestRunner switches on the ordinal: 0 resets all counters, 1, 5
 * and 8 set the stage, 2 moves from UDP to TCP ping, 4, 7 and 10 close a stage, and 3, 6 and 9
 * carry no work. The order here follows those cases.
 */
public enum SpeedTestPhase {
    END_TEST,
    PING_READY,
    PING_NEXT,
    PING_TEST,
    PING_END,
    DOWN_READY,
    DOWN_TEST,
    DOWN_END,
    UP_READY,
    UP_TEST,
    UP_END
}
