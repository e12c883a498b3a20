/*
 * Builds PointTermsViewModel instances for the dependency-injection graph. Each is created with
 * its no-argument constructor, and a cancel use case is then injected into it.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.domains.PointTermsCancelUseCase;
import com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsViewModel;
import javax.inject.Provider;

public final class PointTermsViewModelFactory implements Factory {
    private final Provider pointTermsCancelUseCaseProvider;

    public PointTermsViewModelFactory(Provider pointTermsCancelUseCaseProvider) {
        this.pointTermsCancelUseCaseProvider = pointTermsCancelUseCaseProvider;
    }

    @Override
    public PointTermsViewModel get() {
        PointTermsViewModel newInstance = newInstance();
        // The provider is queried on every get, so each view model receives whatever instance it
        // returns at that moment.
        PointTermsViewModelInjector.injectPointTermsCancelUseCase(newInstance, (PointTermsCancelUseCase) this.pointTermsCancelUseCaseProvider.get());
        return newInstance;
    }

    public static PointTermsViewModel newInstance() {
        return new PointTermsViewModel();
    }
}
