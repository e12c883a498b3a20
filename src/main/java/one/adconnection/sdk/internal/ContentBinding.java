/*
 * Holds typed references to a layout's button, three linear layouts, four text views and bottom
 * view, for a binding subclass to fill.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so callers read views directly, and each one is set exactly
     * once in the constructor.
     */
    public final AppCompatButton button;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final LinearLayoutCompat thirdLayout;
    public final View bottomView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * Arguments come in order: button, first to third layout, first to fourth text, then bottom
     * view; obj, view and i go to ViewDataBinding, where i is the observed field count.
     */
    protected ContentBinding(Object obj, View view, int i, AppCompatButton appCompatButton, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.firstLayout = linearLayoutCompat;
        this.secondLayout = linearLayoutCompat2;
        this.thirdLayout = linearLayoutCompat3;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        this.bottomView = view2;
    }
}
