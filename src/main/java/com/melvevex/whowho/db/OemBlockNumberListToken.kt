package com.melvevex.whowho.db

import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.data.vo.OemBlockNumberData

/**
 * Gson TypeToken for deserializing JSON into a list of [OemBlockNumberData].
 */
class OemBlockNumberListToken : TypeToken<List<OemBlockNumberData>>()
