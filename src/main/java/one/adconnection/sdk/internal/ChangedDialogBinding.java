/*
 * Binds a ChangedDialogModel to a dialog layout and hides any of three text views whose string is
 * empty. The constructor maps the view tree into a 21-slot array and hands the views to
 * ChangedDialogBase. bindModel stores the model and sets a dirty bit, then executeBindings copies
 * the model's message, second message and title into three text views. Setters and executeBindings
 * share the dirty bits under the object's lock: bit 1 means the model changed and bit 2 means a
 * full rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.ChangedDialogModel;

public class ChangedDialogBinding extends ChangedDialogBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 20 of the bindings array. Slots 0 to 3 are not in this table, so
     * mapBindings fills them from the root and the three bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_1_title, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_1_message, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_2_title, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_2_message, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_3_title, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_3_message, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_4_title, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_4_message, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_5_title, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_5_message, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_6_title, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_6_message, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_7_message, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_8_message, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_9_message, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvDesc_10_message, 19);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_ok, 20);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * -1 sets every bit, so a half-built binding counts as pending; the constructor then narrows
     * it to 2 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ChangedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index 0 to 20 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ChangedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textE.setTag(null);
        this.textF.setTag(null);
        this.textG.setTag(null);
        // setRootTag ties the root view to this binding so DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // Schedules the first pass with bit 2 set, so the three views are written even before any
        // model is bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String message2;
        String title;
        boolean messageEmpty;
        boolean message2Empty;
        boolean titleEmpty;
        int visible1;
        int visible2;
        int visible3;
        long flags;
        // Flags are read and cleared under the lock, so a setter that runs during a pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangedDialogModel model = this.model;
        // Mask 3 covers bit 1 from bindModel and bit 2 from invalidateAll; with neither set, the
        // views are left untouched.
        long modelFlags = 3 & flags;
        String message = null;
        if (modelFlags != 0) {
            // A null model leaves all three strings null, which count as non-empty below, so every
            // view stays visible with null text.
            if (model != null) {
                message = model.getMessage();
                message2 = model.getMessage2();
                title = model.getTitle();
            } else {
                message2 = null;
                title = null;
            }
            // Only an empty, non-null string hides a view: message "" gives messageEmpty true and
            // View.GONE, while null or "Hi" gives View.VISIBLE.
            if (message != null) {
                messageEmpty = message.isEmpty();
            } else {
                messageEmpty = false;
            }
            if (modelFlags != 0) {
                flags |= messageEmpty ? 32L : 16L;
            }
            if (message2 != null) {
                message2Empty = message2.isEmpty();
            } else {
                message2Empty = false;
            }
            if ((flags & 3) != 0) {
                flags |= message2Empty ? 8L : 4L;
            }
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((flags & 3) != 0) {
                flags |= titleEmpty ? 128L : 64L;
            }
            if (messageEmpty) {
                visible1 = View.GONE;
            } else {
                visible1 = View.VISIBLE;
            }
            if (message2Empty) {
                visible2 = View.GONE;
            } else {
                visible2 = View.VISIBLE;
            }
            if (titleEmpty) {
                // 8 and 0 are the values of View.GONE and View.VISIBLE, so the title follows the
                // same rule as the two messages.
                visible3 = 8;
            } else {
                visible3 = 0;
            }
        } else {
            visible1 = 0;
            title = null;
            message2 = null;
            visible2 = 0;
            visible3 = 0;
        }
        // All six writes happen together whenever bit 1 or 2 was set, with each view's visibility
        // set before its text.
        if ((flags & 3) != 0) {
            this.textE.setVisibility(visible1);
            TextViewBindingAdapter.setText(this.textE, message);
            this.textF.setVisibility(visible2);
            TextViewBindingAdapter.setText(this.textF, message2);
            this.textG.setVisibility(visible3);
            TextViewBindingAdapter.setText(this.textG, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, such as one set by bindModel since the last pass, means
            // executeBindings has work left.
            boolean pending = this.dirtyFlags != 0;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any other bits; mask 3 still includes it, so a full pass
            // rewrites all three views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The constructor passes 0 observed fields to the base class, so every change callback is
        // declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only variable id 55 is accepted; its value must be a ChangedDialogModel or null, or the
        // cast throws ClassCastException.
        if (55 == variableId) {
            bindModel((ChangedDialogModel) value);
            handled = true;
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void bindModel(@Nullable ChangedDialogModel dialogModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new model.
        this.model = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
