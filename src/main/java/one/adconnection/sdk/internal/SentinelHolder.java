/*
 * Holds one shared SentinelValue labelled NO_ELEMENT, which getSentinel always returns.
 */
package one.adconnection.sdk.internal;

public abstract class SentinelHolder
{
    private static final SentinelValue Sentinel = new SentinelValue("NO_ELEMENT");

    public static final SentinelValue getSentinel()
    {
        return Sentinel;
    }
}
