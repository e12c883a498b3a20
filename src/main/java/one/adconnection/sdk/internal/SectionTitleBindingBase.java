package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SectionData;

/**
 * Base of the item_contact_section layout's binding: the layout's views that have ids, in the
 * order SectionTitleBinding passes them to the constructor, and the layout's variables, which
 * SectionTitleBinding binds.
 */
public abstract class SectionTitleBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSectionTitle;

    @Bindable
    protected SectionData sectionData;

    protected SectionTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionTitle = tvSectionTitle;
    }

    public abstract void setSectionData(@Nullable SectionData sectionData);

    @Nullable
    public SectionData getSectionData() {
        return sectionData;
    }
}
