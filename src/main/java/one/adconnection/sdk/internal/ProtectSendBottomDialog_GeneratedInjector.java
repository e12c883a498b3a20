package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ProtectSendBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ProtectSendBottomDialog gets its fields
 * injected; its Hilt base, Hilt_ProtectSendBottomDialog, casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ProtectSendBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectSendBottomDialog_GeneratedInjector {
  void injectProtectSendBottomDialog(ProtectSendBottomDialog protectSendBottomDialog);
}
