/*
 * Concrete binding for a test screen layout with a root LinearLayout and one Button. Setting the
 * activity variable marks a dirty bit, and executeBindings then sets the button's click listener
 * so that clicks are forwarded to that activity. Dirty bit 0x1 tracks the activity and 0x2 a full
 * invalidation, and either one triggers the same listener update.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.TestActivity;

public class TestActivityBinding2 extends TestActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view from slot 0, kept only so its tag can be cleared; the button in slot 1 goes to the
     * superclass.
     */
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityListener;

    public TestActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the button passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TestActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any pending bits rather than adding to them; the
                // mask in executeBindings still picks it up.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 28 is the only id handled; any other id returns false, so the caller can
        // tell that nothing was set.
        if (28 == variableId) {
            setActivity((TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TestActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks the activity bit, then reports property 28 as changed and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        TestActivity activity = this.activity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the listener is recomputed; with a null activity it stays null and the
        // button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
            // One listener object is created lazily and reused, pointed at each new activity.
            if (this.mActivityListener == null) {
                 this.mActivityListener = new OnClickListenerImpl();
            }
            activityOnClickAndroidViewViewOnClickListener = this.mActivityListener.withActivity(activity);
        }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TestActivity activity;
        public OnClickListenerImpl withActivity(TestActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the button ends up with no listener rather than
            // one that would call into null.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, along with the clicked view, to the activity's onClick.
            this.activity.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
