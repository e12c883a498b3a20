package com.melvevex.whowho.data.preference

/**
 * One entry of the recent-province history kept as JSON by
 * [AppSharedPreferences.recentProvinceInfo]. No caller reads its fields, so it declares none;
 * Gson skips the stored ones when it builds the list.
 */
class ProvinceInfo
