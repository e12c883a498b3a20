/*
 * Binds one contact row made of a title text, two icons and the root layout. Setting the handler
 * or the contact data records a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under a lock and pushes only the affected values to the views. Clicks on the
 * root and on the icons come back through ItemClickHelper with a source id. handleClick or
 * onItemLongClick then forwards the current contact to the handler, and does nothing while the
 * handler is unset.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;

public class ContactItemBinding4 extends ItemContactBinding implements ItemClickHelper.OnItemClickListener, ItemLongClickHelper.OnItemLongClickListener {

   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 marks the handler, 2 the contact data and 4 a full rebind. Starting with every bit set
    * makes a first pass rebind everything.
    */
   private long dirtyFlags = -1L;
   private final View.OnClickListener favoriteClickListener;
   private final View.OnClickListener photoClickListener;
   private final ConstraintLayout rootLayout;
   private final View.OnClickListener rootClickListener;
   private final View.OnLongClickListener rootLongClickListener;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      VIEWS_WITH_IDS = sparseIntArray;
      sparseIntArray.put(com.whox2.lguplus.R.id.iv_photo, 4);
   }

   public ContactItemBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
      // The 5 is the number of view slots that mapBindings fills, indexed 0 to 4 in the private
      // constructor.
      this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   // sourceId tells which view was clicked: 1 root layout, 2 second icon, 3 first icon (4 is the
   // root layout's long click).
   @Override
   public final void handleClick(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               AdapterRepository adapterRepository = handler;
               CallLogBaseData callLogBaseData = contactData;
               // Unlike the other two branches, this one also needs the contact, because it reads
               // the phone number from it.
               if (adapterRepository != null && callLogBaseData != null) {
                  adapterRepository.updateFormattedPhone(callLogBaseData.getPhoneNumber());
               }
            }
         } else {
            AdapterRepository adapterRepository = handler;
            ContactData contactData = this.contactData;
            // The contact is passed on even when it is null; only the handler is checked.
            if (adapterRepository != null) {
               adapterRepository.updateContactValues(contactData);
            }
         }
      } else {
         AdapterRepository adapterRepository = handler;
         ContactData contactData = this.contactData;
         if (adapterRepository != null) {
            adapterRepository.setContactDetail(contactData);
         }
      }
   }

   /**
    * A long press on the row tags it with the contact and hands it to the handler, which the
    * screen's context menu reads; false leaves the press to open that menu.
    */
   @Override
   public final boolean onItemLongClick(int sourceId, View view) {
      AdapterRepository adapterRepository = handler;
      ContactData contactData = this.contactData;
      if (adapterRepository != null && contactData != null) {
         return adapterRepository.bindCallLogView(view, contactData, null, null);
      }
      return false;
   }

   @Override
   public void setHandler(AdapterRepository handler) {
      this.handler = handler;
      synchronized (this) {
         // The bit is set under the same lock that executeBindings uses to read and clear, so a
         // change made during a bind is kept for the next one.
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }

      ContactData contactData = this.contactData;
      boolean isFavorite;
      String name;
      // Mask 6 means contact (2) or full rebind (4), and a null contact yields an unselected icon
      // and no name. For example, setContactData alone gives flags 2: 6&2 is set, so the name and
      // favourite state are pushed, while 4&2 is zero, so the listeners are left alone.
      if ((6L & flags) != 0L && contactData != null) {
         isFavorite = contactData.isFavorite();
         name = contactData.getName();
      } else {
         isFavorite = false;
         name = null;
      }

      // The listeners and the text size depend on no bound variable, so they are set only on a
      // full rebind.
      if ((flags & 4L) != 0L) {
         this.iconFirst.setOnClickListener(this.photoClickListener);
         this.iconSecond.setOnClickListener(this.favoriteClickListener);
         this.rootLayout.setOnClickListener(this.rootClickListener);
         this.rootLayout.setOnLongClickListener(this.rootLongClickListener);
         ViewUtils.setScaledTextSize(this.titleView, 14);
      }

      if ((flags & 6L) != 0L) {
         ViewBindingAdapters.setSelectedState(this.iconSecond, isFavorite);
         TextViewBindingAdapter.setText(this.titleView, name);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This overwrites the pending bits rather than ORing them in. Bit 4 alone still passes
         // the mask 6 test, so the contact is rebound too.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public void setContactData(ContactData contactData) {
      this.contactData = contactData;
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      notifyPropertyChanged(42);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 2 and 42 are the same ones passed to notifyPropertyChanged. Any other id returns
      // false, so the caller knows the variable was not taken.
      if (2 == variableId) {
         setHandler((AdapterRepository) variable);
      } else {
         if (42 != variableId) {
            return false;
         }

         setContactData((ContactData) variable);
      }
      return true;
   }

   @Override
   protected boolean onFieldChange(int i, Object o, int i2) {
      return false;
   }

   private ContactItemBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
      super(dataBindingComponent, view, 0, (AppCompatImageView) objects[3], (AppCompatImageView) objects[2], (AppCompatImageView) objects[4], (AppCompatTextView) objects[1]);
      this.iconFirst.setTag((Object) null);
      this.iconSecond.setTag((Object) null);
      ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
      this.rootLayout = constraintLayout;
      constraintLayout.setTag((Object) null);
      this.titleView.setTag((Object) null);
      this.setRootTag(view);
      // These ids must match the cases in handleClick. The listeners are built before
      // invalidateAll so that the first full bind can attach them.
      this.favoriteClickListener = new ItemClickHelper(this, 2);
      this.photoClickListener = new ItemClickHelper(this, 3);
      this.rootClickListener = new ItemClickHelper(this, 1);
      this.rootLongClickListener = new ItemLongClickHelper(this, 4);
      this.invalidateAll();
   }
}
