package com.melvevex.whowho.database.entities;

import com.melvevex.whowho.data.vo.NaturalLanguageKeyword;

import kotlin.collections.k;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagKeywordListKt {
    public static final NaturalLanguageKeyword asNaturalLanguageKeyword(HashTagKeywordList hashTagKeywordList) {
        Intrinsics.checkNotNullParameter(hashTagKeywordList, "<this>");
        String landingUrl = hashTagKeywordList.getLandingUrl();
        // A missing landing URL becomes an empty string so the keyword always has a non-null URL.
        if (landingUrl == null) {
            landingUrl = "";
        }
        String iaCode = hashTagKeywordList.getIaCode();
        // Null option strings are passed to k.o alongside the keyword; iaCode splits on ";" into a
        // list, e.g. "A;B" gives A and B, and stays null when absent.
        return new NaturalLanguageKeyword(k.o(new String[]{hashTagKeywordList.getKeyword(), hashTagKeywordList.getOption1(), hashTagKeywordList.getOption2(), hashTagKeywordList.getOption3()}), landingUrl, hashTagKeywordList.getSearchKwd(), Boolean.valueOf(StringsKt.w(hashTagKeywordList.getRecentShow(), "Y", false, 2, null)), Boolean.valueOf(StringsKt.w(hashTagKeywordList.getAlwaysShow(), "Y", false, 2, null)), iaCode != null ? StringsKt.C0(iaCode, new String[]{";"}, false, 0, 6, null) : null, Boolean.valueOf(StringsKt.w(hashTagKeywordList.getMsgShow(), "Y", false, 2, null)), StringsKt.w(hashTagKeywordList.getStatusShow(), "Y", false, 2, null));
    }
}
