/*
 * Holds typed references to the eight views of a spam list item, which a data-binding subclass
 * supplies through the constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.widget.RoundedImageView;

public abstract class SpamItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final ImageView profileImageMarker;
    @NonNull
    public final RelativeLayout profileImageTop;
    @NonNull
    public final RelativeLayout profileImageTopMarker;
    @NonNull
    public final TextView tvSpamTime;
    @NonNull
    public final TextView tvSpamType;
    @NonNull
    public final TextView tvSpamValue;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in this order; obj,
     * view and i go to the ViewDataBinding constructor as the binding component, root view and
     * local field count.
     */
    protected SpamItemBinding(Object obj, View view, int i, ImageView imageView, RoundedImageView roundedImageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconView = imageView;
        this.profileImage = roundedImageView;
        this.profileImageMarker = imageView2;
        this.profileImageTop = relativeLayout;
        this.profileImageTopMarker = relativeLayout2;
        this.tvSpamTime = textView;
        this.tvSpamType = textView2;
        this.tvSpamValue = textView3;
    }
}
