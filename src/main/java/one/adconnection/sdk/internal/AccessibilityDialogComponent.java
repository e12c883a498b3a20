/*
 * Hilt entry point installed in the fragment component so the accessibility permission dialog can
 * be member-injected; calling inject fills that dialog's injected fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.AccessibilityPermissionDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccessibilityPermissionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccessibilityDialogComponent {
  void inject(AccessibilityPermissionDialog permissionDialog);
}
