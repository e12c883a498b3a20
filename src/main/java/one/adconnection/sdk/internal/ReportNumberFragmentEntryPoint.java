/*
 * Hilt entry point installed in the fragment component. ReportNumberFragment gets its dependencies
 * injected by passing itself to injectReportNumberFragment, so it is tied to that fragment-scoped
 * graph.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.spam.number.ReportNumberFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ReportNumberFragment.class
)
@GeneratedEntryPoint
public interface ReportNumberFragmentEntryPoint {
   void injectReportNumberFragment(ReportNumberFragment reportNumberFragment);
}
