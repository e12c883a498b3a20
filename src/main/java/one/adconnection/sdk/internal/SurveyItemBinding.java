/*
 * Data binding for one survey option row, exposing its checkbox. The static inflate overloads
 * create it from the survey item layout. The caller then passes the SurveyItem and a
 * SurveyActionListener through the abstract setters, and the protected fields hold their values.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SurveyItem;
import com.whox2.lguplus.R;

public abstract class SurveyItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    protected SurveyItem item;

    protected SurveyActionListener handler;

    protected SurveyItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Implemented by the concrete binding; takes the listener that is kept in handler.
     */
    public abstract void setHandler(SurveyActionListener handler);

    public abstract void setItem(SurveyItem item);

    public static SurveyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SurveyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the survey item layout with the given component; the cast ties that layout to
        // this type.
        return (SurveyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_survey, root, attachToRoot, component);
    }


}
