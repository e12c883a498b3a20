package one.adconnection.sdk.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that WhoWhoApp_HiltComponents$ServiceC lists among its interfaces. No class casts
 * the service component to it, so it declares no methods; it keeps that list complete.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceInjectorOne {
}
