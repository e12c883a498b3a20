package com.naver.ads.internal.video;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Marks a value whose nullness follows its type argument, so a JSR-305 tool does not read it as
 * non-null under {@link ElementTypesAreNonnullByDefault}. Guava's annotation of this name is
 * package-private, hence this copy for the bundled Guava-derived classes.
 */
@Retention(RetentionPolicy.CLASS)
@Target({FIELD, METHOD, PARAMETER})
@TypeQualifierNickname
@Nonnull(when = When.UNKNOWN)
@interface ParametricNullness {
}
