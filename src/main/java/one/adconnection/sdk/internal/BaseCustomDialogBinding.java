package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CustomDialogModel;

/**
 * Base of the fragment_custom_dialog layout's binding: the layout's views that have ids, in the
 * order CustomDialogBinding passes them to the constructor, and the layout's variables, which
 * CustomDialogBinding binds.
 */
public abstract class BaseCustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox askAgainCheckBox;
    @NonNull
    public final Button btnN;
    @NonNull
    public final LinearLayout btnPositive;
    @NonNull
    public final TextView btnY;
    @NonNull
    public final TextView btnYLong;
    @NonNull
    public final LinearLayoutCompat layoutPopupBottom;
    @NonNull
    public final LinearLayoutCompat lyBody;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vLine;

    @Bindable
    protected CustomDialogModel model;

    protected BaseCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox askAgainCheckBox,
            Button btnN,
            LinearLayout btnPositive,
            TextView btnY,
            TextView btnYLong,
            LinearLayoutCompat layoutPopupBottom,
            LinearLayoutCompat lyBody,
            AppCompatTextView tvMessage,
            AppCompatTextView tvTitle,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askAgainCheckBox = askAgainCheckBox;
        this.btnN = btnN;
        this.btnPositive = btnPositive;
        this.btnY = btnY;
        this.btnYLong = btnYLong;
        this.layoutPopupBottom = layoutPopupBottom;
        this.lyBody = lyBody;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable CustomDialogModel model);

    @Nullable
    public CustomDialogModel getModel() {
        return model;
    }
}
