package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_phishing_detail layout's binding: the layout's views that have ids, in the
 * order TypeImageBinding passes them to the constructor, and the layout's variables, which
 * TypeImageBinding binds.
 */
public abstract class TypeImageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected TypeImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView typeImage,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeImage = typeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
