package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_setting_item layout's binding: the layout's views that have ids, in the order
 * ItemCheckBinding passes them to the constructor, and the layout's variables, which
 * ItemCheckBinding binds.
 */
public abstract class BaseCheckItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbCheck;
    @NonNull
    public final FrameLayout controller;
    @NonNull
    public final AppCompatImageView ivAppsIcon;
    @NonNull
    public final AppCompatImageView ivNew;
    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final View llBottomLine;
    @NonNull
    public final LinearLayoutCompat llCheckOptionNm;
    @NonNull
    public final LinearLayoutCompat llItem;
    @NonNull
    public final RelativeLayout rlTitleContainer;
    @NonNull
    public final AppCompatTextView tvOptionNm;
    @NonNull
    public final AppCompatTextView tvOptionNmSub;
    @NonNull
    public final AppCompatTextView tvOptionNmSubMsg;
    @NonNull
    public final AppCompatTextView tvOptionNmSubVertical;
    @NonNull
    public final View vDummyNmSub;

    protected BaseCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbCheck,
            FrameLayout controller,
            AppCompatImageView ivAppsIcon,
            AppCompatImageView ivNew,
            AppCompatImageView ivRightArrow,
            View llBottomLine,
            LinearLayoutCompat llCheckOptionNm,
            LinearLayoutCompat llItem,
            RelativeLayout rlTitleContainer,
            AppCompatTextView tvOptionNm,
            AppCompatTextView tvOptionNmSub,
            AppCompatTextView tvOptionNmSubMsg,
            AppCompatTextView tvOptionNmSubVertical,
            View vDummyNmSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.controller = controller;
        this.ivAppsIcon = ivAppsIcon;
        this.ivNew = ivNew;
        this.ivRightArrow = ivRightArrow;
        this.llBottomLine = llBottomLine;
        this.llCheckOptionNm = llCheckOptionNm;
        this.llItem = llItem;
        this.rlTitleContainer = rlTitleContainer;
        this.tvOptionNm = tvOptionNm;
        this.tvOptionNmSub = tvOptionNmSub;
        this.tvOptionNmSubMsg = tvOptionNmSubMsg;
        this.tvOptionNmSubVertical = tvOptionNmSubVertical;
        this.vDummyNmSub = vDummyNmSub;
    }
}
