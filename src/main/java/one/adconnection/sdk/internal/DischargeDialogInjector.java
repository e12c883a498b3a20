/*
 * Hilt entry point installed in the fragment component; Hilt implements it so that calling inject
 * fills a DischargeDialogFragment's injected fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.DischargeDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DischargeDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DischargeDialogInjector {
  void inject(DischargeDialogFragment dialog);
}
