package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.AccountData;

/**
 * Base of the item_account layout's binding: the layout's views that have ids, in the order
 * AccountItemBinding passes them to the constructor, and the layout's variables, which
 * AccountItemBinding binds.
 */
public abstract class BaseAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final AppCompatTextView accountTextView;

    @Bindable
    protected AccountData accountData;

    protected BaseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox selectCheckBox,
            AppCompatTextView accountTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.accountTextView = accountTextView;
    }

    public abstract void setAccountData(@Nullable AccountData accountData);

    @Nullable
    public AccountData getAccountData() {
        return accountData;
    }
}
