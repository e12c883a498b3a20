/*
 * Holds a brand's division codes and maps its group code to a numeric type.
 */
package com.melvevex.whowho.data.callui

data class BrandLogoInfo (
    val divisionCode: String?,
    val divisionCodeNm: String?,
    val divisionGroupCode: String?) {

    /**
     * Matching ignores case: "white" gives 2, "Black" gives 1, and null or any other code gives 0.
     */
    val groupType: Int
        get() =
            if (divisionGroupCode?.equals("WHITE", ignoreCase = true) == true) 2
            else if (divisionGroupCode?.equals("BLACK", ignoreCase = true) == true) 1
            else 0
}
