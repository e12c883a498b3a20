package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.register.spamnumber.SpamNumberFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which SpamNumberFragment gets its fields injected;
 * the Hilt base of SpamNumberFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SpamNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpamNumberFragmentComponent {
  void injectSpamNumberFragment(SpamNumberFragment spamNumberFragment);
}
