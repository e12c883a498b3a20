/*
 * Holds the views of a list screen: a guide layout, a RecyclerView and a title text, each assigned
 * once in the constructor. No inflate helper is declared here.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final LinearLayoutCompat blockGuideLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * The container argument becomes blockGuideLayout; the other two views keep their names.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockGuideLayout = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
