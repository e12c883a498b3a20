/*
 * Updates the contact row whose _ID is taken from the given values, writing those same values, and
 * emits the provider's count of changed rows once.
 */
package com.melvevex.whowho.db

import android.content.ContentValues
import android.provider.ContactsContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CallLogResolver
        .updateContact1(
            contactValue: ContentValues
        ): Flow<Int> = flow {
    val contactId = contactValue.getAsString(ContactsContract.Contacts._ID)
    val selection = "${ContactsContract.Contacts._ID} = $contactId"
    emit(contentResolver.update(ContactsContract.Contacts.CONTENT_URI, contactValue, "$selection", null))
}
