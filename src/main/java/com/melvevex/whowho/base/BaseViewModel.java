package com.melvevex.whowho.base;

import androidx.lifecycle.ViewModel;

import one.adconnection.sdk.internal.DisposableBag;

/**
 * Disposables added to the bag are disposed when the ViewModel is cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    private final DisposableBag compositeDisposable = new DisposableBag();

    @Override
    protected void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }
}
