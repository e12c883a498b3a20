/*
 * Hilt entry point installed in the fragment component, whose single method injects dependencies
 * into a ConfirmTermsCancelDialogFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.term.point.ConfirmTermsCancelDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConfirmTermsCancelDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConfirmTermsCancelDialogInjector {
  void injectConfirmTermsCancelDialogFragment(
      ConfirmTermsCancelDialogFragment confirmTermsCancelDialogFragment);
}
