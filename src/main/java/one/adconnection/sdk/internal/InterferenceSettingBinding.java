/*
 * Data-binding class for the interference setting layout. It maps eight views, one of them an
 * included row_setting_list_main binding, into the typed fields of its base class. It binds no
 * variables of its own, so dirtyFlags tracks only two things: a full invalidation (0x2) and a
 * change in the included binding (0x1). executeBindings clears both and hands off to the included
 * row. invalidateAll, hasPendingBindings and setLifecycleOwner act on this binding and on the
 * included one.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class InterferenceSettingBinding extends InterferenceSettingBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIds;

    private long dirtyFlags = -1;

    static {
        // Eight slots, 0 to 7, are filled by mapBindings; every index cast in the private
        // constructor must fall in this range.
        includes =
                new ViewDataBinding.IncludedLayouts(
                        8
                );
        // The include sits inside the view in slot 1, and its generated binding is stored in slot
        // 2, which the constructor casts to ViewDataBindingBase2.
        includes
                .setIncludes(
                        1,
                        new String[]{
                                "row_setting_list_main"
                        },
                        new int[]{
                                2
                        },
                        new int[]{
                                com.whox2.lguplus.R.layout.row_setting_list_main
                        }
                );
        // Views with plain ids go into slots 3 to 7; these slot numbers must match the objArr
        // indexes passed to super.
        sparseIds = new SparseIntArray();
        sparseIds.put(com.whox2.lguplus.R.id.ll_prohibit_interference_mode, 3);
        sparseIds.put(com.whox2.lguplus.R.id.ll_prohibit_interference_top, 4);
        sparseIds.put(com.whox2.lguplus.R.id.ll_prohibit_interference_list, 5);
        sparseIds.put(com.whox2.lguplus.R.id.rcv_prohibit_interference_installed_list, 6);
        sparseIds.put(com.whox2.lguplus.R.id.progress1, 7);
    }

    /**
     * mapBindings walks rootView once and returns the eight-slot array that the private
     * constructor unpacks.
     */
    public InterferenceSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        8,
                        includes,
                        sparseIds
                )
        );
    }

    private InterferenceSettingBinding(
            DataBindingComponent bindingComponent,
            @NonNull View view,
            Object[] objArr
    ) {
        // A local field count of 1 reserves local field 0 for the included row binding; the
        // remaining arguments are slot lookups, for example slot 0 is the root RelativeLayout.
        super(
                bindingComponent, view, 1, (ViewDataBindingBase2) objArr[2], (LinearLayoutCompat) objArr[1], (LinearLayoutCompat) objArr[5],
                (LinearLayoutCompat) objArr[3], (LinearLayoutCompat) objArr[4], (ProgressBar) objArr[7], (RecyclerView) objArr[6],
                (RelativeLayout) objArr[0]
        );
        // Registers the included binding as local field 0 so its changes arrive in onFieldChange;
        // without this, 0x1 would never be set.
        setContainedBinding(this.rowSettingMain);
        this.llProhibit.setTag(null);
        this.rlProhibitMangement.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier 0x1 bit is replaced by the single invalidate-all
            // bit.
            dirtyFlags = 0x2L;
        }
        // The included row keeps its own flags, so it has to be invalidated separately.
        rowSettingMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included row still has work; for example
        // flags 0 with a dirty row still returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rowSettingMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((ViewDataBindingBase2) object, fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(ViewDataBindingBase2 binding, int localFieldId) {
        // Field id 0 means the whole observed object changed; only that marks 0x1 and asks for a
        // rebind by returning true.
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(rowSettingMain);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowSettingMain.setLifecycleOwner(lifecycleOwner);
    }
}
