/*
 * Dagger factory that resolves WhoWhoDatabase from its provider and asks DaosModule for the
 * ContactLastDao once per get call.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.ContactLastDao;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DaosModule_ProvideContactLastDaoFactory implements Provider {
    private final javax.inject.Provider appDatabaseProvider;

    public DaosModule_ProvideContactLastDaoFactory(javax.inject.Provider dependencyProvider) {
        this.appDatabaseProvider = dependencyProvider;
    }

    public static DaosModule_ProvideContactLastDaoFactory create(javax.inject.Provider dependencyProvider) {
        return new DaosModule_ProvideContactLastDaoFactory(dependencyProvider);
    }

    /**
     * The Preconditions.checkNotNullFromProvides wrap is applied to the result of the module call before it is returned.
     */
    public static ContactLastDao provideContactLastDao(WhoWhoDatabase whoWhoDatabase) {
        // If the module returns null, this call throws a NullPointerException instead of letting
        // the null reach the class being injected.
        return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideContactLastDao(whoWhoDatabase));
    }

    @Override
    public ContactLastDao get() {
        // The database provider is consulted on every call, and its untyped result is cast to
        // WhoWhoDatabase before use.
        return provideContactLastDao((WhoWhoDatabase) this.appDatabaseProvider.get());
    }
}
