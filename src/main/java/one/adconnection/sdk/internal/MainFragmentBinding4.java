/*
 * Data binding for a main screen with a search box. It shows or hides the search icon from the
 * view model's status LiveData and routes two clicks to navigation and to a refresh. Each change
 * sets bits in pendingFlags under the object's lock, 1 for a LiveData change, 2 for a new view
 * model and 4 for a full invalidate, and then asks for a rebind. executeBindings later takes and
 * clears those bits and applies only the parts they cover.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class MainFragmentBinding4 extends MainBindingBase implements ItemClickHelper.OnItemClickListener {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final View.OnClickListener clearClickListener;
   private final View.OnClickListener searchClickListener;
   /**
    * Starts with every bit set, though the constructor's invalidateAll replaces it with 4 straight
    * away.
    */
   private long pendingFlags = -1L;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Views without binding tags are mapped by id to slots 4 and 5 of the bindings array.
      viewsWithIds.put(com.whox2.lguplus.R.id.ic_search_blue_in_edit, 4);
      viewsWithIds.put(com.whox2.lguplus.R.id.feed_layout, 5);
   }

   public MainFragmentBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private boolean onDataChanged(LiveData<Boolean> data, int fieldId) {
      // Only field id 0, a change to the whole LiveData value, sets the status bit; other ids are
      // ignored.
      if (fieldId != 0)
         return false;
      synchronized (this) {
         this.pendingFlags |= 1L;
         return true;
      }
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      boolean hasViewModel = false;
      // Id 1 comes from the search listener and navigates to the search destination. Id 2 comes
      // from the clear listener and triggers a refresh, which is skipped when no view model is
      // set.
      switch (sourceId) {
      default:
         return;
      case 1:
         Navigation.findNavController(view);
         if (Navigation.findNavController(view) != null)
            Navigation.findNavController(view).navigate(com.whox2.lguplus.R.id.search_fragment);
         return;
      case 2:
      }
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel != null)
         hasViewModel = true;
      if (hasViewModel)
         mainViewModel.notifyRefresh();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.pendingFlags;
         // The flags are copied and cleared inside the lock, so a change arriving during this pass
         // sets new bits for the next pass.
         this.pendingFlags = 0L;
      }
      MainViewModel mainViewModel = this.mainViewModel;
      long stateFlags = flags & 0x7L;
      int visibility = 0;
      if (stateFlags != 0L) {
         Boolean noValue = null;
         LiveData stateLiveData;
         if (mainViewModel != null) {
            stateLiveData = mainViewModel.getStatusLiveData();
         } else {
            stateLiveData = null;
         }
         // Registering the LiveData in slot 0 makes its later changes arrive in onFieldChange with
         // localFieldId 0.
         updateLiveDataRegistration(0, stateLiveData);
         // A null LiveData or a null value unboxes to false, which sets visibility 8 (View.GONE);
         // true leaves 0 (View.VISIBLE).
         boolean visible = ViewDataBinding.safeUnbox(stateLiveData != null ? (Boolean) stateLiveData.getValue() : noValue);
         if (stateFlags != 0L) {
            flags |= visible ? 16L : 8L;
         }
         if (!visible) {
            visibility = 8;
         }
      }
      if ((flags & 0x7L) != 0L) {
         this.searchIcon.setVisibility(visibility);
      }
      // Bit 4 is set only by invalidateAll, so the listeners and the text size are applied on the
      // first pass or a full invalidate, not on every status change.
      if ((flags & 0x4L) != 0L) {
         this.backIcon.setOnClickListener(this.clearClickListener);
         this.searchInput.setOnClickListener(this.searchClickListener);
         ViewUtils.setScaledTextSize(this.searchInput, 14);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags != 0L)
            return true;
         return false;
      }
   }

   @Override
   public void setViewModel(MainViewModel viewModel) {
      this.mainViewModel = viewModel;
      synchronized (this) {
         this.pendingFlags |= 2L;
      }
      // 51 is the variable id that setVariable maps back to this setter.
      notifyPropertyChanged(51);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns 4 instead of or-ing it in, which replaces any bits still pending.
         this.pendingFlags = 4L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      default:
         return false;
      case 0:
      }
      return onDataChanged((LiveData<Boolean>)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (51 == variableId) {
         setViewModel((MainViewModel)value);
         return true;
      }
      return false;
   }

   private MainFragmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2],
            (EditText) bindings[1], (ConstraintLayout) bindings[0]);
      this.searchIcon.setTag(null);
      this.backIcon.setTag(null);
      this.searchInput.setTag(null);
      this.footerLayout.setTag(null);
      setRootTag(root);
      // The ids 2 and 1 given here are the sourceId values that handleClick switches on.
      this.clearClickListener = new ItemClickHelper(this, 2);
      this.searchClickListener = new ItemClickHelper(this, 1);
      invalidateAll();
   }
}
