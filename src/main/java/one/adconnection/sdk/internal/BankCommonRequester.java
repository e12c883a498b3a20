/*
 * Passes a bank account inquiry request to the injected WhoWhoService and returns the Flow that
 * its fetchBankAccountInquire call produces. Both the constructor argument and the request are
 * null-checked before use.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.melvevex.whowho.data.dto.BankCommonDTO;
import kotlinx.coroutines.flow.Flow;

public final class BankCommonRequester {
    private final WhoWhoService repository;

    public BankCommonRequester(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestBankCommon(final BankCommonDTO bankCommonDTO) {
        // A null request fails here under the parameter name dto, not bankCommonDTO.
        Intrinsics.checkNotNullParameter(bankCommonDTO, "dto");
        return this.repository.fetchBankAccountInquire(bankCommonDTO);
    }
}
