package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.QnaDTO;
import kotlinx.coroutines.flow.Flow;

public final class QnaUseCase {
  private final WhoWhoService repository;

  public QnaUseCase(WhoWhoService repository) {
    Checks.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  /**
   * A null qnaDTO is rejected and reported under the name "data".
   */
  public final Flow createQna(QnaDTO qnaDTO) {
    Checks.checkNotNullParameter(qnaDTO, "data");
    return this.repository.fetchAddQna(qnaDTO);
  }
}
