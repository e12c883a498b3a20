/*
 * Qualifier annotation, kept in class files but not visible at runtime.
 */
package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ApiRetrofit {
}
