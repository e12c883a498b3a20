/*
 * Turns two kinds of accessory broadcast into the service's cover state. Each action compares the
 * same "ACCESSORY_STATE" extra against its own on/off pair, which is passed in at construction.
 */
package com.melvevex.whowho.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LgCoverReceiver(
    private val accessoryOnState: Int,
    private val service: BadPackageCheckService,
    private val accessoryOffState: Int,
    private val coverOnState: Int,
    private val coverOffState: Int
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored; the extra is read before the action is checked because both
        // branches use it, and -1 marks it as absent.
        intent ?: return
        val state = intent.getIntExtra("com.lge.android.intent.extra.ACCESSORY_STATE", -1)
        if (intent.action == "com.lge.android.intent.action.ACCESSORY_EVENT") {
            if (state == -1) {
                return
            }
            // If accessoryOnState were 5, an ACCESSORY_EVENT with state 5 sets true, while a cover
            // event with 5 does so only when coverOnState is 5. A value matching neither member of
            // the pair changes nothing, and when on and off are equal the on branch wins.
            if (state == accessoryOnState) {
                service.setCoverState(true)
            } else if (state == accessoryOffState) {
                service.setCoverState(false)
            }
        } else if (intent.action == "com.lgeF.android.intent.action.ACCESSORY_COVER_EVENT") {
            if (state == -1) {
                return
            }
            if (state == coverOnState) {
                service.setCoverState(true)
            } else if (state == coverOffState) {
                service.setCoverState(false)
            }
        }
    }
}
