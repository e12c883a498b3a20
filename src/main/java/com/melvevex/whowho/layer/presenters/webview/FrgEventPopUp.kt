/*
 * Shows an event page inside a WebView and sends the user's details to that page. The URL comes
 * from the fragment's arguments, and query parameters are added from preferences and the device's
 * service number. The page is sent with a POST body if its host matches a remote-config list, or
 * two fixed hosts when that list is missing or empty; otherwise it loads with a GET. The page
 * reloads on resume when the stored user id has changed.
 */
package com.melvevex.whowho.layer.presenters.webview

import android.annotation.SuppressLint
import android.net.Uri
import com.melvevex.whowho.extension.buildRequestUrl
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.getSvcNo
import com.melvevex.whowho.extension.isValidEmail
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import one.adconnection.sdk.internal.AppJavascriptInterface
import one.adconnection.sdk.internal.AppWebChromeClient
import one.adconnection.sdk.internal.WebViewDataBinding
import one.adconnection.sdk.internal.HiltEventPopUpFragment
import one.adconnection.sdk.internal.JsonWrapper
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.orDefault
import org.json.JSONException

/**
 * 이벤트 팝업을 표시하는 Fragment.
 * 웹뷰를 통해 이벤트 페이지를 로드합니다.
 */
@AndroidEntryPoint
class FrgEventPopUp : HiltEventPopUpFragment<WebViewDataBinding>() {

    companion object {
        private val TAG = FrgEventPopUp::class.java.simpleName
    }

    /**
     * Created on first use and then reused, bound to this fragment.
     */
    private val client: AppWebViewClient by lazy { 
        AppWebViewClient(this@FrgEventPopUp) 
    }

    /**
     * User id seen at the last load, compared against preferences in onResume.
     */
    private var lastUserId: String = ""
    /**
     * Stays -1 until loadEventUrl copies it from the arguments.
     */
    var eventId: Int = -1
        private set


    override val layoutResource: Int
        get() = R.layout.event_popup_layout

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView?.apply {
            //WebView 설정
            settings.run {
                javaScriptEnabled = true
                setNetworkAvailable(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                textZoom = 100
                isHorizontalScrollBarEnabled = false
            }

            // WebViewClient와 WebChromeClient 설정
            webViewClient = client
            // JavaScript must stay enabled for the whowhoMethod interface added below to be
            // callable from the page.
            webChromeClient = AppWebChromeClient()

            // JavaScript 인터페이스 추가
            addJavascriptInterface(AppJavascriptInterface(this@FrgEventPopUp), "whowhoMethod")

            // 초기 userId 설정
            lastUserId = PreferenceHolder.getAppSharedPreferences().get("SPU_K_USER_ID", "").orDefault()
            requestFocus(android.view.View.FOCUS_DOWN)
        }
        // lastUserId is recorded before this first load, so onResume reloads only when the stored
        // id later differs.
        loadEventUrl()
    }

    override fun onResume() {
        super.onResume()
        // userId 변경 감지 및 웹뷰 새로고침
        PreferenceHolder.getAppSharedPreferences().get("SPU_K_USER_ID", "").orDefault().let { currentUserId ->
            if (currentUserId.isNotBlank() && currentUserId != "null") {
                if (currentUserId != lastUserId) {
                    loadEventUrl()
                    // Updated only after a reload, so the next resume compares against the id the
                    // page was loaded with.
                    lastUserId = currentUserId
                }
            }
        }
    }

    /**
     * 이벤트 URL에 파라미터를 붙여 로드합니다.
     * POST 대상 URL이면 사용자 정보를 POST 데이터로 함께 전송합니다.
     */
    private fun loadEventUrl() {
        // Nothing is loaded when the fragment has no arguments.
        arguments?.let { bundle ->
            val eventId = bundle.getInt("eventId")
            // Bundle.getInt yields 0 when "eventId" is absent, so eventId becomes 0 in that case,
            // not -1.
            this.eventId = eventId
            val url = bundle.getString("url")
            
            // loginYn below is the string "true" or "false", depending on whether the stored user
            // id is a valid email.
            val pushYn = if (PreferenceHolder.getAppSharedPreferences().pushAgree) "Y" else "N"
            
            //파라미터 빌드 (URL 인코딩 포함)
            val finalUrl = buildRequestUrl(url, "no_event_key", "no_event_value") +
                    "&eventId=${URLEncoder.encode(eventId.toString(), "UTF-8")}" +
                    "&userPhone=${URLEncoder.encode(encryptString(getSafeContext().getSvcNo()), "UTF-8")}" +
                    "&pushYn=${pushYn}" +
                    "&loginYn=${URLEncoder.encode((PreferenceHolder.getAppSharedPreferences().get("SPU_K_USER_ID", "").orDefault().isValidEmail()).toString(), "UTF-8")}"

            if (finalUrl.isNotBlank() && finalUrl != "null") {
                if(isPostDataUrl(finalUrl)){
                    //userId와 userPh를 POST 데이터로 전송
                    val userId = PreferenceHolder.getAppSharedPreferences().get("SPU_K_USER_ID", "").orDefault()
                    // Form-encoded body whose values are encrypted first and then URL-encoded; the
                    // phone also travels in the query string.
                    val postData =
                        "userId=" + URLEncoder.encode(encryptString(userId), "UTF-8") + "&userPh=" + URLEncoder.encode(encryptString(getSafeContext().getSvcNo()), "UTF-8")
                    binding.webView.postUrl(finalUrl, postData.toByteArray())
                }else{
                    //POST 대상이 아닌 URL은 그대로 로드
                    binding.webView.loadUrl(finalUrl)
                }
            }
        }
    }

    private fun isPostDataUrl(url: String): Boolean{
        // Expected to hold a JSON array of host or URL keys.
        val postList = RemoteConfigManager.getString("getWebviewPostDataUrlList")
        if(!postList.isNullOrBlank() && postList != "null") {
            //원격 설정의 URL 목록에 포함된 URL이면 POST 대상
            val jsonArray = JsonWrapper.parse(postList).toArrayList()
            if (!jsonArray.isNullOrEmpty()) {
                for (i in 0 until jsonArray.size) {
                    try {
                        // An entry whose read throws JSONException is skipped, and the loop goes
                        // on to the next key.
                        val key = jsonArray[i].asString()
                        if (matchesPostTarget(url, key)) return true
                    } catch (ex: JSONException) {

                    }
                }
            } else {
                // A list that parses to empty falls back to the same fixed hosts as a missing
                // config.
                if (matchesPostTarget(url, "popup-host.example") || matchesPostTarget(url, "popup-host-kr.example")) return true
            }
        }else{
            if (matchesPostTarget(url, "popup-host.example") || matchesPostTarget(url, "popup-host-kr.example")) return true
        }
        return false
    }

    private fun matchesPostTarget(url: String, key: String): Boolean {
        // URLs without a host, such as relative ones, never match.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        val keyUri = Uri.parse(key)
        // A bare key like "a.com/ev" has no parsed host, so the text before the first '/' is used.
        val keyHost = (keyUri.host ?: key.substringBefore('/')).lowercase()
        if (keyHost.isBlank()) return false
        // Key host "a.com" matches "a.com" and "m.a.com", but not "bada.com".
        val hostMatches = host == keyHost || host.endsWith(".$keyHost")
        return hostMatches && (keyUri.host == null || url.startsWith(key))
    }
}
