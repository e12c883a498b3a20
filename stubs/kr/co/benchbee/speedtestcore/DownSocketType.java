// Stand-in for Benchbee speedtestcore's DownSocketType (not served by any registry).
package kr.co.benchbee.speedtestcore;

/**
 * The socket the download stage uses; any other value than UDP, including none, selects TCP.
 */
public enum DownSocketType {
    UDP
}
