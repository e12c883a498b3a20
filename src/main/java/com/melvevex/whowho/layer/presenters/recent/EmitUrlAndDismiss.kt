package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.dialog.CommonFullDialog

/**
 * URL 선택 처리 함수
 * - 필터를 URL로 설정하고 대화상자를 닫기
 */
internal suspend fun emitUrlAndDismiss(fragment: PhishingFragment, dialog: CommonFullDialog) {
    fragment.viewModelOf().filterFlow.emit(PhishingFilter.Url)
    // Emit suspends until collectors take the value, so the dialog closes only after the filter
    // change is delivered.
    dialog.dismiss()
}
