package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.phone.detail.PhoneDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injects PhoneDetailFragment through this (HiltPhoneDetailFragment casts its component to it),
 * using bindings from FragmentComponent.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PhoneDetailFragment.class)
@GeneratedEntryPoint
public interface PhoneDetailFragmentEntryPoint {
  void injectPhoneDetailFragment(PhoneDetailFragment phoneDetailFragment);
}
