package com.whox2.lguplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_soldier_dialog layout's binding: the views of the layout that screens reach
 * by name, and its variables.
 */
public abstract class FragmentSoldierDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final AppCompatButton btnOk;

    protected FragmentSoldierDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LinearLayoutCompat actionRow,
            AppCompatButton btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRow = actionRow;
        this.btnOk = btnOk;
    }
}
