package one.adconnection.sdk.internal

/**
 * Posted on the EventBus when a smishing detection result has arrived; the phishing detail screen
 * reloads the message on it.
 */
object SmishingDetectResultEvent
