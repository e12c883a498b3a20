/*
 * Binds an NftSellViewModel to the sell-screen layout and its included header, pushing LiveData
 * values into views and sending clicks and checkbox changes back to the view model. Observed
 * LiveData and the header report changes through onFieldChange, which sets bits in dirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Click listeners carry an id that handleClick maps to a view-model action, and three
 * inverse listeners write checkbox states back. Bit 128, set by invalidateAll in the constructor,
 * marks a full rebind and is the only case in which listeners and fixed texts are installed.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.wallet.NftSellViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Views and mVModel come from NftSellBinding2. This class is the target of both the
 * ItemClickHelper listeners and the header FunctionCallback.
 */
public class NftSellFragmentBinding extends NftSellBinding2 implements FunctionCallback.Listener, ItemClickHelper.OnItemClickListener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views with no counterpart in the base class, taken from binding slots 0, 3 and 4 in the
     * private constructor.
     */
    private final ConstraintLayout rootLayout7;
    private final TextView expectText;
    /**
     * Each click listener is built in the constructor with an id that selects a case in
     * handleClick. Names do not match actions; for example expectClickListener has id 4 and calls
     * triggerDone.
     */
    private final View.OnClickListener expectClickListener;
    private final TextView feeDateText;
    /**
     * Header callback with id 1; invoking it reaches _internalCallbackInvoke, which calls
     * triggerDialog.
     */
    private final Function0 headerListener;
    private final View.OnClickListener privacyClickListener;
    private final View.OnClickListener sellAllClickListener;
    private final View.OnClickListener sellClickListener;
    private final View.OnClickListener termsArrowClickListener;
    private final View.OnClickListener termsClickListener;
    /**
     * Two-way binding for the select-all checkbox: writes the checked state into sellEnabled; nothing
     * happens while no view model is set.
     */
    private InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = NftSellFragmentBinding.this.checkBox1.isChecked();
            NftSellViewModel viewModel = NftSellFragmentBinding.this.mVModel;
            if (viewModel != null) {
                MutableLiveData agreeSellData = viewModel.getSellEnabled();
                if (agreeSellData != null) {
                    agreeSellData.setValue(checked);
                }
            }
        }
    };
    /**
     * Two-way binding for the second checkbox, writing into confirmEvent.
     */
    private InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = NftSellFragmentBinding.this.checkBox2.isChecked();
            NftSellViewModel viewModel = NftSellFragmentBinding.this.mVModel;
            if (viewModel != null) {
                MutableLiveData agreeTransData = viewModel.getConfirmEvent();
                if (agreeTransData != null) {
                    agreeTransData.setValue(checked);
                }
            }
        }
    };
    /**
     * Two-way binding for the third checkbox, writing into cancelEvent.
     */
    private InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = NftSellFragmentBinding.this.checkBox3.isChecked();
            NftSellViewModel viewModel = NftSellFragmentBinding.this.mVModel;
            if (viewModel != null) {
                MutableLiveData agreeGoldData = viewModel.getCancelEvent();
                if (agreeGoldData != null) {
                    agreeGoldData.setValue(checked);
                }
            }
        }
    };
    // bit set of the bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    static {
        // Fifty binding slots in all; the layout in slot 0 includes header_view_layout, whose
        // binding is placed in slot 14.
        IncludedLayouts includes = new IncludedLayouts(50);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"header_view_layout"}, new int[]{14}, new int[]{com.whox2.lguplus.R.layout.header_view_layout});
        // Views located by id rather than by binding tag fill slots 15 to 49 and are handed to the
        // base-class constructor as plain references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.sell_layout, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.center_arrow, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.sell_title, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.expect_title, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.quote_layout, 19);
        sViewsWithIds.put(com.whox2.lguplus.R.id.trans_title, 20);
        sViewsWithIds.put(com.whox2.lguplus.R.id.gold_quote, 21);
        sViewsWithIds.put(com.whox2.lguplus.R.id.required_all_agree, 22);
        sViewsWithIds.put(com.whox2.lguplus.R.id.sell_nft_layout, 23);
        sViewsWithIds.put(com.whox2.lguplus.R.id.privacy_layout, 24);
        sViewsWithIds.put(com.whox2.lguplus.R.id.terms_more, 25);
        sViewsWithIds.put(com.whox2.lguplus.R.id.terms_arrow, 26);
        sViewsWithIds.put(com.whox2.lguplus.R.id.terms_more_bottom_line, 27);
        sViewsWithIds.put(com.whox2.lguplus.R.id.terms_more_desc, 28);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_1, 29);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_1, 30);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_1, 31);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_2, 32);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_2, 33);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_2, 34);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_3, 35);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_3, 36);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_3, 37);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_4, 38);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_4, 39);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_4, 40);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_5, 41);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_5, 42);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_5, 43);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_6, 44);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_6, 45);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_6, 46);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_7, 47);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dot_8, 48);
        sViewsWithIds.put(com.whox2.lguplus.R.id.info_7, 49);
    }

    public NftSellFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 50-entry array, which the private
        // constructor then distributes to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 5 maps to bit 32. No mask in executeBindings tests bit 32; the header's views
     * are refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeHeaderData(HeaderViewModel HeaderData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Local field 0 (nftCount) maps to bit 1. Only fieldId 0, the notification for the whole
     * value, marks the binding dirty; any other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeFirstTextData(MutableLiveData FirstTextData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Local field 2 (goldPrice) maps to bit 4, which feeds both the rate text and the total price.
     */
    private boolean onChangeRateData(MutableLiveData rateData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Local field 1 (sellEnabled) maps to bit 2; bit order here differs from field order.
     */
    private boolean onChangeAgreeSellData(MutableLiveData AgreeSellData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Local field 3 (confirmEvent) maps to bit 8.
     */
    private boolean onChangeAgreeTransData(MutableLiveData AgreeTransData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Local field 4 (cancelEvent) maps to bit 16.
     */
    private boolean onChangeAgreeGoldData(MutableLiveData AgreeGoldData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int callbackId) {
        NftSellViewModel viewModel = this.mVModel;
        if (viewModel != null) {
            viewModel.triggerDialog();
        }

        return null;
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        switch (callbackId) {
            case 2: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.requestSell();
                }
                break;
            }
            case 3: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.triggerBack();
                }
                break;
            }
            case 4: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.triggerDone();
                }
                break;
            }
            case 5: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.triggerClose();
                }
                break;
            }
            case 6: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.triggerNext();
                }
                break;
            }
            case 7: {
                NftSellViewModel viewModel = this.mVModel;
                if (viewModel != null) {
                    viewModel.triggerOpen();
                }
                break;
            }
        }

    }

    protected void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NftSellViewModel viewModel = this.mVModel;
        String firstText;
        String rateText;
        String statusText;
        boolean agreeSell;
        int sellTextColor;
        Drawable sellBackground;
        boolean agreeTrans;
        int transTextColor;
        boolean agreeGold;
        int goldTextColor;
        // 223 covers every bit except the header's 32, so a header-only change skips all
        // view-model reads.
        if ((dirty & 223L) != 0L) {
            // 197 is 128, 64, 4 and 1 combined (full rebind, new view model, goldPrice, nftCount).
            // Count and price are read together because the total price needs both.
            if ((dirty & 197L) != 0L) {
                LiveData firstTextData;
                LiveData rateData;
                if (viewModel != null) {
                    firstTextData = viewModel.getNftCount();
                    rateData = viewModel.getGoldPrice();
                } else {
                    firstTextData = null;
                    rateData = null;
                }

                // Registering the current view model's LiveData moves observation to the new
                // objects when the view model changes; a null argument drops the previous
                // registration.
                this.updateLiveDataRegistration(0, firstTextData);
                this.updateLiveDataRegistration(2, rateData);
                if (firstTextData != null) {
                    // nftCount must hold a String and goldPrice a Float, otherwise these casts
                    // throw ClassCastException.
                    firstText = (String) firstTextData.getValue();
                } else {
                    firstText = null;
                }

                Float rate;
                if (rateData != null) {
                    rate = (Float) rateData.getValue();
                } else {
                    rate = null;
                }

                // 196 leaves out bit 1, so a change of nftCount alone keeps rateText null, and the
                // matching setText below is skipped by the same mask. A null rate concatenates as
                // "null"; with rate 1.5 the text reads "0.0001g = 1.5원".
                if ((dirty & 196L) != 0L) {
                    rateText = "0.0001g = " + rate + "원";
                } else {
                    rateText = null;
                }

                // safeUnbox turns a null rate into 0 before it is passed to formatTotalPrice().
                float rateValue = ViewDataBinding.safeUnbox(rate);
                if (viewModel != null) {
                    statusText = viewModel.formatTotalPrice(firstText, rateValue);
                } else {
                    statusText = null;
                }
            } else {
                firstText = null;
                rateText = null;
                statusText = null;
            }

            // 194 is 128, 64 and 2 combined: sellEnabled drives checkBox1 and the style of
            // textView1.
            long agreeSellDirty = dirty & 194L;
            if (agreeSellDirty != 0L) {
                LiveData agreeSellData;
                if (viewModel != null) {
                    agreeSellData = viewModel.getSellEnabled();
                } else {
                    agreeSellData = null;
                }

                this.updateLiveDataRegistration(1, agreeSellData);
                // A missing LiveData and a null value both unbox to false, so textView1 starts
                // with gray_300 text and the second drawable.
                agreeSell = ViewDataBinding.safeUnbox(agreeSellData != null ? (Boolean) agreeSellData.getValue() : null);
                if (agreeSellDirty != 0L) {
                    if (agreeSell) {
                        // These bits are only recorded in the local copy of dirty; no later mask
                        // in this method tests them.
                        dirty |= 2048L;
                    } else {
                        dirty |= 1024L;
                    }

                    if (agreeSell) {
                        dirty |= 32768L;
                    } else {
                        dirty |= 16384L;
                    }
                }

                // When checked, textView1 gets white text and the first rounded drawable; when
                // unchecked, gray_300 text and the second. Both are resolved through textView1 and
                // its context.
                sellTextColor = ViewDataBinding.getColorFromResource(this.textView1,
                        agreeSell ? com.fennera.sdk.R.color.white : com.whox2.lguplus.R.color.gray_300);
                sellBackground = AppCompatResources.getDrawable(this.textView1.getContext(),
                        agreeSell ? com.whox2.lguplus.R.drawable.bg_rounded_10_0075ff
                        : com.whox2.lguplus.R.drawable.bg_rounded_10_dee0e1);
            } else {
                sellTextColor = 0;
                agreeSell = false;
                sellBackground = null;
            }

            // 200 is 128, 64 and 8 combined: confirmEvent drives checkBox2 and the color of
            // textView15.
            long agreeTransDirty = dirty & 200L;
            if (agreeTransDirty != 0L) {
                LiveData agreeTransData;
                if (viewModel != null) {
                    agreeTransData = viewModel.getConfirmEvent();
                } else {
                    agreeTransData = null;
                }

                this.updateLiveDataRegistration(3, agreeTransData);
                agreeTrans = ViewDataBinding.safeUnbox(agreeTransData != null ? (Boolean) agreeTransData.getValue() : null);
                if (agreeTransDirty != 0L) {
                    if (agreeTrans) {
                        dirty |= 512L;
                    } else {
                        dirty |= 256L;
                    }
                }

                // contentPrimary when checked and contentSecondary otherwise; the same rule
                // applies to textView13 with cancelEvent below.
                TextView cancelText = this.textView15;
                if (agreeTrans) {
                    transTextColor = ViewDataBinding.getColorFromResource(cancelText, com.whox2.lguplus.R.color.contentPrimary);
                } else {
                    transTextColor = ViewDataBinding.getColorFromResource(cancelText, com.whox2.lguplus.R.color.contentSecondary);
                }
            } else {
                agreeTrans = false;
                transTextColor = 0;
            }

            // 208 is 128, 64 and 16 combined: cancelEvent drives checkBox3 and the color of
            // textView13.
            long agreeGoldDirty = dirty & 208L;
            if (agreeGoldDirty != 0L) {
                LiveData agreeGoldData;
                if (viewModel != null) {
                    agreeGoldData = viewModel.getCancelEvent();
                } else {
                    agreeGoldData = null;
                }

                this.updateLiveDataRegistration(4, agreeGoldData);
                agreeGold = ViewDataBinding.safeUnbox(agreeGoldData != null ? (Boolean) agreeGoldData.getValue() : null);
                if (agreeGoldDirty != 0L) {
                    if (agreeGold) {
                        dirty |= 8192L;
                    } else {
                        dirty |= 4096L;
                    }
                }

                TextView noticeText = this.textView13;
                if (agreeGold) {
                    goldTextColor = ViewDataBinding.getColorFromResource(noticeText, com.whox2.lguplus.R.color.contentPrimary);
                } else {
                    goldTextColor = ViewDataBinding.getColorFromResource(noticeText, com.whox2.lguplus.R.color.contentSecondary);
                }
            } else {
                agreeGold = false;
                goldTextColor = 0;
            }
        } else {
            // Only reached when no view-model bit is dirty. These defaults satisfy definite
            // assignment, and every block below that reads them has a mask including 128 or 64, so
            // none of those blocks runs.
            agreeGold = false;
            agreeTrans = false;
            transTextColor = 0;
            firstText = null;
            rateText = null;
            statusText = null;
            sellTextColor = 0;
            goldTextColor = 0;
            agreeSell = false;
            sellBackground = null;
        }

        // Runs only after invalidateAll. The fee date text uses the date at this moment and is not
        // refreshed later unless invalidateAll runs again.
        if ((dirty & 128L) != 0L) {
            this.constraintLayout1.setOnClickListener(this.sellAllClickListener);
            this.textView1.setOnClickListener(this.sellClickListener);
            ViewUtils.setScaledTextSize(this.textView1, 16);
            // Passing null as the first listener leaves no extra checked-change callback. The
            // inverse listener's write comes back as a dirty bit, and setChecked then leaves a box
            // already in that state untouched.
            CompoundButtonBindingAdapter.setListeners(this.checkBox1, null, this.firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox2, null, this.secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox3, null, this.thirdCheckListener);
            TextViewBindingAdapter.setText(this.feeDateText, "(" + DateFormatter.formatNow("yyyy/MM/dd") + " 09:00 기준)");
            this.textView13.setOnClickListener(this.termsClickListener);
            this.imageView10.setOnClickListener(this.privacyClickListener);
            this.textView15.setOnClickListener(this.expectClickListener);
            this.imageView11.setOnClickListener(this.termsArrowClickListener);
            // The included header receives its title and the callback that leads to triggerDialog.
            this.commissionToolbar.setTitle("두근두금 판매하기");
            this.commissionToolbar.setViewModel(this.headerListener);
        }

        // The three blocks below each apply one checkbox state, using the same mask that computed
        // it.
        if ((194L & dirty) != 0L) {
            this.textView1.setTextColor(sellTextColor);
            ViewBindingAdapter.setBackground(this.textView1, sellBackground);
            CompoundButtonBindingAdapter.setChecked(this.checkBox1, agreeSell);
        }

        if ((200L & dirty) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, agreeTrans);
            this.textView15.setTextColor(transTextColor);
        }

        if ((dirty & 208L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, agreeGold);
            this.textView13.setTextColor(goldTextColor);
        }

        if ((dirty & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.expectText, rateText);
        }

        // textView11 shows the result of formatTotalPrice; textView12 shows the raw nftCount
        // string under mask 193 (128, 64 and 1).
        if ((dirty & 197L) != 0L) {
            TextViewBindingAdapter.setText(this.textView11, statusText);
        }

        if ((dirty & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.textView12, firstText);
        }

        // The included header runs its own pending bindings on every pass, whatever the dirty
        // bits.
        executeBindingsOn(this.commissionToolbar);
    }

    /**
     * True while this binding holds unprocessed bits or the header still has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.commissionToolbar.hasPendingBindings();
    }

    @Override
    public void setVModel(@Nullable NftSellViewModel nftSellViewModel) {
        this.mVModel = nftSellViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Replaces the flags rather than adding to them: 128 alone passes every mask in
     * executeBindings, so all views and listeners are refreshed. The header is invalidated as
     * well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.commissionToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration (0 to 4) or the header (5);
     * other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstTextData((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeAgreeSellData((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeRateData((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeAgreeTransData((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeAgreeGoldData((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeHeaderData((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the owner so the header's LiveData is observed with the same lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commissionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 93 is handled; another type passed under 93 fails the cast.
        if (93 == variableId) {
            this.setVModel((NftSellViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    private NftSellFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of locally observed fields, matching ids 0
        // to 5 in onFieldChange. Slot 14 is the included header binding.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[5], (TextView) bindings[13], (ImageView) bindings[16],
                (AppCompatCheckBox) bindings[6], (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[10], (ImageView) bindings[30],
                (ImageView) bindings[32], (ImageView) bindings[35], (ImageView) bindings[38], (ImageView) bindings[41], (ImageView) bindings[44],
                (ImageView) bindings[47], (ImageView) bindings[48], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[29],
                (TextView) bindings[33], (TextView) bindings[36], (TextView) bindings[39], (TextView) bindings[42], (TextView) bindings[45],
                (TextView) bindings[49], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[24], (TextView) bindings[11],
                (ImageView) bindings[12], (ConstraintLayout) bindings[19], (TextView) bindings[22], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[23], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[17], (ImageView) bindings[26],
                (FrameLayout) bindings[25], (View) bindings[27], (ConstraintLayout) bindings[28], (Barrier) bindings[31], (Barrier) bindings[34],
                (Barrier) bindings[37], (Barrier) bindings[40], (Barrier) bindings[43], (Barrier) bindings[46], (HeaderViewModel) bindings[14],
                (TextView) bindings[20]);
        // Tags are cleared once mapBindings has located the views.
        this.constraintLayout1.setTag(null);
        this.textView1.setTag(null);
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.expectText = (TextView) bindings[3];
        this.expectText.setTag(null);
        this.feeDateText = (TextView) bindings[4];
        this.feeDateText.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.imageView10.setTag(null);
        this.textView15.setTag(null);
        this.imageView11.setTag(null);
        // Registers the header as a child of this binding before any pass runs.
        setContainedBinding(this.commissionToolbar);
        setRootTag(root);
        // Listeners are created after the views are mapped. handleClick ids are 2 requestSell, 3
        // triggerBack, 4 triggerDone, 5 triggerClose, 6 triggerNext and 7 triggerOpen.
        this.headerListener = new FunctionCallback(this, 1);
        this.expectClickListener = new ItemClickHelper(this, 4);
        this.sellAllClickListener = new ItemClickHelper(this, 2);
        this.privacyClickListener = new ItemClickHelper(this, 6);
        this.termsClickListener = new ItemClickHelper(this, 5);
        this.sellClickListener = new ItemClickHelper(this, 7);
        this.termsArrowClickListener = new ItemClickHelper(this, 3);
        // Sets bit 128 so the first executeBindings installs listeners and fills every view.
        invalidateAll();
    }
}
