/*
 * Hilt entry point, installed in the fragment component, through which ArmyGroupSettingDialog gets
 * its dependencies injected.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ArmyGroupSettingDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ArmyGroupSettingDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ArmyGroupSettingDialogComponent {
    // Fills the dialog's injected members from this fragment-scoped component.
    void injectArmyGroupSettingDialog(ArmyGroupSettingDialog dialog);
}
