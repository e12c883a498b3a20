package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

/**
 * Base of the fragment_profile layout's binding: the layout's views that have ids, in the order
 * ProfileBinding passes them to the constructor, and the layout's variables, which ProfileBinding
 * binds.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDutyServicePeriod;
    @NonNull
    public final ConstraintLayout clEtc;
    @NonNull
    public final ConstraintLayout clProfileImageContainer;
    @NonNull
    public final ConstraintLayout clRegister;
    @NonNull
    public final ConstraintLayout clWhowhoProfile;
    @NonNull
    public final Group armyGroup;
    @NonNull
    public final Guideline guideProfile;
    @NonNull
    public final Guideline guideServicedPeriod;
    @NonNull
    public final Guideline guideTotalServicePeriod;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final BaseLayoutBinding layoutToolbar;
    @NonNull
    public final ProgressBar progressDischarge;
    @NonNull
    public final AppCompatTextView tvDischargeDDay;
    @NonNull
    public final AppCompatImageButton profileEditButton;
    @NonNull
    public final AppCompatTextView tvEtc;
    @NonNull
    public final AppCompatTextView armyInfoText;
    @NonNull
    public final AppCompatTextView userIdText;
    @NonNull
    public final AppCompatTextView userNameText;
    @NonNull
    public final AppCompatTextView userPhoneText;
    @NonNull
    public final AppCompatTextView tvRegister;
    @NonNull
    public final AppCompatTextView tvRemainServicePeriod;
    @NonNull
    public final AppCompatTextView tvServicedPeriod;
    @NonNull
    public final AppCompatTextView tvTotalServicePeriod;

    @Bindable
    protected ProfileViewModel mViewModel;
    @Bindable
    protected Boolean mIsArmy;

    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDutyServicePeriod,
            ConstraintLayout clEtc,
            ConstraintLayout clProfileImageContainer,
            ConstraintLayout clRegister,
            ConstraintLayout clWhowhoProfile,
            Group armyGroup,
            Guideline guideProfile,
            Guideline guideServicedPeriod,
            Guideline guideTotalServicePeriod,
            AppCompatImageView profileImage,
            BaseLayoutBinding layoutToolbar,
            ProgressBar progressDischarge,
            AppCompatTextView tvDischargeDDay,
            AppCompatImageButton profileEditButton,
            AppCompatTextView tvEtc,
            AppCompatTextView armyInfoText,
            AppCompatTextView userIdText,
            AppCompatTextView userNameText,
            AppCompatTextView userPhoneText,
            AppCompatTextView tvRegister,
            AppCompatTextView tvRemainServicePeriod,
            AppCompatTextView tvServicedPeriod,
            AppCompatTextView tvTotalServicePeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDutyServicePeriod = clDutyServicePeriod;
        this.clEtc = clEtc;
        this.clProfileImageContainer = clProfileImageContainer;
        this.clRegister = clRegister;
        this.clWhowhoProfile = clWhowhoProfile;
        this.armyGroup = armyGroup;
        this.guideProfile = guideProfile;
        this.guideServicedPeriod = guideServicedPeriod;
        this.guideTotalServicePeriod = guideTotalServicePeriod;
        this.profileImage = profileImage;
        this.layoutToolbar = layoutToolbar;
        this.progressDischarge = progressDischarge;
        this.tvDischargeDDay = tvDischargeDDay;
        this.profileEditButton = profileEditButton;
        this.tvEtc = tvEtc;
        this.armyInfoText = armyInfoText;
        this.userIdText = userIdText;
        this.userNameText = userNameText;
        this.userPhoneText = userPhoneText;
        this.tvRegister = tvRegister;
        this.tvRemainServicePeriod = tvRemainServicePeriod;
        this.tvServicedPeriod = tvServicedPeriod;
        this.tvTotalServicePeriod = tvTotalServicePeriod;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsArmy(@Nullable Boolean isArmy);

    @Nullable
    public Boolean getIsArmy() {
        return mIsArmy;
    }
}
