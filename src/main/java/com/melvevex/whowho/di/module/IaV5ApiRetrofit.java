package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This is a compile-time qualifier, and runtime reflection does not see it.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface IaV5ApiRetrofit {
  // Marker annotation for IA V5 API Retrofit instance
}
