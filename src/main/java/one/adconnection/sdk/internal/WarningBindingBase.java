package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_permission_tutorial layout's binding: the layout's views that have ids, in
 * the order WarningBinding passes them to the constructor, and the layout's variables, which
 * WarningBinding binds.
 */
public abstract class WarningBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout warning;
    @NonNull
    public final AppCompatButton btSetting;
    @NonNull
    public final AppCompatTextView header;
    @NonNull
    public final AppCompatImageView ivTutorial;
    @NonNull
    public final LinearLayoutCompat llBot;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvWarning;
    @NonNull
    public final AppCompatTextView tvWarningMessage;

    protected WarningBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout warning,
            AppCompatButton btSetting,
            AppCompatTextView header,
            AppCompatImageView ivTutorial,
            LinearLayoutCompat llBot,
            AppCompatTextView tvMessage,
            AppCompatTextView tvWarning,
            AppCompatTextView tvWarningMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warning = warning;
        this.btSetting = btSetting;
        this.header = header;
        this.ivTutorial = ivTutorial;
        this.llBot = llBot;
        this.tvMessage = tvMessage;
        this.tvWarning = tvWarning;
        this.tvWarningMessage = tvWarningMessage;
    }
}
