package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Flag bits: 0x1 is the title, 0x2 the subtitle, 0x4 the footer.
 */
public class CenterTextBinding extends CenterTextBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // 8) Dirty flag value to be updated inside data binding thread. When not zero, it is dirty.
  private long pendingFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Only the guideline is mapped by id; slots 0 to 3 are filled from tagged views, giving five
    // slots in all.
    viewIdMap.put(com.whox2.lguplus.R.id.center_line, 4);
  }

  public CenterTextBinding(@Nullable DataBindingComponent pComponent, @NonNull View pageView) {
    this(pComponent, pageView, ViewDataBinding
        .mapBindings(pComponent, pageView, 5, includedLayouts, viewIdMap));
  }
  private CenterTextBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 3 goes to titleView, slot 2 to footerView and slot 1 to subtitleView, following the
    // base constructor's parameter order.
    super(component, root, 0
        , (Guideline) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // 9) Store Object fields.
    this.titleView.setTag(null);
    this.footerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);

    this.setRootTag(root);

    // 11) Set this binding as invalidated to calculate initial values
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x8 is all invalidateAll sets, yet each text is written only when its own bit is
      // set.
      this.pendingFlags = 0x8L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // 12) Snapshot pendingFlags into local variable. setting 0 to the original.
    long pendingFlags;
    // The flags are copied and cleared under the lock, so a setter that runs during binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized (this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    String title = titleValue;
    String subtitle = subtitleValue;
    String footer = footerValue;

    // The masks 0xa, 0xc and 0x9 each combine one text's bit with 0x8. For example, a pendingFlags
    // value of 0x2 matches only the 0xa mask, so only the subtitle is written.
    long dirtyFlags = 0xaL & pendingFlags;
    long dirtyFlags2 = pendingFlags & 0xcL;
    if ((pendingFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(titleView, title);
    }
    if (dirtyFlags2 != 0) {
      TextViewBindingAdapter.setText(footerView, footer);
    }
    if (dirtyFlags != 0) {
      TextViewBindingAdapter.setText(subtitleView, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTitleText(@Nullable String pValue) {
    // 1) Set the local state object to update bindings of view.
    titleValue = pValue;
    synchronized (this) {
      // 2) Update to tell changed pendingFlags
      pendingFlags |= 0x1L;
    }
    // 3) Tell to change ui if not done
    notifyPropertyChanged(23);
    // 4) request data-binding and UI refresh
    super.requestRebind();
  }
  @Override
  public void setSubtitleText(@Nullable String pValue) {
    // 1) Set the local state object to update bindings of view.
    subtitleValue = pValue;
    synchronized (this) {
      // 2) Update to tell changed pendingFlags
      pendingFlags |= 0x2L;
    }
    // 3) Tell to change ui if not done
    notifyPropertyChanged(62);
    // 4) request data-binding and UI refresh
    super.requestRebind();
  }

  @Override
  public void setFooterText(@Nullable String pValue) {
    footerValue = pValue;
    synchronized (this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (23 == variableId) {
      setTitleText((String) variable);
    } else if (62 == variableId) {
      setSubtitleText((String) variable);
    } else if (46 == variableId) {
      setFooterText((String) variable);
    }else {
      variableSet = false;
    }
    return variableSet;
  }

}
