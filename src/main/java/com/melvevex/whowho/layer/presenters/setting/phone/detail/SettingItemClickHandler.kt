/*
 * Routes taps on phone detail setting rows to list-selection dialogs. The returned lambda compares
 * the tapped title with five localized strings. On a match it opens a dialog with that row's
 * option array, title and currently stored level, and passes the matching level handler as the
 * callback. That handler then saves the pick and refreshes the adapter.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup

import com.melvevex.whowho.extension.showListSelectDialog
import com.whox2.lguplus.R

import one.adconnection.sdk.internal.ResourceUtil

/**
 * selectedCallType is forwarded only to the incoming end-call and missed-call handlers. The other
 * three handlers ignore it.
 */
internal fun SettingItemClickHandler(
    parent: ViewGroup,
    adapter: PhoneDetailSettingAdapter,
    selectedCallType: Int,
): (String) -> Unit = { title ->
    if (title == parent.context.getString(R.string.theme_run)) {
        // Each tap builds a new Bundle, so analytics values from an earlier dialog never carry
        // into this one.
        val bundle = Bundle()
        // The arguments are the option list from the string array, the dialog title, the
        // preselected index read from preferences, and the selection callback.
        adapter.fragment.showListSelectDialog(
            adapter.fragment.resources.getStringArray(R.array.call_receive).toList(),
            ResourceUtil.getStringById(R.string.theme_run),
            adapter.appSharedPreferences.showedLevelForIncomingCall,
            // The incoming-call level handler of this package is the IncomingCallLevelCallback class.
            IncomingCallLevelCallback(
                adapter,
                parent,
                bundle,
            ),
        )
    } else if (title == parent.context.getString(R.string.when_call)) {
        val bundle = Bundle()
        adapter.fragment.showListSelectDialog(
            adapter.fragment.resources.getStringArray(R.array.call_receive).toList(),
            ResourceUtil.getStringById(R.string.when_call),
            adapter.appSharedPreferences.showedLevelForOutgoingCall,
            OutgoingCallLevelSelected(
                adapter,
                parent,
                bundle,
            ),
        )
    } else if (title == parent.context.getString(R.string.when_end)) {
        val bundle = Bundle()
        // The end-call, outgoing end-call and missed-call rows use the call_alert array. The two
        // run rows use call_receive, whose options line up with the three-branch outgoing handler.
        adapter.fragment.showListSelectDialog(
            adapter.fragment.resources.getStringArray(R.array.call_alert).toList(),
            ResourceUtil.getStringById(R.string.when_end),
            adapter.appSharedPreferences.showedLevelForIncomingEndCall,
            IncomingEndCallLevelSelected(
                adapter,
                parent,
                selectedCallType,
                bundle,
            ),
        )
    } else if (title == parent.context.getString(R.string.when_out_end)) {
        val bundle = Bundle()
        adapter.fragment.showListSelectDialog(
            adapter.fragment.resources.getStringArray(R.array.call_alert).toList(),
            ResourceUtil.getStringById(R.string.when_out_end),
            adapter.appSharedPreferences.showedLevelForOutgoingEndCall,
            OutgoingEndCallLevelSelected(
                adapter,
                parent,
                bundle,
            ),
        )
    } else if (title == parent.context.getString(R.string.when_miss_popup)) {
        val bundle = Bundle()
        adapter.fragment.showListSelectDialog(
            adapter.fragment.resources.getStringArray(R.array.call_alert).toList(),
            ResourceUtil.getStringById(R.string.when_miss_popup),
            adapter.appSharedPreferences.showedLevelForMissedCall,
            MissedCallLevelSelected(
                adapter,
                parent,
                selectedCallType,
                bundle,
            ),
        )
    }
}
