package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectMainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ProtectMainFragment gets its fields injected;
 * the Hilt base of ProtectMainFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ProtectMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectMainFragmentInjector {
  void injectProtectMainFragment(ProtectMainFragment protectMainFragment);
}
