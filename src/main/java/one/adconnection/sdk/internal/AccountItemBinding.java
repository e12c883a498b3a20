/*
 * Binds one AccountData item to a row with a checkbox and a text view, using the data-binding
 * runtime. Setting the data through setAccountData, or through setVariable with id 42, marks a
 * dirty bit and requests a rebind. executeBindings later takes those bits and writes the account
 * text and selected state onto the two views. The dirtyFlags field is shared across threads and is
 * only read or changed inside synchronized blocks.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.AccountData;

public class AccountItemBinding extends BaseAccountBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks new account data and bit 2 a full invalidation; starting at -1 makes a fresh
     * binding report pending work.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public AccountItemBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        // mapBindings collects 3 views, which the private constructor casts by index: 0 is the
        // root layout, 1 the checkbox and 2 the text view.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AccountItemBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 0, (AppCompatCheckBox)aobj[1], (AppCompatTextView)aobj[2]);
        selectCheckBox.setTag(null);
        rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        accountTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        String s;
        boolean flag;
        Boolean boolean1;
        // Copying and clearing the flags under the lock means a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        s = null;
        flag = false;
        if ((l & 3L) != 0L) {
            AccountData accountdata = accountData;
            boolean1 = null;
            if (accountdata != null)
            {
                s = accountdata.getAccount();
                boolean1 = accountdata.getSelected();
            }
            // With null data or a null selected value, safeUnbox yields false, so the checkbox
            // clears and the text is set to null.
            flag = ViewDataBinding.safeUnbox(boolean1);
        }
        if ((l & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(selectCheckBox, flag);
            TextViewBindingAdapter.setText(accountTextView, s);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void setAccountData(AccountData accountdata)
    {
        accountData = accountdata;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but the mask 3 in
            // executeBindings still triggers a full rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        // Other ids return false so the caller knows the variable is not part of this layout.
        if (42 == i)
        {
            setAccountData((AccountData)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }
}
