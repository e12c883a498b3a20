/*
 * Base for turning one nullable value into another. toString joins the simple class name and the
 * hex identity hash with '@'.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ValueTransformer {

    public abstract Object transform(@Nullable Object value);

    @NonNull
    @Override
    public String toString() {
        return DebugStrings.simpleNameOf(this) + '@' + DebugStrings.hexIdentityHash(this);
    }
}
