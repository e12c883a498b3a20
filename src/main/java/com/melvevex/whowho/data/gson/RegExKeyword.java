/*
 * Holds one regex keyword entry with a name and two keyword lists, mapped to JSON through Gson and
 * also Java-serializable. JSON names come from the SerializedName annotations, and Expose includes
 * all four fields when Gson is set to serialize only exposed fields. The masked constructor lets
 * callers replace any subset of arguments with defaults: an empty string for the two texts and an
 * empty list for the two lists.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegExKeyword implements Serializable {
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2346809003994570814L;
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("regExKeyword")
    private String regExKeyword;
    @Expose
    @SerializedName("regExKeywordName")
    private String regExKeywordName;
    @Expose
    @SerializedName("detectRegExKeywords")
    private List<DetectRegKeyword> detectKeywords;
    @Expose
    @SerializedName("naturalLanguageKeywords")
    private List<NaturalKeyword> naturalKeywords;

    public RegExKeyword() {
        // Mask 15 sets all four bits, so a new instance, including one Gson creates, starts with
        // two empty strings and two empty lists rather than nulls.
        this(null, null, null, null, 15, null);
    }

    public final List<DetectRegKeyword> getDetectKeywords() {
        return detectKeywords;
    }

    public final List<NaturalKeyword> getNaturalKeywords() {
        return naturalKeywords;
    }

    public final String getRegExKeyword() {
        return regExKeyword;
    }

    public final String getRegExKeywordName() {
        return regExKeywordName;
    }

    public final void setDetectKeywords(List<DetectRegKeyword> detectKeywords) {
        this.detectKeywords = detectKeywords;
    }

    public final void setNaturalKeywords(List<NaturalKeyword> naturalKeywords) {
        this.naturalKeywords = naturalKeywords;
    }

    public final void setRegExKeyword(String regExKeyword) {
        this.regExKeyword = regExKeyword;
    }

    public final void setRegExKeywordName(String regExKeywordName) {
        this.regExKeywordName = regExKeywordName;
    }

    public RegExKeyword(String regExKeyword, String regExKeywordName, List<DetectRegKeyword> detectKeywords,
            List<NaturalKeyword> naturalKeywords) {
        this.regExKeyword = regExKeyword;
        this.regExKeywordName = regExKeywordName;
        this.detectKeywords = detectKeywords;
        this.naturalKeywords = naturalKeywords;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public RegExKeyword(String regExKeyword, String regExKeywordName, List detectKeywords, List naturalKeywords,
            int defaultMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to the four arguments in order. For example, mask 5 gives
        // regExKeyword and detectKeywords their defaults and keeps the other two as passed; the
        // marker argument is never read.
        this((defaultMask & 1) != 0 ? "" : regExKeyword, (defaultMask & 2) != 0 ? "" : regExKeywordName,
                (defaultMask & 4) != 0 ? CollectionsKt.emptyList() : detectKeywords,
                (defaultMask & 8) != 0 ? CollectionsKt.emptyList() : naturalKeywords);
    }

    /**
     * Companion has no members, and its public constructor ignores its argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
