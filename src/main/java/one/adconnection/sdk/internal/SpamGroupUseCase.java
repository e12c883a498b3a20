package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SpamGroupInfoDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SpamGroupUseCase {

   private final Repository3 repository;

   public SpamGroupUseCase(Repository3 repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * data is checked for null by name, then passed to requestSpamGroupInfo. Its result is returned
    * unchanged.
    */
   public final ApiResult reportGroup(SpamGroupInfoDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.requestSpamGroupInfo(data);
   }
}
