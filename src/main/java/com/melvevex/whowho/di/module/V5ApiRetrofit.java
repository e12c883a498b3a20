package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier retained in class files only, not at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface V5ApiRetrofit {
}
