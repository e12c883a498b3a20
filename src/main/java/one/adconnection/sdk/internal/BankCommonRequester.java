package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.BankCommonDTO;

public final class BankCommonRequester {
    private final WhoWhoService repository;

    public BankCommonRequester(final WhoWhoService repository) {
        xp1.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the DTO to the repository and returns its result unchanged.
     */
    public final rr0 requestBankCommon(final BankCommonDTO bankCommonDTO) {
        xp1.f(bankCommonDTO, "dto");
        return this.repository.fetchBankAccountInquire(bankCommonDTO);
    }
}
