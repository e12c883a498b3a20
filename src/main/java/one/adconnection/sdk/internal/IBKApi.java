package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PhishingStopDetectDTO;
import com.melvevex.whowho.data.dto.SmishingDetectionDTO;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The bank's fraud-detection server (the @IBKRetrofit client): the voice-phishing stop report and
 * the real-time smishing report. The callers (IBKDataSourceImpl, RemoteDataSourceImpl) give no
 * paths; these are the project's own, kept in step with the local stand-in server. Answers are read
 * as loose JSON.
 */
public interface IBKApi {
    @POST("/phishing/stop-detect")
    Object requestPhishingStopDetect(@Body PhishingStopDetectDTO body, Continuation<? super JsonResponse> continuation);

    @POST("/smishing/realtime-detect")
    Object postRealTimeSmishingDetection(@Body SmishingDetectionDTO body, Continuation<? super JsonResponse> continuation);
}
