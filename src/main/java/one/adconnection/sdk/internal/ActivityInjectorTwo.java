package one.adconnection.sdk.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that WhoWhoApp_HiltComponents$ActivityC lists among its interfaces. No class casts
 * the activity component to it, so it declares no methods; it keeps that list complete.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjectorTwo {
}
