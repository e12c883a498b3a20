/*
 * Test screen with a button that fetches the banner list through the injected use case. initView
 * binds the activity into the layout, and onClick starts the fetch on the IO dispatcher.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.remote.DataResult
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.TestActivityBinding
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.BannerListUseCase

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity<TestActivityBinding>() {

    /**
     * Hilt sets this field. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bannerUseCase: BannerListUseCase

    override fun getLayoutResource() = R.layout.activity_test

    override fun initView() {
        // Passes this activity to the binding so layout expressions can refer to it.
        binding.setActivity(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_fetch_banner_list -> {
                // Each click launches a new coroutine, so repeated clicks run parallel
                // collections.
                lifecycleScope.launch(AppDispatchers.getIoDispatcher()) {
                    // Collection is cancelled below STARTED and starts again on each return, so
                    // getBanners runs again after every restart.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        bannerUseCase.getBanners(
                            BannerDTO("B")
                        ).collect { result ->
                            val success = result is DataResult.Success<*>
                        }
                    }
                }
            }
        }
    }
}
