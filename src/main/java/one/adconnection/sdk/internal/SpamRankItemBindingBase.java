package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.atv.main.home.model.vo.SpamRankItemData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * Base of the item_spam_rank layout's binding: the layout's views that have ids, in the order
 * SpamRankItemBinding passes them to the constructor, and the layout's variables, which
 * SpamRankItemBinding binds.
 */
public abstract class SpamRankItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSpamBlock;
    @NonNull
    public final AppCompatTextView tvPhoneNumber;
    @NonNull
    public final AppCompatTextView tvRank;
    @NonNull
    public final AppCompatTextView tvUpDown;

    @Bindable
    protected Integer position;
    @Bindable
    protected SpamRankItemData itemData;
    @Bindable
    protected HomeViewModel viewModel;

    protected SpamRankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSpamBlock,
            AppCompatTextView tvPhoneNumber,
            AppCompatTextView tvRank,
            AppCompatTextView tvUpDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpamBlock = btnSpamBlock;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRank = tvRank;
        this.tvUpDown = tvUpDown;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setItemData(@Nullable SpamRankItemData itemData);

    @Nullable
    public SpamRankItemData getItemData() {
        return itemData;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
