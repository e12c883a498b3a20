/*
 * Binds one speed dial row to a WhowhoQuickDial and a handler. Setting either variable ORs a bit
 * into mDirtyFlags and requests a rebind. When the dial bit or the first-bind bit is set,
 * executeBindings fills the name text and styles the action text by whether the number is empty.
 * The handler is not read during binding. The single click callback reads both variables at tap
 * time and passes the dial to the handler.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import com.whox2.lguplus.R;

public class SpeedDialItemBinding2 extends SpeedDialItemBinding implements CallbackClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click callback id 1, attached to speedDialText on the first bind only; handleClick does not
     * look at the id.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bit 0 (1) is the handler, bit 1 (2) the quick dial and bit 2 (4) the first bind; the higher
     * bits set in executeBindings are never read.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Untagged views go to slots 3 and 4 of the five-slot array; tagged views take slots 0 to
        // 2.
        sparseIntArray.put(R.id.tv_speed_dial_index, 3);
        sViewsWithIds.put(R.id.tv_speed_dial_number, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers both the mask-6 text step and the mask-4 listener step.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable slots are registered (0 is passed to super), so no field change is ever
        // handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 2 sets the handler and 42 the dial; any other id returns false.
        if (2 == i) {
            setHandler((AdapterRepository) obj);
        } else {
            if (42 != i) {
                return false;
            }
            setQuickDial((WhowhoQuickDial) obj);
        }
        return true;
    }

    @Override // one.adconnection.sdk.internal.SpeedDialItemBinding
    public void setHandler(@Nullable AdapterRepository adapterRepository) {
        this.mHandler = adapterRepository;
        synchronized (this) {
            // Bit 0 (1) is outside masks 6 and 4, so a new handler causes a rebind that changes no
            // view; the handler is picked up at the next tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // one.adconnection.sdk.internal.SpeedDialItemBinding
    public void setQuickDial(@Nullable WhowhoQuickDial whowhoQuickDial) {
        this.mQuickDial = whowhoQuickDial;
        synchronized (this) {
            // Bit 1 (2) is in mask 6, so the row's texts and style are recomputed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public SpeedDialItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SpeedDialItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2]);
        // All bits are set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.feedText.setTag(null);
        this.speedDialText.setTag(null);
        setRootTag(view);
        // Created after super because it captures this, and before the first bind that attaches
        // it.
        this.mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override // one.adconnection.sdk.internal.CallbackClickListener.ClickHandler
    public final void handleClick(int i, View view) {
        AdapterRepository adapterRepository = this.mHandler;
        WhowhoQuickDial whowhoQuickDial = this.mQuickDial;
        // The tapped slot goes out through quickDialData, which the speed dial settings screen
        // observes; a row bound without a slot has nothing to report.
        if (adapterRepository != null && whowhoQuickDial != null) {
            adapterRepository.setQuickDial(whowhoQuickDial);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i;
        boolean z;
        Drawable drawable;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WhowhoQuickDial whowhoQuickDial = this.mQuickDial;
        // Mask 6 means the quick dial changed or this is the first bind.
        if ((j & 6) != 0) {
            if (whowhoQuickDial != null) {
                str2 = whowhoQuickDial.getDisplayName();
                str3 = whowhoQuickDial.getNumber();
            } else {
                str2 = null;
                str3 = null;
            }
            // A null name counts as not empty, so feedText receives null rather than the fallback
            // text.
            boolean isEmpty = str2 != null ? str2.isEmpty() : false;
            if ((j & 6) != 0) {
                j = isEmpty ? j | 256 : j | 128;
            }
            // Example: an empty number gives isEmpty2 true, so the action shows
            // speed_dial_setting_regist in blue_500 on shape_3883ff_rounded. Any other number, or
            // null, gives speed_dial_setting_delete in gray_700 on shape_333333_rounded.
            boolean isEmpty2 = str3 != null ? str3.isEmpty() : false;
            if ((6 & j) != 0) {
                j = isEmpty2 ? j | 16 | 64 | 1024 : j | 8 | 32 | 512;
            }
            Drawable drawable2 = AppCompatResources.getDrawable(this.speedDialText.getContext(), isEmpty2 ? R.drawable.shape_3883ff_rounded : R.drawable.shape_333333_rounded);
            z = isEmpty;
            i = getColorFromResource(this.speedDialText, isEmpty2 ? R.color.blue_500 : R.color.gray_700);
            if (isEmpty2) {
                str = this.speedDialText.getResources().getString(R.string.speed_dial_setting_regist);
            } else {
                str = this.speedDialText.getResources().getString(R.string.speed_dial_setting_delete);
            }
            drawable = drawable2;
        } else {
            i = 0;
            z = false;
            str = null;
            str2 = null;
            drawable = null;
        }
        if ((j & 6) != 0) {
            // str3 is reused here for feedText: the no_number_result1 string when the name is
            // empty, otherwise the name itself.
            str3 = z ? this.feedText.getResources().getString(R.string.no_number_result1) : str2;
        } else {
            str3 = null;
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.feedText, str3);
            TextViewBindingAdapter.setText(this.speedDialText, str);
            this.speedDialText.setTextColor(i);
            ViewBindingAdapter.setBackground(this.speedDialText, drawable);
        }
        // The listener is attached only on the first bind; later dial changes keep it, because
        // handleClick reads the current dial.
        if ((4 & j) != 0) {
            this.speedDialText.setOnClickListener(this.mCallback);
        }
    }
}
