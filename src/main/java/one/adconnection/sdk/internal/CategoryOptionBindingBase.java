package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_setting_list_main layout's binding: the layout's views that have ids, in the
 * order CategoryOptionBinding passes them to the constructor, and the layout's variables, which
 * CategoryOptionBinding binds.
 */
public abstract class CategoryOptionBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbCheck;
    @NonNull
    public final FrameLayout controller;
    @NonNull
    public final AppCompatImageView imgCategoryIcon;
    @NonNull
    public final AppCompatImageView imgThemeColor;
    @NonNull
    public final AppCompatImageView ivAppsIcon;
    @NonNull
    public final AppCompatImageView ivImageView;
    @NonNull
    public final AppCompatImageView ivNew;
    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final View llBottomLine;
    @NonNull
    public final LinearLayoutCompat llCategory;
    @NonNull
    public final LinearLayoutCompat llCheckOptionNm;
    @NonNull
    public final LinearLayoutCompat llItem;
    @NonNull
    public final RelativeLayout rlTitleContainer;
    @NonNull
    public final SwitchCompat sthOptionValue;
    @NonNull
    public final AppCompatToggleButton tbExpandable;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvOptionNm;
    @NonNull
    public final AppCompatTextView tvOptionNmSub;
    @NonNull
    public final AppCompatTextView tvOptionNmSubMsg;
    @NonNull
    public final AppCompatTextView tvOptionNmSubVertical;
    @NonNull
    public final AppCompatTextView tvOptionValue;
    @NonNull
    public final View vDummyNmSub;
    @NonNull
    public final View vShadow;

    protected CategoryOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbCheck,
            FrameLayout controller,
            AppCompatImageView imgCategoryIcon,
            AppCompatImageView imgThemeColor,
            AppCompatImageView ivAppsIcon,
            AppCompatImageView ivImageView,
            AppCompatImageView ivNew,
            AppCompatImageView ivRightArrow,
            View llBottomLine,
            LinearLayoutCompat llCategory,
            LinearLayoutCompat llCheckOptionNm,
            LinearLayoutCompat llItem,
            RelativeLayout rlTitleContainer,
            SwitchCompat sthOptionValue,
            AppCompatToggleButton tbExpandable,
            AppCompatTextView tvCategory,
            AppCompatTextView tvOptionNm,
            AppCompatTextView tvOptionNmSub,
            AppCompatTextView tvOptionNmSubMsg,
            AppCompatTextView tvOptionNmSubVertical,
            AppCompatTextView tvOptionValue,
            View vDummyNmSub,
            View vShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.controller = controller;
        this.imgCategoryIcon = imgCategoryIcon;
        this.imgThemeColor = imgThemeColor;
        this.ivAppsIcon = ivAppsIcon;
        this.ivImageView = ivImageView;
        this.ivNew = ivNew;
        this.ivRightArrow = ivRightArrow;
        this.llBottomLine = llBottomLine;
        this.llCategory = llCategory;
        this.llCheckOptionNm = llCheckOptionNm;
        this.llItem = llItem;
        this.rlTitleContainer = rlTitleContainer;
        this.sthOptionValue = sthOptionValue;
        this.tbExpandable = tbExpandable;
        this.tvCategory = tvCategory;
        this.tvOptionNm = tvOptionNm;
        this.tvOptionNmSub = tvOptionNmSub;
        this.tvOptionNmSubMsg = tvOptionNmSubMsg;
        this.tvOptionNmSubVertical = tvOptionNmSubVertical;
        this.tvOptionValue = tvOptionValue;
        this.vDummyNmSub = vDummyNmSub;
        this.vShadow = vShadow;
    }

    /**
     * Inflates row_setting_list_main with the default binding component; the mapper builds the concrete binding
     * for that layout, which the setting adapters hold as this base type.
     */
    @NonNull
    public static CategoryOptionBindingBase inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<CategoryOptionBindingBase>inflateInternal(inflater, com.whox2.lguplus.R.layout.row_setting_list_main, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
