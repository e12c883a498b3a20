package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.register.safenumber.SafeNumberFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which SafeNumberFragment gets its fields injected;
 * the Hilt base of SafeNumberFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SafeNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectorComponent {
  void injectSafeNumberFragment(SafeNumberFragment safeNumberFragment);
}
