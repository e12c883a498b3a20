package com.melvevex.whowho.receiver

import android.content.Context
import com.melvevex.whowho.data.gson.SmishingMessage
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the Int returned by W2SMain.addUrlResult for this message id and the pair's first value, with the
 * type passed by its enum name.
 */
suspend fun FlowCollector<Int>.emitSmishingResult(context: android.content.Context, smishingMessage: SmishingMessage, item: Pair<String, W2SConst.SmishingType>) {
    emit(
        W2SMain.addUrlResult(
            context,
            smishingMessage.messageId,
            item.first,
            item.second.name
        )
    )
}
