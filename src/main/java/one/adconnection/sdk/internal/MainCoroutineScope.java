/*
 * Base for coroutine dispatchers whose toString gives a readable name. It returns
 * "Dispatchers.Main" for the instance returned by AppDispatchers.getMainImmediateScope(),
 * "Dispatchers.Main.immediate" for that instance's getImmediate(), and otherwise the class name
 * plus a hex address. limitedParallelism validates the requested count but returns this same
 * dispatcher.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainCoroutineScope extends CoroutineDispatcher {

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.requirePositiveParallelism(parallelism);
        return this;
    }

    @Override
    public String toString() {
        String desc = this.describeDispatcher();

        return desc != null ? desc : DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }

    protected final String describeDispatcher() {
        MainCoroutineScope main = AppDispatchers.getMainImmediateScope();
        if (this == main) {
            return "Dispatchers.Main";
        } else {
            MainCoroutineScope immediate;
            try {
                // getImmediate may throw UnsupportedOperationException. That case is treated as
                // having no immediate dispatcher, so only the Main name can match.
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                immediate = null;
            }

            return this == immediate ? "Dispatchers.Main.immediate" : null;
        }
    }

    public abstract MainCoroutineScope getImmediate();
}
