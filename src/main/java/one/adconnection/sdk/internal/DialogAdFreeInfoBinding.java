/*
 * Data-binding class for the ad-free info dialog layout. It holds that layout's two buttons, its
 * message text and its two container views. Instances come from the static inflate methods, which
 * build the views from that layout resource without attaching them to a parent.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdFreeInfoBinding extends ViewDataBinding {
    /**
     * buttonFirst and buttonSecond are final and are assigned once in the constructor from the
     * views found in the layout.
     */
    public final AppCompatButton buttonFirst;

    public final AppCompatButton buttonSecond;

    public final RelativeLayout contentLayout;

    public final TextView messageText;

    public final LinearLayout buttonLayout;

    protected DialogAdFreeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonFirst, AppCompatButton buttonSecond, RelativeLayout contentLayout,
        TextView messageText, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.buttonLayout = buttonLayout;
    }

    public static DialogAdFreeInfoBinding inflate(LayoutInflater inflater) {
        // Uses whatever default binding component is currently set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdFreeInfoBinding inflate(LayoutInflater inflater,
        Object component) {
        // The parent is null and attachToRoot is false, so the root view comes back unattached.
        // The caller must add the root view to its container itself.
        return ViewDataBinding.<DialogAdFreeInfoBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.dialog_main_ad_free_info, null, false, component);
    }

}
