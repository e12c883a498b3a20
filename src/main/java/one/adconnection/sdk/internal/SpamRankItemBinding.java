/*
 * Binds one spam-ranking row: rank, formatted phone number, up/down label and a block toggle
 * button. It holds item data, a position and a HomeViewModel. Item data and view model setters
 * mark dirty bits and request a rebind, while position is only stored. executeBindings derives the
 * button's text, color and background from the item's block flag. It derives the up/down label and
 * color from the view model using the item's values. A click listener built from this binding is
 * attached to the button on a full pass.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melvevex.whowho.atv.main.home.model.vo.SpamRankItemData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.util.Utils;

public class SpamRankItemBinding extends SpamRankItemBindingBase implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public SpamRankItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 array slots: root layout, then the three text views and the button in slots 1 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SpamRankItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.btnSpamBlock.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvRank.setTag(null);
        this.tvUpDown.setTag(null);
        setRootTag(view);
        // The click listener is built from this binding with callback id 1 and attached to the
        // block button in executeBindings.
        this.mCallback1 = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full pass and is the only bit that attaches the click listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable ids are 42 for item data, 32 for position and 29 for view model. Any other id
        // returns false.
        if (42 == i) {
            setItemData((SpamRankItemData) obj);
            return true;
        } else if (32 == i) {
            setPosition((Integer) obj);
            return true;
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((HomeViewModel) obj);
            return true;
        }
    }

    @Override
    public void setPosition(@Nullable Integer num) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.position = num;
    }

    @Override
    public void setItemData(@Nullable SpamRankItemData spamRankItemData) {
        this.itemData = spamRankItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public final void handleClick(int i, View view) {
        // The view model is read at click time, so a later setViewModel takes effect without
        // rebinding. With no view model, the click does nothing.
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.onSpamBlockClick();
        }
    }

    // Dirty bits: 1 item data, 4 view model, 8 invalidate all.
    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpamRankItemData spamRankItemData = this.itemData;
        HomeViewModel homeViewModel = this.viewModel;
        String str3;
        Drawable drawable;
        int i3;
        String str;
        int i2;
        String str4;
        String string2;
        // Mask 13 covers item data (1), view model (4) and full pass (8). Mask 9 excludes the view
        // model. For example, a view model change alone gives 4, so 4 & 9 is 0 and only the
        // up/down label and color are recomputed.
        if ((j2 & 13) != 0) {
            long j5 = j2 & 9;
            if (j5 != 0) {
                int rank;
                String phoneNumber;
                String spamBlockYn;
                if (spamRankItemData != null) {
                    rank = spamRankItemData.getRank();
                    phoneNumber = spamRankItemData.getPhoneNumber();
                    spamBlockYn = spamRankItemData.getSpamBlockYn();
                } else {
                    spamBlockYn = null;
                    // Missing item data shows rank "0" and passes a null number to the formatter.
                    rank = 0;
                    phoneNumber = null;
                }
                str3 = String.valueOf(rank);
                str4 = Utils.INSTANCE.formatPhoneNumber(phoneNumber);
                // The block flag is on only for "y" or "Y"; a null flag counts as off.
                boolean equalsIgnoreCase = spamBlockYn != null ? spamBlockYn.equalsIgnoreCase("y") : false;
                if (j5 != 0) {
                    // Bits 32/128/512 or 16/64/256 record which branch the background, text and
                    // color took.
                    j2 = equalsIgnoreCase ? j2 | 32L | 128L | 512L : j2 | 16L | 64L | 256L;
                }
                // Background, label and text color all switch together on the same flag, so the
                // three stay consistent.
                drawable = AppCompatResources.getDrawable(this.btnSpamBlock.getContext(), equalsIgnoreCase ? com.whox2.lguplus.R.drawable.bg_spam_block_on : com.whox2.lguplus.R.drawable.bg_spam_block_off);
                string2 = equalsIgnoreCase ? this.btnSpamBlock.getResources().getString(com.whox2.lguplus.R.string.home_spam_on) : this.btnSpamBlock.getResources().getString(com.whox2.lguplus.R.string.home_spam_off);
                i2 = ViewDataBinding.getColorFromResource(this.btnSpamBlock, equalsIgnoreCase ? com.whox2.lguplus.R.color.text_spam_block_on : com.whox2.lguplus.R.color.text_spam_block_off);
            } else {
                string2 = null;
                i2 = 0;
                drawable = null;
                str4 = null;
                str3 = null;
            }
            String upDownVal;
            String upDownNum;
            // The up/down values are read on any of the three bits, because the label and its
            // color depend on both the item and the view model.
            if (spamRankItemData != null) {
                upDownVal = spamRankItemData.getUpDownVal();
                upDownNum = spamRankItemData.getUpDownNum();
            } else {
                upDownNum = null;
                upDownVal = null;
            }
            if (homeViewModel != null) {
                // With no view model the label is null and the color is 0, a fully transparent
                // color int.
                i3 = homeViewModel.getUpDownColorRes(getRoot().getContext(), upDownVal);
                str = homeViewModel.formatUpDownLabel(upDownVal, upDownNum);
            } else {
                str = null;
                i3 = 0;
            }
        } else {
            str4 = null;
            str = null;
            drawable = null;
            i2 = 0;
            string2 = null;
            str3 = null;
            i3 = 0;
        }
        // Button text, color and background, the phone number and the rank are written only when
        // the item changes or on a full pass.
        if ((j2 & 9) != 0) {
            TextViewBindingAdapter.setText(this.btnSpamBlock, string2);
            this.btnSpamBlock.setTextColor(i2);
            ViewBindingAdapter.setBackground(this.btnSpamBlock, drawable);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, str4);
            TextViewBindingAdapter.setText(this.tvRank, str3);
        }
        if ((j2 & 8) != 0) {
            this.btnSpamBlock.setOnClickListener(this.mCallback1);
        }
        // The up/down label and color are written for any of the three bits.
        if ((j2 & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvUpDown, str);
            this.tvUpDown.setTextColor(i3);
        }
    }
}
