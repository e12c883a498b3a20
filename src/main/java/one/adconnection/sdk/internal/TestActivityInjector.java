/*
 * Holds a provider for the banner use case and offers a static helper that assigns a
 * BannerListUseCase directly to a TestActivity's bannerUseCase field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.TestActivity;
import javax.inject.Provider;

public final class TestActivityInjector {
    private final Provider bannerUseCaseProvider;

    public TestActivityInjector(Provider bannerUseCaseProvider) {
        this.bannerUseCaseProvider = bannerUseCaseProvider;
    }

    public static void injectBannerUseCase(TestActivity testActivity, BannerListUseCase bannerUseCase) {
        testActivity.bannerUseCase = bannerUseCase;
    }
}
