package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_top_screen_position layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class ThemePreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btReset;
    @NonNull
    public final AppCompatButton btSave;
    @NonNull
    public final View guideView;
    @NonNull
    public final View positionView;

    protected ThemePreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btReset,
            AppCompatButton btSave,
            View guideView,
            View positionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReset = btReset;
        this.btSave = btSave;
        this.guideView = guideView;
        this.positionView = positionView;
    }
}
