package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectServiceTermFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ProtectServiceTermFragment gets its fields
 * injected; the Hilt base of ProtectServiceTermFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ProtectServiceTermFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectServiceTermFragment_GeneratedInjector {
  void injectProtectServiceTermFragment(ProtectServiceTermFragment protectServiceTermFragment);
}
