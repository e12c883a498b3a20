/*
 * Binds the protect settings layout. It shows a title message chosen from protectState, fills a
 * RecyclerView from the view model's protect list LiveData, and keeps an included toolbar binding
 * up to date. Setters and observer callbacks OR bits into dirtyFlags and request a rebind: 0x1
 * means the toolbar changed, 0x2 the list LiveData changed, 0x4 the state, 0x8 the view model and
 * 0x10 a full invalidation. executeBindings takes a snapshot of the bits, clears them and
 * recomputes only the parts whose bits are set. Each list pass re-registers the LiveData as local
 * field 1 so that later list updates trigger another pass.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

import java.util.List;

public class ProtectBinding3 extends ProtectBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIds;

    private long dirtyFlags = -1;

    static {
        // Five slots: slot 0 is the root that holds the include, and the toolbar binding is placed
        // in slot 3.
        includes =
                new ViewDataBinding.IncludedLayouts(
                        5
                );
        includes
                .setIncludes(
                        0,
                        new String[]{
                                "layout_toolbar_type_1"
                        },
                        new int[]{
                                3
                        },
                        new int[]{
                                com.whox2.lguplus.R.layout.layout_toolbar_type_1
                        }
                );
        sparseIds = new SparseIntArray();
        // layout_empty has a plain id and lands in slot 4; slots 1 and 2 are found through their
        // binding tags.
        sparseIds.put(com.whox2.lguplus.R.id.layout_empty, 4);
    }

    public ProtectBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        5,
                        includes,
                        sparseIds
                )
        );
    }

    private ProtectBinding3(
            DataBindingComponent bindingComponent,
            @NonNull View view,
            Object[] objArr
    ) {
        // A local field count of 2 reserves local field 0 for the toolbar binding and local field
        // 1 for the observed list LiveData.
        super(
                bindingComponent, view, 2, (ConstraintLayout) objArr[4], (AbstractToolbarBinding) objArr[3], (RecyclerView) objArr[1],
                (AppCompatTextView) objArr[2]
        );
        setContainedBinding(this.toolbarLayout);
        // The root layout is not a base-class argument, so it is taken from slot 0 here, after
        // super returns.
        this.layoutProtect = (ConstraintLayout) objArr[0];
        this.layoutProtect.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone stands for a full invalidation: it intersects both the title mask 0x14
            // and the list mask 0x1a, so both parts are recomputed.
            dirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setProtectState((Integer) variable);
        } else if (75 == variableId) {
            setViewModel((ProtectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProtectState(@Nullable Integer ProtectState) {
        this.mProtectState = ProtectState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProtectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and local field 1 is the list LiveData that
        // executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onWardFieldChange((AbstractToolbarBinding) object, fieldId);
            case 1:
                return onListFieldChange((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onWardFieldChange(AbstractToolbarBinding ToolbarWard, int fieldId) {
        // Only field id 0, a whole-object change, counts; other property ids of the toolbar are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onListFieldChange(LiveData list, int fieldId) {
        // The LiveData reports its value changes as field id 0; the resulting 0x2 bit falls in the
        // list mask 0x1a.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Root ConstraintLayout from slot 0, assigned in the constructor after the base constructor
     * runs.
     */
    private final ConstraintLayout layoutProtect;

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs while bindings
        // execute sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textAppTitle = null;
        List codeList = null;
        Integer protectState = mProtectState;
        ProtectViewModel viewModel = mViewModel;

        // 0x14 is the state bit 0x4 plus the invalidate-all bit 0x10; a toolbar-only change (0x1)
        // gives 0 and skips the title work.
        long flag = dirtyFlags & 0x14;

        if (flag != 0) {
            // a state of 0 shows the ward message, any other the guard message
            boolean protectState3 = ViewDataBinding.safeUnbox(protectState) == 0;

            // Records the chosen branch in the local copy of the flags only: 0x40 for ward, 0x20
            // for guard.
            if (flag != 0) {
                if (protectState3) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }

            if (protectState3) {
                textAppTitle = titleText.getResources().getString(com.whox2.lguplus.R.string.protect_ward_empty_msg);
            } else {
                textAppTitle = titleText.getResources().getString(com.whox2.lguplus.R.string.protect_guard_empty_msg);
            }
        }
        // 0x1a combines 0x2, 0x8 and 0x10. For example, after only setProtectState the snapshot is
        // 0x4; 0x4 & 0x1a is 0, so the list is left as it is, while 0x4 & 0x14 reloads the title.
        long listFlag = dirtyFlags & 0x1a;
        if (listFlag != 0) {
            LiveData codeListLive = null;
            if (viewModel != null) {
                codeListLive = viewModel.getProtectList();
            }
            // Observes the LiveData as local field 1; passing null when there is no view model
            // drops any earlier registration.
            updateLiveDataRegistration(1, codeListLive);
            if (codeListLive != null) {
                // The value may still be null before the LiveData has emitted, and codeList stays
                // null when there is no view model.
                codeList = (List) codeListLive.getValue();
            }
        }
        if (listFlag != 0) {
            // Reached with a null list when no view model is set.
            ListBindingAdapter.setRecyclerItems(this.recyclerView, codeList);
        }
        if ((dirtyFlags & 0x14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textAppTitle);
        }
        // Runs after this binding's own views are set, and only executes bindings the toolbar has
        // pending.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well, so its observers share this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

}
