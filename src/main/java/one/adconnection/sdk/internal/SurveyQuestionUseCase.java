/*
 * Use case that checks the survey request is non-null and returns the injected repository's flow
 * of survey results unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SurveyQuestionDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.SurveyResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SurveyQuestionUseCase {
   private final WhoWhoService repository;

   @Inject
   public SurveyQuestionUseCase(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Flow<DataResult<SurveyResponse>> fetchQuestion(SurveyQuestionDTO data) {
      // A null argument throws before the repository is called, so fetchSurvey never sees null.
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.fetchSurvey(data);
   }
}
