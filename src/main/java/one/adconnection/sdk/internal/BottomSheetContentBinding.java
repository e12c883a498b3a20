/*
 * Data-binding class for the bottom-sheet content layout. It keeps the layout's child views in
 * final fields and has protected slots for the bound title, message, button text, icon and badge
 * values. The inflate overloads build an instance from the layout resource. Concrete subclasses
 * implement the abstract setters that fill the slots.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetContentBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final Barrier barrier;

    public final ConstraintLayout contentLayout;

    public final TextView footerView;

    public final ImageView iconView;

    /**
     * Bound values stay null until stored. Only button text, icon and title have setters declared
     * in this class.
     */
    protected Integer mBadgeResId;

    protected String mButtonText;

    protected Integer mIconResId;

    protected String mMessage;

    protected String mTitle;

    public final TextView messageView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Each child view is stored as passed. The object, view and int arguments go unchanged to the
     * ViewDataBinding constructor.
     */
    protected BottomSheetContentBinding(Object obj, View view, int i, ImageView imageView, AppCompatButton appCompatButton, TextView textView, TextView messageTextView, ConstraintLayout constraintLayout, TextView subtitleTextView, TextView footerTextView, Barrier barrier) {
        super(obj, view, i);
        this.iconView = imageView;
        this.actionButton = appCompatButton;
        this.titleView = textView;
        this.messageView = messageTextView;
        this.contentLayout = constraintLayout;
        this.subtitleView = subtitleTextView;
        this.footerView = footerTextView;
        this.barrier = barrier;
    }

    /**
     * Supplies DataBindingUtil's default binding component and defers to the two-argument
     * overload.
     */
    public static BottomSheetContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setButtonText(String str);

    public abstract void setIconResId(Integer num);

    public abstract void setTitle(String str);

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned root
     * view to a container itself.
     */
    public static BottomSheetContentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BottomSheetContentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.whox2.lguplus.R.layout.bottom_sheet_content_layout, null, false, obj);
    }
}
