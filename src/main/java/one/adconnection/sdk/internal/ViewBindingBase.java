package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

/**
 * Base of the fragment_protect_people layout's binding: the layout's views that have ids, in the
 * order ProtectLayoutBindingImpl passes them to the constructor, and the layout's variables, which
 * ProtectLayoutBindingImpl binds.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton registerButton;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyMessageText;

    @Bindable
    protected Integer count;
    @Bindable
    protected ProtectViewModel viewModel;

    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton registerButton,
            ConstraintLayout layoutEmpty,
            RecyclerView recyclerView,
            AppCompatTextView emptyMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.emptyMessageText = emptyMessageText;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setViewModel(@Nullable ProtectViewModel viewModel);

    @Nullable
    public ProtectViewModel getViewModel() {
        return viewModel;
    }
}
