package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.BlockData;

/**
 * Base of the item_block_number layout's binding: the layout's views that have ids, in the order
 * BlockNumberItemBinding2 passes them to the constructor, and the layout's variables, which
 * BlockNumberItemBinding2 binds.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView ivBlockNumberProfile;
    @NonNull
    public final AppCompatTextView updateTimeText;
    @NonNull
    public final AppCompatTextView tvBlockNumberInfo;
    @NonNull
    public final AppCompatTextView phoneNumberText;
    @NonNull
    public final AppCompatTextView tvBlockNumberTitle;

    @Bindable
    protected ImageListener imageListener;
    @Bindable
    protected BlockData blockData;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox,
            AppCompatImageView ivBlockNumberProfile,
            AppCompatTextView updateTimeText,
            AppCompatTextView tvBlockNumberInfo,
            AppCompatTextView phoneNumberText,
            AppCompatTextView tvBlockNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivBlockNumberProfile = ivBlockNumberProfile;
        this.updateTimeText = updateTimeText;
        this.tvBlockNumberInfo = tvBlockNumberInfo;
        this.phoneNumberText = phoneNumberText;
        this.tvBlockNumberTitle = tvBlockNumberTitle;
    }

    public abstract void setListener(@Nullable ImageListener imageListener);

    @Nullable
    public ImageListener getListener() {
        return imageListener;
    }

    public abstract void setBlockData(@Nullable BlockData blockData);

    @Nullable
    public BlockData getBlockData() {
        return blockData;
    }
}
