/*
 * Data-binding base class that exposes a layout's constraint root and three text views as public
 * final fields for subclasses to supply.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView thirdText;

    protected ThreeTextViewBinding(
            Object component,
            View root,
            int index,
            ConstraintLayout rootLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText
    ) {
        // The superclass receives the component, root view and index first. Only then are the view
        // references stored, so each field is set once and is readable as soon as construction
        // returns.
        super(component, root, index);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
