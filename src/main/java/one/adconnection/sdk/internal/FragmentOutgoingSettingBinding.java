package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_outgoing_setting layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentOutgoingSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout detectLayout;
    @NonNull
    public final AppCompatTextView detectTvStart;
    @NonNull
    public final AppCompatTextView detectTvTitle;
    @NonNull
    public final BaseLayoutBinding header;
    @NonNull
    public final AppCompatImageView ivCategoryIcon;
    @NonNull
    public final AppCompatTextView outgoingSthOptionDesc;
    @NonNull
    public final AppCompatTextView outgoingSthOptionTitle;
    @NonNull
    public final SwitchCompat outgoingSthOptionValue;
    @NonNull
    public final AppCompatTextView tvCategoryTitle;

    protected FragmentOutgoingSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout detectLayout,
            AppCompatTextView detectTvStart,
            AppCompatTextView detectTvTitle,
            BaseLayoutBinding header,
            AppCompatImageView ivCategoryIcon,
            AppCompatTextView outgoingSthOptionDesc,
            AppCompatTextView outgoingSthOptionTitle,
            SwitchCompat outgoingSthOptionValue,
            AppCompatTextView tvCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detectLayout = detectLayout;
        this.detectTvStart = detectTvStart;
        this.detectTvTitle = detectTvTitle;
        this.header = header;
        this.ivCategoryIcon = ivCategoryIcon;
        this.outgoingSthOptionDesc = outgoingSthOptionDesc;
        this.outgoingSthOptionTitle = outgoingSthOptionTitle;
        this.outgoingSthOptionValue = outgoingSthOptionValue;
        this.tvCategoryTitle = tvCategoryTitle;
    }
}
