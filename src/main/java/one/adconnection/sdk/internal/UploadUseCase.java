package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.remote.DataResult;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import okhttp3.MultipartBody;

/**
 * Uploads the images attached to a question (the question screen's view model calls it).
 */
public final class UploadUseCase {
    private final WhoWhoService repository;

    @Inject
    public UploadUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands the parts and the user id to the repository; the result is the server's JSON text,
     * which the caller parses.
     */
    public final Flow<DataResult<String>> upload(List<MultipartBody.Part> image, String userId) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.repository.fetchUploadImage(image, userId);
    }
}
