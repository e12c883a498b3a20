/*
 * Binds a layout whose views are held by the superclass NftProgressBinding and routes two of its
 * clicks to a HomeViewModel. The constructor maps 35 view slots, hands them to the superclass,
 * clears binding tags and schedules a first pass. executeBindings then attaches two
 * CallbackClickListener instances, and both call handleClick with their source id. mDirtyFlags,
 * guarded by synchronized(this), decides what a pass redoes: bit 0x2 from invalidateAll installs
 * the listeners, while bit 0x1 from setViewModel only requests a pass.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * The binding is its own click handler, so both listeners built in the constructor call back into
 * handleClick.
 */
public class PointHomeStepsBinding
        extends NftProgressBinding
        implements CallbackClickListener.ClickHandler {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found only by id to its slot, 3 to 34, in the bindings array. Slots 0 to 2
     * are not listed here and are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set but becomes 0x2 when the constructor ends with invalidateAll. Bit
     * 0x1 marks a new view model and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_title_point, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_title_point_goldbar, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_point_step_1, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_title, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_count, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_title, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_content, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_step_icon, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_content, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.v_point_connection_header, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_count_connection, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_title_connection, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_content_connection_body, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_step_icon_connection, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_content_connection, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.groupPointDescriptionBalloon, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_point_balloon_tail, 19);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_connection_message, 20);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_point_step_3, 21);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_title_conversion, 22);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_count_conversion, 23);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_title_conversion, 24);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_content_conversion, 25);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_step_icon_conversion, 26);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_content_conversion, 27);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_point_step_4, 28);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_title_sale, 29);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_count_sale, 30);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_title_sale, 31);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_content_sale, 32);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_step_icon_sale, 33);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_step_content_sale, 34);
    }

    public PointHomeStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 35 slots, indices 0 to 34, which must cover every index used by
        // sViewsWithIds and by the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private PointHomeStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, so no LiveData or observable is watched; this
        // matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.constraintlayout.widget.Group) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[26], (androidx.appcompat.widget.AppCompatImageView) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[21], (androidx.cardview.widget.CardView) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (android.view.View) bindings[12]);
        // These are the views mapBindings found by tag rather than by id; their tags are cleared
        // once the references are held.
        this.actionButton.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Both listeners are built once here but only attached by executeBindings, so the views
        // have no click listener until the first binding pass runs.
        mCallback1 = new CallbackClickListener(this, 2);
        mCallback2 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; a 0x2 pass already does
            // everything this binding binds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted, the same id setViewModel reports to notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false.
        if (29 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 by itself changes nothing in executeBindings, which checks only 0x2. The new
            // model still takes effect because handleClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so bits set by another thread during
            // the pass schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a pass caused by setViewModel alone, with
        // just 0x1, leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.actionImage.setOnClickListener(mCallback2);
        }
    }

    // Source id 2 comes from the action button, source id 1 from the action image. The button
    // asks for the wallet guide video (home opens its link); the image shows the connection
    // step's balloon (groupPointDescriptionBalloon of this layout) for three seconds.
    @Override
    public final void handleClick(int sourceId, View view) {
        // Any source id other than 1 or 2 is ignored, and a click does nothing while no view model
        // is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickConnectWalletGuideVideo();
                }
            }
        } else {
            HomeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickWalletConnectInfo();
            }
        }
    }
}
