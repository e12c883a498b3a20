package com.lorrera.manager;

/**
 * What a network adapter reports to the {@link MediationManager} that started it.
 */
public interface MediationAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String errorMessage);

    void onAdClicked();

    void onAdDisplayed();

    void onAdClosed();

    void onAdDismissed();
}
