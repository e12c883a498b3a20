package com.melvevex.whowho.layer.presenters.setting.protect

import android.view.View
import androidx.navigation.fragment.findNavController
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.ConstraintItemBaseBinding
import one.adconnection.sdk.internal.ProtectInfoFragmentBase

/**
 * Help page of the protect service (fragment_protect_info), opened from the protect main screen
 * and the people edit screen. It only explains; the back button returns to the caller.
 */
@AndroidEntryPoint
class ProtectInfoFragment : ProtectInfoFragmentBase<ConstraintItemBaseBinding>() {

    override val layoutResource: Int = R.layout.fragment_protect_info

    override fun initView() {
        binding.root.findViewById<View>(R.id.iv_back)?.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
