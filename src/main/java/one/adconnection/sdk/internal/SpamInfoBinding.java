/*
 * Concrete data binding for the spam information layout. The constructor finds its twelve views by
 * ID, passes them to BaseSpamInfoBinding and schedules one rebind. It declares no binding
 * variables or observable fields, so executeBindings only clears the dirty flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpamInfoBinding extends BaseSpamInfoBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view IDs to slots 1 through 11 of the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray VIEWIDMAP = new SparseIntArray();

  static {
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamInfoLayout, 1);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamNumber, 2);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamType, 3);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamCount, 4);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamRankLayout, 5);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamRank, 6);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.rankingDirection, 7);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.rankRange, 8);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.spamMessage, 9);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.ansimiLayout, 10);
    VIEWIDMAP.put(com.whox2.lguplus.R.id.ansimiContentLayout, 11);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;

  public SpamInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root plus the eleven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWIDMAP));
  }

  private SpamInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow BaseSpamInfoBinding's parameter order, not slot order. A wrong index shows
    // up as a ClassCastException or a wrong view.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[10], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
