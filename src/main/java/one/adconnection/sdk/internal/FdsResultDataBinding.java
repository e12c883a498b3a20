package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_fds layout's binding: the layout's views that have ids, in the order
 * FdsResultBindingImpl passes them to the constructor, and the layout's variables, which
 * FdsResultBindingImpl binds.
 */
public abstract class FdsResultDataBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbOneDayClosed;
    @NonNull
    public final View fdsResultDivider1;
    @NonNull
    public final View fdsResultDivider2;
    @NonNull
    public final Guideline guideLineCenter;
    @NonNull
    public final Guideline guideLineContentBottom;
    @NonNull
    public final Guideline guideLineHeaderTop;
    @NonNull
    public final Guideline guideLineImgBottom;
    @NonNull
    public final ImageView imgGovernmentFdsLogo;
    @NonNull
    public final AppCompatImageView ivFds;
    @NonNull
    public final ImageView ivFdsClose;
    @NonNull
    public final ImageView ivFdsResultRectangle;
    @NonNull
    public final ImageView ivMvnoLogo;
    @NonNull
    public final ConstraintLayout layoutBadApp;
    @NonNull
    public final ConstraintLayout layoutFdsBody;
    @NonNull
    public final ConstraintLayout layoutFdsHeader;
    @NonNull
    public final ConstraintLayout layoutFdsResult;
    @NonNull
    public final ConstraintLayout layoutFdsScan;
    @NonNull
    public final ConstraintLayout layoutSmishing;
    @NonNull
    public final ConstraintLayout layoutSpam;
    @NonNull
    public final TextView tvBadAppTitle;
    @NonNull
    public final TextView tvBadAppCount;
    @NonNull
    public final TextView tvBadAppDesc;
    @NonNull
    public final TextView tvFdsContent;
    @NonNull
    public final TextView tvFdsDetail;
    @NonNull
    public final TextView tvFdsNoSee;
    @NonNull
    public final TextView tvFdsScanTitle;
    @NonNull
    public final TextView tvFdsScanText;
    @NonNull
    public final TextView tvHeaderLabel;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvSmishingTitle;
    @NonNull
    public final TextView tvSmishingCount;
    @NonNull
    public final TextView tvSmishingDesc;
    @NonNull
    public final TextView tvSpamTitle;
    @NonNull
    public final TextView tvSpamCount;
    @NonNull
    public final TextView tvSpamDesc;

    protected FdsResultDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbOneDayClosed,
            View fdsResultDivider1,
            View fdsResultDivider2,
            Guideline guideLineCenter,
            Guideline guideLineContentBottom,
            Guideline guideLineHeaderTop,
            Guideline guideLineImgBottom,
            ImageView imgGovernmentFdsLogo,
            AppCompatImageView ivFds,
            ImageView ivFdsClose,
            ImageView ivFdsResultRectangle,
            ImageView ivMvnoLogo,
            ConstraintLayout layoutBadApp,
            ConstraintLayout layoutFdsBody,
            ConstraintLayout layoutFdsHeader,
            ConstraintLayout layoutFdsResult,
            ConstraintLayout layoutFdsScan,
            ConstraintLayout layoutSmishing,
            ConstraintLayout layoutSpam,
            TextView tvBadAppTitle,
            TextView tvBadAppCount,
            TextView tvBadAppDesc,
            TextView tvFdsContent,
            TextView tvFdsDetail,
            TextView tvFdsNoSee,
            TextView tvFdsScanTitle,
            TextView tvFdsScanText,
            TextView tvHeaderLabel,
            TextView tvHeaderTitle,
            TextView tvSmishingTitle,
            TextView tvSmishingCount,
            TextView tvSmishingDesc,
            TextView tvSpamTitle,
            TextView tvSpamCount,
            TextView tvSpamDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOneDayClosed = cbOneDayClosed;
        this.fdsResultDivider1 = fdsResultDivider1;
        this.fdsResultDivider2 = fdsResultDivider2;
        this.guideLineCenter = guideLineCenter;
        this.guideLineContentBottom = guideLineContentBottom;
        this.guideLineHeaderTop = guideLineHeaderTop;
        this.guideLineImgBottom = guideLineImgBottom;
        this.imgGovernmentFdsLogo = imgGovernmentFdsLogo;
        this.ivFds = ivFds;
        this.ivFdsClose = ivFdsClose;
        this.ivFdsResultRectangle = ivFdsResultRectangle;
        this.ivMvnoLogo = ivMvnoLogo;
        this.layoutBadApp = layoutBadApp;
        this.layoutFdsBody = layoutFdsBody;
        this.layoutFdsHeader = layoutFdsHeader;
        this.layoutFdsResult = layoutFdsResult;
        this.layoutFdsScan = layoutFdsScan;
        this.layoutSmishing = layoutSmishing;
        this.layoutSpam = layoutSpam;
        this.tvBadAppTitle = tvBadAppTitle;
        this.tvBadAppCount = tvBadAppCount;
        this.tvBadAppDesc = tvBadAppDesc;
        this.tvFdsContent = tvFdsContent;
        this.tvFdsDetail = tvFdsDetail;
        this.tvFdsNoSee = tvFdsNoSee;
        this.tvFdsScanTitle = tvFdsScanTitle;
        this.tvFdsScanText = tvFdsScanText;
        this.tvHeaderLabel = tvHeaderLabel;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSmishingTitle = tvSmishingTitle;
        this.tvSmishingCount = tvSmishingCount;
        this.tvSmishingDesc = tvSmishingDesc;
        this.tvSpamTitle = tvSpamTitle;
        this.tvSpamCount = tvSpamCount;
        this.tvSpamDesc = tvSpamDesc;
    }
}
