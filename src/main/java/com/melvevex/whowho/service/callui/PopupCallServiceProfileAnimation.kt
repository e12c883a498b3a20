/*
 * After a two-second pause, cross-fades between imgProfileLarge and imgAvatar with 700 ms fades.
 * Each image holds for two seconds, a span that includes its fade.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.delay

internal suspend fun PopupCallService.animateProfile() {
    delay(2000)
    // The loop never ends by itself and stops only when the coroutine is cancelled at one of its
    // delays.
    while (true) {
        binding.imgProfileLarge.animate()
            .setDuration(700)
            .alpha(0f)
            .start()
        binding.imgAvatar.animate()
            .setDuration(700)
            .alpha(1f)
            .start()
        delay(2000)
        binding.imgAvatar.animate()
            .setDuration(700)
            .alpha(0f)
            .start()
        binding.imgProfileLarge.animate()
            .setDuration(700)
            .alpha(1f)
            .start()
        delay(2000)
    }
}
