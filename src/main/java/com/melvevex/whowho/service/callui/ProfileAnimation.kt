/*
 * Runs as an extension on the popup service and alternates the large profile image with the avatar
 * using 700 ms fades. The loop never returns, so only cancelling its coroutine stops it.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.delay

// Cross-fades the two profile views every two seconds, forever
internal suspend fun PopupCallReceiveService.animateProfile() {
    delay(2000)
    while (true) {
        binding.imgProfileLarge.animate().setDuration(700).alpha(0f).start()
        binding.imgAvatar.animate().setDuration(700).alpha(1f).start()
        delay(2000)
        binding.imgAvatar.animate().setDuration(700).alpha(0f).start()
        binding.imgProfileLarge.animate().setDuration(700).alpha(1f).start()
        delay(2000)
    }
}
