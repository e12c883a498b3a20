package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.phone.PhoneFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which PhoneFragment gets its fields injected; the
 * Hilt base of PhoneFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneFragmentInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
