/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects dependencies into a PhishingDetailFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.recent.PhishingDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhishingDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhishingDetailFragmentEntryPoint {
  void inject(PhishingDetailFragment fragment);
}
