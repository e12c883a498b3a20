package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.UserConfigANDDTO;

public final class UserConfigLoader {
   private final WhoWhoService repository;

   public UserConfigLoader(WhoWhoService repository) {
      KotlinIntrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Returns the repository's Flow as is. Null data is rejected before the call.
    */
   public final Flow load(UserConfigANDDTO data) {
      KotlinIntrinsics.checkNotNullParameter(data, "data");
      return this.repository.requestUserConfigAnd(data);
   }
}
