/*
 * Binds a call-detail layout to two view models. It fills text, icons and visibilities from
 * LiveData (line info, a spam-number flag, contact data and the last memo) and sends nine click
 * callbacks back into model calls. Each change source owns a bit in mDirtyFlags. LiveData
 * callbacks and the setters OR their bit in under the object lock and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * The slot numbers 0 to 3 given to updateLiveDataRegistration must match the ids that
 * onFieldChange dispatches on, or changes would mark the wrong bit.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.database.entities.MemoData;
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;
import com.whox2.lguplus.R;

public class RecentDetailBindingImpl extends RecentDetailBinding2 implements CallbackClickListener.ClickHandler {
    /**
     * Null because the layout has no included sub-layouts for the data binding library to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20–32 of the bound-view array. These views are found by id, while
     * slots 0–19 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 line info, 2 spam-number flag, 4 contact data, 8 last memo, 16 memo model set, 32
     * line detail model set, 64 full invalidation. Guarded by synchronized(this) everywhere it is
     * read or written.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    /**
     * Each listener carries a fixed id, from 1 to 9, and forwards to handleClick with that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    static {
        @NonNull SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lyBtn08, 20);
        sparseIntArray.put(R.id.ivBtnIcon08, 21);
        sparseIntArray.put(R.id.tvBtnText08, 22);
        sparseIntArray.put(R.id.lyBtn01, 23);
        sparseIntArray.put(R.id.ivBtnIcon01, 24);
        sparseIntArray.put(R.id.tvBtnText01, 25);
        sparseIntArray.put(R.id.ivBtnIcon02, 26);
        sparseIntArray.put(R.id.tvBtnText02, 27);
        sparseIntArray.put(R.id.adLayout, 28);
        sparseIntArray.put(R.id.adpopcorn_native_ad, 29);
        sparseIntArray.put(R.id.adFitNativeAdView, 30);
        sparseIntArray.put(R.id.lyBtn07, 31);
        sparseIntArray.put(R.id.botPadding, 32);
    }

    public RecentDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Fills a 33-slot array with the layout's views, indexed by tag or by the sViewsWithIds
        // table, and hands it to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0, the whole-value change, marks bit 4. Returning false for any other id means
     * no rebind is requested.
     */
    private boolean onChangeMContactDataLiveData(LiveData<ContactData> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMSpamNumberLiveData(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Ids map to views as wired at bind time: 1 mboundView2, 2 blockButton, 3 spamButton, 4
     * lineButton, 5 deleteMemoButton, 6 mboundView16, 7 mboundView5, 8 editMemoButton, 9
     * memoTextView. Each case does nothing while its view model is unset.
     */
    @Override
    public final void handleClick(int i, View view) {
        switch (i) {
            case 1: {
                LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
                if (lineDetailViewModel != null) {
                    LiveData phoneNumber = lineDetailViewModel.getPhoneNumberLiveData();
                    if (phoneNumber != null) {
                        // Passes the current value without a null check, so an unset phone number
                        // reaches the model as null.
                        lineDetailViewModel.postSearchNumber((String) phoneNumber.getValue());
                    }
                }
                break;
            }
            case 2: {
                LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
                if (lineDetailViewModel != null) {
                    LiveData phoneNumber = lineDetailViewModel.getPhoneNumberLiveData();
                    if (phoneNumber != null) {
                        lineDetailViewModel.shareClickEvent((String) phoneNumber.getValue());
                    }
                }
                break;
            }
            case 3: {
                LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
                if (lineDetailViewModel != null) {
                    LiveData lineInfoState = lineDetailViewModel.getLineInfoStateLiveData();
                    if (lineInfoState != null) {
                        LineInfo lineInfo = (LineInfo) lineInfoState.getValue();
                        // The toggle is skipped entirely until line info has a value, because the
                        // current flag is needed as input.
                        if (lineInfo != null) {
                            // Hands over the current isMySpam state so the model can decide the
                            // new state from it.
                            lineDetailViewModel.onSpamCheckToggle(lineInfo.isMySpam());
                        }
                    }
                }
                break;
            }
            case 4: {
                LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
                if (lineDetailViewModel != null) {
                    LiveData phoneNumber = lineDetailViewModel.getPhoneNumberLiveData();
                    if (phoneNumber != null) {
                        lineDetailViewModel.blockNumberClickEvent((String) phoneNumber.getValue());
                    }
                }
                break;
            }
            case 5: {
                LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
                if (lineDetailViewModel != null) {
                    LiveData lineInfoState = lineDetailViewModel.getLineInfoStateLiveData();
                    if (lineInfoState != null) {
                        LineInfo lineInfo = (LineInfo) lineInfoState.getValue();
                        if (lineInfo != null) {
                            // Passes isMySafe from the same snapshot of line info that cases 3 and
                            // 5 both read.
                            lineDetailViewModel.setBlockStatus(lineInfo.isMySafe());
                        }
                    }
                }
                break;
            }
            case 6: {
                MemoViewModel memoViewModel = this.mMemoViewModel;
                if (memoViewModel != null) {
                    memoViewModel.triggerClear();
                }
                break;
            }
            case 7: {
                MemoViewModel memoViewModel = this.mMemoViewModel;
                if (memoViewModel != null) {
                    LiveData lastMemo = memoViewModel.getLastMemo();
                    if (lastMemo != null) {
                        // The memo may be null here when none is loaded. The same applies to the
                        // delete in case 9.
                        memoViewModel.postSaveResult((MemoData) lastMemo.getValue());
                    }
                }
                break;
            }
            case 8: {
                MemoViewModel memoViewModel = this.mMemoViewModel;
                if (memoViewModel != null) {
                    memoViewModel.postCode(0);
                }
                break;
            }
            case 9: {
                MemoViewModel memoViewModel = this.mMemoViewModel;
                if (memoViewModel != null) {
                    LiveData lastMemo = memoViewModel.getLastMemo();
                    if (lastMemo != null) {
                        memoViewModel.postDeleteResult((MemoData) lastMemo.getValue());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemoViewModel memoViewModel = this.mMemoViewModel;
        LineDetailViewModel lineDetailViewModel = this.mLineDetailViewModel;
        // 88 = 64|16|8, so the memo section runs on a full invalidation, a new memo model, or a
        // new last-memo value.
        long memoDirty = dirtyFlags & 88L;
        MemoData memoData;
        boolean hasMemo;
        int memoVisibility;
        if (memoDirty != 0) {
            LiveData lastMemo = memoViewModel != null ? memoViewModel.getLastMemo() : null;
            // Registers slot 3 against the current LiveData, so a replaced memo model's LiveData
            // stops driving this binding.
            updateLiveDataRegistration(3, lastMemo);
            memoData = lastMemo != null ? (MemoData) lastMemo.getValue() : null;
            hasMemo = memoData != null;
            if (memoDirty != 0) {
                // These higher bits live only in the local copy. Of them, only 4096 (memo present)
                // is read again, to pick the memo text.
                dirtyFlags = hasMemo ? dirtyFlags | 1024L | 4096L : dirtyFlags | 512L | 2048L;
            }
            // Android visibility constants: 0 is VISIBLE and 8 is GONE. With no memo, mboundView16
            // and mboundView5 are hidden.
            memoVisibility = hasMemo ? 0 : 8;
        } else {
            memoVisibility = 0;
            hasMemo = false;
            memoData = null;
        }
        Drawable shareDrawable;
        String shareText;
        String safeText;
        Drawable safeDrawable;
        int deleteMemoVisibility;
        Drawable blockDrawable;
        String blockText;
        Drawable spamDrawable;
        int spamButtonVisibility;
        String spamText;
        int lineIdVisibility;
        // 103 = 64|32|4|2|1, the union of the three line-detail masks below. The section is
        // skipped when only memo bits are set.
        if ((dirtyFlags & 103L) != 0) {
            // 97 = 64|32|1: full invalidation, a new line detail model, or a new line info value.
            long lineInfoDirty = dirtyFlags & 97L;
            if (lineInfoDirty != 0) {
                LiveData lineInfoState = lineDetailViewModel != null ? lineDetailViewModel.getLineInfoStateLiveData() : null;
                updateLiveDataRegistration(0, lineInfoState);
                LineInfo lineInfo = lineInfoState != null ? (LineInfo) lineInfoState.getValue() : null;
                boolean shareProfile;
                boolean mySafe;
                boolean mySpam;
                boolean mySafeForSpamButton;
                boolean mySpamForLabel;
                // A null model or a null line info falls back to all-false, which shows every
                // button in its off state with the spam and delete-memo buttons visible.
                if (lineInfo != null) {
                    shareProfile = lineInfo.isShareProfile();
                    mySafe = lineInfo.isMySafe();
                    mySpam = lineInfo.isMySpam();
                    mySafeForSpamButton = lineInfo.isMySafe();
                    mySpamForLabel = lineInfo.isMySpam();
                } else {
                    mySpamForLabel = false;
                    shareProfile = false;
                    mySafe = false;
                    mySpam = false;
                    mySafeForSpamButton = false;
                }
                // Like the memo bits, these high bits are recorded but never read again in this
                // method.
                if (lineInfoDirty != 0) {
                    dirtyFlags = shareProfile ? dirtyFlags | 16777216L | 4294967296L : dirtyFlags | 8388608L | 2147483648L;
                }
                if ((dirtyFlags & 97L) != 0) {
                    dirtyFlags = mySafe ? dirtyFlags | 65536L | 262144L : dirtyFlags | 32768L | 131072L;
                }
                if ((dirtyFlags & 97L) != 0) {
                    dirtyFlags |= mySpam ? 256L : 128L;
                }
                if ((dirtyFlags & 97L) != 0) {
                    dirtyFlags |= mySafeForSpamButton ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 97L) != 0) {
                    dirtyFlags = mySpamForLabel ? dirtyFlags | 67108864L | 268435456L : dirtyFlags | 33554432L | 134217728L;
                }
                shareDrawable = shareProfile ? AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.btn_recent_detail_action_share_on) : AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.btn_recent_detail_action_share_off);
                shareText = shareText0.getResources().getString(shareProfile ? R.string.recent_detail_btn_share_on : R.string.recent_detail_btn_share);
                safeText = mySafe ? safeText0.getResources().getString(R.string.recent_detail_btn_safe_on) : safeText0.getResources().getString(R.string.recent_detail_btn_safe);
                safeDrawable = AppCompatResources.getDrawable(safeIcon.getContext(), mySafe ? R.drawable.btn_recent_detail_action_safe_on : R.drawable.btn_recent_detail_action_safe_off);
                // Example: isMySpam true gives deleteMemoButton the value 8 (GONE), while isMySafe
                // false keeps spamButton at 0 (VISIBLE).
                deleteMemoVisibility = mySpam ? 8 : 0;
                spamButtonVisibility = mySafeForSpamButton ? 8 : 0;
                if (mySpamForLabel) {
                    spamText = spamText0.getResources().getString(R.string.recent_detail_btn_spam_on);
                } else {
                    spamText = spamText0.getResources().getString(R.string.recent_detail_btn_spam);
                }
                spamDrawable = AppCompatResources.getDrawable(spamIcon.getContext(), mySpamForLabel ? R.drawable.btn_recent_detail_action_spam_on : R.drawable.btn_recent_detail_action_spam_off);
            } else {
                spamText = null;
                spamDrawable = null;
                shareDrawable = null;
                shareText = null;
                safeText = null;
                safeDrawable = null;
                deleteMemoVisibility = 0;
                spamButtonVisibility = 0;
            }
            // 98 = 64|32|2: full invalidation, a new line detail model, or a new spam-number
            // value.
            long spamNumberDirty = dirtyFlags & 98L;
            if (spamNumberDirty != 0) {
                LiveData spamNumberLiveData = lineDetailViewModel != null ? lineDetailViewModel.getSpamNumberLiveData() : null;
                updateLiveDataRegistration(1, spamNumberLiveData);
                // safeUnbox turns a null Boolean into false, so an unset value shows the "block
                // off" text and icon.
                boolean safeUnbox = ViewDataBinding.safeUnbox(spamNumberLiveData != null ? (Boolean) spamNumberLiveData.getValue() : null);
                if (spamNumberDirty != 0) {
                    dirtyFlags = safeUnbox ? dirtyFlags | 4194304L | 1073741824L : dirtyFlags | 2097152L | 536870912L;
                }
                blockText = safeUnbox ? blockText0.getResources().getString(R.string.recent_detail_btn_block_on) : blockText0.getResources().getString(R.string.recent_detail_btn_block);
                blockDrawable = AppCompatResources.getDrawable(blockIcon.getContext(), safeUnbox ? R.drawable.btn_recent_detail_action_block_on : R.drawable.btn_recent_detail_action_block_off);
            } else {
                blockText = null;
                blockDrawable = null;
            }
            // 100 = 64|32|4: full invalidation, a new line detail model, or a new contact-data
            // value.
            long contactDataDirty = dirtyFlags & 100L;
            if (contactDataDirty != 0) {
                LiveData contactDataLiveData = lineDetailViewModel != null ? lineDetailViewModel.getContactDataLiveData() : null;
                updateLiveDataRegistration(2, contactDataLiveData);
                ContactData contactData = contactDataLiveData != null ? (ContactData) contactDataLiveData.getValue() : null;
                String id = contactData != null ? contactData.getId() : null;
                // A null contact, a null id or an empty id all count as no id. Example: id "" has
                // length 0, so noId is true and lineIdVisibilityView gets 8 (GONE).
                boolean noId = (id != null ? id.length() : 0) <= 0;
                if (contactDataDirty != 0) {
                    dirtyFlags |= noId ? 16384L : 8192L;
                }
                lineIdVisibility = noId ? 8 : 0;
            } else {
                lineIdVisibility = 0;
            }
        } else {
            blockText = null;
            spamText = null;
            spamDrawable = null;
            shareDrawable = null;
            shareText = null;
            lineIdVisibility = 0;
            safeText = null;
            safeDrawable = null;
            blockDrawable = null;
            deleteMemoVisibility = 0;
            spamButtonVisibility = 0;
        }
        // Takes the memo's own text only when bit 4096 was set above, which means a memo exists.
        String memoText = (dirtyFlags & 4096L) != 0 && memoData != null ? memoData.getMemo() : null;
        long memoBindDirty = dirtyFlags & 88L;
        if (memoBindDirty != 0) {
            if (!hasMemo) {
                // With no memo, the placeholder string is shown instead of null text.
                memoText = memoTextView.getResources().getString(R.string.memo_no_memo);
            }
        } else {
            // Cleared when the memo bits are not dirty. The memo setters below are skipped in that
            // case, so memoTextView keeps its old text.
            memoText = null;
        }
        // Bit 1, 32 or 64 must be set, which matches the condition under which the values above
        // were computed.
        if ((dirtyFlags & 97L) != 0) {
            this.shareIcon.setImageDrawable(shareDrawable);
            this.spamIcon.setImageDrawable(spamDrawable);
            this.safeIcon.setImageDrawable(safeDrawable);
            this.spamButton.setVisibility(spamButtonVisibility);
            this.deleteMemoButton.setVisibility(deleteMemoVisibility);
            TextViewBindingAdapter.setText(this.shareText0, shareText);
            TextViewBindingAdapter.setText(this.spamText0, spamText);
            TextViewBindingAdapter.setText(this.safeText0, safeText);
        }
        if ((dirtyFlags & 98L) != 0) {
            this.blockIcon.setImageDrawable(blockDrawable);
            TextViewBindingAdapter.setText(this.blockText0, blockText);
        }
        // Runs only on a full invalidation (bit 64). Listeners and scaled text sizes are set once
        // and are not reapplied on data changes.
        if ((dirtyFlags & 64L) != 0) {
            this.editMemoButton.setOnClickListener(this.mCallback8);
            this.blockButton.setOnClickListener(this.mCallback2);
            this.spamButton.setOnClickListener(this.mCallback3);
            this.lineButton.setOnClickListener(this.mCallback4);
            this.deleteMemoButton.setOnClickListener(this.mCallback5);
            this.mboundView16.setOnClickListener(this.mCallback6);
            ViewUtils.setScaledTextSize(this.mboundView16, 11);
            this.mboundView2.setOnClickListener(this.mCallback1);
            ViewUtils.setScaledTextSize(this.memoHintView, 13);
            this.memoTextView.setOnClickListener(this.mCallback9);
            ViewUtils.setScaledTextSize(this.memoTextView, 12);
            this.mboundView5.setOnClickListener(this.mCallback7);
            ViewUtils.setScaledTextSize(this.mboundView5, 11);
        }
        if ((dirtyFlags & 100L) != 0) {
            this.lineIdVisibilityView.setVisibility(lineIdVisibility);
        }
        // Both memo views share memoVisibility, so they appear and disappear together.
        if (memoBindDirty != 0) {
            this.mboundView16.setVisibility(memoVisibility);
            TextViewBindingAdapter.setText(this.memoTextView, memoText);
            this.mboundView5.setVisibility(memoVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work, including the high bits set only
        // by the constructor's -1.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setLineDetailViewModel(@Nullable LineDetailViewModel lineDetailViewModel) {
        // The field is stored before the bit is set. It is read without the lock in
        // executeBindings and handleClick.
        this.mLineDetailViewModel = lineDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // 47 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other bits. This is harmless because every mask in
            // executeBindings includes 64, so all views rebind.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setMemoViewModel(@Nullable MemoViewModel memoViewModel) {
        this.mMemoViewModel = memoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 53 selects the memo model and 47 the line detail model. Any other id returns false to
        // mark it as unknown to this layout.
        if (53 == i) {
            setMemoViewModel((MemoViewModel) obj);
            return true;
        } else if (47 != i) {
            return false;
        } else {
            setLineDetailViewModel((LineDetailViewModel) obj);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The local field ids are the slots registered in executeBindings: 0 line info, 1 spam
        // number, 2 contact data, 3 last memo.
        if (i == 0) {
            return onChangeMLineInfoStateLiveData((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeMSpamNumberLiveData((LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeMContactDataLiveData((LiveData) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeMemoViewModelLastMemo((LiveData) obj, i2);
    }

    /**
     * Receives the 33-slot view array. The 4 passed to super is the number of observable slots
     * (0–3) this binding uses.
     */
    private RecentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (AdFitBizBoardAdTemplateLayout) objArr[30], (ConstraintLayout) objArr[28], (AdPopcornSSPNativeAd) objArr[29], (View) objArr[32], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[26], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[21], (AppCompatImageView) objArr[18], (LinearLayoutCompat) objArr[23], (LinearLayoutCompat) objArr[1], (LinearLayoutCompat) objArr[3], (LinearLayoutCompat) objArr[6], (LinearLayoutCompat) objArr[9], (LinearLayoutCompat) objArr[12], (ConstraintLayout) objArr[31], (LinearLayoutCompat) objArr[20], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[17]);
        // Sets every bit before the invalidateAll call below narrows the bits to 64.
        this.mDirtyFlags = -1;
        // Clears the binding tags the layout used to locate these views, so the views carry no
        // binding markers after mapping.
        this.shareIcon.setTag(null);
        this.spamIcon.setTag(null);
        this.blockIcon.setTag(null);
        this.safeIcon.setTag(null);
        this.editMemoButton.setTag(null);
        this.lineIdVisibilityView.setTag(null);
        this.blockButton.setTag(null);
        this.spamButton.setTag(null);
        this.lineButton.setTag(null);
        this.deleteMemoButton.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (AppCompatTextView) objArr[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) objArr[2];
        this.mboundView2.setTag(null);
        this.shareText0.setTag(null);
        this.spamText0.setTag(null);
        this.blockText0.setTag(null);
        this.safeText0.setTag(null);
        this.memoHintView.setTag(null);
        this.memoTextView.setTag(null);
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the view can be traced back to it later.
        setRootTag(view);
        this.mCallback1 = new CallbackClickListener(this, 1);
        this.mCallback6 = new CallbackClickListener(this, 6);
        this.mCallback7 = new CallbackClickListener(this, 7);
        this.mCallback4 = new CallbackClickListener(this, 4);
        this.mCallback8 = new CallbackClickListener(this, 8);
        this.mCallback5 = new CallbackClickListener(this, 5);
        this.mCallback9 = new CallbackClickListener(this, 9);
        this.mCallback2 = new CallbackClickListener(this, 2);
        this.mCallback3 = new CallbackClickListener(this, 3);
        // Schedules the first full bind, which also wires all click listeners.
        invalidateAll();
    }

    /**
     * Field id 0 only. Sets bit 1 so the line-info views rebind on the next pass.
     */
    private boolean onChangeMLineInfoStateLiveData(LiveData<LineInfo> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 0 only. Sets bit 8 so the memo views rebind on the next pass.
     */
    private boolean onChangeMemoViewModelLastMemo(LiveData<MemoData> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
