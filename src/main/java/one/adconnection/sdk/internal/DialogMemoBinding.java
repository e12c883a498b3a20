package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

/**
 * Base of the dialog_memo layout's binding: the layout's views that have ids, in the order
 * MemoBindingImpl passes them to the constructor, and the layout's variables, which
 * MemoBindingImpl binds.
 */
public abstract class DialogMemoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMemoConfirm;
    @NonNull
    public final AppCompatEditText etMemo;
    @NonNull
    public final ConstraintLayout layoutMemoTitle;
    @NonNull
    public final AppCompatTextView tvMemoCancel;
    @NonNull
    public final AppCompatTextView tvMemoLimit;
    @NonNull
    public final AppCompatTextView tvMemoSubTitle;
    @NonNull
    public final AppCompatTextView tvMemoTitle;
    @NonNull
    public final AppCompatTextView tvMemoType;

    @Bindable
    protected Integer mMemoType;
    @Bindable
    protected MemoViewModel mViewModel;

    protected DialogMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvMemoConfirm,
            AppCompatEditText etMemo,
            ConstraintLayout layoutMemoTitle,
            AppCompatTextView tvMemoCancel,
            AppCompatTextView tvMemoLimit,
            AppCompatTextView tvMemoSubTitle,
            AppCompatTextView tvMemoTitle,
            AppCompatTextView tvMemoType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemoConfirm = tvMemoConfirm;
        this.etMemo = etMemo;
        this.layoutMemoTitle = layoutMemoTitle;
        this.tvMemoCancel = tvMemoCancel;
        this.tvMemoLimit = tvMemoLimit;
        this.tvMemoSubTitle = tvMemoSubTitle;
        this.tvMemoTitle = tvMemoTitle;
        this.tvMemoType = tvMemoType;
    }

    public abstract void setMemoType(@Nullable Integer memoType);

    @Nullable
    public Integer getMemoType() {
        return mMemoType;
    }

    public abstract void setViewModel(@Nullable MemoViewModel viewModel);

    @Nullable
    public MemoViewModel getViewModel() {
        return mViewModel;
    }
}
