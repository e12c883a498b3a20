package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Only compile-time processing sees this annotation, not runtime reflection.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface PushRetrofit {
  // Marker annotation for Push API Retrofit instance
}
