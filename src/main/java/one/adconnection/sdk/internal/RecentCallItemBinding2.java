/*
 * Data-binding base for a recent call list item, holding a checkbox, four icons, two layouts and
 * four text views. Instances come from the static inflate methods, which inflate item_recent_call
 * and cast the result. A generated subclass fills the view fields through the constructor and
 * implements the five setters that bind call, contact, line, checked and item state values.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.database.entities.LineInfo;

public abstract class RecentCallItemBinding2 extends ViewDataBinding {

    // UI 요소 바인딩
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;

    // 바인딩 변수
    protected CallData callData;
    protected ContactData contactData;
    protected LineInfo lineInfo;
    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    protected Boolean checked;
    /**
     * Read back through getItemState; it stays null until something assigns it.
     */
    protected AdapterRepository itemState;

    // 생성자
    protected RecentCallItemBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatCheckBox checkBox,
            AppCompatImageView iconFirst,
            AppCompatImageView iconSecond,
            AppCompatImageView iconThird,
            AppCompatImageView iconFourth,
            ConstraintLayout leftLayout,
            ConstraintLayout rightLayout,
            AppCompatTextView nameText,
            AppCompatTextView numberText,
            AppCompatTextView timeText,
            AppCompatTextView countText
    ) {
        // ViewDataBinding receives the component, root and field count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.numberText = numberText;
        this.timeText = timeText;
        this.countText = countText;
    }

    // 기본 컴포넌트로 inflate
    public static RecentCallItemBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // bindingComponent를 지정하는 inflate 메서드
    public static RecentCallItemBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the layout's binding is not a
        // RecentCallItemBinding2; attachToParent decides whether the root is added to parent.
        return (RecentCallItemBinding2) ViewDataBinding.inflateInternal(
                inflater, com.whox2.lguplus.R.layout.item_recent_call, parent, attachToParent, component);
    }

    // 데이터 설정 메서드
    public abstract void setCallData(CallData callData);
    /**
     * Each setter is left to the subclass, which decides how the value reaches the views.
     */
    public abstract void setContactData(ContactData contactData);
    public abstract void setLineInfo(LineInfo lineInfo);
    public abstract void setChecked(Boolean checked);
    public abstract void setItemState(AdapterRepository state);

    // Getter 메서드
    public AdapterRepository getItemState() {
        return itemState;
    }

    /**
     * Returns the field as stored, so callers must handle null.
     */
    public Boolean getChecked() {
        return checked;
    }
}
