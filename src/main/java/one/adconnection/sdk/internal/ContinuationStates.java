/*
 * Holds three named sentinel constants, one shared instance each, for use as special marker
 * values.
 */
package one.adconnection.sdk.internal;

public abstract class ContinuationStates {
   public static final SentinelValue NULL_MARKER = new SentinelValue("NULL");
   public static final SentinelValue DONE_MARKER = new SentinelValue("DONE");
   public static final SentinelValue UNINITIALIZED_MARKER = new SentinelValue("UNINITIALIZED");
}
