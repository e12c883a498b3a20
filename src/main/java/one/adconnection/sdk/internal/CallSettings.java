/*
 * Sends a phone-block request through the injected WhoWhoService and hands back its Flow
 * unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class CallSettings {
   private final WhoWhoService repository;

   @Inject
   public CallSettings(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Rejects a null data argument before delegating; the returned Flow is whatever
    * fetchBlockRequestPhoneNumber produces.
    */
   public final Flow blockPhone(PhoneBlockRequestDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.fetchBlockRequestPhoneNumber(data);
   }
}
