package com.melvevex.whowho.layer.presenters.recent

/** Posted on the EventBus when the phishing list should be read again from the library. */
object PhishingRefreshEvent
