package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

/**
 * Base of the fragment_phishing_detail layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentPhishingDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout adFitView;
    @NonNull
    public final AdPopcornSSPNativeAd adpopcornNativeAd;
    @NonNull
    public final AppCompatTextView btnKeyworkResult;
    @NonNull
    public final AppCompatTextView btnMoreResult;
    @NonNull
    public final AppCompatTextView btnPatternAnalyzing;
    @NonNull
    public final AppCompatImageView ivMessageGrade;
    @NonNull
    public final AppCompatImageView ivTotalGrade;
    @NonNull
    public final BaseLayoutBinding layoutToolbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvMessageResult;
    @NonNull
    public final AppCompatTextView tvMessageResultNext;
    @NonNull
    public final AppCompatTextView tvMessageTitle;
    @NonNull
    public final AppCompatTextView tvPhoneNumberTitle;
    @NonNull
    public final AppCompatTextView tvTotalGrade;
    @NonNull
    public final AppCompatTextView tvUrlTitle;
    @NonNull
    public final ConstraintLayout viewContentsPhoneNumber;
    @NonNull
    public final LinearLayoutCompat viewContentsPhoneNumberContainer;
    @NonNull
    public final ConstraintLayout viewMessageContent;
    @NonNull
    public final LinearLayoutCompat viewMessageContentContainer;
    @NonNull
    public final ConstraintLayout viewPhoneNumber;
    @NonNull
    public final ConstraintLayout viewReceivePhoneNumber;
    @NonNull
    public final LinearLayoutCompat viewReceivePhoneNumberContainer;
    @NonNull
    public final ConstraintLayout viewUrl;
    @NonNull
    public final LinearLayoutCompat viewUrlContainer;

    protected FragmentPhishingDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            FrameLayout adContainer,
            FrameLayout adFitView,
            AdPopcornSSPNativeAd adpopcornNativeAd,
            AppCompatTextView btnKeyworkResult,
            AppCompatTextView btnMoreResult,
            AppCompatTextView btnPatternAnalyzing,
            AppCompatImageView ivMessageGrade,
            AppCompatImageView ivTotalGrade,
            BaseLayoutBinding layoutToolbar,
            NestedScrollView scrollView,
            AppCompatTextView tvMessageResult,
            AppCompatTextView tvMessageResultNext,
            AppCompatTextView tvMessageTitle,
            AppCompatTextView tvPhoneNumberTitle,
            AppCompatTextView tvTotalGrade,
            AppCompatTextView tvUrlTitle,
            ConstraintLayout viewContentsPhoneNumber,
            LinearLayoutCompat viewContentsPhoneNumberContainer,
            ConstraintLayout viewMessageContent,
            LinearLayoutCompat viewMessageContentContainer,
            ConstraintLayout viewPhoneNumber,
            ConstraintLayout viewReceivePhoneNumber,
            LinearLayoutCompat viewReceivePhoneNumberContainer,
            ConstraintLayout viewUrl,
            LinearLayoutCompat viewUrlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adFitView = adFitView;
        this.adpopcornNativeAd = adpopcornNativeAd;
        this.btnKeyworkResult = btnKeyworkResult;
        this.btnMoreResult = btnMoreResult;
        this.btnPatternAnalyzing = btnPatternAnalyzing;
        this.ivMessageGrade = ivMessageGrade;
        this.ivTotalGrade = ivTotalGrade;
        this.layoutToolbar = layoutToolbar;
        this.scrollView = scrollView;
        this.tvMessageResult = tvMessageResult;
        this.tvMessageResultNext = tvMessageResultNext;
        this.tvMessageTitle = tvMessageTitle;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
        this.tvTotalGrade = tvTotalGrade;
        this.tvUrlTitle = tvUrlTitle;
        this.viewContentsPhoneNumber = viewContentsPhoneNumber;
        this.viewContentsPhoneNumberContainer = viewContentsPhoneNumberContainer;
        this.viewMessageContent = viewMessageContent;
        this.viewMessageContentContainer = viewMessageContentContainer;
        this.viewPhoneNumber = viewPhoneNumber;
        this.viewReceivePhoneNumber = viewReceivePhoneNumber;
        this.viewReceivePhoneNumberContainer = viewReceivePhoneNumberContainer;
        this.viewUrl = viewUrl;
        this.viewUrlContainer = viewUrlContainer;
    }
}
