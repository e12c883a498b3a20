/*
 * Holds the views of a data-bound dialog layout, plus the CommonTypeDialogModel that the layout's
 * expressions read. The views are a title, a message, an icon, confirm and cancel texts, and three
 * option rows. A generated subclass supplies the views and implements setModel to store the model
 * in viewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonTypeDialogModel;

public abstract class CommonTypeDialogBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat firstOption;
    public final LinearLayoutCompat secondOption;
    public final LinearLayoutCompat thirdOption;


    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView confirmView;
    public final AppCompatTextView cancelView;

    /**
     * Stays null until the subclass's setModel stores a model.
     */
    protected CommonTypeDialogModel viewModel;

    /**
     * Views must be passed in exactly this order. Title, message, confirm and cancel share one
     * type, so swapping them still compiles. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected CommonTypeDialogBindingBase(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    LinearLayoutCompat firstOption,
                                    LinearLayoutCompat secondOption,
                                    LinearLayoutCompat thirdOption,
                                    AppCompatTextView titleView,
                                    AppCompatTextView messageView,
                                    AppCompatImageView iconView,
                                    AppCompatTextView confirmView,
                                    AppCompatTextView cancelView) {
        super(bindingComponent, root, localFieldCount);

        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;

        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    public abstract void setModel(CommonTypeDialogModel viewModel);
}
