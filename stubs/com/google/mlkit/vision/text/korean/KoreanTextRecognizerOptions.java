// Stand-in for ML Kit's KoreanTextRecognizerOptions (ML Kit Korean text recognition not served).
package com.google.mlkit.vision.text.korean;

/**
 * Selects the Korean script recogniser; the app sets no options.
 */
public final class KoreanTextRecognizerOptions {

    private KoreanTextRecognizerOptions() {
    }

    public static final class Builder {

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
