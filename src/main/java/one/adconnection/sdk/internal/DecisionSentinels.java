/*
 * Provides one shared sentinel object that stands for no decision.
 */
package one.adconnection.sdk.internal;

public abstract class DecisionSentinels {
   public static final Object NO_DECISION_MARKER = (Object)(new SentinelValue("NO_DECISION"));
}
