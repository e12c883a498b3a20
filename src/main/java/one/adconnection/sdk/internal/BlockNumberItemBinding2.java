/*
 * Binds one blocked-number row of an Android data-binding layout to a BlockData value. The
 * constructor maps the layout into a seven-slot view array, hands six slots to the BaseBinding
 * superclass, then forces a full rebind. setVariable routes variable ids 2 and 42 to the listener
 * and data setters. The data setter marks bit 0x2 dirty and requests a rebind, after which
 * executeBindings copies the selection state, update time and formatted phone number into the
 * views. dirtyFlags is read and written only inside blocks synchronized on this instance.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.BlockData;
import com.melvevex.whowho.util.Utils;

public class BlockNumberItemBinding2 extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // These three views are placed by id into slots 4, 5 and 6 of the array that mapBindings
        // returns.
        sparseintarray.put(com.whox2.lguplus.R.id.iv_block_number_profile, 4);
        sparseintarray.put(com.whox2.lguplus.R.id.tv_block_number_title, 5);
        sparseintarray.put(com.whox2.lguplus.R.id.tv_block_number_info, 6);
    }//end of static

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public BlockNumberItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the returned slot array: slot 0 is the root layout and slots 1 to 6 go
        // to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }//end of BlockNumberItemBinding2

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that marks a bit during
        // this pass leaves it pending for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = false;
        String phoneNumber = null;
        String updateTime = null;
        String formattedNumber = null;

        BlockData blockData = this.blockData;
        // Mask 6 covers bit 0x2 from setBlockData and bit 0x4 from invalidateAll. For example,
        // after setBlockData the flags are 0x2, and 0x2 & 6 = 2, so the row is refreshed. With a
        // null blockData the check box is cleared, the update time becomes null, and the number
        // shown is whatever formatPhoneNumber returns for null.
        if ((dirtyFlags & 6) != 0) {
            if (blockData != null) {
                phoneNumber = blockData.getPhoneNumber();
                isSelected = blockData.isSelected();
                updateTime = blockData.getUpdateTime();
            }
            formattedNumber = Utils.INSTANCE.formatPhoneNumber(phoneNumber);
        }
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
            TextViewBindingAdapter.setText(this.updateTimeText, updateTime);
            TextViewBindingAdapter.setText(this.phoneNumberText, formattedNumber);
        }
    }//end of executeBindings

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }//end of synchronized
    }//end of hasPendingBindings

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit is replaced by 0x4, which the mask
            // in executeBindings still treats as a full refresh.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }//end of invalidateAll

    @Override
    public void setListener(@Nullable ImageListener imageListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.imageListener = imageListener;
    }//end of setListener

    @Override
    public void setBlockData(@Nullable BlockData blockdata) {
        this.blockData = blockdata;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 42 is the same id that setVariable routes to this setter, so observers of that property
        // learn of the change.
        notifyPropertyChanged(42);
        super.requestRebind();
    }//end of setBlockData

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }//end of onFieldChange

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean conditionResult = true;
        // Returns false for any other id so the caller knows this binding has no such variable; an
        // object of the wrong type for ids 2 or 42 fails with ClassCastException.
        if (2 == variableId) {
            setListener((ImageListener) object);
        } else if (42 == variableId) {
            setBlockData((BlockData) object);
        } else {
            conditionResult = false;
        }//end of if
        return conditionResult;
    }//end of setVariable

    private BlockNumberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // The -1 is overwritten by invalidateAll below, which leaves 0x4 pending for the first
        // binding pass.
        this.dirtyFlags = -1L;
        // Clears the tags of the root, the check box and the two text views once mapBindings has
        // filled the slot array.
        this.checkBox.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.updateTimeText.setTag((Object)null);
        this.phoneNumberText.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }//end of BlockNumberItemBinding2

    //end of class BlockNumberItemBinding2
}
