/*
 * Listener for survey interaction: item selection and free-text answer changes per question.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.SurveyItem;

public interface SurveyActionListener {
    void onSurveyItemSelected(SurveyItem item);

    void onAnswerChanged(String questionId, CharSequence text);
}
