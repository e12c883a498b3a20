package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

/**
 * Base of the fragment_app_scan_main layout's binding: the layout's views that have ids, in the
 * order AppScanBinding passes them to the constructor, and the layout's variables, which
 * AppScanBinding binds.
 */
public abstract class AppScanBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineVerticalEnd;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final AppCompatImageView ivAppScanCheckPackage;
    @NonNull
    public final AppCompatImageView ivAppScanInfo;
    @NonNull
    public final AppCompatImageView ivAppScanVguard;
    @NonNull
    public final CardView checkPackageCard;
    @NonNull
    public final ConstraintLayout layoutAppScanContent;
    @NonNull
    public final ConstraintLayout layoutAppScanInfoTitle;
    @NonNull
    public final ConstraintLayout layoutAppScanMsg;
    @NonNull
    public final CardView layoutAppScanVguard;
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final AppCompatTextView tvAppScanCheckPackageInfo1;
    @NonNull
    public final AppCompatTextView tvAppScanCheckPackageTime;
    @NonNull
    public final AppCompatTextView tvAppScanHeadTitle;
    @NonNull
    public final AppCompatTextView tvAppScanHeadTitle2;
    @NonNull
    public final AppCompatTextView tvAppScanInfoTitle;
    @NonNull
    public final AppCompatTextView tvAppScanMsg1;
    @NonNull
    public final AppCompatTextView tvAppScanMsg2;
    @NonNull
    public final AppCompatTextView tvAppScanMsg3;
    @NonNull
    public final AppCompatTextView tvAppScanMsg4;
    @NonNull
    public final AppCompatTextView tvAppScanVguardInfo1;
    @NonNull
    public final AppCompatTextView tvAppScanVguardTime;

    @Bindable
    protected AppScanViewModel viewModel;

    protected AppScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart,
            AppCompatImageView ivAppScanCheckPackage,
            AppCompatImageView ivAppScanInfo,
            AppCompatImageView ivAppScanVguard,
            CardView checkPackageCard,
            ConstraintLayout layoutAppScanContent,
            ConstraintLayout layoutAppScanInfoTitle,
            ConstraintLayout layoutAppScanMsg,
            CardView layoutAppScanVguard,
            BaseLayoutBinding toolbar,
            AppCompatTextView tvAppScanCheckPackageInfo1,
            AppCompatTextView tvAppScanCheckPackageTime,
            AppCompatTextView tvAppScanHeadTitle,
            AppCompatTextView tvAppScanHeadTitle2,
            AppCompatTextView tvAppScanInfoTitle,
            AppCompatTextView tvAppScanMsg1,
            AppCompatTextView tvAppScanMsg2,
            AppCompatTextView tvAppScanMsg3,
            AppCompatTextView tvAppScanMsg4,
            AppCompatTextView tvAppScanVguardInfo1,
            AppCompatTextView tvAppScanVguardTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.ivAppScanCheckPackage = ivAppScanCheckPackage;
        this.ivAppScanInfo = ivAppScanInfo;
        this.ivAppScanVguard = ivAppScanVguard;
        this.checkPackageCard = checkPackageCard;
        this.layoutAppScanContent = layoutAppScanContent;
        this.layoutAppScanInfoTitle = layoutAppScanInfoTitle;
        this.layoutAppScanMsg = layoutAppScanMsg;
        this.layoutAppScanVguard = layoutAppScanVguard;
        this.toolbar = toolbar;
        this.tvAppScanCheckPackageInfo1 = tvAppScanCheckPackageInfo1;
        this.tvAppScanCheckPackageTime = tvAppScanCheckPackageTime;
        this.tvAppScanHeadTitle = tvAppScanHeadTitle;
        this.tvAppScanHeadTitle2 = tvAppScanHeadTitle2;
        this.tvAppScanInfoTitle = tvAppScanInfoTitle;
        this.tvAppScanMsg1 = tvAppScanMsg1;
        this.tvAppScanMsg2 = tvAppScanMsg2;
        this.tvAppScanMsg3 = tvAppScanMsg3;
        this.tvAppScanMsg4 = tvAppScanMsg4;
        this.tvAppScanVguardInfo1 = tvAppScanVguardInfo1;
        this.tvAppScanVguardTime = tvAppScanVguardTime;
    }

    public abstract void setViewModel(@Nullable AppScanViewModel viewModel);

    @Nullable
    public AppScanViewModel getViewModel() {
        return viewModel;
    }
}
