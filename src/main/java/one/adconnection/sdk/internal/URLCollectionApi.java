package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.URLCollectionDTO;

public interface URLCollectionApi {
    /**
     * POST endpoint for submitting collected URLs. It suspends through the continuation.
     */
    @HttpPost("/whowho_app/v5/collection/url")
    Object submitUrlCollection(@BodyParam URLCollectionDTO body, Continuation<? super ApiResponse> continuation);
}
