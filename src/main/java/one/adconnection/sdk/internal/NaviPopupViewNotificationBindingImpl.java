package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the navi_popup_view_notification layout. The layout binds no expressions to its
 * views, so a pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for
 * those without one, from binding_<slot> tags.
 */
public class NaviPopupViewNotificationBindingImpl extends NaviPopupViewNotificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.icon, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.contentText, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.action_text, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.container, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.buttonLayout, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rootLayout, 14);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public NaviPopupViewNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NaviPopupViewNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ShapeableImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[14]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyLayout.setTag(null);
        this.profileImage.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.subText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
