package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.block.history.BlockNumberHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which BlockNumberHistoryFragment gets its fields
 * injected; the Hilt base of BlockNumberHistoryFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = BlockNumberHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockNumberHistoryComponent {
  void injectBlockNumberHistoryFragment(BlockNumberHistoryFragment blockNumberHistoryFragment);
}
