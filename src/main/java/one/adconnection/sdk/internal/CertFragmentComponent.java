package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.cert.CertFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CertFragment gets its fields injected; the
 * Hilt base of CertFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertFragmentComponent {
  void inject(CertFragment certFragment);
}
