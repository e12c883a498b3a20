/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects dependencies
 * into a SpamTypeFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.spam.type.SpamTypeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SpamTypeFragment.class)
public interface SpamTypeFragmentEntryPoint {
    /**
     * Called with the fragment instance whose injectable members the component fills.
     */
    void injectFragment(SpamTypeFragment spamTypeFragment);
}
