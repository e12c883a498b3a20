/*
 * A Hilt entry point installed in the fragment component. Its single method injects members into a
 * RegisterFragment, and RegisterFragment is recorded as its originating class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.register.RegisterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RegisterFragmentEntryPoint {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
