/*
 * Holds final references to the child views of one data-binding layout, so a subclass can fill
 * them in and callers can reach the views without looking them up. It adds no binding logic;
 * rebinding and dirty tracking are left to ViewDataBinding and the subclass.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CallerInfoBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations. Several share a type,
     * such as the two RelativeLayouts and the two text views, so swapping them still compiles and
     * wires the wrong view.
     */
    protected CallerInfoBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatTextView titleText,
            AppCompatButton actionButton,
            AppCompatImageView iconImage,
            LinearLayoutCompat contentLayout,
            RelativeLayout headerLayout,
            RelativeLayout footerLayout,
            AppCompatTextView subtitleText,
            View divider
    ) {
        // fieldCount is the number of observable local fields the subclass tracks.
        super(component, root, fieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
