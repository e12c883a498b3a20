/*
 * Holds one bank row's data and click targets, and draws the bank's icon and name into the row.
 * Each setter stores its value, sets its dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock, and redraws only what they call for. The row's
 * click goes through a CallbackClickListener into handleClick, which passes the stored bank type
 * and code to the view model's selectBank. The click listener is attached only during a full
 * invalidate.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.BankData;
import com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel;

/**
 * Binds a bank's icon and name and forwards row clicks to the view model. Dirty bits: 1 mBankData,
 * 2 mBankCode, 4 mBankType, 8 viewModel, 16 full invalidate.
 */
public class BankItemBinding extends SelectBankBinding2 implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then narrows it to 16, so
     * the first pass both draws and attaches the click listener.
     */
    private long dirtyFlags = -1;

    public BankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three view slots: 0 is the root ConstraintLayout, 1 the icon
        // ImageView and 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so onFieldChange can never mark anything dirty and always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 routes every root click to handleClick on this binding, so click handling
        // reads fields rather than captured values.
        this.clickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 16 alone passes both the draw
            // mask and the listener check in executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepted ids are 42 mBankData, 71 mBankCode, 88 mBankType and 93 viewModel; any other id
        // returns false.
        if (42 == variableId) {
            setBankData((BankData) value);
        } else if (71 == variableId) {
            setBankCode((Integer) value);
        } else if (88 == variableId) {
            setBankType((SelectBankViewModel.BankType) value);
        } else if (93 != variableId) {
            return false;
        } else {
            setViewModel((SelectBankViewModel) value);
        }
        return true;
    }

    @Override
    public void setBankData(@Nullable BankData bankData2) {
        this.mBankData = bankData2;
        synchronized (this) {
            // The field is written before the bit is set, so a pass that sees bit 1 also sees the
            // new bank data.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setBankCode(@Nullable Integer bankCode2) {
        this.mBankCode = bankCode2;
        synchronized (this) {
            // Bit 2 falls outside mask 17. For example, setBankCode alone leaves flags at 2, 2 &
            // 17 is 0, and nothing is redrawn.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setBankType(@Nullable SelectBankViewModel.BankType bankType2) {
        this.mBankType = bankType2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectBankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String bankName;
        String bankImgUrl;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        BankData bankData2 = this.mBankData;
        // Mask 17 redraws only on a mBankData change or a full invalidate. Changes to mBankCode,
        // mBankType and viewModel redraw nothing; they are read only when the row is clicked.
        long dirtyFlags3 = dirtyFlags2 & 17;
        // When the mask matched, a null mBankData still passes null to both views.
        if (dirtyFlags3 == 0 || bankData2 == null) {
            bankName = null;
            bankImgUrl = null;
        } else {
            bankImgUrl = bankData2.getBankImgUrl();
            bankName = bankData2.getBankName();
        }
        if (dirtyFlags3 != 0) {
            ViewBindingAdapters.loadImageWithOptions(this.iconView, bankImgUrl, false, false);
            TextViewBindingAdapter.setText(this.nameView, bankName);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate, in
            // practice the first pass after construction.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleClick(int position, View clickedView) {
        // Values are read at click time; mBankType and mBankCode reach selectBank even when null.
        Integer num = this.mBankCode;
        SelectBankViewModel.BankType bankType2 = this.mBankType;
        SelectBankViewModel selectBankViewModel = this.mViewModel;
        // With no view model set, the click is dropped silently.
        boolean z = true;
        if (selectBankViewModel == null) {
            z = false;
        }
        if (z) {
            selectBankViewModel.selectBank(bankType2, num);
        }
    }
}
