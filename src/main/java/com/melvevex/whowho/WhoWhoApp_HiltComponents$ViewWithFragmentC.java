/*
 * Declares the component for views whose context is a fragment, built through the fragment
 * component's view builder.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Uses the same view scope as plain views, with one cache per instance.
 */
@ViewScoped
public abstract class WhoWhoApp_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {
}
