/*
 * Hilt entry point installed in the fragment component for SignLocationFragment. Calling
 * injectSignLocationFragment fills that fragment's injected members from the fragment component.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.permission.SignLocationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignLocationFragment.class
)
@GeneratedEntryPoint
public interface SignLocationFragmentEntryPoint {
  void injectSignLocationFragment(SignLocationFragment signLocationFragment);
}
