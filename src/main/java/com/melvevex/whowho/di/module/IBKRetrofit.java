package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The qualifier is visible to compile-time processing only, not through runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
public @interface IBKRetrofit {
  // Marker annotation for IBK API Retrofit instance
}
