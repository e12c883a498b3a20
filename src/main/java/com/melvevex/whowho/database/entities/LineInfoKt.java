/*
 * Marks a line-info record as one of the user's own contacts for a searched number, setting its
 * name, icon, label and safe background color.
 */
package com.melvevex.whowho.database.entities;

import com.melvevex.whowho.extension.StringKtKt;

import kotlin.jvm.internal.Intrinsics;

public final class LineInfoKt {
    public static final LineInfo addMyContactInfo(LineInfo lineInfo, String searchPhoneNumber) {
        Intrinsics.checkNotNullParameter(lineInfo, "<this>");
        Intrinsics.checkNotNullParameter(searchPhoneNumber, "searchPhoneNumber");
        lineInfo.setPhoneNumber(searchPhoneNumber);
        // The number is always stored, but the other fields change only when isPositiveValue
        // accepts it; otherwise they keep their prior values.
        if (StringKtKt.isPositiveValue(lineInfo.getPhoneNumber())) {
            lineInfo.setName(StringKtKt.lookupOrSelf(lineInfo.getPhoneNumber()));
            lineInfo.setIconBitmap(StringKtKt.toBitmap(lineInfo.getPhoneNumber()));
            lineInfo.setInfo("내 연락처");
            lineInfo.setBackgroundColorType(LineInfo.BackgroundColor.SAFE.getColor());
        }
        return lineInfo;
    }
}
