/*
 * Sets a PointTermsCancelUseCase on a PointTermsViewModel by writing its field directly. The
 * static method takes the use case as an argument, while the constructor only stores a provider
 * for it.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.domains.PointTermsCancelUseCase;
import com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsViewModel;

public final class PointTermsCancelInjector {
    private final Provider useCaseProvider;

    public PointTermsCancelInjector(Provider pointTermsCancelUseCaseProvider) {
        this.useCaseProvider = pointTermsCancelUseCaseProvider;
    }

    public static void injectCancelUseCase(PointTermsViewModel pointTermsViewModel, PointTermsCancelUseCase pointTermsCancelUseCase) {
        pointTermsViewModel.pointTermsCancelUseCase = pointTermsCancelUseCase;
    }
}
