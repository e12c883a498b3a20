package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * CLASS retention makes this a compile-time-only qualifier.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface NewsPickRetrofit {
  // Marker annotation for News Pick API Retrofit instance
}
