/*
 * Hilt entry point installed in the fragment component, through which CommonBottomDialog, named as
 * its originating element, receives member injection.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.CommonBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommonBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommonBottomDialogEntryPoint {
  void inject(CommonBottomDialog dialog);
}
