/*
 * Binding base for a row layout with a leading text view, left and right LinearLayoutCompat
 * containers, and left and right text views. The constructor stores all of them once.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final AppCompatTextView btnSafeOk;
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    /**
     * The first view argument, titleText, is stored in btnSafeOk, so code looking for that view
     * must use btnSafeOk. The remaining four go to fields of the same name, in order.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatTextView titleText, LinearLayoutCompat leftContainer,
                             LinearLayoutCompat rightContainer, AppCompatTextView leftText,
                             AppCompatTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSafeOk = titleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
