/*
 * Declares the memo summary row's binding: one text view, plus a memo record and an
 * AdapterRepository that a generated subclass receives through the two abstract setters. The
 * inflate overloads build that subclass from item_memo_summary_section, and the three-argument
 * form uses the default binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.MemoData;
import com.whox2.lguplus.R;

public abstract class MemoBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMemoSummary;

    /**
     * Both fields start null and change through setMemo and setExtra, each of which accepts null.
     */
    protected MemoData memo;

    protected AdapterRepository memoExtra;

    protected MemoBindingBase(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView tvMemoSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemoSummary = tvMemoSummary;
    }

    public abstract void setMemo(@Nullable MemoData memo);

    public abstract void setExtra(@Nullable AdapterRepository memoExtra);

    @NonNull
    public static MemoBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout's generated binding must extend it.
        return ViewDataBinding.<MemoBindingBase>inflateInternal(inflater, R.layout.item_memo_summary_section, root, attachToRoot, component);
    }
}
