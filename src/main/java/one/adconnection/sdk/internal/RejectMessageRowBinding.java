/*
 * Data-binding class for the reject-message row layout, holding its checkbox and three text views,
 * with inflate helpers.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class RejectMessageRowBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView detailView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView titleView;

    /**
     * The three text-view arguments map in order to detail, footer, then title.
     */
    protected RejectMessageRowBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.detailView = appCompatTextView;
        this.footerView = appCompatTextView2;
        this.titleView = appCompatTextView3;
    }

    /**
     * Uses the default data-binding component.
     */
    public static RejectMessageRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static RejectMessageRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean is attachToParent, passed on to inflation along with the parent group.
        return (RejectMessageRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_reject_message, viewGroup, z, obj);
    }
}
