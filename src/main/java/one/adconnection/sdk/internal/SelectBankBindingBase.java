package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel;

/**
 * Base of the fragment_select_bank layout's binding: the layout's views that have ids, in the
 * order SelectBankBinding passes them to the constructor, and the layout's variables, which
 * SelectBankBinding binds.
 */
public abstract class SelectBankBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView bankRecyclerView;
    @NonNull
    public final TextView bankTitle;
    @NonNull
    public final TextView bankSelectText;
    @NonNull
    public final ImageView line;
    @NonNull
    public final RecyclerView stockRecyclerView;
    @NonNull
    public final TextView stockTitle;

    @Bindable
    protected SelectBankViewModel viewModel;

    protected SelectBankBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView bankRecyclerView,
            TextView bankTitle,
            TextView bankSelectText,
            ImageView line,
            RecyclerView stockRecyclerView,
            TextView stockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankRecyclerView = bankRecyclerView;
        this.bankTitle = bankTitle;
        this.bankSelectText = bankSelectText;
        this.line = line;
        this.stockRecyclerView = stockRecyclerView;
        this.stockTitle = stockTitle;
    }

    public abstract void setViewModel(@Nullable SelectBankViewModel viewModel);

    @Nullable
    public SelectBankViewModel getViewModel() {
        return viewModel;
    }
}
