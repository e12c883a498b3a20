package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The qualifier is visible to compile-time processing only, not through runtime reflection.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface IBKRetrofit {
  // Marker annotation for IBK API Retrofit instance
}
