/*
 * Binds the app scan screen's views to an AppScanViewModel through Android data binding. The
 * constructor maps the inflated tree into a 24-slot array, hands the typed views to
 * AppScanBindingBase, registers the included toolbar binding and creates two click listeners.
 * executeBindings takes and clears the pending bits under the lock, attaches the listeners after a
 * full invalidate and then rebinds the toolbar. Clicks come back through handleClick, which routes
 * each listener id to a view model call.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;
import com.whox2.lguplus.R;

public class AppScanBinding extends AppScanBindingBase implements CallbackClickListener.ClickHandler {
    /**
     * Tells mapBindings that the layout in slot 0 includes layout_toolbar, whose binding lands in
     * slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id go into slots 4 to 23; slots 0 to 2 are not listed and are found by
     * their binding tags.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Pending work, guarded by synchronized(this): bit 1 means the toolbar field changed, bit 2
     * means the view model was set, bit 4 means a full invalidate.
     */
    private long dirtyFlags;
    private final View.OnClickListener firstClickListener;
    private final ConstraintLayout headerLayout;
    private final ConstraintLayout msgLayout;
    private final View.OnClickListener secondClickListener;

    static {
        // 24 is the slot count and matches the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedlayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layout_app_scan_content, 4);
        sViewIds.put(R.id.guideline_vertical_start, 5);
        sViewIds.put(R.id.guideline_vertical_end, 6);
        sViewIds.put(R.id.tv_app_scan_head_title, 7);
        sViewIds.put(R.id.tv_app_scan_head_title_2, 8);
        sViewIds.put(R.id.layout_app_scan_vguard, 9);
        sViewIds.put(R.id.tv_app_scan_vguard_time, 10);
        sViewIds.put(R.id.tv_app_scan_vguard_info_1, 11);
        sViewIds.put(R.id.iv_app_scan_vguard, 12);
        sViewIds.put(R.id.tv_app_scan_check_package_time, 13);
        sViewIds.put(R.id.tv_app_scan_check_package_info_1, 14);
        sViewIds.put(R.id.iv_app_scan_check_package, 15);
        sViewIds.put(R.id.layout_app_scan_info_title, 16);
        sViewIds.put(R.id.tv_app_scan_info_title, 17);
        sViewIds.put(R.id.iv_app_scan_info, 18);
        sViewIds.put(R.id.layout_app_scan_msg, 19);
        sViewIds.put(R.id.tv_app_scan_msg_1, 20);
        sViewIds.put(R.id.tv_app_scan_msg_2, 21);
        sViewIds.put(R.id.tv_app_scan_msg_3, 22);
        sViewIds.put(R.id.tv_app_scan_msg_4, 23);
    }

    public AppScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewIds));
    }

    private AppScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar at field 0; each cast
        // picks one slot, for example slot 3 holds the included toolbar binding.
        super(bindingComponent, root, 1, (Guideline) bindings[6], (Guideline) bindings[5], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (CardView) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[19], (CardView) bindings[9], (BaseLayoutBinding) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10]);
        this.dirtyFlags = -1L;
        // Clearing the tag removes the binding tag that was used to locate this view.
        this.checkPackageCard.setTag((Object) null);
        // Registers the toolbar as observed field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.toolbar);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag((Object) null);
        this.msgLayout = (ConstraintLayout) bindings[1];
        this.msgLayout.setTag((Object) null);
        setRootTag(root);
        // handleClick switches on these ids: 2 is for the check-package card and 1 is for the
        // message layout.
        this.firstClickListener = new CallbackClickListener(this, 2);
        this.secondClickListener = new CallbackClickListener(this, 1);
        // Replaces the -1 with 4 and schedules the first bind, which attaches the listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any other pending bits; only bit 4 drives the listener setup in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated on its own.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked first; the toolbar decides the result only when
            // they are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged((BaseLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1; any other id reports no change.
     */
    private boolean onFieldChanged(BaseLayoutBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the view model variable, the same id passed to notifyPropertyChanged; any other
        // id returns false as not handled.
        if (5 == variableId) {
            setViewModel((AppScanViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // one.adconnection.sdk.internal.AppScanBindingBase
    public void setViewModel(AppScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 records the change, but executeBindings does no view work for it, because the
            // view model is read only at click time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            this.dirtyFlags = 0L;
        }
        // Only a full invalidate attaches the listeners, and nothing here changes them later.
        if ((4 & j) != 0) {
            this.checkPackageCard.setOnClickListener(this.firstClickListener);
            this.msgLayout.setOnClickListener(this.secondClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // one.adconnection.sdk.internal.CallbackClickListener.ClickHandler
    public final void handleClick(int type, View view) {
        // Type 1 comes from the message layout and stops the signal, type 2 comes from the
        // check-package card and runs the package check, and any other value is ignored.
        if (type != 1) {
            if (type == 2) {
                // The field is read once into a local so the null check and the call see the same
                // object; before setViewModel, or with null, a click does nothing.
                AppScanViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.badPackageCheck();
                }
            }
        } else {
            AppScanViewModel viewModel2 = this.viewModel;
            boolean hasViewModel2 = viewModel2 != null;
            if (hasViewModel2) {
                viewModel2.stopVGuardSignal();
            }
        }
    }
}
