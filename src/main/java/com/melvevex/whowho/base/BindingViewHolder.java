/*
 * RecyclerView holder that inflates a layout against its parent without attaching it. It then
 * looks up the data binding for that view and keeps it together with the view's context.
 * Construction fails with IllegalStateException when the inflated view has no data binding.
 */
package com.melvevex.whowho.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final VB binding;
    private final Context context;

    public BindingViewHolder(ViewGroup parent, int layoutId) {
        // The view must exist before super, so inflation runs in the static Companion call. That
        // call checks parent itself, since it runs before the constructor's own null check.
        super(Companion.inflate(parent, layoutId));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // DataBindingUtil.bind returns null when the inflated layout is not a data binding layout;
        // that case throws instead of leaving binding unset.
        VB vb = (VB) DataBindingUtil.bind(this.itemView);
        if (vb != null) {
            this.binding = vb;
        } else {
            throw new IllegalStateException("binding failed");
        }
    }

    public final VB getBinding() {
        return this.binding;
    }

    public final Context getContext() {
        return this.context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final View inflate(ViewGroup parent, int layoutId) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so its layout params apply.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return inflate;
        }
    }
}
