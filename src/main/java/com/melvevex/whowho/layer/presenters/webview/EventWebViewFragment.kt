/*
 * Shows one or more event pop-up pages in a swipeable pager and lets the user close them,
 * optionally asking that the current event not be shown again. initView builds one FrgEventPopUp
 * per URL from the navigation arguments, keeps the per-page type and flag lists, wires the page
 * listener, then resets to page 0. Every page change calls updateViewState, which sets
 * currentNoShowType. onConfirmClicked reads that field and the current page's event id to notify
 * EventFetcher and append a local record before popping the back stack.
 */
package com.melvevex.whowho.layer.presenters.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.melvevex.whowho.data.vo.WebEventNoShow
import com.melvevex.whowho.data.vo.WebEventNoShowItem
import com.melvevex.whowho.extension.popBackStack2
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CertPagerAdapter
import one.adconnection.sdk.internal.EventFetcher
import one.adconnection.sdk.internal.EventWebViewFragmentArgs
import one.adconnection.sdk.internal.InjectableWebViewFragment
import one.adconnection.sdk.internal.IntroPagerBinding
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.orDefault

@AndroidEntryPoint
class EventWebViewFragment : InjectableWebViewFragment<IntroPagerBinding>() {

    @Inject
    lateinit var noSeeEventUseCase: EventFetcher

    /**
     * Supplies urls and eventIds as parallel arrays, plus the noShowTypeList and noShowTexts
     * lists, all read by pager position.
     */
    private val navArgs: EventWebViewFragmentArgs by navArgs()
    private lateinit var mEventPopUpViewPager: ViewPager
    private lateinit var mAdapter: CertPagerAdapter
    private lateinit var mFragments: ArrayList<Fragment>
    private var mNoShowTypes: List<String>? = null
    private var mEventFlags: List<Int>? = null

    /**
     * Holds the type of the page last passed to updateViewState; it stays empty when there is no
     * type list, and onConfirmClicked then writes no local record.
     */
    private var currentNoShowType: String = ""

    private fun updateViewState() {
        // Reads the current page's entries by pager position, so it must run after each page
        // change; both onPageSelected and resetToFirstPage call it.
        val noShowType = mNoShowTypes?.get(binding.introPager.currentItem)
        // A type of 3, 7 or M picks its own label; any other value, including N or null, falls
        // back to the generic label.
        val skipText = when (noShowType) {
            "3" -> getString(R.string.no_see_web_view_for_3)
            "7" -> getString(R.string.no_see_web_view_for_7)
            "M" -> getString(R.string.no_see_web_view_for_30)
            else -> getString(R.string.no_see_web_view)
        }
        binding.skipText.text = skipText
        currentNoShowType = noShowType ?: ""

        // A flag of 1 shows the skip text and toggle, and 0 hides them. Any other value leaves
        // their visibility as it was, and with no flag list nothing changes here.
        mEventFlags?.let {
            val flag = it.get(binding.introPager.currentItem)
            if (flag == 1) {
                binding.skipText.visibility = View.VISIBLE
                binding.dontShowToggle.visibility = View.VISIBLE
            } else if (flag == 0) {
                binding.skipText.visibility = View.INVISIBLE
                binding.dontShowToggle.visibility = View.INVISIBLE
            }
        }
    }

    private fun createPopUpFragments(): ArrayList<Fragment> {
        val urls = navArgs.urls.toCollection(ArrayList())
        val eventIds = navArgs.eventIds.toCollection(ArrayList())

        // Pairs each URL with the event id at the same index, so page i carries eventIds[i] and
        // the page count equals the URL count.
        return urls.mapIndexedTo(ArrayList<Fragment>()) { index, url ->
            FrgEventPopUp().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putInt("eventId", eventIds[index])
                }
            }
        }
    }

    private fun resetToFirstPage() {
        binding.introPager.currentItem = 0
        updateViewState()
    }

    private fun onConfirmClicked(view: View) {
        if (binding.dontShowToggle.isChecked) {
            // Takes the event id from the page currently shown. The request runs in its own
            // coroutine and is not awaited before the back stack is popped.
            val eventId = (mFragments[mEventPopUpViewPager.currentItem] as FrgEventPopUp).eventId
            CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                noSeeEventUseCase.fetchEvent(eventId.toString()).collect()
            }

            // 미노출 유형이 지정된 경우 로컬에 기록
            if (currentNoShowType == "3"
                || currentNoShowType == "7"
                || currentNoShowType == "M"
                || currentNoShowType == "N") {
                // Types 3, 7, M and N get a record stamped with the current time in milliseconds;
                // any other type skips the record but still sends the request above.
                val noShowItem = WebEventNoShowItem()
                noShowItem.eventId = (mFragments[mEventPopUpViewPager.currentItem] as FrgEventPopUp).eventId
                noShowItem.noShowType = currentNoShowType
                noShowItem.date = System.currentTimeMillis()

                // The records live as one JSON string under a single preference key; an empty
                // stored string starts a new WebEventNoShow.
                val noShowJson = PreferenceHolder.getAppSharedPreferences()
                    .get<String>("SPU_K_EVENT_WEBVIEW_NOSHOW", "").orDefault()

                val mEventNoShow  =  if (noShowJson.isNotEmpty()) {
                    Gson().fromJson(noShowJson, WebEventNoShow::class.java)
                } else {
                    WebEventNoShow()
                }
                // Keeps at most 10 records: with 10 stored, the oldest at index 0 is dropped and
                // the new one is appended, leaving 10.
                if (mEventNoShow.noShowList.size >= 10) {
                    mEventNoShow.noShowList.removeAt(0)
                }
                mEventNoShow.noShowList.add(noShowItem)

                PreferenceHolder.getAppSharedPreferences().set(
                    "SPU_K_EVENT_WEBVIEW_NOSHOW",
                    Gson().toJson(mEventNoShow)
                )
            }
        }
        // The fragment closes whether or not the toggle is checked.
        popBackStack2()
    }

    private fun onToggleClicked(view: View) {
        // Tapping the skip text flips the toggle, so the text acts as the toggle's label.
        binding.dontShowToggle.isChecked = !binding.dontShowToggle.isChecked
    }

    override fun initView() {
        mFragments = createPopUpFragments()
        mNoShowTypes = navArgs.noShowTypeList.toCollection(ArrayList())
        mEventFlags = navArgs.noShowTexts.toCollection(ArrayList())

        mAdapter = CertPagerAdapter(childFragmentManager, mFragments)
        mEventPopUpViewPager = (binding.introPager.apply { adapter = mAdapter })

        // The page indicator is set up only when there are two or more pages.
        if (mFragments.size > 1){
            binding.pageIndicator.setup(
                mFragments.size,
                7f,
                R.drawable.banner_navi_off,
                R.drawable.tutorial_theme_page_on,
                0
            )
        }

        // Without a type list the toggle and skip text start hidden, but updateViewState can still
        // show them if the flag for the page is 1.
        if(null == mNoShowTypes) {
            binding.dontShowToggle.visibility = View.INVISIBLE
            binding.skipText.visibility = View.INVISIBLE
        }

        binding.introPager.apply {
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.selectIndicator(position)
                    updateViewState()
                }
            })
        }

        binding.closeImage.setOnClickListener{ onConfirmClicked(it)}
        binding.skipText.setOnClickListener { onToggleClicked(it) }

        // Runs last, once the adapter and listener exist, so the first page's label and visibility
        // are set without relying on onPageSelected.
        resetToFirstPage()
    }

    override val layoutResource: Int get() = R.layout.fragment_event_webview

}
