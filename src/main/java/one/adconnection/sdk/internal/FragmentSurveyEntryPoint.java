/*
 * Hilt entry point installed in the fragment component; the generated component implements
 * injectFragmentSurvey, which fills the injected fields of a FragmentSurvey.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.survey.FragmentSurvey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentSurvey.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentSurveyEntryPoint {
  void injectFragmentSurvey(FragmentSurvey arg0);
}
