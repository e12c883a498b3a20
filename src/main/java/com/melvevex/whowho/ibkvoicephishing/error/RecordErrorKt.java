/*
 * Turns an error message string into the matching RecordError subclass and passes the message on
 * to it.
 */
package com.melvevex.whowho.ibkvoicephishing.error;

import kotlin.jvm.internal.Intrinsics;

public final class RecordErrorKt {
    public static final RecordError toRecordError(String message) {
        // A null message is rejected here, before any matching.
        Intrinsics.checkNotNullParameter(message, "<this>");
        // Matching is exact and case-sensitive: "error_recording" gives RecordingError, while
        // "Error_Recording", an empty string or any unlisted text falls to the default.
        // "stop_media_recording" has no error_ prefix and must be sent exactly so.
        switch (message) {
            case "error_start_audio_encoder":
                return new StartAudioEncoderError(message, null, 2, null);
            case "error_recording":
                return new RecordingError(message, null, 2, null);
            case "error_start_voice_phishing":
                return new StartVoicePhishingError(message, null, 2, null);
            case "error_init_start_recorder":
                return new StartRecordError(message, null, 2, null);
            case "error_init_audio_encoder":
                return new InitAudioEncoderError(message, null, 2, null);
            case "error_init_audio_recorder":
                return new InitAudioRecorderError(message, null, 2, null);
            case "error_init_voice_phishing":
                return new InitVoicePhishingError(message, null, 2, null);
            case "stop_media_recording":
                return new StopMediaRecordingError(message, null, 2, null);
            case "error_voice_phishing":
                return new VoicePhishingError(message, null, 2, null);
            // Every unmatched message becomes EncodingError, so this method never returns null.
            default:
                return new EncodingError(message, null, 2, null);
        }
    }
}
