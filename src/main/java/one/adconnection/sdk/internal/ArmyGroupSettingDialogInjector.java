package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ArmyGroupSettingDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ArmyGroupSettingDialog gets its fields
 * injected; the Hilt base of ArmyGroupSettingDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ArmyGroupSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmyGroupSettingDialogInjector {
  void injectArmyGroupSettingDialog(ArmyGroupSettingDialog armyGroupSettingDialog);
}
