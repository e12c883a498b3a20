/*
 * Declares the per-activity component, an abstract type whose concrete subclass Dagger supplies by
 * merging the methods of every implemented interface. Besides injecting activities and serving
 * lookups, it hands out builders for fragment and view child components and the default ViewModel
 * factory for activities.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import one.adconnection.sdk.internal.ActivityInjectorThree;
import one.adconnection.sdk.internal.MainActivityComponent;
import one.adconnection.sdk.internal.TestActivityInjectorEntryPoint;
import one.adconnection.sdk.internal.ActivityInjectorTwo;
import one.adconnection.sdk.internal.DefaultCallSchemeComponent;
import one.adconnection.sdk.internal.AtvCallTestComponent;
import one.adconnection.sdk.internal.ActivityInjectorOne;

/**
 * Activity scope caches each binding carrying the same annotation once per component instance, so
 * once per activity. Interface order has no effect, but removing one drops the methods its callers
 * reach by casting this component.
 */
@ActivityScoped
public abstract class WhoWhoApp_HiltComponents$ActivityC implements ActivityInjectorOne, AtvCallTestComponent,
        TestActivityInjectorEntryPoint, DefaultCallSchemeComponent, MainActivityComponent, ActivityInjectorTwo,
        ActivityInjectorThree, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
