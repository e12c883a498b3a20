package com.whox2.lguplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

/**
 * Base of the dialog_smart_pay_join layout's binding, the type the smart-pay join dialog holds:
 * the advertisement image, the close icon and the app-scan view model whose advertisement the
 * image shows.
 */
public abstract class DialogSmartPayJoinBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSmartPayJoin;
    @NonNull
    public final AppCompatImageView ivSmartPayJoinClose;

    @Bindable
    protected AppScanViewModel mViewModel;

    protected DialogSmartPayJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivSmartPayJoin,
            AppCompatImageView ivSmartPayJoinClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSmartPayJoin = ivSmartPayJoin;
        this.ivSmartPayJoinClose = ivSmartPayJoinClose;
    }

    public abstract void setViewModel(@Nullable AppScanViewModel viewModel);

    @Nullable
    public AppScanViewModel getViewModel() {
        return mViewModel;
    }
}
