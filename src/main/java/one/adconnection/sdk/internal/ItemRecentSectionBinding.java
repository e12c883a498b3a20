package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SectionData;

/**
 * Base of the item_recent_section layout's binding. No screen reaches into the layout's views, so
 * it holds none beyond the root.
 */
public abstract class ItemRecentSectionBinding extends ViewDataBinding {

    /**
     * The section row's data, kept for the screen to read back; the layout shows none of it.
     */
    @Nullable
    protected SectionData mSection;

    protected ItemRecentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSection(@Nullable SectionData section);

    @Nullable
    public SectionData getSection() {
        return mSection;
    }
}
