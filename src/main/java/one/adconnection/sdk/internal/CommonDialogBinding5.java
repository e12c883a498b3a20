/*
 * Binds a CommonDialogModel to a dialog layout made of a root ConstraintLayout and four text
 * views: the message, the title and two buttons. The constructor maps the inflated views, clears
 * their tags and calls invalidateAll, while setModel stores a model and marks bit 0x1. Both paths
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * and when bit 0x1 or 0x2 is set it pushes text, colors and visibility into the views. A title or
 * button text that is an empty string hides its view, while null text leaves the view shown.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CommonDialogModel;

/**
 * CommonDialog 레이아웃의 DataBinding 구현 클래스
 *
 */
public class CommonDialogBinding5 extends BaseCommonDialogBinding {

    /**
     * Null, so mapBindings gets no included layouts and no id-to-index table for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public CommonDialogBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: index 0 is the root, and 1 to 4 are the title,
        // message, ok and cancel views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private CommonDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings 인덱스와 일치
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],  // messageView
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],   // cancelView
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],   // okView
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]   // titleView
        );
        // The root is kept in this class because the base constructor takes only the four text
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once its reference is held.
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.cancelView.setTag(null);
        this.okView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings fills every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Takes and clears the flags in one locked step, so a setModel arriving during the pass
        // sets fresh bits and a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // 위젯에 셋팅할 값을 쥐고 있는다
        String modelMessage = null;
        int cancelTextVisible = 0, okTextVisible = 0, titleTextVisible = 0;
        int cancelColor = 0, okColor = 0;
        String modelCancel = null, modelOk = null, modelTitle = null;

        // Read once into a local so the whole pass uses one model, even if setModel replaces the
        // field meanwhile.
        CommonDialogModel modelCommonDialog = this.dialogModel;

        // Bit 0x1 comes from setModel and bit 0x2 from invalidateAll, and either one refreshes all
        // views. With a null model every string stays null and both colors stay 0.
        if ((dirtyFlagsLocal & 0x00000003L) != 0) {
            if (modelCommonDialog != null) {
                modelMessage = modelCommonDialog.h();
                modelCancel = modelCommonDialog.d();
                modelOk = modelCommonDialog.k();
                modelTitle = modelCommonDialog.o();

                cancelColor = modelCommonDialog.c();
                okColor = modelCommonDialog.j();
            }

            // 타이틀 표시여부
            boolean isTitleEmpty = false;
            // Only a non-null empty title counts as empty. A null title leaves isTitleEmpty false,
            // so the view stays visible with no text.
            if (modelTitle != null) {
                isTitleEmpty = modelTitle.isEmpty();
            }

            if ((dirtyFlagsLocal & 0x00000003L) != 0) {
                if(isTitleEmpty) {
                    dirtyFlagsLocal |= 0x00000020L;
                } else {
                    dirtyFlagsLocal |= 0x00000010L;
                }
            }

            // 우측 버튼 표시여부
            boolean isOkEmpty = false;
            if (modelOk != null) {
                isOkEmpty = modelOk.isEmpty();
            }
            if ((dirtyFlagsLocal & 0x00000003L) != 0) {
                if(isOkEmpty) {
                    dirtyFlagsLocal |= 0x00000080L;
                } else {
                    dirtyFlagsLocal |= 0x00000040L;
                }
            }

            // 좌측 버튼 표시여부
            boolean isCancelEmpty = false;
            if (modelCancel != null) {
                isCancelEmpty = modelCancel.isEmpty();
            }
            if ((dirtyFlagsLocal & 0x00000003L) != 0) {
                if(isCancelEmpty) {
                    dirtyFlagsLocal |= 0x00000008L;
                } else {
                    dirtyFlagsLocal |= 0x00000004L;
                }
            }

            // 조건부 Visible 세팅
            if (isTitleEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, a title of "" gives 8 and
                // hides titleView.
                titleTextVisible = 8;
            } else {
                titleTextVisible = 0;
            }
            if (isOkEmpty) {
                okTextVisible = 8;
            } else {
                okTextVisible = 0;
            }
            if (isCancelEmpty) {
                cancelTextVisible = 8;
            } else {
                cancelTextVisible = 0;
            }
        }

        // 각 위젯에 DataBinding 반영. 스칼라 또는 오브젝트 세팅(VM 상태정보나 혹은 isEmpty()와 같은 형태).
        if ((dirtyFlagsLocal & 0x00000003L) != 0) {
            // 멧세지 (messageView)
            ViewUtils.setFormattedText(this.messageView, modelMessage);

            // 좌측버튼 (cancelView)
            TextViewBindingAdapter.setText(this.cancelView, modelCancel);
            this.cancelView.setVisibility(cancelTextVisible);
            // The color value is passed through as is, and it is 0 when no model is set.
            ViewUtils.setTextColorResource(this.cancelView, cancelColor); // 좌측 Color

            // 우측버튼 (okView)
            TextViewBindingAdapter.setText(this.okView, modelOk);
            this.okView.setVisibility(okTextVisible);
            ViewUtils.setTextColorResource(this.okView, okColor); // 우측 Color

            // 타이틀 (titleView)
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            this.titleView.setVisibility(titleTextVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than ORing it in, which drops a pending 0x1; 0x2
            // alone still refreshes every view.
            dirtyFlags = 0x0000000000000002L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        boolean variableSet = false;
        // Only id 55 is accepted, the same id setModel reports to notifyPropertyChanged, and any
        // other id returns false with the data ignored. The cast throws ClassCastException when
        // data is not a CommonDialogModel.
        if (55 == fieldId) {
            setModel((com.melvevex.whowho.dialog.CommonDialogModel) data);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melvevex.whowho.dialog.CommonDialogModel Model) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.dialogModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x00000001L;
        }
        // Reports the change under id 55, then requestRebind schedules executeBindings to apply
        // the new model.
        notifyPropertyChanged(55);
        requestRebind();
    }
}
