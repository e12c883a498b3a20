/*
 * Fills a recent-call row with contact and line details and chooses its profile image. It waits
 * for the first line-info value and the first contact-lookup result for the call's number, keeps
 * the first contact with a number that normalizes to the same value, sets both on the binding,
 * writes the display text and loads an icon.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.loadImage

internal suspend fun RecentListAdapter.bindCallContact(
    item: CallData,
    holder: RecentListAdapter.RecentCallViewHolder
) {
    // The success block writes into this holder; element starts null and stays null when that
    // block does not run or nothing matches.
    val contactData = Ref.ObjectRef<ContactData?>()

    // Each first() suspends until its flow emits and throws if the flow completes empty; the line
    // lookup finishes before the contact lookup starts.
    val lineInfo = lineManager.invoke(item.phoneNumber).first()
    val result = contactDataUseCase.observe(item.phoneNumber).first()
    result.isSuccess {
        contactData.element =
            it.firstOrNull { log ->
                val data = log as ContactData
                // Every element is cast to ContactData, so any other type throws; a contact
                // matches when its main number or any non-null home, business or mobile number
                // normalizes equal to the call's number.
                val normalize = Utils.normalizePhoneNumber(item.phoneNumber)
                Utils.normalizePhoneNumber(data.phoneNumber) == normalize ||
                    data.homePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == normalize ||
                    data.businessPhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == normalize ||
                    data.mobilePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == normalize
            } as ContactData?
    }

    holder.binding.setContactData(contactData.element)
    holder.binding.setLineInfo(lineInfo)

    // The fallback order is contact name, line name, spam type, then the formatted number. The
    // number is the call's own number when there is no line info.
    holder.binding.timeText.text =
        contactData.element?.name
            ?: lineInfo?.name
            ?: lineInfo?.spamType
            ?: Utils.formatPhoneNumber(lineInfo?.phoneNumber ?: item.phoneNumber)

    // The first true branch wins, so a matched contact gets its photo or the contact icon even on
    // a spam line. The result is a drawable id or a URL, and a null iconUrl skips loading.
    when {
        contactData.element != null ->
            if (contactData.element?.photoUri.isNullOrEmpty()) {
                R.drawable.icon_profile_contacts
            } else {
                contactData.element?.photoUri
            }
        lineInfo?.spamLevel == "안심번호" -> R.drawable.ic_icon_profile_safe
        lineInfo?.spamLevel == "내스팸번호" || lineInfo?.isSpam() == true ->
            R.drawable.ic_icon_profile_spam
        lineInfo?.spamLevel == "내공유정보" -> R.drawable.ic_icon_profile_share
        lineInfo?.isFirstDisplay() == true -> R.drawable.ic_icon_profile_shop
        lineInfo?.isBrandLogoWhite() == true -> lineInfo.iconUrl
        lineInfo?.isBrandLogoBlack() == true -> lineInfo.iconUrl
        lineInfo?.isInfo114() == true -> R.drawable.ic_icon_profile_shop
        lineInfo?.isInfoWhowho() == true -> R.drawable.ic_icon_profile_shop
        lineInfo?.isInternational() == true -> R.drawable.ic_icon_profile_international
        lineInfo?.isWhowhoProfile() == true -> lineInfo.iconUrl
        lineInfo?.spamLevel == "미분류" -> R.drawable.ic_icon_profile_unknown
        else -> R.drawable.ic_icon_profile_unknown
    }?.let {
        // iv_profile is the binding's iconThird.
        holder.binding.iconThird.loadImage(
            it,
            placeholder = R.drawable.svg_recent_ic_loading,
            options =
                ImageOptions.builder()
                    .build())
    }
}
