/*
 * Generated data-binding base for one row of a point list. It holds four text views and the row's
 * bound variables: the point data, its position and the list view model. Subclasses implement the
 * three setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.PointData;
import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

public abstract class PointListItemBinding2 extends ViewDataBinding {
    /**
     * Bound variables, assigned through the abstract setters below.
     */
    protected PointData pointData;
    protected Integer pointPosition;
    protected PointListViewModel viewModel;
    public final TextView pointText;
    public final TextView pointTypeText;
    public final TextView pointDateText;
    public final TextView pointDescText;

    /**
     * The four text views arrive in the same order as the fields: point, type, date, description.
     */
    protected PointListItemBinding2(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.pointText = textView;
        this.pointTypeText = textView2;
        this.pointDateText = textView3;
        this.pointDescText = textView4;
    }

    public abstract void setPointData(PointData pointData);

    public abstract void setPointPosition(Integer num);

    public abstract void setViewModel(PointListViewModel pointListViewModel);
}
