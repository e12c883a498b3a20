package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.ContactLastDao;

import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;

/**
 * Factory that supplies the ContactLastDao by fetching the database from its provider.
 */
public final class DaosModule_ProvideContactLastDaoFactory implements Provider {
    private final DependencyProvider appDatabaseProvider;

    public DaosModule_ProvideContactLastDaoFactory(DependencyProvider dependencyProvider) {
        this.appDatabaseProvider = dependencyProvider;
    }

    public static DaosModule_ProvideContactLastDaoFactory create(DependencyProvider dependencyProvider) {
        return new DaosModule_ProvideContactLastDaoFactory(dependencyProvider);
    }

    /**
     * The ProviderUtil.d wrap is applied to the result of the module call before it is returned.
     */
    public static ContactLastDao provideContactLastDao(WhoWhoDatabase whoWhoDatabase) {
        return (ContactLastDao) ProviderUtil.d(DaosModule.INSTANCE.provideContactLastDao(whoWhoDatabase));
    }

    @Override
    public ContactLastDao get() {
        return provideContactLastDao((WhoWhoDatabase) this.appDatabaseProvider.get());
    }
}
