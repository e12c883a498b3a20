/*
 * Declares the per-ViewModel component, which supplies the map of ViewModel factories that Hilt's
 * factory looks up by class.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Scoped bindings live as long as that one ViewModel.
 */
@ViewModelScoped
public abstract class WhoWhoApp_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
