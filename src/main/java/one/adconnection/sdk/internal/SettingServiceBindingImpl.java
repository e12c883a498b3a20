/*
 * Concrete data binding for the setting service layout: it captures four views and binds two
 * nullable strings, title and subtitle, into text views, substituting a fixed placeholder for
 * null. Setters record which input changed as dirty bits under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose input
 * bit, or the initial-bind bit, is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingServiceBindingImpl extends SettingServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the cancel icon is found by its id, into slot 3; slots 0 to 2 are located through
    // binding tags.
    sViewsWithIds.put(com.whox2.lguplus.R.id.iv_setting_service_cancel, 3);
  }
  // 0x1: title, 0x2: subtitle, 0x4: initial bind
  private long mDirtyFlags = -1L;

  public SettingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root layout, two text views and the icon, matching the casts in the
      // private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.clSettingService.setTag(null);
        this.tvSettingServiceCancelDesc.setTag(null);
        this.tvSettingServiceTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with just 0x4, and since both masks include it, a full refresh
        // recomputes both texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit, including the initial one, is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 87 and 81 match those passed to notifyPropertyChanged by setTitle and setSubtitle.
    // Any other id returns false, and a non-String value throws ClassCastException on the cast.
    if (87 == variableId) {
      setTitle((String) variable);
    }
    else if (81 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Marks only the title bit, and requestRebind schedules executeBindings rather than
        // running it here.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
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
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    boolean isTitleBlank = false;
    // Mask 0x5 is the title bit or the initial bit. For example, after setTitle alone the flags
    // are 0x1, so 0x1 & 0x5 = 0x1 recomputes the title, while 0x1 & 0x6 = 0 leaves the subtitle
    // view untouched.
    long i = (dirtyFlags & 0x5L);
    boolean isSubtitleBlank = false;
    if (i != 0) {
        // read isTitleBlank = (title) == null
        isTitleBlank = ((title) == null);
        if (i != 0) {
            if (isTitleBlank) {
                // Bits 0x40 and 0x20 are set only in the local copy, recording which branch of the
                // null test was taken.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
    }
    long i2 = (dirtyFlags & 0x6L);
    if (i2 != 0) {
        // read isSubtitleBlank = (subtitle) == null
        isSubtitleBlank = ((subtitle) == null);
        if (i2 != 0) {
            if (isSubtitleBlank) {
                // Likewise 0x10 and 0x8 record the subtitle's null-test branch in the local copy.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
    }

    java.lang.String subtitleText = null;
    java.lang.String titleText = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // read isSubtitleBlank ? "setting menu name" : subtitle
        subtitleText = ((isSubtitleBlank) ? ("setting menu name") : subtitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // read isTitleBlank ? "setting menu name" : title
        titleText = ((isTitleBlank) ? ("setting menu name") : title);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The resolved title goes to the view named for the cancel description, so a null title
        // shows the placeholder there.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingServiceCancelDesc, titleText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The resolved subtitle goes to the view named as the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingServiceTitle, subtitleText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on the initial-bind bit, so the scaled size is applied after invalidateAll but
        // not on each text change.
        ViewUtils.setScaledTextSize(this.tvSettingServiceTitle, 12);
    }
  }
}
