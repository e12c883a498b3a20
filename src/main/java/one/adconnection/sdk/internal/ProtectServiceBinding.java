/*
 * Data binding for an agreement sheet that includes a toolbar layout as a nested binding
 * (headerPanel). The constructor maps twenty slots, hands the views to OptionsSheetBinding and
 * registers the header as a child binding. Two inputs drive the views: the selected position, set
 * through setVariable id 83, and invalidateAll. executeBindings shows rowOne only when the
 * position is 1 or 3, and on invalidate-all it fills labelFive with HTML text. Invalidation,
 * pending-state checks, lifecycle owner and execution are all passed on to headerPanel, so both
 * bindings stay in step.
 */
package one.adconnection.sdk.internal;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProtectServiceBinding extends OptionsSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The included layout_toolbar inside the root (index 0) goes into slot 3. The table below
        // fills slots 4 to 19 by view id, leaving slots 0 to 2 for the root and two tagged views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {3}
                , new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.layout_protect_service_term, 4);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.cb_protect_service_term, 5);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tv_service_agree, 6);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.iv_service_arrow, 7);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.layout_protect_service_privacy_term, 8);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.cb_protect_service_privacy_term, 9);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tv_privacy_agree, 10);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.iv_privacy_arrow, 11);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.cb_protect_service_offer_privacy_term, 12);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tvOfferPrivacyAgree, 13);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.ivOfferPrivacyArrow, 14);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.cb_protect_service_term_all, 15);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tvAllAgree, 16);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tvAllAgreeExplain, 17);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.btn_protect_service_disagree, 18);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.btn_protect_service_agree, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProtectServiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProtectServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (BaseLayoutBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Registers headerPanel as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerPanel);
        this.rowOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask executeBindings uses for visibility, so
            // invalidating also recomputes rowOne and reloads the HTML text.
            mDirtyFlags = 0x4L;
        }
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this binding.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 is the same id setSelectedPosition notifies; any other id returns false.
        if (83 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.selectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute rowOne's visibility from the new
            // position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((BaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(BaseLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Toolbar field id 0 sets bit 0x1 and returns true so a rebind is requested. No view
            // here reads that bit, but the rebind still runs the header's bindings.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x8, 0x10, 0x20 and 0x40 are set only in this local copy to record which branch
        // each position test took.
        java.lang.Integer selectedPosition = this.selectedPosition;
        int viewVisibilityRowOne = 0;
        int selectedPositionInt = 0;
        boolean selectedPositionEql1 = false;
        boolean selectedPositionEql1OrEql3 = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null position into 0, which later hides the row.
                selectedPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition);

                selectedPositionEql1 = (selectedPositionInt) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedPositionEql1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the "== 3" check is only evaluated when the position is not 1
        boolean selectedPositionEql3 = ((dirtyFlags & 0x8L) != 0) && (selectedPositionInt) == (3);

        if((dirtyFlags & 0x6L) != 0) {
                // Example: position 3 leaves selectedPositionEql1 false, sets bit 0x8 and makes
                // selectedPositionEql3 true, so this is true.
                selectedPositionEql1OrEql3 = (selectedPositionEql1) ? (true) : (selectedPositionEql3);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedPositionEql1OrEql3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE. Positions 1 and 3 show rowOne, while any
                // other value, including null, hides it.
                viewVisibilityRowOne = (selectedPositionEql1OrEql3) ? (0) : (8);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.rowOne.setVisibility(viewVisibilityRowOne);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set: the agreement string resource is parsed as HTML and
            // set on labelFive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, Html.fromHtml(this.labelFive.getResources().getString(com.whox2.lguplus.R.string.protect_service_agree_info)));
        }
        // Runs on every pass, whatever bits were set here, so the header applies its own pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
