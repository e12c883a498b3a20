package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_key layout's binding: the views of the layout that screens reach by name, and
 * its variables.
 */
public abstract class ChildItemBinding extends ViewDataBinding {
    @Bindable
    protected String mKeyLetters;
    @Bindable
    protected String mKoreanKey;
    @Bindable
    protected String mDigitKey;

    protected ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyLetters(@Nullable String keyLetters);

    @Nullable
    public String getKeyLetters() {
        return mKeyLetters;
    }

    public abstract void setKoreanKey(@Nullable String koreanKey);

    @Nullable
    public String getKoreanKey() {
        return mKoreanKey;
    }

    public abstract void setDigitKey(@Nullable String digitKey);

    @Nullable
    public String getDigitKey() {
        return mDigitKey;
    }
}
