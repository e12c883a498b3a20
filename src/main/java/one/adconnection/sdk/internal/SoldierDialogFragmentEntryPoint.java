/*
 * Hilt entry point installed in the fragment component and tied to SoldierDialogFragment. Its
 * inject method performs member injection on that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.SoldierDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SoldierDialogFragment.class)
@GeneratedEntryPoint
public interface SoldierDialogFragmentEntryPoint {
  void inject(SoldierDialogFragment soldierDialogFragment);
}
