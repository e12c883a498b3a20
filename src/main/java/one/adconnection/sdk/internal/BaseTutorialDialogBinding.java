package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_oem_tutorial layout's binding: the layout's views that have ids, in the
 * order TutorialDialogBinding passes them to the constructor, and the layout's variables, which
 * TutorialDialogBinding binds.
 */
public abstract class BaseTutorialDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatButton btCancel;
    @NonNull
    public final AppCompatButton btUse;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextView tvTutorial;

    protected BaseTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back,
            AppCompatButton btCancel,
            AppCompatButton btUse,
            ImageView image,
            LinearLayout llButton,
            TextView tvTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btCancel = btCancel;
        this.btUse = btUse;
        this.image = image;
        this.llButton = llButton;
        this.tvTutorial = tvTutorial;
    }
}
