package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for a list row. It exposes the row's views and declares setters,
 * implemented by a generated subclass, for the bound item and the selection flag kept in the
 * protected fields.
 */
public abstract class InfoItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final Guideline guideline;
    protected ResultListener3 mItem;
    /**
     * Boxed Boolean, so an unset value is null, which is distinct from false.
     */
    protected Boolean mSelected;
    public final TextView phone;
    public final TextView phoneLabel;
    public final ConstraintLayout rootLayout;
    public final TextView setBlock;
    public final TextView status;
    public final TextView type;

    public abstract void setItem(ResultListener3 resultListener3);

    public abstract void setSelected(Boolean bool);

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * exactly this sequence, since several are TextViews and a swap would compile without error.
     */
    protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phone, TextView phoneLabel, Guideline guideline, AppCompatCheckBox checkBox, ConstraintLayout rootLayout, TextView status, TextView type, TextView setBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phone = phone;
        this.phoneLabel = phoneLabel;
        this.guideline = guideline;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.status = status;
        this.type = type;
        this.setBlock = setBlock;
    }
}
