/*
 * Holds typed references to the views of one list-item layout for Android data binding, as an
 * abstract ViewDataBinding. A subclass hands in every view through the protected constructor. The
 * constructor forwards the binding component object, the root view and the local field count to
 * ViewDataBinding, then stores each view in a public final field. The references therefore stay
 * fixed once the binding is built.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BlockNumberItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final FrameLayout frameLayout;
    public final AppCompatImageView profileImage;
    public final AppCompatImageView arrowImage;
    public final View divider;
    public final LinearLayoutCompat topLayout;
    public final LinearLayoutCompat bottomLayout;
    public final RelativeLayout itemLayout;
    public final AppCompatToggleButton toggleButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView valueText;
    public final View separator;

    /**
     * Order is positional. The two image views become profileImage then arrowImage, and the two
     * LinearLayoutCompat views become topLayout then bottomLayout. The four text views become
     * titleText, subtitleText, infoText and valueText in that order. Swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    protected BlockNumberItemBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View divider, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RelativeLayout relativeLayout, AppCompatToggleButton appCompatToggleButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View separator) {
        // super must run before the fields are set; it receives the root view and i, the count of
        // observed local fields.
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.frameLayout = frameLayout;
        this.profileImage = appCompatImageView;
        this.arrowImage = appCompatImageView2;
        this.divider = divider;
        this.topLayout = linearLayoutCompat;
        this.bottomLayout = linearLayoutCompat2;
        this.itemLayout = relativeLayout;
        this.toggleButton = appCompatToggleButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.infoText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.separator = separator;
    }
}
