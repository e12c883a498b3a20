package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier kept in class files only, so it is not visible through reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface StaticRetrofit {
}
