/*
 * Binds a clickable row with a title text and an arrow image, tracking pending work in a bit mask.
 * setCaption sets bit 1, setItem bit 2, setImageUrl bit 4 and invalidateAll bit 8. executeBindings
 * copies and clears the mask under the lock, then updates only what the copied bits require. A
 * click on the root goes through an ItemClickHelper back into handleClick, which hands the stored
 * caption string to the current ActionCallback.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickItemBinding extends PhotoItemBinding implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is found by id. Slot 1, the title, is found through its binding
        // tag, and slot 0 is the root, which gives three slots.
        sViewsWithIds.put(com.whox2.lguplus.R.id.img_right_arrow, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ClickItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Created once per binding with listener id 1. handleClick ignores the id, so every click
        // on this row takes the same path.
        this.clickListener = new ItemClickHelper(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.imageUrl;
        // 0x9 keeps bits 1 and 8. The title text is therefore refreshed after setCaption or a full
        // invalidation, but not after setItem or setImageUrl alone.
        final long n = 0x9L & dirtyFlags;
        // Bit 8 is set only by invalidateAll. The click listener and the size 16 passed to
        // ViewUtils.setScaledTextSize are therefore applied on the first bind and on later full
        // invalidations.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.rootLayout.setOnClickListener(clickListener);
            ViewUtils.setScaledTextSize(titleText, 16);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable ids 80, 8 and 84 route to setCaption, setItem and setImageUrl. Any other id
        // returns false so the caller knows it was not handled, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (80 == n) {
            this.setCaption((String) o);
        } else if (8 == n) {
            this.setItem((ActionCallback) o);
        } else if (84 == n) {
            this.setImageUrl((String) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCaption(@Nullable final String imageUrl) {
        // Stores the string in the imageUrl field, which executeBindings shows as the title text.
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable final String a) {
        // Stores the string in the caption field, which is the value handleClick passes to the
        // callback. No view shows it, so bit 4 alone changes nothing on screen.
        this.caption = a;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final ActionCallback item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void handleClick(final int i, final View view) {
        final ActionCallback item = this.item;
        final String str = this.caption;
        // With no callback set, the click is ignored; otherwise the caption, which may be null, is
        // passed to invoke.
        if (item != null) {
            item.invoke(str);
        }
    }
}
