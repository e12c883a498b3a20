/*
 * Data binding for a protect screen: the count variable picks between ward and guard strings for
 * the register button and the empty message, the view model supplies a LiveData list shown in the
 * RecyclerView, and register clicks go to the view model with the current count. Bits in
 * dirtyFlags record what changed: 0x1 list LiveData, 0x2 count, 0x4 view model, 0x8 full
 * invalidate. executeBindings takes and clears the flags under the lock, then updates only the
 * views whose inputs are marked.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;
import com.whox2.lguplus.R;

import java.util.List;

public class ProtectLayoutBindingImpl extends ViewBindingBase implements CallbackClickListener.ClickHandler {
    private final View.OnClickListener clickHandler;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        (viewIdToIndex = new SparseIntArray()).put(R.id.layout_empty, 4);
    }

    public ProtectLayoutBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Five views are mapped: root at 0, recycler at 1, message text at 2, register button at 3
        // and the id-mapped empty layout at 4, matching the casts below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ProtectLayoutBindingImpl.includedLayouts, ProtectLayoutBindingImpl.viewIdToIndex));
    }

    private ProtectLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (AppCompatButton) array[3], (ConstraintLayout) array[4], (RecyclerView) array[1], (AppCompatTextView) array[2]);
        this.dirtyFlags = -1L;
        this.registerButton.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyMessageText.setTag(null);
        this.setRootTag(view);
        // Listener id 1 routes register button clicks to handleClick.
        this.clickHandler = new CallbackClickListener(this, 1);
        // Replaces the -1 flags with 0x8 so the first pass binds everything, including the click
        // listener.
        this.invalidateAll();
    }

    /**
     * Only slot 0, the list LiveData registered in executeBindings, marks the list dirty; any
     * other slot is ignored.
     */
    private boolean onLiveDataChanged(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void handleClick(final int n, final View view) {
        // Count and view model are read at click time, so later setter calls take effect; with no
        // view model the click does nothing.
        final Integer count = super.count;
        final ProtectViewModel viewModel = super.viewModel;
        final int n2 = (viewModel != null) ? 1 : 0;
        if (n2 != 0) {
            viewModel.onClickRegister(count);
        }
    }

    @Override
    protected void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer count = super.count;
        final ProtectViewModel viewModel = super.viewModel;
        // 0xA means count changed or full invalidate; only these choose new strings.
        final long typeFlags = n & 0xAL;
        List list = null;
        String registerText;
        String emptyText;
        if (typeFlags != 0L) {
            // safeUnbox turns a null count into 0, so null and 0 both select the ward strings,
            // while a count of 3 selects the guard strings.
            final boolean isWard = ViewDataBinding.safeUnbox(count) == 0;
            if (typeFlags != 0L) {
                long withType;
                long typeBit;
                if (isWard) {
                    withType = n | 0x20L;
                    typeBit = 128L;
                } else {
                    withType = n | 0x10L;
                    typeBit = 64L;
                }
                n = withType | typeBit;
            }
            if (isWard) {
                registerText = this.registerButton.getResources().getString(R.string.protect_ward_register_people);
            } else {
                registerText = this.registerButton.getResources().getString(R.string.protect_guard_register_people);
            }
            if (isWard) {
                emptyText = this.emptyMessageText.getResources().getString(R.string.protect_ward_empty_msg);
            } else {
                emptyText = this.emptyMessageText.getResources().getString(R.string.protect_guard_empty_msg);
            }
        } else {
            emptyText = null;
            registerText = null;
        }
        // 0xD means list change, view model change or full invalidate; each of these re-reads the
        // list.
        final long listFlags = 0xDL & n;
        if (listFlags != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getProtectList();
            } else {
                liveData = null;
            }
            // Points observer slot 0 at the current view model's list, or clears it when there is
            // none, so onFieldChange hears later list updates.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                list = (List) liveData.getValue();
            }
        }
        if ((n & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.registerButton, registerText);
            TextViewBindingAdapter.setText(this.emptyMessageText, emptyText);
        }
        // Only a full invalidate attaches the listener; handleClick reads its inputs at click
        // time, so it need not be reattached.
        if ((n & 0x8L) != 0x0L) {
            this.registerButton.setOnClickListener(this.clickHandler);
        }
        if (listFlags != 0x0L) {
            ListBindingAdapter.setRecyclerItems(this.recyclerView, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field id 0 is the only registered observable.
        if (n != 0) {
            return false;
        }
        return this.onLiveDataChanged((LiveData) o, n2);
    }

    @Override
    public void setCount(final Integer count) {
        super.count = count;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 83 and 75 are the binding variable ids that setVariable dispatches on.
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final ProtectViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Ids other than 83 and 75 are rejected with false.
        if (83 == n) {
            this.setCount((Integer) o);
        }
        else if (75 == n) {
            this.setViewModel((ProtectViewModel) o);
        }
        else {
            return false;
        }
        return true;
    }
}
