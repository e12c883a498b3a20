/*
 * Hilt entry point in the fragment component through which the generated component injects a
 * QnATermsFragment's members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.term.QnATermsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = QnATermsFragment.class)
@GeneratedEntryPoint
public interface QnATermsFragmentEntryPoint {
    void injectQnATermsFragment(QnATermsFragment qnATermsFragment);
}
