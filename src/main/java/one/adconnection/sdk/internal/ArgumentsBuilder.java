/*
 * Keeps a private Bundle and returns a new Bundle built from it on every call.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

public final class ArgumentsBuilder {

    private final Bundle bundle = new Bundle();

    public final Bundle createBundleCopy(){
        return new Bundle(bundle);
    }
}
