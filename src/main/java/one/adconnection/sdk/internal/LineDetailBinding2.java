/*
 * Abstract data-binding class holding seven view references: three AppCompatImageViews, three
 * RelativeLayouts and one LinearLayoutCompat. Subclasses implement setViewModel, and the protected
 * viewModel field is available for them to keep the LineDetailViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;

public abstract class LineDetailBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageViewTop;

    public final RelativeLayout layoutTop;

    public final LinearLayoutCompat layoutCompat;

    public final AppCompatImageView imageViewBottom;

    public final RelativeLayout layoutBottom;

    public final AppCompatImageView imageViewSide;

    public final RelativeLayout layoutSide;

    /**
     * Null until a subclass sets it.
     */
    protected LineDetailViewModel viewModel;

    protected LineDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageViewTop, RelativeLayout layoutTop, LinearLayoutCompat layoutCompat
            , AppCompatImageView imageViewBottom, RelativeLayout layoutBottom, AppCompatImageView imageViewSide, RelativeLayout layoutSide) {
        // The binding component, root and local field count go to ViewDataBinding unchanged, and
        // the views are fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTop = imageViewTop;
        this.layoutTop = layoutTop;
        this.layoutCompat = layoutCompat;
        this.imageViewBottom = imageViewBottom;
        this.layoutBottom = layoutBottom;
        this.imageViewSide = imageViewSide;
        this.layoutSide = layoutSide;
    }

    public abstract void setViewModel(LineDetailViewModel vm);
}
