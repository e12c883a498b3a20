/*
 * Binds one clickable message line in a call popup. The message string goes into the text view,
 * and a click passes the current message to the bound service. Setting the service or the message
 * marks a dirty bit and requests a rebind. The rebind copies and clears the flags, then writes the
 * text only when a new message or a full invalidation is pending. No observable fields are
 * tracked, so field changes never trigger a rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.service.callui.PopupCallReceiveService;

public class PopupCallReceiveBinding extends PopupCallReceiveLayoutBinding implements ItemClickHelper.OnItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new service, bit 2 a new message and bit 8 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public PopupCallReceiveBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopupCallReceiveBinding(DataBindingComponent dataBindingComponent, View root, Object[] boundViews) {
        super(dataBindingComponent, root, 0, (TextView) boundViews[1]);
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        // Created once with this binding as the listener and id 1, then attached to the text view
        // during the first full rebind.
        this.clickListener = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Reads the service and message when the click happens rather than at bind time, so the
        // latest values are used; with no service the click does nothing.
        PopupCallReceiveService popupCallReceiveService = this.service;
        String str = this.message;
        boolean hasService = popupCallReceiveService != null;
        if (hasService) {
            popupCallReceiveService.onMessageClicked(str);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String messageText = this.message;
        // Mask 10 covers the message bit and the invalidation bit. For example, setMessage(null)
        // sets bit 2, so isNull is true and the text view gets an empty string instead of null.
        boolean isNull = (flags & 10) != 0 && messageText == null;
        if ((flags & 10) != 0) {
            if (isNull) {
                str = "";
            } else {
                str = messageText;
            }
        } else {
            str = null;
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
        // Only a full invalidation (bit 8) reapplies text size 14 and the click listener, and the
        // constructor triggers that once.
        if ((8 & flags) != 0) {
            ViewUtils.setScaledTextSize(this.textView, 14);
            this.textView.setOnClickListener(this.clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 28, 42 and 71 map to the service, the message and the index; other ids return false.
        if (28 == variableId) {
            setService((PopupCallReceiveService) variable);
            return true;
        } else if (42 == variableId) {
            setMessage((String) variable);
            return true;
        } else if (71 != variableId) {
            return false;
        } else {
            // The Integer is unboxed on the way into setIndex, so a null index fails there.
            setIndex((Integer) variable);
            return true;
        }
    }

    @Override
    public void setService(PopupCallReceiveService popupCallReceiveService) {
        this.service = popupCallReceiveService;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMessage(String str) {
        this.message = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setIndex(int i) {
        // Stores the index without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.index = i;
    }
}
