/*
 * Holds the views of a data-bound screen layout, including a nested BaseLayoutBinding for an
 * included layout, plus the AppScanViewModel that the layout binds to. A generated concrete
 * subclass passes the views into the constructor. It also implements setViewModel, which stores
 * the model in viewModel for the layout's binding expressions.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

public abstract class AppScanBaseBinding extends ViewDataBinding {

    /**
     * Java leaves this null until the subclass's setViewModel stores a model.
     */
    protected AppScanViewModel viewModel;

    public final BaseLayoutBinding baseLayout;
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusTextView;
    public final AppCompatTextView actionTextView;

    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerEnd;

    /**
     * The parameters come in a different order from the field declarations, and five of them share
     * the AppCompatTextView type. A swapped argument therefore compiles and silently binds the
     * wrong view. The first three arguments go unchanged to ViewDataBinding.
     */
    protected AppScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleView,
                                 AppCompatTextView subtitleView,
                                 AppCompatImageView iconView,
                                 ConstraintLayout rootLayout,
                                 BaseLayoutBinding baseLayout,
                                 AppCompatTextView actionTextView,
                                 AppCompatTextView statusTextView,
                                 View dividerTop,
                                 View dividerMiddle,
                                 View dividerBottom,
                                 View dividerEnd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.baseLayout = baseLayout;
        this.actionTextView = actionTextView;
        this.statusTextView = statusTextView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }

    public abstract void setViewModel(AppScanViewModel viewModel);
}
