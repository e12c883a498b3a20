/*
 * Parses a Tutorial from the JSON navigation argument with Gson and logs its permission, depth2
 * and depth3 fields at verbose level; nothing is bound to the view.
 */
package com.melvevex.whowho.layer.presenters.tutorial

import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.vo.Tutorial
import com.melvevex.whowho.extension.logVerbose
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.WarningBindingBase
import one.adconnection.sdk.internal.PermissionTutorialFragmentArgs

class PermissionTutorialFragment : BaseFragment<WarningBindingBase>() {

    override val layoutResource: Int
        get() = R.layout.fragment_permission_tutorial
    val args: PermissionTutorialFragmentArgs by navArgs()

    override fun initView() {

        // Gson returns null for null or blank input, hence the safe call below, while malformed
        // JSON throws.
        val tutorial = Gson().fromJson<Tutorial>(args.json, Tutorial::class.java)

        tutorial?.apply {
            logVerbose(">>>>>>>>>>>>>>>> permission: ${permission}")
            logVerbose(">>>>>>>>>>>>>>>> depth2: ${depth2}")
            logVerbose(">>>>>>>>>>>>>>>> depth3: ${depth3}")
        }
    }
}
