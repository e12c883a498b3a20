package one.adconnection.sdk.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that WhoWhoApp_HiltComponents$FragmentC lists among its interfaces. No class casts
 * the fragment component to it, so it declares no methods; it keeps that list complete.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectorSeventySeven {
}
