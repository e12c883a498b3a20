/*
 * Binds an update popup: a title chosen from missingUpdate, and two buttons whose clicks are
 * forwarded to a PermissionItems handler. Setters record the value, set a dirty bit and request a
 * rebind. executeBindings later snapshots and clears the bits and updates only the views those
 * bits affect. Clicks route through handleClick by source id and read the current handler at click
 * time, so swapping the handler needs no rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpdatePopupBinding extends BaseUpdatePopupBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private final View.OnClickListener positiveClickListener;
    private final View.OnClickListener negativeClickListener;

    /**
     * Dirty bits: 0x1 means missingUpdate changed, 0x2 means popupHandler changed, and 0x4 means a
     * full rebind was requested by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are looked up by id here. Slots 0 to 3 are filled by mapBindings from
        // the layout itself, and their tags are cleared in the constructor once mapped.
        sViewsWithIds.put(com.fennera.sdk.R.id.message, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvLeftBtn, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvRightBtn, 6);
    }

    public UpdatePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdatePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back to handleClick as sourceId and select the positive or negative
        // action.
        this.positiveClickListener = new CallbackClickListener(this, 1);
        this.negativeClickListener = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x4 and 0x5 tests in executeBindings, so a full rebind
            // attaches the listeners and also resets the title.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException on the
        // cast.
        if (38 == variableId) {
            setMissingUpdate((Boolean) variable);
        } else if (24 == variableId) {
            setPopupHandler((PermissionItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMissingUpdate(@Nullable Boolean missingUpdate) {
        this.missingUpdate = missingUpdate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The title is recomputed on the next executeBindings because 0x1 falls within the 0x5
        // mask.
        super.requestRebind();
    }

    public void setPopupHandler(@Nullable PermissionItems popupHandler) {
        this.popupHandler = popupHandler;
        synchronized (this) {
            // No branch in executeBindings tests 0x2; the handler is read only when a button is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // popupHandler != null
                boolean popupHandlerJavaLangObjectNull = false;
                // popupHandler
                PermissionItems popupHandler = this.popupHandler;

                // A null handler makes the click a no-op instead of throwing.
                popupHandlerJavaLangObjectNull = (popupHandler != null);
                if (popupHandlerJavaLangObjectNull) {


                    popupHandler.onPositiveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // popupHandler != null
                boolean popupHandlerJavaLangObjectNull = false;
                // popupHandler
                PermissionItems popupHandler = this.popupHandler;


                popupHandlerJavaLangObjectNull = (popupHandler != null);
                if (popupHandlerJavaLangObjectNull) {


                    popupHandler.onNegativeClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that fires mid-pass sets fresh bits
            // and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean missingUpdate = this.missingUpdate;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // read safeUnbox(missingUpdate)
            boolean missingUpdateJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(missingUpdate);
            if ((dirtyFlags & 0x5L) != 0) {
                if (missingUpdateJavaLangBooleanUnbox) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // safeUnbox turned a null missingUpdate into false, so an unset value shows the
            // end-update title, while true picks the missing-update title.
            titleText = ((missingUpdateJavaLangBooleanUnbox) ? (titleView.getResources().getString(com.whox2.lguplus.R.string.missing_update_popup_title)) : (titleView.getResources().getString(com.whox2.lguplus.R.string.end_update_popup_title)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, which the constructor's invalidateAll
            // guarantees for the first pass.
            this.positiveButton.setOnClickListener(this.positiveClickListener);
            this.negativeButton.setOnClickListener(this.negativeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText stays null unless 0x5 matched, and this call runs under the same mask, so
            // it never writes a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
