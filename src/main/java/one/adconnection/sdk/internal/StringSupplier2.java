/*
 * Supplies StringModule.provideString's value, passed through ProvisionChecks.requireProvided, on
 * each get call.
 */
package one.adconnection.sdk.internal;

public final class StringSupplier2 implements bb3 {
    public static String resolve() {
        return (String) ProvisionChecks.requireProvided(StringModule.provideString());
    }

    @Override
    public String get() {
        return resolve();
    }
}
