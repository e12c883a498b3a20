package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.TestActivity;

public final class TestActivityInjector {
    private final DependencyProvider bannerUseCaseProvider;

    public TestActivityInjector(DependencyProvider bannerUseCaseProvider) {
        this.bannerUseCaseProvider = bannerUseCaseProvider;
    }

    /**
     * Writes the given value straight into the activity's bannerUseCase field.
     */
    public static void injectBannerUseCase(TestActivity testActivity, BannerViewModel bannerUseCase) {
        testActivity.bannerUseCase = bannerUseCase;
    }
}
