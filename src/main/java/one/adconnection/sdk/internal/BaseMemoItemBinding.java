package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_memo_detail layout's binding: the layout's views that have ids, in the order
 * MemoItemBinding passes them to the constructor, and the layout's variables, which
 * MemoItemBinding binds.
 */
public abstract class BaseMemoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView memoText;
    @NonNull
    public final AppCompatTextView memoSubText;

    @Bindable
    protected one.adconnection.sdk.internal.AdapterRepository ViewModel;
    @Bindable
    protected com.melvevex.whowho.database.entities.MemoData memoData;
    @Bindable
    protected java.lang.Boolean selectedState;

    protected BaseMemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox,
            AppCompatTextView dateText,
            AppCompatTextView memoText,
            AppCompatTextView memoSubText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.dateText = dateText;
        this.memoText = memoText;
        this.memoSubText = memoSubText;
    }

    public abstract void setViewModel(@Nullable one.adconnection.sdk.internal.AdapterRepository ViewModel);

    @Nullable
    public one.adconnection.sdk.internal.AdapterRepository getViewModel() {
        return ViewModel;
    }

    public abstract void setMemoData(@Nullable com.melvevex.whowho.database.entities.MemoData memoData);

    @Nullable
    public com.melvevex.whowho.database.entities.MemoData getMemoData() {
        return memoData;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selectedState);

    @Nullable
    public java.lang.Boolean getSelected() {
        return selectedState;
    }
}
