/*
 * Hilt entry point installed in the fragment component, with one method that fills the injected
 * members of a QuestionListFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.question.QuestionListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuestionListFragment.class)
@GeneratedEntryPoint
public interface QuestionListFragmentInjector {
	void injectQuestionListFragment(QuestionListFragment fragment);
}
