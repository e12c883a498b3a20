/*
 * Forwards QnA requests to the injected service and returns its flows unchanged: createQna sends a
 * new entry, and getQuestions fetches the list for a user id and phone value.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.QnaDTO;
import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.remote.DataResult;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class QnaUseCase {
  private final WhoWhoService repository;

  @Inject
  public QnaUseCase(WhoWhoService repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow createQna(QnaDTO qnaDTO) {
    // Null data is rejected under the name "data" before the service is called; getQuestions has
    // no such check.
    Intrinsics.checkNotNullParameter(qnaDTO, "data");
    return this.repository.fetchAddQna(qnaDTO);
  }

  /**
   * The user's questions and their answers (the QnA list), as the server's JSON text.
   */
  public final Flow<DataResult<String>> getQuestions(String userId, String userPh) {
    return this.repository.fetchQna(userId, userPh);
  }
}
