package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ProtectPeopleFragment gets its fields
 * injected; the Hilt base of ProtectPeopleFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ProtectPeopleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectPeopleFragmentEntryPoint_GeneratedInjector {
  void injectProtectPeopleFragment(ProtectPeopleFragment protectPeopleFragment);
}
