package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_main_ad_free_info2 layout's binding: the layout's views that have ids, in the
 * order FreeTrialDialogBinding passes them to the constructor, and the layout's variables, which
 * FreeTrialDialogBinding binds.
 */
public abstract class FreeTrialDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final RelativeLayout dim;
    @NonNull
    public final ConstraintLayout viewContent;

    protected FreeTrialDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose,
            AppCompatButton button,
            RelativeLayout dim,
            ConstraintLayout viewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.button = button;
        this.dim = dim;
        this.viewContent = viewContent;
    }

    /**
     * The ad-free sheet (AdFreeDialogs) inflates the layout through this, like the other dialog
     * bindings; the null parent means the dialog adds the root view itself.
     */
    public static FreeTrialDialogBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FreeTrialDialogBindingBase>inflateInternal(inflater,
                com.whox2.lguplus.R.layout.dialog_main_ad_free_info2, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
