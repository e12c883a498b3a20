/*
 * Provider that builds a RealTimeSpamViewModel. Each get call takes one value from each of nine
 * providers, passes eight of them to the constructor through newInstance, and then injects
 * preferences into the new object. Every get call produces a new view model and queries every
 * provider again.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel;
import com.melvevex.whowho.manager.LineInfoManager;

public final class RealTimeSpamViewModelFactory implements Provider {
    /**
     * The fields are declared in a different order from the constructor parameters. Assignment is
     * by name, so only the parameter order matters to callers.
     */
    private final javax.inject.Provider deleteUserPhoneBlockUseCaseProvider;
    private final javax.inject.Provider blockDeletePhoneNumberUseCaseProvider;
    private final javax.inject.Provider getUserPhoneBlockCountUseCaseProvider;
    private final javax.inject.Provider insertUserPhoneBlockUseCaseProvider;
    private final javax.inject.Provider lineInfoManagerProvider;
    private final javax.inject.Provider prefsProvider;
    private final javax.inject.Provider blockRequestPhoneNumberUseCaseProvider;
    /**
     * Its value is cast to RepositoryHolder and becomes the first constructor argument.
     */
    private final javax.inject.Provider spamIxUseCaseProvider;
    private final javax.inject.Provider spamIxTop10UseCaseProvider;

    public RealTimeSpamViewModelFactory(javax.inject.Provider spamIxUseCaseProvider, javax.inject.Provider spamIxTop10UseCaseProvider, javax.inject.Provider getUserPhoneBlockCountUseCaseProvider, javax.inject.Provider insertUserPhoneBlockUseCaseProvider, javax.inject.Provider deleteUserPhoneBlockUseCaseProvider, javax.inject.Provider blockRequestPhoneNumberUseCaseProvider, javax.inject.Provider blockDeletePhoneNumberUseCaseProvider, javax.inject.Provider lineInfoManagerProvider, javax.inject.Provider prefsProvider) {
        this.spamIxUseCaseProvider = spamIxUseCaseProvider;
        this.spamIxTop10UseCaseProvider = spamIxTop10UseCaseProvider;
        this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
        this.insertUserPhoneBlockUseCaseProvider = insertUserPhoneBlockUseCaseProvider;
        this.deleteUserPhoneBlockUseCaseProvider = deleteUserPhoneBlockUseCaseProvider;
        this.blockRequestPhoneNumberUseCaseProvider = blockRequestPhoneNumberUseCaseProvider;
        this.blockDeletePhoneNumberUseCaseProvider = blockDeletePhoneNumberUseCaseProvider;
        this.lineInfoManagerProvider = lineInfoManagerProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Takes no preferences, so code that calls it directly must inject them afterwards, as get
     * does.
     */
    public static RealTimeSpamViewModel newInstance(RepositoryHolder repositoryHolder, SpamTop10UseCase spamTop10UseCase, GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase, InsertUserPhoneBlockUseCase insertUserPhoneBlockUseCase, CallerInfoLoader deleteUserPhoneBlockUseCase, CallSettings blockRequestPhoneNumberUseCase, BlockDeletePhoneNumberUseCase blockDeletePhoneNumberUseCase, LineInfoManager lineInfoManager) {
        return new RealTimeSpamViewModel(repositoryHolder, spamTop10UseCase, getUserPhoneBlockCountUseCase, insertUserPhoneBlockUseCase, deleteUserPhoneBlockUseCase, blockRequestPhoneNumberUseCase, blockDeletePhoneNumberUseCase, lineInfoManager);
    }

    @Override
    public RealTimeSpamViewModel get() {
        // Each value is cast to the type of its position: the delete provider's value to
        // CallerInfoLoader and the block-request provider's value to CallSettings. A provider
        // bound to an incompatible type fails here with a ClassCastException.
        RealTimeSpamViewModel realTimeSpamViewModel = newInstance((RepositoryHolder) this.spamIxUseCaseProvider.get(), (SpamTop10UseCase) this.spamIxTop10UseCaseProvider.get(), (GetUserPhoneBlockCountUseCase) this.getUserPhoneBlockCountUseCaseProvider.get(), (InsertUserPhoneBlockUseCase) this.insertUserPhoneBlockUseCaseProvider.get(), (CallerInfoLoader) this.deleteUserPhoneBlockUseCaseProvider.get(), (CallSettings) this.blockRequestPhoneNumberUseCaseProvider.get(), (BlockDeletePhoneNumberUseCase) this.blockDeletePhoneNumberUseCaseProvider.get(), (LineInfoManager) this.lineInfoManagerProvider.get());
        // Preferences are set only after construction, so they are not yet available while the
        // constructor runs.
        RealTimeSpamViewModelInjector.injectPrefs(realTimeSpamViewModel, (AppSharedPreferences) this.prefsProvider.get());
        return realTimeSpamViewModel;
    }
}
