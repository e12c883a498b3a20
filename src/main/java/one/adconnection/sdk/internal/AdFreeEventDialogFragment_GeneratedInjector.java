package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.AdFreeEventDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which AdFreeEventDialogFragment gets its fields
 * injected; its Hilt base, Hilt_AdFreeEventDialogFragment, casts the component to it.
 */
@OriginatingElement(
    topLevelClass = AdFreeEventDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdFreeEventDialogFragment_GeneratedInjector {
  void injectAdFreeEventDialogFragment(AdFreeEventDialogFragment adFreeEventDialogFragment);
}
