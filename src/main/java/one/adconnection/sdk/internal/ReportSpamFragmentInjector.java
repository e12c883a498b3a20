/*
 * Hilt entry point installed in the fragment component. Calling inject(fragment) lets that
 * component supply a ReportSpamFragment's injected dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.report.ReportSpamFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ReportSpamFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReportSpamFragmentInjector {
   void inject(ReportSpamFragment fragment);
}
