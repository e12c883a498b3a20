/*
 * A Hilt entry point installed in FragmentComponent. The fragment component implements it, and
 * calling injectWriteQuestionFragment fills the fragment's injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.question.WriteQuestionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WriteQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteQuestionEntryPoint {
    void injectWriteQuestionFragment(WriteQuestionFragment WriteQuestionFragment);
}
