/*
 * Use case whose constructor and reportGroup reject null with Kotlin's parameter checks.
 * reportGroup forwards the DTO to WhoWhoService.postSpamGroupInfo and returns that Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SpamGroupUseCase {

   private final WhoWhoService repository;

   public SpamGroupUseCase(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Flow reportGroup(SpamGroupInfoDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.postSpamGroupInfo(data);
   }
}
