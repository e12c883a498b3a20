/*
 * Declares the per-service component, a child built through the service builder that the
 * application root exposes. Dagger writes the concrete subclass, and each implemented interface
 * adds methods that inject one service type or hand bindings to code that looks them up by entry
 * point. Unlike the activity and fragment components, it exposes no child builders, so nothing
 * nests below a service.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import one.adconnection.sdk.internal.ServiceInjectorTwo;
import one.adconnection.sdk.internal.ServiceInjectorSixteen;
import one.adconnection.sdk.internal.ServiceInjectorThirteen;
import one.adconnection.sdk.internal.ServiceInjectorFive;
import one.adconnection.sdk.internal.ServiceInjectorOne;
import one.adconnection.sdk.internal.ServiceInjectorSeventeen;
import one.adconnection.sdk.internal.ServiceInjectorFourteen;
import one.adconnection.sdk.internal.BadPackageCheckServiceEntryPoint;
import one.adconnection.sdk.internal.PopupCallEstimateServiceInjector;
import one.adconnection.sdk.internal.ServiceInjectorEight;
import one.adconnection.sdk.internal.NavigationPopupEntryPoint;
import one.adconnection.sdk.internal.PopupCallReceiveServiceEntryPoint;
import one.adconnection.sdk.internal.ServiceInjectorEleven;
import one.adconnection.sdk.internal.ServiceInjectorTwelve;
import one.adconnection.sdk.internal.ServiceInjectorTen;
import one.adconnection.sdk.internal.ServiceInjectorFifteen;
import one.adconnection.sdk.internal.ServiceInjectorThree;
import one.adconnection.sdk.internal.ServiceInjectorNine;
import one.adconnection.sdk.internal.ServiceInjectorFour;
import one.adconnection.sdk.internal.NotificationActionService_GeneratedInjector;
import one.adconnection.sdk.internal.ServiceInjectorSix;
import one.adconnection.sdk.internal.ServiceInjectorSeven;

/**
 * Service scope keeps one instance of each annotated binding per component, which lasts as long as
 * the service that created it, so a restarted service gets a fresh set. Interface order has no
 * effect, but every interface must stay so that its service can find its injection method by cast.
 */
@ServiceScoped
public abstract class WhoWhoApp_HiltComponents$ServiceC implements ServiceInjectorOne, ServiceInjectorTwo,
        ServiceInjectorThree, ServiceInjectorFour, BadPackageCheckServiceEntryPoint, ServiceInjectorFive,
        ServiceInjectorSix, ServiceInjectorSeven, NotificationActionService_GeneratedInjector, ServiceInjectorEight,
        PopupCallEstimateServiceInjector, ServiceInjectorNine,
        ServiceInjectorTen, ServiceInjectorEleven, ServiceInjectorTwelve, ServiceInjectorThirteen,
        PopupCallReceiveServiceEntryPoint, ServiceInjectorFourteen, ServiceInjectorFifteen, ServiceInjectorSixteen,
        ServiceInjectorSeventeen,
        NavigationPopupEntryPoint, ServiceComponent, GeneratedComponent {
}
