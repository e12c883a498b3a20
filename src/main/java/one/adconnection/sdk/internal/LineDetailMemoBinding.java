/*
 * Abstract data binding for a line detail screen with memos. It holds the root view and five
 * included layout bindings, plus the two view model variables whose setters each subclass must
 * supply.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

public abstract class LineDetailMemoBinding extends ViewDataBinding {
    protected LineDetailViewModel lineDetailViewModel;
    protected MemoViewModel memoViewModel;
    public final RecentDetailBinding2 footerBinding;
    public final BaseLayoutBinding contentBinding;
    public final EmptyStateBinding emptyBinding;
    public final ListBinding listBinding;
    public final BaseLineDetailBinding layoutBinding;
    public final View rootView;

    /**
     * component, root and fieldValue go to ViewDataBinding as the binding component, root view and
     * count of observed local fields; the other arguments are stored as given.
     */
    protected LineDetailMemoBinding(Object component, View root, int fieldValue, View rootView, BaseLayoutBinding baseLayoutBinding, RecentDetailBinding2 recentDetailBinding2, EmptyStateBinding emptyStateBinding, ListBinding listBinding, BaseLineDetailBinding baseLineDetailBinding) {
        super(component, root, fieldValue);
        this.rootView = rootView;
        this.contentBinding = baseLayoutBinding;
        this.footerBinding = recentDetailBinding2;
        this.emptyBinding = emptyStateBinding;
        this.listBinding = listBinding;
        this.layoutBinding = baseLineDetailBinding;
    }

    public abstract void bindLineDetail(LineDetailViewModel lineDetailViewModel);

    public abstract void bindMemo(MemoViewModel memoViewModel);
}
