package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CategoryDTO;

public final class CategoryFetcher {
   private final Repository3 repository;

   public CategoryFetcher(Repository3 repository) {
      xp1.f(repository, "repository");
      this.repository = repository;
   }

   /**
    * Forwards data to repository.requestCategory and returns its result unchanged.
    */
   public final ApiResult loadCategory(CategoryDTO data) {
      xp1.f(data, "data");
      return this.repository.requestCategory(data);
   }
}
