/*
 * Base activity whose onCreate logs the subclass's simple name under "onCreate", applies window
 * and orientation requests, sets the subclass's layout through data binding, stores that binding
 * and then calls initView. Subclasses supply the layout id and initView. The binding and an
 * optional current fragment are kept here for them.
 */
package com.melvevex.whowho.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import one.adconnection.sdk.internal.CrashlyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public T binding;
    private Fragment fragment;

    /**
     * Throws the uninitialized-property exception when read before onCreate has stored the
     * binding, so subclasses can use it from initView onward.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Returns null until setCurrentFragment has been called.
     */
    public final Fragment getCurrentFragment() {
        return this.fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        CrashlyticsLogger.logTaggedDefault(CrashlyticsLogger.INSTANCE, "onCreate", simpleName, false, 4, null);
        // These requests come before setContentView because window features must be requested
        // before content is added.
        requestWindowFeature(1);
        setRequestedOrientation(1);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, getLayoutResource());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        // The binding is stored before initView runs, so initView can already call getBinding.
        setBinding((T) contentView);
        initView();
    }

    public abstract int getLayoutResource();

    public abstract void initView();

    public final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.binding = t;
    }

    public final void setCurrentFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
