/*
 * Base data binding for one spam number list row: a selection checkbox, an icon and five text
 * views, plus SpamData and an AdapterRepository view model as bound variables. The static inflate
 * methods build it from the item_spam_number layout, and a subclass must implement the two
 * abstract setters.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SpamData;

public abstract class SpamNumberItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox selectCheckBox;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView numberText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;

    /**
     * Neither variable is written in this class; each stays null until a subclass assigns it.
     */
    protected AdapterRepository viewModel;
    protected SpamData spamData;

    protected SpamNumberItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatCheckBox selectCheckBox,
            AppCompatImageView iconImage,
            AppCompatTextView numberText,
            AppCompatTextView nameText,
            AppCompatTextView infoText,
            AppCompatTextView timeText,
            AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.iconImage = iconImage;
        this.numberText = numberText;
        this.nameText = nameText;
        this.infoText = infoText;
        this.timeText = timeText;
        this.countText = countText;
    }

    public static SpamNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SpamNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the layout's generated binding extends this class; attachToRoot
        // follows LayoutInflater rules, adding the new view to root when true.
        return (SpamNumberItemBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.item_spam_number, root, attachToRoot, bindingComponent);
    }

    public AdapterRepository getViewModel() {
        return this.viewModel;
    }

    public abstract void setSpamData(SpamData spamData);

    public abstract void setViewModel(AdapterRepository viewModel);
}
