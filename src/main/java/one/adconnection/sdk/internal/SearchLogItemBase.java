/*
 * Binding base for the item_search_log row. It holds an icon, a delete button, keyword and date
 * texts, and the root layout. It carries a nullable SearchLog variable and has static inflate
 * helpers that build the concrete binding.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.SearchLog;

public abstract class SearchLogItemBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView btnSearchListItemDelete;
    public final TextView keywordText;
    public final TextView dateText;
    public final ConstraintLayout rootLayout;

    /**
     * Each view argument is stored in the field of the same name, and ViewDataBinding takes the
     * component, root view and local field count.
     */
    protected SearchLogItemBase(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconImage, ImageView btnSearchListItemDelete, TextView keywordText,
                                TextView dateText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.btnSearchListItemDelete = btnSearchListItemDelete;
        this.keywordText = keywordText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; a subclass applies the given log, which may be null, to the row's views.
     */
    public abstract void setSearchLog(@Nullable SearchLog searchLog);

    @Nullable
    protected SearchLog searchLog;

    @NonNull
    public static SearchLogItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLogItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_search_log and attaches it to root only when attachToRoot
        // is true. The cast relies on that layout's binding extending SearchLogItemBase.
        return (SearchLogItemBase) ViewDataBinding.inflateInternal(inflater,
                com.whox2.lguplus.R.layout.item_search_log, root, attachToRoot, component);
    }
}
