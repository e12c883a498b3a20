/*
 * Data-binding holder for a layout with an icon image and title and subtitle text views; it only
 * stores the three views passed to its constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * The binding arguments go to ViewDataBinding unchanged, and the views are kept as public
     * final fields.
     */
    protected ImageTitleBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }
}
