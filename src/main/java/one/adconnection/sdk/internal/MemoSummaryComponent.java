package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoSummaryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which MemoSummaryFragment gets its fields injected;
 * the Hilt base of MemoSummaryFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = MemoSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemoSummaryComponent {
  void inject(MemoSummaryFragment memoSummaryFragment);
}
