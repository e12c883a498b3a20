/*
 * Binds one MMS row of the recent list. It suspends for the first line-info value and the first
 * contact-list result for the message's number, then sets contact, line info, title and profile
 * icon. The icon comes from an ordered when whose first true branch wins, so a matched contact
 * outranks every line-info status.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.loadImage

internal suspend fun recentMmsBind(
    adapter: RecentListAdapter,
    item: MessageData,
    holder: RecentListAdapter.RecentMmsViewHolder
) {
    var callLogData: ContactData? = null
    // first() suspends until the flow emits, so this must run in a coroutine; info may still be
    // null.
    val info = adapter.lineManager.invoke(item.phoneNumber).first()
    val result =
        adapter.contactDataUseCase.getContactList(item.phoneNumber)
            .first()
    // callLogData is set only in this block; if the block does not run, the contact stays null and
    // the contact branch below is skipped.
    result.isSuccess { list ->
        // Pick the first contact whose number matches the message's number
        callLogData = list.firstOrNull {
            val contact = it as ContactData
            // A contact matches when its main, home, business or mobile number equals the
            // message's number after both sides are normalized; the earliest match in list order
            // is kept.
            Utils.normalizePhoneNumber(contact.phoneNumber) == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.homePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.businessPhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.mobilePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber)
        } as ContactData?
    }
    holder.binding.setContact(callLogData)
    holder.binding.setLineInfo(info)

    // Title priority: contact name, then line-info name, then spam type, then the formatted
    // number, the message's own number when info or its number is null.
    holder.binding.timeText.text = callLogData?.name
        ?: info?.name
        ?: info?.spamType
        ?: Utils.formatPhoneNumber(info?.phoneNumber ?: item.phoneNumber)


    // 프로필 아이콘 설정
    when {
        // 연락처에 등록된 경우
        callLogData != null -> {
            // Null and empty photoUri both show the default contact icon.
            if (callLogData?.photoUri.isNullOrEmpty()) {
                R.drawable.icon_profile_contacts
            } else {
                callLogData?.photoUri
            }
        }

        // Tested before the spam branch, so this level wins even when isSpam() is true.
        info?.spamLevel == "안심번호" -> {
            R.drawable.ic_icon_profile_safe
        }

        info?.spamLevel == "내스팸번호" || info?.isSpam() == true -> {
            R.drawable.ic_icon_profile_spam
        }

        info?.spamLevel == "내공유정보" -> {
            R.drawable.ic_icon_profile_share
        }

        info?.isFirstDisplay() == true -> {
            R.drawable.ic_icon_profile_shop
        }

        info?.isBrandLogoWhite() == true || info?.isBrandLogoBlack() == true -> {
            // Brand-logo and profile branches yield a URL string while the others yield resource
            // ids; a null iconUrl makes the ?.let below skip loadImage.
            info.iconUrl
        }

        info?.isInfo114() == true -> {
            R.drawable.ic_icon_profile_shop
        }

        info?.isInfoWhowho() == true -> {
            R.drawable.ic_icon_profile_shop
        }

        info?.isInternational() == true -> {
            R.drawable.ic_icon_profile_international
        }

        info?.isWhowhoProfile() == true -> {
            info.iconUrl
        }

        info?.spamLevel == "미분류" -> {
            R.drawable.ic_icon_profile_unknown
        }

        else -> {
            R.drawable.ic_icon_profile_unknown
        }
    }?.let { icon ->
        // iv_profile is the binding's statusImage.
        holder.binding.statusImage.loadImage(
            icon,
            options = ImageOptions.create().build(),
            placeholder = R.drawable.svg_recent_ic_loading
        )
    }
}
