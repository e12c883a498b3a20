/*
 * Empty abstract base; all behavior belongs to whatever subclasses extend it.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPlaybackController {
}
