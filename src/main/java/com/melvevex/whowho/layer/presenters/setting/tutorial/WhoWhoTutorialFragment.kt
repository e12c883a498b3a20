/*
 * Shows a call-mode tutorial in one of two modes, chosen by the navigation argument's
 * isQuickMenu(). In quick-menu mode a horizontal pager holds four image pages, and a snap listener
 * keeps the indicator, arrows, title, body and per-page analytics in step with the page that
 * snapped into view. In the other mode it shows one final image with fixed texts and a caption,
 * and hides the indicator. The close button logs an event and goes back. The action button logs an
 * event, sends a user config stat, posts a fragment result carrying the mode, and then goes back.
 */
package com.melvevex.whowho.layer.presenters.setting.tutorial

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setClickAction
import com.melvevex.whowho.util.StatUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import one.adconnection.sdk.internal.HiltInjectedFragmentBase
import one.adconnection.sdk.internal.TutorialBinding
import one.adconnection.sdk.internal.IntListAdapter
import one.adconnection.sdk.internal.SnapOnScrollListener
import one.adconnection.sdk.internal.TutorialArgs

@AndroidEntryPoint
class WhoWhoTutorialFragment : HiltInjectedFragmentBase<TutorialBinding>() {
    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Every mode decision in this class reads isQuickMenu() from these arguments.
     */
    private val navArgs: TutorialArgs by navArgs()
    /**
     * These are the four quick-menu pages. Their size sets the indicator's dot count and their
     * lastIndex (3) marks the final page for the arrows.
     */
    private val pageImageResIds =
        listOf(
            R.drawable.call_mode_tutorial_g_01,
            R.drawable.call_mode_tutorial_g_02,
            R.drawable.call_mode_tutorial_g_03,
            R.drawable.call_mode_tutorial_g_04,
        )
    /**
     * This single image is the only page in the non-quick-menu mode.
     */
    private val lastPageImageResIds =
        listOf(
            R.drawable.call_mode_tutorial_g_05,
        )
    /**
     * Titles are read by page index in the snap callback, so they must stay parallel to
     * pageImageResIds.
     */
    private val titleResIds =
        listOf(
            R.string.tutorial_title_01,
            R.string.tutorial_title_02,
            R.string.tutorial_title_03,
            R.string.tutorial_title_04,
        )
    /**
     * Bodies are read by the same page index as the titles.
     */
    private val bodyResIds =
        listOf(
            R.string.tutorial_body_01,
            R.string.tutorial_body_02,
            R.string.tutorial_body_03,
            R.string.tutorial_body_04,
            R.string.tutorial_body_05,
        )
    /**
     * Each entry is the analytics tag for the page at the same index.
     */
    private val pageTags = listOf("TUTR1", "TUTR2", "TUTR3", "TUTR4")

    /**
     * The lazy block runs on first access in initView, so the mode is read once and the adapter
     * keeps those images.
     */
    private val baseAdapter by lazy {
        if (navArgs.isQuickMenu()) {
            IntListAdapter(pageImageResIds)
        } else {
            IntListAdapter(lastPageImageResIds)
        }
    }

    // Updates the page indicator, arrows and texts whenever the pager snaps to a new page
    private val snapOnScrollListener by lazy {
        // The snap helper is attached only when this lazy value is first read. That happens in
        // initView in quick-menu mode, or on the first arrow tap otherwise.
        val snapHelper = PagerSnapHelper()
            .also { it.attachToRecyclerView(binding.recyclerView) }
        SnapOnScrollListener(snapHelper, 0) { index: Int ->
            binding.indicator.updateSelection(index)
            // The guard keeps the index inside pageTags, which has four entries.
            if (index < 4) {
                analytics.sendEvent(
                    requireContext(),
                    "",
                    "MORE",
                    "GESET",
                    "CONVE",
                    "NTMOD",
                    "ON",
                    pageTags[index],
                )
            }
            // At index 0 the back arrow is hidden. At index 3 only the forward arrow is hidden,
            // and the back arrow keeps the visibility it had on the previous page. For example,
            // moving from page 2 to page 3 leaves it visible.
            if (index == 0) {
                binding.imageStart.visibility = View.INVISIBLE
                binding.imageEnd.visibility = View.VISIBLE
            } else if (index == pageImageResIds.lastIndex) {
                binding.imageEnd.visibility = View.INVISIBLE
            } else {
                binding.imageStart.visibility = View.VISIBLE
                binding.imageEnd.visibility = View.VISIBLE
            }
            // Only the first page passes a highlight substring and colour to applyHighlight; the
            // other pages show plain strings.
            if (index == 0) {
                binding.titleText.text =
                    Utils.applyHighlight(
                        getString(titleResIds[index]),
                        getString(R.string.tutorial_title_01_highlight),
                        getColorCompat(requireContext(), R.color.color_71e4e8),
                    )
                binding.bodyText.text =
                    Utils.applyHighlight(
                        getString(bodyResIds[index]),
                        getString(R.string.tutorial_body_01_highlight),
                        getColorCompat(requireContext(), R.color.color_71e4e8),
                    )
            } else {
                binding.titleText.text = getString(titleResIds[index])
                binding.bodyText.text = getString(bodyResIds[index])
            }
        }
    }

    // The binding's names for the layout's views: recyclerView (pages), indicator, imageStart and
    // imageEnd (arrows), titleText, bodyText, captionText (the not-in-use note), actionText (the
    // settings button) and backButton (close).
    override val layoutResource: Int get() = R.layout.fragment_whowho_tutorial

    /**
     * The order is indicator, pager, texts, then listeners. Click handlers are wired last, after
     * the views they act on are set up.
     */
    override fun initView() {
        if (navArgs.isQuickMenu()) {
            // This sets four dots, with off and on drawables, and selects the dot at 0 to match
            // the first page.
            binding.indicator.setup(pageImageResIds.size, R.drawable.call_mode_tutorial_page, R.drawable.call_mode_tutorial_page_on, 0)
        } else {
            binding.indicator.visibility = View.INVISIBLE
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = baseAdapter
            if (navArgs.isQuickMenu()) {
                // Only quick-menu mode registers the snap listener, so page changes drive the
                // texts only there.
                addOnScrollListener(snapOnScrollListener)
            } else {
                // No listener updates the texts in this mode, so the final page's texts are set
                // once here.
                binding.titleText.text = getString(R.string.tutorial_title_05)
                binding.bodyText.text = getString(R.string.tutorial_body_05)
                binding.captionText.visibility = View.VISIBLE
                binding.captionText.text = getString(R.string.tutorial_nouse_info)
            }
        }
        if (navArgs.isQuickMenu()) {
            binding.actionText.text = getString(R.string.tutorial_setting)
        } else {
            // This string comes from another module's R class, not from the app's own resources.
            binding.actionText.text = getString(com.lorrera.sdk.R.string.ok)
        }
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Closing logs the mode ("OFF" when not quick menu) with "CLOSE", then leaves without
        // posting a fragment result.
        binding.backButton.setClickAction(lifecycleScope) {
            analytics.sendEvent(
                requireContext(),
                "",
                "MORE",
                "GESET",
                "CONVE",
                "NTMOD",
                "ON",
                if (navArgs.isQuickMenu().not()) "OFF" else "ON",
                "CLOSE",
            )
            navigateBack()
        }
        binding.imageStart.setClickAction(lifecycleScope) {
            runCatching {
                // The previous index is clamped at 0, so tapping at page 0 scrolls to 0 and stays
                // put.
                val prevIdx = snapOnScrollListener.getPosition().minus(1).coerceAtLeast(0)
                binding.recyclerView.smoothScrollToPosition(prevIdx)
            }
        }
        binding.imageEnd.setClickAction(lifecycleScope) {
            runCatching {
                // The next index is not capped here. At page 3 it asks for position 4, one past
                // the quick-menu page count, and runCatching wraps the call.
                val nextIdx = snapOnScrollListener.getPosition().plus(1)
                binding.recyclerView.smoothScrollToPosition(nextIdx)
            }
        }
        binding.actionText.setClickAction(lifecycleScope) {
            analytics.sendEvent(
                requireContext(),
                "",
                "MORE",
                "GESET",
                "CONVE",
                "NTMOD",
                "ON",
                if (navArgs.isQuickMenu()) "ON" else "OFF",
                "OK",
            )
            // value records which mode the user confirmed, "ON" for quick menu and "OFF"
            // otherwise.
            val userAppConfigList =
                UserAppConfigList(
                    depth01 = "MEN",
                    depth02 = "GES",
                    depth03 = "",
                    depth04 = "",
                    depth05 = "",
                    key = "NPS",
                    value =
                        if (navArgs.isQuickMenu()) {
                            "ON"
                        } else {
                            "OFF"
                        },
                )
            // The sendNow flag is false for this stat.
            StatUtil.sendUserConfigStat(userAppConfigList = userAppConfigList, sendNow = false)
            // The same string serves as the request key and the bundle key. The listener
            // registered for "QUICK_MENU_KEY" receives the mode as a boolean, and it is set before
            // navigateBack so the result is already posted when the screen is left.
            setFragmentResult(
                "QUICK_MENU_KEY",
                bundleOf("QUICK_MENU_KEY" to navArgs.isQuickMenu()),
            )
            navigateBack()
        }
    }
}
