package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

/**
 * Base of the fragment_profile_edit layout's binding: the layout's views that have ids, in the
 * order ProfileSettingBinding passes them to the constructor, and the layout's variables, which
 * ProfileSettingBinding binds.
 */
public abstract class BaseProfileSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final AppCompatEditText etNickname;
    @NonNull
    public final Group groupEditable;
    @NonNull
    public final AppCompatImageView ivEtJoinDateLength;
    @NonNull
    public final AppCompatImageView ivGrouping;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final ConstraintLayout layoutGroupingContainer;
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final ConstraintLayout layoutJoinDateContainer;
    @NonNull
    public final ConstraintLayout layoutNicknameContainer;
    @NonNull
    public final LinearLayoutCompat layoutGroupingState;
    @NonNull
    public final LinearLayoutCompat layoutJoinDateState;
    @NonNull
    public final AppCompatTextView tvGrouping;
    @NonNull
    public final AppCompatTextView tvGroupingTitle;
    @NonNull
    public final AppCompatTextView tvGroupingTitleAsterisk;
    @NonNull
    public final AppCompatTextView tvJoinDate;
    @NonNull
    public final AppCompatTextView tvJoinDateTitle;
    @NonNull
    public final AppCompatTextView tvJoinDateTitleAsterisk;
    @NonNull
    public final AppCompatTextView tvNicknameLimit;
    @NonNull
    public final AppCompatTextView tvNicknameTitle;
    @NonNull
    public final AppCompatTextView tvNicknameTitleAsterisk;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvJoinDateFormatted;
    @NonNull
    public final AppCompatTextView tvProfileSettingDescription;
    @NonNull
    public final AppCompatTextView tvProgressInfo;

    @Bindable
    protected ProfileViewModel viewModel;
    @Bindable
    protected java.lang.Boolean editable;

    protected BaseProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnDone,
            AppCompatEditText etNickname,
            Group groupEditable,
            AppCompatImageView ivEtJoinDateLength,
            AppCompatImageView ivGrouping,
            AppCompatImageView ivAction,
            ConstraintLayout layoutGroupingContainer,
            BaseLayoutBinding toolbar,
            ConstraintLayout layoutJoinDateContainer,
            ConstraintLayout layoutNicknameContainer,
            LinearLayoutCompat layoutGroupingState,
            LinearLayoutCompat layoutJoinDateState,
            AppCompatTextView tvGrouping,
            AppCompatTextView tvGroupingTitle,
            AppCompatTextView tvGroupingTitleAsterisk,
            AppCompatTextView tvJoinDate,
            AppCompatTextView tvJoinDateTitle,
            AppCompatTextView tvJoinDateTitleAsterisk,
            AppCompatTextView tvNicknameLimit,
            AppCompatTextView tvNicknameTitle,
            AppCompatTextView tvNicknameTitleAsterisk,
            AppCompatTextView tvNickname,
            AppCompatTextView tvJoinDateFormatted,
            AppCompatTextView tvProfileSettingDescription,
            AppCompatTextView tvProgressInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.etNickname = etNickname;
        this.groupEditable = groupEditable;
        this.ivEtJoinDateLength = ivEtJoinDateLength;
        this.ivGrouping = ivGrouping;
        this.ivAction = ivAction;
        this.layoutGroupingContainer = layoutGroupingContainer;
        this.toolbar = toolbar;
        this.layoutJoinDateContainer = layoutJoinDateContainer;
        this.layoutNicknameContainer = layoutNicknameContainer;
        this.layoutGroupingState = layoutGroupingState;
        this.layoutJoinDateState = layoutJoinDateState;
        this.tvGrouping = tvGrouping;
        this.tvGroupingTitle = tvGroupingTitle;
        this.tvGroupingTitleAsterisk = tvGroupingTitleAsterisk;
        this.tvJoinDate = tvJoinDate;
        this.tvJoinDateTitle = tvJoinDateTitle;
        this.tvJoinDateTitleAsterisk = tvJoinDateTitleAsterisk;
        this.tvNicknameLimit = tvNicknameLimit;
        this.tvNicknameTitle = tvNicknameTitle;
        this.tvNicknameTitleAsterisk = tvNicknameTitleAsterisk;
        this.tvNickname = tvNickname;
        this.tvJoinDateFormatted = tvJoinDateFormatted;
        this.tvProfileSettingDescription = tvProfileSettingDescription;
        this.tvProgressInfo = tvProgressInfo;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setEditable(@Nullable java.lang.Boolean editable);

    @Nullable
    public java.lang.Boolean getEditable() {
        return editable;
    }
}
