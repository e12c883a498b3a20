/*
 * Hilt module in the singleton component that supplies the app's WhoWhoDatabase, built from the
 * application context through WhoWhoDatabase.Companion.getInstance.
 */
package com.melvevex.whowho.database;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    /**
     * Shared instance through which the factory calls providesAppDatabase.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    @Provides
    @Singleton
    public static WhoWhoDatabase providesAppDatabase(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return WhoWhoDatabase.Companion.getInstance(context);
    }
}
