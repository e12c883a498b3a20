/*
 * Gives Gson the full List<ContactData> type for deserializing JSON arrays.
 */
package com.melvevex.whowho.db

import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.data.vo.ContactData

class ContactDataListToken : TypeToken<List<ContactData>>()
