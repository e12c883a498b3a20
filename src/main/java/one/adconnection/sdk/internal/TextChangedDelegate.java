package one.adconnection.sdk.internal;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adapts the data-binding text callback to a shared listener, tagging each event with the field id
 * given at construction so one listener can serve several fields.
 */
public final class TextChangedDelegate implements TextViewBindingAdapter.OnTextChanged {

    public interface TextChangedListener {
        /**
         * Handle text change event for specified field.
         *
         * @param sourceId    ID of the field that is being changed
         * @param text        New text content
         * @param start       The index of the start of the changed text.
         * @param before      The count of characters beginning at start that are about to be replaced.
         * @param lengthAfter The count of characters that have replaced.
         */
        void onTextChanged2(int sourceId, CharSequence text, int start, int before, int lengthAfter);
    }

    final TextChangedListener listener;
    final int sourceId;

    public TextChangedDelegate(TextChangedListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int lengthAfter) {
        // Arguments pass through unchanged; only sourceId is added in front.
        listener.onTextChanged2(sourceId, s, start, before, lengthAfter);
    }

}
