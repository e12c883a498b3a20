package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime reflection cannot read this qualifier because it has CLASS retention.
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface SearchRetrofit {
  // Marker annotation for Search API Retrofit instance
}
