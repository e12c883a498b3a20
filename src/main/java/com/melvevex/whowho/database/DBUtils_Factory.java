/*
 * Builds DBUtils for Dagger from four use-case providers. The constructor and create only store
 * the providers, so no use case is resolved until get runs. get then resolves every provider and
 * calls newInstance, which constructs a new DBUtils each time.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUseCase;

import one.adconnection.sdk.internal.Provider;

public final class DBUtils_Factory implements Provider {
    private final javax.inject.Provider getSpamCallLiveUseCaseProvider;
    private final javax.inject.Provider getUserPhoneBlockCountUseCaseProvider;
    private final javax.inject.Provider getUserPhoneBlockPatternUseCaseProvider;
    private final javax.inject.Provider getUserPhoneBlockPrefixUseCaseProvider;

    /**
     * Arguments are positional: the third goes to the prefix provider and the fourth to the
     * pattern provider, matching the parameter order of newInstance. Swapping them would make get
     * cast each provider's result to the wrong use-case type.
     */
    public DBUtils_Factory(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        this.getSpamCallLiveUseCaseProvider = dependencyProvider;
        this.getUserPhoneBlockCountUseCaseProvider = dependencyProvider2;
        this.getUserPhoneBlockPrefixUseCaseProvider = dependencyProvider3;
        this.getUserPhoneBlockPatternUseCaseProvider = dependencyProvider4;
    }

    public static DBUtils_Factory create(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new DBUtils_Factory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4);
    }

    /**
     * The order here is spam call live, count, prefix, pattern, and get resolves the providers in
     * this same order.
     */
    public static DBUtils newInstance(GetSpamCallLiveUseCase getSpamCallLiveUseCase, GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase, GetUserPhoneBlockPrefixUseCase getUserPhoneBlockPrefixUseCase, GetUserPhoneBlockPatternUseCase getUserPhoneBlockPatternUseCase) {
        return new DBUtils(getSpamCallLiveUseCase, getUserPhoneBlockCountUseCase, getUserPhoneBlockPrefixUseCase, getUserPhoneBlockPatternUseCase);
    }

    @Override
    public DBUtils get() {
        // The providers are untyped, so each result is cast here. A provider wired to the wrong
        // type fails with ClassCastException at this call, not when the factory is created.
        return newInstance((GetSpamCallLiveUseCase) this.getSpamCallLiveUseCaseProvider.get(), (GetUserPhoneBlockCountUseCase) this.getUserPhoneBlockCountUseCaseProvider.get(), (GetUserPhoneBlockPrefixUseCase) this.getUserPhoneBlockPrefixUseCaseProvider.get(), (GetUserPhoneBlockPatternUseCase) this.getUserPhoneBlockPatternUseCaseProvider.get());
    }
}
