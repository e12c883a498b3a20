package com.naver.ads.internal.video;

import static java.lang.annotation.ElementType.ANNOTATION_TYPE;
import static java.lang.annotation.ElementType.CONSTRUCTOR;
import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PACKAGE;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Marks the bundled Guava-derived classes in this package as non-null by default, for tools that
 * read JSR-305. Guava's own annotation of this name is package-private, so the SDK's copies need
 * their own.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(TYPE)
@TypeQualifierDefault({ANNOTATION_TYPE, CONSTRUCTOR, FIELD, METHOD, PACKAGE, PARAMETER, TYPE})
@Nonnull
@interface ElementTypesAreNonnullByDefault {
}
