/*
 * Declares the per-view component, built through the activity component's view builder.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Scoped bindings are cached once per view.
 */
@ViewScoped
public abstract class WhoWhoApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
