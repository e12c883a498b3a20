/*
 * Data-binding implementation for a banner card layout. The constructor maps the root view into a
 * card and an image, creates a click listener and forces a full rebind. Setting bannerData or
 * settingVm marks dirty bits and requests a rebind. executeBindings attaches the click listener
 * only when the full-invalidate bit 8 is set. A click passes the current banner to the view
 * model's setBannerInfo whenever a view model is bound.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.BannerData;
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel;
import com.whox2.lguplus.R;

public class BannerBinding extends AbstractBannerBinding implements CallbackClickListener.ClickHandler {

    /**
     * Null means mapBindings receives no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Filled in the static block so that banner_img lands in slot 1 of the array mapBindings
     * returns, which the private constructor reads as the image.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final CardView cardView;
    /**
     * Bit 1 marks bannerData, bit 4 marks settingVm and bit 8 marks invalidate-all; every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags;
    private final View.OnClickListener clickListener;

    public BannerBinding(@Nullable DataBindingComponent comp, @NonNull View root) {
        // Two slots are mapped: slot 0 is the card, cast to CardView, and slot 1 is the banner
        // image.
        this(comp, root, mapBindings(comp, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public final void handleClick(int ignored, View clickedView) {
        // The fields are copied to locals first. A null bannerData is still forwarded whenever the
        // view model is set.
        BannerData localBanner = this.bannerData;
        SettingViewModel localVM = this.settingVm;
        boolean isVMNonNull = (localVM != null);
        if (isVMNonNull) {
            localVM.setBannerInfo(localBanner);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 4 are dropped; executeBindings tests
            // only bit 8, so nothing is lost.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding sets bits for the next pass instead of losing them.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 1 and 4 from the setters bind nothing here; a rebind they request does work only
        // when bit 8 is also set.
        boolean shouldBind = (localDirtyFlags & 8L) != 0L;
        if (shouldBind) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    protected boolean onFieldChange(int fieldId, Object target, int fieldVal) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // The ids 42 and 93 match the ones the setters pass to notifyPropertyChanged. Any other id
        // leaves the value unapplied and returns false.
        if (42 == variableId) {
            this.setBannerData((BannerData) value);
        } else if (71 == variableId) {
            this.setIndex((Integer) value);
        } else if (93 == variableId) {
            this.setSettingVm((SettingViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private BannerBinding(DataBindingComponent comp, View root, Object[] args) {
        super(comp, root, 0, (ImageView) args[1]);
        // All bits are set at first, but invalidateAll below overwrites them with 8.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) args[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // This binding is passed as the ClickHandler together with id 1; handleClick ignores that
        // id.
        this.clickListener = new CallbackClickListener(this, 1);
        // Called after the listener is created, so the first executeBindings has a listener to
        // attach.
        this.invalidateAll();
    }

    @Override
    public void setSettingVm(SettingViewModel viewModel) {
        this.settingVm = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setIndex(Integer index) {
        // Only stores the value: no dirty bit, no property notification and no rebind, unlike the
        // other two setters.
        this.index = index;
    }

    @Override
    public void setBannerData(BannerData data) {
        this.bannerData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.banner_img, 1);
    }
}
