package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_recent_list_item_layout layout's binding: the layout's views that have ids, in
 * the order RecentCallItemBinding passes them to the constructor, and the layout's variables,
 * which RecentCallItemBinding binds.
 */
public abstract class ItemLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnCall;
    @NonNull
    public final AppCompatTextView btnVoiceMemo;
    @NonNull
    public final View centerLineRecentHeader;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView ivCallIcon;
    @NonNull
    public final AppCompatImageView ivCallIcon2;
    @NonNull
    public final AppCompatImageView ivTopIcon;
    @NonNull
    public final LinearLayoutCompat lyDateContainer;
    @NonNull
    public final LinearLayoutCompat lyShareContainer;
    @NonNull
    public final AppCompatImageView profileIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlIcon;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final RelativeLayout ryBtnCallContainer;
    @NonNull
    public final RelativeLayout ryContainerView;
    @NonNull
    public final RelativeLayout ryRecentHeader;
    @NonNull
    public final AppCompatImageView svgIcon;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDate2;
    @NonNull
    public final AppCompatTextView tvFssExplain;
    @NonNull
    public final AppCompatTextView tvGroupCnt;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvMidText;
    @NonNull
    public final AppCompatTextView tvRecentHeader;
    @NonNull
    public final AppCompatTextView tvTopText;

    protected ItemLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnCall,
            AppCompatTextView btnVoiceMemo,
            View centerLineRecentHeader,
            AppCompatCheckBox checkBox,
            AppCompatImageView ivCallIcon,
            AppCompatImageView ivCallIcon2,
            AppCompatImageView ivTopIcon,
            LinearLayoutCompat lyDateContainer,
            LinearLayoutCompat lyShareContainer,
            AppCompatImageView profileIcon,
            ProgressBar progress,
            RelativeLayout rlIcon,
            RelativeLayout rlInfo,
            RelativeLayout ryBtnCallContainer,
            RelativeLayout ryContainerView,
            RelativeLayout ryRecentHeader,
            AppCompatImageView svgIcon,
            AppCompatTextView tvDate,
            AppCompatTextView tvDate2,
            AppCompatTextView tvFssExplain,
            AppCompatTextView tvGroupCnt,
            AppCompatTextView tvMessage,
            AppCompatTextView tvMidText,
            AppCompatTextView tvRecentHeader,
            AppCompatTextView tvTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnVoiceMemo = btnVoiceMemo;
        this.centerLineRecentHeader = centerLineRecentHeader;
        this.checkBox = checkBox;
        this.ivCallIcon = ivCallIcon;
        this.ivCallIcon2 = ivCallIcon2;
        this.ivTopIcon = ivTopIcon;
        this.lyDateContainer = lyDateContainer;
        this.lyShareContainer = lyShareContainer;
        this.profileIcon = profileIcon;
        this.progress = progress;
        this.rlIcon = rlIcon;
        this.rlInfo = rlInfo;
        this.ryBtnCallContainer = ryBtnCallContainer;
        this.ryContainerView = ryContainerView;
        this.ryRecentHeader = ryRecentHeader;
        this.svgIcon = svgIcon;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvFssExplain = tvFssExplain;
        this.tvGroupCnt = tvGroupCnt;
        this.tvMessage = tvMessage;
        this.tvMidText = tvMidText;
        this.tvRecentHeader = tvRecentHeader;
        this.tvTopText = tvTopText;
    }
}
