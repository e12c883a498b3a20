/*
 * Gives Gson the full List<ContactGroup> type for deserializing JSON arrays.
 */
package com.melvevex.whowho.db

import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.data.vo.ContactGroup

class ContactGroupListToken : TypeToken<List<ContactGroup>>()
