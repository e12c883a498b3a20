/*
 * Passes a CategoryDTO straight to the injected WhoWhoService's fetchCategory and returns the
 * resulting Flow as is; both the constructor and loadCategory throw on a null argument.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.CategoryDTO;

public final class CategoryFetcher {
   private final WhoWhoService repository;

   public CategoryFetcher(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Flow loadCategory(CategoryDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.fetchCategory(data);
   }
}
