/*
 * Entry point whose accessor returns the singleton component's AppSharedPreferences to code
 * outside injection.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.data.preference.AppSharedPreferences;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface PreferenceInterface {
   AppSharedPreferences getAppSharedPreference();
}
