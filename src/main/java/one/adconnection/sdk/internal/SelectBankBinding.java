/*
 * Binds a screen with a bank section and a stock section to a SelectBankViewModel. Each section's
 * RecyclerView is filled from one of the view model's LiveData lists, and taps post a selection
 * event back to the view model. Setters and LiveData callbacks set bits in mDirtyFlags and request
 * a rebind; executeBindings reads and clears those bits to decide what to refresh. The lists are
 * observed as local fields 0 (bank) and 1 (stock).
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel;

import java.util.List;

public class SelectBankBinding extends SelectBankBindingBase implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 5 to 7 are found by id; slots 0 to 4 are the two section layouts and the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_title, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.line, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.stock_title, 7);
    }
    // views
    @Nullable
    private final View.OnClickListener stockClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;
    @Nullable
    private final View.OnClickListener bankClickListener;
    @NonNull
    private final ConstraintLayout bankLayout;
    @NonNull
    private final ConstraintLayout stockLayout;
    /**
     * Bit 0x1 marks a bank list change, 0x2 a stock list change, 0x4 a new view model and 0x8 a
     * full invalidation; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public SelectBankBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectBankBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[7]
        );
// fields
        bankLayout = (ConstraintLayout) bindings[0];
        bankRecyclerView.setTag(null);
        bankSelectText.setTag(null);
        stockLayout = (ConstraintLayout) bindings[1];
        bankLayout.setTag(null);
        stockLayout.setTag(null);
        stockRecyclerView.setTag(null);
        setRootTag(root);
// listeners
        stockClickListener = new CallbackClickListener(this, 2);
        iconClickListener = new CallbackClickListener(this, 3);
        bankClickListener = new CallbackClickListener(this, 1);
// runs
        invalidateAll();
    }

    /**
     * Called through onFieldChange for local field 0. Only fieldId 0, a change of the whole
     * LiveData value, marks the bank list dirty and returns true so that a rebind is scheduled.
     */
    private boolean onBankListChanged(final MutableLiveData bankList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStockListChanged(final MutableLiveData stockList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(final int fieldId, final View view) {
        // With no view model set, a tap does nothing; the bank section and the select text both
        // post true, and the stock section posts false.
        switch (fieldId) {
            case 1: {
                final SelectBankViewModel callbackArg = viewModel;
                final boolean viewModelNull = callbackArg != null;
                if (viewModelNull) {
                    callbackArg.postSelectionEvent(true);
                }
                break;
            }
            case 2: {
                final SelectBankViewModel callbackArg = viewModel;
                final boolean viewModelNull = callbackArg != null;
                if (viewModelNull) {
                    callbackArg.postSelectionEvent(false);
                }
                break;
            }
            case 3: {
                final SelectBankViewModel callbackArg = viewModel;
                final boolean viewModelNull = callbackArg != null;
                if (viewModelNull) {
                    callbackArg.postSelectionEvent(true);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List bankListBankList = null;
        List stockListBankList = null;
        final SelectBankViewModel viewModel = this.viewModel;
        LiveData bankList;
        LiveData stockList;
        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so each list is fetched again on its own
        // change, on a new view model or on full invalidation. For example, a bank update sets
        // 0x1, and 0x1&0xe is 0, so the stock list is left alone.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    bankList = viewModel.getBankLiveData();
                } else {
                    bankList = null;
                }
                // Registering even a null LiveData replaces the earlier observation, so clearing
                // the view model stops updates from the old list and the RecyclerView receives
                // null.
                updateLiveDataRegistration(0, bankList);
                if (bankList != null) {
                    bankListBankList = (List) bankList.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    stockList = viewModel.getStockLiveData();
                } else {
                    stockList = null;
                }
                updateLiveDataRegistration(1, stockList);
                if (stockList != null) {
                    stockListBankList = (List) stockList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ListBindingAdapter.setRecyclerItems(bankRecyclerView, bankListBankList);
        }
        // Click listeners are attached only on a full invalidation, not when the view model or the
        // lists change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bankSelectText.setOnClickListener(iconClickListener);
            this.bankLayout.setOnClickListener(bankClickListener);
            this.stockLayout.setOnClickListener(stockClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ListBindingAdapter.setRecyclerItems(stockRecyclerView, stockListBankList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 93 is the id this binding uses for its view model, the same id setViewModel notifies;
        // any other id returns false.
        if (93 == variableId) {
            setViewModel((SelectBankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SelectBankViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only 0x4, so the next pass fetches both lists again but leaves the click
            // listeners in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x8; since 0x8 lies in both
            // list masks, nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onBankListChanged((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onStockListChanged((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
}
