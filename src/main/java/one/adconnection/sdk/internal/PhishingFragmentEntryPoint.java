/*
 * Hilt entry point installed in the fragment component, through which a PhishingFragment instance
 * is injected with its dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.recent.PhishingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PhishingFragment.class)
@GeneratedEntryPoint
public interface PhishingFragmentEntryPoint {
    void inject(PhishingFragment phishingFragment);
}
