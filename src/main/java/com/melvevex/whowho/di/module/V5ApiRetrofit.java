/*
 * Qualifier that separates one binding from others of its type; kept in class files, not at
 * runtime.
 */
package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface V5ApiRetrofit {
}
