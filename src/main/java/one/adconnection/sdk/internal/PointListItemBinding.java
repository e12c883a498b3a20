/*
 * Binds a PointData item to four text views in a ConstraintLayout row: message, date, usage point
 * amount (coloured by type) and season label. setData stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and, when bit
 * 0x1 or 0x8 is set, reads the item and writes the views. invalidateAll sets 0x8 to force a full
 * refresh. The selected index and view model are only stored.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.PointData;
import com.melvevex.whowho.layer.presenters.point.PointListViewModel;
import com.whox2.lguplus.R;

public class PointListItemBinding extends AbstractPointListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Dirty bits: 0x1 means the data changed and 0x8 means full invalidation, while 0x10 and 0x20
   * are set only in the local copy to record the colour branch. -1 marks everything pending before
   * the first bind.
   */
  private long mDirtyFlags = -1L;

  public PointListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private PointListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageView.setTag(null);
    this.dateView.setTag(null);
    this.usagePointView.setTag(null);
    this.seasonView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setData that arrives during binding sets fresh
      // bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dateMessage = null;
    String dataDate = null;
    String datePointAmount = null;
    java.lang.String stringValueKr141 = null;
    int uSEPOINTMINUSUSEPOINTCOLORRED = 0;
    String datePointType = null;
    java.lang.String stringRegPoint = null;
    PointData data = this.data;

    // Mask 0x9 covers bits 0x1 and 0x8. For example, after setData the flags are 0x1, and 0x1 &
    // 0x9 = 1, so the views refresh.
    if ((dirtyFlags & 0x9L) != 0) {
      // With null data every field stays null, so the views are cleared and the season label
      // becomes the resource prefix followed by "null".
      if (data != null) {
        // read data.message
        dateMessage = data.getMessage();
        // read data.usagePoint
        datePointAmount = data.getUsagePoint();
        // read data.date
        dataDate = data.getDate();
        // read data.type
        datePointType = data.getType();
        // read data.season
        stringValueKr141 = data.getSeason();
      }

      // data.type == 적립
      if ("적립".equals(datePointType)) {
        // Only the exact type string "적립" selects negative_500. Any other type, including null,
        // gets blue_500.
        uSEPOINTMINUSUSEPOINTCOLORRED = 1;
      }
      // The season text is the R.string.season resource with the season value appended directly,
      // with no separator.
      stringRegPoint = seasonView.getResources()
          .getString(R.string.season) + stringValueKr141;
      // data.type == 적립 ? @color/negative_500 : @color/blue_500
      if ((dirtyFlags & 0x9L) != 0) {
        // The flag is still 0 or 1 here. Right after this block the same variable is overwritten
        // with the resolved colour int.
        if (uSEPOINTMINUSUSEPOINTCOLORRED != 0) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // data.type == 적립 ? @color/negative_500 : @color/blue_500
      uSEPOINTMINUSUSEPOINTCOLORRED = ViewDataBinding.getColorFromResource(
          usagePointView, uSEPOINTMINUSUSEPOINTCOLORRED != 0 ? R.color.negative_500
              : R.color.blue_500);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.messageView, dateMessage);
      TextViewBindingAdapter.setText(this.dateView, dataDate);
      this.usagePointView.setTextColor(uSEPOINTMINUSUSEPOINTCOLORRED);
      TextViewBindingAdapter.setText(this.usagePointView, datePointAmount);
      TextViewBindingAdapter.setText(this.seasonView, stringRegPoint);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Ids 42, 71 and 93 route to data, selected index and view model, and any other id returns
    // false. A value of the wrong type throws ClassCastException.
    if (42 == variableId) {
      setData((PointData) variable);
    } else if (71 == variableId) {
      setSelectedIndex((Integer) variable);
    } else if (93 == variableId) {
      setViewModel((PointListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PointData Data) {
    this.data = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 42, the same id setVariable uses for data.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setSelectedIndex(@Nullable Integer SelectedIndex) {
    this.selectedIndex = SelectedIndex;
  }

  @Override
  public void setViewModel(@Nullable PointListViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
