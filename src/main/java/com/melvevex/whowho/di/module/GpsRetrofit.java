package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * CLASS retention keeps this qualifier out of runtime reflection, so only compile-time processing
 * can see it.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface GpsRetrofit {
  // Marker annotation for GPS API Retrofit instance
}
