/*
 * Binding base holding an icon and two text views, each stored once by the constructor in a final
 * public field.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    /**
     * ViewDataBinding receives the component, root view and local field count, and the three views
     * map onto fields by position.
     */
    protected IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
