/*
 * Shows the details of one shop picked from search results, identified by the poiId navigation
 * argument. initView asks SearchResultDetailViewModel to load the detail. The observer set up in
 * onViewCreated fills the screen only when the response status code is "200": it hides
 * includedInfo, shows the content container, fills the image pager, projects the coordinates and
 * puts a marker on a Google map. The phone number, name and address it stores in fields are later
 * read by the call, share and copy actions wired in initListener. A transparent view over the map
 * keeps the scroll container from taking map drags.
 */
package com.melvevex.whowho.layer.presenters.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.dialPhone
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.popBackStack
import com.melvevex.whowho.extension.printLog
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.ShopInfoDetailBinding
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.GeoCoordinate
import one.adconnection.sdk.internal.GeoProjection
import one.adconnection.sdk.internal.SearchResultDetailFragmentArgs
import one.adconnection.sdk.internal.ShopImageAdapter
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orEmptyList

@AndroidEntryPoint
class SearchResultDetailFragment : one.adconnection.sdk.internal.HiltBindingFragment<ShopInfoDetailBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var preferences: AppSharedPreferences

    private val detailViewModel: SearchResultDetailViewModel by viewModels()

    private var pointX = 0.0
    private var pointY = 0.0
    /**
     * Wraps GeoProjection.transform with fixed arguments. Its result is read as a pair whose first
     * element goes to pointY and whose second goes to pointX.
     */
    private val geoPoint = { _x: Double, _y: Double ->
        val geo = GeoProjection.transform(4, 0, GeoCoordinate(_x, _y))
        geo
    }
    private val navArgs by navArgs<SearchResultDetailFragmentArgs>()

    /**
     * Filled only by a successful detail response. Until then, the call, share and copy actions
     * use these initial values.
     */
    private var phoneNumber: String = ""
    private var shopName: String = ""
    private var address: String = ""

    override val layoutResource: Int
        get() = R.layout.fragment_search_result_detail

    override fun initListener() {
        with(binding) {
            mainItemImgViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Sets the child at the selected index to full width and content height. A
                    // null child is skipped.
                    val recyclerViewChild = binding.mainItemImgViewPager.getChildAt(position)
                    recyclerViewChild?.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            })

            btnCall.setOnSafeClick(lifecycleScope) { callPhone() }
            btnShare.setOnSafeClick(lifecycleScope) { shareShopInfo() }
            btnAddressSave.setOnSafeClick(lifecycleScope) { copyAddress() }
            toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
            // Touches on the transparent overlay go to handleTouch, so map gestures are not taken
            // by the scrolling container.
            ivTransparentMap.setOnTouchListener { v, event ->
                handleTouch(v, event)
            }
        }
    }

    override fun initView() {
        detailViewModel.getSearchDetail(navArgs.poiId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailViewModel.searchDetail.observe(viewLifecycleOwner, { shopDetail ->
            shopDetail.toString().printLog()

            // Only status code "200" updates the screen. Any other response leaves the current
            // views unchanged.
            if (shopDetail.status.code == "200") {
                val shopInfo = shopDetail.data.shopInfo
                with(binding) {

                    includedInfo.root.visibility = View.GONE
                    containerView.visibility = View.VISIBLE

                    binding.bind(shopInfo)

                    // With no shop images, the pager still gets a single page built from
                    // titleImage, passed through orDefault.
                    if (shopDetail.data.shopInfo.shopImageList.orEmptyList().isNotEmpty()) {
                        mainItemImgViewPager.adapter = ShopImageAdapter(
                            shopDetail.data.shopInfo.shopImageList.orEmptyList()
                        )
                    } else {
                        mainItemImgViewPager.adapter = ShopImageAdapter(
                            listOf(shopDetail.data.shopInfo.titleImage.orDefault())
                        )
                    }

                    // Longitude is passed first. The first value of the transformed pair lands in
                    // pointY and the second in pointX. The map later builds LatLng(pointX,
                    // pointY), so the second value is used as the latitude.
                    geoPoint(shopDetail.data.shopInfo.longitude2, shopDetail.data.shopInfo.latitude2).run {
                        pointY = first
                        pointX = second
                    }

                    phoneNumber = shopDetail.data.shopInfo.refPhnum.orDefault()
                    shopName = shopDetail.data.shopInfo.shopName.orDefault()
                    address = shopDetail.data.shopInfo.address.orDefault()

                    (childFragmentManager.findFragmentById(R.id.main_google_map) as SupportMapFragment).getMapAsync { googleMap ->
                        val locationDot = LatLng(pointX, pointY)
                        // Runs once the map is ready and reads pointX and pointY, which were set
                        // earlier in the same observer call.
                        googleMap.addMarker(MarkerOptions().position(locationDot))
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationDot, 16F))
                    }
                }
            }
        })
    }

    /**
     * MARK: Listener
     */

    // Stops the scroll view from taking over touches while the map area is dragged.
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        // DOWN and MOVE stop the container from intercepting and return false, so the event passes
        // on to the map beneath. UP lifts the block and consumes the event. Any other action is
        // consumed without changing the block.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.containerView.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                    binding.containerView.requestDisallowInterceptTouchEvent(true)
                    return false
            }
            MotionEvent.ACTION_UP -> {
                binding.containerView.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return true
    }

    private fun callPhone() {
        getSafeContext().dialPhone(phoneNumber)
    }

    private fun shareShopInfo() {
        // trimIndent strips the template's shared indentation and its blank first and last lines.
        // This leaves the head text, name, phone, address, a blank line, the download text and the
        // store link.
        val intent = Intent(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra(
                Intent.EXTRA_TEXT, """
            ${requireContext().getString(R.string.invite_whowho_head)}
            $shopName
            $phoneNumber
            $address
            
            ${requireContext().getString(R.string.invite_whowho_download)}
            https://play.google.com/store/apps/details?id=com.melvevex.whowho
            """.trimIndent()
            )
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        startActivity(
            Intent.createChooser(
                intent,
                requireContext().getString(R.string.send_sharetitle_whowho1)
            )
        )

        // The event is logged right after the chooser starts, whether or not the user goes on to
        // share.
        analytics.logClickEvent(requireContext(), "SERCH", "DTAIL", "INVIT")
    }

    private fun copyAddress() {
        analytics.logClickEvent(requireContext(), "SERCH", "DTAIL", "ADDR", "SAVE")

        // The clip is labelled with the app_name string from the com.fennera.sdk resources and
        // holds only the address. A short toast confirms the copy.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(requireContext().getString(com.fennera.sdk.R.string.app_name), address)
        clipboard.setPrimaryClip(clip)
        requireContext().showToast(requireContext().getString(R.string.upjong_save), Toast.LENGTH_SHORT)
    }

    private fun onNavigationClicked(view: View) {
        popBackStack()
    }
}
