/*
 * Builds RejectCallWithSpamIxUseCase instances from three providers. The context and the
 * preferences go to the constructor, and the spam-call-live use case is set afterwards through
 * RejectCallMembersInjector. Each get() asks every provider again and returns a new instance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.RejectCallWithSpamIxUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;

public final class RejectCallWithSpamIxUseCaseFactory implements Provider2 {
    private final Provider contextProvider;
    private final Provider prefsProvider;
    private final Provider spamCallLiveUseCaseProvider;

    public RejectCallWithSpamIxUseCaseFactory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.prefsProvider = provider2;
        this.spamCallLiveUseCaseProvider = provider3;
    }

    /**
     * Builds the use case without its GetSpamCallLiveUseCase member; get() sets that member
     * afterwards.
     */
    public static RejectCallWithSpamIxUseCase createRejectCallUseCase(Context context, AppSharedPreferences appSharedPreferences) {
        return new RejectCallWithSpamIxUseCase(context, appSharedPreferences);
    }

    @Override
    public RejectCallWithSpamIxUseCase get() {
        // The member is injected only after construction finishes, so the use case's constructor
        // runs without it.
        RejectCallWithSpamIxUseCase rejectCallUseCaseCreateRejectCallUseCase = createRejectCallUseCase((Context) this.contextProvider.get(), (AppSharedPreferences) this.prefsProvider.get());
        RejectCallMembersInjector.injectGetSpamCallLiveUseCase(rejectCallUseCaseCreateRejectCallUseCase, (GetSpamCallLiveUseCase) this.spamCallLiveUseCaseProvider.get());
        return rejectCallUseCaseCreateRejectCallUseCase;
    }
}
