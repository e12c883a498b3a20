/*
 * Forwards the user from this routing destination to one of several screens, chosen by the
 * targetId navigation argument, as soon as the view is set up. Most branches turn the target into
 * a deep-link URI and navigate to it with NavOptions that pop this fragment off the back stack.
 * The URI is either a fixed string or one built by DeepLinkUtil from the comma-separated numbers
 * argument. Two branches call navigateAndPopUpTo with plain destination ids, and the web view
 * branch navigates by id with a WebViewFragmentArgs bundle.
 */
package com.melvevex.whowho.layer.presenters.router

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.data.vo.WebViewData
import com.melvevex.whowho.extension.navigateAndPopUpTo
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.navigateWithOptions
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.FragmentRouterBinding
import one.adconnection.sdk.internal.RouterFragmentArgs
import one.adconnection.sdk.internal.WebViewFragmentArgs
import com.melvevex.whowho.base.BaseFragment

@AndroidEntryPoint
class RouterFragment : Hilt_RouterFragment<FragmentRouterBinding>() {

    /**
     * Resolved lazily by navArgs from the fragment's arguments, so it is first read inside
     * initView, once those arguments are attached.
     */
    private val args: RouterFragmentArgs by navArgs()

    override val layoutResource: Int = R.layout.fragment_router

    override fun initView() {
        // Popping up to router_fragment with inclusive set removes this fragment as part of the
        // navigation, so Back on the target screen does not return to the router. The exit and
        // pop-exit animations apply to that transition.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.router_fragment, true)
            .setExitAnim(R.anim.exit_anim)
            .setPopExitAnim(R.anim.pop_exit_anim)
            .build()
        // There is no else branch, so a targetId not listed here performs no navigation and leaves
        // this fragment on screen.
        when (args.targetId) {
            R.id.appScanMainFragment -> {
                val request =
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_app_scan"))
                        .build()
                navigateDeeplink(
                    request,
                    navOptions
                )
            }
            R.id.feed_fragment -> {
                    // This branch and the next pass the router id to navigateAndPopUpTo instead of
                    // the navOptions built above, so the animations set there are not handed over.
                    navigateAndPopUpTo(
                        R.id.feed_fragment,
                        R.id.router_fragment
                    )
            }
            R.id.search_fragment -> {
                    navigateAndPopUpTo(
                        R.id.search_fragment,
                        R.id.router_fragment
                    )
            }
            R.id.fragment_block_number_manage -> {
                // Read from the raw arguments bundle rather than args. With no bundle or a missing
                // key, the flag falls back to false and the two strings to empty.
                val isFromBlock = arguments?.getBoolean("intoBlockHistory") ?: false
                val phoneNumber = arguments?.getString("PHONE_NUMBER").orEmpty()
                val tabIndex = arguments?.getString("tabName").orEmpty()
                // numbers holds comma-joined values: "a,b" splits into an array of two, null gives
                // an empty array, and an empty string gives an array with one empty element. The
                // other number-taking branches use the same conversion.
                val callLogItem: String? = args.numbers
                val uri = Uri.parse(
                    DeepLinkUtil.blockNumberManageLink(
                        isFromBlock,
                        phoneNumber,
                        tabIndex,
                        callLogItem?.split(",")?.toTypedArray() ?: emptyArray()
                    )
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_general -> {
                val callLogItem: String? = args.numbers
                val uri = Uri.parse(
                    DeepLinkUtil.generalSettingLink(
                        callLogItem?.split(",")?.toTypedArray() ?: emptyArray()
                    )
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_outgoing_setting -> {
                // No numbers are forwarded for this target, so the deep link is a constant URI.
                val uri = Uri.parse(
                    "whowho-ktcs://fragment_outgoing_setting"
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )

            }
            R.id.fragment_phone -> {
                val callLogItem: String? = args.numbers
                val uri = Uri.parse(
                    DeepLinkUtil.phoneSettingLink(
                        false,
                        callLogItem?.split(",")?.toTypedArray() ?: emptyArray()
                    )
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_qna -> {
                val uri = Uri.parse(
                    "whowho-ktcs://fragment_qna"
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )

            }
            R.id.fragment_question_list -> {
                val uri = Uri.parse(
                    "whowho-ktcs://fragment_question_list"
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_realtime_spam -> {
                val uri = Uri.parse(
                    "whowhoparan://fragment_realtime_spam"
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_register -> {
                val callLogItem: String? = args.numbers
                // the first parameter keeps its default value
                val uri = Uri.parse(
                    DeepLinkUtil.registerLink(
                        numbers = callLogItem?.split(",")?.toTypedArray() ?: emptyArray()
                    )
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }
            R.id.fragment_text -> {
                val callLogItem: String? = args.numbers
                val uri = Uri.parse(
                    DeepLinkUtil.textSettingLink(
                        callLogItem?.split(",")?.toTypedArray() ?: emptyArray()
                    )
                )
                navigateDeeplink(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions
                )
            }

            R.id.webview_fragment -> {
                // The regex strips every Unicode separator character (category Z) from the URL
                // before it is wrapped in WebViewData.
                val url = "https://www.notice-host.example/view/m_notice_app.jsp"
                    .replace("\\p{Z}".toRegex(), "")
                // Unlike the deep-link branches, this navigates by destination id and hands the
                // arguments over as a bundle built from WebViewFragmentArgs, with the same popping
                // NavOptions.
                navigateWithOptions(
                    R.id.webview_fragment,
                    WebViewFragmentArgs(WebViewData(url, 0)).toBundle(),
                    navOptions
                )
            }
        }
    }
}
