/*
 * Binds one MoreSetting to a settings row that shows an icon loaded from a path and a title.
 * setMoreSetting stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the mask under the lock and writes only what the copied bits call for. The constructor
 * hands the layout's views to the MoreSettingItemBinding constructor and keeps the root layout and
 * the icon view itself.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.MoreSetting;

public class MoreSettingBinding extends MoreSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id at slots 3 to 6. The icon and title at slots 1 and 2 are
        // found through their binding tags, and slot 0 is the root, giving seven slots.
        sViewsWithIds.put(com.whox2.lguplus.R.id.line, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_setting, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_icon, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_container, 6);
    }

    @NonNull
    private final ConstraintLayout settingLayout;
    @NonNull
    private final AppCompatImageView iconView;
    private long dirtyFlags;

    public MoreSettingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MoreSettingBinding(final DataBindingComponent localView, final View output, final Object[] arrayOfObject) {
        super(localView, output, 0, (ConstraintLayout) arrayOfObject[4], (View) arrayOfObject[3], (LinearLayoutCompat) arrayOfObject[6], (ConstraintLayout) arrayOfObject[5], (AppCompatTextView) arrayOfObject[2]);
        // -1 sets every bit until invalidateAll, called at the end of the constructor, replaces it
        // with bit 2.
        this.dirtyFlags = -1L;
        this.settingLayout = (ConstraintLayout) arrayOfObject[0];
        this.settingLayout.setTag((Object) null);
        this.iconView = (AppCompatImageView) arrayOfObject[1];
        this.iconView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(output);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        MoreSetting moreSetting = this.mMoreSetting;
        String iconPath = null;
        // A null item leaves both title and icon path null. Those nulls are still written to the
        // views below, which clears what a previous item showed.
        if (((dirtyFlags & 3L) != 0L) && (moreSetting != null)) {
            title = moreSetting.getTitle();
            iconPath = moreSetting.getIcon();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Icon and title are always refreshed together, so any setMoreSetting call replaces
            // both.
            ViewBindingAdapters.loadImageUrl(this.iconView, iconPath);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Bit 2 comes only from invalidateAll. Size 14 is therefore passed to
        // ViewUtils.setScaledTextSize on the first bind and on later full invalidations, not on
        // each setMoreSetting.
        if ((dirtyFlags & 2L) != 0L) {
            ViewUtils.setScaledTextSize(this.titleText, 14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldValue, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 42 is the only variable handled. Other ids return false, and a value that is not a
        // MoreSetting throws ClassCastException at the cast.
        if (42 == variableId) {
            this.setMoreSetting((MoreSetting) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreSetting(@Nullable MoreSetting moreSetting) {
        this.mMoreSetting = moreSetting;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of id 42 are notified before requestRebind schedules the pass that reads the
        // new item.
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
}
