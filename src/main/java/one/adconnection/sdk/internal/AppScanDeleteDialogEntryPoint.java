/*
 * Hilt entry point, installed in the fragment component, whose single method injects the
 * dependencies of AppScanDeleteDialogFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.AppScanDeleteDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppScanDeleteDialogFragment.class
)
public interface AppScanDeleteDialogEntryPoint {
  void inject(AppScanDeleteDialogFragment appScanDeleteDialogFragment);
}
