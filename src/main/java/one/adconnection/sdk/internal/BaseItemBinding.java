package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_detected_bad_package layout's binding: the layout's views that have ids, in the
 * order ImageTextItemBinding2 passes them to the constructor, and the layout's variables, which
 * ImageTextItemBinding2 binds.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDelPackage;
    @NonNull
    public final AppCompatImageView ivImageTextAppicon;
    @NonNull
    public final AppCompatTextView tvImageTextAppname;
    @NonNull
    public final AppCompatTextView tvImageTextPackagename;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnDelPackage,
            AppCompatImageView ivImageTextAppicon,
            AppCompatTextView tvImageTextAppname,
            AppCompatTextView tvImageTextPackagename) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelPackage = btnDelPackage;
        this.ivImageTextAppicon = ivImageTextAppicon;
        this.tvImageTextAppname = tvImageTextAppname;
        this.tvImageTextPackagename = tvImageTextPackagename;
    }
}
