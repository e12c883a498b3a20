/*
 * Binds a memo dialog layout to a memo type and a MemoViewModel. The type picks the confirm label
 * and whether the edit box is enabled. The view model's text drives the edit text, the length
 * label and the confirm button's color and enablement. Setters and LiveData changes only set dirty
 * bits and request a rebind. executeBindings then takes and clears those bits and redoes only the
 * views whose inputs changed.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;
import android.text.TextWatcher;

public class MemoBindingImpl extends DialogMemoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids that have no binding expression to slots 4 to 8 of the array filled by
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty bits: 0x1 memo text, 0x2 memo type, 0x4 view model, 0x8 invalidate all.
  private long mDirtyFlags = -1L;
  /**
   * The watcher currently added to etMemo, kept so that it can be removed when the view model
   * changes.
   */
  private TextWatcher mBoundTextWatcher;
  private final CardView mboundView0;

  static {
    sViewsWithIds.put(com.whox2.lguplus.R.id.layout_memo_title, 4);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tv_memo_title, 5);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tv_memo_type, 6);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tv_memo_cancel, 7);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tv_memo_sub_title, 8);
  }

  public MemoBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }

  private MemoBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 tells the base class that one LiveData slot is observed; slot 0 of the array is the
    // root card view.
    super(paramDataBindingComponent, paramView, 1, (AppCompatTextView)paramArrayOfObject[3], (AppCompatEditText)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[6]);
    this.tvMemoConfirm.setTag((Object)null);
    this.etMemo.setTag((Object)null);
    this.mboundView0 = (CardView)paramArrayOfObject[0];
    this.mboundView0.setTag((Object)null);
    this.tvMemoLimit.setTag((Object)null);
    setRootTag(paramView);
    // Sets bit 0x8 so that the first executeBindings fills every view.
    invalidateAll();
  }

  private boolean onChangeMemoId(MutableLiveData<String> paramMutableLiveData, int paramInt) {
    // Only field id 0 marks the text dirty; any other id reports no change.
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clearing the flags under the lock means a change that arrives during binding sets fresh bits
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Integer memoType = this.mMemoType;
    MemoViewModel viewModel = this.mViewModel;
    String memoText = null;
    TextWatcher textWatcher = null;
    boolean isAddMode;
    String actionText;
    // 0xA matches the memo type (0x2) or invalidate all (0x8); safeUnbox turns a null type into 0,
    // which selects add mode.
    if ((dirtyFlags & 0xAL) != 0L) {
      // Memo type 2 is the delete mode; any other type adds.
      isAddMode = ViewDataBinding.safeUnbox(memoType) != 2;
      if (isAddMode) {
        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
      } else {
        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
      } 
      // For example, type 1 gives the memo_add label and an enabled edit box, while type 2 gives
      // memo_delete and disables the box.
      actionText = this.tvMemoConfirm.getResources()
          .getString(isAddMode ? com.whox2.lguplus.R.string.memo_add : com.whox2.lguplus.R.string.memo_delete);
    } else {
      actionText = null;
      isAddMode = false;
    } 
    String limitText;
    int confirmColor;
    boolean hasMemo;
    // 0xD matches the text (0x1), the view model (0x4) or invalidate all (0x8).
    if ((dirtyFlags & 0xDL) != 0L) {
      // The watcher is fetched only when the view model or everything changed, not on each text
      // edit. MemoViewModel holds the memo text as messageLive (MemoDialog prefills it through
      // postMessage) and its watcher as messageTrigger.
      if ((dirtyFlags & 0xCL) != 0L && viewModel != null)
        textWatcher = viewModel.getMessageTrigger(); 
      LiveData memoData;
      if (viewModel != null) {
        memoData = viewModel.getMessageLive();
      } else {
        memoData = null;
      } 
      // Registering slot 0 replaces any LiveData observed before; with a null view model, nothing
      // is observed.
      updateLiveDataRegistration(0, memoData);
      if (memoData != null)
        memoText = (String)memoData.getValue(); 
      int length;
      if (memoText != null) {
        length = memoText.length();
      } else {
        length = 0;
      } 
      // For example, the text "hello" fills the limit format with 5, while null text counts as 0.
      limitText = this.tvMemoLimit.getResources()
          .getString(com.whox2.lguplus.R.string.format_memo_msg_limit, Integer.valueOf(length));
      // Empty text makes the confirm button gray_100 and disabled; any text makes it color_3883ff
      // and enabled.
      hasMemo = length > 0;
      if (hasMemo) {
        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
      } else {
        dirtyFlags = dirtyFlags | 0x10L | 0x100L;
      } 
      confirmColor = ViewDataBinding.getColorFromResource(this.tvMemoConfirm,
          hasMemo ? com.whox2.lguplus.R.color.color_3883ff : com.whox2.lguplus.R.color.gray_100);
    } else {
      memoText = null;
      limitText = null;
      confirmColor = 0;
      hasMemo = false;
    } 
    if ((dirtyFlags & 0xAL) != 0L) {
      TextViewBindingAdapter.setText(this.tvMemoConfirm, actionText);
      this.etMemo.setEnabled(isAddMode);
    } 
    if ((dirtyFlags & 0xDL) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 21)
        this.tvMemoConfirm.setBackgroundTintList(Converters.convertColorToColorStateList(confirmColor)); 
      this.tvMemoConfirm.setEnabled(hasMemo);
      // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so typed
      // text fed back does not move the cursor.
      TextViewBindingAdapter.setText(this.etMemo, memoText);
      TextViewBindingAdapter.setText(this.tvMemoLimit, limitText);
    } 
    // Replaced each time the view model changes: the earlier watcher is removed, and a null one
    // is not added.
    if ((dirtyFlags & 0xCL) != 0L) {
      // Removing the old watcher first keeps at most one watcher from this binding on etMemo.
      if (this.mBoundTextWatcher != null)
        this.etMemo.removeTextChangedListener(this.mBoundTextWatcher); 
      this.mBoundTextWatcher = textWatcher;
      if (textWatcher != null)
        this.etMemo.addTextChangedListener(textWatcher); 
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 0x8 alone matches the 0xA, 0xD and 0xC masks.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  @Override
  public void setMemoType(Integer paramInteger) {
    this.mMemoType = paramInteger;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MemoViewModel paramMemoViewModel) {
    this.mViewModel = paramMemoViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  // Variable ids: 52 is the memo type, 53 the view model.
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns false for an unknown id; a value of the wrong type throws ClassCastException in the
    // cast.
    if (52 == paramInt) {
      setMemoType((Integer)paramObject);
    } else {
      if (53 == paramInt) {
        setViewModel((MemoViewModel)paramObject);
        return true;
      } 
      return false;
    } 
    return true;
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0, the message LiveData, is registered, so every other slot reports no change.
    return (paramInt1 != 0) ? false : onChangeMemoId((MutableLiveData<String>)paramObject, paramInt2);
  }
}
