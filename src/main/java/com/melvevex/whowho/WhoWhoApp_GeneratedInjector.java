/*
 * Declares the Hilt entry point through which the singleton component injects dependencies into
 * the WhoWhoApp application object.
 */
package com.melvevex.whowho;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhoWhoApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WhoWhoApp_GeneratedInjector {
  void injectWhoWhoApp(WhoWhoApp whoWhoApp);
}
