package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.account.term.PointTermsViewModel;

/**
 * Data-binding base for the point terms screen: four term rows with check boxes, a check-all box,
 * confirm and detail buttons, and a footer.
 */
public abstract class PointTermsBinding extends ViewDataBinding {

    /**
     * The check-all box stands next to the four term check boxes; any syncing between them happens
     * outside this class.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox checkAll;

    public final com.airbnb.lottie.LottieAnimationView lottieView;

    public final android.widget.ImageView iconImage;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final androidx.appcompat.widget.AppCompatCheckBox firstTermCheckBox;

    public final androidx.constraintlayout.widget.ConstraintLayout firstTermLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout secondTermLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout thirdTermLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout fourthTermLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout pointTermsLayout;

    public final androidx.appcompat.widget.AppCompatButton detailButton;

    public final androidx.appcompat.widget.AppCompatCheckBox secondTermCheckBox;

    public final TextView firstTermText;

    public final androidx.appcompat.widget.AppCompatCheckBox thirdTermCheckBox;

    public final android.widget.ImageView secondTermIcon;

    public final TextView secondTermText;

    public final androidx.appcompat.widget.AppCompatCheckBox fourthTermCheckBox;

    public final android.widget.ImageView thirdTermIcon;

    public final TextView thirdTermText;

    public final androidx.constraintlayout.widget.ConstraintLayout fourthTermDetailLayout;

    public final TextView fourthTermText;

    public final ScrollView scrollView;

    public final LinearLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.ImageView footerIcon;

    public final TextView footerText;

    /**
     * Set through setViewModel, which the generated subclass implements.
     */
    protected PointTermsViewModel mViewModel;

    /**
     * Binding variables with no setter here; the generated subclass or the layout supplies them.
     */
    protected String mPhoneNumber;
    protected Boolean mIsChecked;

    /**
     * Only stores the views the generated subclass found; its arguments must arrive in this order,
     * matching the fields.
     */
    protected PointTermsBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                androidx.appcompat.widget.AppCompatCheckBox checkAll, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.ImageView iconImage,
                                androidx.appcompat.widget.AppCompatButton confirmButton, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatCheckBox firstTermCheckBox,
                                androidx.constraintlayout.widget.ConstraintLayout firstTermLayout, androidx.constraintlayout.widget.ConstraintLayout secondTermLayout, androidx.constraintlayout.widget.ConstraintLayout thirdTermLayout,
                                androidx.constraintlayout.widget.ConstraintLayout fourthTermLayout, androidx.constraintlayout.widget.ConstraintLayout pointTermsLayout,
                                androidx.appcompat.widget.AppCompatButton detailButton, androidx.appcompat.widget.AppCompatCheckBox secondTermCheckBox,
                                TextView firstTermText, androidx.appcompat.widget.AppCompatCheckBox thirdTermCheckBox, android.widget.ImageView secondTermIcon,
                                TextView secondTermText, androidx.appcompat.widget.AppCompatCheckBox fourthTermCheckBox, android.widget.ImageView thirdTermIcon,
                                TextView thirdTermText, androidx.constraintlayout.widget.ConstraintLayout fourthTermDetailLayout, TextView fourthTermText, ScrollView scrollView, LinearLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.ImageView footerIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.lottieView = lottieView;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.guideline = guideline;
        this.firstTermCheckBox = firstTermCheckBox;
        this.firstTermLayout = firstTermLayout;
        this.secondTermLayout = secondTermLayout;
        this.thirdTermLayout = thirdTermLayout;
        this.fourthTermLayout = fourthTermLayout;
        this.pointTermsLayout = pointTermsLayout;
        this.detailButton = detailButton;
        this.secondTermCheckBox = secondTermCheckBox;
        this.firstTermText = firstTermText;
        this.thirdTermCheckBox = thirdTermCheckBox;
        this.secondTermIcon = secondTermIcon;
        this.secondTermText = secondTermText;
        this.fourthTermCheckBox = fourthTermCheckBox;
        this.thirdTermIcon = thirdTermIcon;
        this.thirdTermText = thirdTermText;
        this.fourthTermDetailLayout = fourthTermDetailLayout;
        this.fourthTermText = fourthTermText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
    }

    /**
     * The generated subclass records the model and schedules a rebind.
     */
    public abstract void setViewModel(PointTermsViewModel viewModel);

}
