/*
 * An OptionBase whose super constructor always receives false.
 */
package one.adconnection.sdk.internal;

public final class DisabledOptionBase extends OptionBase {
    public DisabledOptionBase() {
        super(false);
    }
}
