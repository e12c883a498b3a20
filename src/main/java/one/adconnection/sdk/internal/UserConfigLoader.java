/*
 * Requests the user app configuration from the service for the given non-null data and returns the
 * service's Flow unchanged; the service must be non-null.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.UserConfigANDDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class UserConfigLoader {
   private final WhoWhoService repository;

   public UserConfigLoader(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Flow load(UserConfigANDDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.fetchUserAppConfigAND(data);
   }
}
