package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.report.ReportShareFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ReportShareFragment gets its fields injected.
 * ReportShareFragmentInjector is the members injector (a class), so the Hilt base casts the
 * component to this interface instead.
 */
@OriginatingElement(
    topLevelClass = ReportShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportShareFragment_GeneratedInjector {
  void injectReportShareFragment(ReportShareFragment reportShareFragment);
}
