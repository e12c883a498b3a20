/*
 * Serializable, Gson-mapped pair of a keyword string and a list of code strings. Both start empty
 * when built with no arguments, because the defaults-mask constructor supplies the empty values.
 * Both can be replaced through null-checked setters.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalKeyword implements Serializable {
    /**
     * Holds no members; it is created once when the class initializes.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Pins the Java serialization version to this constant instead of a value computed from the
     * class shape.
     */
    private static final long serialVersionUID = 5086692376953685879L;
    @Expose
    @SerializedName("iaCode")
    private List<String> iaCode;
    @Expose
    @SerializedName("naturalLanguageKeyword")
    private String naturalLanguageKeyword;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NaturalKeyword() {
        // Mask 3 sets both bits, giving "" and Kotlin's read-only empty list. To change iaCode
        // after this, pass a new list to setIaCode rather than adding to the returned one.
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public final List<String> getIaCode() {
        return this.iaCode;
    }

    public final String getNaturalLanguageKeyword() {
        return this.naturalLanguageKeyword;
    }

    public final void setIaCode(List<String> iaCode) {
        // Rejects null in the same way the constructor does.
        Intrinsics.checkNotNullExpressionValue(iaCode, "<set-?>");
        this.iaCode = iaCode;
    }

    public final void setNaturalLanguageKeyword(String naturalLanguageKeyword) {
        Intrinsics.checkNotNullExpressionValue(naturalLanguageKeyword, "<set-?>");
        this.naturalLanguageKeyword = naturalLanguageKeyword;
    }

    public NaturalKeyword(String naturalLanguageKeyword, List<String> iaCode) {
        Intrinsics.checkNotNullParameter(naturalLanguageKeyword, "naturalLanguageKeyword");
        Intrinsics.checkNotNullParameter(iaCode, "iaCode");
        this.naturalLanguageKeyword = naturalLanguageKeyword;
        this.iaCode = iaCode;
    }

    // Substitutes the default for each argument whose bit is set in defaultsMask.
    public NaturalKeyword(String naturalLanguageKeyword, List iaCode, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : naturalLanguageKeyword, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : iaCode);
    }
}
