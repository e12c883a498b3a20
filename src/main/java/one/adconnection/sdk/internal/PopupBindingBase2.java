/*
 * Abstract data-binding base that holds thirteen views of a popup layout as public final fields,
 * set once by the constructor. They are a container, two buttons, three layouts, an icon, and
 * title and explanation text views. Subclasses pass the views by position, so argument order
 * decides which field each view lands in.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout popupContainer;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final LinearLayoutCompat oemLayout;
    @NonNull
    public final LinearLayout popupDetailLayout;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView explainView;
    @NonNull
    public final AppCompatTextView oemTitleView;
    @NonNull
    public final AppCompatTextView oemExplainView;
    @NonNull
    public final AppCompatTextView fullScreenTitleView;
    @NonNull
    public final AppCompatTextView tvBlockNumberTitle;

    protected PopupBindingBase2(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout popupContainer,
                                AppCompatButton positiveButton, AppCompatButton negativeButton,
                                LinearLayoutCompat oemLayout,
                                LinearLayout popupDetailLayout, AppCompatImageView checkIcon,
                                LinearLayout detailLayout,
                                TextView titleView, TextView explainView,
                                AppCompatTextView oemTitleView,
                                AppCompatTextView oemExplainView,
                                AppCompatTextView fullScreenTitleView,
                                AppCompatTextView fullScreenExplainView) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.popupContainer = popupContainer;
        // The parameter named positiveButton is stored in cancelButton and negativeButton in
        // confirmButton, so callers must order the buttons by field, not by parameter name.
        this.cancelButton = positiveButton;
        this.confirmButton = negativeButton;
        this.oemLayout = oemLayout;
        this.popupDetailLayout = popupDetailLayout;
        this.checkIcon = checkIcon;
        this.detailLayout = detailLayout;
        this.titleView = titleView;
        this.explainView = explainView;
        this.oemTitleView = oemTitleView;
        this.oemExplainView = oemExplainView;
        this.fullScreenTitleView = fullScreenTitleView;
        // The last argument, named fullScreenExplainView, is stored in tvBlockNumberTitle.
        this.tvBlockNumberTitle = fullScreenExplainView;
    }


}
