/*
 * Publishes the given ModeInfo, then collects modeStateFlow, so the call stays suspended while
 * that collection runs.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.vo.ModeInfo

internal suspend fun MainActivity.observeModes(modeInfo: ModeInfo) {
    viewModel.modeInfoFlow.emit(modeInfo)
    viewModel.modeStateFlow.collect(ModeStateCollector(this))
}
