package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention makes this a compile-time-only qualifier.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NewsPickRetrofit {
  // Marker annotation for News Pick API Retrofit instance
}
