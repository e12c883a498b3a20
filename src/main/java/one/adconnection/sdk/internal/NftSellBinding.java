/*
 * Binds the NFT sell result view to a wallet view model: it watches the view model's
 * transactionChecked LiveData and, by its true or false value, shows a success or failure icon,
 * title and description built from the label. Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes the flags and redraws only what those bits
 * cover. A click on the title view posts a refresh event to the view model.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.wallet.MoveWalletViewModel;

public class NftSellBinding extends WalletBindingBase implements CallbackClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private static final SparseIntArray SPARSE_ID_ARRAY = null;
   // 1: LiveData changed, 2: description, 4: view model, 8: full rebind
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;
   private final TextView descriptionText;
   /**
    * Created once with source id 1 and attached to the title view on a full rebind.
    */
   private final View.OnClickListener clickListener;

   public NftSellBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      // Maps the five views of the inflated layout into an array that the private constructor
      // unpacks by index.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDED_LAYOUTS, SPARSE_ID_ARRAY));
   }

   private NftSellBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 1, (TextView)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
      // Tags are cleared on each bound view, then invalidateAll sets the full-rebind flag so the
      // first executeBindings fills every view.
      this.mTitleView.setTag(null);
      this.mIconView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.descriptionText = (TextView)bindings[3];
      this.descriptionText.setTag(null);
      this.mAmountView.setTag(null);
      this.setRootTag(root);
      this.clickListener = new CallbackClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Only field id 0 marks the LiveData bit; returning true lets ViewDataBinding schedule a
    * rebind, false ignores the change.
    */
   private boolean handleLiveDataChange(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // The source id is not checked; with no view model the click does nothing.
      MoveWalletViewModel viewModel = this.mViewModel;
      boolean hasViewModel;
      if (viewModel != null) {
         hasViewModel = true;
      } else {
         hasViewModel = false;
      }

      if (hasViewModel) {
         viewModel.postRefreshEvent();
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Flags are read and zeroed under the lock, so a setter that runs during binding leaves its
      // bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String description = this.mLabel;
      MoveWalletViewModel viewModel = this.mViewModel;
      boolean sellSucceeded = false;
      Drawable resultIcon;
      String resultTitle;
      // Mask 15 is any of the four input bits: the LiveData is then read and registered as
      // observed field 0, and a missing view model or a null value unboxes to false.
      if ((dirtyFlags & 15L) != 0L) {
         LiveData transactionChecked;
         if (viewModel != null) {
            transactionChecked = viewModel.getTransactionChecked();
         } else {
            transactionChecked = null;
         }

         this.updateLiveDataRegistration(0, transactionChecked);
         sellSucceeded = ViewDataBinding.safeUnbox(transactionChecked != null ? (Boolean)transactionChecked.getValue() : null);
         // Mask 13 leaves out the label bit 2, so a label-only change keeps the icon and title and
         // only rebuilds the description.
         if ((dirtyFlags & 13L) != 0L) {
            long iconFlags;
            long titleFlag;
            if (sellSucceeded) {
               iconFlags = dirtyFlags | 32L;
               titleFlag = 128L;
            } else {
               iconFlags = dirtyFlags | 16L;
               titleFlag = 64L;
            }

            dirtyFlags = iconFlags | titleFlag;
         }

         // Bit 512 asks for the success description, 256 for the failure one; invalidateAll with
         // the LiveData true gives 8, then 168 after the branch above, then 680, so only the
         // success string is formatted.
         if ((dirtyFlags & 15L) != 0L) {
            if (sellSucceeded) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         if ((dirtyFlags & 13L) != 0L) {
            resultIcon = AppCompatResources.getDrawable(this.mIconView.getContext(), sellSucceeded ? com.whox2.lguplus.R.drawable.img_nft_sell_success : com.whox2.lguplus.R.drawable.img_nft_sell_fail);
            resultTitle = sellSucceeded ? "판매 성공!" : "송금 실패";
         } else {
            resultIcon = null;
            resultTitle = null;
         }
      } else {
         resultIcon = null;
         resultTitle = null;
      }

      String failDescription;
      String successDescription;
      // 768 is 256 | 512; only the string for the current outcome is formatted, with the label as
      // its argument.
      if ((dirtyFlags & 768L) != 0L) {
         failDescription = (dirtyFlags & 256L) != 0L ? this.descriptionText.getResources().getString(com.whox2.lguplus.R.string.nft_sell_fail_desc, description) : null;
         successDescription = (dirtyFlags & 512L) != 0L ? this.descriptionText.getResources().getString(com.whox2.lguplus.R.string.nft_sell_success_desc, description) : null;
      } else {
         successDescription = null;
         failDescription = null;
      }

      long descriptionFlags = dirtyFlags & 15L;
      String descriptionMessage = descriptionFlags != 0L ? (sellSucceeded ? successDescription : failDescription) : null;
      // The click listener is attached only on a full rebind, since it never changes.
      if ((dirtyFlags & 8L) != 0L) {
         this.mTitleView.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 13L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.mIconView, resultIcon);
         TextViewBindingAdapter.setText(this.mAmountView, resultTitle);
      }

      // Runs whenever any input bit changed, handing the chosen description, a fixed substring and
      // the accent color to ViewUtils.highlightMatch.
      if (descriptionFlags != 0L) {
         TextView descriptionView = this.descriptionText;
         ViewUtils.highlightMatch(descriptionView, descriptionMessage, "고객센터 1500-0000로", ViewDataBinding.getColorFromResource(descriptionView, com.whox2.lguplus.R.color.accent), Boolean.TRUE);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces, not adds to, the pending flags with the full-rebind bit, which leads to every
         // view update in executeBindings.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.handleLiveDataChange((MutableLiveData)object, fieldId);
      }
   }

   @Override
   public void setLabel(String description) {
      this.mLabel = description;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(59);
      super.requestRebind();
   }

   @Override
   public void setViewModel(MoveWalletViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(95);
      super.requestRebind();
   }

   /**
    * Ids 59 and 95 route to setLabel and setViewModel; any other id returns false to report it was
    * not handled.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      if (59 == variableId) {
         this.setLabel((String)value);
      } else {
         if (95 != variableId) {
            return false;
         }

         this.setViewModel((MoveWalletViewModel)value);
      }

      return true;
   }
}
