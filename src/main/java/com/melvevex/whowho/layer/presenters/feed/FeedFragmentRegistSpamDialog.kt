/*
 * Builds and shows a confirmation dialog for registering phone as spam. The contact search picks
 * the title line: a match on the normalized main, home or business number, or else a positive "W"
 * count from getUserPhoneBlockCountUseCase, selects the recent-contacts string, and only a number
 * that is in neither gets the contacts string. Pressing OK posts an ADD_BLOCK_KEY event carrying
 * the number through EventBus.
 */
package com.melvevex.whowho.layer.presenters.feed

import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus

// Looks the number up among the contacts and asks whether it should be registered as spam.
internal suspend fun FeedFragment.showRegistSpamDialog(phone: String) {
    var contactData: ContactData? = null
    // first() takes one emission from the search flow; contactData stays null unless the success
    // block finds a contact whose number matches.
    contactDataUseCase.searchContacts(phone).first().isSuccess { data ->
        contactData = data.find {
            val contact = it as ContactData
            // Both sides are normalized before comparing, so a match doesn't depend on how either
            // number was formatted.
            val itPhone = Utils.normalizePhoneNumber(contact.phoneNumber)
            val callLogPhone = Utils.normalizePhoneNumber(phone)
            val isPhone = itPhone == callLogPhone
            val isHomePhone = contact.homePhone?.let { home -> Utils.normalizePhoneNumber(home) } == callLogPhone
            val isBusinessPhone = contact.businessPhone?.let { business -> Utils.normalizePhoneNumber(business) } == callLogPhone
            isPhone || isHomePhone || isBusinessPhone
        } as ContactData?
    }

    val message = if(contactData != null) {
        getString(R.string.regist_spam_number_recent_contacts)
    } else {
        val blockCount = getUserPhoneBlockCountUseCase.getCount(phone, "W").toInt()
        // Example: a count of 0 or below picks the contacts string, while a count of 3 picks the
        // recent-contacts one.
        if(blockCount <= 0) {
            getString(R.string.regist_spam_number_contacts)
        } else {
            getString(R.string.regist_spam_number_recent_contacts)
        }
    }

    // The question is the dialog's title line and the help text its message; mask 1008 leaves the
    // remaining fields at their defaults.
    val model = CustomDialogModel(
        message,
        getString(R.string.regist_spam_number_recent_contacts_sub_message),
        this.requireContext().getString(com.lorrera.sdk.R.string.cancel),
        this.requireContext().getString(com.lorrera.sdk.R.string.ok),
        null, 0, null, false, null, false, 1008, null
    )

    CustomDialogFragment.create(
        model = model,
        okCallback = {
            CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                EventBus.post("ADD_BLOCK_KEY" to phone)
            }
        }
    ).apply {
        // Back presses and outside touches don't dismiss the dialog.
        isCancelable = false
        show(this@showRegistSpamDialog.parentFragmentManager, this@showRegistSpamDialog.tag.toString())
    }
}
