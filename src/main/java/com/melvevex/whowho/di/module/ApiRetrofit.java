package com.melvevex.whowho.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the qualifier in bytecode for annotation processing while making it
 * unreadable by reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiRetrofit {
}
