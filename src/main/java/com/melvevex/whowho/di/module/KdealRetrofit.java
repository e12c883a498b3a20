package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Because retention is CLASS, the annotation is not available at runtime.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface KdealRetrofit {
  // Marker annotation for KDeal API Retrofit instance
}
