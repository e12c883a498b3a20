/*
 * Chooses the next step of a mode change from the current mode info. If there is no info, nothing
 * happens. Otherwise loading is switched on, and the first matching case wins. NEW_MVNO or
 * MVNO_MERITZ in either the previous or the current group, or a SENIOR mode, opens the profile
 * flow directly. Failing those, a one-time flag allows a single non-cancelable dialog, chosen by
 * group number, whose callback opens the profile flow.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.fragment.app.DialogFragment
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.dialog.AnotherDialogFragment
import com.melvevex.whowho.dialog.ChangedDialogFragment
import com.melvevex.whowho.dialog.DischargeDialogFragment
import com.melvevex.whowho.dialog.SoldierDialogFragment
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.intOrDefault

fun checkModeFlow(activity: MainActivity, scope: CoroutineScope) {
    OptionalValue(activity.modeViewModel.currentModeInfo()?.let { info ->
        activity.setModeLoading(true)

        when {
            // The group fields are strings parsed to ints; intOrDefault supplies the value used
            // when parsing fails.
            info.prevModeGroup.toIntOrNull().intOrDefault() == ModeGroup.NEW_MVNO.ordinal
                    || info.modeGroup.toIntOrNull().intOrDefault() == ModeGroup.NEW_MVNO.ordinal -> {
                activity.openProfileFlow()
            }
            info.prevModeGroup.toIntOrNull().intOrDefault() == ModeGroup.MVNO_MERITZ.ordinal
                    || info.modeGroup.toIntOrNull().intOrDefault() == ModeGroup.MVNO_MERITZ.ordinal -> {
                activity.openProfileFlow()
            }
            (info.currentMode == "SENIOR"
                    || info.currentMode == "SENIOR_TEST"
                    ) ->
                activity.openProfileFlow()

            // The mode dialog is shown only once
            !activity.flowShown.getAndSet(true) -> {
                // The getAndSet above sets the flag as it reads it, so later calls that reach that
                // branch do nothing.
                when {
                    // prevModeGroup is checked before modeGroup. For example, a previous group of
                    // "2" gives the discharge dialog and "3" gives AnotherDialogFragment with the
                    // previous mode, whatever the current group is.
                    info.prevModeGroup.toIntOrNull().intOrDefault() >= 2 -> {
                        val df: DialogFragment = when {
                            info.prevModeGroup.toIntOrNull().intOrDefault() == 2 ->
                                DischargeDialogFragment.create {
                                    activity.openProfileFlow()
                                }
                            else -> {
                                AnotherDialogFragment.newInstance(
                                    activity.modeViewModel.currentModeInfo()?.prevMode
                                ) {
                                    activity.openProfileFlow()
                                }
                            }
                        }.apply {
                            isCancelable = false
                        }
                        // The scope's string form serves as the fragment tag.
                        df.show(
                            activity.supportFragmentManager, scope.toString()
                        )
                    }
                    // This case is reached only when prevModeGroup is below 2. A modeGroup of 3 or
                    // more shows the changed dialog; 2 or less falls through to the soldier
                    // dialog.
                    info.modeGroup.toIntOrNull().intOrDefault() > 2 -> {
                        val df: DialogFragment = ChangedDialogFragment.newInstance(
                            activity.modeViewModel.currentModeInfo()?.currentMode
                        ) {
                            activity.openProfileFlow()
                        }.apply {
                            isCancelable = false
                        }
                        df.show(
                            activity.supportFragmentManager, scope.toString()
                        )
                    }
                    else -> {
                        val df: DialogFragment = SoldierDialogFragment.newInstance {
                            activity.openProfileFlow()
                        }.apply {
                            isCancelable = false
                        }
                        df.show(
                            activity.supportFragmentManager, scope.toString()
                        )
                    }
                }
            }
        }
        // Returning Unit keeps the let result non-null whenever info exists.
        Unit
    })
}
