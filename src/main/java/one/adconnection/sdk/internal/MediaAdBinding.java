/*
 * Abstract data-binding base for a media ad layout that exposes its image, text, button and panel
 * views as public final fields for subclasses and callers. Views arrive through the constructor
 * and are set once; the third argument goes straight to the ViewDataBinding constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MediaAdBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ShapeableImageView backgroundImage;
    public final ShapeableImageView badgeImage;
    public final LinearLayout contentLayout;
    public final FrameLayout leftPanel;
    public final ShapeableImageView profileImage;
    public final FrameLayout rightPanel;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come in a different order than the fields are declared, with the profile image
     * first, so callers must follow this parameter order rather than the field list.
     */
    protected MediaAdBinding(Object component, View view, int globalLocalletCount, ShapeableImageView profileImage, ShapeableImageView backgroundImage, ShapeableImageView badgeImage, Button actionButton, TextView titleText, TextView subtitleText, LinearLayout contentLayout, FrameLayout leftPanel, FrameLayout rightPanel) {
        super(component, view, globalLocalletCount);
        this.profileImage = profileImage;
        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
