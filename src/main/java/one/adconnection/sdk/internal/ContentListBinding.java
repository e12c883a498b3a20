/*
 * Abstract data-binding base for a content list layout that exposes twelve views as public final
 * fields: five containers, one icon and six text views. A subclass locates the views in the
 * inflated tree and passes them to the constructor, which stores each one unchanged. Callers then
 * reach the widgets directly without looking them up.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentListBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final LinearLayoutCompat llAction;
    public final LinearLayoutCompat llBody;
    public final LinearLayoutCompat llExtra;
    public final LinearLayoutCompat llHeader;
    public final LinearLayoutCompat llSubtitle;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvCaption;
    public final AppCompatTextView tvDetail;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    protected ContentListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat llHeader, LinearLayoutCompat llBody, AppCompatTextView tvTitle, AppCompatImageView ivIcon, LinearLayoutCompat llSubtitle, AppCompatTextView tvSubtitle, LinearLayoutCompat llAction, AppCompatTextView tvAction, AppCompatTextView tvCaption, AppCompatTextView tvPrice, LinearLayoutCompat llExtra, AppCompatTextView tvDetail) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register listeners on.
        super(bindingComponent, root, localFieldCount);
        this.llHeader = llHeader;
        this.llBody = llBody;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.llSubtitle = llSubtitle;
        this.tvSubtitle = tvSubtitle;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvCaption = tvCaption;
        this.tvPrice = tvPrice;
        this.llExtra = llExtra;
        this.tvDetail = tvDetail;
    }
}
