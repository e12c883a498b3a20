package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Because retention is CLASS, the annotation is not available at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KdealRetrofit {
  // Marker annotation for KDeal API Retrofit instance
}
