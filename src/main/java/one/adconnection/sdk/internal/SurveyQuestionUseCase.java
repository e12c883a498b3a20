package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SurveyQuestionDTO;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SurveyQuestionUseCase {
   private final WhoWhoService repository;

   @Inject
   public SurveyQuestionUseCase(WhoWhoService repository) {
      ParameterChecks.ensureNotNull(repository, "repository");
      this.repository = repository;
   }

   /**
    * Hands the DTO to the repository unchanged. A null DTO fails before any request is made.
    */
   public final Flow fetchQuestion(SurveyQuestionDTO data) {
      ParameterChecks.ensureNotNull(data, "data");
      return this.repository.fetchSurvey(data);
   }
}
