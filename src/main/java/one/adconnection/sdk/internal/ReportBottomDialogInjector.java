/*
 * Hilt entry point installed in the fragment component, through which ReportBottomDialog receives
 * its injected members. The generated component implements injectReportBottomDialog.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ReportBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ReportBottomDialog.class
)
@GeneratedEntryPoint
public interface ReportBottomDialogInjector {
   void injectReportBottomDialog(ReportBottomDialog dialog);
}
