/*
 * Binds a spam-category chip, a single TextView that is also the root, to a SpamInfoItem and a
 * PopupCallEstimateService. executeBindings shows the category text and switches colour and
 * background on the item's checked state. A tap goes through ItemClickHelper to handleClick, which
 * hands the current item to the service. Dirty bits are 0x1 for the service, 0x2 for the item and
 * 0x4 for full invalidation; each setter sets its bit, notifies the property and requests a
 * rebind.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class SpamInfoItemBinding extends PopupCallEstimateBinding implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mTextView;
    @NonNull
    private final View.OnClickListener mClickCallback;

    public SpamInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SpamInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are passed up, because the root view itself, in slot 0, is the only bound
        // view.
        super(bindingComponent, root, 0);
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        // The click listener is created once with callback index 1 and is attached in
        // executeBindings only when bit 0x4 is set.
        mClickCallback = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        // Fields are copied to locals once, so the null check and the call see the same service
        // even if a setter runs in between.
        com.melvevex.whowho.service.PopupCallEstimateService popupCallEstimateService = service;
        com.melvevex.whowho.data.vo.SpamInfoItem spamInfoItem = item;
        // localize variables for thread safety

        boolean handledInternally = (popupCallEstimateService != null);
        // Only the service has to be non-null; a null item is passed on to onSpamItemSelected as
        // it is.
        if (handledInternally) {

            popupCallEstimateService.onSpamItemSelected(spamInfoItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 28 is the service and 42 is the item; other IDs return false.
        if (28 == variableId) {
            setService((com.melvevex.whowho.service.PopupCallEstimateService) variable);
        } else if (42 == variableId) {
            setItem((com.melvevex.whowho.data.vo.SpamInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable com.melvevex.whowho.service.PopupCallEstimateService Service) {
        this.service = Service;
        synchronized (this) {
            // No view expression depends on bit 0x1, so a service change triggers a rebind that
            // updates nothing; handleClick reads the service at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.melvevex.whowho.data.vo.SpamInfoItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryCheck = null;
        com.melvevex.whowho.data.vo.SpamInfoItem item = this.item;
        int colorWhiteOrcolor_919faeIfSelectedTextViewGetColorItemIsCheckedTextViewItemIs = 0;
        java.lang.String item_Category = null;
        boolean itemIs = false;
        android.graphics.drawable.Drawable tvSelectedBackYesTvSelectedBackNo = null;
        boolean itemIsChecked = false;

        // Mask 0x6 means the item changed or everything was invalidated. A null item leaves
        // itemIsChecked false and the category null, which gives color_919fae text on
        // bg_border_round_dedede with empty text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                    // read item.category
                    item_Category = item.getCategory();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsChecked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read item.isChecked ? @color/white : @color/color_919fae
                colorWhiteOrcolor_919faeIfSelectedTextViewGetColorItemIsCheckedTextViewItemIs = itemIsChecked ? ViewDataBinding.getColorFromResource(mTextView, com.fennera.sdk.R.color.white) : ViewDataBinding.getColorFromResource(mTextView, com.whox2.lguplus.R.color.color_919fae);
                // read item.isChecked ? @drawable/bg_round_red : @drawable/bg_border_round_dedede
                tvSelectedBackYesTvSelectedBackNo = itemIsChecked ? AppCompatResources.getDrawable(mTextView.getContext(), com.whox2.lguplus.R.drawable.bg_round_red) : AppCompatResources.getDrawable(mTextView.getContext(), com.whox2.lguplus.R.drawable.bg_border_round_dedede);


                // read null == item.category
                itemIs = (item_Category) == (null);
            // A checked item instead gets white text on bg_round_red. A null category is shown as
            // the empty string; otherwise the category itself is shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemIs) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read null == item.category ? "" : item.category
                itemCategoryCheck = itemIs ? "" : item_Category;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mTextView.setTextColor(colorWhiteOrcolor_919faeIfSelectedTextViewGetColorItemIsCheckedTextViewItemIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, itemCategoryCheck);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTextView, tvSelectedBackYesTvSelectedBackNo);
        }
        // Text size 14 and the click listener never change, so they are applied only on a full
        // invalidation, such as the one in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setScaledTextSize(this.mTextView, 14);
            this.mTextView.setOnClickListener(mClickCallback);
        }
    }
}
