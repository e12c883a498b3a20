/*
 * Shows one coupon image full screen, taking its URL from navigation arguments, with a close
 * button that pops the back stack. It binds the CouponViewModel shared through resolveStoreOwner
 * together with that URL in onViewCreated.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.resolveStoreOwner
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.CouponDetailLayoutBinding
import one.adconnection.sdk.internal.HiltFragment

@AndroidEntryPoint
class CouponImageFullscreenFragment : HiltFragment<CouponDetailLayoutBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }
    override val layoutResource = R.layout.fragment_coupon_fullscreen
    /**
     * Read lazily, so imgUrl is only looked up in onViewCreated, once the fragment's arguments are
     * set.
     */
    private val args by navArgs<CouponImageFullscreenFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding observes with viewLifecycleOwner, so its observers
        // last only as long as the fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setImageUrl(args.imgUrl)

        binding.ivCouponFullscreenClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun initView() {
    }

    private fun onCloseClick(v: View) {
        // Closing only pops the back stack and leaves the shared view model as it is.
        popBackStack2()
    }
}
