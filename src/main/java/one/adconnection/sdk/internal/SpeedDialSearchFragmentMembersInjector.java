/*
 * Keeps a provider and a static setter that assigns an AdapterRepository to a
 * SpeedDialSearchFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.keypad.SpeedDialSearchFragment;
import javax.inject.Provider;

public final class SpeedDialSearchFragmentMembersInjector {

    private final Provider adapterRepositoryProvider;

    public SpeedDialSearchFragmentMembersInjector(Provider adapterRepositoryProvider) {
        this.adapterRepositoryProvider = adapterRepositoryProvider;
    }

    /**
     * Direct field write; a null adapter is stored as is.
     */
    public static void injectAdapter(SpeedDialSearchFragment instance, AdapterRepository adapter) {
        instance.adapterRepository = adapter;
    }
}
