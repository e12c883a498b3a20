/*
 * Abstract data-binding class for a memo screen with a bindable MemoViewModel and an editable
 * flag. It holds final references to the layout's save and cancel buttons, edit field, clear icon
 * and text views. It also holds nested linear and relative layouts, a divider, a recycler list and
 * an included toolbar binding. The ViewDataBinding superclass receives the binding component, root
 * view and local field count, and the constructor only stores each view. No setters for the two
 * variables are declared here.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

public abstract class MemoLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView counterText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    /**
     * Binding of an included toolbar layout rather than a plain view, so the toolbar's own views
     * are reached through this field.
     */
    public final BaseLayoutBinding toolbar;
    public final View divider;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat layoutBottom;
    public final LinearLayoutCompat layoutExtra;
    public final LinearLayoutCompat layoutFooter;
    public final LinearLayoutCompat layoutHeader;
    public final LinearLayoutCompat layoutMiddle;
    public final LinearLayoutCompat layoutSide;
    public final LinearLayoutCompat layoutTop;
    public final AppCompatImageView clearImage;
    public final AppCompatEditText memoEditText;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveButton;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView titleView;
    protected MemoViewModel viewModel;
    /**
     * Boxed Boolean, so unlike a primitive flag it can be null until a value is bound.
     */
    protected Boolean editable;

    /**
     * Parameters arrive in a different order from the field declarations: buttons, edit field and
     * image come first, text views last. Callers must pass views positionally in this order, and
     * each one is stored in the field of the same name.
     */
    protected MemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatButton cancelButton, AppCompatEditText memoEditText, AppCompatImageView clearImage, LinearLayoutCompat layoutHeader, BaseLayoutBinding toolbar, LinearLayoutCompat layoutTop, LinearLayoutCompat layoutMiddle, LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutExtra, LinearLayoutCompat layoutSide, LinearLayoutCompat layoutFooter, View divider, RecyclerView recyclerView, RelativeLayout emptyLayout, RelativeLayout contentLayout, AppCompatTextView titleView, AppCompatTextView summaryView, AppCompatTextView counterText, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView labelText, AppCompatTextView actionText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.memoEditText = memoEditText;
        this.clearImage = clearImage;
        this.layoutHeader = layoutHeader;
        this.toolbar = toolbar;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.layoutSide = layoutSide;
        this.layoutFooter = layoutFooter;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.counterText = counterText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
