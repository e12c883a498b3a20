/*
 * Data binding for a layout with a scroll view root, text fields and two buttons, where one text
 * view shows a bound message string. The constructor maps the layout's views into a twelve-slot
 * array, hands most of them to the base class, then marks everything dirty so the first pass draws
 * the message. setMessage and setVariable set a dirty bit and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, and pushes the message into its text view only when a
 * bit is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountViewModelBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work: bit 1 means the message changed and bit 2 means a full refresh.
     * Starting at -1 makes the binding report pending work before the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root, and
        // slot 1, the message view, are not in this table.
        sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_join_profile_title, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nickname_title, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nickname_title_asterisk, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_nickname_container, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.etCertSMS, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_number_description, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btRetry, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btCert, 11);
    }

    public AccountViewModelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 is the size of the view array, one slot for each index from 0 to 11 that the private
        // constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long l;
        // Copies and clears the flags under the lock, so a setMessage call during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        String text = message;
        // 3 covers both bits: after setMessage l is 1 and after invalidateAll it is 2, and since 1
        // & 3 and 2 & 3 are both nonzero, the text is pushed in either case.
        if ((l & 3) != 0) {
            TextViewBindingAdapter.setText(messageView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 17 is the id this binding uses for the message variable, the same id that setVariable
        // checks.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean handled;
        // Only id 17 is accepted; any other id returns false, so the caller learns that this
        // binding has no such variable.
        if (17 == id) {
            setMessage((String) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private AccountViewModelBinding(DataBindingComponent component, View view, Object[] objs) {
        // Casts each slot to the view type the base constructor expects; the slot numbers match
        // the id table above.
        super(component, view, 0, (AppCompatButton) objs[11], (AppCompatButton) objs[10], (AppCompatEditText) objs[7], (ConstraintLayout) objs[6], (AppCompatTextView) objs[1], (AppCompatTextView) objs[3], (AppCompatTextView) objs[4], (AppCompatTextView) objs[5], (AppCompatTextView) objs[9], (LinearLayoutCompat) objs[2], (View) objs[8]);
        this.scrollView = (ScrollView) objs[0];
        // Clears the tags on the views that the mapping step read, then tags the root with this
        // binding.
        this.scrollView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(view);
        // Sets bit 2 so the first executeBindings pushes the current message.
        invalidateAll();
    }
}
