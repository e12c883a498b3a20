package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.HtmlDialogModel;

/**
 * Base of the fragment_html_dialog layout's binding: the layout's views that have ids, in the
 * order HtmlDialogBinding passes them to the constructor, and the layout's variables, which
 * HtmlDialogBinding binds.
 */
public abstract class BaseHtmlDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat lyMessage;
    @NonNull
    public final LinearLayoutCompat btnN;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvBtnN;
    @NonNull
    public final AppCompatImageView tvIcon;
    @NonNull
    public final AppCompatTextView tvBtnY;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected HtmlDialogModel model;

    protected BaseHtmlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat lyMessage,
            LinearLayoutCompat btnN,
            AppCompatTextView tvMessage,
            AppCompatTextView tvBtnN,
            AppCompatImageView tvIcon,
            AppCompatTextView tvBtnY,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyMessage = lyMessage;
        this.btnN = btnN;
        this.tvMessage = tvMessage;
        this.tvBtnN = tvBtnN;
        this.tvIcon = tvIcon;
        this.tvBtnY = tvBtnY;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable HtmlDialogModel model);

    @Nullable
    public HtmlDialogModel getModel() {
        return model;
    }
}
