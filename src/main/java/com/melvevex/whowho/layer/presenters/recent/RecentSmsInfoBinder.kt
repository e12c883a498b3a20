package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.imageLoad

suspend fun bindSmsInfo(
    adapter: RecentListAdapter,
    item: MessageData,
    holder: RecentListAdapter.RecentSmsViewHolder
) {
    val phoneNumber = item.phoneNumber
    // Waits for the first value of each flow only, so later line-info or contact updates do not
    // rebind this row.
    val lineInfo = adapter.lineManager.invoke(phoneNumber).first()
    var contactName: ContactData? = null
    val contactList = adapter.contactDataUseCase.getContactList(phoneNumber).first()

    // On a failed contact lookup contactName stays null and the row falls back to line info.
    contactList.isSuccess { contacts ->
        // The list holds call-log rows; each is a contact here, as in the MMS row.
        contactName = contacts.firstOrNull { log ->
            val contact = log as ContactData
            val normalized = Utils.normalizePhoneNumber(item.phoneNumber)
            Utils.normalizePhoneNumber(contact.phoneNumber) == normalized ||
                    contact.homePhone?.let { Utils.normalizePhoneNumber(it) } == normalized ||
                    contact.businessPhone?.let { Utils.normalizePhoneNumber(it) } == normalized ||
                    contact.mobilePhone?.let { Utils.normalizePhoneNumber(it) } == normalized
        } as ContactData?
    }
    holder.binding.apply {
        setContactData(contactName)
        setLineInfo(lineInfo)

        // Label priority runs contact name, line name, spam type, then the formatted number, the
        // message's own number when line info is absent.
        // The label is the row's name (binding_3, as the MMS row's binding_2; nameText holds the
        // cumulative count).
        rowTimestampTextView.text = contactName?.name ?: lineInfo?.name ?: lineInfo?.spamType ?: Utils.formatPhoneNumber(lineInfo?.phoneNumber ?: item.phoneNumber)


        // Branch order is the priority: a contact always wins, then spam labels, then brand and
        // directory flags; an empty contact photo falls back to the contacts icon.
        val image: Any? = when {
            contactName != null -> contactName?.photoUri?.takeUnless { it.isEmpty() } ?: R.drawable.icon_profile_contacts

            lineInfo?.spamLevel == "안심번호" -> R.drawable.ic_icon_profile_safe

            lineInfo?.spamLevel == "내스팸번호" || lineInfo?.isSpam() == true -> R.drawable.ic_icon_profile_spam

            lineInfo?.spamLevel == "내공유정보" -> R.drawable.ic_icon_profile_share

            lineInfo?.isFirstDisplay() == true -> R.drawable.ic_icon_profile_shop

            lineInfo?.isBrandLogoWhite() == true || lineInfo?.isBrandLogoBlack() == true ->
                lineInfo.iconUrl

            lineInfo?.isInfo114() == true -> R.drawable.ic_icon_profile_shop

            lineInfo?.isInfoWhowho() == true -> R.drawable.ic_icon_profile_shop

            lineInfo?.isInternational() == true -> R.drawable.ic_icon_profile_international

            lineInfo?.isWhowhoProfile() == true -> lineInfo.iconUrl

            lineInfo?.spamLevel == "미분류" -> R.drawable.ic_icon_profile_unknown

            else -> R.drawable.ic_icon_profile_unknown
        }
        // Brand and profile branches can yield a null iconUrl, in which case no image load is
        // started.
        // The art goes to iv_profile (the binding's rowDeleteImageView); profileImage is the row's
        // call button.
        image?.let {
            rowDeleteImageView.imageLoad(
                url = it,
                options = ImageOptions.newInstance().build(),
                placeHolder = R.drawable.svg_recent_ic_loading
            )
        }
    }
}
