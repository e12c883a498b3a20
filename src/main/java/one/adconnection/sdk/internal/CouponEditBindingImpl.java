/*
 * Binds a coupon add/edit screen to a CouponViewModel's LiveData and a CouponEditType, and turns
 * taps on that screen into view-model calls. The setters and the LiveData change callbacks OR
 * input bits into mDirtyFlags under the instance lock and request a rebind. Later, executeBindings
 * takes those bits and clears them, then rewrites only the views whose inputs changed. Inside a
 * pass, higher bits record which side of each MODIFY/non-MODIFY choice is needed, so only that
 * side's LiveData is read and observed. Listeners built in the constructor carry numeric ids that
 * handleClick and onChecked route to view-model methods. With no view model set, every bound value
 * falls back to null or false and every click does nothing.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.database.entities.CouponAlarm;
import com.melvevex.whowho.database.entities.CouponOriginalMessage;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponEditType;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

/**
 * The two handler interfaces receive callbacks from the listener objects below, each tagged with
 * the id it was created with.
 */
public class CouponEditBindingImpl extends CouponEditBindingBase implements CallbackClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The listeners are built once in the constructor. The digit in each name is the id passed back
    * to handleClick or onChecked, so it must match the case there.
    */
   @Nullable
   private final View.OnClickListener mCallback4;
   @Nullable
   private final View.OnClickListener mCallback8;
   @Nullable
   private final CompoundButton.OnCheckedChangeListener mCheckCallback5;
   @Nullable
   private final View.OnClickListener mCallback2;
   @Nullable
   private final View.OnClickListener mCallback6;
   @Nullable
   private final View.OnClickListener mCallback3;
   @Nullable
   private final View.OnClickListener mCallback7;
   @Nullable
   private final View.OnClickListener mCallback1;
   @NonNull
   private InverseBindingListener mEditMemoChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         synchronized(CouponEditBindingImpl.this) {
            CouponEditBindingImpl.this.mDirtyFlags |= 1024L;
         }

         CouponEditBindingImpl.this.requestRebind();
      }
   };
   @NonNull
   private InverseBindingListener mEditNameChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         synchronized(CouponEditBindingImpl.this) {
            CouponEditBindingImpl.this.mDirtyFlags |= 2048L;
         }

         CouponEditBindingImpl.this.requestRebind();
      }
   };
   /**
    * Low bits mark inputs: 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 is the view model, 0x100
    * the edit type, 0x400 and 0x800 the memo and name text, and 0x1000 a full rebind. Higher
    * branch bits are set only on executeBindings' local copy and are never stored back here.
    */
   private long mDirtyFlags;

   // Views that have an id but no bound expression.
   static {
      sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_coupon_edit, 26);
      sViewsWithIds.put(com.whox2.lguplus.R.id.containerView, 27);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cl_content, 28);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_edit_img, 29);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cv_coupon_edit_img, 30);
      sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_edit_origin_title, 31);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_edit_origin_expand, 32);
      sViewsWithIds.put(com.whox2.lguplus.R.id.card_coupon_edit, 33);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cl_button, 34);
   }

   public CouponEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 35 entries: tagged views at indices 0 to 25, then the id-only views at
      // 26 to 34.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
   }

   private CouponEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The value 7 is the number of LiveData observer slots, matching cases 0 to 6 of
      // onFieldChange. Each cast depends on the view's index in the layout, so reordering the
      // layout means updating these indices.
      super(bindingComponent, root, 7, (AppCompatButton)bindings[24], (AppCompatButton)bindings[25], (CardView)bindings[33], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[32], (NestedScrollView)bindings[27], (CardView)bindings[30], (AppCompatEditText)bindings[16], (AppCompatEditText)bindings[7], (AppCompatImageButton)bindings[10], (AppCompatImageButton)bindings[4], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[22], (AppCompatImageView)bindings[31], (ConstraintLayout)bindings[0], (AppCompatToggleButton)bindings[12], (Toolbar)bindings[26], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[18], (TextView)bindings[1]);
      // invalidateAll at the end of the constructor replaces this value. Until then every bit
      // reads as dirty.
      this.mDirtyFlags = -1L;
      // Clearing the tags removes the markers mapBindings used to find these views.
      this.btnCouponEditCancel.setTag((Object)null);
      this.btnCouponEditConfirm.setTag((Object)null);
      this.clCouponEditOrigin.setTag((Object)null);
      this.etCouponEditMemo.setTag((Object)null);
      this.etCouponEditName.setTag((Object)null);
      this.ibCouponEditDate.setTag((Object)null);
      this.ibCouponEditImg.setTag((Object)null);
      this.ivCouponEditAddImg.setTag((Object)null);
      this.ivCouponEditImg.setTag((Object)null);
      this.ivCouponEditOriginImg.setTag((Object)null);
      this.layoutRoot.setTag((Object)null);
      this.tbCouponEditAlarm.setTag((Object)null);
      this.tvCouponEditDate.setTag((Object)null);
      this.tvCouponEditAlarm.setTag((Object)null);
      this.tvCouponEditAlarmInfo.setTag((Object)null);
      this.tvCouponEditDateTitle.setTag((Object)null);
      this.tvCouponEditMemoCount.setTag((Object)null);
      this.tvCouponEditMemoTitle.setTag((Object)null);
      this.tvCouponEditNameCount.setTag((Object)null);
      this.tvCouponEditNameTitle.setTag((Object)null);
      this.tvCouponEditOriginType.setTag((Object)null);
      this.tvCouponEditOriginDate.setTag((Object)null);
      this.tvCouponEditOriginSender.setTag((Object)null);
      this.tvCouponEditOriginText.setTag((Object)null);
      this.tvCouponEditOriginTitle.setTag((Object)null);
      this.tvCouponEditTitle.setTag((Object)null);
      // Links the root view to this binding, so the binding can later be looked up from the view.
      this.setRootTag(root);
      this.mCallback4 = new CallbackClickListener(this, 4);
      this.mCallback8 = new CallbackClickListener(this, 8);
      this.mCheckCallback5 = new CheckedChangeListener(this, 5);
      this.mCallback2 = new CallbackClickListener(this, 2);
      this.mCallback6 = new CallbackClickListener(this, 6);
      this.mCallback3 = new CallbackClickListener(this, 3);
      this.mCallback7 = new CallbackClickListener(this, 7);
      this.mCallback1 = new CallbackClickListener(this, 1);
      // The first pass, with only 0x1000 set, attaches every listener and static text. It runs
      // later through requestRebind, not inside the constructor.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning replaces any pending bits instead of OR-ing them in. Every input mask tested
         // in executeBindings includes 0x1000, so a full rebind recomputes everything anyway.
         this.mDirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from the moment a rebind is requested until executeBindings clears the flags.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 94, 14 and 58 are the same ids the setters pass to notifyPropertyChanged. Any other id
      // returns false, telling the caller this layout has no such variable.
      if (94 == variableId) {
         this.setViewModel((CouponViewModel)variable);
      } else if (14 == variableId) {
         this.setEditType((CouponEditType)variable);
      } else if (58 != variableId) {
         variableSet = false;
      } else {
         this.setDescription((String)variable);
      }

      return variableSet;
   }

   @Override
   public void setEditType(@Nullable CouponEditType editType) {
      this.editType = editType;
      synchronized(this) {
         // Bit 0x100 re-evaluates every mode-dependent view: the buttons and title, and which
         // source feeds the memo, name, expiry, image, toggle and origin visibility.
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public void setDescription(@Nullable String description) {
      // Sets no dirty bit and requests no rebind. executeBindings never reads description, so
      // changing it updates no view.
      this.description = description;
   }

   @Override
   public void setViewModel(@Nullable CouponViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 0x80 makes the next pass fetch each LiveData from the new model and re-register the
         // slots, replacing the observers on the old model's LiveData.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   /**
    * localFieldId is the slot given to updateLiveDataRegistration: 0 original message, 4 coupon detail
    * event, and 1, 2, 3, 5 and 6 the other view-model LiveData. Any other slot is ignored.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeOriginalMessage((LiveData)object, fieldId);
         case 1:
            return this.onChangeTitleText((LiveData)object, fieldId);
         case 2:
            return this.onChangeSenderText((LiveData)object, fieldId);
         case 3:
            return this.onChangeDateText((LiveData)object, fieldId);
         case 4:
            return this.onChangeCoupon((LiveData)object, fieldId);
         case 5:
            return this.onChangeAlarm((LiveData)object, fieldId);
         case 6:
            return this.onChangeSelected((LiveData)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Handles slot 0, the original message. Only fieldId 0 marks a change. Returning true makes the
    * base class schedule a rebind, and any other fieldId is ignored.
    */
   private boolean onChangeOriginalMessage(LiveData<CouponOriginalMessage> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 1 sets bit 0x2, which feeds only the memo text when not in MODIFY mode.
    */
   private boolean onChangeTitleText(LiveData<String> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 2 sets bit 0x4, which feeds only the name text when not in MODIFY mode.
    */
   private boolean onChangeSenderText(LiveData<String> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 3 sets bit 0x8, which feeds only the expiry text when not in MODIFY mode.
    */
   private boolean onChangeDateText(LiveData<String> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 4 sets bit 0x10, the coupon detail. The grayscale image depends on it, and in MODIFY
    * mode so do the memo, name, expiry and image path.
    */
   private boolean onChangeCoupon(LiveData<Coupon> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 5 sets bit 0x20, which feeds the toggle's checked state in MODIFY mode.
    */
   private boolean onChangeAlarm(LiveData<CouponAlarm> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 6 sets bit 0x40, which feeds the toggle's checked state outside MODIFY mode.
    */
   private boolean onChangeSelected(LiveData<Boolean> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copies and clears the flags under the lock. A bit set while this pass runs lands in the
         // cleared field and starts another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CouponViewModel viewModel = this.viewModel;
      CouponEditType editType = this.editType;
      String originSenderStr;
      String originDateStr;
      String originTypeStr;
      boolean hasCouponStatus;
      String originImagePath;
      LiveData couponDetailEvent;
      CouponOriginalMessage originalMessage;
      String originText;
      LiveData originalMessageLive;
      Coupon couponData;
      // 0x1091 is 0x1000 | 0x80 | 0x10 | 0x1: a full rebind, a new view model, the coupon slot or
      // the original-message slot.
      if ((dirtyFlags & 0x1091L) != 0L) {
         // 0x1081 limits this block to changes of the view model or the original-message slot.
         long originDirty = dirtyFlags & 0x1081L;
         if (originDirty != 0L) {
            if (viewModel != null) {
               // The LiveData is fetched and registered again on each pass, so the binding always
               // observes the one the current view model returns. A null value unregisters slot 0.
               originalMessageLive = viewModel.getGetOriginalMessageEvent();
            } else {
               originalMessageLive = null;
            }

            this.updateLiveDataRegistration(0, originalMessageLive);
            if (originalMessageLive != null) {
               originalMessage = (CouponOriginalMessage)originalMessageLive.getValue();
            } else {
               originalMessage = null;
            }

            String sender;
            Long receivedDate;
            int receivedType;
            if (originalMessage != null) {
               sender = originalMessage.getSender();
               originImagePath = originalMessage.getImagePath();
               receivedDate = originalMessage.getReceivedDate();
               receivedType = originalMessage.getReceivedType();
               originText = originalMessage.getText();
            } else {
               // With no message, receivedType stays 0, so the type line still uses the SMS label.
               receivedType = 0;
               sender = null;
               originImagePath = null;
               receivedDate = null;
               originText = null;
            }

            // sender and receivedDate are passed as format arguments even when they are null.
            originSenderStr = this.tvCouponEditOriginSender.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_3, sender);
            originDateStr = this.tvCouponEditOriginDate.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_2, receivedDate);
            // receivedType 0 selects the SMS label. Any other value puts the `empty` resource
            // string into the mobile_coupon_detail_origin_1 format instead.
            boolean isSmsMsg = receivedType == 0;
            if (originDirty != 0L) {
               if (isSmsMsg) {
                  dirtyFlags |= 67108864L;
               } else {
                  dirtyFlags |= 33554432L;
               }
            }

            Object[] originTypeArgs = new Object[]{this.tvCouponEditOriginType.getResources().getString(isSmsMsg ? com.whox2.lguplus.R.string.mobile_coupon_detail_origin_1_sms : com.lorrera.sdk.R.string.empty)};
            originTypeStr = this.tvCouponEditOriginType.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_1, originTypeArgs);
         } else {
            originTypeStr = null;
            originDateStr = null;
            originalMessageLive = null;
            originalMessage = null;
            originSenderStr = null;
            originImagePath = null;
            originText = null;
         }

         // Bit mask 0x1090 covers a full rebind, a new view model or the coupon slot.
         long couponDirty = dirtyFlags & 0x1090L;
         if (couponDirty != 0L) {
            if (viewModel != null) {
               couponDetailEvent = viewModel.getGetCouponDetailEvent();
            } else {
               couponDetailEvent = null;
            }

            this.updateLiveDataRegistration(4, couponDetailEvent);
            if (couponDetailEvent != null) {
               couponData = (Coupon)couponDetailEvent.getValue();
            } else {
               couponData = null;
            }

            // A coupon with status 2 gives true, so the image is shown grayscale. A null coupon
            // counts as status 0 and gives false.
            hasCouponStatus = (couponData != null ? couponData.getCouponStatus() : 0) != 0;
            if (couponDirty != 0L) {
               if (hasCouponStatus) {
                  dirtyFlags |= 4194304L;
               } else {
                  dirtyFlags |= 2097152L;
               }
            }
         } else {
            hasCouponStatus = false;
            couponData = null;
            couponDetailEvent = null;
         }
      } else {
         originTypeStr = null;
         originDateStr = null;
         originImagePath = null;
         hasCouponStatus = false;
         originText = null;
         originalMessageLive = null;
         originSenderStr = null;
         originalMessage = null;
         couponData = null;
         couponDetailEvent = null;
      }

      String memoCountStr;
      // Recomputed only on a full rebind or when the memo text changes (bit 0x400).
      if ((dirtyFlags & 0x1400L) != 0L) {
         CharSequence memoText = this.etCouponEditMemo.getText();
         // Reads the widget's current text, not a LiveData, so the count follows what the user
         // typed. A 12-character memo passes 12 to the format string.
         int memoLength = memoText != null ? memoText.length() : 0;
         memoCountStr = this.tvCouponEditMemoCount.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_memo_hint2, Integer.valueOf(memoLength));
      } else {
         memoCountStr = null;
      }

      String cancelStr;
      String titleStr;
      String confirmStr;
      boolean isModify;
      // Bit mask 0x11ff covers every input except the two text bits. isModify then chooses one bit
      // of each pair below.
      if ((dirtyFlags & 0x11ffL) != 0L) {
         isModify = editType == CouponEditType.MODIFY;
         // In each pair below, the MODIFY bit makes the later block read the coupon detail, and
         // the other bit makes it read an add-mode LiveData. Example: with MODIFY and only 0x100
         // dirty, this test matches, 0x4000 is set, and the memo comes from couponData.getMemo().
         if ((dirtyFlags & 0x1192L) != 0L) {
            if (isModify) {
               dirtyFlags |= 0x4000L;
            } else {
               dirtyFlags |= 0x2000L;
            }
         }

         if ((dirtyFlags & 0x1100L) != 0L) {
            if (isModify) {
               dirtyFlags |= 0x10000L;
               dirtyFlags |= 268435456L;
            } else {
               dirtyFlags |= 0x8000L;
               dirtyFlags |= 134217728L;
            }
         }

         if ((dirtyFlags & 0x1198L) != 0L) {
            if (isModify) {
               dirtyFlags |= 0x40000L;
            } else {
               dirtyFlags |= 0x20000L;
            }
         }

         // Toggle source: 0x100000 reads the alarm in slot 5, and 0x80000 reads slot 6.
         if ((dirtyFlags & 0x11e0L) != 0L) {
            if (isModify) {
               dirtyFlags |= 1048576L;
            } else {
               dirtyFlags |= 524288L;
            }
         }

         // Bit 0x1000000 asks whether an original message exists. It is set only in MODIFY mode;
         // otherwise the origin panel is hidden further down.
         if ((dirtyFlags & 0x1181L) != 0L) {
            if (isModify) {
               dirtyFlags |= 0x1000000L;
            } else {
               dirtyFlags |= 0x800000L;
            }
         }

         // Name source: 0x100000000 reads the coupon's goods name, and 0x80000000 reads slot 2.
         if ((dirtyFlags & 0x1194L) != 0L) {
            if (isModify) {
               dirtyFlags |= 0x100000000L;
            } else {
               dirtyFlags |= 0x80000000L;
            }
         }

         // Image source: 0x1000000000 reads the coupon's image path. Outside MODIFY mode the path
         // comes from a string resource further down.
         if ((dirtyFlags & 0x1190L) != 0L) {
            if (isModify) {
               dirtyFlags |= 68719476736L;
            } else {
               dirtyFlags |= 34359738368L;
            }
         }

         // Bit mask 0x1100 covers only a full rebind or an edit-type change. A new view model
         // leaves the button labels and the title untouched.
         long buttonDirty = dirtyFlags & 0x1100L;
         if (buttonDirty != 0L) {
            Resources resources;
            int stringId;
            // In MODIFY mode the cancel button shows feed_delete and the confirm button shows
            // mobile_coupon_modify_complete. Any other edit type, null included, gets the plain
            // cancel and confirm strings.
            if (isModify) {
               resources = this.btnCouponEditCancel.getResources();
               stringId = com.whox2.lguplus.R.string.feed_delete;
            } else {
               resources = this.btnCouponEditCancel.getResources();
               stringId = com.whox2.lguplus.R.string.STR_popup_intro_finish_btn_cancel;
            }

            cancelStr = resources.getString(stringId);
            if (isModify) {
               confirmStr = this.btnCouponEditConfirm.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_complete);
            } else {
               confirmStr = this.btnCouponEditConfirm.getResources().getString(com.whox2.lguplus.R.string.STR_safe_confirm);
            }
         } else {
            confirmStr = null;
            cancelStr = null;
         }

         if (buttonDirty != 0L) {
            boolean isAdd = editType == CouponEditType.ADD;
            if (buttonDirty != 0L) {
               if (isAdd) {
                  dirtyFlags |= 1073741824L;
               } else {
                  dirtyFlags |= 536870912L;
               }
            }

            Resources resources;
            int stringId;
            // The title tests for ADD, so MODIFY and null both show the modify title.
            if (isAdd) {
               resources = this.tvCouponEditTitle.getResources();
               stringId = com.whox2.lguplus.R.string.mobile_coupon_add;
            } else {
               resources = this.tvCouponEditTitle.getResources();
               stringId = com.whox2.lguplus.R.string.mobile_coupon_modify;
            }

            titleStr = resources.getString(stringId);
         } else {
            titleStr = null;
         }
      } else {
         isModify = false;
         confirmStr = null;
         titleStr = null;
         cancelStr = null;
      }

      String nameCountStr;
      // Mirrors the memo count, using bit 0x800 and the same format resource.
      if ((dirtyFlags & 0x1800L) != 0L) {
         CharSequence nameText = this.etCouponEditName.getText();
         int nameLength;
         if (nameText != null) {
            nameLength = nameText.length();
         } else {
            nameLength = 0;
         }

         nameCountStr = this.tvCouponEditNameCount.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_memo_hint2, Integer.valueOf(nameLength));
      } else {
         nameCountStr = null;
      }

      boolean hasOriginalMessage;
      String addMemo;
      String addName;
      String addExpiry;
      String couponMemo;
      String couponGoodsName;
      String couponExpiry;
      boolean alarmActive;
      boolean isSelected;
      String couponImagePath;
      // Bit mask 0x11811e6000 is the union of every branch bit read in this block. It runs only
      // when the code above chose at least one source.
      if ((dirtyFlags & 0x11811e6000L) != 0L) {
         // Bit 0x1000000 is set only in MODIFY mode.
         if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
               originalMessageLive = viewModel.getGetOriginalMessageEvent();
            }

            // On a change of only the edit type the first block is skipped, so the LiveData is
            // fetched and registered again here.
            this.updateLiveDataRegistration(0, originalMessageLive);
            // True only when the LiveData exists and currently holds a message.
            hasOriginalMessage = (originalMessageLive != null ? (CouponOriginalMessage)originalMessageLive.getValue() : originalMessage) != null;
         } else {
            hasOriginalMessage = false;
         }

         // Add-mode memo source, observed in slot 1.
         if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData memoLive;
            if (viewModel != null) {
               memoLive = viewModel.getGetMemoLive();
            } else {
               memoLive = null;
            }

            this.updateLiveDataRegistration(1, memoLive);
            if (memoLive != null) {
               addMemo = (String)memoLive.getValue();
            } else {
               addMemo = null;
            }
         } else {
            addMemo = null;
         }

         // Add-mode name source, observed in slot 2.
         if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData nameLive;
            if (viewModel != null) {
               nameLive = viewModel.getGetGoodsLive();
            } else {
               nameLive = null;
            }

            this.updateLiveDataRegistration(2, nameLive);
            if (nameLive != null) {
               addName = (String)nameLive.getValue();
            } else {
               addName = null;
            }
         } else {
            addName = null;
         }

         // Add-mode expiry source, observed in slot 3.
         if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData expiryLive;
            if (viewModel != null) {
               expiryLive = viewModel.getGetExpiryLive();
            } else {
               expiryLive = null;
            }

            this.updateLiveDataRegistration(3, expiryLive);
            if (expiryLive != null) {
               addExpiry = (String)expiryLive.getValue();
            } else {
               addExpiry = null;
            }
         } else {
            addExpiry = null;
         }

         // Bit mask 0x1100044000 is the union of the MODIFY bits for image, goods name, expiry and
         // memo, and all four read the coupon. If couponLive is null, couponData keeps the value
         // from the first block.
         if ((dirtyFlags & 0x1100044000L) != 0L) {
            LiveData couponLive = viewModel != null ? viewModel.getGetCouponDetailEvent() : couponDetailEvent;
            this.updateLiveDataRegistration(4, couponLive);
            if (couponLive != null) {
               couponData = (Coupon)couponLive.getValue();
            }

            // Each field is read only when its own branch bit is set. A null coupon yields null
            // for each field.
            if ((dirtyFlags & 0x1000000000L) != 0L && couponData != null) {
               couponImagePath = couponData.getImagePath();
            } else {
               couponImagePath = null;
            }

            couponMemo = (dirtyFlags & 0x4000L) != 0L && couponData != null ? couponData.getMemo() : null;
            couponGoodsName = (dirtyFlags & 0x100000000L) != 0L && couponData != null ? couponData.getGoodsName() : null;
            if ((dirtyFlags & 0x40000L) != 0L && couponData != null) {
               couponExpiry = couponData.getExpiryDate();
            } else {
               couponExpiry = null;
            }
         } else {
            couponImagePath = null;
            couponExpiry = null;
            couponMemo = null;
            couponGoodsName = null;
         }

         // MODIFY-mode toggle source, observed in slot 5. Its value is cast to CouponAlarm, and a
         // missing alarm reads as inactive.
         if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData alarmLive;
            if (viewModel != null) {
               alarmLive = viewModel.getOriginalMessageLive();
            } else {
               alarmLive = null;
            }

            this.updateLiveDataRegistration(5, alarmLive);
            CouponAlarm alarm;
            if (alarmLive != null) {
               alarm = (CouponAlarm)alarmLive.getValue();
            } else {
               alarm = null;
            }

            if (alarm != null) {
               alarmActive = alarm.getActive();
            } else {
               alarmActive = false;
            }
         } else {
            alarmActive = false;
         }

         // Toggle source outside MODIFY mode, observed in slot 6.
         if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData enableLive;
            if (viewModel != null) {
               enableLive = viewModel.getGetEnabled();
            } else {
               enableLive = null;
            }

            this.updateLiveDataRegistration(6, enableLive);
            // safeUnbox turns a null Boolean into false.
            isSelected = ViewDataBinding.safeUnbox(enableLive != null ? (Boolean)enableLive.getValue() : null);
         } else {
            isSelected = false;
         }
      } else {
         isSelected = false;
         alarmActive = false;
         addExpiry = null;
         couponMemo = null;
         hasOriginalMessage = false;
         addMemo = null;
         addName = null;
         couponGoodsName = null;
         couponImagePath = null;
         couponExpiry = null;
      }

      // In modify mode the fields show the stored coupon, otherwise the values being entered.
      String memoStr = (dirtyFlags & 0x1192L) != 0L ? (isModify ? couponMemo : addMemo) : null;
      String expiryStr;
      // Takes the coupon's expiry date in MODIFY mode, otherwise the slot 3 value.
      if ((dirtyFlags & 0x1198L) != 0L) {
         expiryStr = isModify ? couponExpiry : addExpiry;
      } else {
         expiryStr = null;
      }

      boolean isChecked;
      // Example: in MODIFY mode with an active alarm, the toggle is checked even if slot 6 holds
      // false.
      if ((dirtyFlags & 0x11e0L) != 0L) {
         isChecked = isModify ? alarmActive : isSelected;
      } else {
         isChecked = false;
      }

      // Visibility 0 is View.VISIBLE and 8 is View.GONE. Outside MODIFY mode the origin panel is
      // always GONE.
      long originVisibilityDirty = dirtyFlags & 0x1181L;
      int originVisibility;
      if (originVisibilityDirty != 0L) {
         if (!isModify) {
            hasOriginalMessage = false;
         }

         if (originVisibilityDirty != 0L) {
            if (hasOriginalMessage) {
               dirtyFlags |= 17179869184L;
            } else {
               dirtyFlags |= 8589934592L;
            }
         }

         originVisibility = hasOriginalMessage ? 0 : 8;
      } else {
         originVisibility = 0;
      }

      long nameDirty = dirtyFlags & 0x1194L;
      String nameStr;
      if (nameDirty != 0L) {
         nameStr = isModify ? couponGoodsName : addName;
      } else {
         nameStr = null;
      }

      // Outside MODIFY mode the coupon path is replaced by a string resource. When imageDirty is 0
      // the value stays null and is never applied.
      long imageDirty = dirtyFlags & 0x1190L;
      if (imageDirty != 0L) {
         if (!isModify) {
            couponImagePath = this.ivCouponEditImg.getResources().getString(com.lorrera.sdk.R.string.empty);
         }
      } else {
         couponImagePath = null;
      }

      // Each view is written only under the same mask that computed its value. A value left null
      // because its mask was clear never overwrites the view.
      if ((dirtyFlags & 0x1100L) != 0L) {
         TextViewBindingAdapter.setText(this.btnCouponEditCancel, cancelStr);
         TextViewBindingAdapter.setText(this.btnCouponEditConfirm, confirmStr);
         TextViewBindingAdapter.setText(this.tvCouponEditTitle, titleStr);
      }

      // Only the full-rebind bit reaches this block, on the first pass and after invalidateAll.
      // Listeners, text watchers, scaled text sizes and HTML section titles are set here once.
      if ((dirtyFlags & 0x1000L) != 0L) {
         ViewUtils.setScaledTextSize(this.btnCouponEditCancel, 16);
         this.btnCouponEditCancel.setOnClickListener(this.mCallback7);
         ViewUtils.setScaledTextSize(this.btnCouponEditConfirm, 16);
         this.btnCouponEditConfirm.setOnClickListener(this.mCallback8);
         this.clCouponEditOrigin.setOnClickListener(this.mCallback6);
         ViewUtils.setScaledTextSize(this.etCouponEditMemo, 16);
         // Each text change in the memo field calls mEditMemoChanged, which reruns the memo count.
         TextViewBindingAdapter.setTextWatcher(this.etCouponEditMemo, null, null, null, this.mEditMemoChanged);
         ViewUtils.setScaledTextSize(this.etCouponEditName, 14);
         TextViewBindingAdapter.setTextWatcher(this.etCouponEditName, null, null, null, this.mEditNameChanged);
         this.ibCouponEditDate.setOnClickListener(this.mCallback4);
         this.ibCouponEditImg.setOnClickListener(this.mCallback3);
         this.ivCouponEditAddImg.setOnClickListener(this.mCallback1);
         this.ivCouponEditImg.setOnClickListener(this.mCallback2);
         // mCheckCallback5 is the only checked listener. No inverse listener is given, so the
         // toggle state reaches the view model only through onChecked.
         CompoundButtonBindingAdapter.setListeners(this.tbCouponEditAlarm, this.mCheckCallback5, (InverseBindingListener)null);
         ViewUtils.setScaledTextSize(this.tvCouponEditDate, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditAlarm, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditAlarmInfo, 12);
         AppCompatTextView htmlTitle = this.tvCouponEditDateTitle;
         // Html.fromHtml renders the markup inside the resource string before it is set.
         TextViewBindingAdapter.setText(htmlTitle, Html.fromHtml(htmlTitle.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_date)));
         ViewUtils.setScaledTextSize(this.tvCouponEditDateTitle, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditMemoCount, 14);
         htmlTitle = this.tvCouponEditMemoTitle;
         TextViewBindingAdapter.setText(htmlTitle, Html.fromHtml(htmlTitle.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_memo)));
         ViewUtils.setScaledTextSize(this.tvCouponEditMemoTitle, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditNameCount, 14);
         htmlTitle = this.tvCouponEditNameTitle;
         TextViewBindingAdapter.setText(htmlTitle, Html.fromHtml(htmlTitle.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_modify_name)));
         ViewUtils.setScaledTextSize(this.tvCouponEditNameTitle, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditOriginType, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditOriginDate, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditOriginSender, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditOriginText, 14);
         ViewUtils.setScaledTextSize(this.tvCouponEditOriginTitle, 16);
         ViewUtils.setScaledTextSize(this.tvCouponEditTitle, 18);
      }

      // Uses the same mask that computed originVisibility.
      if ((dirtyFlags & 0x1181L) != 0L) {
         this.clCouponEditOrigin.setVisibility(originVisibility);
      }

      if ((dirtyFlags & 0x1192L) != 0L) {
         // If this changes the memo text, the watcher added in the full rebind fires
         // mEditMemoChanged, which triggers another pass that updates the count.
         TextViewBindingAdapter.setText(this.etCouponEditMemo, memoStr);
      }

      if (nameDirty != 0L) {
         TextViewBindingAdapter.setText(this.etCouponEditName, nameStr);
      }

      if ((dirtyFlags & 0x1090L) != 0L) {
         // A coupon with a nonzero status greys out the image.
         ViewBindingAdapters.setGrayscale(this.ivCouponEditImg, hasCouponStatus);
      }

      if (imageDirty != 0L) {
         // In MODIFY mode with no coupon, the path passed here is null.
         ViewBindingAdapters.loadImageUrl(this.ivCouponEditImg, couponImagePath);
      }

      if ((dirtyFlags & 0x1081L) != 0L) {
         // Writes the original message's image and text lines. All of them are null when there is
         // no message.
         ViewBindingAdapters.loadImageUrl(this.ivCouponEditOriginImg, originImagePath);
         TextViewBindingAdapter.setText(this.tvCouponEditOriginType, originTypeStr);
         TextViewBindingAdapter.setText(this.tvCouponEditOriginDate, originDateStr);
         TextViewBindingAdapter.setText(this.tvCouponEditOriginSender, originSenderStr);
         TextViewBindingAdapter.setText(this.tvCouponEditOriginText, originText);
      }

      if ((dirtyFlags & 0x11e0L) != 0L) {
         // Takes the alarm state in MODIFY mode, otherwise the slot 6 value.
         CompoundButtonBindingAdapter.setChecked(this.tbCouponEditAlarm, isChecked);
      }

      if ((dirtyFlags & 0x1198L) != 0L) {
         TextViewBindingAdapter.setText(this.tvCouponEditDate, expiryStr);
      }

      if ((dirtyFlags & 0x1400L) != 0L) {
         TextViewBindingAdapter.setText(this.tvCouponEditMemoCount, memoCountStr);
      }

      if ((dirtyFlags & 0x1800L) != 0L) {
         TextViewBindingAdapter.setText(this.tvCouponEditNameCount, nameCountStr);
      }

   }

   @Override
   public final void handleClick(int id, View v) {
      CouponViewModel viewModel;
      // Ids come from the constructor: 1 add-image view, 2 coupon image, 3 image button, 4 date
      // button, 6 origin panel, 7 cancel button, 8 confirm button.
      switch (id) {
         case 1:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.triggerRefresh();
            }
            break;
         case 2:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.triggerAlarmRefresh();
            }
            break;
         case 3:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.triggerRefresh();
            }
            break;
         case 4:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.triggerClear();
            }
            break;
         // Id 5 belongs to the checked listener, which onChecked handles, so it does nothing here.
         case 5:
         default:
            break;
         case 6:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.triggerRemove();
            }
            break;
         case 7:
            viewModel = this.viewModel;
            // In MODIFY mode the cancel button posts the current coupon detail value, which may be
            // null if the LiveData holds nothing yet. A missing LiveData posts nothing. In any
            // other mode the button calls refreshAlarms.
            if (this.editType == CouponEditType.MODIFY) {
               if (viewModel != null) {
                  LiveData couponLive = viewModel.getGetCouponDetailEvent();
                  if (couponLive != null) {
                     viewModel.postCouponEdit((Coupon)couponLive.getValue());
                  }
               }
               break;
            }

            if (viewModel != null) {
               viewModel.refreshAlarms();
            }
            break;
         case 8:
            viewModel = this.viewModel;
            // Same pattern as the cancel button: MODIFY posts the coupon detail value through
            // postCouponSelect, and any other mode calls reloadAll.
            if (this.editType == CouponEditType.MODIFY) {
               if (viewModel != null) {
                  LiveData couponLive = viewModel.getGetCouponDetailEvent();
                  if (couponLive != null) {
                     viewModel.postCouponSelect((Coupon)couponLive.getValue());
                  }
               }
               break;
            }

            if (viewModel != null) {
               viewModel.reloadAll();
            }
            break;
      }

   }

   @Override
   public final void onChecked(int id, CompoundButton button, boolean byUser) {
      // Ignores id, because mCheckCallback5 is the only checked listener. The boolean third
      // argument goes straight to setSelectMode.
      CouponViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.setSelectMode(byUser);
      }

   }
}
