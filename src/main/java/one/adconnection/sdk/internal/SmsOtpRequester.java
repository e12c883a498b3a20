/*
 * Checks an SMS OTP request for null, forwards it to the injected service and returns that
 * service's Flow unchanged, adding no state or logic of its own.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SmsOtpDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SmsOtpRequester {

    private final WhoWhoService repository;

    @Inject
    public SmsOtpRequester(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestSmsOtp(SmsOtpDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return repository.requestSmsOtp(dto);
    }
}
