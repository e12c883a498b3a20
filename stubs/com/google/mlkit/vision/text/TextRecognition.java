// Stand-in for ML Kit's TextRecognition (ML Kit Korean text recognition not served): hands out the empty recogniser.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(KoreanTextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
