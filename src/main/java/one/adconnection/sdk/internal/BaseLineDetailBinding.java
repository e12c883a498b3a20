/*
 * An abstract data-binding holder for a line detail layout. It keeps typed references to twelve
 * views and a bindable LineDetailViewModel. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view reference. Every view field
 * is final, so the references cannot change after construction. A concrete subclass supplies
 * setViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;

public abstract class BaseLineDetailBinding extends ViewDataBinding {

    @NonNull
    public final Group summaryGroup;

    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayoutCompat optionLayout;

    @NonNull
    public final Group detailGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final View dividerView;

    @Bindable
    protected LineDetailViewModel viewModel;

    /**
     * The view arguments map to the fields by position. A caller that swaps two arguments of the
     * same type swaps the fields silently, with no compile error.
     */
    protected BaseLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group summaryGroup, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon,
        ConstraintLayout contentLayout, LinearLayoutCompat optionLayout, Group detailGroup,
        AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView numberText, AppCompatTextView statusText,
        AppCompatTextView descriptionText, View dividerView) {
        // ViewDataBinding must receive the component, root and local field count first. The view
        // fields are stored only after the base binding exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryGroup = summaryGroup;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.contentLayout = contentLayout;
        this.optionLayout = optionLayout;
        this.detailGroup = detailGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }

    /**
     * Implemented by the concrete binding. The annotation allows null as the model.
     */
    public abstract void setViewModel(@Nullable LineDetailViewModel viewModel);

}
