/*
 * Binds one guardian row of a list. It holds the row's view references and the variables set on
 * it, and on each rebind it sets the guardian's agreement status text and shows or hides the name
 * view. The guardian and position setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. The model, protect type and flag are stored without marking
 * anything, so changing only them does not refresh the row.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.GuardianData;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

public class GuardianItemBinding extends ProtectUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression: protect_item_container goes to slot 3 and
        // tv_protecting_name to slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.protect_item_container, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_protecting_name, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public GuardianItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root card, 1 and 2 are the bound text views, and
        // 3 and 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuardianItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Tags used by mapBindings to locate the bound views are cleared once the views are held.
        this.tvName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces the first bind so the row gets its initial text and visibility before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; both masks checked in executeBindings include it,
                // so every bound view is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 42, 56, 74 and 83 map to model, guardian, flag, protect type and position. Any
        // other id changes nothing and returns false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ProtectViewModel) variable);
        }
        else if (42 == variableId) {
            setGuardian((GuardianData) variable);
        }
        else if (56 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (74 == variableId) {
            setProtectType((PROTECT_TYPE) variable);
        }
        else if (83 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProtectViewModel model) {
        this.mModel = model;
    }
    @Override
    public void setInfo(@Nullable AdapterRepository info) {
        // Stored only: no view of this row reads the handler.
        this.mInfo = info;
    }

    @Override
    public void setGuardian(@Nullable GuardianData Guardian) {
        this.mGuardian = Guardian;
        synchronized(this) {
            // Bit 0x2 marks the guardian as changed; it feeds both the status text (mask 0x22) and
            // the name visibility (mask 0x32).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProtectType(@Nullable PROTECT_TYPE protectType) {
        this.mProtectType = protectType;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 marks the position as changed; only mask 0x32 includes it, so it affects
            // the name visibility alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setFlag(@Nullable Boolean flag) {
        this.mSelected = flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside a bound object never triggers a
        // rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView3GuardianAgreeStateMTvStatusResourcesGetStringLabelProtectContectLabelProtectReContectJavaLangStringNull = null;
        boolean guardianAgreeState = false;
        boolean guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero = false;
        GuardianData guardian = mGuardian;
        java.lang.Integer position = mPosition;
        int androidxDatabindingViewDataBindingSafeUnboxMPosition = 0;
        int guardianAgreeStateViewVISIBLEViewGONE = 0;

        // Guardian, position or full refresh changed: read the agreement state, which stays false
        // for a null guardian.
        if ((dirtyFlags & 0x32L) != 0) {

                    if(guardian != null) {
                        // read guardian.AgreeState
                        guardianAgreeState = guardian.getAgreeState();
                    }
                // Bits from 0x40 upward are set only on the local copy to record which branch was
                // taken; 0x200, set when the guardian agrees, gates the position check below.
                if((dirtyFlags & 0x22L) != 0) {
                    if(guardianAgreeState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(guardianAgreeState) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    // read guardian.AgreeState ? @string/protect_contect : @string/protect_re_contect
                    mboundView3GuardianAgreeStateMTvStatusResourcesGetStringLabelProtectContectLabelProtectReContectJavaLangStringNull = guardianAgreeState ? tvStatus.getResources().getString(com.whox2.lguplus.R.string.protect_contect) : tvStatus.getResources().getString(com.whox2.lguplus.R.string.protect_re_contect);
                }
        }
        // safeUnbox turns a null position into 0, so a row with no position set counts as the
        // first row.
        if ((dirtyFlags & 0x200L) != 0) {
                // read ViewDataBinding.safeUnbox(position) == 0
                androidxDatabindingViewDataBindingSafeUnboxMPosition = ViewDataBinding.safeUnbox(position);
                guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero = androidxDatabindingViewDataBindingSafeUnboxMPosition == 0;
        }
        // The name is VISIBLE only when the guardian agrees and the position is 0. For example,
        // agreement at position 0 shows it, while agreement at position 2, or no agreement at all,
        // hides it with GONE.
        if ((dirtyFlags & 0x32L) != 0) {

                // read guardian.AgreeState ? ViewDataBinding.safeUnbox(position) == 0 : false
                guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero = ((guardianAgreeState) ? (guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero) : (false));
            if((dirtyFlags & 0x32L) != 0) {
                if(guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (guardian.AgreeState ? ViewDataBinding.safeUnbox(position) == 0 : false) ? View.VISIBLE : View.GONE
                guardianAgreeStateViewVISIBLEViewGONE = ((guardianAgreeStateAndMPositionUnboxIntegerPositionJavaLangIntegerZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the guardian, the position or a full refresh changed, since the visibility
            // depends on both values.
            this.tvName.setVisibility(guardianAgreeStateViewVISIBLEViewGONE);
        }
        // The status text depends only on the guardian, so a position change alone skips this. It
        // is protect_contect when the guardian agrees, and protect_re_contect otherwise or when
        // there is no guardian.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, mboundView3GuardianAgreeStateMTvStatusResourcesGetStringLabelProtectContectLabelProtectReContectJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
