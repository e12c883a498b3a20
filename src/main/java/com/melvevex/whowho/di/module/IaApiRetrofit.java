package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * With CLASS retention, runtime reflection cannot read this annotation.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface IaApiRetrofit {
  // Marker annotation for IA API Retrofit instance
}
