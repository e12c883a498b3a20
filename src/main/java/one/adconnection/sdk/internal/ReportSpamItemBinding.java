/*
 * Data binding for one row of the spam report list, exposing its checkbox. After inflating with
 * either static overload, the caller supplies the spam group data and an AdapterRepository handler
 * through the abstract setters, which subclasses implement. Both values are held in protected
 * fields.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.whox2.lguplus.R;

public abstract class ReportSpamItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    protected SpamGroupInfoData item;

    protected AdapterRepository handler;

    protected ReportSpamItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Receives the handler for this row; the concrete binding provides the implementation.
     */
    public abstract void setHandler(AdapterRepository handler);

    public abstract void setItem(SpamGroupInfoData item);

    public static ReportSpamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReportSpamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the report-spam item layout and casts it; the shorter overload reaches here
        // with the default component.
        return (ReportSpamItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_spam, root, attachToRoot, component);
    }


}
