/*
 * Returns the survey view model's fully qualified class name as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class SurveyViewModelNames {
    public static String getClassName() {
        return "com.melvevex.whowho.layer.presenters.setting.survey.SurveyViewModel";
    }
}
