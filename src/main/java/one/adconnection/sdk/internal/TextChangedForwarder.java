/*
 * Adapts the data-binding afterTextChanged callback to a listener that also receives a fixed
 * sourceId, letting one listener serve several views and tell them apart by id.
 */
package one.adconnection.sdk.internal;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedForwarder implements TextViewBindingAdapter.AfterTextChanged {
    /** 텍스트 변화 Callback 인터페이스 */
    public interface TextChangedListener {
        void onTextChanged(int viewId, Editable editable);
    }


    final TextChangedListener listener;
    final int sourceId;

    public TextChangedForwarder(TextChangedListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.onTextChanged(this.sourceId, editable);
    }
}
