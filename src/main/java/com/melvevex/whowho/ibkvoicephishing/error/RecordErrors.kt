package com.melvevex.whowho.ibkvoicephishing.error

import one.adconnection.sdk.internal.DefaultConstructorMarker

// The recorder errors that RecordErrorKt.toRecordError makes from the recorder's protocol
// messages. Each keeps its message and an optional cause; the four-argument constructor is the
// form RecordErrorKt calls (bit 2 of the mask leaves the cause out).

/** The recorder reported that the audio encoder could not start. */
class StartAudioEncoderError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that recording failed. */
class RecordingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the voice-phishing check could not start. */
class StartVoicePhishingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the recorder could not start. */
class StartRecordError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the audio encoder could not be set up. */
class InitAudioEncoderError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the audio recorder could not be set up, usually because another app holds the microphone. */
class InitAudioRecorderError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the voice-phishing check could not be set up. */
class InitVoicePhishingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that recording was stopped by the system. */
class StopMediaRecordingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that the voice-phishing check failed. */
class VoicePhishingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}

/** The recorder reported that encoding failed, or an unknown message. */
class EncodingError(private val text: String, override val cause: Throwable? = null) : RecordError(null as DefaultConstructorMarker?) {
    constructor(message: String, cause: Throwable?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause)

    override fun getProtocolMessage(): String = text

    override val message: String get() = text
}
