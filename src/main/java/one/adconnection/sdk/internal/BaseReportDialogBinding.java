package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonDialogModel;

/**
 * Base of the dialog_report_bottom_sheet layout's binding: the layout's views that have ids, in
 * the order ReportDialogBinding passes them to the constructor, and the layout's variables, which
 * ReportDialogBinding binds.
 */
public abstract class BaseReportDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final ImageView btnInfo;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText etReportBody;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected CommonDialogModel dialogModel;

    protected BaseReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirmButton,
            ImageView btnClear,
            ImageView btnInfo,
            AppCompatButton cancelButton,
            ConstraintLayout rootLayout,
            EditText etReportBody,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.btnClear = btnClear;
        this.btnInfo = btnInfo;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.etReportBody = etReportBody;
        this.titleText = titleText;
    }

    public abstract void bindModel(@Nullable CommonDialogModel dialogModel);

    @Nullable
    public CommonDialogModel getDialogModel() {
        return dialogModel;
    }
}
