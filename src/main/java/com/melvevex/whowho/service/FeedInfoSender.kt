/*
 * Posts a local-push FeedInfo on the event bus under "FEED_KEY". Its title and message come from
 * shared Ref holders, and its link is the deep-link app name followed by "://".
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.vo.FeedInfo
import com.melvevex.whowho.layer.presenters.viewmodels.PushType
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.DeepLinkConfig
import com.melvevex.whowho.util.EventBus

internal class FeedInfoSender(
    private val title: Ref.ObjectRef<String>,
    private val message: Ref.ObjectRef<String>
) {
    /**
     * The Ref elements are read only now, so whatever title or message was stored after
     * construction but before this call is what gets sent.
     */
    suspend operator fun invoke() {
        EventBus.send(
            Pair(
                "FEED_KEY",
                FeedInfo(
                    pushType = PushType.LOCAL,
                    title = title.element,
                    message = message.element,
                    linkUrl = DeepLinkConfig.INSTANCE.appName + "://"
                )
            )
        )
    }
}
