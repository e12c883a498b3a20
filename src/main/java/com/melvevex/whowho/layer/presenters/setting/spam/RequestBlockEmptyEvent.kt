/*
 * A lambda that does nothing, usable wherever a () -> Unit callback such as BlockResultCollector's
 * successEvent is required.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

val requestBlockEmptyEvent: () -> Unit = {
}
