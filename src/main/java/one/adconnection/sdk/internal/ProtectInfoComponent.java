package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectInfoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ProtectInfoFragment gets its fields injected;
 * the Hilt base of ProtectInfoFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ProtectInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectInfoComponent {
  void inject(ProtectInfoFragment protectInfoFragment);
}
