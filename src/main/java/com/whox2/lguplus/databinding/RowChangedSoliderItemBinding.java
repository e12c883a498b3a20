package com.whox2.lguplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_changed_solider_item layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class RowChangedSoliderItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    protected RowChangedSoliderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatTextView descriptionView,
            AppCompatImageView iconView,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
