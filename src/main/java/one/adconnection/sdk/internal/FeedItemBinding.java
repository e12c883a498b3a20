/*
 * Binds one FeedData entry to a card row. setFeedData stores the entry and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings recomputes every bound value whenever either bit
 * is set. The title goes to descriptionText and the timestamp to valueText. The entry's type and
 * new flag pick the card color, the icon tint and whether the icon shows. The constructor passes
 * the mapped views to the FeedProtectItemBinding constructor and keeps the card view itself.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.FeedData;

public class FeedItemBinding extends FeedProtectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id. Slots 1 to 4 are found through binding tags instead, and slot
        // 0 is the root, giving eleven slots in all.
        sViewsWithIds.put(com.whox2.lguplus.R.id.dateLayout, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dateTimeText, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_content, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_protect_icon, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_protect_message, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_hash, 10);
    }

    @Nullable
    private final CardView cardView;
    private long dirtyFlags;

    public FeedItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeedItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[7], (LinearLayoutCompat) bindings[10], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // -1 sets every bit until invalidateAll, called at the end of the constructor, replaces it
        // with bit 2.
        this.dirtyFlags = -1L;
        this.iconImage.setTag((Object) null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copies the field to a local so every value below comes from the same entry. With a null
        // entry the defaults stay: no title, time 0, no popup type and no new flag.
        FeedData feedData = this.mFeedData;
        boolean oneplugPopup = false;
        int iconImageVal = 0;
        long dateVal = 0L;
        boolean newNotice = false;
        int iconTintColor = 0;
        String newYn = null;
        int cardViewBgColor = 0;
        String title = null;
        String typeDetail = null;
        long dirtyFlags2 = dirtyFlags & 3L;
        if ((dirtyFlags & 3L) != 0L) {
            if (feedData != null) {
                title = feedData.getTitle();
                dateVal = feedData.getDateTime();
                typeDetail = feedData.getTypeDetail();
                newYn = feedData.getNewYn();
            }
            if (typeDetail != null) {
                // The popup case is chosen by substring, so any typeDetail that contains
                // DANGEROUS_CALL_POPUP anywhere counts, while a null typeDetail never does.
                oneplugPopup = typeDetail.contains("DANGEROUS_CALL_POPUP");
            }
            if ((dirtyFlags2) != 0L) {
                if (oneplugPopup) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 64L;
                }
            }
            if (newYn != null) {
                // Only Y or y, compared ignoring case, marks the entry as new; any other value or
                // null leaves the icon hidden.
                newNotice = newYn.equalsIgnoreCase("Y");
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (newNotice) ? 32L : 16L;
            }
            // Popup entries get a red_500 card and a white icon tint; all other entries get a
            // green_500 card and a red_500 tint.
            cardViewBgColor = (oneplugPopup) ? ViewDataBinding.getColorFromResource(this.cardView, com.whox2.lguplus.R.color.red_500) : ViewDataBinding.getColorFromResource(this.cardView, com.whox2.lguplus.R.color.green_500);
            iconTintColor = (oneplugPopup) ? ViewDataBinding.getColorFromResource(this.iconImage, com.fennera.sdk.R.color.white) : ViewDataBinding.getColorFromResource(this.iconImage, com.whox2.lguplus.R.color.red_500);
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes no space unless the entry
            // is new.
            iconImageVal = (newNotice) ? 0 : 8;
        }
        // Views are written only after every value is computed, and only when bit 1 or bit 2 was
        // set in the copied mask.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconImage.setVisibility(iconImageVal);
            ViewBindingAdapters.setTintColor(this.iconImage, iconTintColor);
            this.cardView.setCardBackgroundColor(cardViewBgColor);
            // The timestamp and the "a hh:mm" pattern are handed to
            // ViewBindingAdapters.setDateText for valueText. A null entry passes time 0.
            ViewBindingAdapters.setDateText(this.valueText, dateVal, "a hh:mm");
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is enough for a full pass because executeBindings tests the mask 3, which
            // covers both this bit and the data bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int errus, final Object uuid, final int localBuildVersion) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only id 42 is handled, by setFeedData. Any other id returns false, and a value that is
        // not a FeedData throws ClassCastException at the cast.
        if (42 == variableId) {
            this.setFeedData((FeedData) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedData(@Nullable final FeedData feedData) {
        this.mFeedData = feedData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
}
