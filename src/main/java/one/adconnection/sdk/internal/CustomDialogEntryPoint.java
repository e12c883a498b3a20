package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.CustomDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CustomDialogFragment gets its fields
 * injected; the Hilt base of CustomDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CustomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomDialogEntryPoint {
  void inject(CustomDialogFragment customDialogFragment);
}
