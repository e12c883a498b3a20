/*
 * Serializable holder for a list of RegExKeyword entries; the list is set once at construction and
 * read through its getter, and the no-argument constructor supplies an empty list.
 */
package com.melvevex.whowho.data.gson;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegExModel implements Serializable {
    private final List<RegExKeyword> regExKeyword;

    /**
     * Mask 1 sets the list to Kotlin's empty list, which cannot be modified.
     */
    public RegExModel() {
        this(null, 1, null);
    }

    public final List<RegExKeyword> getRegExKeyword() {
        return regExKeyword;
    }

    public RegExModel(List<RegExKeyword> regExKeyword) {
        Intrinsics.checkNotNullParameter(regExKeyword, "regExKeyword");
        this.regExKeyword = regExKeyword;
    }

    public RegExModel(List<RegExKeyword> regExKeyword, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.<RegExKeyword>emptyList() : regExKeyword);
    }
}
