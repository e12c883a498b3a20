package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.RetResponse;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Removes the link between a guardian and a ward on the guardian's side; the two ids and the
 * protect type go to the server as they are given.
 */
public final class TypedQueryAccessor {
   private final WhoWhoService repository;

   @Inject
   public TypedQueryAccessor(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Flow<DataResult<RetResponse>> queryByType(int page, int pageSize, String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return this.repository.deleteGuardiansWards(page, pageSize, type);
   }
}
