// Stand-in for ML Kit's Text (ML Kit Korean text recognition not served): recognised text, split into blocks.
package com.google.mlkit.vision.text;

import java.util.Collections;
import java.util.List;

/**
 * The text found in one image: the whole text and its blocks.
 */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = Collections.unmodifiableList(textBlocks);
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** One paragraph-like block of the text. */
    public static class TextBlock {
        private final String text;

        TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
