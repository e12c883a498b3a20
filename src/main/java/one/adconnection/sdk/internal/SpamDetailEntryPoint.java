/*
 * Hilt entry point installed in the fragment component; its one method injects a
 * SpamDetailFragment, and OriginatingElement ties the interface to that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.spam.detail.SpamDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SpamDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SpamDetailEntryPoint {
    void inject(SpamDetailFragment spamDetailFragment);
}
