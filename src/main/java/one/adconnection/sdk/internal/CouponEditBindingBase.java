package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponEditType;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

/**
 * Base of the fragment_coupon_edit layout's binding: the layout's views that have ids, in the
 * order CouponEditBindingImpl passes them to the constructor, and the layout's variables, which
 * CouponEditBindingImpl binds.
 */
public abstract class CouponEditBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCouponEditCancel;
    @NonNull
    public final AppCompatButton btnCouponEditConfirm;
    @NonNull
    public final CardView cardCouponEdit;
    @NonNull
    public final ConstraintLayout clButton;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clCouponEditImg;
    @NonNull
    public final ConstraintLayout clCouponEditOrigin;
    @NonNull
    public final ConstraintLayout clCouponEditOriginExpand;
    @NonNull
    public final NestedScrollView containerView;
    @NonNull
    public final CardView cvCouponEditImg;
    @NonNull
    public final AppCompatEditText etCouponEditMemo;
    @NonNull
    public final AppCompatEditText etCouponEditName;
    @NonNull
    public final AppCompatImageButton ibCouponEditDate;
    @NonNull
    public final AppCompatImageButton ibCouponEditImg;
    @NonNull
    public final AppCompatImageView ivCouponEditAddImg;
    @NonNull
    public final AppCompatImageView ivCouponEditImg;
    @NonNull
    public final AppCompatImageView ivCouponEditOriginImg;
    @NonNull
    public final AppCompatImageView ivCouponEditOriginTitle;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatToggleButton tbCouponEditAlarm;
    @NonNull
    public final Toolbar toolbarCouponEdit;
    @NonNull
    public final AppCompatTextView tvCouponEditDate;
    @NonNull
    public final AppCompatTextView tvCouponEditAlarm;
    @NonNull
    public final AppCompatTextView tvCouponEditAlarmInfo;
    @NonNull
    public final AppCompatTextView tvCouponEditDateTitle;
    @NonNull
    public final AppCompatTextView tvCouponEditMemoCount;
    @NonNull
    public final AppCompatTextView tvCouponEditMemoTitle;
    @NonNull
    public final AppCompatTextView tvCouponEditNameCount;
    @NonNull
    public final AppCompatTextView tvCouponEditNameTitle;
    @NonNull
    public final AppCompatTextView tvCouponEditOriginType;
    @NonNull
    public final AppCompatTextView tvCouponEditOriginDate;
    @NonNull
    public final AppCompatTextView tvCouponEditOriginSender;
    @NonNull
    public final AppCompatTextView tvCouponEditOriginText;
    @NonNull
    public final AppCompatTextView tvCouponEditOriginTitle;
    @NonNull
    public final TextView tvCouponEditTitle;

    @Bindable
    protected CouponEditType editType;
    @Bindable
    protected String description;
    @Bindable
    protected CouponViewModel viewModel;

    protected CouponEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCouponEditCancel,
            AppCompatButton btnCouponEditConfirm,
            CardView cardCouponEdit,
            ConstraintLayout clButton,
            ConstraintLayout clContent,
            ConstraintLayout clCouponEditImg,
            ConstraintLayout clCouponEditOrigin,
            ConstraintLayout clCouponEditOriginExpand,
            NestedScrollView containerView,
            CardView cvCouponEditImg,
            AppCompatEditText etCouponEditMemo,
            AppCompatEditText etCouponEditName,
            AppCompatImageButton ibCouponEditDate,
            AppCompatImageButton ibCouponEditImg,
            AppCompatImageView ivCouponEditAddImg,
            AppCompatImageView ivCouponEditImg,
            AppCompatImageView ivCouponEditOriginImg,
            AppCompatImageView ivCouponEditOriginTitle,
            ConstraintLayout layoutRoot,
            AppCompatToggleButton tbCouponEditAlarm,
            Toolbar toolbarCouponEdit,
            AppCompatTextView tvCouponEditDate,
            AppCompatTextView tvCouponEditAlarm,
            AppCompatTextView tvCouponEditAlarmInfo,
            AppCompatTextView tvCouponEditDateTitle,
            AppCompatTextView tvCouponEditMemoCount,
            AppCompatTextView tvCouponEditMemoTitle,
            AppCompatTextView tvCouponEditNameCount,
            AppCompatTextView tvCouponEditNameTitle,
            AppCompatTextView tvCouponEditOriginType,
            AppCompatTextView tvCouponEditOriginDate,
            AppCompatTextView tvCouponEditOriginSender,
            AppCompatTextView tvCouponEditOriginText,
            AppCompatTextView tvCouponEditOriginTitle,
            TextView tvCouponEditTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCouponEditCancel = btnCouponEditCancel;
        this.btnCouponEditConfirm = btnCouponEditConfirm;
        this.cardCouponEdit = cardCouponEdit;
        this.clButton = clButton;
        this.clContent = clContent;
        this.clCouponEditImg = clCouponEditImg;
        this.clCouponEditOrigin = clCouponEditOrigin;
        this.clCouponEditOriginExpand = clCouponEditOriginExpand;
        this.containerView = containerView;
        this.cvCouponEditImg = cvCouponEditImg;
        this.etCouponEditMemo = etCouponEditMemo;
        this.etCouponEditName = etCouponEditName;
        this.ibCouponEditDate = ibCouponEditDate;
        this.ibCouponEditImg = ibCouponEditImg;
        this.ivCouponEditAddImg = ivCouponEditAddImg;
        this.ivCouponEditImg = ivCouponEditImg;
        this.ivCouponEditOriginImg = ivCouponEditOriginImg;
        this.ivCouponEditOriginTitle = ivCouponEditOriginTitle;
        this.layoutRoot = layoutRoot;
        this.tbCouponEditAlarm = tbCouponEditAlarm;
        this.toolbarCouponEdit = toolbarCouponEdit;
        this.tvCouponEditDate = tvCouponEditDate;
        this.tvCouponEditAlarm = tvCouponEditAlarm;
        this.tvCouponEditAlarmInfo = tvCouponEditAlarmInfo;
        this.tvCouponEditDateTitle = tvCouponEditDateTitle;
        this.tvCouponEditMemoCount = tvCouponEditMemoCount;
        this.tvCouponEditMemoTitle = tvCouponEditMemoTitle;
        this.tvCouponEditNameCount = tvCouponEditNameCount;
        this.tvCouponEditNameTitle = tvCouponEditNameTitle;
        this.tvCouponEditOriginType = tvCouponEditOriginType;
        this.tvCouponEditOriginDate = tvCouponEditOriginDate;
        this.tvCouponEditOriginSender = tvCouponEditOriginSender;
        this.tvCouponEditOriginText = tvCouponEditOriginText;
        this.tvCouponEditOriginTitle = tvCouponEditOriginTitle;
        this.tvCouponEditTitle = tvCouponEditTitle;
    }

    public abstract void setEditType(@Nullable CouponEditType editType);

    @Nullable
    public CouponEditType getEditType() {
        return editType;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setViewModel(@Nullable CouponViewModel viewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        return viewModel;
    }
}
