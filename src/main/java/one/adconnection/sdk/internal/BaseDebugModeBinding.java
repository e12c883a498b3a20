package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_hidden_lg_menu layout's binding: the layout's views that have ids, in the
 * order DebugModeBinding passes them to the constructor, and the layout's variables, which
 * DebugModeBinding binds.
 */
public abstract class BaseDebugModeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnChangeNum;
    @NonNull
    public final AppCompatButton btnDebug;
    @NonNull
    public final AppCompatButton btnTop;
    @NonNull
    public final AppCompatEditText etChangeNum;
    @NonNull
    public final AppCompatTextView tvDebugMode;

    protected BaseDebugModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnChangeNum,
            AppCompatButton btnDebug,
            AppCompatButton btnTop,
            AppCompatEditText etChangeNum,
            AppCompatTextView tvDebugMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeNum = btnChangeNum;
        this.btnDebug = btnDebug;
        this.btnTop = btnTop;
        this.etChangeNum = etChangeNum;
        this.tvDebugMode = tvDebugMode;
    }
}
