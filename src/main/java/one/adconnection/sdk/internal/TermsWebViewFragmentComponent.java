/*
 * Hilt entry point installed in the fragment component. The generated component implements it, so
 * code holding that component can cast to this interface and call injectTermsWebView to fill a
 * TermsWebViewFragment's injected fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.term.TermsWebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * {@link TermsWebViewFragment}에 의존성을 주입하는 진입점.
 */
@OriginatingElement(
        topLevelClass = TermsWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsWebViewFragmentComponent {
    void injectTermsWebView(TermsWebViewFragment fragment);
}
