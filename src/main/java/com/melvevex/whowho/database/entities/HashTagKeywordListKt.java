/*
 * Converts a stored hashtag keyword row into a NaturalLanguageKeyword value, filling defaults for
 * absent fields and turning "Y" flags into booleans.
 */
package com.melvevex.whowho.database.entities;

import com.melvevex.whowho.data.vo.NaturalLanguageKeyword;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagKeywordListKt {
    public static final NaturalLanguageKeyword asNaturalLanguageKeyword(HashTagKeywordList hashTagKeywordList) {
        Intrinsics.checkNotNullParameter(hashTagKeywordList, "<this>");
        String landingUrl = hashTagKeywordList.getLandingUrl();
        // A missing landing URL becomes an empty string, so the result never holds null there.
        if (landingUrl == null) {
            landingUrl = "";
        }
        // The show flags below compare with "Y" case-sensitively, so "y", null or any other value
        // gives false; recentShow, alwaysShow and msgShow are boxed, while statusShow is passed as
        // a primitive.
        String iaCode = hashTagKeywordList.getIaCode();
        // Null option strings are dropped from the keyword list; iaCode splits on ";" into a
        // list, e.g. "A;B" gives A and B, and stays null when absent.
        return new NaturalLanguageKeyword(CollectionsKt.listOfNotNull(new String[]{hashTagKeywordList.getKeyword(), hashTagKeywordList.getOption1(), hashTagKeywordList.getOption2(), hashTagKeywordList.getOption3()}), landingUrl, hashTagKeywordList.getSearchKwd(), Boolean.valueOf(StringsKt.equals(hashTagKeywordList.getRecentShow(), "Y", false)), Boolean.valueOf(StringsKt.equals(hashTagKeywordList.getAlwaysShow(), "Y", false)), iaCode != null ? StringsKt.split(iaCode, new String[]{";"}, false, 0) : null, Boolean.valueOf(StringsKt.equals(hashTagKeywordList.getMsgShow(), "Y", false)), StringsKt.equals(hashTagKeywordList.getStatusShow(), "Y", false));
    }
}
