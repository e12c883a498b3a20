/*
 * Binds five values to the views of a bottom sheet: title text, message text with its visibility,
 * a text size for each of those two views, and one button text that two views share. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and updates only the views whose bit, or the
 * full-invalidate bit 32, is set. Bits 1, 2, 4, 8 and 16 belong to title, subtitle, icon id,
 * button text and subtitle color.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmDialogBinding2 extends BottomSheetContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps the ids of views that take no bound value to their slots in the bindings array.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Pending-change bits, guarded by synchronized(this) in the setters and in executeBindings.
   */
  private long dirtyFlags;

  public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of binding slots, indices 0 to 7, which mapBindings fills from the root's
    // views and viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit again
    // and gets a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.mTitle;
    String subtitle = this.mMessage;
    Integer titleColor = this.mIconResId;
    String buttonText = this.mButtonText;
    Integer subtitleColor = this.mBadgeResId;
    // 34 is the subtitle bit 2 plus the invalidate bit 32; the other masks pair their field bit
    // with 32 in the same way (33 title, 36 icon id, 40 button text, 48 subtitle color).
    long subtitleDirty = dirtyFlags & 34;
    boolean subtitleShown = true;
    int subtitleVisibility = 0;
    boolean subtitleNotNull = false;
    if (subtitleDirty != 0) {

      // subtitle != null
      subtitleNotNull = (subtitle) != (null);
      if((dirtyFlags & 34) != 0) {
        if(subtitleNotNull) {
          // Bit 128 records a non-null subtitle for the visibility check below; bit 64 records
          // null.
          dirtyFlags |= 128;
        }
        else {
          dirtyFlags |= 64;
        }
      }
    }

    long titleColorDirty = dirtyFlags & 36;
    boolean titleColorNull = false;
    if (titleColorDirty != 0) {

      // titleColor == null
      titleColorNull = (titleColor) == (null);
      if((dirtyFlags & 36) != 0) {
        if(titleColorNull) {
          dirtyFlags |= 512;
        }
        else {
          dirtyFlags |= 256;
        }
      }
    }

    long subtitleColorDirty = dirtyFlags & 48;
    boolean subtitleColorNull = false;
    if (subtitleColorDirty != 0) {

      // subtitleColor == null
      subtitleColorNull = (subtitleColor) == (null);
      if((dirtyFlags & 48) != 0) {
        if(subtitleColorNull) {
          dirtyFlags |= 8192;
        }
        else {
          dirtyFlags |= 4096;
        }
      }
    }

    int titleTextSize = 0;
    int subtitleTextSize = 0;
    int defaultTextSize = 14;
    // A null icon id falls back to size 14; for example, setIconResId(20) gives titleView size 20
    // on the next pass, and setIconResId(null) gives 14.
    if ((dirtyFlags & 36) != 0) {

      // titleColor == null ? 14 : titleColor
      titleTextSize = ((titleColorNull)) ? (14) : (titleColor.intValue());
    }

    // subtitle stays shown only when it was checked non-null and is not empty
    if ((dirtyFlags & 128) == 0 || ((subtitle) != null ? subtitle.length() : 0) == 0) {
      subtitleShown = false;
    }
    // Same fallback to 14 for the subtitle color, through defaultTextSize.
    if ((dirtyFlags & 48) != 0) {

      // subtitleColor == null ? 14 : subtitleColor
      subtitleTextSize = ((subtitleColorNull)) ? (defaultTextSize) : (subtitleColor.intValue());
    }
    long visibilityDirty = dirtyFlags & 34;
    if (visibilityDirty != 0) {
      if (!subtitleNotNull) {
        subtitleShown = false;
      }
      if (visibilityDirty != 0) {
        if (subtitleShown) {
          dirtyFlags |= 2048;
        }
        else {
          dirtyFlags |= 1024;
        }
      }
      // subtitleVisibility stays 0 (VISIBLE) unless it is hidden here; for example,
      // setSubtitle("") passes the null check and sets bit 128, but its length of 0 makes
      // subtitleShown false, so messageView becomes GONE.
      if (!subtitleShown) {
        subtitleVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 33) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 36) != 0) {
      ViewUtils.setScaledTextSize(this.titleView, titleTextSize);
    }
    if ((dirtyFlags & 34) != 0) {
      TextViewBindingAdapter.setText(this.messageView, subtitle);
      this.messageView.setVisibility((subtitleVisibility));
    }
    if ((dirtyFlags & 48) != 0) {
      ViewUtils.setScaledTextSize(this.messageView, subtitleTextSize);
    }
    // One button text is written to both subtitleView and footerView.
    if ((dirtyFlags & 40) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, buttonText);
      TextViewBindingAdapter.setText(this.footerView, buttonText);
    }
    // No setter sets bit 32, so the fixed size of 18 for these two views is applied only after
    // invalidateAll.
    if ((dirtyFlags & 32) != 0) {
      ViewUtils.setScaledTextSize(this.subtitleView, 18);
      ViewUtils.setScaledTextSize(this.footerView, 18);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter call until the next executeBindings clears the bits.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every view update in executeBindings already fires on bit
      // 32 alone.
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 11 matches the id that setVariable routes to setTitle; the other setters notify
    // 12, 86, 20 and 21 in the same way.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setIconResId(Integer iconResId) {
    this.mIconResId = iconResId;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setButtonText(String buttonText) {
    this.mButtonText = buttonText;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  public void setSubtitleColor(Integer subtitleColor) {
    this.mBadgeResId = subtitleColor;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setSubtitle(String subtitle) {
    this.mMessage = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      // No observable fields are tracked, so every field-change callback is ignored.
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by variable id; an unknown id changes nothing and returns false, and a value of
    // the wrong type fails its cast with ClassCastException.
    if (11 == variableId) {
      setTitle((String) variable);
    }
    else if (21 == variableId) {
      setSubtitle((String) variable);
    }
    else if (12 == variableId) {
      setIconResId((Integer) variable);
    }
    else if (86 == variableId) {
      setButtonText((String) variable);
    }
    else if (20 == variableId) {
      setSubtitleColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (AppCompatButton) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Barrier) bindings[5]
        );
    // All bits are set until invalidateAll below narrows them to 32 and requests the first binding
    // pass.
    this.dirtyFlags = 0xffffffffffffffffL;
    // Tags are cleared on the five bound views; the views listed in viewIdMap are left untouched.
    this.footerView.setTag(null);
    this.messageView.setTag(null);
    this.contentLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  static {
    includedLayouts = null;
    // Slots 5, 6 and 7 hold the barrier, the close image and the confirm button, matching the
    // casts in the private constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.whox2.lguplus.R.id.title_group, 5);
    viewIdMap.put(com.whox2.lguplus.R.id.close, 6);
    viewIdMap.put(com.whox2.lguplus.R.id.confirm, 7);
  }
}
