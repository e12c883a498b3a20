/*
 * Data-binding base for a memo screen layout, holding eight CheckBox views, eight ConstraintLayout
 * views and a title TextView. The constructor stores each view it receives in its matching public
 * field. The protected viewModel and memoIndex fields are binding variables that this class never
 * assigns, so they stay null until a subclass sets them.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

public abstract class MemoFragmentBinding2 extends ViewDataBinding {
    /**
     * Public final references, assigned once from the constructor arguments in the same order as
     * declared.
     */
    public final CheckBox checkBox1;

    public final CheckBox checkBox2;

    public final CheckBox checkBox3;

    public final CheckBox checkBox4;

    public final CheckBox checkBox5;

    public final CheckBox checkBox6;

    public final CheckBox checkBox7;

    public final CheckBox checkBox8;

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout2;

    public final ConstraintLayout layout3;

    public final ConstraintLayout layout4;

    public final ConstraintLayout layout5;

    public final ConstraintLayout layout6;

    public final ConstraintLayout layout7;

    public final ConstraintLayout layout8;

    public final TextView titleText;

    /**
     * Null unless assigned elsewhere; data-binding expressions evaluate null-safely, so the layout
     * still renders with it unset.
     */
    protected MemoViewModel viewModel;

    /**
     * Boxed Integer, so it can be null; nothing in this class gives it a value.
     */
    protected Integer memoIndex;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Every
     * following argument is stored in the field with the same name.
     */
    protected MemoFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
        CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8,
        ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
        ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6,
        ConstraintLayout layout7, ConstraintLayout layout8, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.titleText = titleText;
    }

}
