/*
 * Abstract data binding base for the point terms consent screen. It holds final references to the
 * check boxes, buttons, term rows, arrows, texts, scroll container and animation view. It also has
 * three protected values: the view model, a phone number string and a checked flag. A subclass
 * supplies every view in constructor order and implements setViewModel, and getViewModel returns
 * whatever that subclass stored in mViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.account.term.PointTermsViewModel;

public abstract class PointTermsBinding extends ViewDataBinding {

    /**
     * checkAll and the four term check boxes below all share the AppCompatCheckBox type.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox checkAll;

    public final com.airbnb.lottie.LottieAnimationView lottieView;

    public final android.widget.ImageView arrowMarketing;

    public final androidx.appcompat.widget.AppCompatButton cancel;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final androidx.appcompat.widget.AppCompatCheckBox firstTermCheckBox;

    public final androidx.constraintlayout.widget.ConstraintLayout clAllAgree;

    public final androidx.constraintlayout.widget.ConstraintLayout secondTermLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout clMarketingAgree;

    public final androidx.constraintlayout.widget.ConstraintLayout clPointAllAgree;

    public final androidx.constraintlayout.widget.ConstraintLayout pointTermsLayout;

    public final androidx.appcompat.widget.AppCompatButton confirm;

    public final androidx.appcompat.widget.AppCompatCheckBox secondTermCheckBox;

    public final TextView pointInfo;

    public final androidx.appcompat.widget.AppCompatCheckBox thirdTermCheckBox;

    public final android.widget.ImageView pointPrivacyTermArrow;

    public final TextView pointPrivacyTermTitle;

    public final androidx.appcompat.widget.AppCompatCheckBox fourthTermCheckBox;

    public final android.widget.ImageView pointServiceTermArrow;

    public final TextView pointServiceTermTitle;

    public final androidx.constraintlayout.widget.ConstraintLayout privacyTermsLayout;

    public final TextView fourthTermText;

    public final ScrollView scrollView;

    public final LinearLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout serviceTermsLayout;

    public final android.widget.ImageView termsArrow;

    public final TextView footerText;

    /**
     * getViewModel returns this field, so it stays null until a subclass assigns it.
     */
    protected PointTermsViewModel mViewModel;

    /**
     * Protected so the subclass can hold these binding values; mIsChecked is a boxed Boolean and
     * can be null.
     */
    protected String mPhoneNumber;
    protected Boolean mIsChecked;

    /**
     * Each argument is stored in the field of the same name, with no checks. Many share a type
     * (five check boxes, seven constraint layouts, five text views, four image views, two
     * buttons), so swapped arguments compile but bind the wrong view.
     */
    protected PointTermsBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                androidx.appcompat.widget.AppCompatCheckBox checkAll, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.ImageView arrowMarketing,
                                androidx.appcompat.widget.AppCompatButton cancel, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatCheckBox firstTermCheckBox,
                                androidx.constraintlayout.widget.ConstraintLayout clAllAgree, androidx.constraintlayout.widget.ConstraintLayout secondTermLayout, androidx.constraintlayout.widget.ConstraintLayout clMarketingAgree,
                                androidx.constraintlayout.widget.ConstraintLayout clPointAllAgree, androidx.constraintlayout.widget.ConstraintLayout pointTermsLayout,
                                androidx.appcompat.widget.AppCompatButton confirm, androidx.appcompat.widget.AppCompatCheckBox secondTermCheckBox,
                                TextView pointInfo, androidx.appcompat.widget.AppCompatCheckBox thirdTermCheckBox, android.widget.ImageView pointPrivacyTermArrow,
                                TextView pointPrivacyTermTitle, androidx.appcompat.widget.AppCompatCheckBox fourthTermCheckBox, android.widget.ImageView pointServiceTermArrow,
                                TextView pointServiceTermTitle, androidx.constraintlayout.widget.ConstraintLayout privacyTermsLayout, TextView fourthTermText, ScrollView scrollView, LinearLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout serviceTermsLayout, android.widget.ImageView termsArrow, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.lottieView = lottieView;
        this.arrowMarketing = arrowMarketing;
        this.cancel = cancel;
        this.guideline = guideline;
        this.firstTermCheckBox = firstTermCheckBox;
        this.clAllAgree = clAllAgree;
        this.secondTermLayout = secondTermLayout;
        this.clMarketingAgree = clMarketingAgree;
        this.clPointAllAgree = clPointAllAgree;
        this.pointTermsLayout = pointTermsLayout;
        this.confirm = confirm;
        this.secondTermCheckBox = secondTermCheckBox;
        this.pointInfo = pointInfo;
        this.thirdTermCheckBox = thirdTermCheckBox;
        this.pointPrivacyTermArrow = pointPrivacyTermArrow;
        this.pointPrivacyTermTitle = pointPrivacyTermTitle;
        this.fourthTermCheckBox = fourthTermCheckBox;
        this.pointServiceTermArrow = pointServiceTermArrow;
        this.pointServiceTermTitle = pointServiceTermTitle;
        this.privacyTermsLayout = privacyTermsLayout;
        this.fourthTermText = fourthTermText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.serviceTermsLayout = serviceTermsLayout;
        this.termsArrow = termsArrow;
        this.footerText = footerText;
    }

    /**
     * getViewModel reads mViewModel, so an implementation that does not store the model there
     * leaves the getter returning null.
     */
    public abstract void setViewModel(PointTermsViewModel viewModel);

    /**
     * The model last set; PointTermsFragment assigns it as a property, which needs the getter.
     */
    public PointTermsViewModel getViewModel() {
        return mViewModel;
    }

}
