/*
 * Builds the long-press menu for one recent-call entry: it inflates the full menu resource, then
 * removes the items that do not apply. The choice rests on the block count, on whether contact
 * info exists, and on the line's spam level. It suspends on the block count lookup, so callers
 * need a coroutine.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.ContextMenu
import android.view.MenuInflater
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.database.entities.LineInfo
import com.whox2.lguplus.R

internal suspend fun setupRecentContextMenu(
    curLine: LineInfo?,
    fragment: RecentFragment,
    menu: ContextMenu,
    data: CallLogBaseData,
    contactinfo: ContactData?,
) {
    // 회선 정보가 없거나 긴급 번호면 context menu 적용 안함.
    if (curLine == null || curLine.isEmergency()) {
        return
    }

    // get menu defines by res/menu
    val inflater = MenuInflater(fragment.requireContext())
    // requireContext throws if the fragment is detached. Every item starts present, so each later
    // branch only removes items.
    inflater.inflate(R.menu.menu_recent_main, menu)
    menu.setHeaderTitle(data.phoneNumber)

    val result =
        fragment.getUserPhoneBlockCountUseCase.getBlockCount(data.phoneNumber, "N")

    // A count above zero means the number is already blocked, so only unblock stays. A count of 0
    // keeps block instead.
    if (result > 0) {
        menu.removeItem(R.id.recent_block_number)
    } else {
        menu.removeItem(R.id.recent_unblock_number)
    }

    if (contactinfo == null) {
        menu.removeItem(R.id.recent_contact_edit)
    } else {
        menu.removeItem(R.id.recent_contact_add)
    }

    // Each branch leaves at most one report item per kind. Levels that match no case keep both add
    // items and drop both del items.
    when (curLine.spamLevel) {
        "내공유정보" -> {
            // 신고 불가
            menu.removeItem(R.id.recent_report_spam_add)
            menu.removeItem(R.id.recent_report_spam_del)
            menu.removeItem(R.id.recent_report_safe_add)
            menu.removeItem(R.id.recent_report_safe_del)
        }
        "내스팸번호" -> {
            // 나쁨 -> 나쁘다는 신고 불가
            menu.removeItem(R.id.recent_report_spam_add)
            menu.removeItem(R.id.recent_report_safe_add)
            menu.removeItem(R.id.recent_report_safe_del)
        }
        "안심번호" -> {
            // 좋음 -> 좋다는 신고 불가
            menu.removeItem(R.id.recent_report_spam_add)
            menu.removeItem(R.id.recent_report_spam_del)
            menu.removeItem(R.id.recent_report_safe_add)
        }
        else -> {
            menu.removeItem(R.id.recent_report_spam_del)
            menu.removeItem(R.id.recent_report_safe_del)
        }
    }
}
