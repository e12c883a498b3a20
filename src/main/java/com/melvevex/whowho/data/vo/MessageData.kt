package com.melvevex.whowho.data.vo

/**
 * Any subclass counts as a message in isMessageType.
 */
abstract class MessageData : CallLogBaseData() {
    abstract var text: String
}
