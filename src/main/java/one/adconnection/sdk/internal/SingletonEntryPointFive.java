package one.adconnection.sdk.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that WhoWhoApp_HiltComponents$SingletonC lists among its interfaces. No class casts
 * the singleton component to it, so it declares no methods; it keeps that list complete.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SingletonEntryPointFive {
}
