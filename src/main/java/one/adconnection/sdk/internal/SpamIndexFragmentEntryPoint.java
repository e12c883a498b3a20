/*
 * Hilt entry point installed in the fragment component; its one method lets Hilt inject the
 * dependencies of a given SpamIndexFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.spam.index.SpamIndexFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SpamIndexFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SpamIndexFragmentEntryPoint {
  void injectSpamIndexFragment(SpamIndexFragment thisFragment);
}
