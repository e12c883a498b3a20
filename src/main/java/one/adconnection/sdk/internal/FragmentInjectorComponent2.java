package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.block.BlockNumberManageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which BlockNumberManageFragment gets its fields
 * injected; the Hilt base of BlockNumberManageFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = BlockNumberManageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectorComponent2 {
  void injectBlockNumberManageFragment(BlockNumberManageFragment blockNumberManageFragment);
}
