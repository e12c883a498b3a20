/*
 * Base ViewModel owning one CompositeDisposable, which onCleared disposes before running the
 * default clearing.
 */
package com.melvevex.whowho.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }
}
