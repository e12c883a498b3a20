package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * Base of the layout_point_description layout's binding: the layout's views that have ids, in the
 * order GoldNftPointBinding passes them to the constructor, and the layout's variables, which
 * GoldNftPointBinding binds.
 */
public abstract class PointDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGoldBar;
    @NonNull
    public final AppCompatImageView ivNftFlag;
    @NonNull
    public final ConstraintLayout goldPointLayout;
    @NonNull
    public final ProgressBar goldProgress;
    @NonNull
    public final AppCompatTextView pointContentText;
    @NonNull
    public final AppCompatTextView exchangeStateText;

    @Bindable
    protected HomeViewModel viewModel;

    protected PointDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivGoldBar,
            AppCompatImageView ivNftFlag,
            ConstraintLayout goldPointLayout,
            ProgressBar goldProgress,
            AppCompatTextView pointContentText,
            AppCompatTextView exchangeStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldBar = ivGoldBar;
        this.ivNftFlag = ivNftFlag;
        this.goldPointLayout = goldPointLayout;
        this.goldProgress = goldProgress;
        this.pointContentText = pointContentText;
        this.exchangeStateText = exchangeStateText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
