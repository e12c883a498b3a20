package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.FeedData;

/**
 * Binding of the item_feed_normal layout: the FeedData variable gives the card's title, its
 * message and the number it is about (the holder fills the date, tags, icon and ward rows by hand).
 * Views come from their ids (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class FeedNormalBinding extends FeedNormalItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_root, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dateLayout, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.dateTimeText, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_hash, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_content, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_notice_icon, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ward_layout, 19);
    }

    @NonNull
    private final View mboundView0;

    // Bit 1 is a new FeedData and bit 2 a full invalidate, as in FeedItemBinding.
    private long mDirtyFlags = -1L;

    public FeedNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FeedNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (LinearLayoutCompat) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (LinearLayoutCompat) bindings[19]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFeedTitle.setTag(null);
        this.ivFeedImageOne.setTag(null);
        this.ivFeedImageTwo.setTag(null);
        this.clFeedContent.setTag(null);
        this.layoutFeedLeft.setTag(null);
        this.layoutFeedRight.setTag(null);
        this.clFeedFooter.setTag(null);
        this.tvFeedOne.setTag(null);
        this.tvFeedTwo.setTag(null);
        this.tvFeedThree.setTag(null);
        this.viewFeedOne.setTag(null);
        this.viewFeedTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the generated id for the feedData variable; any other id is refused with false.
        if (42 == variableId) {
            setFeedData((FeedData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedData(@Nullable FeedData eedData) {
        this.feedData = eedData;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedData feedData = this.feedData;
        String title = null;
        String message = null;
        String number = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (feedData != null) {
                title = feedData.getTitle();
                message = feedData.getMsg();
                number = feedData.getSpamPhoneNumber();
            }
            TextViewBindingAdapter.setText(this.tvFeedTitle, title);
            TextViewBindingAdapter.setText(this.tvFeedOne, message);
            TextViewBindingAdapter.setText(this.tvFeedTwo, number);
        }
    }
}
