package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the dlg_detection_level layout's binding: the views of the layout that screens reach by
 * name, and its variables.
 */
public abstract class DlgDetectionLevelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDetectionLevel;

    protected DlgDetectionLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvDetectionLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetectionLevel = rvDetectionLevel;
    }
}
