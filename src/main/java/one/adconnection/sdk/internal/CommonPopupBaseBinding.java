package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_common_popup layout's binding: the layout's views that have ids, in the order
 * CommonPopupBinding passes them to the constructor, and the layout's variables, which
 * CommonPopupBinding binds.
 */
public abstract class CommonPopupBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat buttonLayout;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final CheckTextViewBinding checkboxBinding;
    @NonNull
    public final AppCompatButton confirmBlockButton;
    @NonNull
    public final AppCompatButton confirmBlueButton;
    @NonNull
    public final LinearLayoutCompat confirmButtonLayout;
    @NonNull
    public final AppCompatButton confirmRedButton;
    @NonNull
    public final AppCompatEditText contentEditText;
    @NonNull
    public final AppCompatRadioButton contentRadioGroup;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final View empty;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat messageText;
    @NonNull
    public final AppCompatTextView messageText9;
    @NonNull
    public final PermissionPopupBindingBase thirdPermissionBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final WebView webview;
    @NonNull
    public final LinearLayoutCompat webviewLayout;

    protected CommonPopupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat buttonLayout,
            AppCompatButton cancelButton,
            CheckTextViewBinding checkboxBinding,
            AppCompatButton confirmBlockButton,
            AppCompatButton confirmBlueButton,
            LinearLayoutCompat confirmButtonLayout,
            AppCompatButton confirmRedButton,
            AppCompatEditText contentEditText,
            AppCompatRadioButton contentRadioGroup,
            AppCompatTextView contentText,
            View empty,
            LinearLayoutCompat infoLayout,
            LinearLayoutCompat rootLayout,
            LinearLayoutCompat messageText,
            AppCompatTextView messageText9,
            PermissionPopupBindingBase thirdPermissionBinding,
            AppCompatTextView titleText,
            WebView webview,
            LinearLayoutCompat webviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.checkboxBinding = checkboxBinding;
        this.confirmBlockButton = confirmBlockButton;
        this.confirmBlueButton = confirmBlueButton;
        this.confirmButtonLayout = confirmButtonLayout;
        this.confirmRedButton = confirmRedButton;
        this.contentEditText = contentEditText;
        this.contentRadioGroup = contentRadioGroup;
        this.contentText = contentText;
        this.empty = empty;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.messageText9 = messageText9;
        this.thirdPermissionBinding = thirdPermissionBinding;
        this.titleText = titleText;
        this.webview = webview;
        this.webviewLayout = webviewLayout;
    }
}
