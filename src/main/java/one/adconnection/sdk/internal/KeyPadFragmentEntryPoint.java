/*
 * Hilt entry point installed in the fragment component for KeyPadFragment; Hilt's fragment
 * component implements injectKeyPadFragment to fill that fragment's injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KeyPadFragment.class
)
@GeneratedEntryPoint
public interface KeyPadFragmentEntryPoint {
  void injectKeyPadFragment(KeyPadFragment keyPadFragment);
}
