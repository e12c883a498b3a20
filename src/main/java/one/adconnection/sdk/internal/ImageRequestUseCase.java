/*
 * Wraps WhoWhoService for a profile image upload: fetchImage checks its three arguments and
 * returns the service's Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import okhttp3.MultipartBody;

public final class ImageRequestUseCase {
   private final WhoWhoService repository;

   public ImageRequestUseCase(WhoWhoService repository) {
      NullChecks.checkParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * The repository is asked for the Flow only after all three null checks pass, so a null
    * argument fails here and not inside the service.
    */
   public final Flow fetchImage(MultipartBody.Part image, String userId, String imgType) {
      NullChecks.checkParameter(image, "image");
      NullChecks.checkParameter(userId, "userId");
      NullChecks.checkParameter(imgType, "imgType");
      return this.repository.fetchUploadProfileImage(image, userId, imgType);
   }
}
