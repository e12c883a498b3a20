/*
 * Concrete data binding for a news banner layout that looks up five views and binds no variables.
 * The public constructor asks mapBindings for five slots and the private one casts each slot to
 * its view type. pendingFlags is the only state: it starts at -1, invalidateAll sets it to 1,
 * executeBindings sets it to 0, and hasPendingBindings reports whether it is non-zero.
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

public class NewsBannerBinding extends NewsBannerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // 8) Dirty flag value to be updated inside data binding thread. When not zero, it is dirty.
  private long pendingFlags = -1;

  static {
    // These indices, 1 to 4, must match the casts in the private constructor, or a field receives
    // the wrong view. Slot 0 is not listed here.
    viewIdMap.put(com.whox2.lguplus.R.id.banner_view, 1);
    viewIdMap.put(com.whox2.lguplus.R.id.llNewsTitle, 2);
    viewIdMap.put(com.whox2.lguplus.R.id.news_icon, 3);
    viewIdMap.put(com.whox2.lguplus.R.id.news_title, 4);
  }

  public NewsBannerBinding(@Nullable DataBindingComponent pComponent, @NonNull View pageView) {
    this(pComponent, pageView, ViewDataBinding
        .mapBindings(pComponent, pageView, 5, includedLayouts, viewIdMap));
  }
  private NewsBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked, which matches onFieldChange
    // always returning false.
    super(component, root, 0
        , (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
    // 9) Store Object fields.
    this.newsBannerRoot.setTag(null);

    // Tags the root view with this binding so the binding can be found from the view.
    this.setRootTag(root);

    // 11) Set this binding as invalidated to calculate initial values
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // requestRebind then schedules executeBindings, which resets the flag to 0.
      this.pendingFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id but stores nothing, so a caller cannot tell an unknown id
    // from a handled one.
    return true;
  }

  @Override
  protected void executeBindings() {
    // 12) Nothing is bound; only the dirty flags are cleared.
    synchronized (this) {
      this.pendingFlags = 0;
    }
  }
}
