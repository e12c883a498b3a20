package one.adconnection.sdk.internal;

/**
 * Abstract source of a timestamp, so the clock used can be swapped.
 */
public abstract class ElapsedTimeSource {
  public abstract long getTimestamp();
}
