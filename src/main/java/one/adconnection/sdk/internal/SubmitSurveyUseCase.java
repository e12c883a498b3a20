/*
 * Use case that checks a survey answer for null and passes it to WhoWhoService.postSurvey,
 * returning that call's flow of results.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SurveyAnswerDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.RetResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SubmitSurveyUseCase {
    private final WhoWhoService repository;

    @Inject
    public SubmitSurveyUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<DataResult<RetResponse>> submitSurvey(SurveyAnswerDTO surveyAnswerDTO) {
        // The null-check message names the argument bodyData, so a null answer is reported under
        // that name.
        Intrinsics.checkNotNullParameter(surveyAnswerDTO, "bodyData");
        return this.repository.postSurvey(surveyAnswerDTO);
    }
}
