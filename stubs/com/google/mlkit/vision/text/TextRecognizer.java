// Stand-in for ML Kit's TextRecognizer (ML Kit Korean text recognition not served): finds no text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

/**
 * Recognises text in an image. The recognition model ships with no package here, so every image
 * gives an empty text with no blocks, as an image without text would; the task succeeds so the
 * callers' success path runs and leaves their fields empty.
 */
public class TextRecognizer {

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
    }

    /** Releases the recogniser; this one holds nothing. */
    public void close() {
    }
}
