/*
 * Gives the singleton component one NetworkHelper, built from the application context.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.util.NetworkHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkHelperModule {
  
  @Provides
  @Singleton
  public final NetworkHelper provideNetworkHelper(@ApplicationContext Context context) {
    return new NetworkHelper(context);
  }
}
