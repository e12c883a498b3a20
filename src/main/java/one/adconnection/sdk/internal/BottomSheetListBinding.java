/*
 * Abstract data-binding class for the bottom-sheet list layout. It exposes the root
 * ConstraintLayout, a title TextView and a RecyclerView, and keeps the items and title variables
 * that concrete subclasses apply through setItems and setTitle. The static inflate methods build
 * it through ViewDataBinding.inflateInternal, using the default binding component unless one is
 * passed.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BottomSheetListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    protected List items;
    protected String title;

    protected BottomSheetListBinding(Object component, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, TextView titleView,
                                     RecyclerView listView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listView = listView;
    }

    public abstract void setItems(List items);

    public abstract void setTitle(String title);

    public static BottomSheetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetListBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag mean the returned root is not in any view tree;
        // the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.bottom_sheet_list_layout, null,
                false, component);
    }
}
