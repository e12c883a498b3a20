package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * Base of the layout_nft_progress layout's binding: the layout's views that have ids, in the order
 * PointHomeStepsBinding passes them to the constructor, and the layout's variables, which
 * PointHomeStepsBinding binds.
 */
public abstract class NftProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final Group groupPointDescriptionBalloon;
    @NonNull
    public final AppCompatImageView ivPointBalloonTail;
    @NonNull
    public final AppCompatImageView ivStepIcon;
    @NonNull
    public final AppCompatImageView ivStepIconConnection;
    @NonNull
    public final AppCompatImageView ivStepIconConversion;
    @NonNull
    public final AppCompatImageView ivStepIconSale;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final AppCompatImageView ivTitlePoint;
    @NonNull
    public final AppCompatImageView ivTitlePointGoldbar;
    @NonNull
    public final ConstraintLayout lyContent;
    @NonNull
    public final ConstraintLayout lyContentConnectionBody;
    @NonNull
    public final ConstraintLayout lyContentConversion;
    @NonNull
    public final ConstraintLayout lyContentSale;
    @NonNull
    public final CardView lyPointStep1;
    @NonNull
    public final CardView lyPointStep3;
    @NonNull
    public final CardView lyPointStep4;
    @NonNull
    public final ConstraintLayout lyTitle;
    @NonNull
    public final ConstraintLayout lyTitleConversion;
    @NonNull
    public final ConstraintLayout lyTitleSale;
    @NonNull
    public final AppCompatTextView tvStepConnectionMessage;
    @NonNull
    public final AppCompatTextView tvStepContent;
    @NonNull
    public final AppCompatTextView tvStepContentConnection;
    @NonNull
    public final AppCompatTextView tvStepContentConversion;
    @NonNull
    public final AppCompatTextView tvStepContentSale;
    @NonNull
    public final AppCompatTextView tvStepCount;
    @NonNull
    public final AppCompatTextView tvStepCountConnection;
    @NonNull
    public final AppCompatTextView tvStepCountConversion;
    @NonNull
    public final AppCompatTextView tvStepCountSale;
    @NonNull
    public final AppCompatTextView tvStepTitle;
    @NonNull
    public final AppCompatTextView tvStepTitleConnection;
    @NonNull
    public final AppCompatTextView tvStepTitleConversion;
    @NonNull
    public final AppCompatTextView tvStepTitleSale;
    @NonNull
    public final View vPointConnectionHeader;

    @Bindable
    protected HomeViewModel viewModel;

    protected NftProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton,
            Group groupPointDescriptionBalloon,
            AppCompatImageView ivPointBalloonTail,
            AppCompatImageView ivStepIcon,
            AppCompatImageView ivStepIconConnection,
            AppCompatImageView ivStepIconConversion,
            AppCompatImageView ivStepIconSale,
            AppCompatImageView actionImage,
            AppCompatImageView ivTitlePoint,
            AppCompatImageView ivTitlePointGoldbar,
            ConstraintLayout lyContent,
            ConstraintLayout lyContentConnectionBody,
            ConstraintLayout lyContentConversion,
            ConstraintLayout lyContentSale,
            CardView lyPointStep1,
            CardView lyPointStep3,
            CardView lyPointStep4,
            ConstraintLayout lyTitle,
            ConstraintLayout lyTitleConversion,
            ConstraintLayout lyTitleSale,
            AppCompatTextView tvStepConnectionMessage,
            AppCompatTextView tvStepContent,
            AppCompatTextView tvStepContentConnection,
            AppCompatTextView tvStepContentConversion,
            AppCompatTextView tvStepContentSale,
            AppCompatTextView tvStepCount,
            AppCompatTextView tvStepCountConnection,
            AppCompatTextView tvStepCountConversion,
            AppCompatTextView tvStepCountSale,
            AppCompatTextView tvStepTitle,
            AppCompatTextView tvStepTitleConnection,
            AppCompatTextView tvStepTitleConversion,
            AppCompatTextView tvStepTitleSale,
            View vPointConnectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.groupPointDescriptionBalloon = groupPointDescriptionBalloon;
        this.ivPointBalloonTail = ivPointBalloonTail;
        this.ivStepIcon = ivStepIcon;
        this.ivStepIconConnection = ivStepIconConnection;
        this.ivStepIconConversion = ivStepIconConversion;
        this.ivStepIconSale = ivStepIconSale;
        this.actionImage = actionImage;
        this.ivTitlePoint = ivTitlePoint;
        this.ivTitlePointGoldbar = ivTitlePointGoldbar;
        this.lyContent = lyContent;
        this.lyContentConnectionBody = lyContentConnectionBody;
        this.lyContentConversion = lyContentConversion;
        this.lyContentSale = lyContentSale;
        this.lyPointStep1 = lyPointStep1;
        this.lyPointStep3 = lyPointStep3;
        this.lyPointStep4 = lyPointStep4;
        this.lyTitle = lyTitle;
        this.lyTitleConversion = lyTitleConversion;
        this.lyTitleSale = lyTitleSale;
        this.tvStepConnectionMessage = tvStepConnectionMessage;
        this.tvStepContent = tvStepContent;
        this.tvStepContentConnection = tvStepContentConnection;
        this.tvStepContentConversion = tvStepContentConversion;
        this.tvStepContentSale = tvStepContentSale;
        this.tvStepCount = tvStepCount;
        this.tvStepCountConnection = tvStepCountConnection;
        this.tvStepCountConversion = tvStepCountConversion;
        this.tvStepCountSale = tvStepCountSale;
        this.tvStepTitle = tvStepTitle;
        this.tvStepTitleConnection = tvStepTitleConnection;
        this.tvStepTitleConversion = tvStepTitleConversion;
        this.tvStepTitleSale = tvStepTitleSale;
        this.vPointConnectionHeader = vPointConnectionHeader;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
