/*
 * Generated data-binding base that holds typed references to the views of a native ad layout: an
 * icon, a linear container and three text views for title, body and action. Subclasses pass in the
 * views found in the inflated layout.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding3 extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatTextView bodyText;
    public final LinearLayoutCompat container;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;

    protected NativeAdBinding3(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        // Parameters arrive as icon, container, title, body, action, which differs from the field
        // declaration order; swapping them binds the wrong views.
        this.icon = appCompatImageView;
        this.container = linearLayoutCompat;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.actionText = appCompatTextView3;
    }
}
