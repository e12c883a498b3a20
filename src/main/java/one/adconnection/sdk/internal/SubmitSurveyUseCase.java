package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SurveyAnswerDTO;

public final class SubmitSurveyUseCase {
    private final RemoteRepository repository;

    /**
     * Null repository is rejected at construction.
     */
    public SubmitSurveyUseCase(RemoteRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Null body throws before any request is sent; the error names the parameter "bodyData".
     */
    public final ResponseFlow submitSurvey(SurveyAnswerDTO surveyAnswerDTO) {
        KotlinIntrinsics.checkNotNullParameter(surveyAnswerDTO, "bodyData");
        return this.repository.requestSurveyAnswer(surveyAnswerDTO);
    }
}
