/*
 * Binds one RCS row of the recent list from the message's number, fetching the first line-info
 * value and the first contact-list result before touching any view. Contact, line info, title text
 * and profile icon are set in that order. When picking the icon, a matched contact takes priority
 * over every line-info status.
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

internal suspend fun recentRcsBind(
    adapter: RecentListAdapter,
    item: MessageData,
    holder: RecentListAdapter.RecentRcsViewHolder,
) {
    var contactData: ContactData? = null
    // Both lookups suspend for their flow's first emission, so no view is set until each has
    // emitted.
    val info = adapter.lineManager.invoke(item.phoneNumber).first()
    val result =
        adapter.contactDataUseCase.getContactList(item.phoneNumber)
            .first()
    // contactData changes only here; find keeps the first contact whose main, home, business or
    // mobile number normalizes to the same value as the message's number.
    result.isSuccess {
        contactData = it.find { candidate ->
            val contact = candidate as ContactData
            Utils.normalizePhoneNumber(contact.phoneNumber) == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.homePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.businessPhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    contact.mobilePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(item.phoneNumber)
        } as ContactData?
    }
    // Assigned even when null, replacing whatever an earlier bind left on this binding.
    holder.binding.contact = contactData
    holder.binding.lineInfo = info

    // Falls back from contact name to line-info name, spam type, then the formatted number, or an
    // empty string when info is null.
    // The row's name goes to its title text (tvTitle).
    holder.binding.tvTitle.text =  contactData?.name
        ?: info?.name
        ?: info?.spamType
        ?: Utils.formatPhoneNumber(info?.phoneNumber.orEmpty())

    // 프로필 아이콘 설정
    when {
        // 연락처에 등록된 경우
        contactData != null -> {
            // 프로필 이미지가 없는 경우 기본 아이콘 표시
            if (contactData?.photoUri.isNullOrEmpty()) {
                // A null or empty photoUri shows the default contact icon instead.
                R.drawable.icon_profile_contacts
            } else {
                contactData?.photoUri
            }
        }


        info?.spamLevel == "안심번호" -> {
            R.drawable.ic_icon_profile_safe
        }

        // Reached only when the level check above failed, so that label outranks isSpam().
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
            // These branches and the Whowho profile branch give a URL string, the rest give
            // resource ids; if iconUrl is null, the ?.let below skips loadImage.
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

        // Gives the same icon as else, so an unclassified label looks like no match.
        info?.spamLevel == "미분류" -> {
            R.drawable.ic_icon_profile_unknown
        }

        else -> {
            R.drawable.ic_icon_profile_unknown
        }
    }?.let { icon ->
        holder.binding.ivProfile.loadImage(
            icon,
            options = ImageOptions.create().build(),
            placeholder = R.drawable.svg_recent_ic_loading
        )

    }

}
