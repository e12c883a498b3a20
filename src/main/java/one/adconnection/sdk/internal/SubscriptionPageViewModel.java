/*
 * Abstract data-binding base (it extends ViewDataBinding) that holds references to a screen's
 * views: image icons and buttons, text views, a checkbox and several layout groups. Its single
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * stores each view argument in a public final field, so every reference is fixed once construction
 * ends. Field names and parameter names differ, so the assignments in the constructor are the only
 * guide to which view lands in which field.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionPageViewModel extends ViewDataBinding {

    /**
     * View references set once by the constructor and never reassigned, as they are final.
     */
    public final AppCompatImageView backButton;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView actionText;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView bottomIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView closeButton;

    public final AppCompatTextView hintText;
    public final AppCompatTextView moreText;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView selectLabel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView titleText;
    public final AppCompatImageView topIcon;
    /**
     * Receives the first view argument, the ConstraintLayout, not the later
     * emptyFarmingLayoutView, which goes to contentLayout.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView leftIcon;
    public final LinearLayoutCompat headerContainer;
    public final LinearLayoutCompat firstGroup;

    public final LinearLayoutCompat secondGroup;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayoutCompat moreContainer;

    public final LinearLayoutCompat thirdGroup;
    public final LinearLayoutCompat footerGroup;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatCheckBox selectCheckBox;
    /**
     * Views are passed by position, so a caller must supply them in exactly this order; swapping
     * two arguments of the same type still compiles but puts views into the wrong fields.
     */
    protected SubscriptionPageViewModel(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatImageView closeButton, AppCompatImageView categoryBackButton, AppCompatImageView categorySearchButton, AppCompatTextView categoryTitleText,  AppCompatTextView dialogTitleSubText, AppCompatTextView dialogTitleText, AppCompatImageView clearText, LinearLayoutCompat dialogContainerLayoutView,  LinearLayoutCompat constraintGroup,  AppCompatCheckBox dialogCheckBoxText,  AppCompatTextView checkBoxLabel,AppCompatImageView expandCallIcon,  AppCompatTextView callTitleText,LinearLayoutCompat callTitleLayoutView, AppCompatImageView contactBusinessIcon,  AppCompatImageView contactAgricultureIcon,AppCompatImageView contactFinancialIcon,  AppCompatImageView contactHealthIcon,AppCompatImageView contactFarmingIcon,  LinearLayoutCompat contactInterestsGroup,  LinearLayoutCompat contactBusinessGroup, LinearLayoutCompat contactFinanceGroup,AppCompatTextView contactTitleText, ConstraintLayout emptyFarmingLayoutView, AppCompatTextView householdHealthVehicleText,AppCompatTextView businessText,AppCompatTextView financeWorkText, AppCompatTextView agricultureText,LinearLayoutCompat emptyBusinessBusinessLayoutView) {
        // i2 is handed to ViewDataBinding as the count of observable local fields the concrete
        // binding will track.
        super(obj, view, i2);
        this.rootLayout = constraintLayout;
        // Example of the mapping: categoryBackButton goes to backButton, categorySearchButton to
        // searchIcon and dialogTitleText to actionText.
        this.closeButton =  closeButton;
        this.backButton = categoryBackButton;
        this.searchIcon =  categorySearchButton;
        this.titleText =  categoryTitleText;
        this.subtitleText =  dialogTitleSubText;
        this.actionText =  dialogTitleText;
        this.clearIcon =  clearText;
        this.headerContainer = dialogContainerLayoutView;
        // constraintGroup is stored as footerContainer, while emptyBusinessBusinessLayoutView
        // further down becomes footerGroup.
        this.footerContainer =  constraintGroup;
        this.selectCheckBox =  dialogCheckBoxText;
        this.selectLabel =  checkBoxLabel;
        this.arrowIcon = expandCallIcon;
        this.moreText =  callTitleText;
        this.moreContainer = callTitleLayoutView;
        // The five contact icons fill leftIcon, rightIcon, centerIcon, topIcon and bottomIcon in
        // that order.
        this.leftIcon =  contactBusinessIcon;
        this.rightIcon =  contactAgricultureIcon;
        this.centerIcon =contactFinancialIcon;
        this.topIcon =  contactHealthIcon;
        this.bottomIcon =contactFarmingIcon;
        this.firstGroup= contactInterestsGroup;
        this.secondGroup= contactBusinessGroup;
        this.thirdGroup=  contactFinanceGroup;
        this.hintText =  contactTitleText;
        this.contentLayout= emptyFarmingLayoutView;
        // The four text arguments here become firstLabel to fourthLabel in the order they are
        // passed.
        this.firstLabel =  householdHealthVehicleText;
        this.secondLabel =businessText;
        this.thirdLabel = financeWorkText;
        this.fourthLabel = agricultureText;
        this.footerGroup =  emptyBusinessBusinessLayoutView;


    }
}
