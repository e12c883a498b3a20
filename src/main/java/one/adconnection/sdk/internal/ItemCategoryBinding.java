package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_setting_list_block_header layout's binding: the layout's views that have ids, in
 * the order CategoryItemBinding passes them to the constructor, and the layout's variables, which
 * CategoryItemBinding binds.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCategoryIcon;
    @NonNull
    public final LinearLayoutCompat llCategory;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View vShadow;

    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgCategoryIcon,
            LinearLayoutCompat llCategory,
            AppCompatTextView titleText,
            View vShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategoryIcon = imgCategoryIcon;
        this.llCategory = llCategory;
        this.titleText = titleText;
        this.vShadow = vShadow;
    }

    /**
     * Inflates row_setting_list_block_header with the default binding component; the mapper builds the concrete binding
     * for that layout, which the setting adapters hold as this base type.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.row_setting_list_block_header, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
