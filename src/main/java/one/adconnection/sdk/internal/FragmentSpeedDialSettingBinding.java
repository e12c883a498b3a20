package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

/**
 * Base of the fragment_speed_dial_setting layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentSpeedDialSettingBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected KeyPadViewModel mViewModel;

    protected FragmentSpeedDialSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            BaseLayoutBinding header,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable KeyPadViewModel viewModel);

    @Nullable
    public KeyPadViewModel getViewModel() {
        return mViewModel;
    }
}
