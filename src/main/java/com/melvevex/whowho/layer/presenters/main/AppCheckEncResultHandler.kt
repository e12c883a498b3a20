/*
 * Compares the notice, security and guide sequence numbers in an app-check response with the
 * values saved in preferences. A number larger than the saved one is saved and its ISNEW flag set.
 * Notice and security can also choose the popup type and link, and the result is posted to
 * kdealLiveData.
 */
package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.stringOrDefault

/**
 * 앱 체크 결과를 처리하는 핸들러
 * - 공지사항, 보안, 가이드 정보의 갱신 여부를 저장하고 팝업 데이터를 전달
 */
internal class AppCheckEncResultHandler(
    private val viewModel: MainViewModel
) : ActionCallback<JsonResponse> {

    override fun invoke(it: JsonResponse) {
        // popupType is only assigned while it still equals NONE, so when notice and security are
        // both new the notice type wins.
        val data = MainViewModel.MainPopupTypeData()

        // 서버 공지사항 처리
        val tempSeq = it.getInt("NOTICE_SEQ")
        // With the -1 default, the first response counts as new even when the server sequence is 0
        // (-1 < 0).
        val tempSeqInPref = viewModel.preferences.get("SPU_K_NOTICE_SEQ", -1).intOrDefault()

        if (tempSeqInPref < tempSeq) {
            viewModel.preferences.set("SPU_K_NOTICE_ISNEW", true)
            viewModel.preferences.set("SPU_K_NOTICE_SEQ", tempSeq)
            if (MainViewModel.MainPopupType.NONE == data.popupType) {
                data.popupType = MainViewModel.MainPopupType.NOTI
            }
            val strLink = it.getString("NOTICE_LINK")
            val strLinkInPref = viewModel.preferences.get("SPU_K_NOTICE_LINK", "").stringOrDefault()
            val bNoticeLinkEq = strLinkInPref == strLink
            // A new, non-empty link that differs from the saved one is saved and shown; otherwise
            // the saved link is shown, which may be empty.
            if (strLink.stringOrDefault().isNotEmpty() && false == bNoticeLinkEq) {
                viewModel.preferences.set("SPU_K_NOTICE_LINK", strLink)
                data.popupItem = strLink
            } else {
                data.popupItem = strLinkInPref
            }
        }

        // 보안 정보 처리
        val seq = it.getInt("SECURITY_SEQ")
        val seqInPref = viewModel.preferences.get("SPU_K_SECURITY_SEQ", -1) ?: -1

        if (seqInPref < seq) {
            viewModel.preferences.set("SPU_K_SECURITY_ISNEW", true)
            viewModel.preferences.set("SPU_K_SECURITY_SEQ", seq)
            if (MainViewModel.MainPopupType.NONE == data.popupType) {
                data.popupType = MainViewModel.MainPopupType.SECURITY
            }
            val strLink = it.getString("SECURITY_LINK")
            val strLinkInPref = viewModel.preferences.get("SPU_K_SECURITY_LINK", "").stringOrDefault()
            val bSecurityLinkEq = strLinkInPref == strLink
            if (strLink.stringOrDefault().isNotEmpty() && false == bSecurityLinkEq) {
                viewModel.preferences.set("SPU_K_SECURITY_LINK", strLink)
                data.popupItem = strLink
            } else {
                data.popupItem = strLinkInPref
            }
        }

        // 가이드 정보 처리
        val guideSeq = it.getInt("GUIDE_SEQ")
        // The default here is 0, not -1, so a guide sequence of 0 never counts as new on first
        // run.
        val guideSeqInPref = viewModel.preferences.get("SPU_K_GUIDE_SEQ", 0).intOrDefault()
        if (guideSeqInPref < guideSeq) {
            viewModel.preferences.set("SPU_K_GUIDE_ISNEW", true)
            viewModel.preferences.set("SPU_K_GUIDE_SEQ", guideSeq)
        }

        // The guide link is saved whenever it changes, whether or not the guide sequence is newer,
        // and it never reaches the popup data.
        val guideLink = it.getString("GUIDE_LINK")
        if (guideLink.isNotEmpty()) {
            val guideLinkInPref = viewModel.preferences.get("SPU_K_GUIDE_LINK", "").stringOrDefault()
            if (guideLinkInPref != guideLink) {
                viewModel.preferences.set("SPU_K_GUIDE_LINK", guideLink)
            }
        }

        // 처리 결과를 UI로 전달
        viewModel.kdealLiveData.value = data
    }
}
