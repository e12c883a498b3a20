/*
 * Empty abstract class; every subclass must provide its own members.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMediaPlayer {
}
