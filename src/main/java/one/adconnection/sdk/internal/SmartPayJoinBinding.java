/*
 * Shows the view model's advertisement image in ivSmartPayJoin. setViewModel sets a dirty bit and
 * asks for a rebind. executeBindings then re-registers the advertisement LiveData as observed
 * field 0, reads its current value and loads the image URL. Later emissions from that LiveData
 * arrive through onFieldChange, set bit 1 and start another pass, so the image follows the
 * LiveData without further setter calls.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.callui.VPAdvertisement;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;
import com.whox2.lguplus.databinding.DialogSmartPayJoinBinding;

/**
 * Binds the view model's advertisement image into ivSmartPayJoin. Dirty bits: 1 means the
 * advertisement LiveData changed, 2 means the view model was replaced, 4 means a full invalidate.
 */
public class SmartPayJoinBinding extends DialogSmartPayJoinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The close icon has an id but no expression. It fills binding slot 2, next to
        // ivSmartPayJoin in slot 1.
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_smart_pay_join_close, 2);
    }

    public SmartPayJoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SmartPayJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field. Slot 0 is the only id onFieldChange accepts, and it holds
        // the advertisement LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.ivSmartPayJoin.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setViewModel((AppScanViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLiveDataChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only property id 0 counts as a change. Returning true tells the data binding
                // runtime to schedule a rebind.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String vpAdImageUrl = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppScanViewModel appScanViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so a LiveData emission, a new view model or a full
        // invalidate each reload the image.
        long dirtyFlags3 = dirtyFlags2 & 7;
        if (dirtyFlags3 != 0) {
            LiveData advertisementSource = appScanViewModel != null ? appScanViewModel.getAdvertisement() : null;
            // Moves observation onto the current view model's LiveData. With no view model, null
            // is passed and field 0 stops observing.
            updateLiveDataRegistration(0, advertisementSource);
            VPAdvertisement value = advertisementSource != null ? (VPAdvertisement) advertisementSource.getValue() : null;
            // A missing view model, LiveData or value leaves the URL null, and null is still
            // passed to loadImage. For example, setViewModel(null) gives flags 2, 2 & 7 = 2, and
            // the image is loaded with a null URL.
            if (value != null) {
                vpAdImageUrl = value.getVpAdImageUrl();
            }
        }
        if (dirtyFlags3 != 0) {
            ImageBindingHelper.loadImage(this.ivSmartPayJoin, vpAdImageUrl, null, 0);
        }
    }
}
