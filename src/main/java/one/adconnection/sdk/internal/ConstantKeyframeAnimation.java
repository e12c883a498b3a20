/*
 * Keyframe animation with no keyframes whose value comes entirely from a value callback: every
 * lookup, whatever the keyframe or fraction, asks the callback to evaluate the one stored value as
 * both start and end at the current progress.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ConstantKeyframeAnimation extends ApiRequest {
    private final Object value;

    public ConstantKeyframeAnimation(KeyframeValueCallback valueCallback) {
        this(valueCallback, null);
    }

    @Override float getStartValue() {
        return 1f;
    }

    public ConstantKeyframeAnimation(KeyframeValueCallback valueCallback, @Nullable Object second) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = second;
    }

    @Override public Object getValue() {
        return valueCallback.evaluateValue(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
    }

    @Override Object getKeyframeValue(ListEntry listEntry, float d) {
        return getValue();
    }

    /**
     * Listeners are only notified once a value callback is set, because getValue dereferences it
     * and has nothing else to return.
     */
    @Override public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    /**
     * Only stores the progress and notifies nobody; listeners hear of changes through
     * notifyListeners.
     */
    @Override public void setProgress(float progress) {
        this.progress = progress;
    }
}
