package one.adconnection.sdk.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAvailableFragment
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponExpireFragment

/**
 * The coupon box's two tabs: page 0 lists the available coupons and page 1 the used or expired
 * ones, matching the tab titles the main screen sets by position.
 */
class CouponPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) CouponAvailableFragment.newInstance() else CouponExpireFragment.newInstance()
}
