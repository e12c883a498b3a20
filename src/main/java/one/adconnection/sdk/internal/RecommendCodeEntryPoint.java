package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.RecommendCodeDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which RecommendCodeDialogFragment gets its fields
 * injected; the Hilt base of RecommendCodeDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = RecommendCodeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendCodeEntryPoint {
  void injectRecommendCodeDialogFragment(RecommendCodeDialogFragment recommendCodeDialogFragment);
}
