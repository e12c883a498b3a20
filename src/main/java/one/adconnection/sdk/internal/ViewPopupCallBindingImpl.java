package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.igaworks.ssp.part.nativead.view.AdPopcornSSPNativeAdTemplate;
import com.naver.gfpsdk.GfpNativeSimpleAdView;

/**
 * Binding of the view_popup_call layout. The layout binds no expressions to its views, so a pass
 * only clears the dirty flag; views come from their ids (viewsWithIds) or, for those without one,
 * from binding_<slot> tags.
 */
public class ViewPopupCallBindingImpl extends PopupCallBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.ivIcon, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_title, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rv_list, 25);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public ViewPopupCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ViewPopupCallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AdPopcornSSPNativeAd) bindings[1]
                , (AdPopcornSSPNativeAdTemplate) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (CardView) bindings[12]
                , (CardView) bindings[13]
                , (CardView) bindings[14]
                , (CardView) bindings[15]
                , (View) bindings[16]
                , (GfpNativeSimpleAdView) bindings[17]
                , (ShapeableImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ShapeableImageView) bindings[24]
                , (RecyclerView) bindings[25]
                , (TextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[36]
                , (TextView) bindings[37]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[39]
                , (LinearLayout) bindings[40]
                , (FrameLayout) bindings[41]
                , (ConstraintLayout) bindings[42]
                , (LinearLayout) bindings[43]
                , (ConstraintLayout) bindings[44]
                , (LinearLayout) bindings[45]
                , (FrameLayout) bindings[46]
                , (ConstraintLayout) bindings[47]
                , (FrameLayout) bindings[48]
                , (ConstraintLayout) bindings[49]
                , (ConstraintLayout) bindings[50]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[53]
                , (View) bindings[54]
                , (IconTextBinding) null
                , (IconTextBinding) null
                , (LinearLayout) bindings[55]
                , (IconTextBinding) null
                , (ConstraintLayout) bindings[56]
                , (LinearLayout) bindings[57]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.adPopcornAd.setTag(null);
        this.adPopcornTemplate.setTag(null);
        this.layoutAdContainer.setTag(null);
        this.layoutCallerInfo.setTag(null);
        this.layoutMedia.setTag(null);
        this.layoutBody.setTag(null);
        this.ivThumbnail.setTag(null);
        this.flAdSlot.setTag(null);
        this.layoutButtons.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.viewDivider.setTag(null);
        this.nativeSimpleAdView.setTag(null);
        this.imgProfileLarge.setTag(null);
        this.ivLeadIcon.setTag(null);
        this.ivSecondIcon.setTag(null);
        this.ivThirdIcon.setTag(null);
        this.ivFourthIcon.setTag(null);
        this.ivFifthIcon.setTag(null);
        this.imgAvatar.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvNameOne.setTag(null);
        this.tvNameTwo.setTag(null);
        this.tvNameThree.setTag(null);
        this.tvNameFour.setTag(null);
        this.tvNameFive.setTag(null);
        this.tvNumberOne.setTag(null);
        this.tvNumberTwo.setTag(null);
        this.tvNumberThree.setTag(null);
        this.tvNumberFour.setTag(null);
        this.tvNumberFive.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDetailOne.setTag(null);
        this.tvDetailTwo.setTag(null);
        this.layoutFooter.setTag(null);
        this.flBanner.setTag(null);
        this.clFirstPanel.setTag(null);
        this.layoutSecondPanel.setTag(null);
        this.clSecondPanel.setTag(null);
        this.layoutThirdPanel.setTag(null);
        this.flThirdSlot.setTag(null);
        this.clFourthPanel.setTag(null);
        this.flFourthSlot.setTag(null);
        this.clFifthPanel.setTag(null);
        this.clSixthPanel.setTag(null);
        this.layoutSeventh.setTag(null);
        this.layoutEighth.setTag(null);
        this.layoutNinth.setTag(null);
        this.viewSpacer.setTag(null);
        this.layoutTenth.setTag(null);
        this.clEleventh.setTag(null);
        this.layoutTwelfth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
