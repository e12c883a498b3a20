/*
 * An abstract data-binding holder for a layout with cancel, close and OK buttons, a checkbox, four
 * text views and two constraint layouts. It also holds a bindable Kotlin no-argument function. The
 * constructor hands binding setup to ViewDataBinding and stores each view in a final field. The
 * concrete subclass implements setOnAgreeClick to supply the function held in viewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function0;

public abstract class ContentBinding4 extends ViewDataBinding {

    public final AppCompatButton btnCancel;

    public final AppCompatImageButton btnClose;

    public final AppCompatButton btnOk;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatCheckBox optionCheckBox;

    public final ConstraintLayout firstLayout;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final ConstraintLayout secondLayout;

    /**
     * Despite its name, this holds a zero-argument function, not a view model object. It is
     * supplied through setOnAgreeClick.
     */
    @Bindable
    protected Function0 viewModel;

    /**
     * Parameter names differ from the field names, so position decides each button's role. The
     * first button becomes btnCancel, the image button btnClose and the second button btnOk.
     * Swapping the two AppCompatButton arguments would swap cancel and OK.
     */
    protected ContentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton firstButton, AppCompatImageButton iconButton, AppCompatButton secondButton,
        AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatCheckBox optionCheckBox, ConstraintLayout firstLayout,
        AppCompatTextView labelText, AppCompatTextView valueText,
        ConstraintLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = firstButton;
        this.btnClose = iconButton;
        this.btnOk = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionCheckBox = optionCheckBox;
        this.firstLayout = firstLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondLayout = secondLayout;
    }

    /**
     * Implemented by the concrete binding to supply the callback. The annotation allows null.
     */
    public abstract void setOnAgreeClick(@Nullable Function0 viewModel);

}
